package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.model.live.TRTCLiveRoom;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.live.AudienceFg;
import com.ralvanix.meeting.ui.live.FinishLiveFrag;
import com.ralvanix.meeting.ui.live.LiveAnchorActivity;
import com.ralvanix.meeting.ui.live.LiveChatFg;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Live tab jobs from the login on: the lives come from the stub server's seed (300000001 open with
 * link-mic, 300000002 password 1234, 300000003 ended). The anchor is outside the app: the test acts as its
 * client through the relay.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    private static final String PHONE = "13800000013";
    private static final String ANCHOR = "19000001";
    private static final String OPEN = "300000001";
    private static final ObjectMapper JSON = new ObjectMapper();
    private StubServer server;
    private Activity main;
    private AudienceFg tab;

    @Before
    public void setUp() {
        AppViewModelFactory.destroyInstance(); // the shared LiveViewModel must not carry a former test's observers
        server = AppDriver.startServer();
    }

    @After
    public void tearDown() {
        TRTCLiveRoom.sharedInstance(RuntimeEnvironment.getApplication()).exitRoom(null);
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
        System.clearProperty("stub.seed");
    }

    // ------------------------------------------------------------------ the list

    /** The live tab lists the seeded lives (name, title, viewers, state icon); pull-to-refresh reloads them. */
    @Test
    public void browseAndRefreshLives() throws Exception {
        openLiveTab(3);
        View launch = row("Product launch");
        assertTrue(shows(launch, "Anchor Lin"));
        assertEquals("12", ((TextView) launch.findViewById(R.id.sum_tx)).getText().toString());
        assertEquals(R.mipmap.icon_liveing, iconOf(launch));
        assertEquals(R.mipmap.icon_live_end, iconOf(row("Last week's talk")));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.cons_null).getVisibility());

        post("userJoinAppLiveV1.html", "sysId=19000002&roomId=" + OPEN); // someone else starts watching
        tab.onRefresh();
        assertTrue(AppDriver.idleUntil(() -> "13".equals(((TextView) row("Product launch").findViewById(R.id.sum_tx)).getText().toString()), 5000));

        server.stop(); // a failed refresh stops the spinner and shows the empty view
        tab.onRefresh();
        assertTrue(AppDriver.idleUntil(() -> tab.getView().findViewById(R.id.cons_null).getVisibility() == View.VISIBLE, 5000));
    }

    /** No lives at all shows the empty view. */
    @Test
    public void noLivesShowsEmptyView() throws Exception {
        server.stop();
        Path seed = Files.createTempFile("seed", ".json");
        Files.write(seed, "{\"lives\":[]}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.seed", seed.toString());
        server = AppDriver.startServer();
        openLiveTab(0);
        assertTrue(AppDriver.idleUntil(() -> tab.getView().findViewById(R.id.cons_null).getVisibility() == View.VISIBLE, 5000));
    }

    // ------------------------------------------------------------------ entering a live

    /** Tapping an open live enters the live screen, which joins the live's IM group and RTC room; link-mic is offered. */
    @Test
    public void watchLive() throws Exception {
        LiveAnchorActivity live = watch("Product launch");
        String me = server.sysIdOf(PHONE);
        assertTrue(AppDriver.idleUntil(() -> server.relay().roomMembers(OPEN).contains(me), 5000));
        assertTrue(server.relay().groupMembers(OPEN).contains(me));
        assertTrue(AppDriver.idleUntil(() -> chat(live) != null, 5000));
        assertTrue(shows(overlay(live).getView(), "Anchor Lin"));
        assertEquals(View.VISIBLE, chat(live).getView().findViewById(R.id.ligature).getVisibility());
        assertEquals("13", liveSum(OPEN));
    }

    /** A live with a password (5002/5003) asks for it; a wrong one is refused, the right one enters (no link-mic there). */
    @Test
    public void passwordLive() throws Exception {
        openLiveTab(3);
        row("Members only").performClick();
        assertTrue(AppDriver.idleUntil(() -> dialogWith(R.id.edit_password) != null, 5000));
        Dialog ask = dialogWith(R.id.edit_password);
        ((TextView) ask.findViewById(R.id.edit_password)).setText("0000");
        ask.findViewById(R.id.determine_btn).performClick();
        assertToast("Wrong live stream password");
        assertNull(AppDriver.nextStarted());

        ((TextView) ask.findViewById(R.id.edit_password)).setText("1234");
        ask.findViewById(R.id.determine_btn).performClick();
        FragmentActivity live = (FragmentActivity) AppDriver.followNext(5000);
        assertTrue(live instanceof LiveAnchorActivity);
        assertFalse(ask.isShowing());
        assertTrue(AppDriver.idleUntil(() -> chat(live) != null, 5000));
        assertEquals(View.GONE, chat(live).getView().findViewById(R.id.ligature).getVisibility());
    }

    /** A live that ended after the list was loaded (5001) is not entered; the list reloads and then shows it ended. */
    @Test
    public void liveEndedMeanwhileReloadsList() throws Exception {
        openLiveTab(3);
        post("exitLive.html", "roomId=" + OPEN + "&liveState=2"); // the anchor ends the live
        row("Product launch").performClick();
        assertTrue(AppDriver.idleUntil(() -> iconOf(row("Product launch")) == R.mipmap.icon_live_end, 5000));
        Activity next = AppDriver.followNext(500);
        assertNull(next);
    }

    /** A live whose IM group is gone closes the live screen with "ended" and reloads the list. */
    @Test
    public void liveGroupGoneCloses() throws Exception {
        anchor("login", "{\"user\":\"" + ANCHOR + "\"}");
        anchor("groupDismiss", "{\"group\":\"" + OPEN + "\"}");
        LiveAnchorActivity live = watch("Product launch");
        assertTrue(AppDriver.idleUntil(live::isFinishing, 5000));
        assertToast("The live stream has ended");
    }

    // ------------------------------------------------------------------ an ended live

    /** Tapping an ended live shows its summary: anchor, viewers and duration. */
    @Test
    public void finishedLiveSummary() throws Exception {
        openLiveTab(3);
        row("Last week's talk").performClick();
        Activity summary = AppDriver.followNext(5000);
        assertNotNull(summary);
        View v = null;
        for (Fragment f : ((FragmentActivity) summary).getSupportFragmentManager().getFragments()) {
            if (f instanceof FinishLiveFrag) v = f.getView();
        }
        assertNotNull(v);
        View shown = v;
        assertTrue(AppDriver.idleUntil(() -> shows(shown, "Anchor Lin") && shows(shown, "40") && shows(shown, "01:15:30"), 5000));
    }

    // ------------------------------------------------------------------ chat

    /** A chat line goes to the live's group and into the list; empty text is refused; other viewers' lines show. */
    @Test
    public void chatInLive() throws Exception {
        anchorWatches();
        LiveAnchorActivity live = watch("Product launch");
        assertTrue(AppDriver.idleUntil(() -> chat(live) != null, 5000));
        View chat = chat(live).getView();
        button(chat, "Say something").performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.input_cons).getVisibility());
        chat.findViewById(R.id.send_btn).performClick();
        assertToast("Please enter some text");

        ((TextView) chat.findViewById(R.id.message_et)).setText("Hello all");
        chat.findViewById(R.id.send_btn).performClick();
        assertTrue(AppDriver.idleUntil(() -> shows(chat.findViewById(R.id.chat_list), "Tester: Hello all"), 5000));
        assertTrue(anchorReceives("group", "Hello all"));

        String line = "{\"code\":\"303\",\"msgType\":\"1006\",\"roomId\":\"" + OPEN
                + "\",\"msg\":{\"type\":0,\"msgContent\":\"Hi from Bob\",\"userName\":\"Bob\"}}";
        anchor("groupSend", JSON.createObjectNode().put("group", OPEN).put("type", "text").put("data", line).toString());
        assertTrue(AppDriver.idleUntil(() -> shows(chat.findViewById(R.id.chat_list), "Bob: Hi from Bob"), 5000));
    }

    // ------------------------------------------------------------------ linking the mic

    /** The viewer asks to link, the anchor agrees: publishing starts; mic, camera, beauty work; stopping ends it. */
    @Test
    public void linkMicWithAnchor() throws Exception {
        LiveAnchorActivity live = linkedViewer();
        View chat = chat(live).getView();
        String me = server.sysIdOf(PHONE);
        assertTrue(anchorReceives("roomAv", "\"user\":\"" + me + "\",\"audio\":true,\"video\":true"));

        chat.findViewById(R.id.micphone).performClick();
        assertTrue(chat.findViewById(R.id.micphone).isSelected());
        assertTrue(anchorReceives("roomAv", "\"audio\":false,\"video\":true"));
        chat.findViewById(R.id.camera).performClick();
        assertTrue(anchorReceives("roomAv", "\"audio\":false,\"video\":false"));
        chat.findViewById(R.id.camera).performClick();
        chat.findViewById(R.id.micphone).performClick();
        assertTrue(anchorReceives("roomAv", "\"audio\":true,\"video\":true"));
        chat.findViewById(R.id.front_camera).performClick();
        chat.findViewById(R.id.more).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.more_cons).getVisibility());
        chat.findViewById(R.id.beauty).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.beauty_panel).getVisibility());

        chat.findViewById(R.id.ligature).performClick(); // linked: the question to end the link
        AppDriver.idle(200);
        AppDriver.latestDialog().findViewById(R.id.close_link).performClick();
        AppDriver.idle(300);
        assertEquals(View.GONE, chat.findViewById(R.id.front_camera).getVisibility());
        assertEquals(View.GONE, live.findViewById(R.id.fl_video).getVisibility());
        assertTrue(anchorReceives("roomAv", "\"user\":\"" + me + "\",\"audio\":false,\"video\":false"));
    }

    /** The anchor refuses (reject_link); while another viewer is linked a request is not even sent (anchor_linking). */
    @Test
    public void linkRefusedOrTaken() throws Exception {
        anchorWatches();
        LiveAnchorActivity live = watch("Product launch");
        assertTrue(AppDriver.idleUntil(() -> chat(live) != null, 5000));
        requestLink(live);
        answerLink(false);
        assertToast("The host declined your request");
        assertEquals(View.GONE, chat(live).getView().findViewById(R.id.front_camera).getVisibility());

        JsonNode bob = JSON.readTree("{\"client\":\"bob\",\"user\":\"19000002\"}");
        server.relay().peer("login", bob);
        server.relay().peer("roomEnter", JSON.readTree("{\"client\":\"bob\",\"room\":\"" + OPEN + "\",\"audio\":true,\"video\":true}"));
        assertTrue(AppDriver.idleUntil(() -> live.findViewById(R.id.fl_video).getVisibility() == View.VISIBLE, 5000));
        requestLink(live);
        assertToast("The host is already on a call with a viewer");
    }

    // ------------------------------------------------------------------ leaving

    /** Leave closes the live screen, leaves the group and the room, and tells the server (viewer count back). */
    @Test
    public void leaveLive() throws Exception {
        anchorWatches();
        LiveAnchorActivity live = watch("Product launch");
        String me = server.sysIdOf(PHONE);
        assertTrue(AppDriver.idleUntil(() -> server.relay().roomMembers(OPEN).contains(me) && overlay(live) != null, 5000));
        assertEquals("13", liveSum(OPEN));
        leaveButton(live).performClick();
        assertTrue(live.isFinishing());
        assertTrue(AppDriver.idleUntil(() -> !server.relay().roomMembers(OPEN).contains(me)
                && !server.relay().groupMembers(OPEN).contains(me), 5000));
        assertTrue(AppDriver.idleUntil(() -> "12".equals(liveSum(OPEN)), 5000));
        assertTrue(anchorReceives("group", "\\\"type\\\":2"));
    }

    /** While linked, Leave first asks to end the link; once ended, Leave closes the screen. */
    @Test
    public void leaveWhileLinkedAsksFirst() throws Exception {
        LiveAnchorActivity live = linkedViewer();
        leaveButton(live).performClick();
        AppDriver.idle(200);
        assertFalse(live.isFinishing());
        Dialog question = AppDriver.latestDialog();
        assertNotNull(question.findViewById(R.id.close_link));
        question.findViewById(R.id.close_link).performClick();
        AppDriver.idle(300);
        leaveButton(live).performClick();
        assertTrue(live.isFinishing());
    }

    /** The anchor leaving ends the live for the viewer ("ended", screen closed). */
    @Test
    public void anchorLeavingClosesLive() throws Exception {
        anchorWatches();
        LiveAnchorActivity live = watch("Product launch");
        assertTrue(AppDriver.idleUntil(() -> overlay(live) != null, 5000));
        anchor("roomExit", "{\"room\":\"" + OPEN + "\"}");
        assertTrue(AppDriver.idleUntil(live::isFinishing, 5000));
        assertToast("The live stream has ended");
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in as a new user, opens the live tab and waits for its list to show count rows. */
    private void openLiveTab(int count) {
        main = AppDriver.logInNewUser(server, PHONE);
        assertNotNull(main);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        main.findViewById(R.id.navigation_live).performClick();
        AppDriver.idle(200);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof AudienceFg) tab = (AudienceFg) f;
        }
        assertNotNull(tab);
        assertTrue(AppDriver.idleUntil(() -> list().getChildCount() == count, 5000));
    }

    private RecyclerView list() {
        return tab.getView().findViewById(R.id.recycler_view);
    }

    private View row(String title) {
        for (int i = 0; i < list().getChildCount(); i++) {
            if (shows(list().getChildAt(i), title)) return list().getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    private static int iconOf(View row) {
        ImageView icon = row.findViewById(R.id.live_status);
        return icon.getVisibility() == View.VISIBLE ? shadowOf(icon.getDrawable()).getCreatedFromResId() : 0;
    }

    /** Opens the live tab and taps the live with this title; returns the live screen. */
    private LiveAnchorActivity watch(String title) {
        openLiveTab(3);
        row(title).performClick();
        Activity live = AppDriver.followNext(5000);
        assertTrue(live instanceof LiveAnchorActivity);
        return (LiveAnchorActivity) live;
    }

    /** The overlay over the live picture (title bar and chat pages), once shown. */
    private static DialogFragment overlay(FragmentActivity live) {
        return (DialogFragment) live.getSupportFragmentManager().findFragmentByTag("InteractiveFrag");
    }

    private static LiveChatFg chat(FragmentActivity live) {
        DialogFragment overlay = overlay(live);
        if (overlay == null) return null;
        for (Fragment f : overlay.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveChatFg && f.getView() != null) return (LiveChatFg) f;
        }
        return null;
    }

    private static View leaveButton(FragmentActivity live) {
        ArrayList<View> found = new ArrayList<>();
        overlay(live).getView().findViewsWithText(found, "Leave", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private static View button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The viewer taps link-mic, then "join" in the question (camera and microphone allowed). */
    private static void requestLink(LiveAnchorActivity live) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        chat(live).getView().findViewById(R.id.ligature).performClick();
        AppDriver.idle(200);
        AppDriver.latestDialog().findViewById(R.id.close_link).performClick();
        AppDriver.idle(200);
    }

    /** Watches the open live and links with its anchor, who agrees. */
    private LiveAnchorActivity linkedViewer() throws Exception {
        anchorWatches();
        LiveAnchorActivity live = watch("Product launch");
        assertTrue(AppDriver.idleUntil(() -> chat(live) != null, 5000));
        requestLink(live);
        answerLink(true);
        View chat = chat(live).getView();
        assertTrue(AppDriver.idleUntil(() -> chat.findViewById(R.id.front_camera).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.VISIBLE, live.findViewById(R.id.fl_video).getVisibility());
        return live;
    }

    /** The anchor receives the viewer's link request (C2C) and answers it. */
    private void answerLink(boolean agree) throws Exception {
        assertTrue(anchorReceives("c2c", "requestJoinAnchor"));
        String answer = "{\"liveRoom\":\"responseJoinAnchor\",\"roomId\":\"" + OPEN + "\",\"agree\":" + agree + "}";
        anchor("c2c", JSON.createObjectNode().put("to", server.sysIdOf(PHONE)).put("type", "custom").put("data", answer).toString());
    }

    /** The anchor's client: logged in, in the live's group and publishing in its room. */
    private void anchorWatches() throws Exception {
        anchor("login", "{\"user\":\"" + ANCHOR + "\"}");
        anchor("groupJoin", "{\"group\":\"" + OPEN + "\"}");
        anchor("roomEnter", "{\"room\":\"" + OPEN + "\",\"audio\":true,\"video\":true}");
    }

    private final List<String> anchorEvents = new ArrayList<>();

    /** Whether an event of this kind containing text reaches the anchor's client within 5 s (the main looper runs meanwhile). */
    private boolean anchorReceives(String kind, String text) throws Exception {
        for (int i = 0; i < 50; i++) {
            for (JsonNode e : anchor("poll", "{\"wait\":20}").path("events")) anchorEvents.add(e.toString());
            for (int j = 0; j < anchorEvents.size(); j++) {
                String e = anchorEvents.get(j);
                if (e.contains("\"kind\":\"" + kind + "\"") && e.contains(text)) {
                    anchorEvents.subList(0, j + 1).clear();
                    return true;
                }
            }
            AppDriver.idle(100);
        }
        return false;
    }

    /** One relay call of the anchor's client. */
    private JsonNode anchor(String call, String body) throws Exception {
        return server.relay().peer(call, ((com.fasterxml.jackson.databind.node.ObjectNode) JSON.readTree(body)).put("client", "anchor"));
    }

    private String liveSum(String roomId) {
        try {
            for (JsonNode l : JSON.readTree(post("queryAppLiveInfoListV1.html", "")).path("data")) {
                if (roomId.equals(l.path("roomId").asText())) return l.path("liveSum").asText();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    private static void assertToast(String text) {
        assertTrue("toast " + text + " (latest: " + AppDriver.toast() + ")", AppDriver.idleUntil(() -> text.equals(AppDriver.toast()), 3000));
    }

    private static Dialog dialogWith(int id) {
        Dialog d = AppDriver.latestDialog();
        return d != null && d.findViewById(id) != null ? d : null;
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A form POST to the stub server, as another client of the backend would make it. */
    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
