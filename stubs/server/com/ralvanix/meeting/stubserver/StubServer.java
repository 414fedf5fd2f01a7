/*
 * Stand-in for the app's backend (the Retrofit RemoteMeetingService under /sinc/) and host of the stand-in for
 * Tencent's IM+RTC cloud (Relay, under /relay/). A small working replacement kept in memory, plain JDK HTTP server
 * plus Jackson. Envelope {"code","msg","data"}, success "200", HTTP 200 always, only the keys the app's beans
 * declare. SMS codes are printed as "SMS <phone> <code>" (stand-in for the SMS gateway). Lives, device ("win")
 * users and a few extra users come from seed.json beside this file.
 */
package com.ralvanix.meeting.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    static final ObjectMapper JSON = Relay.JSON;
    static final String SEED = "stubs/server/com/ralvanix/meeting/stubserver/seed.json";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final int MAX_SPEAKERS = 9;
    static final String ADMIN = "admin";

    // call-log userMeetingState: 4 connected (the app shows it plain), the others highlighted
    static final int CALL_PENDING = 1, CALL_MISSED = 2, CALL_REJECTED = 3, CALL_CONNECTED = 4;

    static class User {
        int phoneId, terminalDevice = 2, missed;
        String sysId, phone, region, userName, password = "", head = "", createTime, loginTime, facilityMessage;
        boolean cancelled;
    }

    static class Win {
        int contractId;
        String sysId, winName, head, meetingName;
    }

    static class Live {
        String roomId, liveSysId, liveName, liveHead, liveTitle, liveCover, password, offLiveJoin, startTime,
                exitTime, createTime;
        int liveState, baseSum;
        final Set<String> viewers = new LinkedHashSet<>();
    }

    static class Waiting {
        int waitingRoomId;
        String sysId;
    }

    static class Meeting {
        int meetingId, meetingType, meetingState, waitingRoomType;
        String roomId, creatorSysId, creatorName, hostSysId, meetingName, timeZone, startTime, exitTime, createTime,
                roomPassword = "";
        final LinkedHashMap<String, Integer> participants = new LinkedHashMap<>();
        final Set<String> everJoined = new HashSet<>();
        final List<Waiting> waiting = new ArrayList<>();
        final Set<String> admitted = new HashSet<>();
    }

    static class CallLog {
        int meetingId, state;
        String sysId, createTime, joinTime, exitTime;
    }

    static class Code {
        String code;
        long expires;
    }

    private final Relay relay = new Relay();
    private final Random random = new Random();
    private final Map<String, User> users = new LinkedHashMap<>();      // by sysId (cancelled ones too)
    private final Map<String, User> byPhone = new HashMap<>();          // active users only
    private final Map<String, Win> wins = new LinkedHashMap<>();
    private final Map<String, Live> lives = new LinkedHashMap<>();
    private final Map<String, Meeting> meetingsByRoom = new LinkedHashMap<>();
    private final Map<Integer, Meeting> meetingsById = new HashMap<>();
    private final List<CallLog> callLogs = new ArrayList<>();
    private final Map<String, Set<Integer>> hidden = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, Long> verifiedUntil = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> feedback = new ArrayList<>();
    private int nextSysId = 10000001, nextPhoneId = 1, nextMeetingId = 1, nextWaitingId = 1, nextFile = 1;
    private String sdkAppid = "1400000001", userSigPrefix = "stub-sig-";
    private String version = "1.4.7", versionRemark = "Bug fixes.";
    private int versionConstraint;

    private HttpServer http;
    private ExecutorService pool;

    // ---------------------------------------------------------------- lifecycle and test API

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server ready on " + s.baseUrl() + " (relay " + s.relayUrl() + ")");
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.loadSeed();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/sinc/", s::handleApi);
        s.http.createContext("/relay/", s.relay::handle);
        s.http.createContext("/files/", s::handleFile);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/sinc/";
    }

    public String relayUrl() {
        return "http://127.0.0.1:" + port() + "/relay/";
    }

    public void stop() {
        relay.close();
        http.stop(0);
        pool.shutdownNow();
    }

    public Relay relay() {
        return relay;
    }

    /** The last SMS code sent to the phone (null if none), as its owner would read it. */
    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The version queryAppVersion reports (the seed's by default, which equals the app's own 1.4.7). */
    public synchronized void setAppVersion(String version, int constraint, String remark) {
        this.version = version;
        this.versionConstraint = constraint;
        this.versionRemark = remark;
    }

    /** Adds a registered user directly (test set-up); returns its sysId. */
    public synchronized String addUser(String phone, String password, String userName) {
        User u = newUser(phone, null);
        u.password = password;
        u.userName = userName;
        return u.sysId;
    }

    /** sysId of the active user with this phone, or null. */
    public synchronized String sysIdOf(String phone) {
        User u = byPhone.get(phone);
        return u == null ? null : u.sysId;
    }

    /** Feedback texts received so far. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- seed

    private void loadSeed() throws IOException {
        JsonNode seed = null;
        String prop = System.getProperty("stub.seed");
        Path p = Paths.get(prop != null ? prop : SEED);
        if (Files.exists(p)) {
            seed = JSON.readTree(p.toFile());
        } else {
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                if (in != null) seed = JSON.readTree(in);
            }
        }
        if (seed == null) return;
        sdkAppid = seed.path("sdkAppid").asText(sdkAppid);
        userSigPrefix = seed.path("userSigPrefix").asText(userSigPrefix);
        version = seed.path("version").path("version").asText(version);
        versionConstraint = seed.path("version").path("constraint").asInt(0);
        versionRemark = seed.path("version").path("remark").asText(versionRemark);
        for (JsonNode n : seed.path("users")) {
            User u = new User();
            u.sysId = n.path("sysId").asText();
            u.phone = n.path("phone").asText();
            u.userName = n.path("userName").asText(u.phone);
            u.password = n.path("password").asText("");
            u.head = n.path("head").asText("");
            u.phoneId = nextPhoneId++;
            u.createTime = now();
            users.put(u.sysId, u);
            byPhone.put(u.phone, u);
        }
        for (JsonNode n : seed.path("wins")) {
            Win w = new Win();
            w.sysId = n.path("sysId").asText();
            w.winName = n.path("winName").asText();
            w.head = n.path("head").asText("");
            w.contractId = n.path("contractId").asInt();
            w.meetingName = n.path("meetingName").asText(w.winName);
            wins.put(w.sysId, w);
        }
        for (JsonNode n : seed.path("lives")) {
            Live l = new Live();
            l.roomId = n.path("roomId").asText();
            l.liveSysId = n.path("liveSysId").asText();
            l.liveName = n.path("liveName").asText();
            l.liveHead = n.path("liveHead").asText("");
            l.liveTitle = n.path("liveTitle").asText();
            l.liveCover = n.path("liveCover").asText("");
            l.liveState = n.path("liveState").asInt(1);
            l.password = n.path("password").asText("");
            l.offLiveJoin = n.path("offLiveJoin").asText("0");
            l.baseSum = n.path("liveSum").asInt(0);
            l.createTime = now();
            l.startTime = n.has("startTime") ? n.get("startTime").asText() : now();
            if (n.has("exitTime")) l.exitTime = n.get("exitTime").asText();
            lives.put(l.roomId, l);
            relay.createGroup(l.roomId, l.liveSysId, l.liveTitle);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] b;
        synchronized (this) {
            b = files.get(name);
            if (b == null && name.endsWith(".apk")) b = "stub apk".getBytes(StandardCharsets.UTF_8);
        }
        if (b == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".apk")
                ? "application/vnd.android.package-archive" : "image/jpeg");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    private void handleApi(HttpExchange ex) throws IOException {
        ObjectNode env;
        try {
            String name = ex.getRequestURI().getPath().substring("/sinc/".length());
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] upload = null;
            if (type != null && type.startsWith("multipart/")) {
                upload = parseMultipart(body, type, p);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            synchronized (this) {
                env = dispatch(name, p, upload);
            }
        } catch (Exception e) {
            env = env("500", "server error: " + e, null);
        }
        byte[] out = JSON.writeValueAsBytes(env);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Puts the text parts into p and returns the bytes of the first file part (null if none). */
    private static byte[] parseMultipart(byte[] body, String type, Map<String, String> p) {
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                if (file == null) file = content.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return file;
    }

    static ObjectNode env(String code, String msg, JsonNode data) {
        ObjectNode n = JSON.createObjectNode().put("code", code).put("msg", msg);
        n.set("data", data == null ? NullNode.getInstance() : data);
        return n;
    }

    static ObjectNode ok(JsonNode data) {
        return env("200", "success", data);
    }

    static ObjectNode fail(String msg) {
        return env("500", msg, null);
    }

    /** A JSON object of the given key/value pairs; null values are left out. */
    static ObjectNode o(Object... kv) {
        ObjectNode n = JSON.createObjectNode();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) n.set((String) kv[i], JSON.valueToTree(kv[i + 1]));
        }
        return n;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    private String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    // ---------------------------------------------------------------- beans (only the keys the app declares)

    private ObjectNode userBody(User u) {
        return o("phoneId", u.phoneId, "sysId", u.sysId, "userName", u.userName, "phone", u.phone,
                "terminalDevice", u.terminalDevice, "sdkAppid", sdkAppid, "userSig", userSigPrefix + u.sysId,
                "userState", 0, "facilityMessage", u.facilityMessage, "createTime", u.createTime, "head", u.head,
                "loginTime", u.loginTime, "loginState", 1);
    }

    private String nameOf(String sysId) {
        User u = users.get(sysId);
        if (u != null) return u.userName;
        Win w = wins.get(sysId);
        return w != null ? w.winName : sysId;
    }

    private String headOf(String sysId) {
        User u = users.get(sysId);
        if (u != null) return u.head;
        Win w = wins.get(sysId);
        return w != null ? w.head : "";
    }

    private ArrayNode memberList(Meeting m) {
        ArrayNode a = JSON.createArrayNode();
        m.participants.forEach((id, role) -> a.add(o("userName", nameOf(id), "sysId", id, "head", headOf(id),
                "userRole", role)));
        return a;
    }

    private ObjectNode meetingInfo(Meeting m, String forSysId) {
        Integer role = m.participants.get(forSysId);
        if (role == null) role = forSysId != null && forSysId.equals(m.hostSysId) ? 0 : 3;
        return o("meetingId", m.meetingId, "roomId", m.roomId, "hostSysId", m.hostSysId,
                "waitingRoomType", m.waitingRoomType, "userRole", role, "meetingState", m.meetingState,
                "startTime", m.startTime, "exitTime", m.exitTime, "meetingName", m.meetingName,
                "roomPassword", m.roomPassword, "timeZone", m.timeZone, "userName", m.creatorName,
                "meetingUserList", memberList(m));
    }

    private ObjectNode callInfo(CallLog l) {
        Meeting m = meetingsById.get(l.meetingId);
        return o("meetingId", m.meetingId, "roomId", m.roomId, "meetingName", m.meetingName,
                "startTime", m.startTime, "createUserName", m.creatorName, "createUserSysId", m.creatorSysId,
                "timeZone", m.timeZone, "createTime", l.createTime, "userMeetingState", l.state,
                "meetingType", m.meetingType, "waitingRoomType", m.waitingRoomType,
                "joinMeetingTime", l.joinTime, "exitMeetingTime", l.exitTime, "meetingState", m.meetingState);
    }

    private ObjectNode winUser(String sysId) {
        Win w = wins.get(sysId);
        if (w != null) {
            return o("contractId", w.contractId, "meetingName", w.meetingName, "winName", w.winName,
                    "head", w.head, "sysId", w.sysId, "userName", w.winName);
        }
        User u = users.get(sysId);
        return o("contractId", u.phoneId, "head", u.head, "sysId", u.sysId, "userName", u.userName);
    }

    private ObjectNode liveInfo(Live l) {
        return o("roomId", l.roomId, "liveHead", l.liveHead, "liveName", l.liveName, "liveSysId", l.liveSysId,
                "liveTitle", l.liveTitle, "liveCover", l.liveCover, "liveState", l.liveState,
                "startTime", l.startTime, "exitTime", l.exitTime, "createTime", l.createTime,
                "liveSum", String.valueOf(l.baseSum + l.viewers.size()));
    }

    // ---------------------------------------------------------------- notices through the relay

    private void c2c(String toSysId, ObjectNode msg) {
        relay.sendC2C(ADMIN, toSysId, "text", msg.toString());
    }

    private void waitingNotice(String to, int code, String sysId, Meeting m) {
        Integer role = m.participants.get(sysId);
        c2c(to, o("msgType", "1001", "code", String.valueOf(code), "sysId", sysId, "roomId", m.roomId,
                "userRole", role == null ? 3 : role));
    }

    private void hostNotice(Meeting m, String except) {
        for (String id : m.participants.keySet()) {
            if (id.equals(except)) continue;
            c2c(id, o("msgType", "1003", "code", "301", "sysId", m.hostSysId, "roomId", m.roomId,
                    "waitingRoomType", m.waitingRoomType));
        }
    }

    private void audienceNotice(Live l) {
        relay.sendGroup(l.roomId, ADMIN, "text", o("msgType", "1005", "roomId", l.roomId,
                "liveSum", String.valueOf(l.baseSum + l.viewers.size())).toString());
    }

    // ---------------------------------------------------------------- helpers

    private User newUser(String phone, String region) {
        User u = new User();
        u.sysId = String.valueOf(nextSysId++);
        while (users.containsKey(u.sysId)) u.sysId = String.valueOf(nextSysId++);
        u.phoneId = nextPhoneId++;
        u.phone = phone;
        u.region = region;
        u.userName = phone;
        u.createTime = now();
        users.put(u.sysId, u);
        byPhone.put(phone, u);
        return u;
    }

    private User active(String sysId) {
        User u = sysId == null ? null : users.get(sysId);
        return u == null || u.cancelled ? null : u;
    }

    private void sendCode(String phone, String region) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.expires = System.currentTimeMillis() + 10 * 60_000;
        codes.put(phone, c);
        lastCodes.put(phone, c.code);
        System.out.println("SMS " + phone + " " + c.code);
        System.out.flush();
    }

    /** Checks and consumes the phone's code. */
    private boolean takeCode(String phone, String code) {
        Code c = codes.get(phone);
        if (c == null || code == null || !c.code.equals(code) || c.expires < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private Meeting newMeeting(User creator, int type, String timeZone) {
        Meeting m = new Meeting();
        m.meetingId = nextMeetingId++;
        do {
            m.roomId = String.valueOf(100_000_000 + random.nextInt(900_000_000));
        } while (meetingsByRoom.containsKey(m.roomId) || lives.containsKey(m.roomId));
        m.meetingType = type;
        m.creatorSysId = creator.sysId;
        m.creatorName = creator.userName;
        m.hostSysId = creator.sysId;
        m.timeZone = timeZone;
        m.createTime = now();
        m.startTime = m.createTime;
        meetingsByRoom.put(m.roomId, m);
        meetingsById.put(m.meetingId, m);
        return m;
    }

    private Meeting meeting(String roomId) {
        return roomId == null ? null : meetingsByRoom.get(roomId);
    }

    private long speakers(Meeting m) {
        return m.participants.values().stream().filter(r -> r == 0 || r == 1).count();
    }

    private void addParticipant(Meeting m, String sysId) {
        if (!m.participants.containsKey(sysId)) {
            int role = sysId.equals(m.hostSysId) ? 0 : speakers(m) < MAX_SPEAKERS ? 1 : 3;
            m.participants.put(sysId, role);
        }
        m.everJoined.add(sysId);
        if (m.meetingState == 0) m.meetingState = 1;
        for (CallLog l : callLogs) {
            if (l.meetingId == m.meetingId && l.sysId.equals(sysId)) {
                l.state = CALL_CONNECTED;
                if (l.joinTime == null) l.joinTime = now();
            }
        }
    }

    /** Removes a participant; passes the host on (IM 301) or ends the meeting when nobody is left. */
    private void removeParticipant(Meeting m, String sysId) {
        if (m.participants.remove(sysId) == null) return;
        for (CallLog l : callLogs) {
            if (l.meetingId == m.meetingId && l.sysId.equals(sysId) && l.joinTime != null) l.exitTime = now();
        }
        if (m.participants.isEmpty()) {
            endMeeting(m, now());
        } else if (sysId.equals(m.hostSysId)) {
            String next = m.participants.entrySet().stream().filter(e -> e.getValue() == 1).map(Map.Entry::getKey)
                    .findFirst().orElse(m.participants.keySet().iterator().next());
            m.hostSysId = next;
            m.participants.put(next, 0);
            hostNotice(m, null);
        }
    }

    private void endMeeting(Meeting m, String exitTime) {
        m.meetingState = 2;
        m.exitTime = exitTime != null && !exitTime.isEmpty() ? exitTime : now();
        m.participants.clear();
        for (Waiting w : m.waiting) waitingNotice(w.sysId, 204, w.sysId, m);
        m.waiting.clear();
    }

    private static List<String> idList(String s) {
        List<String> r = new ArrayList<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
        return r;
    }

    // ---------------------------------------------------------------- endpoints

    private ObjectNode dispatch(String name, Map<String, String> p, byte[] upload) {
        String phone = p.get("phone"), sysId = p.get("sysId"), roomId = p.get("roomId");
        switch (name) {
            // ---- account
            case "loginUserPhone.html": {
                User u = byPhone.get(phone);
                String pw = p.get("password");
                if (u == null || u.password.isEmpty() || !u.password.equals(pw)) {
                    return fail("Wrong phone number or password");
                }
                return login(u, p.get("facilityMessage"));
            }
            case "login.html": {
                User u = byPhone.get(phone);
                return u == null ? fail("User does not exist") : login(u, p.get("facilityMessage"));
            }
            case "loginUserSM.html":
                if (!byPhone.containsKey(phone)) return fail("This phone number is not registered");
                sendCode(phone, p.get("region"));
                return ok(null);
            case "loginUserPhoneSm.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("This phone number is not registered");
                if (!takeCode(phone, p.get("code"))) return fail("Wrong verification code");
                return login(u, p.get("facilityMessage"));
            }
            case "addUserSM.html":
                if (phone == null || phone.isEmpty()) return fail("Phone number missing");
                sendCode(phone, p.get("region"));
                return ok(null);
            case "addUserPhone.html": {
                if (phone == null || phone.isEmpty()) return fail("Phone number missing");
                if (byPhone.containsKey(phone)) return fail("This phone number is already registered");
                if (!takeCode(phone, p.get("code"))) return fail("Wrong verification code");
                User u = newUser(phone, null);
                if (p.get("terminalDevice") != null) u.terminalDevice = Integer.parseInt(p.get("terminalDevice"));
                return login(u, p.get("facilityMessage"));
            }
            case "updateUserPhone.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                if (p.get("userName") != null && !p.get("userName").isEmpty()) u.userName = p.get("userName");
                if (p.get("password") != null) u.password = p.get("password");
                return ok(null);
            }
            case "VerificationCode.html":
                if (!takeCode(phone, p.get("Code"))) return fail("Wrong verification code");
                verifiedUntil.put(phone, System.currentTimeMillis() + 10 * 60_000);
                return ok(null);
            case "updatePasswordPhone.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                Long until = verifiedUntil.remove(phone);
                if (until == null || until < System.currentTimeMillis()) return fail("Verify the phone number first");
                u.password = p.get("password") == null ? "" : p.get("password");
                return ok(null);
            }
            case "updateUserNamePhone.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                u.userName = p.get("userName");
                for (Meeting m : meetingsByRoom.values()) if (u.sysId.equals(m.creatorSysId)) m.creatorName = u.userName;
                return ok(null);
            }
            case "uploadResult.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                if (upload == null) return fail("No file");
                String file = "head-" + (nextFile++) + ".jpg";
                files.put(file, upload);
                u.head = fileUrl(file);
                return ok(JSON.valueToTree(u.head));
            }
            case "deleteUserPhone.html": {
                for (User u : users.values()) {
                    if (!u.cancelled && String.valueOf(u.phoneId).equals(p.get("phoneId"))) {
                        u.cancelled = true;
                        byPhone.remove(u.phone);
                        return ok(null);
                    }
                }
                return fail("User does not exist");
            }
            case "addFeedback.html":
                if (p.get("content") == null || p.get("content").isEmpty()) return fail("Empty feedback");
                feedback.add(now() + " " + p.get("phone") + " " + p.get("userName") + ": " + p.get("content"));
                return ok(null);
            case "queryAppVersion":
                return ok(o("version", version, "constraint", versionConstraint, "remark", versionRemark,
                        "downloadLinkContract", fileUrl("meeting-" + version + ".apk")));
            case "queryVersionPhone.html":
                return ok(o("downloadLinkContract", fileUrl("meeting-" + version + ".apk")));
            case "queryUserByPhone.html": {
                User u = byPhone.get(phone);
                return u == null ? fail("User does not exist") : ok(userBody(u));
            }

            // ---- meetings
            case "createMeetingV1": {
                User u = active(sysId);
                if (u == null) return fail("User does not exist");
                int type = p.get("meetingType") == null ? 0 : Integer.parseInt(p.get("meetingType"));
                Meeting m = newMeeting(u, type == 1 ? 1 : 0, p.get("timeZone"));
                if (m.meetingType == 1) {
                    m.meetingState = 0;
                    m.startTime = p.getOrDefault("startTime", m.createTime);
                    m.exitTime = p.get("exitTime");
                    m.waitingRoomType = "1".equals(p.get("waitingRoomType")) ? 1 : 0;
                    m.roomPassword = p.getOrDefault("roomPassword", "");
                    String n = p.get("meetingName");
                    m.meetingName = n == null || n.isEmpty() ? u.userName + "'s meeting" : n;
                } else {
                    m.meetingState = 1;
                    m.meetingName = u.userName + "'s meeting";
                    addParticipant(m, u.sysId);
                }
                return ok(meetingInfo(m, u.sysId));
            }
            case "queryMeetingReserve.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                Set<Integer> h = hidden.getOrDefault(u.sysId, Set.of());
                ArrayNode a = JSON.createArrayNode();
                meetingsByRoom.values().stream()
                        .filter(m -> m.meetingType == 1 && m.meetingState != 2 && u.sysId.equals(m.creatorSysId)
                                && !h.contains(m.meetingId))
                        .sorted(Comparator.comparing(m -> m.startTime))
                        .forEach(m -> a.add(meetingInfo(m, u.sysId)));
                return ok(a);
            }
            case "queryMeetingByCreateTimePhone.html": {
                User u = byPhone.get(phone);
                if (u == null) return fail("User does not exist");
                Set<Integer> h = hidden.getOrDefault(u.sysId, Set.of());
                ArrayNode a = JSON.createArrayNode();
                meetingsByRoom.values().stream()
                        .filter(m -> m.meetingType != 2 && m.meetingState != 0 && !h.contains(m.meetingId)
                                && (u.sysId.equals(m.creatorSysId) || m.everJoined.contains(u.sysId)))
                        .sorted(Comparator.comparing((Meeting m) -> m.meetingId).reversed())
                        .forEach(m -> a.add(meetingInfo(m, u.sysId)));
                return ok(a);
            }
            case "delMeetingList.html": {
                Set<Integer> h = hidden.computeIfAbsent(sysId == null ? "" : sysId, k -> new HashSet<>());
                for (String id : idList(p.get("meetingIds"))) {
                    Meeting m = meetingsById.get(Integer.valueOf(id));
                    if (m == null) continue;
                    h.add(m.meetingId);
                    if (m.meetingType == 1 && m.meetingState == 0 && m.creatorSysId.equals(sysId)) {
                        endMeeting(m, now());
                    }
                }
                return ok(null);
            }
            case "joinMeetingV1": {
                Meeting m = meeting(roomId);
                if (m == null || m.meetingState == 2) return fail("The meeting does not exist or has ended");
                if (active(sysId) == null && !wins.containsKey(sysId)) return fail("User does not exist");
                boolean host = sysId.equals(m.hostSysId), in = m.participants.containsKey(sysId);
                String pw = p.get("passWord");
                if (!host && !in && !m.roomPassword.isEmpty()) {
                    if (pw == null || pw.isEmpty()) return env("206", "Password required", null);
                    if (!m.roomPassword.equals(pw)) return env("209", "Wrong meeting password", null);
                }
                if (m.waitingRoomType == 1 && !host && !in && !m.admitted.contains(sysId)) {
                    if (m.waiting.stream().noneMatch(w -> w.sysId.equals(sysId))) {
                        Waiting w = new Waiting();
                        w.waitingRoomId = nextWaitingId++;
                        w.sysId = sysId;
                        m.waiting.add(w);
                        waitingNotice(m.hostSysId, 202, sysId, m);
                    }
                    return env("201", "Waiting for the host", meetingInfo(m, sysId));
                }
                m.admitted.remove(sysId);
                addParticipant(m, sysId);
                return ok(meetingInfo(m, sysId));
            }
            case "getMeetingUserList": {
                Meeting m = null;
                try {
                    m = meetingsById.get(Integer.valueOf(p.get("meetingId")));
                } catch (NumberFormatException ignored) {
                }
                return m == null ? fail("The meeting does not exist") : ok(memberList(m));
            }
            case "exitMeetingV1":
            case "exitMeting.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                if (sysId == null || sysId.isEmpty()) {
                    dissolve(m, null, now());
                } else {
                    removeParticipant(m, sysId);
                }
                return ok(null);
            }
            case "updateMeeting.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                if (!m.hostSysId.equals(sysId)) return fail("Only the host can end the meeting");
                if ("2".equals(p.get("meetingState"))) {
                    dissolve(m, sysId, p.get("exitTime"));
                } else if (p.get("meetingState") != null) {
                    m.meetingState = Integer.parseInt(p.get("meetingState"));
                }
                return ok(null);
            }

            // ---- in-meeting control
            case "requestSpeak":
            case "consentSpeak": {
                Meeting m = meeting(roomId);
                Integer role = m == null ? null : m.participants.get(sysId);
                if (role == null) return fail("Not in the meeting");
                if (role == 0 || role == 1) return ok(null);
                if (speakers(m) < MAX_SPEAKERS) {
                    m.participants.put(sysId, 1);
                    return ok(null);
                }
                if (name.equals("requestSpeak")) m.participants.put(sysId, 2);
                return env("211", "The number of speakers is at its limit", null);
            }
            case "cancelSpeak": {
                Meeting m = meeting(roomId);
                Integer role = m == null ? null : m.participants.get(sysId);
                if (role == null) return fail("Not in the meeting");
                if (role == 0) return fail("The host always speaks");
                m.participants.put(sysId, 3);
                return ok(null);
            }
            case "setHostNameAndSysId.html": {
                Meeting m = meeting(roomId);
                if (m == null || m.meetingState == 2) return fail("The meeting does not exist");
                if (!m.participants.containsKey(sysId)) return fail("The new host is not in the meeting");
                String old = m.hostSysId;
                if (m.participants.containsKey(old)) m.participants.put(old, 1);
                m.participants.put(sysId, 0);
                m.hostSysId = sysId;
                hostNotice(m, p.getOrDefault("hostSysId", old));
                return ok(meetingInfo(m, old));
            }
            case "removeUser.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                if (sysId.equals(m.hostSysId)) return fail("The host cannot be removed");
                m.participants.remove(sysId);
                m.waiting.removeIf(w -> w.sysId.equals(sysId));
                relay.kickFromRoom(roomId, sysId, 1);
                return ok(null);
            }
            case "openOrCloseWaitingRoom.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                m.waitingRoomType = m.waitingRoomType == 1 ? 0 : 1;
                if (m.waitingRoomType == 0) {         // closing admits everyone still waiting
                    for (Waiting w : m.waiting) {
                        m.admitted.add(w.sysId);
                        waitingNotice(w.sysId, 203, w.sysId, m);
                    }
                    m.waiting.clear();
                }
                return ok(null);
            }
            case "queryWaitingRoomUserList.html": {
                Meeting m = null;
                try {
                    m = meetingsById.get(Integer.valueOf(p.get("meetingId")));
                } catch (NumberFormatException ignored) {
                }
                if (m == null) return fail("The meeting does not exist");
                ArrayNode a = JSON.createArrayNode();
                for (Waiting w : m.waiting) {
                    a.add(o("waitingRoomId", String.valueOf(w.waitingRoomId), "userSysId", w.sysId,
                            "meetingId", String.valueOf(m.meetingId), "userName", nameOf(w.sysId),
                            "userHead", headOf(w.sysId)));
                }
                return ok(a);
            }
            case "joinWaitingRoomV1":
            case "joinWaitingRoom.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                m.waiting.removeIf(w -> w.sysId.equals(sysId));
                m.admitted.add(sysId);
                waitingNotice(sysId, 203, sysId, m);
                return ok(null);
            }
            case "delWaitingRoomUser.html": {
                for (Meeting m : meetingsByRoom.values()) {
                    for (Waiting w : new ArrayList<>(m.waiting)) {
                        if (String.valueOf(w.waitingRoomId).equals(p.get("waitingRoomId"))) {
                            m.waiting.remove(w);
                            waitingNotice(w.sysId, 204, w.sysId, m);
                        }
                    }
                }
                return ok(null);
            }
            case "exitWaitingRoomUser.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                if (m.waiting.removeIf(w -> w.sysId.equals(sysId))) waitingNotice(m.hostSysId, 205, sysId, m);
                return ok(null);
            }
            case "queryPhoneBySysId.html": {
                User u = active(sysId);
                return u == null ? fail("User does not exist") : ok(userBody(u));
            }
            case "queryWinBySysId.html": {
                String id = sysId == null ? null : sysId.replace("_sub", "");
                if (id == null || (!wins.containsKey(id) && active(id) == null)) return fail("Device does not exist");
                return ok(winUser(id));
            }
            case "queryHostName.html": {
                Meeting m = meeting(roomId);
                return m == null ? fail("The meeting does not exist") : ok(meetingInfo(m, m.hostSysId));
            }

            // ---- calls and contacts
            case "callInviteUser.html": {
                User caller = active(p.get("hostSysId"));
                if (caller == null) return fail("User does not exist");
                List<String> callees = idList(p.get("inviteSysIdList"));
                if (callees.isEmpty()) return fail("Nobody to call");
                for (String id : callees) {
                    if (active(id) == null && !wins.containsKey(id)) return fail("User " + id + " does not exist");
                }
                Meeting m = newMeeting(caller, 2, null);
                m.meetingState = 1;
                m.meetingName = caller.userName;
                addParticipant(m, caller.sysId);
                callLogs.add(callLog(m, caller.sysId, CALL_CONNECTED));
                for (String id : callees) callLogs.add(callLog(m, id, CALL_PENDING));
                return ok(meetingInfo(m, caller.sysId));
            }
            case "callTimeOut.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                for (String id : idList(p.get("timeOutSysIdList"))) {
                    for (CallLog l : callLogs) {
                        if (l.meetingId == m.meetingId && l.sysId.equals(id) && l.state != CALL_CONNECTED) {
                            l.state = CALL_MISSED;
                            User u = users.get(id);
                            if (u != null) u.missed = 1;
                            c2c(id, o("msgType", "1004", "code", "401", "sysId", id, "roomId", m.roomId));
                        }
                    }
                }
                return ok(null);
            }
            case "callHangup.html": {
                Meeting m = meeting(roomId);
                if (m == null) return fail("The meeting does not exist");
                for (CallLog l : callLogs) {
                    if (l.meetingId == m.meetingId && l.sysId.equals(sysId) && l.state == CALL_PENDING) {
                        l.state = CALL_REJECTED;
                    }
                }
                return ok(null);
            }
            case "queryCallLog.html": {
                User u = active(sysId);
                if (u == null) return fail("User does not exist");
                u.missed = 0;
                Set<Integer> h = hidden.getOrDefault(sysId, Set.of());
                ArrayNode a = JSON.createArrayNode();
                for (int i = callLogs.size() - 1; i >= 0; i--) {
                    CallLog l = callLogs.get(i);
                    if (l.sysId.equals(sysId) && !h.contains(l.meetingId)) a.add(callInfo(l));
                }
                return ok(a);
            }
            case "queryUserMgsState.html": {
                User u = active(sysId);
                if (u == null) return fail("User does not exist");
                return ok(o("sysId", u.sysId, "facilityMsgState", u.missed));
            }
            case "queryBySysIdUser.html": {
                User u = active(sysId);
                if (u != null) {
                    return ok(o("sysId", u.sysId, "userName", u.userName, "head", u.head, "phone", u.phone,
                            "phoneId", (long) u.phoneId, "createTime", u.createTime));
                }
                Win w = sysId == null ? null : wins.get(sysId);
                if (w != null) {
                    return ok(o("contractId", w.contractId, "winName", w.winName, "head", w.head, "sysId", w.sysId,
                            "meetingName", w.meetingName));
                }
                return fail("User does not exist");
            }

            // ---- live (viewer side)
            case "queryAppLiveInfoListV1.html":
            case "queryAppLiveInfoList.html": {
                ArrayNode a = JSON.createArrayNode();
                lives.values().forEach(l -> a.add(liveInfo(l)));
                return ok(a);
            }
            case "userJoinAppLiveV1.html": {
                Live l = roomId == null ? null : lives.get(roomId);
                if (l == null || l.liveState == 2) return env("5001", "The live has ended", null);
                String pw = p.get("passWord");
                if (!l.password.isEmpty() && !l.viewers.contains(sysId)) {
                    if (pw == null || pw.isEmpty()) return env("5002", "Password required", null);
                    if (!l.password.equals(pw)) return env("5003", "Wrong live password", null);
                }
                if (sysId != null && l.viewers.add(sysId)) audienceNotice(l);
                return ok(o("offLiveJoin", l.offLiveJoin));
            }
            case "userExitAppLive.html": {
                Live l = roomId == null ? null : lives.get(roomId);
                if (l != null && l.viewers.remove(sysId)) audienceNotice(l);
                return ok(null);
            }
            case "exitLive.html": {
                Live l = roomId == null ? null : lives.get(roomId);
                if (l == null) return fail("The live does not exist");
                // liveState "2" ends the live (its anchor's call; idempotent for the summary screen).
                if ("2".equals(p.get("liveState")) && l.liveState != 2) {
                    l.liveState = 2;
                    l.exitTime = now();
                }
                String end = l.exitTime != null ? l.exitTime : now();
                long s = 0;
                try {
                    s = Math.max(0, Duration.between(LocalDateTime.parse(l.startTime, TIME),
                            LocalDateTime.parse(end, TIME)).getSeconds());
                } catch (RuntimeException ignored) {
                }
                return ok(o("liveHead", l.liveHead, "liveName", l.liveName,
                        "liveSum", String.valueOf(l.baseSum + l.viewers.size()),
                        "liveTime", String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)));
            }
            default:
                return env("404", "No such endpoint: " + name, null);
        }
    }

    private ObjectNode login(User u, String facilityMessage) {
        if (u.cancelled) return fail("User does not exist");
        u.facilityMessage = facilityMessage;
        u.loginTime = now();
        return ok(userBody(u));
    }

    private CallLog callLog(Meeting m, String sysId, int state) {
        CallLog l = new CallLog();
        l.meetingId = m.meetingId;
        l.sysId = sysId;
        l.state = state;
        l.createTime = m.createTime;
        if (state == CALL_CONNECTED) l.joinTime = m.createTime;
        return l;
    }

    /** Ends the meeting; everyone in it but the acting host gets "dissolved" (reason 2) through the relay. */
    private void dissolve(Meeting m, String actor, String exitTime) {
        Set<String> out = new LinkedHashSet<>(m.participants.keySet());
        out.addAll(relay.roomMembers(m.roomId));
        endMeeting(m, exitTime);
        for (String id : out) if (!id.equals(actor)) relay.kickFromRoom(m.roomId, id, 2);
    }
}
