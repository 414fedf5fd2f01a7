/*
 * Tests IM and RTC end to end against the stub server's relay. setUp starts a server for each test
 * and stores ME as the logged-in user. tearDown logs IM out, idles and stops the server. The app
 * side is driven through ImService or directly through IMManager, TRTCMeeting and TRTCLiveRoom.
 * The other party is peer(): it POSTs JSON to a relay endpoint and fails the test on any nonzero
 * code. Every wait uses AppDriver.idleUntil with a limit of 5000. Callback results go into
 * CopyOnWriteArrayLists or one-element arrays so the lambdas can write to them.
 */
package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;

import com.ralvanix.meeting.app.AppViewModelFactory;
import com.ralvanix.meeting.constant.LocalDataConst;
import com.ralvanix.meeting.data.local.LocalDataSourceImpl;
import com.ralvanix.meeting.im.IMManager;
import com.ralvanix.meeting.im.ImMeesageMg;
import com.ralvanix.meeting.im.ImRecvListener;
import com.ralvanix.meeting.im.model.ImUserModel;
import com.ralvanix.meeting.model.bean.user.UserBody;
import com.ralvanix.meeting.model.live.TRTCLiveRoom;
import com.ralvanix.meeting.model.live.TRTCLiveRoomDef;
import com.ralvanix.meeting.model.live.TRTCLiveRoomDelegate;
import com.ralvanix.meeting.model.trtc.TRTCMeeting;
import com.ralvanix.meeting.model.trtc.TRTCMeetingDelegate;
import com.ralvanix.meeting.service.ImService;
import com.ralvanix.meeting.stubserver.StubServer;
import com.ralvanix.meeting.ui.login.LoginAc;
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

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM and RTC through the Tencent stand-ins and the stub server's relay (calls, the meeting room and a live room's link request). The other
 * user is a fake peer client that talks to the relay with plain HTTP JSON.
 */
