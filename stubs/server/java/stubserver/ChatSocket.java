/*
 * Stand-in for the app's chat socket server (the Socket.IO server that AppState.mSocket talks
 * to; SocketEmitter emits "UpdateActivity", "MyChatWindow", "Send", "Logout"...), built on the
 * served netty-socketio server (Socket.IO v4 / Engine.IO v4, as io.socket:socket.io-client 2.x
 * speaks). A socket belongs to the member named by its handshake parameter "userid" (or
 * "matriid", with "tokenid" if sent) or, when that names none, by the "userid"/"SenderId" of the events it sends, once
 * that member has logged in. "Send" {userid, toid,
 * message, randomno} is kept in the Store and passed to the receiver's sockets as "Receive"
 * (same fields plus "time" and the sender's "sendername"); the sender gets "SendResponse" {randomno, status, time} (which the
 * app's socketchat.ChatReceiveListener and ChatSentListener read).
 * "MyChatWindow" {SenderId, ReceiverId} is answered "MyChatWindowResponse" (which the app's
 * socketchat.ChatHistoryListener reads): their conversation from the Store, oldest first.
 * The receiver's receipts are kept on the Store's lines: "ReceivedStatus" {SenderId} marks the
 * lines of SenderId to her delivered, "MessageDelivery" {SenderId, milliseconds, calledfrom} the
 * line of that time delivered, and read when calledfrom is 1.
 */
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ChatSocket {

    private final Store store;
    private SocketIOServer server;
    private int port;
    /** socket session -> matri id */
    private final Map<UUID, String> owners = new ConcurrentHashMap<>();

    ChatSocket(Store store) {
        this.store = store;
    }

    int port() { return port; }

    void start() {
        try (ServerSocket s = new ServerSocket(0, 0, java.net.InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // Tests run with java.vm.name "Dalvik", in which netty takes the JVM for Android and
        // compresses with JZlib, which is not served: the stand-in answers uncompressed.
        config.setHttpCompression(false);
        config.setWebsocketCompression(false);
        // On the websocket probe the server frees the client's pending poll with one noop only; when that
        // noop lands before the probe's answer, the client waits for the next poll to end, holding what is
        // emitted meanwhile, and the upgrade timeout (10 s) drops the session: a ping each second ends it.
        config.setPingInterval(1000);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String id = client.getHandshakeData().getSingleUrlParam("userid");
            if (id == null) id = client.getHandshakeData().getSingleUrlParam("matriid");
            if (loggedIn(id, client.getHandshakeData().getSingleUrlParam("tokenid"))) owners.put(client.getSessionId(), id.toUpperCase());
        });
        server.addDisconnectListener(client -> owners.remove(client.getSessionId()));
        for (String event : new String[]{"UpdateActivity", "MyLatestMSG", "DeliveredStatus"}) {
            server.addEventListener(event, Map.class, (client, data, ack) -> identify(client, data));
        }
        server.addEventListener("ReceivedStatus", Map.class, (client, data, ack) -> {
            identify(client, data);
            receipt(owners.get(client.getSessionId()), data, null);
        });
        server.addEventListener("MessageDelivery", Map.class, (client, data, ack) -> receipt(owners.get(client.getSessionId()), data, String.valueOf(data.get("milliseconds"))));
        server.addEventListener("Logout", Map.class, (client, data, ack) -> owners.remove(client.getSessionId()));
        server.addEventListener("NotificationDetails", Map.class, (client, data, ack) -> {
            identify(client, data);
            String me = owners.get(client.getSessionId());
            long since = 0;
            if (data != null && "PARTIAL".equals(String.valueOf(data.get("INAPPREQTYPE")))) {
                try { since = Long.parseLong(String.valueOf(data.get("LASTVISIT"))); } catch (NumberFormatException ignored) { }
            }
            client.sendEvent("NotificationDetailsResponse", notifications(me, since));
        });
        server.addEventListener("MyChatWindow", Map.class, (client, data, ack) -> {
            identify(client, data);
            client.sendEvent("MyChatWindowResponse", conversation(owners.get(client.getSessionId()), data == null ? null : data.get("ReceiverId")));
        });
        server.addEventListener("Send", Map.class, (client, data, ack) -> {
            identify(client, data);
            String from = owners.get(client.getSessionId());
            String to = data.get("toid") == null ? null : String.valueOf(data.get("toid")).toUpperCase();
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("randomno", data.get("randomno"));
            if (from == null || to == null || store.member(to) == null || store.hidden(to, from)) {
                reply.put("status", 0);
                client.sendEvent("SendResponse", reply);
                return;
            }
            long rand = 0;
            try { rand = Long.parseLong(String.valueOf(data.get("randomno"))); } catch (NumberFormatException ignored) { }
            Store.ChatLine line = store.chat(from, to, String.valueOf(data.get("message")), rand);
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("userid", from);
            msg.put("sendername", Store.str(store.member(from), "NAME"));
            msg.put("toid", to);
            msg.put("message", line.message);
            msg.put("randomno", line.random);
            msg.put("time", line.time);
            for (SocketIOClient c : server.getAllClients()) {
                if (to.equals(owners.get(c.getSessionId()))) c.sendEvent("Receive", msg);
            }
            reply.put("status", 1);
            reply.put("time", line.time);
            client.sendEvent("SendResponse", reply);
        });
        server.start();
    }

    /**
     * The member's in-app notifications (JSONTYPE 12) newer than since, from the Store: interests
     * received (1007; readstatus 1 pending, 2 accepted, 3 declined) and interests of the member
     * that were accepted (1008), and the identity badge's promo (999) while that badge is not verified, newest first; an unknown member gets an error answer.
     */
    private Map<String, Object> notifications(String me, long since) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("JSONTYPE", 12);
        if (me == null) {
            reply.put("RESPONSECODE", 2);
            reply.put("ERRCODE", 1);
            return reply;
        }
        java.util.List<Map<String, Object>> details = new java.util.ArrayList<>();
        for (Store.Communication c : store.received(me)) {
            if (c.type.equals("EI") && c.time > since)
                details.add(notification(c, me, c.from, 1007, c.status + 1, "has sent you an interest"));
        }
        for (Store.Communication c : store.sent(me)) {
            if (c.type.equals("EI") && c.status == 1 && c.time > since)
                details.add(notification(c, me, c.to, 1008, 1, "has accepted your interest"));
        }
        // a member whose identity badge (badge 1) is not verified is offered it (the promo card, type 999)
        JsonObject badges = store.member(me).has("BADGES") ? store.member(me).getAsJsonObject("BADGES") : new JsonObject();
        if (!(badges.has("1") && badges.get("1").getAsString().equals("1"))) {
            Map<String, Object> promo = new LinkedHashMap<>();
            promo.put("ngrpid", "999-" + me);
            promo.put("receiverid", me);
            promo.put("senderid", "");
            promo.put("notificationtype", 999);
            promo.put("readstatus", 0);
            promo.put("dateadded", System.currentTimeMillis());
            promo.put("notificationdetails", "Get your identity badge");
            details.add(promo);
        }
        details.sort((a, b) -> Long.compare((Long) b.get("dateadded"), (Long) a.get("dateadded")));
        reply.put("RESPONSECODE", 1);
        reply.put("ERRCODE", 0);
        reply.put("TOTAL", details.size());
        reply.put("DETAILS", details);
        return reply;
    }

    /**
     * The chat window's history: the lines between me and other (ReceiverId, as the app sent it)
     * in the order the Store keeps them, each with its SenderId, Message, Time (milliseconds) and
     * Status 1 (taken by the server); none for a socket of no logged-in member.
     */
    private Map<String, Object> conversation(String me, Object other) {
        String them = String.valueOf(other).toUpperCase();
        java.util.List<Map<String, Object>> lines = new java.util.ArrayList<>();
        synchronized (store) {
            for (Store.ChatLine l : store.chat) {
                if (me == null || !(l.from.equals(me) && l.to.equals(them) || l.from.equals(them) && l.to.equals(me))) continue;
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("SenderId", l.from);
                line.put("Message", l.message);
                line.put("Time", String.valueOf(l.time));
                line.put("Status", 1);
                lines.add(line);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("SenderId", me);
        reply.put("ReceiverId", other);
        reply.put("Messages", lines);
        return reply;
    }

    /** Marks the lines of SenderId to me delivered (only the one of time, when given), and read for a receipt with calledfrom 1. */
    private void receipt(String me, Map<?, ?> data, String time) {
        String from = String.valueOf(data.get("SenderId")).toUpperCase();
        synchronized (store) {
            for (Store.ChatLine l : store.chat) {
                if (!l.from.equals(from) || !l.to.equals(me) || time != null && !time.equals(String.valueOf(l.time))) continue;
                l.delivered = true;
                l.read |= "1".equals(String.valueOf(data.get("calledfrom")));
            }
        }
    }

    private Map<String, Object> notification(Store.Communication c, String me, String other, int type, int read, String text) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("ngrpid", type + "-" + c.id);
        n.put("notifyids", String.valueOf(c.id));
        n.put("receiverid", me);
        n.put("senderid", other);
        n.put("notificationtype", type);
        n.put("readstatus", read);
        n.put("dateadded", c.time);
        n.put("notificationdetails", Store.str(store.member(other), "NAME") + " (" + other + ") " + text);
        return n;
    }

    /**
     * Names the member of a socket that has none yet (its handshake named no logged-in member);
     * an owned socket keeps its member, as DeliveredStatus and ReceivedStatus carry the other
     * member as SenderId.
     */
    private void identify(SocketIOClient client, Map<?, ?> data) {
        if (data == null || owners.containsKey(client.getSessionId())) return;
        for (String key : new String[]{"userid", "SenderId", "MatriId"}) {
            Object v = data.get(key);
            if (v != null && loggedIn(String.valueOf(v), null)) {
                owners.put(client.getSessionId(), String.valueOf(v).toUpperCase());
                return;
            }
        }
    }

    /** A member who has logged in (holds a login token); a token sent along must be that one. */
    private boolean loggedIn(String id, String token) {
        if (id == null || store.member(id) == null) return false;
        String current = store.tokenId(id.toUpperCase());
        return current != null && (token == null || token.equals(current));
    }

    /** Matri ids with an open socket. */
    Set<String> online() {
        return new java.util.HashSet<>(owners.values());
    }

    void stop() {
        if (server != null) server.stop();
    }
}
