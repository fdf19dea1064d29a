/*
 * Stand-in for the app's server side data: the members, their tokens and sessions, and what
 * members do to each other (interests, messages, shortlists, blocks, ignores, notes, views,
 * chat), kept in memory for one run of the stand-in server (StubServer). Loaded from
 * stubs/server/stub-data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class Store {

    /** One interest, message or request from one member to another. */
    public static class Communication {
        public long id;
        /** "EI" interest, "PM" message, "REQ" request for details. */
        public String type;
        public String from, to, message;
        /** 0 pending, 1 accepted, 2 declined. */
        public int status;
        public long time;
        public boolean read;
    }

    /** One chat line passed through the socket; delivered and read by the receiver's receipts. */
    public static class ChatLine {
        public String from, to, message;
        public long time, random;
        public boolean delivered, read;
    }

    public final JsonObject data;
    public final Map<String, JsonObject> members = new LinkedHashMap<>();
    public final List<Communication> communications = new ArrayList<>();
    public final List<ChatLine> chat = new ArrayList<>();
    public final Map<String, Set<String>> shortlists = new HashMap<>();
    public final Map<String, Set<String>> blocks = new HashMap<>();
    public final Map<String, Set<String>> ignores = new HashMap<>();
    public final Map<String, Set<String>> viewed = new HashMap<>();
    public final Map<String, String> notes = new HashMap<>();
    /** UPI orders (mobpaytmpaymentredirect.php): order id to the member (MATRIID) and package (PKGID) it is for. */
    public final Map<String, JsonObject> orders = new HashMap<>();
    /** Payments the gateway took: payment id to its order id. The gateway stand-in takes none; only a test adds one. */
    public final Map<String, String> gatewayPayments = new HashMap<>();
    /** Whose phone numbers each member has viewed (appviewphoneno.php), in order. */
    public final Map<String, Set<String>> phoneViewed = new HashMap<>();
    /** SMS sent (appsms/sendsms.php) by each member: RECEIVERID and MESSAGE. */
    public final Map<String, List<JsonObject>> sms = new HashMap<>();
    /** Saved searches of each member: SEARCHID, SEARCHNAME and the criteria they were saved with. */
    public final Map<String, List<JsonObject>> savedSearches = new HashMap<>();
    /** saved message drafts (DRAFTID, DRAFTCONTENT, DRAFTEDTIME), by the member who wrote them */
    public final Map<String, List<JsonObject>> drafts = new HashMap<>();
    public final Map<String, byte[]> photos = new HashMap<>();
    /** reports and feedback sent (appfeedback.php): FROM, REPORTON, ABUSETYPE, COMMENTS, PAGETYPE */
    public final List<JsonObject> reports = new ArrayList<>();
    /** trust-badge documents sent, by "<MATRIID>/<DOCNAME>/<DOCPAGE>" */
    public final Map<String, byte[]> documents = new HashMap<>();
    /** profile videos sent (addvideo.php), by member */
    public final Map<String, byte[]> videos = new HashMap<>();
    /** success-story photos sent (addsuccessstoryphoto.php), by member, each of them */
    public final Map<String, List<byte[]>> storyPhotos = new HashMap<>();
    /** success stories (successstory.php): those of stub-data.json, and after them those members add */
    public final List<JsonObject> stories = new ArrayList<>();
    /** registration in progress (first page sent, member not yet created), by REGID */
    public final Map<String, JsonObject> pendingRegistrations = new HashMap<>();
    /** OTPs sent, by the user id they were sent for (matri id, phone or e-mail) */
    public final Map<String, String> otps = new HashMap<>();
    /** Failed password logins in a row, per matri id (a correct login clears them). */
    public final Map<String, Integer> failedLogins = new HashMap<>();

    // token -> matri id
    final Map<String, String> accessTokens = new HashMap<>();
    final Map<String, Long> accessExpiry = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, String> tokenIds = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();

    private final AtomicLong ids = new AtomicLong(1);
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            if (!m.has("ENCID")) m.addProperty("ENCID", encId(m.get("MATRIID").getAsString()));
            members.put(m.get("MATRIID").getAsString(), m);
        }
        if (data.has("successStories")) for (JsonElement e : data.getAsJsonArray("successStories")) stories.add(e.getAsJsonObject().deepCopy());
    }

    /** The ENCID of a member: its matri id in Base64, as the app's Config.setEncrypt writes it. */
    public static String encId(String matriId) {
        return java.util.Base64.getEncoder().encodeToString(matriId.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads the data file: from the test class path (stub-data.json) or from stubs/server. */
    public static Store load() {
        try {
            InputStream in = Store.class.getClassLoader().getResourceAsStream("stub-data.json");
            if (in == null) {
                Path p = Paths.get("stubs/server/stub-data.json");
                if (!Files.exists(p)) p = Paths.get(System.getProperty("stubserver.data", "stub-data.json"));
                in = Files.newInputStream(p);
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Store(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("stub server data file not readable", e);
        }
    }

    public synchronized long nextId() { return ids.getAndIncrement(); }

    String newToken(String prefix) {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** A new six-digit PIN texted to the member, in place of the last one: the one that PIN checks take. */
    public String newPin(String matriId) {
        String pin = String.valueOf(100_000 + random.nextInt(900_000));
        otps.put(matriId, pin);
        return pin;
    }

    public String settings(String key) {
        JsonElement e = data.getAsJsonObject("settings").get(key);
        return e == null ? "" : e.getAsString();
    }

    // ---- members ----

    public synchronized JsonObject member(String matriId) {
        if (matriId == null) return null;
        return members.get(matriId.trim().toUpperCase());
    }

    public synchronized JsonObject memberByEncId(String encId) {
        for (JsonObject m : members.values()) if (str(m, "ENCID").equals(encId)) return m;
        return null;
    }

    /** Finds a member by matri id, phone number (with or without country code) or e-mail. */
    public synchronized JsonObject findMember(String id) {
        if (id == null || id.isEmpty()) return null;
        JsonObject m = member(id);
        if (m != null) return m;
        for (JsonObject x : members.values()) {
            String phone = str(x, "MOBILENO");
            if (id.equalsIgnoreCase(str(x, "EMAIL")) || id.equals(phone) || id.equals(str(x, "COUNTRYCODE") + phone)
                    || id.equals("+" + str(x, "COUNTRYCODE") + phone)) return x;
        }
        return null;
    }

    public synchronized JsonObject createMember(JsonObject fields) {
        long n = data.getAsJsonObject("settings").get("nextMatriIdNumber").getAsLong();
        data.getAsJsonObject("settings").addProperty("nextMatriIdNumber", n + 1);
        String matriId = "S" + n;
        JsonObject m = fields.deepCopy();
        m.addProperty("MATRIID", matriId);
        m.addProperty("ENCID", encId(matriId));
        if (!m.has("PHOTOS")) m.addProperty("PHOTOS", 0);
        m.addProperty("PAID", false);
        if (!m.has("PHONEVERIFIED")) m.addProperty("PHONEVERIFIED", true);
        m.addProperty("REGISTEREDON", LocalDate.now().toString());
        if (!m.has("PARTNERPREF")) {
            JsonObject pp = new JsonObject();
            int age = age(m);
            boolean male = "M".equals(str(m, "GENDER"));
            pp.addProperty("STAGE", String.valueOf(male ? Math.max(18, age - 6) : Math.max(21, age)));
            pp.addProperty("ENDAGE", String.valueOf(male ? age : age + 7));
            pp.addProperty("RELIGION", str(m, "RELIGION"));
            pp.addProperty("MOTHERTONGUE", "");
            pp.addProperty("COUNTRY", "");
            pp.addProperty("MARITALSTATUS", "");
            m.add("PARTNERPREF", pp);
        }
        members.put(matriId, m);
        return m;
    }

    public static int age(JsonObject m) {
        try {
            LocalDate dob = LocalDate.of(Integer.parseInt(str(m, "DOBYEAR")), Integer.parseInt(str(m, "DOBMONTH")), Integer.parseInt(str(m, "DOBDAY")));
            return java.time.Period.between(dob, LocalDate.now()).getYears();
        } catch (Exception e) {
            try { return Integer.parseInt(str(m, "AGE")); } catch (Exception e2) { return 0; }
        }
    }

    /** Whether the member holds a paid membership. */
    public static boolean paid(JsonObject m) {
        return m.has("PAID") && m.get("PAID").getAsBoolean();
    }

    public static String str(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    // ---- tokens ----

    /** Issues a fresh access and refresh token (and login token id, session) to a member. */
    public synchronized JsonObject login(JsonObject m) {
        return login(m, false);
    }

    /** keepTokenId: the member's login token (TOKENID) stays as it is when there is one. */
    public synchronized JsonObject login(JsonObject m, boolean keepTokenId) {
        String id = str(m, "MATRIID");
        accessTokens.values().removeIf(id::equals);
        refreshTokens.values().removeIf(id::equals);
        String at = newToken("at"), rt = newToken("rt");
        accessTokens.put(at, id);
        accessExpiry.put(at, System.currentTimeMillis() + 1000L * Long.parseLong(settings("accessTokenSeconds")));
        refreshTokens.put(rt, id);
        String tokenId = keepTokenId && tokenIds.containsKey(id) ? tokenIds.get(id) : newToken("tk");
        tokenIds.put(id, tokenId);
        String session = newToken("ss");
        sessions.put(id, session);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", at);
        t.addProperty("refreshToken", rt);
        t.addProperty("expiresIn", Integer.parseInt(settings("accessTokenSeconds")));
        t.addProperty("refreshExpiresIn", Integer.parseInt(settings("refreshTokenSeconds")));
        t.addProperty("tokenType", "Bearer");
        t.addProperty("tokenId", tokenId);
        t.addProperty("sessionId", session);
        return t;
    }

    /** The member that holds this (unexpired) access token, or null. */
    public synchronized JsonObject byAccessToken(String at) {
        if (at == null || !accessTokens.containsKey(at)) return null;
        if (accessExpiry.getOrDefault(at, 0L) < System.currentTimeMillis()) return null;
        return member(accessTokens.get(at));
    }

    public synchronized JsonObject byRefreshToken(String rt) {
        return rt == null ? null : member(refreshTokens.get(rt));
    }

    /** Renews the access token of the member holding refreshToken; null when it is unknown. */
    public synchronized JsonObject refresh(String refreshToken) {
        String id = refreshTokens.get(refreshToken);
        if (id == null) return null;
        accessTokens.values().removeIf(id::equals);
        String at = newToken("at");
        accessTokens.put(at, id);
        accessExpiry.put(at, System.currentTimeMillis() + 1000L * Long.parseLong(settings("accessTokenSeconds")));
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", at);
        t.addProperty("refreshToken", refreshToken);
        t.addProperty("expiresIn", Integer.parseInt(settings("accessTokenSeconds")));
        t.addProperty("refreshExpiresIn", Integer.parseInt(settings("refreshTokenSeconds")));
        t.addProperty("tokenType", "Bearer");
        t.addProperty("encId", str(member(id), "ENCID"));
        return t;
    }

    public synchronized String tokenId(String matriId) { return tokenIds.get(matriId); }

    public synchronized String renewTokenId(String matriId) {
        String t = newToken("tk");
        tokenIds.put(matriId, t);
        return t;
    }

    public synchronized String session(String matriId) { return sessions.get(matriId); }

    public synchronized String newSession(String matriId) {
        String s = newToken("ss");
        sessions.put(matriId, s);
        return s;
    }

    public synchronized void logout(String matriId) {
        accessTokens.values().removeIf(matriId::equals);
        refreshTokens.values().removeIf(matriId::equals);
        tokenIds.remove(matriId);
        sessions.remove(matriId);
    }

    // ---- relations ----

    public synchronized Set<String> set(Map<String, Set<String>> map, String id) {
        return map.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    public synchronized boolean hidden(String viewer, String other) {
        return set(blocks, viewer).contains(other) || set(blocks, other).contains(viewer) || set(ignores, viewer).contains(other);
    }

    public synchronized Communication communicate(String type, String from, String to, String message) {
        Communication c = new Communication();
        c.id = nextId();
        c.type = type;
        c.from = from;
        c.to = to;
        c.message = message == null ? "" : message;
        c.time = System.currentTimeMillis();
        communications.add(c);
        return c;
    }

    public synchronized Communication lastBetween(String type, String from, String to) {
        for (int i = communications.size() - 1; i >= 0; i--) {
            Communication c = communications.get(i);
            if ((type == null || c.type.equals(type)) && c.from.equals(from) && c.to.equals(to)) return c;
        }
        return null;
    }

    public synchronized List<Communication> received(String id) {
        List<Communication> l = new ArrayList<>();
        for (int i = communications.size() - 1; i >= 0; i--) if (communications.get(i).to.equals(id)) l.add(communications.get(i));
        return l;
    }

    public synchronized List<Communication> sent(String id) {
        List<Communication> l = new ArrayList<>();
        for (int i = communications.size() - 1; i >= 0; i--) if (communications.get(i).from.equals(id)) l.add(communications.get(i));
        return l;
    }

    public synchronized List<Communication> between(String a, String b) {
        List<Communication> l = new ArrayList<>();
        for (Communication c : communications)
            if ((c.from.equals(a) && c.to.equals(b)) || (c.from.equals(b) && c.to.equals(a))) l.add(c);
        return l;
    }

    public synchronized Collection<JsonObject> allMembers() { return new ArrayList<>(members.values()); }

    public synchronized ChatLine chat(String from, String to, String message, long rand) {
        ChatLine l = new ChatLine();
        l.from = from;
        l.to = to;
        l.message = message;
        l.random = rand;
        l.time = System.currentTimeMillis();
        chat.add(l);
        return l;
    }

    public JsonArray packages() { return data.getAsJsonArray("packages"); }

    /** The package whose PKGID is id, or null. */
    public JsonObject pkg(String id) {
        for (JsonElement e : packages()) if (str(e.getAsJsonObject(), "PKGID").equals(id)) return e.getAsJsonObject();
        return null;
    }
}