@RunWith(RobolectricTestRunner.class)
public class ImRtcTest {
    /**
     * ME is the user the app is logged in as; PEER is the user played by the fake client.
     */
    private static final String ME = "20000001";
    private static final String PEER = "20000002";
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        app = RuntimeEnvironment.getApplication();
        // The user, sysId and login state are stored before any test builds a service or activity,
        // so those start out seeing ME as logged in.
        UserBody user = new UserBody();
        user.setSysId(ME);
        user.setUserName("Alice");
        user.setUserSig("sig-" + ME);
        user.setSdkAppid("1400000001");
        LocalDataSourceImpl.getInstance().AddUser(user);
        LocalDataSourceImpl.getInstance().saveSysId(ME);
        LocalDataSourceImpl.getInstance().saveLoginState(true);
    }

    @After
    public void tearDown() {
        // The idle after out() lets the logout work run while the server is still up.
        IMManager.sharedInstance().out();
        AppDriver.idle(200);
        server.stop();
    }

    /** The same user logging in on another client throws this one out to the login screen. */
    @Test
    public void kickedOfflineLeadsToLogin() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<ImService> service = Robolectric.buildService(ImService.class).create();
        // The test waits for IM login before acting, because the kick is only meaningful for a
        // session that is already logged in.
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        // Activities queued during startup are cleared so the check below only sees starts that
        // follow the kick.
        shadowOf(app).clearNextStartedActivities();

        // Logs in the same user ME under a different client id, "other-device".
        peer("login", "{\"client\":\"other-device\",\"user\":\"" + ME + "\"}");

        Intent[] next = new Intent[1];
        // Each poll takes one started intent; intents for other activities are consumed and
        // skipped until one targets LoginAc.
        assertTrue(AppDriver.idleUntil(() -> (next[0] = AppDriver.nextStarted()) != null
                && LoginAc.class.getName().equals(next[0].getComponent().getClassName()), 5000));
        assertTrue(!IMManager.sharedInstance().isLogin());
        service.destroy();
    }

    /** A 1:1 call invitation sent by another user as C2C custom data reaches the app's IM receiver. */
    @Test
    public void c2cCustomMessageReachesReceiver() throws Exception {
        List<ImUserModel> invites = new CopyOnWriteArrayList<>();
        ImRecvListener receiver = new ImRecvListener() {
            @Override public void onInvited(ImUserModel m) { invites.add(m); }
            @Override public void onTimeOut(String id) { }
            @Override public void onLineBusy(String id) { }
            @Override public void reject(ImUserModel m) { }
            @Override public void TextMsg(ImUserModel m) { }
        };
        ServiceController<ImService> service = Robolectric.buildService(ImService.class).create();
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        // The receiver is added after login and removed before the service is destroyed.
        ImMeesageMg.sharedInstance(app).addDelegate(receiver);

        // The peer logs in as PEER under client id "peer" before it sends anything.
        peer("login", "{\"client\":\"peer\",\"user\":\"" + PEER + "\"}");
        String call = "{\"userId\":\"" + PEER + "\",\"roomid\":\"123456789\",\"userName\":\"Bob\",\"msgType\":\"1002\",\"action\":\"invite\"}";
        // The call JSON travels as a string in the envelope's data field, and JSONObject escapes
        // it there. The app gets msgType 1002 with action invite.
        peer("c2c", new JSONObject().put("client", "peer").put("to", ME).put("type", "custom").put("data", call).toString());

        assertTrue(AppDriver.idleUntil(() -> !invites.isEmpty(), 5000));
        assertEquals(PEER, invites.get(0).getUserId());
        assertEquals("123456789", invites.get(0).getRoomid());
        ImMeesageMg.sharedInstance(app).removeDelegate(receiver);
        service.destroy();
    }

    /** While the line is busy an invitation is answered "busy" (hangup, state 2) without ringing. */
    @Test
    public void busyLineAnswersBusy() throws Exception {
        // The busy flag is stored before the service is created, so the invitation already finds
        // the line busy.
        LocalDataSourceImpl.getInstance().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, true);
        ServiceController<ImService> service = Robolectric.buildService(ImService.class).create();
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        peer("login", "{\"client\":\"peer\",\"user\":\"" + PEER + "\"}");
        String call = "{\"userId\":\"" + PEER + "\",\"roomid\":\"123456789\",\"msgType\":\"1002\",\"action\":\"invite\"}";
        peer("c2c", new JSONObject().put("client", "peer").put("to", ME).put("type", "custom").put("data", call).toString());

        JSONObject[] reply = new JSONObject[1];
        // Each check polls the peer's queue with a wait of 50 and keeps the first event; the loop
        // stops once a reply has arrived.
        assertTrue(AppDriver.idleUntil(() -> {
            try {
                JSONObject events = peer("poll", "{\"client\":\"peer\",\"wait\":50}");
                if (events.getJSONArray("events").length() > 0) reply[0] = events.getJSONArray("events").getJSONObject(0);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return reply[0] != null;
        }, 5000));
        assertEquals(ME, reply[0].getString("from"));
        // The reply's data is itself JSON: action hangup with state "2", coming from ME.
        JSONObject busy = new JSONObject(reply[0].getString("data"));
        assertEquals("hangup", busy.getString("action"));
        assertEquals("2", busy.getString("state"));
        // No activity is started, so no ringing screen appears.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        service.destroy();
    }

    /** The server's missed-call notice (C2C text 1004/401) sets the badge on the meeting tab. */
    @Test
    public void missedCallNoticeSetsBadge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServiceController<ImService> service = Robolectric.buildService(ImService.class).create();
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        // The extra idle lets the startup work after login settle before the flag is reset.
        AppDriver.idle(500);
        // Fetched from MainActivity's ViewModel store with the app's factory, so the flag checked
        // is the one that activity holds.
        MeetingFgViewModel vm = new ViewModelProvider(main, AppViewModelFactory.getInstance(app)).get(MeetingFgViewModel.class);
        // Resetting to false means the true awaited below can only come from the notice.
        vm.MissedCall.set(false);

        // Sent straight through the relay as sender "admin" with type "text", rather than through
        // peer().
        server.relay().sendC2C("admin", ME, "text", "{\"msgType\":\"1004\",\"code\":\"401\"}");

        assertTrue(AppDriver.idleUntil(() -> Boolean.TRUE.equals(vm.MissedCall.get()), 5000));
        service.destroy();
    }

    /** Entering a meeting room reports success (onEnterRoom), then another client's entry and custom command arrive. */
    @Test
    public void enterRoomAndReceiveCustomCommand() throws Exception {
        List<String> events = new CopyOnWriteArrayList<>();
        // The dynamic proxy stands in for every delegate method. Object methods such as equals and
        // toString go to the test instance, and every other call is logged as "name:firstArg". For
        // onRecvCustomCmdMsg it adds args[1] and args[3] read as UTF-8, giving
        // "onRecvCustomCmdMsg:20000002:8:{"code":"305"}".
        TRTCMeetingDelegate delegate = (TRTCMeetingDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCMeetingDelegate.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    String e = method.getName() + ":" + (args == null ? "" : args[0]);
                    if (method.getName().equals("onRecvCustomCmdMsg")) {
                        e += ":" + args[1] + ":" + new String((byte[]) args[3], StandardCharsets.UTF_8);
                    }
                    events.add(e);
                    return null;
                });
        // Integer.MIN_VALUE means no callback yet; the expected result code is 0.
        int[] enter = {Integer.MIN_VALUE};
        // IM login comes first; the TRTC meeting is only used after isLogin() turns true.
        IMManager.sharedInstance(app).initIMSDK(app, ME, "sig", new com.tencent.imsdk.v2.V2TIMSDKListener() {
        }, null);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));
        TRTCMeeting meeting = TRTCMeeting.sharedInstance(app);
        meeting.login(1400000001, ME, "sig", null);
        meeting.setDelegate(delegate);
        meeting.createMeeting(123456789, (code, msg) -> enter[0] = code);
        assertTrue(AppDriver.idleUntil(() -> enter[0] != Integer.MIN_VALUE, 5000));
        assertEquals(0, enter[0]);

        peer("login", "{\"client\":\"peer\",\"user\":\"" + PEER + "\"}");
        // The peer's roomEnter answer lists the members already present, and its first entry must
        // be ME, which shows the app's entry reached the relay.
        JSONObject in = peer("roomEnter", "{\"client\":\"peer\",\"room\":\"123456789\",\"audio\":true,\"video\":false}");
        assertEquals(ME, in.getJSONArray("members").getJSONObject(0).getString("user"));
        // NO_WRAP keeps line breaks out of the Base64, so it can sit inside a JSON string.
        String data = Base64.encodeToString("{\"code\":\"305\"}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        peer("roomCmd", "{\"client\":\"peer\",\"room\":\"123456789\",\"cmdId\":8,\"data\":\"" + data + "\"}");

        assertTrue(AppDriver.idleUntil(() -> events.contains("onRecvCustomCmdMsg:" + PEER + ":8:{\"code\":\"305\"}"), 5000));
        assertTrue(events.contains("onUserEnterRoom:" + PEER));
        assertTrue(events.contains("onUserAudioAvailable:" + PEER));
        // The entry event has to come before the command in the recorded order.
        assertTrue(events.indexOf("onUserEnterRoom:" + PEER) < events.indexOf("onRecvCustomCmdMsg:" + PEER + ":8:{\"code\":\"305\"}"));

        meeting.destroyMeeting(123456789, null);
        meeting.setDelegate(null);
        // After destroyMeeting, the wait runs until the relay's room holds only PEER.
        assertTrue(AppDriver.idleUntil(() -> server.relay().roomMembers("123456789").equals(java.util.Collections.singleton(PEER)), 5000));
    }

    /** Live audience: the external anchor is seen, a link request is accepted by the anchor, publishing reaches it. */
    @Test
    public void liveLinkRequestAccepted() throws Exception {
        // The same id names both the IM group and the TRTC room; enterRoom parses it to an int,
        // and 555000111 fits.
        String room = "555000111";
        List<String> events = new CopyOnWriteArrayList<>();
        TRTCLiveRoomDelegate delegate = (TRTCLiveRoomDelegate) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TRTCLiveRoomDelegate.class}, (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
                    events.add(method.getName() + ":" + (args == null ? "" : args[0]));
                    return null;
                });
        // The anchor is fully set up on the relay (logged in, group created, room entered with
        // audio and video) before the app logs in.
        peer("login", "{\"client\":\"anchor\",\"user\":\"" + PEER + "\"}");
        peer("groupCreate", "{\"client\":\"anchor\",\"group\":\"" + room + "\",\"name\":\"live\"}");
        peer("roomEnter", "{\"client\":\"anchor\",\"room\":\"" + room + "\",\"audio\":true,\"video\":true}");
        IMManager.sharedInstance(app).initIMSDK(app, ME, "sig", new com.tencent.imsdk.v2.V2TIMSDKListener() {
        }, null);
        assertTrue(AppDriver.idleUntil(() -> IMManager.sharedInstance().isLogin(), 5000));

        TRTCLiveRoom live = TRTCLiveRoom.sharedInstance(app);
        live.login(1400000001, ME, "sig", new TRTCLiveRoomDef.TRTCLiveRoomConfig(false, ""), null);
        live.setDelegate(delegate);
        live.createRoom(room, PEER, new TRTCLiveRoomDef.TRTCCreateRoomParam());
        int[] code = {Integer.MIN_VALUE};
        // The room is entered only after the group join succeeds; a join error stores its code, so
        // the wait below ends with a nonzero code.
        ImMeesageMg.sharedInstance(app).jionGroup(room, new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override public void onSuccess() { live.enterRoom(Integer.parseInt(room), (c, m) -> code[0] = c); }
            @Override public void onError(int c, String m) { code[0] = c; }
        });
        assertTrue(AppDriver.idleUntil(() -> code[0] != Integer.MIN_VALUE && events.contains("onAnchorEnter:" + PEER), 5000));
        assertEquals(0, code[0]);

        // The sentinel is reset so the code awaited next belongs to requestJoinAnchor's callback.
        code[0] = Integer.MIN_VALUE;
        live.requestJoinAnchor("{\"userId\":\"" + ME + "\"}", 15, (c, m) -> code[0] = c);
        JSONObject request = null;
        // The loop runs up to 50 rounds of a 100 idle plus a 50 poll; within each batch the last
        // c2c event found becomes the request.
        for (int i = 0; i < 50 && request == null; i++) {
            AppDriver.idle(100);
            for (Object e : iterable(peer("poll", "{\"client\":\"anchor\",\"wait\":50}"))) {
                JSONObject ev = (JSONObject) e;
                if ("c2c".equals(ev.getString("kind"))) request = new JSONObject(ev.getString("data"));
            }
        }
        assertNotNull(request);
        assertEquals("requestJoinAnchor", request.getString("liveRoom"));
        // agree true, sent back as custom C2C data naming the room, is what lets
        // requestJoinAnchor's callback finish with code 0.
        String answer = "{\"liveRoom\":\"responseJoinAnchor\",\"roomId\":\"" + room + "\",\"agree\":true}";
        peer("c2c", new JSONObject().put("client", "anchor").put("to", ME).put("type", "custom").put("data", answer).toString());
        assertTrue(AppDriver.idleUntil(() -> code[0] == 0, 5000));

        live.startPublish(ME + "_stream", null);
        AppDriver.idle(500);
        boolean published = false;
        // One poll with a wait of 500; any roomAv event for ME with audio on counts, and |= keeps
        // the result true once it is found.
        for (Object e : iterable(peer("poll", "{\"client\":\"anchor\",\"wait\":500}"))) {
            JSONObject ev = (JSONObject) e;
            published |= "roomAv".equals(ev.getString("kind")) && ME.equals(ev.getString("user")) && ev.getBoolean("audio");
        }
        assertTrue(published);
        live.exitRoom(null);
        live.setDelegate(null);
        AppDriver.idle(300);
    }

    /**
     * Copies the poll answer's events array into a List so callers can use a for-each loop.
     */
    private static List<Object> iterable(JSONObject pollAnswer) throws Exception {
        List<Object> list = new java.util.ArrayList<>();
        for (int i = 0; i < pollAnswer.getJSONArray("events").length(); i++) list.add(pollAnswer.getJSONArray("events").get(i));
        return list;
    }

    /** One relay call as a plain HTTP JSON client would make it. */
    private JSONObject peer(String call, String body) throws Exception {
        // The call name is appended to the relay URL, for example relayUrl() + "poll".
        HttpURLConnection con = (HttpURLConnection) new URL(server.relayUrl() + call).openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = con.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // HttpURLConnection throws here for an HTTP error status, so a failed call stops the test
        // before any parsing.
        try (InputStream is = con.getInputStream()) {
            is.transferTo(bos);
        }
        JSONObject answer = new JSONObject(bos.toString("UTF-8"));
        assertNotNull(answer);
        // The relay reports its result in the code field; the whole answer is the failure message,
        // so a rejected call shows its details.
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        return answer;
    }
}
