package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralvanix.meeting.adapter.UserListAdapter;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.databinding.MeetingMainFragmentBinding;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.dialog.MeetUserListDialog;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Meeting-room controls: the grid, own devices, raising the hand, the host's speaker,
 * host, removal and mute controls, and adding a participant to contacts. The app user is Alice; the
 * other participants are clients of the stub server's relay plus their HTTP calls on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomControlJobsTest {
    private static final ObjectMapper JSON = new ObjectMapper();
    private StubServer server;
    private Application app;
    private String me;
    private String roomId;
    private MeetingFgViewModel vm;
    private MeetingMainActivity room;
    private org.robolectric.android.controller.ActivityController<MeetingMainActivity> controller;
    private long phones = 13911110010L;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        me = server.addUser("13911110001", "abc12345", "Alice");
        UserBody user = new UserBody();
        user.setSysId(me);
        user.setUserName("Alice");
        user.setPhone("13911110001");
        user.setUserSig("sig-" + me);
        user.setSdkAppid("1400000001");
        LocalDataSourceImpl.getInstance().AddUser(user);
        LocalDataSourceImpl.getInstance().savePhone("13911110001");
        LocalDataSourceImpl.getInstance().saveSysId(me);
        LocalDataSourceImpl.getInstance().saveLoginState(true);
        IMManager.sharedInstance(app).initIMSDK(app, me, "sig-" + me, new com.tencent.imsdk.v2.V2TIMSDKListener() {
        }, null);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
    }

    @After
    public void tearDown() {
        try {
            if (controller != null) {
                AppDriver.idle(200);   // callbacks still queued for the room run while it is alive
                TRTCMeeting.sharedInstance(app).leaveMeeting(null);
                TRTCMeeting.sharedInstance(app).muteLocalAudio(false);   // the RTC singleton outlives the test
                controller.pause().stop().destroy();
            }
        } finally {
            IMManager.sharedInstance().out();
            AppDriver.idle(200);
            server.stop();
        }
    }

    // ------------------------------------------------------------------ jobs

    /** The room is entered and an arriving participant gets a tile with the name the server gives. */
    @Test
    public void arrivingParticipantGetsNamedTile() throws Exception {
        openAsHost();
        String bob = join("Bob");
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertTrue("Bob's tile", AppDriver.idleUntil(() -> shows(grid, "Bob"), 8000));
        assertTrue(server.relay().roomMembers(roomId).contains(bob));
    }

    /** Own mic and camera reach the other participants; speaker and camera-side switches act on the head bar. */
    @Test
    public void ownMicAndCameraReachOthers() throws Exception {
        openAsHost();
        String bob = join("Bob");
        AppDriver.idle(500);
        forgetBob();
        MeetingMainFragmentBinding b = AppDriver.binding(room);
        assertEquals("pause-mic button shown", View.VISIBLE, b.imgMicSuspension.getVisibility());
        b.imgMic.performClick();
        assertTrue("mic off seen by Bob", bobSees(e -> "roomAv".equals(e.path("kind").asText())
                && me.equals(e.path("user").asText()) && !e.path("audio").asBoolean()));
        b.imgCamera.performClick();
        assertTrue("camera off seen by Bob", bobSees(e -> "roomAv".equals(e.path("kind").asText())
                && !e.path("video").asBoolean() && !e.path("audio").asBoolean()));
        ViewGroup head = (ViewGroup) b.headBar;
        head.getChildAt(0).performClick();
        assertTrue("speaker off", head.getChildAt(0).isSelected());
        head.getChildAt(1).performClick();
        b.imgCamera.performClick();
        assertTrue("camera on again (other side) seen by Bob", bobSees(e -> "roomAv".equals(e.path("kind").asText())
                && e.path("video").asBoolean()));
    }

    /** A listener raises the hand; below the speaker limit the server lets them speak at once (200). */
    @Test
    public void raisedHandGrantedBelowLimit() throws Exception {
        openAsListener();
        MeetingMainFragmentBinding b = AppDriver.binding(room);
        assertEquals(View.VISIBLE, b.llHandUpStatus.getVisibility());
        forgetBob();
        b.imgHand.performClick();
        assertTrue(AppDriver.idleUntil(() -> b.llMicStatus.getVisibility() == View.VISIBLE, 5000));
        assertToast(app.getString(R.string.has_requst_speak));
        assertEquals(View.GONE, b.llHandUpStatus.getVisibility());
        assertTrue("speaker notice (cmd 9, type 3) reaches the host", bobSees(e -> speak(e, 3)));
    }

    /** At the speaker limit (211): the hand stays up and the request is announced; withdrawing lowers it. */
    @Test
    public void raisedHandQueuedAtLimitThenWithdrawn() throws Exception {
        openAsListener();
        for (int i = 0; i < 8; i++) {
            join("Speaker" + i);
        }
        MeetingMainFragmentBinding b = AppDriver.binding(room);
        forgetBob();
        b.imgHand.performClick();
        long raised = System.currentTimeMillis();
        assertTrue(AppDriver.idleUntil(() -> app.getString(R.string.hand_up_cancel).contentEquals(b.tvHand.getText()), 5000));
        assertEquals(View.VISIBLE, b.llHandUpStatus.getVisibility());
        assertTrue("request (cmd 9, type 1) reaches the host", bobSees(e -> speak(e, 1)));
        assertEquals(2, role(me));
        // The hand button ignores a tap within 500 ms (clock time) of the one before; a person pauses longer.
        AppDriver.idleUntil(() -> System.currentTimeMillis() - raised >= 500, 2000);
        b.imgHand.performClick();
        assertToast(app.getString(R.string.has_cancel_requst_speak));
        assertEquals(app.getString(R.string.hand_up), b.tvHand.getText().toString());
        assertTrue("withdrawal (cmd 9, type 0) reaches the host", bobSees(e -> speak(e, 0)));
    }

    /** Listener side: the host's agreement (cmd 9, type 2) makes the listener a speaker. */
    @Test
    public void hostAgreementMakesListenerSpeak() throws Exception {
        openAsListener();
        MeetingMainFragmentBinding b = AppDriver.binding(room);
        http("consentSpeak", "roomId=" + roomId + "&sysId=" + me);
        cmd("Bob", 9, ("{\"code\":\"306\",\"msgType\":\"1009\",\"roomId\":\"" + roomId + "\",\"requestData\":{\"requestUserId\":\""
                + me + "\",\"requestType\":2,\"requestTime\":1}}").getBytes(StandardCharsets.UTF_8));
        assertTrue(AppDriver.idleUntil(() -> b.llMicStatus.getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, b.llHandUpStatus.getVisibility());
    }

    /** Host side: the host stops a speaker, then lets him speak once he asks again; the speaker hears both. */
    @Test
    public void hostRevokesAndApprovesSpeaker() throws Exception {
        openAsHost();
        String bob = join("Bob");
        forgetBob();
        moreOn("Bob");
        clickInDialog(app.getString(R.string.cancel_speak));
        assertTrue(AppDriver.idleUntil(() -> role(bob) == 3, 5000));
        assertTrue("cancel (type 0) reaches Bob", bobSees(e -> speak(e, 0)));
        String first = join("Speaker0");
        for (int i = 1; i < 8; i++) {
            join("Speaker" + i);
        }
        bobAsksToSpeak(bob);
        http("cancelSpeak", "roomId=" + roomId + "&sysId=" + first);
        moreOn("Bob");
        clickInDialog(app.getString(R.string.can_speak));
        assertTrue(AppDriver.idleUntil(() -> role(bob) == 1, 5000));
        assertTrue("agreement (type 2) reaches Bob", bobSees(e -> speak(e, 2)));
    }

    /** Approving beyond the speaker limit (211) shows has_over_max_speaker and changes nothing. */
    @Test
    public void approvalOverSpeakerLimitRefused() throws Exception {
        openAsHost();
        String bob = join("Bob");
        http("cancelSpeak", "roomId=" + roomId + "&sysId=" + bob);
        for (int i = 0; i < 8; i++) {
            join("Speaker" + i);
        }
        bobAsksToSpeak(bob);
        moreOn("Bob");
        clickInDialog(app.getString(R.string.can_speak));
        assertToast(app.getString(R.string.has_over_max_speaker));
        assertEquals(2, role(bob));
    }

    /** The host hands the host role to a member; the app shows the new host and the server tells him. */
    @Test
    public void hostHandsOverHostRole() throws Exception {
        openAsHost();
        String bob = join("Bob");
        forgetBob();
        moreOn("Bob");
        clickInDialog(app.getString(R.string.member_hoster));
        String toast = String.format(app.getString(R.string._member_ownerhoster), "Bob");
        assertToast(toast);
        assertEquals(bob, vm.hostId.getValue());
        assertEquals(0, role(bob));
        assertTrue("host notice (IM 1003/301) reaches Bob", bobSees(e -> "c2c".equals(e.path("kind").asText())
                && e.path("data").asText().contains("\"301\"")));
        assertTrue("host announce (cmd 7, type 1) reaches Bob", bobSees(e -> muteCmd(e, 1, bob)));
    }

    /** The host removes a member, whose client is put out of the room. */
    @Test
    public void hostRemovesMember() throws Exception {
        openAsHost();
        String bob = join("Bob");
        forgetBob();
        moreOn("Bob");
        clickInDialog(app.getString(R.string.exit_room));
        assertTrue("Bob is kicked (reason 1)", bobSees(e -> "roomKicked".equals(e.path("kind").asText())
                && e.path("reason").asInt() == 1));
        assertFalse(server.relay().roomMembers(roomId).contains(bob));
        assertEquals(-1, role(bob));
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertTrue("Bob's tile gone", AppDriver.idleUntil(() -> !shows(grid, "Bob"), 5000));
    }

    /** Member side: removed by the host, the app shows remove_room and leaves the room. */
    @Test
    public void removedMemberLeavesRoom() throws Exception {
        openAsMember();
        http("removeUser.html", "roomId=" + roomId + "&sysId=" + me);
        assertTrue(AppDriver.idleUntil(() -> room.isFinishing(), 5000));
        assertToast(app.getString(R.string.remove_room));
    }

    /** Member side: the host's mute, unmute, camera-off and mute-all/unmute-all commands reach the member. */
    @Test
    public void hostMuteCommandsReachMember() throws Exception {
        String bob = openAsMember();
        AppDriver.idle(500);
        forgetBob();
        int[][] steps = {{2, R.string.The_moderator_has_set_you_to_mute}, {5, R.string.turned_on_your_microphone},
                {3, R.string.meet_user_camera_closed}, {4, R.string.meet_user_mic_accept_all_closed}, {6, R.string.host_unmute_all}};
        for (int[] step : steps) {
            cmd("Bob", 7, mute(step[0], bob, step[0] == 4 || step[0] == 6 ? bob : me));
            String text = app.getString(step[1]);
            assertToast(text);
            if (step[0] == 2) {
                assertTrue("muted, as Bob sees", bobSees(e -> "roomAv".equals(e.path("kind").asText()) && !e.path("audio").asBoolean()));
            }
        }
        assertTrue("unmuted by unmute-all, as Bob sees", bobSees(e -> "roomAv".equals(e.path("kind").asText()) && e.path("audio").asBoolean()));
    }

    /** Host side: the host mutes one member and mutes all from the member list. */
    @Test
    public void hostMutesMemberAndAll() throws Exception {
        openAsHost();
        String bob = join("Bob");
        AppDriver.idle(500);
        forgetBob();
        openMemberList();
        rowOf("Bob").findViewById(R.id.aciv_mic).performClick();
        assertTrue("mute (type 2, target in hostId)", bobSees(e -> muteCmd(e, 2, bob)));
        View muteAll = memberList().findViewById(R.id.mute_all);
        assertEquals(View.VISIBLE, muteAll.getVisibility());
        muteAll.performClick();
        assertTrue("mute all (type 4)", bobSees(e -> muteCmd(e, 4, me)));
        memberList().findViewById(R.id.unmute_all).performClick();
        assertTrue("unmute all (type 6)", bobSees(e -> muteCmd(e, 6, me)));
    }

    /** A member who is not the host may not mute another member (not_the_host), and has no host buttons. */
    @Test
    public void memberCannotMuteOthers() throws Exception {
        openAsMember();
        openMemberList();
        rowOf("Bob").findViewById(R.id.aciv_mic).performClick();
        assertToast(app.getString(R.string.not_the_host));
        assertEquals(View.GONE, memberList().findViewById(R.id.mute_all).getVisibility());
    }

    /** A participant is added to the contacts once; the second time the app says so. */
    @Test
    public void participantAddedToContacts() throws Exception {
        openAsMember();
        moreOn("Bob");
        clickInDialog(app.getString(R.string.add_address_book));
        assertToast(app.getString(R.string.added_successfully));
        assertTrue(DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me).stream()
                .anyMatch(c -> "Bob".equals(c.getUserName())));
        moreOn("Bob");
        clickInDialog(app.getString(R.string.add_address_book));
        assertToast(app.getString(R.string.added));
    }

    // ------------------------------------------------------------------ rooms and other participants

    /** Alice starts a quick meeting and is in its room as host. */
    private void openAsHost() {
        vm.meetingId.set(null);
        vm.roomId.set(null);
        vm.createMeetingNew(me, "Alice", "Asia/Shanghai", "", "", 1, "", "0", "");
        assertTrue(AppDriver.idleUntil(() -> !TextUtils.isEmpty(vm.meetingId.get()) && !TextUtils.isEmpty(vm.roomId.get()), 5000));
        roomId = vm.roomId.get();
        openRoom();
    }

    /** Bob starts a quick meeting and enters its room; Alice joins it as a speaker. Returns Bob's id. */
    private String openAsMember() throws Exception {
        return openAsMember(false);
    }

    /** As openAsMember, but the host has stopped Alice speaking before she opens the room. */
    private String openAsListener() throws Exception {
        return openAsMember(true);
    }

    private String openAsMember(boolean listener) throws Exception {
        String bob = server.addUser(String.valueOf(phones++), "abc12345", "Bob");
        roomId = http("createMeetingV1", "sysId=" + bob + "&timeZone=Asia%2FShanghai&meetingType=0").getJSONObject("data").getString("roomId");
        relay("Bob", "login", JSON.createObjectNode().put("user", bob));
        relay("Bob", "roomEnter", JSON.createObjectNode().put("room", roomId).put("audio", true).put("video", true));
        vm.getIsJoinSuccess().setValue(false);
        vm.joinMeeting(roomId, "", me, "Alice");
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.getIsJoinSuccess().getValue()), 5000));
        if (listener) {
            http("cancelSpeak", "roomId=" + roomId + "&sysId=" + me);
        }
        openRoom();
        return bob;
    }

    private void openRoom() {
        controller = Robolectric.buildActivity(MeetingMainActivity.class).setup();
        room = controller.get();
        String title = roomId.substring(0, 3) + " " + roomId.substring(3, 6) + " " + roomId.substring(6, 9) + " ";
        assertTrue("room entered", AppDriver.idleUntil(() -> shows(room.findViewById(R.id.head_bar), title)
                && server.relay().roomMembers(roomId).contains(me), 8000));
    }

    /** Another user joins the meeting over HTTP and enters the room with their relay client (client id = name). */
    private String join(String name) throws Exception {
        String id = server.addUser(String.valueOf(phones++), "abc12345", name);
        http("joinMeetingV1", "roomId=" + roomId + "&sysId=" + id + "&userName=" + name);
        relay(name, "login", JSON.createObjectNode().put("user", id));
        relay(name, "roomEnter", JSON.createObjectNode().put("room", roomId).put("audio", true).put("video", true));
        return id;
    }

    /** A custom command from a participant's relay client to the room. */
    private void cmd(String client, int cmdId, byte[] data) throws Exception {
        relay(client, "roomCmd", JSON.createObjectNode().put("room", roomId).put("cmdId", cmdId)
                .put("data", Base64.getEncoder().encodeToString(data)));
    }

    /** A mute command (cmd 7) as another client builds it: type, room, actor, target (or host), all. */
    private byte[] mute(int type, String actor, String target) {
        return ByteBuffer.allocate(17).putInt(type).putInt(Integer.parseInt(roomId)).putInt(Integer.parseInt(actor))
                .putInt(Integer.parseInt(target)).put((byte) (type == 4 || type == 6 ? 1 : 0)).array();
    }

    private boolean muteCmd(JsonNode e, int type, String target) {
        if (!"roomCmd".equals(e.path("kind").asText()) || e.path("cmdId").asInt() != 7) return false;
        ByteBuffer b = ByteBuffer.wrap(Base64.getDecoder().decode(e.path("data").asText()));
        return b.getInt() == type && b.getInt() == Integer.parseInt(roomId) && b.getInt() == Integer.parseInt(me)
                && String.valueOf(b.getInt()).equals(target);
    }

    /** A speak command (cmd 9) from Alice carrying the given requestType, with the code and type its readers require. */
    private boolean speak(JsonNode e, int type) {
        if (!"roomCmd".equals(e.path("kind").asText()) || e.path("cmdId").asInt() != 9) return false;
        try {
            JSONObject m = new JSONObject(new String(Base64.getDecoder().decode(e.path("data").asText()), StandardCharsets.UTF_8));
            return "306".equals(m.getString("code")) && "1009".equals(m.getString("msgType"))
                    && m.getJSONObject("requestData").getInt("requestType") == type;
        } catch (Exception ex) {
            return false;
        }
    }

    private ObjectNode relay(String client, String call, ObjectNode body) throws Exception {
        ObjectNode answer = server.relay().peer(call, body.put("client", client));
        assertEquals(answer.toString(), 0, answer.path("code").asInt());
        return answer;
    }

    /** What Bob's relay client has received since forgetBob (Bob takes part in every test). */
    private final List<JsonNode> bobLog = new ArrayList<>();

    private void drainBob() throws Exception {
        server.relay().peer("poll", JSON.createObjectNode().put("client", "Bob").put("wait", 0)).path("events").forEach(bobLog::add);
    }

    private void forgetBob() throws Exception {
        drainBob();
        bobLog.clear();
    }

    /** Idles until an event that reached Bob's client matches. */
    private boolean bobSees(java.util.function.Predicate<JsonNode> match) {
        return AppDriver.idleUntil(() -> {
            try {
                drainBob();
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            return bobLog.stream().anyMatch(match);
        }, 5000);
    }

    /** Bob asks to speak in a full room, as his app would: the server queues him (211) and the room hears it. */
    private void bobAsksToSpeak(String bob) throws Exception {
        assertEquals("211", AppDriver.post(server, "requestSpeak", "roomId=" + roomId + "&sysId=" + bob).getString("code"));
        cmd("Bob", 9, ("{\"code\":\"306\",\"msgType\":\"1009\",\"roomId\":\"" + roomId + "\",\"requestData\":{\"requestUserId\":\""
                + bob + "\",\"requestType\":1,\"requestTime\":1}}").getBytes(StandardCharsets.UTF_8));
        assertTrue(AppDriver.idleUntil(() -> {
            MemberEntity row = vm.managerMemberEntitiesByMap.getValue().get(bob);
            return row != null && row.getUserRole() == 2;
        }, 5000));
    }

    /** The participant's role on the server (-1 when not in the meeting). */
    private int role(String sysId) {
        try {
            JSONObject list = httpGet("getMeetingUserList?meetingId=" + meetingIdOf());
            for (int i = 0; i < list.getJSONArray("data").length(); i++) {
                JSONObject u = list.getJSONArray("data").getJSONObject(i);
                if (sysId.equals(u.getString("sysId"))) return u.getInt("userRole");
            }
            return -1;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private String meetingIdOf() {
        return vm.meetingId.get();
    }

    // ------------------------------------------------------------------ the member list

    private void openMemberList() {
        AppDriver.<MeetingMainFragmentBinding>binding(room).imgManager.performClick();
        AppDriver.idle(300);
    }

    /** The member-list dialog, once opened. */
    private Dialog memberList() {
        for (androidx.fragment.app.Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeetUserListDialog) return ((MeetUserListDialog) f).getDialog();
        }
        return null;
    }

    private View rowOf(String name) {
        View[] row = new View[1];
        assertTrue("row of " + name, AppDriver.idleUntil(() -> {
            Dialog d = memberList();
            RecyclerView list = d == null ? null : d.findViewById(R.id.list_participants);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), name)) row[0] = list.getChildAt(i);
            }
            if (row[0] == null && list != null) {   // scroll to the row, as a person would
                List<MemberEntity> rows = ((UserListAdapter) list.getAdapter()).getData();
                for (int i = 0; i < rows.size(); i++) {
                    if (name.equals(rows.get(i).getUserName())) list.scrollToPosition(i);
                }
            }
            return row[0] != null;
        }, 5000));
        return row[0];
    }

    /** Opens the member list (if needed) and the "more" menu on a participant's row. */
    private void moreOn(String name) {
        Dialog d = memberList();
        if (d == null || !d.isShowing()) {
            openMemberList();
        }
        rowOf(name).findViewById(R.id.aciv_more).performClick();
        AppDriver.idle(200);
    }

    private void clickInDialog(String text) {
        Dialog d = AppDriver.latestDialog();
        assertNotNull("menu", d);
        View item = find(d.getWindow().getDecorView(), text);
        assertNotNull(text, item);
        item.performClick();
        AppDriver.idle(200);
    }

    /** Idles until the latest toast shows the text (ToastUtils shows it in a view of its own, a moment later). */
    private static void assertToast(String text) {
        String[] last = {null};
        boolean shown = AppDriver.idleUntil(() -> {
            android.widget.Toast t = ShadowToast.getLatestToast();
            last[0] = t == null || t.getView() == null ? ShadowToast.getTextOfLatestToast()
                    : String.valueOf(((TextView) t.getView().findViewById(android.R.id.message)).getText());
            return text.equals(last[0]);
        }, 5000);
        assertTrue("toast " + text + ", latest " + last[0], shown);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        return view != null && find(view, text) != null;
    }

    // ------------------------------------------------------------------ HTTP as other users' apps

    private JSONObject http(String path, String form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = con.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream is = con.getInputStream()) {
            JSONObject answer = new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(answer.toString(), "200", answer.getString("code"));
            return answer;
        }
    }

    private JSONObject httpGet(String pathAndQuery) throws Exception {
        try (InputStream is = new URL(server.baseUrl() + pathAndQuery).openStream()) {
            return new JSONObject(new String(is.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
