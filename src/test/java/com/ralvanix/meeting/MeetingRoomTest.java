/*
 * Drives meeting-room flows under Robolectric against a stub server started fresh for each test.
 * setUp registers one user on the server and stores that user locally as logged in, so every test
 * runs as that user. tearDown logs out of IM, idles, then stops the server. Tests use the real
 * view-model factory, activities and services, and wait with AppDriver.idleUntil on polled
 * conditions with timeouts. Three recursive view-tree searches back the checks: the first view
 * with a click listener, the tile whose user id is the own sysId, and visible exact text.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.ContainerActivity;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.trtc.MemberEntity;
import com.ralvanix.meeting.service.ImService;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.call.CallAc;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.ui.meet.TimeZoneFg;
import com.ralvanix.meeting.ui.meet.WaitingRoomFg;
import com.ralvanix.meeting.ui.record.AddressBookCallFragment;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;
import com.ralvanix.meeting.viewmodel.record.AddressBookViewModel;
import com.ralvanix.meeting.widget.MeetingVideoView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The meeting room (job: start a quick meeting): a meeting created on the stub server opens in
 * MeetingMainActivity, whose grid shows the own tile with the own video view and name. Also the
 * time-zone picker, the waiting room, the address-book group call and the incoming-call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRoomTest {
    private StubServer server;
    /**
     * Id the stub server returns for the own user; it is reused as the IM login id, the join id
     * and the key that marks the own video tile.
     */
    private String sysId;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        sysId = server.addUser("13900000001", "abc12345", "Alice");
        // Local user record; its signature is "sig-" + sysId, built the same way as the IM login
        // in createdMeetingShowsOwnVideoTile.
        UserBody user = new UserBody();
        user.setSysId(sysId);
        user.setUserName("Alice");
        user.setUserSig("sig-" + sysId);
        user.setSdkAppid("1400000001");
        LocalDataSourceImpl.getInstance().AddUser(user);
        LocalDataSourceImpl.getInstance().saveSysId(sysId);
        LocalDataSourceImpl.getInstance().saveLoginState(true);
    }

    @After
    public void tearDown() {
        // Logs out of IM first, then idles 200 ms so queued callbacks run while the server is
        // still up.
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
    }

    @Test
    public void createdMeetingShowsOwnVideoTile() {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in with an empty SDK listener and a null callback, then waits up to 5 s for
        // isLogin.
        IMManager.sharedInstance(app).initIMSDK(app, sysId, "sig-" + sysId, new com.tencent.imsdk.v2.V2TIMSDKListener() {
        }, null);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
        vm.createMeetingNew(sysId, "Alice", "Asia/Shanghai", "", "", 1, "", "0", "");
        // Both meetingId and roomId must be non-empty before the room opens, because the test
        // later reads roomId from the view model.
        assertTrue(AppDriver.idleUntil(() -> !TextUtils.isEmpty(vm.meetingId.get()) && !TextUtils.isEmpty(vm.roomId.get()), 5000));

        // setup() takes the activity through create, start and resume, so the grid exists right
        // away.
        MeetingMainActivity room = Robolectric.buildActivity(MeetingMainActivity.class).setup().get();
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertNotNull(grid);
        // Waits up to 8 s until one MeetingVideoView carries the own sysId and the own name shows
        // as visible text.
        assertTrue("own video tile", AppDriver.idleUntil(() -> ownVideoView(grid) != null && showsText(grid, "Alice"), 8000));
        // The room was entered: the head bar shows the room number in groups of three.
        String roomId = vm.roomId.get();
        // For a roomId "123456789" the expected title is "123 456 789 " with a trailing space; a
        // roomId shorter than 9 characters makes substring throw.
        String title = roomId.substring(0, 3) + " " + roomId.substring(3, 6) + " " + roomId.substring(6, 9) + " ";
        assertTrue("room title", AppDriver.idleUntil(() -> showsText(room.findViewById(R.id.head_bar), title), 5000));
        room.finish();
    }

    /** The time-zone screen puts the picked zone into the view model the scheduler observes, then closes. */
    @Test
    public void timeZonePickReachesScheduler() {
        Application app = RuntimeEnvironment.getApplication();
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        // Opens TimeZoneFg inside ContainerActivity with no arguments.
        android.app.Activity screen = AppDriver.launch(ContainerActivity.intent(app, TimeZoneFg.class.getCanonicalName(), null));
        RecyclerView list = screen.findViewById(R.id.list);
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() > 0, 3000));
        // Clicks the first zone row; the test expects the view model from the same factory to
        // receive the picked zone.
        list.getChildAt(0).performClick();
        AppDriver.idle(100);
        assertNotNull(vm.TimeZoneId.getValue());
        assertNotNull(java.util.TimeZone.getTimeZone(vm.TimeZoneId.getValue().getId()));
        assertTrue(screen.isFinishing());
    }

    /** Hanging up an incoming call closes the call screen. */
    @Test
    public void incomingCallHangUpCloses() {
        // The caller's fields are the ones the call screen is given; the test later expects the
        // name "Bob" on screen.
        ImUserModel caller = new ImUserModel();
        caller.userId = "20000002";
        caller.userName = "Bob";
        caller.roomid = "123456789";
        caller.msgType = "1002";
        caller.action = "invite";
        CallAc.startBeingCall(RuntimeEnvironment.getApplication(), caller);
        // Takes the activity that startBeingCall started, waiting up to 2 s.
        android.app.Activity call = AppDriver.followNext(2000);
        assertNotNull(call);
        assertTrue(showsText(call.getWindow().getDecorView(), "Bob"));
        // clickable returns the first view under hang_up_cons, depth-first, that has a click
        // listener; the screen must then be finishing.
        clickable(call.findViewById(R.id.hang_up_cons)).performClick();
        assertTrue(call.isFinishing());
    }

    /** A user held in the waiting room enters (the join is sent again) once the host admits them. */
    @Test
    public void waitingUserJoinsWhenAdmitted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A second user acts as host, so the waiting room holds the own user.
        String host = server.addUser("13900000002", "abc12345", "Bob");
        // The host's meeting is made with a form POST; waitingRoomType=1 asks for a waiting room,
        // and the time zone is URL-encoded.
        JSONObject created = post("createMeetingV1", "sysId=" + host + "&timeZone=Asia%2FShanghai&meetingType=1"
                + "&waitingRoomType=1&meetingName=Review");
        String roomId = created.getJSONObject("data").getString("roomId");
        // Only create() is called; the test then waits for the IM login before joining.
        ServiceController<ImService> service = Robolectric.buildService(ImService.class).create();
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
        vm.joinMeeting(roomId, "", sysId, "Alice");
        // The join must end in the waiting-room flag rather than a direct entry.
        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.getIsJionWaitingRoom().getValue()), 5000));

        android.app.Activity waiting = AppDriver.launch(ContainerActivity.intent(app, WaitingRoomFg.class.getCanonicalName(), null));
        // The waiting screen must show exactly "Meeting ID: " followed by the room number.
        assertTrue(showsText(waiting.getWindow().getDecorView(), "Meeting ID: " + roomId));
        // Admits the own user as the host's client would; the waiting screen must then finish and
        // the view model report a successful join.
        post("joinWaitingRoomV1", "roomId=" + roomId + "&sysId=" + sysId);
        assertTrue(AppDriver.idleUntil(() -> waiting.isFinishing() && Boolean.TRUE.equals(vm.getIsJoinSuccess().getValue()), 5000));
        // Destroys the service created above so it does not outlive this test.
        service.destroy();
    }

    /** Two contacts picked from the address book are called together: the caller enters the call meeting with both ringing. */
    @Test
    public void groupCallFromAddressBook() {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<AddressBookInfo> contacts = new java.util.ArrayList<>();
        // Each contact is registered on the server, and its sysId comes from addUser.
        for (String[] c : new String[][]{{"13900000003", "Carol"}, {"13900000004", "Dave"}}) {
            AddressBookInfo info = new AddressBookInfo();
            info.setSysId(server.addUser(c[0], "abc12345", c[1]));
            info.setUserName(c[1]);
            contacts.add(info);
        }
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // The meeting tab, shown first after login, has made the meeting view model the call hands on to.
        AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        AddressBookViewModel vm = AppViewModelFactory.getInstance(app).create(AddressBookViewModel.class);
        // Seeds the contact list into the view model directly, so the screen shows exactly these
        // two rows.
        vm.addressBookInfos.setValue(contacts);
        android.app.Activity screen = AppDriver.launch(ContainerActivity.intent(app, AddressBookCallFragment.class.getCanonicalName(), null));
        RecyclerView list = screen.findViewById(R.id.list);
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 2, 3000));
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        list.getChildAt(1).findViewById(R.id.checkbox).performClick();
        screen.findViewById(R.id.call_img).performClick();

        // One-element array so the lambda can keep the intent it found.
        android.content.Intent[] next = new android.content.Intent[1];
        assertTrue(AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, 5000));
        assertEquals(MeetingMainActivity.class.getName(), next[0].getComponent().getClassName());
        // The ringing list travels in the "memberEntities" extra in picking order: Carol first,
        // and the second entry is flagged as called.
        java.util.ArrayList<MemberEntity> ringing = next[0].getParcelableArrayListExtra("memberEntities");
        assertEquals(2, ringing.size());
        assertEquals("Carol", ringing.get(0).getUserName());
        assertTrue(ringing.get(1).isCall());
    }

    /** One form POST to the stub server's API. */
    private JSONObject post(String path, String form) throws Exception {
        JSONObject answer = AppDriver.post(server, path, form);
        // On any code other than "200" the whole answer becomes the failure message.
        assertEquals(answer.toString(), "200", answer.getString("code"));
        return answer;
    }

    /**
     * Depth-first, pre-order: returns the view itself if it has click listeners, else the first
     * such descendant, else null.
     */
    private View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private MeetingVideoView ownVideoView(View view) {
        // Matches only a MeetingVideoView whose meeting user id equals the own sysId.
        if (view instanceof MeetingVideoView && sysId.equals(((MeetingVideoView) view).getMeetingUserId())) {
            return (MeetingVideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MeetingVideoView found = ownVideoView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean showsText(View view, String text) {
        // isShown also checks every ancestor's visibility, and contentEquals compares the
        // displayed CharSequence, styled text included, exactly.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
