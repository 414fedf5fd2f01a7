package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.service.ImService;
import com.ralvanix.meeting.stubserver.StubServer;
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
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/**
 * Meeting-room jobs of MeetingMainActivity, driven as a person does against the stub server; other
 * participants are other clients of the relay.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomJobsTest {
    private static final ObjectMapper JSON = new ObjectMapper();
    private StubServer server;
    private String sysId;
    private Application app;
    private MeetingFgViewModel vm;
    private ServiceController<ImService> service;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        sysId = server.addUser("13900000001", "abc12345", "Alice");
        UserBody user = new UserBody();
        user.setSysId(sysId);
        user.setUserName("Alice");
        user.setUserSig("sig-" + sysId);
        user.setSdkAppid("1400000001");
        LocalDataSourceImpl.getInstance().AddUser(user);
        LocalDataSourceImpl.getInstance().saveSysId(sysId);
        LocalDataSourceImpl.getInstance().saveLoginState(true);
        // The IM service the main screen starts: logs in and hands the server's notices to the screens.
        service = Robolectric.buildService(ImService.class).create();
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
    }

    @After
    public void tearDown() {
        service.destroy();
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
    }

    // ---------------------------------------------------------------- jobs

    /** The head bar's room number opens the details, which copy the room number and the password. */
    @Test
    public void detailsCopyNumberAndPassword() throws Exception {
        MeetingMainActivity room = openRoom("0", "4321");
        String roomId = vm.roomId.get();
        clickRoomTitle(room);
        View details = dialogView();
        assertTrue(showsText(details, "Review") && showsText(details, "Alice") && showsText(details, "4321"));
        details.findViewById(R.id.copy_number).performClick();
        assertEquals(roomId, clip());
        AppDriver.idle(300);
        clickRoomTitle(room);
        dialogView().findViewById(R.id.copy_password).performClick();
        assertEquals("4321", clip());
    }

    /**
     * A message from another arriving while the chat is closed shows when it opens; a typed message goes to
     * the others as cmd 8 and shows at once; one arriving while open shows; 60 characters warn.
     */
    @Test
    public void chatSendsAndShowsOthers() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String bob = peerEnters("13900000002", "Bob");
        chatFrom(bob, "hi Alice");
        Thread.sleep(1000);
        AppDriver.idle(300);
        find(room.findViewById(R.id.float_menu), v -> "Chat".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        AppDriver.idle(200);
        View chat = dialogView();
        assertTrue(AppDriver.idleUntil(() -> showsText(chat, "hi Alice"), 3000));
        EditText input = chat.findViewById(R.id.message_et);
        input.setText("   ");
        chat.findViewById(R.id.send_btn).performClick();
        input.setText("hello all");
        chat.findViewById(R.id.send_btn).performClick();
        assertTrue(AppDriver.idleUntil(() -> showsText(chat, "hello all"), 3000));
        assertEquals("", input.getText().toString());
        ObjectNode got = pollUntil(bob, e -> "roomCmd".equals(e.path("kind").asText()) && e.path("cmdId").asInt() == 8);
        assertTrue(new String(android.util.Base64.decode(got.path("data").asText(), 0), StandardCharsets.UTF_8).contains("hello all"));
        assertEquals("the blank message was not sent", 0, ((ArrayNode) relay("poll", peer(bob).put("wait", 50)).path("events")).size());
        chatFrom(bob, "still here");
        assertTrue(AppDriver.idleUntil(() -> showsText(chat, "still here"), 5000));
        input.setText(new String(new char[60]).replace('\0', 'x'));
        assertEquals("At most 60 characters", toast());
    }

    /** A chat message from user's client, as the app's own chat sends it (cmd 8). */
    private void chatFrom(String user, String text) throws Exception {
        JSONObject msg = new JSONObject().put("code", "305").put("msgType", "1008").put("roomId", vm.roomId.get())
                .put("msgData", new JSONObject().put("name", "Bob").put("msg", text).put("msgTime", "1"));
        relay("roomCmd", peer(user).put("room", vm.roomId.get()).put("cmdId", 8)
                .put("data", android.util.Base64.encodeToString(msg.toString().getBytes(StandardCharsets.UTF_8), 2)));
    }

    /**
     * The host turns the waiting room on in the member list; users who then join wait in its tab (the list
     * follows the server's notices 202 and 205), are admitted or rejected there; turning it off hides the tab.
     */
    @Test
    public void hostRunsWaitingRoom() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String roomId = vm.roomId.get();
        room.findViewById(R.id.img_manager).performClick();
        AppDriver.idle(300);
        View list = dialogView();
        TextView toggle = list.findViewById(R.id.waiting_room);
        assertTrue(toggle.isShown());
        toggle.performClick();
        assertTrue(AppDriver.idleUntil(() -> "Turn off waiting room".contentEquals(toggle.getText()), 5000));
        assertTrue(list.findViewById(R.id.tabs).isShown());

        String carol = server.addUser("13900000003", "abc12345", "Carol");
        String dave = server.addUser("13900000004", "abc12345", "Dave");
        String erin = server.addUser("13900000005", "abc12345", "Erin");
        for (String id : new String[]{carol, dave, erin}) {
            assertEquals("201", post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + id).getString("code"));
        }
        ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue("202 shows the waiting users", AppDriver.idleUntil(() -> showsText(list, "Waiting (3)") && showsText(list, "Carol"), 5000));
        // Erin gives up waiting (205): her row goes.
        post("exitWaitingRoomUser.html", "roomId=" + roomId + "&sysId=" + erin);
        assertTrue("205 drops the row", AppDriver.idleUntil(() -> showsText(list, "Waiting (2)"), 5000));
        // Each notice reloads the list; let every reload answer before acting on the rows.
        Thread.sleep(500);
        AppDriver.idle(300);
        waitingRow(list, "Carol").findViewById(R.id.action_allow).performClick();
        AppDriver.idle(300);
        waitingRow(list, "Dave").findViewById(R.id.action_reject).performClick();
        assertTrue(AppDriver.idleUntil(() -> !showsText(list, "Carol") && showsText(list, "Waiting (0)"), 3000));
        AppDriver.idle(500);
        assertEquals(0, post("queryWaitingRoomUserList.html", "meetingId=" + vm.meetingId.get()).getJSONArray("data").length());
        assertEquals("200", post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + carol).getString("code"));
        assertEquals("201", post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + dave).getString("code"));

        toggle.performClick();
        assertTrue(AppDriver.idleUntil(() -> "Turn on waiting room".contentEquals(toggle.getText()), 5000));
        assertFalse(list.findViewById(R.id.tabs).isShown());
    }

    /** The host leaves from the exit sheet; the server ends the membership and hands the host role on. */
    @Test
    public void hostLeavesAndHandsOver() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String bob = peerEnters("13900000002", "Bob");
        String roomId = vm.roomId.get();
        assertTrue(AppDriver.idleUntil(() -> showsText(room.findViewById(R.id.video_view_list), "Bob"), 8000));
        room.onBackPressed();
        AppDriver.idle(200);
        View sheet = dialogView();
        assertTrue(showsText(sheet, "End the meeting for all"));
        clickText(sheet, R.string.leave);
        assertTrue(room.isFinishing());
        assertFalse(server.relay().roomMembers(roomId).contains(sysId));
        ObjectNode notice = pollUntil(bob, e -> "c2c".equals(e.path("kind").asText()) && e.path("data").asText().contains("301"));
        assertEquals(bob, new JSONObject(notice.path("data").asText()).getString("sysId"));
    }

    /** The host ends the meeting for all; the others are put out of the room with reason 2 (dissolved). */
    @Test
    public void hostDissolves() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String bob = peerEnters("13900000002", "Bob");
        assertTrue(AppDriver.idleUntil(() -> showsText(room.findViewById(R.id.video_view_list), "Bob"), 8000));
        room.onBackPressed();
        AppDriver.idle(200);
        clickText(dialogView(), R.string.dissolved);
        assertTrue(AppDriver.idleUntil(room::isFinishing, 5000));
        ObjectNode kicked = pollUntil(bob, e -> "roomKicked".equals(e.path("kind").asText()));
        assertEquals(2, kicked.path("reason").asInt());
        assertEquals("The meeting does not exist or has ended",
                post("joinMeetingV1", "roomId=" + vm.roomId.get() + "&sysId=" + bob).getString("msg"));
    }

    /**
     * As a member sees it: when the host ends the meeting the room says so and closes. A member's exit sheet
     * offers only leaving, and the member list hides the host's waiting-room control.
     */
    @Test
    public void memberSeesMeetingEnded() throws Exception {
        String bob = server.addUser("13900000002", "abc12345", "Bob");
        String roomId = post("createMeetingV1", "sysId=" + bob + "&timeZone=Asia%2FShanghai&meetingType=0")
                .getJSONObject("data").getString("roomId");
        relay("login", peer(bob).put("user", bob));
        relay("roomEnter", peer(bob).put("room", roomId).put("audio", true).put("video", false));
        MeetingMainActivity room = joinRoom(roomId);
        room.findViewById(R.id.img_manager).performClick();
        AppDriver.idle(300);
        assertFalse(dialogView().findViewById(R.id.waiting_room).isShown());
        dialogView().findViewById(R.id.close).performClick();
        AppDriver.idle(300);
        room.onBackPressed();
        AppDriver.idle(200);
        View sheet = dialogView();
        assertTrue(showsText(sheet, "Leave the meeting"));
        assertFalse(showsText(sheet, "End the meeting for all"));
        ShadowDialog.getLatestDialog().dismiss();

        post("updateMeeting.html", "roomId=" + roomId + "&meetingState=2&exitTime=&sysId=" + bob);
        assertTrue(AppDriver.idleUntil(room::isFinishing, 5000));
        assertEquals("The meeting has ended", toast());
    }

    /**
     * With a second speaker the room floats them on page 0 (with the lock); the grid pages to page 1, where a
     * double tap enlarges a tile back on page 0 with the screen locked; the lock then toggles.
     */
    @Test
    public void pagingDoubleTapAndLock() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        peerEnters("13900000002", "Bob");
        peerEnters("13900000003", "Carol");
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        View lock = room.findViewById(R.id.fl_lock_lock);
        assertTrue(AppDriver.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4, 8000));
        com.ralvanix.meeting.widget.MeetingPageLayoutManager pages = (com.ralvanix.meeting.widget.MeetingPageLayoutManager) grid.getLayoutManager();
        com.ralvanix.meeting.widget.IndicatorView dots = awaitOwnPageScroll(room);
        pages.scrollToPage(0);
        assertTrue("page 0 shows the lock", AppDriver.idleUntil(() -> dots.getCurrent() == 0 && lock.isShown(), 3000));
        pages.scrollToPage(1);
        assertTrue("page 1 hides the lock", AppDriver.idleUntil(() -> !lock.isShown() && showsText(grid, "Carol"), 3000));
        View tile = find(grid, v -> v.getParent() == grid && showsText(v, "Carol"));
        assertNotNull(tile);
        doubleTap(tile);
        assertTrue(AppDriver.idleUntil(() -> "Screen locked".equals(toast()) && lock.isShown(), 3000));
        Thread.sleep(500); // the lock ignores a tap within 500 ms (real time) of the last guarded tap
        lock.performClick();
        assertEquals("Screen unlocked", toast());
    }

    /**
     * While a screen is shared (the sharer's "_sub" stream), annotating opens the drawing menu over the shared
     * tile; pen, shapes, eraser, undo and clear work on the drawing view, and close puts the drawing away.
     */
    @Test
    public void annotateSharedScreen() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String bob = peerEnters("13900000002", "Bob");
        View tag = room.findViewById(R.id.acb_tag);
        relay("login", peer(bob + "_sub").put("user", bob + "_sub"));
        relay("roomEnter", peer(bob + "_sub").put("room", vm.roomId.get()).put("audio", false).put("video", true));
        assertTrue(AppDriver.idleUntil(() -> tag.isEnabled() && ((RecyclerView) room.findViewById(R.id.video_view_list)).getAdapter().getItemCount() == 3, 8000));
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        awaitOwnPageScroll(room);
        ((com.ralvanix.meeting.widget.MeetingPageLayoutManager) grid.getLayoutManager()).scrollToPage(0);
        AppDriver.idle(300);
        tag.performClick();
        AppDriver.idle(300);
        assertTrue(room.findViewById(R.id.float_label_menu).isShown());
        assertFalse(room.findViewById(R.id.float_menu).isShown());
        View pen = find(grid, v -> v instanceof com.ralvanix.meeting.widget.DrawPenView);
        assertNotNull("drawing view on the shared tile", pen);
        room.findViewById(R.id.img_pen).performClick();
        assertNotNull("pen menu", AppDriver.latestDialog());
        ShadowDialog.getLatestDialog().dismiss();
        stroke(pen);
        room.findViewById(R.id.img_graph).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        room.findViewById(R.id.img_rubber).performClick();
        // img_withdraw is bound to withdrawing all own strokes, img_empty to undoing the last one: the labels say so.
        assertEquals("Clear", ((TextView) room.findViewById(R.id.tv_withdraw)).getText().toString());
        assertEquals("Undo", ((TextView) room.findViewById(R.id.tv_empty)).getText().toString());
        room.findViewById(R.id.img_withdraw).performClick();
        room.findViewById(R.id.img_empty).performClick();
        room.findViewById(R.id.img_close).performClick();
        AppDriver.idle(200);
        assertFalse(room.findViewById(R.id.float_label_menu).isShown());
    }

    /** From the sharer's side: their strokes (cmd 3) are drawn over the shared tile; their clear (cmd 5) is taken. */
    @Test
    public void sharerStrokesShown() throws Exception {
        MeetingMainActivity room = openRoom(null, null);
        String bob = peerEnters("13900000002", "Bob");
        String share = bob + "_sub";
        relay("login", peer(share).put("user", share));
        relay("roomEnter", peer(share).put("room", vm.roomId.get()).put("audio", false).put("video", true));
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        View tag = room.findViewById(R.id.acb_tag);
        // Three tiles come before the share too (own float, Alice, Bob): the share's arrival enables annotating.
        assertTrue(AppDriver.idleUntil(() -> tag.isEnabled() && grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3, 8000));
        awaitOwnPageScroll(room);
        ((com.ralvanix.meeting.widget.MeetingPageLayoutManager) grid.getLayoutManager()).scrollToPage(0);
        AppDriver.idle(300);
        assertNull(find(grid, v -> v instanceof com.ralvanix.meeting.widget.DrawPenView));

        com.ralvanix.meeting.model.bean.meet.MarkStateModel.MarkPoints stroke = new com.ralvanix.meeting.model.bean.meet.MarkStateModel.MarkPoints();
        stroke.setColor(0xffff0000);
        stroke.setPenSize(4);
        stroke.setPoints(java.util.Arrays.asList(new com.ralvanix.meeting.utils.draw.Point(100, 100), new com.ralvanix.meeting.utils.draw.Point(400, 300)));
        byte[] data = com.ralvanix.meeting.utils.MarkProtocolUtil.getInstance().encodePoints(stroke, 1920, 1080);
        relay("roomCmd", peer(share).put("room", vm.roomId.get()).put("cmdId", 3).put("data", android.util.Base64.encodeToString(data, 2)));
        assertTrue("the sharer's stroke shows", AppDriver.idleUntil(() -> find(grid, v -> v instanceof com.ralvanix.meeting.widget.DrawPenView) != null, 5000));
        byte[] clear = com.ralvanix.meeting.utils.MarkProtocolUtil.getInstance().encodeMarkState(2, Integer.parseInt(bob), Integer.parseInt(vm.roomId.get()));
        relay("roomCmd", peer(share).put("room", vm.roomId.get()).put("cmdId", 5).put("data", android.util.Base64.encodeToString(clear, 2)));
        AppDriver.idle(500);
        assertFalse(room.isFinishing());
    }

    /**
     * With the overlay allowed, record asks for screen capture; the granted result starts RecordService in the
     * foreground; recording again offers to stop, which stops the service ("Stop recording").
     */
    @Test
    public void recordScreen() {
        MeetingMainActivity room = openRoom(null, null);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        room.findViewById(R.id.img_record).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult ask = org.robolectric.Shadows.shadowOf(room).getNextStartedActivityForResult();
        assertNotNull("screen-capture consent asked", ask);
        org.robolectric.Shadows.shadowOf(room).receiveResult(ask.intent, Activity.RESULT_OK, new android.content.Intent());
        // RecordService itself needs a real MediaProjection, which Robolectric does not hand out: its start is checked.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(com.ralvanix.meeting.service.RecordService.class.getName(), started.getComponent().getClassName());
        assertEquals(-1, started.getIntExtra("code", 0));
        assertTrue(started.getStringExtra("path").endsWith(".mp4"));

        room.findViewById(R.id.img_record).performClick();
        View confirm = dialogView();
        find(confirm, v -> v instanceof TextView && v.hasOnClickListeners() && !"Cancel".contentEquals(((TextView) v).getText())).performClick();
        AppDriver.idle(200);
        // ("Stop recording" is toasted through the overlay window ToastUtils uses once overlays are allowed.)
        assertEquals(com.ralvanix.meeting.service.RecordService.class.getName(),
                org.robolectric.Shadows.shadowOf(app).getNextStoppedService().getComponent().getClassName());
        room.findViewById(R.id.img_record).performClick();
        assertNotNull("stopped: record asks again", org.robolectric.Shadows.shadowOf(room).getNextStartedActivityForResult());
    }

    /** A callee who answers (enters the room) is not timed out when the 60 s end. */
    @Test
    public void answeredCallDoesNotTimeOut() throws Exception {
        String bob = server.addUser("13900000002", "abc12345", "Bob");
        JSONObject call = post("callInviteUser.html", "hostSysId=" + sysId + "&inviteSysIdList=" + bob).getJSONObject("data");
        String roomId = call.getString("roomId");
        vm.jionMeeting.set(new com.google.gson.Gson().fromJson(call.toString(), com.ralvanix.meeting.model.bean.meet.MeetingInfoModel.class));
        com.ralvanix.meeting.model.trtc.MemberEntity callee = new com.ralvanix.meeting.model.trtc.MemberEntity();
        callee.setUserId(bob);
        callee.setUserName("Bob");
        callee.setShowUserArea(true);
        callee.setShowAudioEvaluation(true);
        callee.setCall(true);
        java.util.ArrayList<com.ralvanix.meeting.model.trtc.MemberEntity> callees = new java.util.ArrayList<>();
        callees.add(callee);
        android.content.Intent intent = new android.content.Intent(app, MeetingMainActivity.class)
                .putExtra("sysId", sysId).putExtra("hostId", sysId).putExtra("userName", "Alice").putExtra("roomId", roomId)
                .putExtra("meetingId", call.getString("meetingId")).putParcelableArrayListExtra("memberEntities", callees);
        Activity room = AppDriver.launch(intent);
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertTrue("ringing tile", AppDriver.idleUntil(() -> find(grid, v -> v.getId() == R.id.call_cons && v.isShown()) != null, 8000));
        relay("login", peer(bob).put("user", bob));
        post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + bob);
        relay("roomEnter", peer(bob).put("room", roomId).put("audio", true).put("video", false));
        assertTrue("answered: no longer ringing", AppDriver.idleUntil(() -> find(grid, v -> v.getId() == R.id.call_cons && v.isShown()) == null, 5000));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        AppDriver.idle(500);
        assertFalse("No answer".equals(toast()));
        assertTrue(showsText(grid, "Bob"));
        ArrayNode events = (ArrayNode) relay("poll", peer(bob).put("wait", 50)).path("events");
        assertFalse(events.toString().contains("401"));
        assertFalse(events.toString().contains("timeout"));
        room.finish();
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Opens a room as Alice: a quick meeting when waitingRoom is null, else a scheduled one (waiting room "1"/"0",
     * password) that Alice then joins from its number, as the meeting list does.
     */
    private MeetingMainActivity openRoom(String waitingRoom, String password) {
        vm.roomId.set("");
        vm.meetingId.set("");
        if (waitingRoom == null) {
            vm.createMeetingNew(sysId, "Alice", "Asia/Shanghai", "", "", 1, "", "0", "");
        } else {
            vm.createMeetingNew(sysId, "Alice", "Asia/Shanghai", "", "", 0, "Review", waitingRoom, password);
        }
        assertTrue(AppDriver.idleUntil(() -> !TextUtils.isEmpty(vm.meetingId.get()) && !TextUtils.isEmpty(vm.roomId.get()), 5000));
        if (waitingRoom != null) {
            vm.getIsJoinSuccess().setValue(false);
            vm.joinMeeting(vm.roomId.get(), password, sysId, "Alice");
            assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.getIsJoinSuccess().getValue()), 5000));
        }
        MeetingMainActivity room = Robolectric.buildActivity(MeetingMainActivity.class).setup().get();
        String roomId = vm.roomId.get();
        String title = roomId.substring(0, 3) + " " + roomId.substring(3, 6) + " " + roomId.substring(6, 9) + " ";
        assertTrue("room entered", AppDriver.idleUntil(() -> showsText(room.findViewById(R.id.head_bar), title), 8000));
        return room;
    }

    /**
     * Waits for the room's own move to page 1 (20 ms after a second speaker floats a tile), so that it cannot undo
     * a later scroll by hand; returns the page dots.
     */
    private static com.ralvanix.meeting.widget.IndicatorView awaitOwnPageScroll(Activity room) {
        com.ralvanix.meeting.widget.IndicatorView dots = room.findViewById(R.id.indicator);
        assertTrue("the room pages on by itself", AppDriver.idleUntil(() -> dots.getCurrent() == 1, 3000));
        return dots;
    }

    private void clickRoomTitle(Activity room) {
        String roomId = vm.roomId.get();
        find(room.findViewById(R.id.head_bar), v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith(roomId.substring(0, 3) + " ")).performClick();
        AppDriver.idle(300);
    }

    /** Alice joins the meeting roomId by its number and opens the room. */
    private MeetingMainActivity joinRoom(String roomId) {
        vm.getIsJoinSuccess().setValue(false);
        vm.joinMeeting(roomId, "", sysId, "Alice");
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.getIsJoinSuccess().getValue()), 5000));
        MeetingMainActivity room = Robolectric.buildActivity(MeetingMainActivity.class).setup().get();
        String title = roomId.substring(0, 3) + " " + roomId.substring(3, 6) + " " + roomId.substring(6, 9);
        assertTrue("room entered", AppDriver.idleUntil(() -> find(room.findViewById(R.id.head_bar), v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith(title.substring(0, 3))) != null, 8000));
        return room;
    }

    /** A new user joins the meeting and their own relay client enters the room; returns the sysId. */
    private String peerEnters(String phone, String name) throws Exception {
        String id = server.addUser(phone, "abc12345", name);
        assertEquals("200", post("joinMeetingV1", "roomId=" + vm.roomId.get() + "&sysId=" + id).getString("code"));
        relay("login", peer(id).put("user", id));
        relay("roomEnter", peer(id).put("room", vm.roomId.get()).put("audio", true).put("video", false));
        return id;
    }

    /** The waiting-room row showing name. */
    private static View waitingRow(View list, String name) {
        View row = find(list, v -> v.findViewById(R.id.action_allow) != null && v.getParent() instanceof RecyclerView
                && showsText(v, name));
        assertNotNull(name, row);
        return row;
    }

    private ObjectNode peer(String user) {
        return JSON.createObjectNode().put("client", "peer-" + user);
    }

    private ObjectNode relay(String call, ObjectNode body) throws Exception {
        ObjectNode answer = server.relay().peer(call, body);
        assertEquals(answer.toString(), 0, answer.path("code").asInt());
        return answer;
    }

    /** Polls the peer's relay events (idling the app meanwhile) until one matches. */
    private ObjectNode pollUntil(String user, Predicate<ObjectNode> match) throws Exception {
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            ArrayNode events = (ArrayNode) relay("poll", peer(user).put("wait", 50)).path("events");
            for (int i = 0; i < events.size(); i++) {
                if (match.test((ObjectNode) events.get(i))) return (ObjectNode) events.get(i);
            }
            AppDriver.idle(100);
        }
        throw new AssertionError("no matching relay event for " + user);
    }

    /** One form POST to the stub server's API; returns the envelope. */
    private JSONObject post(String path, String form) throws Exception {
        return AppDriver.post(server, path, form);
    }

    /** The text of the latest toast; ToastUtils shows its text in a view of its own. */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return String.valueOf(ShadowToast.getTextOfLatestToast());
        return ((TextView) find(t.getView(), v -> v instanceof TextView)).getText().toString();
    }

    private View dialogView() {
        Dialog d = AppDriver.latestDialog();
        assertNotNull("a dialog shows", d);
        return d.getWindow().getDecorView();
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void clickText(View root, int res) {
        String text = root.getContext().getString(res);
        View v = find(root, x -> x instanceof TextView && x.isShown() && text.contentEquals(((TextView) x).getText()));
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppDriver.idle(200);
    }

    private static void doubleTap(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 80}) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at + 30, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        }
        AppDriver.idle(800);
    }

    private static void stroke(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 40, 40, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 60, 50, 0));
    }

    private static View find(View view, Predicate<View> match) {
        if (view == null) return null;
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean showsText(View root, String text) {
        return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) != null;
    }
}
