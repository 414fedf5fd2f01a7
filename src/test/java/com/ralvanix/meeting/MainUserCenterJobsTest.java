/*
 * Robolectric tests that drive the app from a fresh login through the main tabs, the start-up and
 * manual update checks, re-login when the network returns, and each user-center page, against a
 * stub backend. Before each test a new stub server is started and the singleton UpdateManager is
 * initialised; after each test IM is logged out, the looper runs briefly, the server stops and the
 * static DAO store closes its database. Tests navigate by clicking views and pick up each started
 * container activity with AppDriver.followNext, checking its page fragment in container_frame.
 * Results are checked on screen, through toasts, in LocalDataSourceImpl's stored user and login
 * state, and on the server by plain form POSTs.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.manager.UpdateManager;
import com.ralvanix.meeting.model.bean.user.VersionInfoNew;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.live.AudienceFg;
import com.ralvanix.meeting.ui.login.LoginAc;
import com.ralvanix.meeting.ui.login.ProtocolFragment;
import com.ralvanix.meeting.ui.meet.JoinMeetingFragment;
import com.ralvanix.meeting.ui.meet.MeetingFragment;
import com.ralvanix.meeting.ui.record.AddressBookFragment;
import com.ralvanix.meeting.ui.update.UpdateActivity;
import com.ralvanix.meeting.ui.usercenter.AboutFragment;
import com.ralvanix.meeting.ui.usercenter.FeedbackFragment;
import com.ralvanix.meeting.ui.usercenter.FgCancelAccount;
import com.ralvanix.meeting.ui.usercenter.FgUpdateName;
import com.ralvanix.meeting.ui.usercenter.ModifyPasswordFragment;
import com.ralvanix.meeting.ui.usercenter.SetNewPasswordFragment;
import com.ralvanix.meeting.ui.usercenter.UserCenterFragment;
import com.ralvanix.meeting.ui.usercenter.UserInfoFragment;
import com.ralvanix.meeting.utils.FileUtil;
import com.ralvanix.meeting.utils.VersionUtil;
import com.ralvanix.meeting.viewmodel.usercenter.UserCenterViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The main shell (tabs, update check at start, re-login when the network returns) and the
 * user center, each from the login screen on, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUserCenterJobsTest {
    /**
     * Every test logs in as a new user with this number; serverUser, lastSmsCode and sysIdOf look
     * that account up by it.
     */
    private static final String PHONE = "13700000001";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // setUp runs before every test, so each test talks to the server started here, and
        // tearDown stops it again.
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        // UpdateManager is a process-wide singleton, so it is initialised before each test; the
        // failed-download test calls init again before opening a page by hand.
        UpdateManager.getInstance().init();
    }

    @After
    public void tearDown() {
        // IM logs out before the server stops, and the short idle lets work posted by the logout
        // run on the main looper first.
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
        // The address-book tab opened this test's database; the store is a static singleton.
        DaoUtilsStore.getInstance().onCloseDb();
    }

    // ------------------------------------------------------------------ helpers

    private Activity logIn() {
        // The type check lets mainScreenDownloadsQueriedVersion cast the result to MainActivity.
        Activity main = AppDriver.logInNewUser(server, PHONE);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /**
     * Expected texts come from the app's own resources, so assertions keep matching if the wording
     * changes.
     */
    private String str(int id) {
        return app.getString(id);
    }

    /** The view under root showing exactly this text, or null. */
    private static View withText(View root, String text) {
        // Depth-first search in child order: the first TextView whose whole text equals the given
        // string wins; contentEquals compares characters, so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Fails with the missing text instead of a NullPointerException, and idles 100 ms so work
     * posted by the click runs before the next step.
     */
    private static void click(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        v.performClick();
        AppDriver.idle(100);
    }

    private static Fragment shown(Activity container) {
        // Container activities host their page in container_frame; findFragmentById returns the
        // fragment currently attached there.
        return ((FragmentActivity) container).getSupportFragmentManager().findFragmentById(R.id.container_frame);
    }

    /** Follows the container activity the app started next and checks it shows the fragment. */
    private static Activity follow(Class<? extends Fragment> fragment) {
        // Waits up to 3 s for the next started activity, then checks that it shows the expected
        // page class, e.g. UserInfoFragment after tapping head_bar.
        Activity a = AppDriver.followNext(3000);
        assertNotNull(fragment.getSimpleName() + " not opened", a);
        assertTrue(fragment.isInstance(shown(a)));
        return a;
    }

    private static Fragment tab(Activity main, Class<? extends Fragment> cls) {
        // Returns the first fragment of that class, or null when the tab has not been added yet;
        // tabsSwitchAndBackGoesHome treats null as not shown.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        return null;
    }

    /** Calls a stub-server endpoint as a plain form POST; returns the envelope. */
    private JSONObject post(String path, String form) throws Exception {
        return AppDriver.post(server, path, form);
    }

    private JSONObject serverUser() throws Exception {
        // Returns the data object of the envelope, or null if the envelope has none, so a later
        // getString would then throw.
        return post("queryUserByPhone.html", "phone=" + PHONE).optJSONObject("data");
    }

    // ------------------------------------------------------------------ main shell

    /** The four tabs switch; Back on the meeting tab goes to the home screen. No update page at start. */
    @Test
    public void tabsSwitchAndBackGoesHome() {
        Activity main = logIn();
        // The meeting tab is the one visible right after login.
        assertFalse(tab(main, MeetingFragment.class).isHidden());
        // items and tabs are index-aligned: clicking items[i] must show exactly tabs.get(i), e.g.
        // i = 1 clicks navigation_live and only AudienceFg may be visible.
        int[] items = {R.id.navigation_address_book, R.id.navigation_live, R.id.navigation_user_center, R.id.navigation_meeting};
        List<Class<? extends Fragment>> tabs = List.of(AddressBookFragment.class, AudienceFg.class, UserCenterFragment.class, MeetingFragment.class);
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            AppDriver.idle(200);
            for (Class<? extends Fragment> c : tabs) {
                Fragment f = tab(main, c);
                // The other tabs pass when hidden or not yet added, because f != null &&
                // !f.isHidden() is then false.
                assertEquals(c.getSimpleName(), c == tabs.get(i), f != null && !f.isHidden());
            }
        }
        // With the stub's default version no activity at all is started after login.
        assertNull("no update page for the installed version", AppDriver.nextStarted());
        // Back on the meeting tab starts a home-category intent while MainActivity stays alive.
        main.onBackPressed();
        Intent home = AppDriver.nextStarted();
        assertNotNull(home);
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    /** A newer server version opens the update page at start with its remark. */
    @Test
    public void newerVersionOpensUpdatePageAtStart() {
        // Arguments are version, constraint and remark; other tests use constraint 0 for an
        // optional update and 1 for a forced one.
        server.setAppVersion("1.5.0", 0, "Faster joins");
        logIn();
        Activity page = AppDriver.followNext(3000);
        assertTrue(page instanceof UpdateActivity);
        assertEquals("v1.5.0", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("Faster joins", ((TextView) page.findViewById(R.id.tv_mark)).getText().toString());
        assertEquals(str(R.string.update_content), ((TextView) page.findViewById(R.id.tv_notice_title)).getText().toString());
        // For an optional update Back closes the page; the forced test checks the opposite.
        page.onBackPressed();
        assertTrue("an optional update can be left", page.isFinishing());
    }

    /** The version rule of the update checks: up to three dot-separated numbers; a version without a dot never asks. */
    @Test
    public void versionComparison() {
        // Parts compare as numbers: in 1.10.0 against 1.4.7 the second part is 10 > 4, so it is
        // newer, although "1.10.0" sorts before "1.4.7" as a string.
        assertTrue(VersionUtil.needUp("1.4.8", "1.4.7"));
        assertTrue(VersionUtil.needUp("1.10.0", "1.4.7"));
        // Fewer parts still compare: 2.0 beats 1.4.7 on the first part.
        assertTrue(VersionUtil.needUp("2.0", "1.4.7"));
        assertFalse(VersionUtil.needUp("1.4.7", "1.4.7"));
        assertFalse(VersionUtil.needUp("1.3.9", "1.4.7"));
        assertFalse(VersionUtil.needUp("0.9.9", "1.4.7"));
        // A version with no dot is never reported as newer, even when its number is larger.
        assertFalse(VersionUtil.needUp("2", "1.4.7"));
    }

    /**
     * Sets the device's network (wifi up or none) and delivers the connectivity broadcast to NetworkUtils'
     * receiver. That receiver is a process-wide singleton registered on the first test's Application only,
     * so the broadcast is handed to it directly, as the system would.
     */
    private void network(boolean up) throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // null means no active network at all, which is how the down state is modelled.
        NetworkInfo info = up
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(cm).setActiveNetworkInfo(info);
        // The receiver class is private and nested, so its getInstance is reached by reflection.
        Method get = Class.forName("com.blankj.utilcode.util.NetworkUtils$NetworkChangedReceiver").getDeclaredMethod("getInstance");
        get.setAccessible(true);
        ((BroadcastReceiver) get.invoke(null)).onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // 1.5 s lets the app react to the change, including any re-login request, before the test
        // checks state.
        AppDriver.idle(1500);
    }

    /** When the network comes back the app says so and logs in again; a refused re-login goes to the login page. */
    @Test
    public void networkBackLogsInAgain() throws Exception {
        // The network first drops and then returns; the restored toast and a kept login state show
        // that the re-login succeeded.
        Activity main = logIn();
        network(false);
        network(true);
        assertEquals(str(R.string.network_restored), AppDriver.toast());
        AppDriver.idle(1000);
        assertFalse(main.isFinishing());
        assertTrue(LocalDataSourceImpl.getInstance().getLoginState());

        // The account is gone on the server: the next re-login fails and the login page opens.
        String phoneId = String.valueOf(serverUser().getInt("phoneId"));
        // Deleting the account on the server with code 200 makes the next re-login fail.
        assertEquals("200", post("deleteUserPhone.html", "phoneId=" + phoneId).getString("code"));
        network(false);
        network(true);
        // A refused re-login finishes the main screen, starts LoginAc and clears the stored login
        // state.
        assertTrue(AppDriver.idleUntil(main::isFinishing, 5000));
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginAc.class.getName(), next.getComponent().getClassName());
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());
    }

    // ------------------------------------------------------------------ user center

    private UserCenterFragment userCenter(Activity main) {
        // Switches to the user-center tab and returns its fragment, which is null if the tab was
        // never added.
        main.findViewById(R.id.navigation_user_center).performClick();
        AppDriver.idle(200);
        return (UserCenterFragment) tab(main, UserCenterFragment.class);
    }

    /** The user center and the profile page show the name, its initial while there is no avatar. */
    @Test
    public void profileShowsNameAndInitial() {
        View uc = userCenter(logIn()).getView();
        // The logged-in account's name is Tester, and the meeting id shown is the server's sysId
        // for the phone.
        assertEquals("Tester", ((TextView) uc.findViewById(R.id.username)).getText().toString());
        assertEquals(server.sysIdOf(PHONE), ((TextView) uc.findViewById(R.id.meeting_id)).getText().toString());
        TextView initial = uc.findViewById(R.id.avatar_tv);
        // With no avatar the initial view stands in for the picture: Tester gives T.
        assertEquals(View.VISIBLE, initial.getVisibility());
        assertEquals("T", initial.getText().toString());

        // The head bar opens the profile page, which shows the same name and initial.
        uc.findViewById(R.id.head_bar).performClick();
        Activity profile = follow(UserInfoFragment.class);
        assertEquals("Tester", ((TextView) profile.findViewById(R.id.nickname)).getText().toString());
        assertEquals("T", ((TextView) profile.findViewById(R.id.avatar_tv)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.avatar_tv).getVisibility());
    }

    /** A new nickname reaches the server and the user center; an empty one is refused. */
    @Test
    public void changeNickname() throws Exception {
        Activity main = logIn();
        View uc = userCenter(main).getView();
        uc.findViewById(R.id.head_bar).performClick();
        Activity profile = follow(UserInfoFragment.class);
        // The nickname row on the profile opens the rename page, prefilled with the current name.
        profile.findViewById(R.id.nickname).performClick();
        Activity page = follow(FgUpdateName.class);
        TextView name = page.findViewById(R.id.nickname);
        assertEquals("Tester", name.getText().toString());

        // An empty name shows a toast and the page stays open.
        name.setText("");
        page.findViewById(R.id.complete_txt).performClick();
        assertEquals(str(R.string.user_name_not_null), AppDriver.toast());
        assertFalse(page.isFinishing());

        name.setText("Bob");
        page.findViewById(R.id.complete_txt).performClick();
        // A valid name closes the page once the server has answered.
        assertTrue(AppDriver.idleUntil(page::isFinishing, 5000));
        assertEquals(str(R.string.successfully_modified), AppDriver.toast());
        // The new name is stored on the server and locally, and reaches the user center's label,
        // whose initial becomes B.
        assertEquals("Bob", serverUser().getString("userName"));
        assertEquals("Bob", LocalDataSourceImpl.getInstance().getUser().getUserName());
        assertTrue(AppDriver.idleUntil(() -> "Bob".contentEquals(((TextView) uc.findViewById(R.id.username)).getText()), 2000));
        assertEquals("B", ((TextView) uc.findViewById(R.id.avatar_tv)).getText().toString());
    }

    /**
     * A picture picked from the gallery is uploaded to the server and becomes the avatar; a failed upload
     * changes nothing; a refused camera permission is explained.
     */
    @Test
    public void avatarFromGalleryIsUploaded() throws Exception {
        userCenter(logIn()).getView().findViewById(R.id.head_bar).performClick();
        Activity profile = follow(UserInfoFragment.class);
        profile.findViewById(R.id.avatar).performClick();
        AppDriver.idle(100);
        // Choosing shoot asks for the camera in a new activity, whose last permission request is
        // read from its shadow.
        click(AppDriver.latestDialog().getWindow().getDecorView(), str(R.string.shoot));
        Activity ask = AppDriver.followNext(2000);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(ask).getLastRequestedPermission();
        assertTrue(List.of(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // Every requested permission is denied, giving an array of PERMISSION_DENIED as long as
        // the request.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AppDriver.idle(200);
        assertEquals(str(R.string.camera_access_tip), AppDriver.toast());

        // Storage is granted beforehand, so choosing my_photo opens the picture selector without a
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.avatar).performClick();
        AppDriver.idle(100);
        click(AppDriver.latestDialog().getWindow().getDecorView(), str(R.string.my_photo));
        Intent picker = AppDriver.nextStarted();
        assertNotNull("the picture selector opens", picker);
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib"));

        // The picker hands back the cropped, compressed picture.
        File picture = new File(app.getCacheDir(), "avatar.jpg");
        // The test writes these bytes as the picture and later compares them with what the server
        // serves at the uploaded URL.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(picture.toPath(), jpeg);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // This result points to a file that was never written; after it the head stays empty both
        // locally and on the server.
        LocalMedia lost = new LocalMedia();
        lost.setCompressPath(new File(app.getCacheDir(), "gone.jpg").getPath());
        PictureSelectionConfig.listener.onResult(List.of(lost));
        AppDriver.idle(1000);
        assertEquals("", LocalDataSourceImpl.getInstance().getUser().getHead());
        assertEquals("", serverUser().getString("head"));
        // The real result follows through the selector's static listener, as the picker would
        // deliver it.
        PictureSelectionConfig.listener.onResult(List.of(media));

        // Locally the head becomes the file's own path, and the initial view is hidden.
        assertTrue(AppDriver.idleUntil(() -> picture.getPath().equals(LocalDataSourceImpl.getInstance().getUser().getHead()), 5000));
        assertEquals(View.GONE, profile.findViewById(R.id.avatar_tv).getVisibility());
        String head = serverUser().getString("head");
        assertFalse(head.isEmpty());
        // The server's head is a URL that serves the uploaded bytes unchanged.
        try (InputStream in = new URL(head).openStream()) {
            assertTrue(java.util.Arrays.equals(jpeg, in.readAllBytes()));
        }
    }

    /** The password changes after a code sent to the user's own phone; another phone is refused. */
    @Test
    public void changePasswordWithCode() throws Exception {
        View uc = userCenter(logIn()).getView();
        uc.findViewById(R.id.modify_password).performClick();
        Activity page = follow(ModifyPasswordFragment.class);
        TextView phone = page.findViewById(R.id.acet_phone);
        // A number other than the account's is refused before any request: a toast shows and the
        // server records no code for it.
        phone.setText("13799999999");
        page.findViewById(R.id.cv_register_countdown).performClick();
        assertEquals(str(R.string.enter_phone_number), AppDriver.toast());
        assertNull(server.lastSmsCode("13799999999"));

        phone.setText(PHONE);
        page.findViewById(R.id.cv_register_countdown).performClick();
        // The code sent to the account's own phone is read back from the stub server and typed in.
        assertTrue(AppDriver.idleUntil(() -> server.lastSmsCode(PHONE) != null, 5000));
        ((TextView) page.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode(PHONE));
        click(page.getWindow().getDecorView(), "Next");
        Activity set = follow(SetNewPasswordFragment.class);
        ((TextView) set.findViewById(R.id.newpassword)).setText("newpass1");
        ((TextView) set.findViewById(R.id.confirm_password)).setText("newpass2");
        click(set.getWindow().getDecorView(), "Confirm");
        assertEquals(str(R.string.inconsistent_passwords), AppDriver.toast());

        ((TextView) set.findViewById(R.id.confirm_password)).setText("newpass1");
        click(set.getWindow().getDecorView(), "Confirm");
        assertTrue(AppDriver.idleUntil(set::isFinishing, 5000));
        assertEquals(str(R.string.successfully_modified), AppDriver.toast());
        // The change is proved by logging in on the server with the new password.
        assertEquals("200", post("loginUserPhone.html", "phone=" + PHONE + "&password=newpass1").getString("code"));
    }

    /** Feedback reaches the server and the page thanks and closes; empty text is refused. */
    @Test
    public void sendFeedback() {
        View uc = userCenter(logIn()).getView();
        uc.findViewById(R.id.feedback).performClick();
        Activity page = follow(FeedbackFragment.class);
        // Submitting empty text shows a toast, and the server gets no feedback.
        click(page.getWindow().getDecorView(), "Submit");
        assertEquals(str(R.string.content_no_null), AppDriver.toast());
        assertTrue(server.feedback().isEmpty());

        ((TextView) page.findViewById(R.id.editTextTextMultiLine2)).setText("Great app");
        click(page.getWindow().getDecorView(), "Submit");
        assertTrue(AppDriver.idleUntil(page::isFinishing, 5000));
        assertEquals(str(R.string.thank_comments), AppDriver.toast());
        // Exactly one entry is stored, ending with the phone, the user name and the text.
        assertEquals(1, server.feedback().size());
        assertTrue(server.feedback().get(0).endsWith(PHONE + " Tester: Great app"));
    }

    /** About checks the version by hand; a newer one enables the label that opens the update page; the agreements open. */
    @Test
    public void aboutChecksVersionAndOpensAgreements() {
        View uc = userCenter(logIn()).getView();
        uc.findViewById(R.id.about).performClick();
        Activity about = follow(AboutFragment.class);
        TextView label = about.findViewById(R.id.version_txt);
        // With the stub's default version the label reads no update and is disabled.
        assertTrue(AppDriver.idleUntil(() -> str(R.string.no_version_update).contentEquals(label.getText()), 3000));
        assertFalse(label.isEnabled());

        // Each agreement opens a protocol page whose title argument is the tapped label.
        click(about.getWindow().getDecorView(), str(R.string.user_agreement));
        Activity agreement = follow(ProtocolFragment.class);
        assertEquals(str(R.string.user_agreement), shown(agreement).getArguments().getString("title"));
        click(about.getWindow().getDecorView(), str(R.string.rivacy_policy));
        assertEquals(str(R.string.rivacy_policy), shown(follow(ProtocolFragment.class)).getArguments().getString("title"));

        // 1.4.10 is newer than the installed version here; the label changes and, once enabled,
        // opens the update page for it.
        server.setAppVersion("1.4.10", 0, "Small fixes");
        uc.findViewById(R.id.about).performClick();
        Activity again = follow(AboutFragment.class);
        TextView label2 = again.findViewById(R.id.version_txt);
        assertTrue(AppDriver.idleUntil(() -> str(R.string.hava_version_update).contentEquals(label2.getText()), 3000));
        assertTrue(label2.isEnabled());
        label2.performClick();
        Activity page = AppDriver.followNext(3000);
        assertTrue(page instanceof UpdateActivity);
        assertEquals("v1.4.10", ((TextView) page.findViewById(R.id.tv_version)).getText().toString());
    }

    private Activity updatePage(String version, int constraint) throws InterruptedException {
        // Every caller gets the same remark; the login then opens the update page at start, and
        // storage permission is granted for the download.
        server.setAppVersion(version, constraint, "Security fix");
        logIn();
        Activity page = AppDriver.followNext(3000);
        assertTrue(page instanceof UpdateActivity);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(600); // the page's double-tap guard ignores a tap within 500 ms of the last one, even an earlier test's
        return page;
    }

    /** Forced update: cannot be left, downloads the offered file with progress, then installs it. */
    @Test
    public void forcedUpdateDownloadsWithProgress() throws Exception {
        Activity page = updatePage("2.0.0", 1);
        // A forced update shows the important-update title and offers exit instead of cancel.
        assertEquals(str(R.string.important_update), ((TextView) page.findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals(str(R.string.exit_app), ((TextView) page.findViewById(R.id.tv_cancel)).getText().toString());
        page.onBackPressed();
        assertFalse("a forced update cannot be left", page.isFinishing());

        // Confirming swaps the action buttons for the progress bar.
        page.findViewById(R.id.tv_ok).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_progress).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_action).getVisibility());
        Intent install = null;
        // Polls for up to 5 s, idling 100 ms at a time, until the installer intent is started.
        for (long end = System.currentTimeMillis() + 5000; install == null && System.currentTimeMillis() < end; ) {
            AppDriver.idle(100);
            install = AppDriver.nextStarted();
        }
        assertNotNull("the installer opens", install);
        assertEquals("100%", ((TextView) page.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(100, ((android.widget.ProgressBar) page.findViewById(R.id.my_progress)).getProgress());
        // The downloaded file holds exactly the stub server's body for the offered link.
        assertEquals("stub apk", new String(Files.readAllBytes(new File(FileUtil.getApkPath()).toPath()), StandardCharsets.UTF_8));
    }

    /** Optional update: downloads in the background with a notification; a failed download says so. */
    @Test
    public void optionalUpdateDownloadsInBackgroundAndFailureIsShown() throws Exception {
        Activity page = updatePage("1.5.0", 0);
        page.findViewById(R.id.tv_ok).performClick();
        // An optional update shows the start-up toast, closes the page and downloads in the
        // background.
        assertEquals(str(R.string.start_up), AppDriver.toast());
        assertTrue(page.isFinishing());
        File apk = new File(FileUtil.getApkPath());
        // The download is done once the file is 8 bytes long, the length of the stub's body.
        assertTrue(AppDriver.idleUntil(() -> apk.length() == "stub apk".length(), 5000));

        // The offered file is missing on the server: the forced page reports the error and offers the buttons again.
        VersionInfoNew missing = new VersionInfoNew();
        missing.setVersion("2.0.0");
        missing.setConstraint(1);
        // The download link is built from the server's base URL and points to a file the server
        // does not serve.
        missing.setDownloadLinkContract(server.baseUrl().replace("/sinc/", "/files/missing.apk.part"));
        UpdateManager.getInstance().init();
        UpdateManager.getInstance().openUpdatePage(missing);
        Activity forced = AppDriver.followNext(3000);
        Thread.sleep(600); // the page's double-tap guard ignores a tap within 500 ms of the last one
        forced.findViewById(R.id.tv_ok).performClick();
        // After the failure the error toast shows and the action buttons return in place of the
        // progress bar.
        assertTrue(AppDriver.idleUntil(() -> str(R.string.down_error).equals(AppDriver.toast()), 5000));
        assertEquals(View.VISIBLE, forced.findViewById(R.id.ll_action).getVisibility());
        assertEquals(View.GONE, forced.findViewById(R.id.ll_progress).getVisibility());
    }

    /** The main screen's storage-permission path downloads the file that the version query named. */
    @Test
    public void mainScreenDownloadsQueriedVersion() {
        MainActivity main = (MainActivity) logIn();
        // The view model comes from the shared factory, so it can see what the version query
        // loaded.
        UserCenterViewModel vm = AppViewModelFactory.getInstance(app).create(UserCenterViewModel.class);
        vm.queryVersionPhone();
        assertTrue(AppDriver.idleUntil(() -> vm.getVersionInfoUnPeekLiveData().getValue() != null, 3000));
        File apk = new File(FileUtil.getApkPath());
        // The old file is deleted so that the later length check proves a fresh download.
        apk.delete();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, the permission path starts the download of the queried version,
        // and getDownloadComple turns true.
        main.initPermission();
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.getDownloadComple().getValue()), 5000));
        assertEquals("stub apk".length(), apk.length());
    }

    /** Cancelling the account shows the countdown, returns to login, and the account can no longer log in. */
    @Test
    public void cancelAccount() {
        View uc = userCenter(logIn()).getView();
        uc.findViewById(R.id.head_bar).performClick();
        Activity profile = follow(UserInfoFragment.class);
        profile.findViewById(R.id.user_agreement).performClick();
        Activity page = follow(FgCancelAccount.class);
        page.findViewById(R.id.login).performClick();
        // Confirming shows the cancelled state and its toast, and the server no longer knows the
        // phone.
        assertTrue(AppDriver.idleUntil(() -> page.findViewById(R.id.cancelled_cons).getVisibility() == View.VISIBLE, 5000));
        assertEquals(str(R.string.cancelled_success), AppDriver.toast());
        assertNull(server.sysIdOf(PHONE));
        // 6 s of idling lets the countdown run out before the login page is started.
        AppDriver.idle(6000);
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginAc.class.getName(), next.getComponent().getClassName());
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());

        // The login page is started from that intent and filled in with the old phone and
        // password.
        Activity login = AppDriver.launch(next);
        com.ralvanix.meeting.databinding.AcLoginBinding b = AppDriver.binding(login);
        b.username.setText(PHONE);
        b.password.setText("secret1");
        b.checkbox.setChecked(true);
        b.login.performClick();
        // Login fails with a toast, and no further activity starts.
        assertTrue(AppDriver.idleUntil(() -> str(R.string.login_failed).equals(AppDriver.toast()), 5000));
        assertNull(AppDriver.nextStarted());
    }

    /** Log out after confirming; back to the login page. */
    @Test
    public void logOut() {
        Activity main = logIn();
        View uc = userCenter(main).getView();
        uc.findViewById(R.id.sign_out).performClick();
        // The sign-out dialog asks first; confirming finishes the main screen, starts LoginAc and
        // clears the stored login state.
        click(AppDriver.latestDialog().getWindow().getDecorView(), str(R.string.confirm_exit));
        assertTrue(main.isFinishing());
        assertEquals(LoginAc.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());
    }

    /** The camera-off and mic-off switches are kept and preset the join page. */
    @Test
    public void cameraAndMicOffSwitchesPresetJoining() {
        Activity main = logIn();
        View uc = userCenter(main).getView();
        // Both switches are turned on in the user center; the join page opened from the meeting
        // tab then starts with camera and mic selected.
        uc.findViewById(R.id.camera_close_switch).performClick();
        uc.findViewById(R.id.mic_close_switch).performClick();
        main.findViewById(R.id.navigation_meeting).performClick();
        AppDriver.idle(200);
        tab(main, MeetingFragment.class).getView().findViewById(R.id.join_meeting).performClick();
        Activity join = follow(JoinMeetingFragment.class);
        assertTrue(join.findViewById(R.id.camera).isSelected());
        assertTrue(join.findViewById(R.id.mic).isSelected());
    }
}
