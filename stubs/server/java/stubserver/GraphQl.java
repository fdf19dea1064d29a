/*
 * Stand-in for the app's GraphQL login server (the serverUrl of GraphqlApiConnect): answers the
 * operations of app/graphql (LoginWithPassword, LoginWithOTP, sendOTP, GetUserInfo,
 * RefreshAccessTokenMutation, getSessionId, ChangePassword) from the Store, with the field names
 * that the adapters of app/adapters read. Failures are GraphQL errors whose extensions.code is
 * a LoginResponseCode, which LoginViewModel.onReceiveError hands to the screens; a refused token
 * is AT_EXPIRED / AT_INVALID (the splash then refreshes) or RT_INVALID (the splash logs out).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Random;

public class GraphQl {

    private final Store store;
    private final StubServer server;
    private final Random random = new Random();

    GraphQl(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Answers one GraphQL request; bearer is the access token header the app sends. */
    public JsonObject answer(JsonObject request, String bearer) {
        String op = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : operationFromQuery(request);
        JsonObject vars = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        synchronized (store) {
            switch (op.toLowerCase()) {
                case "loginwithpassword": return loginWithPassword(vars);
                case "loginwithotp": return loginWithOtp(vars);
                case "sendotp": return sendOtp(vars);
                case "getuserinfo": return getUserInfo(vars, bearer);
                case "refreshaccesstokenmutation":
                case "refreshaccesstoken": return refresh(vars);
                case "getsessionid": return getSessionId(bearer);
                case "changepassword": return changePassword(vars, bearer);
                default: return error("INVALID_USER_INPUTS", "unknown operation " + op);
            }
        }
    }

    private static String operationFromQuery(JsonObject request) {
        String q = request.has("query") ? request.get("query").getAsString() : "";
        String[] words = q.trim().split("[\\s({]+");
        return words.length > 1 ? words[1] : "";
    }

    /** A known access token past its expiry is AT_EXPIRED; any other is AT_INVALID. */
    private JsonObject refused(String bearer) {
        return store.accessTokens.containsKey(bearer) ? error("AT_EXPIRED", "access token expired") : error("AT_INVALID", "access token unknown");
    }

    static JsonObject error(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("message", message);
        JsonObject ext = new JsonObject();
        ext.addProperty("code", code);
        err.add("extensions", ext);
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject out = new JsonObject();
        out.add("errors", errors);
        out.add("data", JsonNull.INSTANCE);
        return out;
    }

    static JsonObject data(String field, JsonElement value) {
        JsonObject d = new JsonObject();
        d.add(field, value);
        JsonObject out = new JsonObject();
        out.add("data", d);
        return out;
    }

    /** The member that a UserId input names: by matri id, phone number or e-mail. */
    JsonObject memberOf(JsonObject userId) {
        if (userId == null) return null;
        String type = Store.str(userId, "type");
        if ("PHONE_NUMBER".equals(type)) return store.findMember(Store.str(userId, "phone"));
        if ("EMAIL".equals(type)) return store.findMember(Store.str(userId, "email"));
        String id = Store.str(userId, "id");
        if (id.isEmpty()) id = Store.str(userId, "phone").isEmpty() ? Store.str(userId, "email") : Store.str(userId, "phone");
        return store.findMember(id);
    }

    static String userKey(JsonObject userId) {
        for (String k : new String[]{"id", "phone", "email"}) {
            String v = Store.str(userId, k);
            if (!v.isEmpty()) return v.toUpperCase();
        }
        return "";
    }

    private JsonObject obj(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    JsonObject userDetail(JsonObject m, String session) {
        JsonObject d = new JsonObject();
        d.addProperty("gender", "F".equals(Store.str(m, "GENDER")) ? "FEMALE" : "MALE");
        d.addProperty("profileStatus", "ACTIVE");
        d.addProperty("isPaid", Store.paid(m));
        boolean verified = !m.has("PHONEVERIFIED") || m.get("PHONEVERIFIED").getAsBoolean();
        d.addProperty("isPhoneVerified", verified);
        String by = Store.str(m, "PROFILECREATEDBY");
        d.addProperty("profileCreatedBy", by.isEmpty() ? "SELF" : by);
        d.addProperty("ipCountry", "IN");
        d.addProperty("bouncedEmail", "");
        d.addProperty("piInfo", "");
        JsonArray pages = new JsonArray();
        if (!verified) {
            // phone verification comes first: LoginFragment reads COUNTRY_CODE and MOBILE_NO from it
            JsonObject p = new JsonObject();
            p.addProperty("type", "PHONE_VERIFICATION");
            p.addProperty("url", server.baseUrl() + "webviewrevamp/PHONE_VERIFICATION");
            JsonObject params = new JsonObject();
            params.addProperty("COUNTRY_CODE", Store.str(m, "COUNTRYCODE"));
            params.addProperty("MOBILE_NO", Store.str(m, "MOBILENO"));
            p.addProperty("buildParams", params.toString());
            p.addProperty("intermediatePageType", 1);
            pages.add(p);
        }
        d.add("intermediatePage", pages);
        d.addProperty("webviewURL", server.baseUrl());
        long days = 0;
        try { days = ChronoUnit.DAYS.between(LocalDate.parse(Store.str(m, "REGISTEREDON")), LocalDate.now()); } catch (Exception ignored) { }
        d.addProperty("daysSinceRegistration", (int) days);
        d.add("featureFlags", new JsonArray());
        d.addProperty("notificationTrackType", "");
        d.add("helpLineNumber", store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").deepCopy());
        d.addProperty("rewardPoints", 0);
        d.addProperty("chatURL", server.chatUrl());
        d.addProperty("catalogVersion", store.settings("catalogVersion"));
        d.addProperty("chatPaymentAssistanceURL", server.baseUrl() + "webview/chatassist");
        d.addProperty("isAppUpdateAvailable", false);
        d.addProperty("photoDomain", server.hostPort());
        d.addProperty("isUpdateMandatory", false);
        d.addProperty("cookie", "");
        d.addProperty("responseCode", "SUCCESS");
        d.addProperty("errorCode", 0);
        d.addProperty("sessionId", session);
        return d;
    }

    JsonObject userInfo(JsonObject m, JsonObject tokens) {
        JsonObject u = new JsonObject();
        u.addProperty("matriId", Store.str(m, "MATRIID"));
        u.addProperty("name", Store.str(m, "NAME"));
        u.add("userDetail", userDetail(m, tokens.get("sessionId").getAsString()));
        u.addProperty("userId", Store.str(m, "MATRIID"));
        u.addProperty("tokenId", tokens.get("tokenId").getAsString());
        u.addProperty("encId", Store.str(m, "ENCID"));
        return u;
    }

    JsonObject loginAnswer(JsonObject m) {
        JsonObject tokens = store.login(m);
        JsonObject tokenInfo = new JsonObject();
        for (String k : new String[]{"accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType"}) tokenInfo.add(k, tokens.get(k));
        JsonObject l = new JsonObject();
        l.add("tokenInfo", tokenInfo);
        l.addProperty("userId", Store.str(m, "MATRIID"));
        JsonArray infos = new JsonArray();
        infos.add(userInfo(m, tokens));
        l.add("userInfo", infos);
        return l;
    }

    private JsonObject loginWithPassword(JsonObject vars) {
        JsonObject cred = obj(vars, "credential");
        if (cred == null) cred = obj(vars, "userInfoCredential2");
        if (cred == null) return error("INVALID_USER_INPUTS", "credential missing");
        JsonObject m = memberOf(obj(cred, "userId"));
        if (m == null) return error("INVALID_MATRI_ID", "no such member");
        String id = Store.str(m, "MATRIID");
        if (!server.passwordMatches(m, Store.str(cred, "password"))) {
            // the app's codes for failed attempts: the 4th blocks for 30 minutes, the 7th for 30 days
            int n = store.failedLogins.merge(id, 1, Integer::sum);
            String code = n == 4 ? "LOGIN_FAILED_ATTEMPT_4_AND_PROFILE_BLOCKED_30MINS"
                    : n >= 7 ? "LOGIN_FAILED_ATTEMPT_7_AND_PROFILE_BLOCKED_30DAYS" : "LOGIN_FAILED_ATTEMPT_" + n;
            return error(code, "wrong password");
        }
        store.failedLogins.remove(id);
        return data("loginWithPassword", loginAnswer(m));
    }

    private JsonObject sendOtp(JsonObject vars) {
        JsonObject userId = obj(vars, "input");
        JsonObject m = memberOf(userId);
        String code;
        if (m == null) {
            code = "INVALID_CREDENTIALS";
        } else {
            String otp = String.format("%06d", random.nextInt(1_000_000)); // six digits, as SmsReceiver reads them
            store.otps.put(userKey(userId), otp);
            store.otps.put(Store.str(m, "MATRIID"), otp);
            System.out.println("[stub server] OTP for " + Store.str(m, "MATRIID") + ": " + otp);
            code = "SUCCESS";
        }
        JsonObject d = new JsonObject();
        d.addProperty("sendOTP", code);
        JsonObject out = new JsonObject();
        out.add("data", d);
        return out;
    }

    private JsonObject loginWithOtp(JsonObject vars) {
        JsonObject cred = obj(vars, "credential");
        if (cred == null) return error("INVALID_USER_INPUTS", "credential missing");
        JsonObject m = memberOf(obj(cred, "userId"));
        if (m == null) return error("INVALID_MATRI_ID", "no such member");
        String sent = store.otps.get(Store.str(m, "MATRIID"));
        if (sent == null || !sent.equals(Store.str(cred, "otp"))) return error("INVALID_OTP", "wrong OTP");
        store.otps.remove(Store.str(m, "MATRIID"));
        store.otps.remove(userKey(obj(cred, "userId")));
        return data("loginWithOTP", loginAnswer(m));
    }

    private JsonObject getUserInfo(JsonObject vars, String bearer) {
        JsonObject caller = store.byAccessToken(bearer);
        if (caller == null) return refused(bearer);
        JsonObject m = store.memberByEncId(Store.str(vars, "encId"));
        if (m == null) m = caller;
        if (!Store.str(m, "MATRIID").equals(Store.str(caller, "MATRIID"))) return error("INVALID_USER", "not this member's token");
        String id = Store.str(m, "MATRIID");
        JsonObject tokens = new JsonObject();
        tokens.addProperty("sessionId", store.session(id) == null ? store.newSession(id) : store.session(id));
        tokens.addProperty("tokenId", store.tokenId(id) == null ? store.renewTokenId(id) : store.tokenId(id));
        // a list, as the app reads it (getUserInfo[0])
        JsonArray infos = new JsonArray();
        infos.add(userInfo(m, tokens));
        return data("getUserInfo", infos);
    }

    private JsonObject refresh(JsonObject vars) {
        JsonObject t = store.refresh(Store.str(vars, "refreshToken"));
        if (t == null) return error("RT_INVALID", "refresh token unknown");
        return data("refreshAccessToken", t);
    }

    private JsonObject getSessionId(String bearer) {
        JsonObject m = store.byAccessToken(bearer);
        if (m == null) return refused(bearer);
        JsonObject s = new JsonObject();
        s.addProperty("sessionId", store.newSession(Store.str(m, "MATRIID")));
        return data("getSessionId", s);
    }

    private JsonObject changePassword(JsonObject vars, String bearer) {
        JsonObject m = store.byAccessToken(bearer);
        if (m == null) return refused(bearer);
        String pw = Store.str(vars, "password");
        String code;
        if (pw.length() < 6) code = "INVALID_USER_INPUTS";
        else if (server.passwordMatches(m, pw)) code = "CONNOT_BE_IDENTICAL";
        else {
            m.addProperty("PASSWORD", pw);
            code = "SUCCESS";
        }
        JsonObject d = new JsonObject();
        d.addProperty("changePassword", code);
        JsonObject out = new JsonObject();
        out.add("data", d);
        return out;
    }
}
