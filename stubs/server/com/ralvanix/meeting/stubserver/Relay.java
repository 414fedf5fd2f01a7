/*
 * Stand-in for Tencent's IM + TRTC cloud: the relay that the IM/TRTC stand-ins in stubs/android talk to
 * (login, groups, C2C/group messages, RTC room presence and custom commands). Mounted by StubServer at
 * /relay/. No audio or video travels here. All state is in memory.
 *
 * Protocol: POST /relay/<call> with a JSON body that names the caller's "client" (an id it picked); the answer is
 * {"code":0,...} (else an IM/TRTC-like error code and "desc"), HTTP 200 always.
 *   login {user}: binds the client to a user; another client of that user gets {kind:"kicked"}.
 *   logout; poll: a long poll answering {events:[...]} (at once when any are queued, else after up to 20 s).
 *   c2c {to, type:"text"|"custom", data}: to each client of `to` as {kind:"c2c", from, type, data, msgId}.
 *   groupCreate {group, name} (10021 if it exists), groupJoin {group} (10010 if none), groupQuit, groupDismiss,
 *   groupMembers, groupSend {group, type, data}: members get groupMemberEnter/Leave, groupDismissed and
 *   {kind:"group", group, from, type, data, msgId}.
 *   roomEnter {room, audio, video} (answers the others already there), roomExit, roomAv {room, audio, video},
 *   roomCmd {room, cmdId, data base64}: the others in the room get roomEnter, roomExit (with a reason), roomAv
 *   and roomCmd; the sender never gets its own.
 * The backend's own notices go through sendC2C / sendGroup (from "admin") and kickFromRoom ({kind:"roomKicked"},
 * reason 1 removed, 2 dissolved).
 */
