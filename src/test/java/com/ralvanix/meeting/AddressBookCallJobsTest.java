package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.ralvanix.meeting.dao.DaoUtilsStore;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.model.bean.record.AddressBookInfo;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.call.CallAc;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Address-book jobs and the incoming call, each from the start: log in, open the address-book tab
 * (or receive the call through the relay) and drive the screens as a person does. The other user is a peer
 * client of the stub server's relay.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookCallJobsTest {
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String ME = "13800000001";
    private StubServer server;
    private String me;
    private Activity main;
    private String callRoom;
    private final java.util.Map<String, List<JsonNode>> received = new java.util.HashMap<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Launches an activity the app asked for, keeping its controller so tearDown can destroy it. */
    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Idles until the app starts an activity, then opens it; null if none was started in time. */
    private Activity follow(long timeoutMs) {
        Intent[] next = new Intent[1];
        return AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, timeoutMs) ? open(next[0]) : null;
    }

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        DaoUtilsStore.getInstance().onCloseDb(); // the store is a static singleton: reopen it on this test's database
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // The view models are shared singletons: screens left alive would keep observing them in later tests.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
    }

    /** Logs in as a new user (after storing the given contacts as this user's), then opens the address-book tab. */
    private View addressBookTab(AddressBookInfo... contacts) {
        me = server.addUser(ME, "secret1", "Tester");
        for (AddressBookInfo c : contacts) {
            c.setSysIdSelf(c.getSysIdSelf() == null ? me : c.getSysIdSelf());
            DaoUtilsStore.getInstance().getUserDaoUtils().insert(c);
        }
        main = AppDriver.logIn(ME, "secret1");
        assertNotNull(main);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        main.findViewById(R.id.navigation_address_book).performClick();
        AppDriver.idle(300);
        return tab();
    }

    /** The address-book tab's view. */
    private View tab() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.ralvanix.meeting.ui.record.AddressBookFragment) return f.getView();
        }
        throw new AssertionError("no address-book tab");
    }

    private AddressBookInfo contact(String phone, String name) {
        AddressBookInfo c = new AddressBookInfo();
        c.setSysId(server.addUser(phone, "secret1", name));
        c.setUserName(name);
        return c;
    }

    private RecyclerView list() {
        return tab().findViewById(R.id.recycler_view);
    }

    /** The tab lists only the contacts this user stored; swiping a row and tapping Delete removes it. */
    @Test
    public void contactListAndSwipeDelete() {
        AddressBookInfo other = contact("13800000009", "Zed");
        other.setSysIdSelf("99999999");
        addressBookTab(contact("13800000002", "Bob"), other);
        RecyclerView list = list();
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 1, 3000));
        assertTrue(showsText(list, "Bob"));
        assertEquals(View.GONE, tab().findViewById(R.id.cons_null).getVisibility());

        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 10;
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 40, y);
        touch(list, MotionEvent.ACTION_MOVE, right - 400, y);
        touch(list, MotionEvent.ACTION_UP, right - 400, y);
        touch(list, MotionEvent.ACTION_DOWN, right, y);
        touch(list, MotionEvent.ACTION_UP, right, y);
        AppDriver.idle(300);

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab().findViewById(R.id.cons_null).getVisibility());
        assertTrue(DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me).isEmpty());
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Opens the search screen from the tab and searches for key with the keyboard's search key. */
    private Activity search(String key) {
        View searchBar = findText(tab(), "Search");
        searchBar.performClick();
        Activity screen = follow(3000);
        EditText field = screen.findViewById(R.id.search_user);
        field.setText(key);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }

    /** A user found by id opens the contact screen; Add stores the contact and the tab lists it. */
    @Test
    public void searchUserAndAdd() {
        AddressBookInfo bob = contact("13800000002", "Bob");
        addressBookTab();
        Activity search = search(bob.getSysId());
        Activity info = follow(5000);
        assertNotNull("contact screen opened", info);
        assertTrue(search.isFinishing());
        assertTrue(showsText(info.getWindow().getDecorView(), "Bob"));

        info.findViewById(R.id.add_img).performClick();
        assertToast("Added");
        AppDriver.idle(100);
        assertEquals(View.GONE, info.findViewById(R.id.add_img).getVisibility());
        assertEquals(bob.getSysId(), DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me).get(0).getSysId());
        AppDriver.idle(200);
        assertTrue(showsText(list(), "Bob"));
        assertEquals(View.GONE, tab().findViewById(R.id.cons_null).getVisibility());
    }

    /** Error path: when the store cannot take the contact, Add says so and stays available. */
    @Test
    public void addFailsWhenStoreFails() {
        AddressBookInfo bob = contact("13800000002", "Bob");
        addressBookTab();
        search(bob.getSysId());
        Activity info = follow(5000);
        assertNotNull(info);
        RuntimeEnvironment.getApplication().openOrCreateDatabase("meeting.db", 0, null).execSQL("DROP TABLE address_book_info");
        info.findViewById(R.id.add_img).performClick();
        assertToast("Adding failed");
        AppDriver.idle(100);
        assertEquals(View.VISIBLE, info.findViewById(R.id.add_img).getVisibility());
        assertEquals(0, list().getAdapter().getItemCount());
    }

    /** Search: a short id finds a device; 16 characters warn; an unknown id opens nothing. */
    @Test
    public void searchDeviceLengthWarningAndUnknown() {
        addressBookTab();
        Activity search = search("900001");
        Activity info = follow(5000);
        assertNotNull(info);
        assertTrue(search.isFinishing());
        assertTrue(showsText(info.getWindow().getDecorView(), "Board Room A"));
        info.finish();

        search = search("1234567890123456");
        assertToast("Enter at most 16 characters");
        assertNull(follow(1500));
        assertFalse(search.isFinishing());
    }

    /** Opens a stored contact by tapping its row on the tab. */
    private Activity openContact() {
        RecyclerView list = list();
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 1, 3000));
        list.getChildAt(0).performClick();
        Activity info = follow(3000);
        assertNotNull(info);
        return info;
    }

    /** The contact screen's Delete asks, then removes the contact from the store and the tab. */
    @Test
    public void deleteContactFromItsScreen() {
        addressBookTab(contact("13800000002", "Bob"));
        Activity info = openContact();
        assertEquals(View.VISIBLE, info.findViewById(R.id.delete_img).getVisibility());
        info.findViewById(R.id.delete_img).performClick();
        View sheet = AppDriver.latestDialog().getWindow().getDecorView();
        findText(sheet, "Delete").performClick();
        AppDriver.idle(300);
        assertTrue(info.isFinishing());
        assertTrue(DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me).isEmpty());
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab().findViewById(R.id.cons_null).getVisibility());
    }

    /** An empty note is refused, 10 characters warn; a note is saved to the store and shown on the contact screen. */
    @Test
    public void editRemark() {
        addressBookTab(contact("13800000002", "Bob"));
        Activity info = openContact();
        info.findViewById(R.id.remark).performClick();
        Activity remark = follow(3000);
        assertNotNull(remark);
        View save = remark.findViewById(R.id.call_img);
        save.performClick();
        assertToast("The note cannot be empty");
        assertFalse(remark.isFinishing());

        ((EditText) remark.findViewById(R.id.remark)).setText("Long note!");
        assertToast("At most 10 characters");
        ((EditText) remark.findViewById(R.id.remark)).setText("Team lead");
        save.performClick();
        assertToast("Saved");
        assertTrue(remark.isFinishing());
        assertEquals("Team lead", DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me).get(0).getRemark());
        AppDriver.idle(200);
        assertTrue(showsText(info.getWindow().getDecorView(), "Team lead"));
    }

    /**
     * Calling a contact creates the call on the server, sends the invite to the callee through IM and opens
     * the room with the callee's calling tile; after 60 s unanswered the room says so and reports the time-out
     * (the server then pushes the missed-call notice to the callee, and the callee's client is told "timeout").
     */
    @Test
    public void callContactInvitesAndTimesOut() throws Exception {
        AddressBookInfo bob = contact("13800000002", "Bob");
        addressBookTab(bob);
        peerLogin("bob", bob.getSysId());
        Activity info = openContact();
        info.findViewById(R.id.call_img).performClick();

        Intent[] next = new Intent[1];
        assertTrue(AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, 5000));
        assertEquals(MeetingMainActivity.class.getName(), next[0].getComponent().getClassName());
        String roomId = next[0].getStringExtra("roomId");
        JsonNode invite = peerReceives("bob", e -> e.path("data").asText().contains("invite"));
        assertEquals(me, invite.path("from").asText());
        JsonNode call = JSON.readTree(invite.path("data").asText());
        assertEquals("1002", call.path("msgType").asText());
        assertEquals(roomId, call.path("roomid").asText());

        Activity room = open(next[0]);
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertTrue("calling tile", AppDriver.idleUntil(() -> showsText(grid, "Bob"), 8000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        assertToast("No answer");
        assertTrue(AppDriver.idleUntil(() -> !showsText(grid, "Bob"), 3000));
        JsonNode missed = peerReceives("bob", e -> e.path("data").asText().contains("401"));
        assertEquals("admin", missed.path("from").asText());
        peerReceives("bob", e -> e.path("data").asText().contains("\"timeout\""));
        room.finish();
    }

    /** Caller side: the callee declining (hangup, state 0) is told on the caller's room and the tile goes. */
    @Test
    public void calleeDeclineIsShownToCaller() throws Exception {
        AddressBookInfo bob = contact("13800000002", "Bob");
        addressBookTab(bob);
        peerLogin("bob", bob.getSysId());
        openContact().findViewById(R.id.call_img).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, 5000));
        Activity room = open(next[0]);
        RecyclerView grid = room.findViewById(R.id.video_view_list);
        assertTrue(AppDriver.idleUntil(() -> showsText(grid, "Bob"), 8000));

        peerC2C("bob", me, "{\"msgType\":\"1002\",\"action\":\"hangup\",\"state\":\"0\"}");
        assertTrue(toastShows("The call was declined", 5000));
        assertTrue(AppDriver.idleUntil(() -> !showsText(grid, "Bob"), 3000));
        room.finish();
    }

    /** The tab's Call opens the picker with the stored contacts; only the picked one is invited. */
    @Test
    public void callPickedContactsFromTab() throws Exception {
        AddressBookInfo bob = contact("13800000002", "Bob");
        AddressBookInfo carol = contact("13800000003", "Carol");
        addressBookTab(bob, carol);
        peerLogin("bob", bob.getSysId());
        peerLogin("carol", carol.getSysId());
        findText(tab(), "Call").performClick();
        Activity picker = follow(3000);
        assertNotNull(picker);
        RecyclerView list = picker.findViewById(R.id.list);
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 2, 3000));
        int carolRow = showsText(list.getChildAt(0), "Carol") ? 0 : 1;
        list.getChildAt(carolRow).findViewById(R.id.checkbox).performClick();
        assertTrue(showsText(picker.getWindow().getDecorView(), "1 selected"));
        picker.findViewById(R.id.call_img).performClick();

        JsonNode invite = peerReceives("carol", e -> e.path("data").asText().contains("invite"));
        assertEquals(me, invite.path("from").asText());
        assertTrue(peerEvents("bob", 300).isEmpty());
    }

    /** Logs in; the caller's invite through the relay opens the call screen (ImService's receiver). */
    private Activity incomingCall(String callerSysId) throws Exception {
        addressBookTab();
        callRoom = callFromPeer("carl", callerSysId);
        Activity call = follow(5000);
        assertNotNull("call screen", call);
        assertEquals(CallAc.class, call.getClass());
        assertTrue(showsText(call.getWindow().getDecorView(), "Carl"));
        return call;
    }

    /** The caller's client: creates the call on the server and sends the invite to this user through the relay. */
    private String callFromPeer(String client, String callerSysId) throws Exception {
        peerLogin(client, callerSysId);
        java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "callInviteUser.html").openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.getOutputStream().write(("hostSysId=" + callerSysId + "&meetingType=2&inviteSysIdList=" + me).getBytes());
        String room = JSON.readTree(con.getInputStream()).path("data").path("roomId").asText();
        peerC2C(client, me, "{\"userId\":\"" + callerSysId + "\",\"roomid\":\"" + room
                + "\",\"userName\":\"Carl\",\"msgType\":\"1002\",\"action\":\"invite\"}");
        return room;
    }

    /** Accept: the call screen joins the caller's meeting and opens the room, which enters the caller's room. */
    @Test
    public void incomingCallAccepted() throws Exception {
        String carl = server.addUser("13800000005", "secret1", "Carl");
        Activity call = incomingCall(carl);
        clickable(call.findViewById(R.id.agree_cons)).performClick();
        Activity meeting = follow(5000);
        assertNotNull(meeting);
        assertEquals(MeetingMainActivity.class, meeting.getClass());
        assertTrue(call.isFinishing());
        assertTrue(AppDriver.idleUntil(() -> server.relay().roomMembers(callRoom).contains(me), 8000));
        meeting.finish();
    }

    /** Reject: the caller's client is told (hangup, state 0) and the server records the call as declined. */
    @Test
    public void incomingCallRejected() throws Exception {
        String carl = server.addUser("13800000005", "secret1", "Carl");
        Activity call = incomingCall(carl);
        clickable(call.findViewById(R.id.hang_up_cons)).performClick();
        assertTrue(call.isFinishing());
        JsonNode hangup = JSON.readTree(peerReceives("carl", e -> e.path("data").asText().contains("hangup")).path("data").asText());
        assertEquals("0", hangup.path("state").asText());
        assertTrue(AppDriver.idleUntil(() -> callLogState(me) == 3, 5000));
    }

    /** The call screen closes when the caller gives up (IM "timeout"). */
    @Test
    public void incomingCallClosesWhenCallerGivesUp() throws Exception {
        String carl = server.addUser("13800000005", "secret1", "Carl");
        Activity call = incomingCall(carl);
        peerC2C("carl", me, "{\"userId\":\"" + carl + "\",\"msgType\":\"1002\",\"action\":\"timeout\"}");
        assertTrue(AppDriver.idleUntil(call::isFinishing, 5000));
    }

    private int callLogState(String sysId) {
        try {
            java.net.HttpURLConnection con = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "queryCallLog.html").openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.getOutputStream().write(("sysId=" + sysId).getBytes());
            return JSON.readTree(con.getInputStream()).path("data").path(0).path("userMeetingState").asInt();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // ---- the peer client, in-process against the relay

    private void peerLogin(String client, String user) throws Exception {
        relay("login", JSON.createObjectNode().put("client", client).put("user", user));
    }

    private void peerC2C(String client, String to, String data) throws Exception {
        relay("c2c", JSON.createObjectNode().put("client", client).put("to", to).put("type", "custom").put("data", data));
    }

    private List<JsonNode> peerEvents(String client, long waitMs) throws Exception {
        List<JsonNode> events = new ArrayList<>();
        relay("poll", JSON.createObjectNode().put("client", client).put("wait", waitMs)).path("events").forEach(events::add);
        return events;
    }

    /** Idles until the peer receives an event matching want (events seen earlier included); returns it. */
    private JsonNode peerReceives(String client, Predicate<JsonNode> want) {
        List<JsonNode> seen = received.computeIfAbsent(client, k -> new ArrayList<>());
        JsonNode[] found = new JsonNode[1];
        assertTrue(client + " received", AppDriver.idleUntil(() -> {
            try {
                seen.addAll(peerEvents(client, 50));
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            seen.stream().filter(want).findFirst().ifPresent(e -> found[0] = e);
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    private ObjectNode relay(String call, ObjectNode body) throws Exception {
        ObjectNode answer = server.relay().peer(call, body);
        assertEquals(answer.toString(), 0, answer.path("code").asInt());
        return answer;
    }

    // ---- views

    private static boolean toastShows(String text, long ms) {
        return AppDriver.idleUntil(() -> text.equals(AppDriver.toast()), ms);
    }

    private static void assertToast(String text) {
        assertTrue("toast " + text + " (latest: " + AppDriver.toast() + ")", toastShows(text, 2000));
    }

    private static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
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
}
