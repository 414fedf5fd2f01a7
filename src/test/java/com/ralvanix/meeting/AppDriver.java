package com.ralvanix.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.SPUtils;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.databinding.AcLoginBinding;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.login.LoginAc;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a person would: the stub server, activities started by the app, the main looper. */
public final class AppDriver {
    private AppDriver() {
    }

    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    /**
     * Starts the stub server on a free port of 127.0.0.1 and points the app at it. The app starts as a fresh
     * install in a new process: the screens of an earlier test are destroyed, and the settings, the cached
     * view models and the contact database that the app keeps in statics are dropped.
     */
    public static StubServer startServer() {
        for (ActivityController<? extends Activity> c : launched) {
            if (!c.get().isDestroyed()) {
                try {
                    c.pause().stop().destroy();
                } catch (IllegalArgumentException e) {
                    // The network receiver was registered with the earlier test's application, which
                    // Robolectric has replaced; in one process the two are the same.
                }
            }
        }
        launched.clear();
        // The app's RxJava timers run on the main looper's clock, as idle() advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        SPUtils.getInstance().clear(true);
        AppViewModelFactory.destroyInstance();
        DaoUtilsStore.getInstance().onCloseDb();
        StubServer server;
        try {
            server = StubServer.start(0);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        System.setProperty("meeting.base.url", server.baseUrl());
        return server;
    }

    /** Runs the main looper for about ms of clock time, letting answers from the server arrive. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Idles until cond holds, for at most timeoutMs of clock time; returns whether it held. */
    public static boolean idleUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return true;
    }

    /** Launches an activity from an intent (created, started, resumed, visible). */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            launched.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Idles until the app starts an activity, then launches it; null if none was started in time. */
    public static Activity followNext(long timeoutMs) {
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = nextStarted()) != null, timeoutMs)) {
            return null;
        }
        return launch(next[0]);
    }

    /** Creates and starts each service the app asked to start (Robolectric runs none by itself). */
    @SuppressWarnings("unchecked")
    public static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The data binding of an activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return DataBindingUtil.getBinding(root);
    }

    /**
     * Logs in on the login screen with phone and password, as a person does (agreement ticked), and
     * returns the main screen with its services started; null if the app did not go there.
     */
    public static Activity logIn(String phone, String password) {
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginAc.class));
        AcLoginBinding b = binding(login);
        b.username.setText(phone);
        b.password.setText(password);
        b.checkbox.setChecked(true);
        b.login.performClick();
        Activity main = followNext(10000);
        startServices();
        idle(500);
        return main;
    }

    /** Registers a user on the server and logs in as that user; returns the main screen. */
    public static Activity logInNewUser(StubServer server, String phone) {
        server.addUser(phone, "secret1", "Tester");
        return logIn(phone, "secret1");
    }

    /** One form POST to the stub server's API, as another client would send it; the answer's envelope. */
    public static JSONObject post(StubServer server, String path, String form) throws IOException, JSONException {
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = con.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream is = con.getInputStream()) {
            return new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The text of the toast shown last (the app's toasts carry their text in their own view), or null. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView text = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The dialog shown last and still showing, or null. */
    public static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