package com.ralvanix.meeting.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Relay {
    static final ObjectMapper JSON = new ObjectMapper();
    static final long POLL_MS = 20_000;

    private static class Client {
        String user;
        final ArrayDeque<ObjectNode> queue = new ArrayDeque<>();
    }

    private static class Group {
        String owner;
        String name;
        final LinkedHashSet<String> members = new LinkedHashSet<>();
    }

    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    /** room -> user -> {audio, video} */
    private final Map<String, LinkedHashMap<String, boolean[]>> rooms = new HashMap<>();
    private long nextMsgId = 1;
    private boolean closed;

    /** HTTP entry: POST /relay/<call> with a JSON body; always HTTP 200 with a JSON object. */
    public void handle(HttpExchange ex) throws IOException {
        ObjectNode answer;
        try {
            String path = ex.getRequestURI().getPath();
            String call = path.substring(path.lastIndexOf('/') + 1);
            byte[] in = ex.getRequestBody().readAllBytes();
            JsonNode body = in.length == 0 ? JSON.createObjectNode() : JSON.readTree(in);
            answer = peer(call, body);
        } catch (Exception e) {
            answer = error(6017, "bad request: " + e);
        }
        byte[] out = JSON.writeValueAsBytes(answer);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The same calls in-process, for a test acting as another user's client (e.g. peer("c2c", body)).
     * Addition to RELAY.md: poll takes an optional "wait" (ms) that shortens the 20 s long poll.
     */
    public ObjectNode peer(String call, JsonNode body) throws InterruptedException {
        return "poll".equals(call) ? poll(text(body, "client"), body.path("wait").asLong(POLL_MS)) : call(call, body);
    }

    private static String text(JsonNode n, String key) {
        JsonNode v = n.get(key);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static ObjectNode ok() {
        return JSON.createObjectNode().put("code", 0);
    }

    private static ObjectNode error(int code, String desc) {
        return JSON.createObjectNode().put("code", code).put("desc", desc);
    }

    private static ObjectNode event(String kind) {
        return JSON.createObjectNode().put("kind", kind);
    }

    private synchronized ObjectNode call(String call, JsonNode b) {
        String id = text(b, "client");
        if (id == null) return error(6017, "client missing");
        Client c = clients.computeIfAbsent(id, k -> new Client());
        if ("login".equals(call)) {
            String user = text(b, "user");
            if (user == null || user.isEmpty()) return error(6017, "user missing");
            for (Client other : clients.values()) {
                if (other != c && user.equals(other.user)) {
                    other.user = null;
                    push(other, event("kicked"));
                }
            }
            c.user = user;
            return ok();
        }
        if ("logout".equals(call)) {
            if (c.user != null) {
                String user = c.user;
                for (String room : new ArrayList<>(rooms.keySet())) {
                    if (rooms.get(room).containsKey(user)) leaveRoom(room, user, 0);
                }
                c.user = null;
            }
            return ok();
        }
        String me = c.user;
        if (me == null) return error(6014, "not logged in");
        String group = text(b, "group");
        String room = text(b, "room");
        switch (call) {
            case "c2c": {
                String msgId = msgId();
                ObjectNode e = event("c2c").put("from", me).put("type", text(b, "type"))
                        .put("data", text(b, "data")).put("msgId", msgId);
                toUser(text(b, "to"), e);
                return ok().put("msgId", msgId);
            }
            case "groupCreate": {
                if (groups.containsKey(group)) return error(10021, "group id already in use");
                Group g = new Group();
                g.owner = me;
                g.name = text(b, "name");
                g.members.add(me);
                groups.put(group, g);
                return ok();
            }
            case "groupJoin": {
                Group g = groups.get(group);
                if (g == null) return error(10010, "group does not exist");
                if (g.members.add(me)) {
                    toMembers(g, me, event("groupMemberEnter").put("group", group).put("user", me));
                }
                return ok();
            }
            case "groupQuit": {
                Group g = groups.get(group);
                if (g != null && g.members.remove(me)) {
                    toMembers(g, me, event("groupMemberLeave").put("group", group).put("user", me));
                }
                return ok();
            }
            case "groupDismiss": {
                Group g = groups.remove(group);
                if (g != null) toMembers(g, me, event("groupDismissed").put("group", group));
                return ok();
            }
            case "groupMembers": {
                Group g = groups.get(group);
                if (g == null) return error(10010, "group does not exist");
                ObjectNode a = ok();
                ArrayNode m = a.putArray("members");
                g.members.forEach(m::add);
                return a;
            }
            case "groupSend": {
                Group g = groups.get(group);
                if (g == null) return error(10010, "group does not exist");
                String msgId = msgId();
                toMembers(g, me, event("group").put("group", group).put("from", me).put("type", text(b, "type"))
                        .put("data", text(b, "data")).put("msgId", msgId));
                return ok().put("msgId", msgId);
            }
            case "roomEnter": {
                if (room == null) return error(6017, "room missing");
                boolean audio = b.path("audio").asBoolean(false), video = b.path("video").asBoolean(false);
                LinkedHashMap<String, boolean[]> r = rooms.computeIfAbsent(room, k -> new LinkedHashMap<>());
                ObjectNode a = ok();
                ArrayNode members = a.putArray("members");
                r.forEach((u, av) -> {
                    if (!u.equals(me)) members.addObject().put("user", u).put("audio", av[0]).put("video", av[1]);
                });
                boolean isNew = !r.containsKey(me);
                r.put(me, new boolean[]{audio, video});
                for (String u : r.keySet()) {
                    if (u.equals(me)) continue;
                    if (isNew) toUser(u, event("roomEnter").put("room", room).put("user", me));
                    toUser(u, avEvent(room, me, audio, video));
                }
                return a;
            }
            case "roomExit":
                leaveRoom(room, me, 0);
                return ok();
            case "roomAv": {
                LinkedHashMap<String, boolean[]> r = rooms.get(room);
                if (r == null || !r.containsKey(me)) return error(10004, "not in the room");
                boolean audio = b.path("audio").asBoolean(false), video = b.path("video").asBoolean(false);
                r.put(me, new boolean[]{audio, video});
                for (String u : r.keySet()) if (!u.equals(me)) toUser(u, avEvent(room, me, audio, video));
                return ok();
            }
            case "roomCmd": {
                LinkedHashMap<String, boolean[]> r = rooms.get(room);
                if (r == null || !r.containsKey(me)) return error(10004, "not in the room");
                for (String u : r.keySet()) {
                    if (u.equals(me)) continue;
                    ObjectNode e = event("roomCmd").put("room", room).put("user", me);
                    e.set("cmdId", b.path("cmdId"));
                    toUser(u, e.put("data", text(b, "data")));
                }
                return ok();
            }
            default:
                return error(6017, "unknown call " + call);
        }
    }

    private ObjectNode poll(String id, long waitMs) throws InterruptedException {
        if (id == null) return error(6017, "client missing");
        synchronized (this) {
            Client c = clients.computeIfAbsent(id, k -> new Client());
            long end = System.currentTimeMillis() + Math.min(Math.max(waitMs, 0), POLL_MS);
            long left;
            while (c.queue.isEmpty() && !closed && (left = end - System.currentTimeMillis()) > 0) wait(left);
            ObjectNode a = ok();
            ArrayNode events = a.putArray("events");
            while (!c.queue.isEmpty()) events.add(c.queue.poll());
            return a;
        }
    }

    private static ObjectNode avEvent(String room, String user, boolean audio, boolean video) {
        return event("roomAv").put("room", room).put("user", user).put("audio", audio).put("video", video);
    }

    private String msgId() {
        return "m" + (nextMsgId++);
    }

    private void push(Client c, ObjectNode e) {
        c.queue.add(e);
        notifyAll();
    }

    private void toUser(String user, ObjectNode e) {
        if (user == null) return;
        for (Client c : clients.values()) if (user.equals(c.user)) push(c, e.deepCopy());
    }

    private void toMembers(Group g, String except, ObjectNode e) {
        for (String u : g.members) if (!u.equals(except)) toUser(u, e);
    }

    private void leaveRoom(String room, String user, int reason) {
        LinkedHashMap<String, boolean[]> r = rooms.get(room);
        if (r == null || r.remove(user) == null) return;
        for (String u : r.keySet()) {
            toUser(u, event("roomExit").put("room", room).put("user", user).put("reason", reason));
        }
        if (r.isEmpty()) rooms.remove(room);
    }

    // ---- server-side API (the backend's notices) ----

    /** C2C message from fromUser to every client of toUser (the backend's notices are text from "admin"). */
    public synchronized void sendC2C(String fromUser, String toUser, String type, String data) {
        toUser(toUser, event("c2c").put("from", fromUser).put("type", type).put("data", data).put("msgId", msgId()));
    }

    /** Group message to every member of the group except fromUser; ignored when the group does not exist. */
    public synchronized void sendGroup(String group, String fromUser, String type, String data) {
        Group g = groups.get(group);
        if (g == null) return;
        toMembers(g, fromUser, event("group").put("group", group).put("from", fromUser).put("type", type)
                .put("data", data).put("msgId", msgId()));
    }

    /** The user's clients get roomKicked (1 removed by the host, 2 room dissolved); the user leaves the room. */
    public synchronized void kickFromRoom(String room, String user, int reason) {
        toUser(user, event("roomKicked").put("room", room).put("reason", reason));
        leaveRoom(room, user, reason);
    }

    public synchronized Set<String> roomMembers(String room) {
        LinkedHashMap<String, boolean[]> r = rooms.get(room);
        return r == null ? new LinkedHashSet<>() : new LinkedHashSet<>(r.keySet());
    }

    /**
     * Addition to RELAY.md (server side only): creates a group owned by owner, with no members, if it does not
     * exist yet. The backend uses it for the seeded lives' groups (group id = the live's roomId), which no
     * client creates since the app has no broadcaster.
     */
    public synchronized void createGroup(String group, String owner, String name) {
        if (groups.containsKey(group)) return;
        Group g = new Group();
        g.owner = owner;
        g.name = name;
        groups.put(group, g);
    }

    /** Members of a group (empty when it does not exist). */
    public synchronized List<String> groupMembers(String group) {
        Group g = groups.get(group);
        return g == null ? new ArrayList<>() : new ArrayList<>(g.members);
    }

    /** Wakes every waiting poll; called by StubServer.stop(). */
    public synchronized void close() {
        closed = true;
        notifyAll();
    }
}
