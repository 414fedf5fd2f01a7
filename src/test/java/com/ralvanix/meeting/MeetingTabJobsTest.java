/*
 * Runs the meeting tab's jobs end to end under Robolectric, each against a fresh stub server with
 * camera, audio and calendar permissions granted and a separate host user registered. Other users'
 * meetings and calls are made by posting forms to the server directly; the tester then logs in
 * through AppDriver and clicks through the screens. Screens the app starts are caught as intents
 * with AppDriver.nextStarted; ContainerActivity screens are checked by their FRAGMENT extra and
 * launched by follow. Results are checked on screen, in toasts, on the clipboard, and by querying
 * the server. The tall screen qualifier leaves room for RecyclerView to lay out every row, which
 * the child-count checks rely on.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.base.ContainerActivity;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.meet.AppointmentManagementFragment;
import com.ralvanix.meeting.ui.meet.JoinMeetingFragment;
import com.ralvanix.meeting.ui.meet.MeetTextFg;
import com.ralvanix.meeting.ui.meet.MeetingHistoryCallFragment;
import com.ralvanix.meeting.ui.meet.MeetingHistoryFragment;
import com.ralvanix.meeting.ui.meet.MeetingMainActivity;
import com.ralvanix.meeting.ui.meet.MeetingTabHistoryFragment;
import com.ralvanix.meeting.ui.meet.ScheduleMeetingFragment;
import com.ralvanix.meeting.ui.meet.WaitingRoomFg;
import com.ralvanix.meeting.viewmodel.meet.MeetingFgViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;

/**
 * The meeting tab's jobs, each from the start: log in, then the meeting tab. Other users'
 * meetings and calls are made on the stub server as their clients would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MeetingTabJobsTest {
    private StubServer server;
    private Application app;
    /**
     * sysId of the other user, who creates, joins and calls in the tests.
     */
    private String host;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        host = server.addUser("13911110000", "abc12345", "Hank");
        // Starts each test with the missed-call flag off, so the dot checks see only calls made in
        // that test.
        vm().MissedCall.set(false);
    }

    @After
    public void tearDown() {
        // Logs out of IM and idles 200 ms before stopping the server.
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
    }

    /** The start button creates a meeting and opens the room. */
    @Test
    public void instantMeetingOpensRoom() throws Exception {
        Activity main = logIn("13911110001");
        main.findViewById(R.id.initiate_meeting).performClick();
        assertEquals(MeetingMainActivity.class.getName(), nextClass(5000));
        // The server must hold exactly one meeting for this phone, in state 1.
        JSONArray history = post("queryMeetingByCreateTimePhone.html", "phone=13911110001").getJSONArray("data");
        assertEquals(1, history.length());
        assertEquals(1, history.getJSONObject(0).getInt("meetingState"));
    }

    /** An empty number is refused; 206 asks the password, 209 says it is wrong, the right one opens the room. */
    @Test
    public void joinByNumberWithPassword() throws Exception {
        // The host creates the meeting with password 4321 and joins it.
        String roomId = hostMeeting("roomPassword=4321");
        Activity main = logIn("13911110002");
        main.findViewById(R.id.join_meeting).performClick();
        Activity join = follow(JoinMeetingFragment.class);
        EditText number = join.findViewById(R.id.meeting_id);
        // A number of only spaces counts as empty and must give the meeting-number hint toast.
        number.setText("  ");
        click(join, "Join");
        assertEquals(app.getString(R.string.meetingnumber_hit), toast());

        number.setText(roomId);
        click(join, "Join");
        // Waits for a dialog that holds the password field, which skips any earlier dialog.
        Dialog dialog = waitDialog();
        EditText password = dialog.findViewById(R.id.edit_password);
        password.setText("1111");
        dialog.findViewById(R.id.determine_btn).performClick();
        // The wrong-password toast comes after a server round trip, so it is polled.
        assertTrue(AppDriver.idleUntil(() -> app.getString(R.string.room_password_error).equals(toast()), 5000));

        password.setText("4321");
        dialog.findViewById(R.id.determine_btn).performClick();
        assertEquals(MeetingMainActivity.class.getName(), nextClass(5000));
        // After a successful join the join screen closes.
        assertTrue(join.isFinishing());
    }

    /** A meeting with a waiting room (201) opens the waiting-room screen instead of the room. */
    @Test
    public void joinByNumberWaitingRoom() throws Exception {
        String roomId = hostMeeting("waitingRoomType=1");
        Activity main = logIn("13911110003");
        main.findViewById(R.id.join_meeting).performClick();
        Activity join = follow(JoinMeetingFragment.class);
        ((EditText) join.findViewById(R.id.meeting_id)).setText(roomId);
        click(join, "Join");
        Intent next = nextIntent(5000);
        // A waiting room sends the app to WaitingRoomFg instead of MeetingMainActivity.
        assertEquals(WaitingRoomFg.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // Unlike the password path, the join screen stays open here.
        assertFalse(join.isFinishing());
    }

    /**
     * Schedule a meeting with a title, times, password and waiting room: the page closes and the
     * meeting shows in the upcoming list.
     */
    @Test
    public void scheduleMeetingShowsInList() throws Exception {
        Activity main = logIn("13911110004");
        main.findViewById(R.id.schedule_meeting).performClick();
        Activity page = follow(ScheduleMeetingFragment.class);
        EditText title = page.findViewById(R.id.meeting_title);
        // The default title is the meeting_title string formatted with the name Tester, which the
        // new user is expected to have.
        assertEquals(app.getString(R.string.meeting_title, "Tester"), title.getText().toString());
        title.setText("");
        page.findViewById(R.id.sub_btn).performClick();
        // An empty title must be refused with a toast before anything is sent.
        assertEquals(app.getString(R.string.text_name_null_hint), toast());

        title.setText("Budget review");
        // The switch is turned on before typing, so the password field is in use.
        page.findViewById(R.id.password_toggle_open_switch).performClick();
        ((EditText) page.findViewById(R.id.acet_password)).setText("2468");
        page.findViewById(R.id.sub_btn).performClick();
        assertTrue(AppDriver.idleUntil(page::isFinishing, 5000));

        // Reads the user's first reserved meeting back from the server.
        JSONObject meeting = post("queryMeetingReserve.html", "phone=13911110004").getJSONArray("data").getJSONObject(0);
        assertEquals("Budget review", meeting.getString("meetingName"));
        assertEquals("2468", meeting.getString("roomPassword"));
        // The stored time zone must equal the text of the screen's time-zone label.
        assertEquals(((TextView) page.findViewById(R.id.meeting_time_zone)).getText().toString(), meeting.getString("timeZone"));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // The main list must show the new meeting once it reloads.
        assertTrue(AppDriver.idleUntil(() -> showsText(list, "Budget review"), 5000));
    }

    /** A password typed and then switched off again is not sent. */
    @Test
    public void schedulePasswordSwitchedOffIsNotSent() throws Exception {
        Activity main = logIn("13911110004");
        main.findViewById(R.id.schedule_meeting).performClick();
        Activity page = follow(ScheduleMeetingFragment.class);
        View passwordSwitch = page.findViewById(R.id.password_toggle_open_switch);
        passwordSwitch.performClick();
        ((EditText) page.findViewById(R.id.acet_password)).setText("2468");
        // The second click turns the password off again after text was typed.
        passwordSwitch.performClick();
        page.findViewById(R.id.sub_btn).performClick();
        assertTrue(AppDriver.idleUntil(page::isFinishing, 5000));
        JSONObject meeting = post("queryMeetingReserve.html", "phone=13911110004").getJSONArray("data").getJSONObject(0);
        // The server must store an empty password even though the field still holds 2468.
        assertEquals("", meeting.getString("roomPassword"));
    }

    /** Time rules: an end not after the start and a start not before the end are refused; a later end is taken. */
    @Test
    public void scheduleTimeRules() throws Exception {
        Activity main = logIn("13911110005");
        main.findViewById(R.id.schedule_meeting).performClick();
        Activity page = follow(ScheduleMeetingFragment.class);
        // Reads the start and end the page shows by default, as calendars.
        Calendar start = shown(page, R.id.start_week_time, R.id.start_time_hour);
        Calendar end = shown(page, R.id.end_week_time, R.id.end_time_hour);

        page.findViewById(R.id.end_cons).performClick();
        // Opens the end picker and picks the start, so the end is not after the start and is
        // refused.
        pick(start);
        assertEquals(app.getString(R.string.Cannot_less_tart_time), toast());

        page.findViewById(R.id.start_cons).performClick();
        // Opens the start picker and picks the end, so the start is not before the end and is
        // refused.
        pick(end);
        assertEquals(app.getString(R.string.cannot_exceed_the_end_time), toast());

        // Example: a shown end of 10:00 gives 12:00; both read back with zero seconds, so the Date
        // comparison is exact.
        Calendar later = (Calendar) end.clone();
        later.add(Calendar.HOUR_OF_DAY, 2);
        page.findViewById(R.id.end_cons).performClick();
        pick(later);
        assertEquals(later.getTime(), shown(page, R.id.end_week_time, R.id.end_time_hour).getTime());
    }

    /** The upcoming list groups meetings under date rows, latest date first; a missed call shows the dot. */
    @Test
    public void upcomingListGroupedByDateWithMissedCallDot() throws Exception {
        String me = server.addUser("13911110006", "secret1", "Tester");
        // The later day is two days ahead and the sooner day one day ahead.
        String later = day(2), sooner = day(1);
        // Meetings are created out of order, so the list has to sort them itself.
        schedule(me, "Alpha", later + " 10:00:00", "");
        schedule(me, "Gamma", sooner + " 09:00:00", "");
        schedule(me, "Beta", later + " 15:00:00", "");
        missedCall(me);
        Activity main = AppDriver.logIn("13911110006", "secret1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Five rows are expected: two date headers and three meetings.
        assertTrue(AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5, 5000));
        String[] rows = {later, "Alpha", "Beta", sooner, "Gamma"};
        for (int i = 0; i < rows.length; i++) {
            // Indices 0 and 3 are date headers (view type 0), and the meetings at 1, 2 and 4 are
            // type 1.
            assertEquals(i % 3 == 0 ? 0 : 1, list.getAdapter().getItemViewType(i));
            assertTrue(rows[i], showsText(list.getChildAt(i), rows[i]));
        }
        // With meetings present, the empty placeholder must be hidden.
        assertEquals(View.GONE, main.findViewById(R.id.cons_null).getVisibility());
        assertTrue(missedDot(main).isShown());
    }

    /** An ongoing meeting in the upcoming list is joined from its row. */
    @Test
    public void joinFromUpcomingList() throws Exception {
        String me = server.addUser("13911110007", "secret1", "Tester");
        String roomId = schedule(me, "Standup", day(1) + " 09:00:00", "");
        // The host joins the scheduled meeting, so its row shows the ongoing label.
        post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + host);
        Activity main = AppDriver.logIn("13911110007", "secret1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Two rows: one date header and the meeting at index 1.
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 2, 5000));
        assertTrue(showsText(list.getChildAt(1), app.getString(R.string.ongoing)));
        list.getChildAt(1).findViewById(R.id.re_jion).performClick();
        assertEquals(MeetingMainActivity.class.getName(), nextClass(5000));
        // The meeting view model must now hold the joined room number.
        assertEquals(roomId, vm().roomId.get());
    }

    /** A scheduled meeting's page copies its number and password, opens details and deletes it after two confirmations. */
    @Test
    public void manageScheduledMeeting() throws Exception {
        String me = server.addUser("13911110008", "secret1", "Tester");
        String roomId = schedule(me, "Retro", day(1) + " 11:00:00", "8642");
        Activity main = AppDriver.logIn("13911110008", "secret1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // Row 0 is the date header, and row 1 is the meeting opened here.
        assertTrue(AppDriver.idleUntil(() -> list.getChildCount() == 2, 5000));
        list.getChildAt(1).performClick();
        Activity page = follow(AppointmentManagementFragment.class);
        assertEquals(roomId, ((TextView) page.findViewById(R.id.meeting_num)).getText().toString());
        page.findViewById(R.id.copy_meeting).performClick();
        assertEquals(roomId, clipboard());
        page.findViewById(R.id.copy_password).performClick();
        assertEquals("8642", clipboard());
        page.findViewById(R.id.meeting_title).performClick();
        // Tapping the title must open MeetTextFg for the details.
        assertEquals(MeetTextFg.class.getCanonicalName(), nextIntent(5000).getStringExtra(ContainerActivity.FRAGMENT));

        // The delete runs through two confirmations: the dialog entry with the delete-book text,
        // then btn_stop in the next dialog.
        click(page, app.getString(R.string.delete));
        clickInDialog(app.getString(R.string.book_meeting_delete_book));
        AppDriver.latestDialog().findViewById(R.id.btn_stop).performClick();
        assertTrue(AppDriver.idleUntil(page::isFinishing, 5000));
        // Once the last meeting is gone, the main list shows its empty placeholder.
        assertTrue(AppDriver.idleUntil(() -> main.findViewById(R.id.cons_null).isShown(), 5000));
        assertEquals(0, post("queryMeetingReserve.html", "phone=13911110008").getJSONArray("data").length());
    }

    /** An ongoing meeting in the history is joined again from its row. */
    @Test
    public void historyRejoinsOngoingMeeting() throws Exception {
        String me = server.addUser("13911110009", "secret1", "Tester");
        // The meeting is still running, because only the tester left it.
        String roomId = hostInstant(me);
        Activity main = AppDriver.logIn("13911110009", "secret1");
        Activity history = openHistory(main);
        RecyclerView list = historyList(history, 0, 1);
        // The history parses its times in GMT+8 with a formatter of its own; the app's shared one keeps the device zone.
        assertEquals(java.util.TimeZone.getDefault(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").getTimeZone());
        list.getChildAt(0).findViewById(R.id.re_jion).performClick();
        assertEquals(MeetingMainActivity.class.getName(), nextClass(5000));
        // Rejoining from the history closes the history screen.
        assertTrue(history.isFinishing());
        assertEquals(roomId, vm().roomId.get());
    }

    /** An ended meeting is swiped away; the rest are picked in multi-select and deleted after confirming. */
    @Test
    public void historySwipeAndMultiSelectDelete() throws Exception {
        String me = server.addUser("13911110010", "secret1", "Tester");
        for (int i = 0; i < 3; i++) {
            String roomId = hostInstant(me);
            // The host ends each meeting (state 2) with the current time as exitTime, URL-encoded.
            post("updateMeeting.html", "roomId=" + roomId + "&sysId=" + host + "&meetingState=2&exitTime=" + enc(TimeUtils.getNowString()));
        }
        Activity main = AppDriver.logIn("13911110010", "secret1");
        Activity history = openHistory(main);
        RecyclerView list = historyList(history, 0, 3);
        // Swipes the first ended meeting away, leaving two.
        swipeDelete(list, list.getChildAt(0));
        assertTrue(AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 2, 5000));

        // The title bar's right button switches the list to multi-select.
        clickRight(history);
        AppDriver.idle(100);
        list.getChildAt(0).findViewById(R.id.cons).performClick();
        list.getChildAt(1).findViewById(R.id.cons).performClick();
        AppDriver.idle(200);
        // The selection counter must read the selected string formatted with "2".
        assertTrue(showsText(history.getWindow().getDecorView(), String.format(app.getString(R.string.selected), "2")));
        history.findViewById(R.id.btn_delete).performClick();
        clickInDialog(app.getString(R.string.delete_history));
        assertTrue(AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 0, 5000));
        // Both swipe and multi-select deletes must reach the server, leaving no meetings.
        assertEquals(0, post("queryMeetingByCreateTimePhone.html", "phone=13911110010").getJSONArray("data").length());
    }

    /** The call-history tab lists the missed call, clears the dot, and deletes the call. */
    @Test
    public void callHistoryClearsDotAndDeletes() throws Exception {
        String me = server.addUser("13911110011", "secret1", "Tester");
        missedCall(me);
        Activity main = AppDriver.logIn("13911110011", "secret1");
        // The dot must show on the main screen before the history opens.
        assertTrue(AppDriver.idleUntil(() -> missedDot(main).isShown(), 5000));
        Activity history = openHistory(main);
        RecyclerView list = historyList(history, 1, 1);
        assertTrue(showsText(list.getChildAt(0), "Hank"));
        // Opening the call tab must have cleared the missed-call flag, which is now false or null.
        assertFalse(Boolean.TRUE.equals(vm().MissedCall.get()));
        // A row that takes no touch itself still slides open.
        list.getChildAt(0).findViewById(R.id.cons).setClickable(false);
        swipeDelete(list, list.getChildAt(0));
        assertTrue(AppDriver.idleUntil(() -> list.getAdapter().getItemCount() == 0, 5000));
        history.finish();
        AppDriver.idle(200);
        // After the history closes, the main screen must hide the dot.
        assertFalse(missedDot(main).isShown());
    }

    /** Opens the screen for fragment cls that the app started, and returns it. */
    private Activity follow(Class<?> cls) {
        // Waits up to 5 s for the started intent, asserts its fragment, launches it and idles 300
        // ms so the fragment can lay out.
        Intent next = nextIntent(5000);
        assertNotNull(next);
        assertEquals(cls.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        Activity a = AppDriver.launch(next);
        AppDriver.idle(300);
        return a;
    }

    /** A meeting scheduled by user sysId (as their client did earlier); returns its number. */
    private String schedule(String sysId, String name, String start, String password) throws Exception {
        // The end is the same day at 23:00: substring(0, 11) keeps "yyyy-MM-dd " with its space,
        // so a 09:00:00 start ends at 23:00:00 that day.
        String end = start.substring(0, 11) + "23:00:00";
        return post("createMeetingV1", "sysId=" + sysId + "&timeZone=GMT%2B08%3A00&meetingType=1&meetingName=" + name
                + "&startTime=" + enc(start) + "&exitTime=" + enc(end) + "&waitingRoomType=0&roomPassword=" + password)
                .getJSONObject("data").getString("roomId");
    }

    /** An instant meeting the other user starts and user sysId joined earlier and left; returns its number. */
    private String hostInstant(String sysId) throws Exception {
        // The host creates an instant meeting (type 0); the user's join and exit put it into that
        // user's history.
        String roomId = post("createMeetingV1", "sysId=" + host + "&timeZone=GMT%2B08%3A00&meetingType=0")
                .getJSONObject("data").getString("roomId");
        post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + sysId);
        post("exitMeetingV1", "roomId=" + roomId + "&sysId=" + sysId);
        return roomId;
    }

    /** The other user calls user sysId, who does not answer. */
    private void missedCall(String sysId) throws Exception {
        // The host invites sysId, and the timeout for that user on the returned room records the
        // call as missed.
        String roomId = post("callInviteUser.html", "hostSysId=" + host + "&inviteSysIdList=" + sysId)
                .getJSONObject("data").getString("roomId");
        post("callTimeOut.html", "roomId=" + roomId + "&timeOutSysIdList=" + sysId);
    }

    /** The date n days from now, "yyyy-MM-dd". */
    private static String day(int n) {
        // The long literal keeps n * 86400000 from overflowing int for larger n.
        return TimeUtils.millis2String(System.currentTimeMillis() + n * 86400000L, "yyyy-MM-dd");
    }

    private static View missedDot(Activity main) {
        // The dot is the second child of the record button's parent, so this depends on that
        // layout order.
        return ((ViewGroup) main.findViewById(R.id.record).getParent()).getChildAt(1);
    }

    private Activity openHistory(Activity main) {
        main.findViewById(R.id.record).performClick();
        return follow(MeetingTabHistoryFragment.class);
    }

    /** Selects history tab index (0 meetings, 1 calls) and waits for its list to show rows rows. */
    private RecyclerView historyList(Activity history, int index, int rows) {
        // Selecting the tab brings up the page for that index.
        com.ralvanix.meeting.widget.tab.xtablayout.XTabLayout tabs = history.findViewById(R.id.xTablayout);
        tabs.getTabAt(index).select();
        Class<?> page = index == 0 ? MeetingHistoryFragment.class : MeetingHistoryCallFragment.class;
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppDriver.idleUntil(() -> {
            // Searches the child fragments of the activity's first fragment, keeping the page of
            // the wanted class that has a view.
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) history).getSupportFragmentManager()
                    .getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (page.isInstance(f) && f.getView() != null) list[0] = f.getView().findViewById(R.id.recycler_view);
            }
            // Done only when that page's list has laid out exactly rows children.
            return list[0] != null && list[0].getChildCount() == rows;
        }, 5000));
        return list[0];
    }

    private void clickRight(Activity history) {
        ((com.hjq.bar.TitleBar) history.findViewById(R.id.toolbar)).getRightView().performClick();
    }

    /** Slides a row left to open its menu, then taps the menu's delete button. */
    private static void swipeDelete(RecyclerView list, View row) {
        // Example: a row spanning y 100..180 with right edge 360 is pressed at (340, 140), dragged
        // to x 310 and then 90, released, and tapped again at 340, where the opened menu's delete
        // button is expected to be.
        float y = (row.getTop() + row.getBottom()) / 2f;
        float x = row.getRight() - 20;
        touch(list, android.view.MotionEvent.ACTION_DOWN, x, y);
        touch(list, android.view.MotionEvent.ACTION_MOVE, x - 30, y);
        touch(list, android.view.MotionEvent.ACTION_MOVE, x - 250, y);
        touch(list, android.view.MotionEvent.ACTION_UP, x - 250, y);
        touch(list, android.view.MotionEvent.ACTION_DOWN, x, y);
        touch(list, android.view.MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View v, int action, float x, float y) {
        // Each synthetic event has downTime 0 and the current uptime, and is recycled after
        // dispatch.
        android.view.MotionEvent e = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private void clickInDialog(String text) {
        // Uses the most recent dialog, finds the view with exactly this text, clicks it and idles
        // 100 ms.
        Dialog d = AppDriver.latestDialog();
        assertNotNull(text, d);
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        AppDriver.idle(100);
    }

    private Activity logIn(String phone) {
        // Registers a new user for this phone and logs in, returning the main screen.
        Activity main = AppDriver.logInNewUser(server, phone);
        assertNotNull(main);
        return main;
    }

    private static MeetingFgViewModel vm() {
        // Uses the same factory as the app, so the tests can read the meeting tab's state.
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MeetingFgViewModel.class);
    }

    /** A meeting the other user (host) starts, with extra form fields; returns its number. */
    private String hostMeeting(String extra) throws Exception {
        // extra is appended raw to the form, for example "roomPassword=4321" or
        // "waitingRoomType=1"; the host then joins, so the meeting is ongoing.
        JSONObject created = post("createMeetingV1", "sysId=" + host + "&timeZone=GMT%2B08%3A00&meetingType=1&meetingName=Plan&" + extra);
        String roomId = created.getJSONObject("data").getString("roomId");
        post("joinMeetingV1", "roomId=" + roomId + "&sysId=" + host);
        return roomId;
    }

    private Intent nextIntent(long ms) {
        Intent[] next = new Intent[1];
        // Returns null if nothing starts within ms; callers do their own asserting.
        AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null, ms);
        return next[0];
    }

    private String nextClass(long ms) {
        Intent next = nextIntent(ms);
        // Null-safe: no started intent gives null, so an assertEquals fails instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    private Dialog waitDialog() {
        Dialog[] d = new Dialog[1];
        assertTrue(AppDriver.idleUntil(() -> (d[0] = AppDriver.latestDialog()) != null && d[0].findViewById(R.id.edit_password) != null, 5000));
        return d[0];
    }

    /** The date and hour a screen shows in two labels ("MM-dd week" and "HH:mm"), this year. */
    private Calendar shown(Activity page, int dayLabel, int hourLabel) {
        // The first five characters hold "MM-dd"; they are joined with the current year and the
        // "HH:mm" label and parsed as "yyyy-MM-dd HH:mm", so seconds are zero.
        String day = ((TextView) page.findViewById(dayLabel)).getText().toString().substring(0, 5);
        String hour = ((TextView) page.findViewById(hourLabel)).getText().toString();
        Calendar c = Calendar.getInstance();
        Date d = TimeUtils.string2Date(c.get(Calendar.YEAR) + "-" + day + " " + hour, "yyyy-MM-dd HH:mm");
        c.setTime(d);
        return c;
    }

    /** Turns the wheels of the date/time picker that shows to c and presses OK. */
    private void pick(Calendar c) throws Exception {
        Dialog picker = AppDriver.latestDialog();
        assertNotNull(picker);
        // The picker's date view holds the year, month and day wheels as children 0 to 2, and its
        // time view holds the hour and minute wheels.
        ViewGroup date = picker.findViewById(R.id.dp_test);
        ViewGroup time = picker.findViewById(R.id.tp_test);
        turn(date.getChildAt(0), c.get(Calendar.YEAR));
        // Calendar months start at 0 and the wheel shows 1 to 12, hence the +1.
        turn(date.getChildAt(1), c.get(Calendar.MONTH) + 1);
        turn(date.getChildAt(2), c.get(Calendar.DAY_OF_MONTH));
        turn(time.getChildAt(0), c.get(Calendar.HOUR_OF_DAY));
        turn(time.getChildAt(1), c.get(Calendar.MINUTE));
        picker.findViewById(R.id.tv_ok).performClick();
        AppDriver.idle(100);
    }

    /** Scrolls one wheel to value, telling its listener as a fling would. */
    private static void turn(View wheel, int value) throws Exception {
        // setValueInternal is private, so it is reached by reflection; passing true fires the
        // value-change listener as a user scroll would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, value, true);
    }

    private void click(Activity screen, String text) {
        // Searches the whole window by exact text, whether or not the view is shown.
        View v = find(screen.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first, pre-order: the first TextView, buttons included, whose text equals text
        // exactly, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        // Only the first match is checked for visibility; a hidden earlier match makes this false
        // even if a later one is shown.
        View v = find(view, text);
        return v != null && v.isShown();
    }

    /** The text of the latest toast, once it had time to show. */
    private static String toast() {
        // Idles 100 ms so a toast raised by the last click has been posted.
        AppDriver.idle(100);
        return AppDriver.toast();
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Text of the first item in the primary clip.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** One form POST to the stub server's API, as another client would send it. */
    private JSONObject post(String path, String form) throws Exception {
        JSONObject answer = AppDriver.post(server, path, form);
        // On any code other than "200" the whole answer becomes the failure message.
        assertEquals(answer.toString(), "200", answer.getString("code"));
        return answer;
    }

    private static String enc(String s) throws Exception {
        // Form encoding with UTF-8, so a space becomes "+" and ":" becomes "%3A".
        return URLEncoder.encode(s, "UTF-8");
    }
}
