/*
 * Drives the app's start and account screens through Robolectric as a user would: launching from
 * the package's launch intent, ticking boxes, typing into fields and tapping views found by their
 * shown text. Each test gets a StubServer from AppDriver and cleared preferences, adds the users
 * it needs and types the SMS codes that server recorded. Screens are followed by asking AppDriver
 * for the next started intent or activity within a timeout. Outcomes are checked through that
 * screen's class name, the toast text, view state and saved local data. Tests above the checks
 * marker follow the paths that succeed; those below it feed bad input and assert what is refused.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.dialog.ProtocolDialog;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.login.LoginAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, splash and account jobs, driven from the launcher and the login screen
 * against the stub server, as a person uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAccountJobsTest {
    /**
     * Created in setUp and stopped in tearDown, so no server outlives its test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        // The app's preferences object outlives the test's Application: start from a clean install.
        SPUtils.getInstance().clear(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ------------------------------------------------------------------ jobs

    /** Both boxes ticked and Agree lead to the login screen; the dialog does not show again. */
    @Test
    public void agreementAcceptedOpensLogin() {
        Activity splash = launchApp();
        View dialog = agreementDialog(splash);
        check(dialog, R.id.checkbox);
        check(dialog, R.id.checkbox_twe);
        tap(dialog, "Agree");
        // nextScreen reads the intent the splash started, so the login screen is identified by
        // class name only.
        assertEquals(LoginAc.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());

        // A second launch, with the agreement already accepted, must reach login without the
        // dialog being handled. The longer idle lets the splash move on before nextScreen starts
        // its own 5000 ms wait.
        launchApp();
        AppDriver.idle(2500);
        assertEquals("no agreement on the second launch", LoginAc.class.getName(), nextScreen());
    }

    /** A user who logged in before goes straight to the main screen at the next launch. */
    @Test
    public void loggedInBeforeAutoLogsIn() {
        server.addUser("13800000002", "pw2", "Bob");
        Activity login = acceptAgreement();
        logInOn(login, "13800000002", "pw2");
        assertEquals(MainActivity.class.getName(), nextScreen());

        // The relaunch must open the main screen with no login form in between, relying on what
        // the first login saved.
        launchApp();
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    /** The agreement links of the first-run dialog open the user agreement and the privacy policy. */
    @Test
    public void agreementLinksShowTheDocuments() {
        Activity splash = launchApp();
        tap(agreementDialog(splash), "User Agreement");
        assertEquals("file:///android_asset/www/useragreement.html", shownUrl(follow()));
        // The dialog is looked up again on the splash for the second link. Each follow returns the
        // document page, and shownUrl reads the last URL its WebView loaded.
        tap(agreementDialog(splash), "Privacy Policy");
        assertEquals("file:///android_asset/www/privacypolicy.html", shownUrl(follow()));
    }

    /** Phone and password log in to the main screen. */
    @Test
    public void passwordLogin() {
        server.addUser("13800000003", "pw3", "Carol");
        logInOn(acceptAgreement(), "13800000003", "pw3");
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The login must also store the phone and the server's system id for that phone in local
        // data.
        assertEquals("13800000003", LocalDataSourceImpl.getInstance().getPhone());
        assertEquals(server.sysIdOf("13800000003"), LocalDataSourceImpl.getInstance().getSysId());
    }

    /** A code sent by SMS (countdown running) logs in to the main screen. */
    @Test
    public void smsCodeLogin() {
        server.addUser("13800000004", "pw4", "Dan");
        Activity login = acceptAgreement();
        tap(root(login), "Log in with a code");
        Activity page = follow();
        View root = root(page);
        type(root, R.id.phone, "13800000004");
        tap(root, "Get code");
        // The toast is polled for up to 5000 ms before the countdown view is checked.
        AppDriver.idleUntil(() -> "Sent".equals(AppDriver.toast()), 5000);
        assertEquals("Sent", AppDriver.toast());
        TextView countdown = root.findViewById(R.id.cv_register_countdown);
        assertFalse("countdown running", countdown.isEnabled());
        assertTrue(countdown.getText().toString().startsWith("Resend in"));

        // The code typed is the one the stub server recorded for this phone.
        type(root, R.id.et_verification_code, server.lastSmsCode("13800000004"));
        check(root, R.id.checkbox);
        root.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(page.isFinishing());
    }

    /** A region picked from the list becomes the code page's calling code. */
    @Test
    public void pickRegion() {
        Activity login = acceptAgreement();
        tap(root(login), "Log in with a code");
        Activity page = follow();
        tap(root(page), "+86");
        Activity regions = follow();
        // Takes the first entry of the index-letter list and requires its text area (width minus
        // left and right padding) to be positive, so the letter has room to be drawn.
        TextView letter = ((ViewGroup) root(regions).findViewById(R.id.list_letter)).getChildAt(0).findViewById(R.id.letter_tv);
        assertTrue("index letter drawn", letter.getWidth() - letter.getTotalPaddingLeft() - letter.getTotalPaddingRight() > 0);
        tap(root(regions), "Argentina");
        assertTrue(regions.isFinishing());
        // The short idle lets the code page update after the region screen finishes. +54 is the
        // calling code expected for Argentina.
        AppDriver.idle(200);
        assertEquals("+54", ((TextView) root(page).findViewById(R.id.country_code)).getText().toString());
    }

    /** Register with a code, set name and password (both needed), then log in with them. */
    @Test
    public void registerSetNameAndLogIn() {
        String phone = "13800000005";
        Activity login = acceptAgreement();
        tap(root(login), "Register");
        Activity register = follow();
        View root = root(register);
        type(root, R.id.phone, phone);
        tap(root, "Get code");
        AppDriver.idleUntil(() -> "Sent".equals(AppDriver.toast()), 5000);
        type(root, R.id.et_verification_code, server.lastSmsCode(phone));
        check(root, R.id.checkbox);
        tap(root, "Next");
        Activity names = follow();
        assertNotNull("name and password page", names);
        assertTrue(register.isFinishing());

        View form = root(names);
        // Each required field is emptied in turn to get its own toast: first the name, then the
        // password once a name is set.
        type(form, R.id.nickname, "");
        tap(form, "Done");
        assertEquals("Please enter your name", AppDriver.toast());
        type(form, R.id.nickname, "Erin");
        type(form, R.id.password, "");
        tap(form, "Done");
        assertEquals("Please enter a password", AppDriver.toast());
        type(form, R.id.password, "newpw5");
        tap(form, "Done");
        AppDriver.idleUntil(() -> "Registration successful".equals(AppDriver.toast()), 5000);
        assertEquals("Registration successful", AppDriver.toast());
        // Success returns to a new login screen, where the password just set must work.
        Activity again = follow();
        assertTrue(again instanceof LoginAc);
        logInOn(again, phone, "newpw5");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    /** Forgot password: phone, code, new password twice, then log in with it. */
    @Test
    public void forgotPasswordThenLogIn() {
        String phone = "13800000006";
        server.addUser(phone, "old6", "Fay");
        Activity login = acceptAgreement();
        tap(root(login), "Forgot password?");
        View root = root(follow());
        type(root, R.id.phone, phone);
        tap(root, "Next");
        Activity codePage = follow();
        assertNotNull("code page", codePage);
        // The code comes from the stub server, which has one only if Next on the phone page asked
        // for it.
        type(root(codePage), R.id.auth_code_input_view, server.lastSmsCode(phone));
        tap(root(codePage), "Next");
        Activity setPage = follow();
        assertNotNull("new password page", setPage);

        View form = root(setPage);
        type(form, R.id.newpassword, "new6");
        type(form, R.id.confirm_password, "new6");
        tap(form, "Confirm");
        assertEquals(LoginAc.class.getName(), nextScreen());
        assertEquals("Changed", AppDriver.toast());
        // A fresh login activity is launched directly by intent to try the new password.
        logInOn(AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginAc.class)), phone, "new6");
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    // ------------------------------------------------------------------ checks

    /** Agree with one box ticked only asks to read the agreement; Disagree leaves the app. */
    @Test
    public void agreementNeedsBothBoxesAndDisagreeQuits() {
        Activity splash = launchApp();
        View dialog = agreementDialog(splash);
        check(dialog, R.id.checkbox);
        tap(dialog, "Agree");
        assertEquals("Please read and accept the User Agreement and the Privacy Policy", AppDriver.toast());
        // With only the first box ticked, Agree shows the toast and starts nothing.
        assertNull(AppDriver.nextStarted());

        // Disagree on the same dialog finishes the splash and starts no screen.
        tap(dialog, "Disagree");
        assertTrue(splash.isFinishing());
        assertNull(AppDriver.nextStarted());
    }

    /** When the saved account no longer logs in, the launch goes to the login screen. */
    @Test
    public void failedAutoLoginOpensLogin() {
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        // Writes the saved state directly, as if the agreement had been accepted and this phone
        // had logged in before. This test adds no user to the stub server.
        local.savaBool("first_activity", true);
        local.savePhone("13899999999");
        local.saveLoginState(true);
        launchApp();
        assertEquals(LoginAc.class.getName(), nextScreen());
        // The failed auto-login must also clear the saved login state.
        assertFalse(local.getLoginState());
    }

    /** Empty fields keep the button off, an unticked agreement and a wrong password stop the login. */
    @Test
    public void passwordLoginChecks() {
        server.addUser("13800000007", "pw7", "Gil");
        Activity login = acceptAgreement();
        View root = root(login);
        type(root, R.id.username, "13800000007");
        assertFalse("button off without a password", root.findViewById(R.id.login).isEnabled());
        type(root, R.id.password, "pw7");
        assertTrue(root.findViewById(R.id.login).isEnabled());
        // Both fields are filled but the agreement is unticked, so the click only shows the
        // agreement toast.
        root.findViewById(R.id.login).performClick();
        assertEquals("Please read and accept the User Agreement and the Privacy Policy", AppDriver.toast());

        // logInOn ticks the box, so the wrong password gets past the agreement check and must end
        // in Login failed with no screen opened.
        logInOn(login, "13800000007", "wrong");
        AppDriver.idleUntil(() -> "Login failed".equals(AppDriver.toast()), 5000);
        assertEquals("Login failed", AppDriver.toast());
        assertNull(AppDriver.nextStarted());
    }

    /** A short code keeps the button off; a wrong code neither logs in nor registers. */
    @Test
    public void wrongCodeStopsCodeLoginAndRegistration() {
        server.addUser("13800000008", "pw8", "Hal");
        Activity login = acceptAgreement();
        tap(root(login), "Log in with a code");
        View root = root(follow());
        type(root, R.id.phone, "13800000008");
        tap(root, "Get code");
        // Here the wait is on the stub server recording a code, not on a toast.
        AppDriver.idleUntil(() -> server.lastSmsCode("13800000008") != null, 5000);
        check(root, R.id.checkbox);
        type(root, R.id.et_verification_code, "12345");
        assertFalse("button off with 5 digits", root.findViewById(R.id.login).isEnabled());
        type(root, R.id.et_verification_code, wrong(server.lastSmsCode("13800000008")));
        root.findViewById(R.id.login).performClick();
        // No message is checked for a wrong code; after 1500 ms no screen may have started.
        AppDriver.idle(1500);
        assertNull(AppDriver.nextStarted());

        // Register is tapped on the login screen's views, found there by their shown text.
        tap(root(login), "Register");
        View reg = root(follow());
        type(reg, R.id.phone, "13800000009");
        tap(reg, "Get code");
        AppDriver.idleUntil(() -> server.lastSmsCode("13800000009") != null, 5000);
        type(reg, R.id.et_verification_code, wrong(server.lastSmsCode("13800000009")));
        tap(reg, "Next");
        // Next with the box unticked is refused with the agreement toast. Ticking it lets the
        // wrong code go on to end in Registration failed.
        assertEquals("Please read and accept the User Agreement and the Privacy Policy", AppDriver.toast());
        check(reg, R.id.checkbox);
        tap(reg, "Next");
        AppDriver.idleUntil(() -> "Registration failed".equals(AppDriver.toast()), 5000);
        assertEquals("Registration failed", AppDriver.toast());
        assertNull(AppDriver.nextStarted());
    }

    /** A short phone, a wrong code and two different passwords are each refused. */
    @Test
    public void forgotPasswordChecks() {
        String phone = "13800000010";
        server.addUser(phone, "old10", "Ida");
        Activity login = acceptAgreement();
        tap(root(login), "Forgot password?");
        View root = root(follow());
        // A five-digit phone is refused with a toast before any code page opens.
        type(root, R.id.phone, "12345");
        tap(root, "Next");
        assertEquals("Please enter your phone number", AppDriver.toast());
        type(root, R.id.phone, phone);
        tap(root, "Next");
        View code = root(follow());
        // A wrong code gives Saving failed and opens nothing. The right code, typed into the same
        // page afterwards, then moves on.
        type(code, R.id.auth_code_input_view, wrong(server.lastSmsCode(phone)));
        tap(code, "Next");
        AppDriver.idleUntil(() -> "Saving failed".equals(AppDriver.toast()), 5000);
        assertEquals("Saving failed", AppDriver.toast());
        assertNull(AppDriver.nextStarted());

        type(code, R.id.auth_code_input_view, server.lastSmsCode(phone));
        tap(code, "Next");
        View form = root(follow());
        type(form, R.id.newpassword, "new10");
        // Different values in the two password fields give the mismatch toast; after 1000 ms no
        // screen may have started.
        type(form, R.id.confirm_password, "other10");
        tap(form, "Confirm");
        assertEquals("The passwords do not match", AppDriver.toast());
        AppDriver.idle(1000);
        assertNull(AppDriver.nextStarted());
    }

    // ------------------------------------------------------------------ helpers

    private static Activity launchApp() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Starts the app as the launcher does, from the package's launch intent. The 300 ms idle
        // comes before callers look for the agreement dialog.
        Activity splash = AppDriver.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        AppDriver.idle(300);
        return splash;
    }

    /** The first-run dialog accepted as a person does: returns the login screen it opens. */
    private static Activity acceptAgreement() {
        // Needs a launch that shows the dialog; agreementDialog throws if it is not showing, for
        // example after an earlier acceptance.
        View dialog = agreementDialog(launchApp());
        check(dialog, R.id.checkbox);
        check(dialog, R.id.checkbox_twe);
        tap(dialog, "Agree");
        return follow();
    }

    private static View agreementDialog(Activity splash) {
        // The dialog's views live in the dialog's own window, not under the splash's decor view.
        // So the showing ProtocolDialog is found among the support fragments and its window's
        // decor view is returned.
        for (Fragment f : ((FragmentActivity) splash).getSupportFragmentManager().getFragments()) {
            if (f instanceof ProtocolDialog && ((ProtocolDialog) f).getDialog().isShowing()) {
                return ((ProtocolDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("the agreement dialog is not showing");
    }

    /**
     * Fills the phone and password, ticks the agreement and clicks login without waiting. Callers
     * then wait through nextScreen or a toast poll.
     */
    private static void logInOn(Activity login, String phone, String password) {
        View root = root(login);
        type(root, R.id.username, phone);
        type(root, R.id.password, password);
        check(root, R.id.checkbox);
        root.findViewById(R.id.login).performClick();
    }

    private static Activity follow() {
        // Waits up to 5000 ms; several callers pass the result straight to root, so a screen that
        // never opens fails there.
        return AppDriver.followNext(5000);
    }

    /** The class name of the next screen the app opens within a few seconds, or null. */
    private static String nextScreen() {
        Intent[] next = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the intent out
        // of the polling condition. Null is returned when nothing starts within 5000 ms.
        AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, 5000);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so find can reach every shown view on the
        // screen.
        return activity.getWindow().getDecorView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        // The short idle lets listeners that react to typed text act before the caller checks,
        // such as the login button's enabled state in passwordLoginChecks.
        AppDriver.idle(50);
    }

    /**
     * setChecked changes the state without performing a click, so only checked-change listeners
     * run.
     */
    private static void check(View root, int id) {
        ((android.widget.CompoundButton) root.findViewById(id)).setChecked(true);
    }

    /** Clicks the view showing text (or its nearest clickable parent), as a finger would. */
    private static void tap(View root, String text) {
        // A missing view fails the test with the text in the message. The idle afterwards lets the
        // click's effects run.
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        AppDriver.idle(100);
    }

    /** The shown view whose text is text, or the nearest parent of it that takes clicks, if any takes them. */
    private static View find(View v, String text) {
        // EditText is excluded so typed input never matches, and isShown skips views that are
        // hidden or under a hidden parent. contentEquals compares any CharSequence, styled text
        // included.
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown()
                && text.contentEquals(((TextView) v).getText())) {
            View w = v;
            // Climbs until a view with a click listener or the top of the hierarchy is reached.
            while (!w.hasOnClickListeners() && w.getParent() instanceof View) {
                w = (View) w.getParent();
            }
            // A matching text with no clickable ancestor is not returned; the search goes on among
            // the children, if this view has any.
            if (w.hasOnClickListeners()) {
                return w;
            }
        }
        // Depth-first, in child order, so the first match in drawing-tree order wins.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shownUrl(Activity page) {
        WebView web = root(page).findViewById(R.id.webView);
        // The Robolectric shadow records the last URL passed to the WebView.
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The text of the latest toast; the app's toasts carry their text in a view of their own. */
    private static String wrong(String code) {
        // Returns a six-digit code that differs from the given one: 000000, or 111111 when the
        // given code is itself 000000. A null code throws here.
        return code.equals("000000") ? "111111" : "000000";
    }
}
