/*
 * Starts the stub server, watches the app's lifecycle, launches the manifest's launcher activity,
 * then runs 30 rounds that idle for 200, follow any activity the app started, start services and
 * look for newly shown dialogs. Every resumed activity, every resumed fragment and every newly
 * seen dialog is drawn into a 720x1280 PNG. The file name takes a running counter, so the files
 * sort in the order the screens appeared. The polling loop and the fragment callback share the
 * seen set, so a dialog that both of them find is saved only once.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralvanix.meeting.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * The start: the stub server, then the launcher activity from the manifest, followed for a few seconds.
 * Prints each screen shown (activity, fragment, dialog) and saves a PNG of it under target/screens/.
 * Run alone with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * A relative path, so it resolves against the working directory of the test run; start()
     * creates it before launching anything.
     */
    private final File dir = new File("target/screens");
    /**
     * add() returns false for a dialog that was already captured, which is what keeps each dialog
     * to one PNG.
     */
    private final Set<Dialog> seen = new HashSet<>();
    private int count;

    @Test
    public void start() throws IOException {
        StubServer server = AppDriver.startServer();
        // This must happen before the launch, because the callbacks can call show() while the
        // first activity is still starting.
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the launch so that the first activity's create and resume are caught
        // too.
        app.registerActivityLifecycleCallbacks(new Screens());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppDriver.launch(launcher);
        for (int i = 0; i < 30; i++) {
            AppDriver.idle(200);
            // One started intent is followed per round, so a chain of activities advances one step
            // every 200.
            Intent next = AppDriver.nextStarted();
            if (next != null) {
                AppDriver.launch(next);
            }
            AppDriver.startServices();
            // Dialogs shown without a DialogFragment never reach the fragment callback, so this
            // polling is the only place they are captured; isShowing() skips dialogs that were
            // already dismissed.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && seen.add(d)) {
                    show("dialog " + d.getClass().getName(), d.getWindow().getDecorView());
                }
            }
        }
        assertNotNull("the agreement dialog shows on a first run", AppDriver.latestDialog());
        server.stop();
    }

    private void show(String what, View root) {
        count++;
        // The greedy regex strips everything up to the last space, dot or $: for what "dialog
        // com.x.ui.Outer$Agree" with count 3, the name is "03-Agree". %02d pads only up to two
        // digits, so the 100th screen becomes "100-...".
        String name = String.format("%02d-%s", count, what.replaceAll(".*[ .$]", ""));
        System.out.println("screen: " + what + " -> target/screens/" + name + ".png");
        // Measuring and laying out at an exact size means every capture matches the bitmap's
        // dimensions, whatever layout the view had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The IOException is rethrown unchecked because show() is also called from lifecycle
        // callbacks, which cannot throw checked exceptions.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private class Screens implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // This runs on every resume, so returning to an activity saves it again under a new
            // counter.
            show("activity " + activity.getClass().getName(), activity.getWindow().getDecorView());
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, Bundle state) {
            // Only a FragmentActivity has a support fragment manager; the true flag also reports
            // child fragments nested inside other fragments.
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                        new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                                // A DialogFragment is saved from its own dialog window, unless the
                                // loop already took it. A fragment with no dialog but with a view
                                // is saved as the whole activity window.
                                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                                if (dialog != null && seen.add(dialog)) {
                                    show("dialog " + f.getClass().getName(), dialog.getWindow().getDecorView());
                                } else if (dialog == null && f.getView() != null) {
                                    show("fragment " + f.getClass().getName(), activity.getWindow().getDecorView());
                                }
                            }
                        }, true);
            }
        }

        /**
         * The remaining callbacks are required by the interface and are left empty on purpose.
         */
        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
