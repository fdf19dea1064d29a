/*
 * Stand-in for the app's REST servers (the form posts of RetrofitBase.BmApiInterface and
 * com.seldenor.model.api.entity.ApiInterface, parameters as params.ApiUrlBuilder builds them):
 * each answer is computed from the request and the Store, with the field names of
 * app.response.* (RESPONSECODE 1 success, 2 failure with ERRCODE; ERRCODE 61 asks the app to
 * renew its TOKENID through memtoken.php). Payment calls answer unpaid, save a payment the gateway took (Store.gatewayPayments).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Rest {

    private final StubServer server;
    private final Store store;

    /** calls that need no logged-in member */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "memtoken.php", "appgetarrayversion.php", "appdynamicpopulate.php", "appdynamicpopulatefb.php", "getregisterfieldsdet.php",
            "loginwithoutmid.php", "appregistrationfbapp.php", "appregistrationfbapp2.php", "getcountrycode.php", "newappgetcountryip.php",
            "clustercaste.php", "appforgotpassword.php", "resetpassword.php", "getfeatureflagdetails.php", "saveregid.php",
            "apireachtrack", "custrating", "appcurltrack.php", "resendpin.php", "appphoneverification.php", "appcheckphoneverify.php",
            "apphoroloadstates.php", "apphoroloadcities.php", "appGetOrgInst.php", "successstory.php", "getatrt.php", "partreg.php",
            "push_notification_mapping.json", "aboutme.php"));

    Rest(StubServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("RESPONSECODE", 1);
        o.addProperty("ERRCODE", 0);
        o.addProperty("SERVERTIME", String.valueOf(System.currentTimeMillis() / 1000));
        return o;
    }

    static JsonObject fail(int errcode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("RESPONSECODE", 2);
        o.addProperty("ERRCODE", errcode);
        o.addProperty("ERRMSG", message);
        o.addProperty("MESSAGE", message);
        return o;
    }

    private static String p(Map<String, String> params, String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    /**
     * Contact values and passwords come Base64-encoded (Config.encryptmymobilenumber) and URL-encoded; a value
     * that is well-formed Base64 of printable text is read as that text, any other as it is.
     */
    static String plain(String v) {
        // the app URL-encodes these before they go into the form, which encodes them once more
        if (v != null && v.contains("%")) {
            try { v = java.net.URLDecoder.decode(v, java.nio.charset.StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
        }
        if (v == null || v.isEmpty() || !v.matches("[A-Za-z0-9+/]+={0,2}") || v.length() % 4 != 0) return v == null ? "" : v;
        try {
            byte[] b = java.util.Base64.getDecoder().decode(v);
            String t = new String(b, java.nio.charset.StandardCharsets.UTF_8);
            if (t.isEmpty() || !t.matches("[\\x20-\\x7E]+")) return v;
            return java.util.Base64.getEncoder().encodeToString(t.getBytes(java.nio.charset.StandardCharsets.UTF_8)).equals(v) ? t : v;
        } catch (IllegalArgumentException e) {
            return v;
        }
    }

    /** The calling member: ID / MID / MATRIID field, the matriid header, or SDBMATRID's first part. */
    private JsonObject caller(Map<String, String> params, Map<String, String> headers) {
        String id = p(params, "ID", "MID", "MATRIID", "MatriId", "SID");
        if (id.isEmpty()) id = headers.getOrDefault("matriid", "");
        if (id.isEmpty() || store.member(id) == null) id = p(params, "SDBMATRID").split("~")[0]; // memstats sends ID encoded
        return store.member(id);
    }

    /** The other member a call is about: the first field naming a member other than the caller. */
    private JsonObject other(Map<String, String> params, String self) {
        for (String k : new String[]{"RECEIVERID", "RECEIVER", "SENDERID", "OID", "VIEWEDID", "PROFILEID", "OPPID", "OPPMATRIID", "TOID",
                "SHORTLISTID", "BLOCKID", "IGNOREID", "MATRIIDS", "PARTNERID", "NOTESID", "RID_MATRIID"}) {
            for (String v : p(params, k).split("[~,^]")) {
                JsonObject m = store.member(v);
                if (m != null && !Store.str(m, "MATRIID").equals(self)) return m;
            }
        }
        for (String v : params.values()) {
            JsonObject m = store.member(v);
            if (m != null && !Store.str(m, "MATRIID").equals(self)) return m;
        }
        return null;
    }

    private List<JsonObject> others(Map<String, String> params, String self) {
        List<JsonObject> l = new ArrayList<>();
        for (String k : new String[]{"MATRIIDS", "RECEIVERID", "SENDERID", "OID", "SHORTLISTID", "BLOCKID", "IGNOREID", "PROFILEID"})
            for (String v : p(params, k).split("[~,^]")) {
                JsonObject m = store.member(v);
                if (m != null && !Store.str(m, "MATRIID").equals(self) && !l.contains(m)) l.add(m);
            }
        if (l.isEmpty()) {
            JsonObject m = other(params, self);
            if (m != null) l.add(m);
        }
        return l;
    }

    JsonObject answer(String path, Map<String, String> params, Map<String, String> headers, Map<String, byte[]> files) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        String[] seg = p.split("/");
        String script = seg[seg.length - 1];
        synchronized (store) {
            // payment, UPI, card and billing calls: always unpaid
            // a UPI order (RAZORPAY=1) is only the order the gateway takes the payment on: it pays nothing
            if (script.equals("mobpaytmpaymentredirect.php") && p(params, "RAZORPAY").equals("1")) return upiOrder(caller(params, headers), params);
            // a payment the gateway reports taken (RAZORPAYMENTID) upgrades the member its order is for
            if (script.equals("mobpaytmupgradetopaid.php") && p(params, "RAZORPAY").equals("1")) return upgradeToPaid(caller(params, headers), params);
            if (script.equals("appsuccespayment.php")) return paidPackage(caller(params, headers));
            if (isPayment(p)) return unpaid();
            if (script.equals("mobpaymentpackages.php")) return packages();

            JsonObject me = caller(params, headers);
            if (seg.length >= 3 && (seg[0].equals("search") || seg[0].equals("horomatch"))) me = store.member(seg[seg.length - 1]);
            if (script.equals("paymentpromotions.php")) me = store.member(p(params, "SDBMATRID").split("~")[0]); // its ID is the profile shown

            if (!PUBLIC.contains(script)) {
                if (me == null) return fail(666, "member unknown");
                String token = p(params, "TOKENID");
                if (token.isEmpty()) token = headers.getOrDefault("tokenid", "");
                String current = store.tokenId(Store.str(me, "MATRIID"));
                // a session ended at the server (logged out elsewhere) is answered 666, which logs the app out; logging out again is fine
                if (current == null) return script.equals("logout.php") ? ok() : fail(666, "session ended");
                if (!current.equals(token)) {
                    JsonObject r = fail(61, "token expired");
                    return r;
                }
            }
            String self = Store.str(me, "MATRIID");
            switch (script) {
                case "memtoken.php": return memToken(me, headers, params);
                case "appgetarrayversion.php": return versions();
                case "push_notification_mapping.json": return store.data.getAsJsonObject("notificationMapping").deepCopy();
                case "appdynamicpopulate.php": return masterData();
                case "getregisterfieldsdet.php": return registerFields(params);
                case "clustercaste.php": return casteCluster(params);
                case "loginwithoutmid.php": return ok();
                case "appregistrationfbapp.php": return registrationPage(params);
                case "appregistrationfbapp2.php": return registrationComplete(params);
                case "aboutme.php": return aboutMe(params);
                case "appphoneverification.php": return phoneVerification(me, params);
                case "editcontactinfo.php": return editMobile(me, params);
                case "resendpin.php": return resendPin(me, params);
                case "appmtpopup.php": return motherTongue(me, params);
                case "logout.php": store.logout(self); return ok();
                case "memstats.php": return memberStats(me);
                case "appspromos.php":
                case "appspromosdashboard.php": return dashboard(me);
                case "appviewprofile.php":
                case "appownprofile.php":
                case "viewprofile":
                case "v1":
                case "v2":
                case "appbasicdetails.php": return viewProfile(me, params, script.equals("appownprofile.php"));
                case "enlargephoto.php":
                case "enlargephotodisplay.php": return photoShared(me, params) ? photoViewer(me, viewProfile(me, params, false)) : fail(69, "Her photo is visible once your interest is accepted");
                case "appmodifycontactdet.php": return modifyContact(me, params);
                case "appviewphoneno.php": return viewPhone(me, params);
                case "paymentpromotions.php": return paymentPromotion(params);
                case "emailbounced.php": return emailBounced(me, params);
                case "appcbsprofileactivation.php": return cbsPromo(me);
                case "getrmdetails.php": return relationshipManager(params, self);
                case "viewcalldetails.php": return callHistory(me);
                case "sendsmsbeforesub.php": return sms(me, params, false);
                case "sendsms.php": return sms(me, params, true);
                case "addphoto.php": return files == null || files.isEmpty() ? fail(10, "No photo sent") : upload(me, files);
                case "appbuddylistsphinx.php": return onlineMembers(me, params);
                case "buddylistsphinx.php": return buddies(me, params);
                case "appeisend.php": return sendInterest(me, params);
                case "appeiaccept.php": return ratingAsked(me, reply(me, params, 1));
                case "apprequestinfoaccept.php": return reply(me, params, 1);
                case "apppmaccept.php": return listed(reply(me, params, 1));
                case "appeidecline.php":
                case "declinemsg.php":
                case "apprequestinfodecline.php": return reply(me, params, 2);
                case "appeisendundo.php": return undo(me, params);
                case "draftinfoapi.php": return drafts(me, params);
                case "viewhoroscope.php": return horoscope(me, params);
                case "apphorointermediate.php": return horoscopeStep(me, params);
                case "apphoromatch.php": return horoscopeMatch(me, params, false);
                case "apphoromatchastrovision.php": return horoscopeMatch(me, params, true);
                case "genhorodet.php": return birthDetails(me);
                case "sendmsg.php":
                case "replymsg.php": return sendMessage(me, params);
                case "apprequestinfosend.php": return request(me, params);
                case "appmultiplereqaccept.php": return acceptRequests(me, params);
                case "appinboxui.php": return mailbox(me, params, true);
                case "appsentboxui.php": return mailbox(me, params, false);
                case "mailboxsearch.php": return mailboxSearch(me, params);
                case "communicationhistory.php": return history(me, params);
                case "markmsgstatus.php":
                case "viewmsg.php": return markRead(me, params);
                case "shortlist.php": return relation(store.shortlists, me, params, true);
                case "deleteshortlist.php": return relation(store.shortlists, me, params, false);
                case "appblock.php": return relation(store.blocks, me, params, true);
                case "unblock.php": return relation(p(params, "IGN").equals("1") ? store.ignores : store.blocks, me, params, false); // IGN=1: off the ignored list
                case "appignore.php": return relation(store.ignores, me, params, true);
                case "appdeleteignore.php": return relation(store.ignores, me, params, false);
                case "viewshortlistids.php": return wrapped(list(me, store.set(store.shortlists, self)), "SHORTLISTEDIDS", "SHLSTID", "TOTALSHORTLIST");
                case "whoshortlistedme.php": return wrapped(list(me, whoHas(store.shortlists, self)), "SHORTLISTEDIDS", "SHLSTID", "TOTALSHORTLIST");
                case "viewblockids.php": return wrapped(list(me, store.set(store.blocks, self)), "BLOCKEDIDS", "BLOCKID", "TOTALBLOCKLIST");
                case "ignorelist.php": return wrapped(list(me, store.set(store.ignores, self)), "IGNOREDIDS", "IGNOREID", "TOTALIGNORELIST");
                case "getatrt.php": return atrt(params);
                case "memberdashboard.php": return membership(me);
                case "updateautorenewal.php": return autoRenewal(me, params);
                case "getrewardsdetails.php": return rewards(me, params);
                case "appweddingpartnerslist.php": return weddingPartners();
                case "mobpaymentbanklist.php": return bankList();
                case "show-rtgs-neft-list.php": return neftAccounts();
                case "appcontactus.php": return branches(params);
                case "yettobeviewed.php": return yetToView(me);
                case "partreg.php": return partialRegistration(params);
                case "appwhoviewedprofile.php":
                case "whoalsoviewed":
                case "appwhoviewedalsoviewed.php": return safetyBanner(me, params, list(me, whoHas(store.viewed, self)));
                case "apprecentlyviewed.php": return list(me, store.set(store.viewed, self));
                case "acceptedprofile.php": return list(me, accepted(self));
                case "appviewprofilenotes": return note(me, params);
                case "appeditprofileupdate.php": return editProfile(me, params);
                case "strictppupdate.php": return strictFilter(me, params);
                case "appeditprofile.php": return profileSection(me, params);
                case "managenotification.php":
                case "getphoneprivacy.php":
                case "updatecontactfilterinfo.php":
                case "appwhatsapp.php":
                case "apprating.php":
                case "apppromolead.php": // an elite lead (PROMOCODE), kept as sent
                case "doorstepsubmited.php": // a doorstep collection request (doorstepaddress, pckgid), kept as sent
                case "appinsertassistedservice.php": return settings(me, script, params);
                case "unsubscribecall.php":
                case "unsubscribecallaction.php": return settings(me, "unsubscribecallaction.php", params);
                case "mainphoto.php": return mainPhoto(me, params);
                case "addvideo.php":
                    if (files == null || files.isEmpty()) return fail(10, "No video sent");
                    store.videos.put(self, files.values().iterator().next());
                    return ok();
                case "addsuccessstoryphoto.php": return files == null || files.isEmpty() ? fail(10, "No photo sent") : storyUpload(me, files);
                case "successstory.php": return stories(params);
                case "addtrustbadge.php": return files == null || files.isEmpty() ? fail(10, "No document sent") : trustBadgeUpload(me, params, files);
                case "appbadgestatus.php": return badgeStatus(me);
                case "appgetpartpref.php": return partnerPref(me);
                case "appsavesearch.php": return saveSearch(me, params);
                case "removesavedsearch.php": return removeSavedSearch(me, params);
                case "appsearchres.php":
                case "savesearchres.php": return search(me, params, false);
                case "appalreadyviewdcheck.php":
                case "appmarkasviewed.php":
                case "appviewedprofileinsert.php":
                case "viewedprofiletrack":
                case "viewedtrack": return markViewed(me, params);
                case "appchathistui.php": return chatHistory(me, params);
                case "appfeedback.php": return feedback(me, params);
                case "saveregid.php": return saveDevice(me, params);
                case "videointermediatecall.php": return videoCall(me, params);
                case "discoverapi.php": return discover(me, params);
                case "suggestedmatches.php": return suggestions(search(me, params, true));
                case "appviewsimilarprofile.php":
                case "viewsimilarprofile": return similar(me, params);
                case "getweddingserviceslist.php": return weddingServices();
                case "getfeatureflagdetails.php": return safetyHelpLine();
                case "newappgetcountryip.php": return ipCountry();
                case "equalityquestions.php": return equality(me, params);
                default:
                    if (files != null && !files.isEmpty()) return upload(me, files);
                    if (seg[0].equals("search") && seg[1].equals("member-looking-for-me")) return lookingFor(me);
                    if (seg[0].equals("search") && seg[1].equals("discover-matches")) return discover(me, params);
                    if (seg[0].equals("search") || script.equals("inapplanding.php") || script.equals("appmutualmatches.php")
                            || script.equals("matchoftheday.php")
                            || script.equals("dayfirstsuggestmatches.php")
                            || script.equals("appdashboardonlinemember.php"))
                        return search(me, params, true);
                    System.out.println("[stub server] no own answer for " + path + ": plain success");
                    return ok();
            }
        }
    }

    // ---- payment ----

    private static boolean isPayment(String p) {
        String l = p.toLowerCase();
        if (l.endsWith("mobpaymentpackages.php") || l.endsWith("mobpaymentbanklist.php") || l.endsWith("show-rtgs-neft-list.php") || l.endsWith("appcontactus.php") || l.endsWith("memberdashboard.php") || l.endsWith("updateautorenewal.php") || l.endsWith("getrewardsdetails.php") || l.endsWith("doorstepsubmited.php")) return false;
        if (l.endsWith("paymentpromotions.php")) return false; // the upgrade promotion of a paid action (ActivityContextualPromo) takes no payment
        return l.contains("payment") || l.contains("paytm") || l.contains("upi") || l.contains("razorpay") || l.contains("checkcardlist")
                || l.contains("autorenewal") || l.contains("banklist") || l.contains("rtgs") || l.contains("upgrade") || l.contains("billing");
    }

    private static JsonObject unpaid() {
        JsonObject o = fail(1, "Payment not completed");
        o.addProperty("ERRMESSAGE", "Payment not completed");
        o.addProperty("PAYMENTSTATUS", 0);
        o.addProperty("PAIDSTATUS", 0);
        o.addProperty("ISPAID", 0);
        o.addProperty("MEMBERSHIPSTATUS", "FREE");
        return o;
    }

    /** The order of the chosen package (category) for the member, at its rate in paise as the gateway takes it; unpaid for an unknown member or package. */
    private JsonObject upiOrder(JsonObject me, Map<String, String> params) {
        JsonObject pkg = store.pkg(p(params, "category"));
        if (me == null || pkg == null) return unpaid();
        JsonObject o = ok();
        o.addProperty("ORDER_ID", "order_" + store.nextId());
        // the package and, when the app sends bmck (8, or 9 for the astro one), the add-on the payment page offers (the first of ADDONPKGINFO)
        int amount = pkg.get("PKGRATE").getAsInt() + (p(params, "bmck").matches("[89]") ? store.packages().get(0).getAsJsonObject().get("PKGRATE").getAsInt() : 0);
        o.addProperty("TXN_AMOUNT", String.valueOf(amount * 100));
        o.addProperty("CURRENCY", "INR");
        o.addProperty("CUST_ID", Store.str(me, "MATRIID"));
        JsonObject order = new JsonObject();
        order.addProperty("MATRIID", Store.str(me, "MATRIID"));
        order.add("PKGID", pkg.get("PKGID"));
        store.orders.put(o.get("ORDER_ID").getAsString(), order);
        return o;
    }

    /** The confirmation of a gateway payment: paid (with the order's package) only if the gateway took it on the caller's order; unpaid otherwise. */
    private JsonObject upgradeToPaid(JsonObject me, Map<String, String> params) {
        JsonObject order = store.orders.get(store.gatewayPayments.get(p(params, "RAZORPAYMENTID")));
        if (me == null || order == null || !Store.str(order, "MATRIID").equals(Store.str(me, "MATRIID"))) return unpaid();
        me.addProperty("PAID", true);
        me.add("PKGID", order.get("PKGID"));
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Payment successful");
        return o;
    }

    /** appsuccespayment.php: the paid member's package as PaymentSuccess shows it; unpaid for a free member. */
    private JsonObject paidPackage(JsonObject me) {
        JsonObject pkg = me == null || !Store.paid(me) ? null : store.pkg(Store.str(me, "PKGID"));
        if (pkg == null) return unpaid();
        JsonObject info = new JsonObject();
        info.addProperty("BENIFITSTITLE", Store.str(pkg, "PKGNAME"));
        info.addProperty("MEMBERSHIPTYPE", Store.str(pkg, "PKGNAME"));
        info.addProperty("AMOUNT", Store.str(pkg, "PKGRATE"));
        info.addProperty("VALIDITY", Store.str(pkg, "PKGDURATION") + " Months");
        info.addProperty("PKGBENEFITS", Store.str(pkg, "PKGBENIFIT"));
        info.addProperty("PKGBENIFITIMG", Store.str(pkg, "PKGBENIFIT").replaceAll("[^~]+", "1"));
        JsonObject o = ok();
        o.addProperty("TUMELIGIBLE", 0);
        o.add("PACKAGEINFO", info);
        return o;
    }

    /** The banks that net banking lists, bank code to name (NetBankingFrag sends the code and shows the name): a list, no payment. */
    private JsonObject bankList() {
        JsonObject o = ok();
        o.add("NETBANKINGLIST", store.data.getAsJsonObject("netBanks").deepCopy());
        return o;
    }

    /** show-rtgs-neft-list.php: the accounts a member pays into by NEFT/RTGS (data neftAccounts), each with its branch page. */
    private JsonObject neftAccounts() {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("neftAccounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("BRANCHLINK", server.baseUrl() + Store.str(a, "BRANCHLINK"));
            list.add(a);
        }
        JsonObject o = ok();
        o.add("NEFTLIST", list);
        return o;
    }

    /** appcontactus.php: the branches (data branches) of the state and city asked for (STATEID, CITYID; none or 0 for any), and the states that have one. */
    private JsonObject branches(Map<String, String> params) {
        String state = p(params, "STATEID"), city = p(params, "CITYID");
        JsonArray offices = new JsonArray();
        JsonObject states = new JsonObject();
        for (JsonElement e : store.data.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            states.addProperty(Store.str(b, "STATEID"), Store.str(b, "STATE"));
            if (!state.isEmpty() && !state.equals("0") && !state.equals(Store.str(b, "STATEID"))) continue;
            if (!city.isEmpty() && !city.equals("0") && !city.equals(Store.str(b, "CITYID"))) continue;
            JsonObject office = b.deepCopy();
            JsonArray phones = new JsonArray();
            for (JsonElement phone : office.remove("PHONES").getAsJsonArray()) {
                JsonObject n = new JsonObject();
                n.add("PHONE", phone);
                phones.add(n);
            }
            office.add("CONTACTNO", phones);
            offices.add(office);
        }
        JsonObject o = offices.size() > 0 ? ok() : fail(1, "No branch found");
        JsonObject det = new JsonObject();
        det.add("OFFICEID", offices);
        o.add("OFFICEDET", det);
        o.add("STATELIST", states);
        o.addProperty("STATEKEY", state.isEmpty() ? "0" : state);
        o.addProperty("CITYKEY", city.isEmpty() ? "0" : city);
        return o;
    }

    private JsonObject packages() {
        JsonObject o = ok();
        JsonArray names = new JsonArray();
        JsonObject pkg = new JsonObject();
        JsonArray rates = new JsonArray();
        JsonArray infos = new JsonArray();
        for (JsonElement e : store.packages()) {
            JsonObject s = e.getAsJsonObject();
            JsonObject n = new JsonObject();
            n.addProperty("PACKAGENAME", Store.str(s, "PKGNAME"));
            names.add(n);
            JsonObject r = new JsonObject();
            for (String k : new String[]{"PKGDURATION", "PKGACTUALRATE", "PKGID", "PKGRATE"}) r.add(k, s.get(k));
            r.addProperty("PKGDISCOUNTEDRATE", Store.str(s, "PKGDISCOUNTEDRATE"));
            r.addProperty("PKGNAME", Store.str(s, "PKGNAME"));
            rates.add(r);
            JsonObject i = s.deepCopy();
            i.addProperty("BUYERCHOICE", 0);
            // the app reads a package's duration in days (the data keeps months)
            i.addProperty("PKGDURATION", s.get("PKGDURATION").getAsInt() * 30);
            // one icon name per "~"-separated benefit, as the package cards draw them
            List<String> icons = new ArrayList<>();
            for (String benefit : Store.str(s, "PKGBENIFIT").split("~"))
                icons.add(benefit.toLowerCase().contains("phone") ? "phoneicon" : benefit.toLowerCase().contains("message") ? "messagesicon" : "bulleticon");
            i.addProperty("PKGBENIFITIMG", String.join("~", icons));
            infos.add(i);
        }
        o.add("PACKAGELIST", names);
        pkg.add("PKG", infos);
        o.add("PKGINFO", pkg);
        JsonObject addon = new JsonObject();
        addon.add("PKG", rates);
        o.add("ADDONPKGINFO", addon);
        o.addProperty("PKGCURRENCY", "Rs.");
        o.addProperty("GSTPERC", "18");
        JsonObject helpline = new JsonObject();
        helpline.addProperty("PHONENO1", store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("payment").getAsString());
        o.add("PAYMENTHELPLINE", helpline);
        // gateway switches: no card gateway of the app's own (cards go to the payment web page), UPI offered
        JsonObject gateways = new JsonObject();
        gateways.add("CITRUSPAYCREDITCARDLIST", new JsonArray());
        gateways.add("CITRUSPAYDEBITCARDLIST", new JsonArray());
        o.add("CITRUSPAY", gateways);
        o.addProperty("RAZORPAYUPI", 1);
        return o;
    }

    // ---- login, tokens, options ----

    private JsonObject memToken(JsonObject me, Map<String, String> headers, Map<String, String> params) {
        if (me == null) return fail(666, "member unknown");
        String id = Store.str(me, "MATRIID");
        JsonObject byAt = store.byAccessToken(headers.get("bearer"));
        JsonObject byRt = store.byRefreshToken(headers.get("refreshtoken"));
        boolean known = (byAt != null && Store.str(byAt, "MATRIID").equals(id)) || (byRt != null && Store.str(byRt, "MATRIID").equals(id));
        if (!known) return fail(666, "not logged in");
        JsonObject o = ok();
        o.addProperty("TOKEN", store.renewTokenId(id));
        return o;
    }

    private JsonObject versions() {
        JsonObject o = ok();
        o.add("VERSIONDET", store.data.getAsJsonObject("versions").deepCopy());
        return o;
    }

    private JsonObject masterData() {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("masterData").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    private JsonObject registerFields(Map<String, String> params) {
        JsonObject o = masterData();
        String state = p(params, "STATE", "RESIDINGSTATE", "STATEID", "stateid");
        JsonObject cities = store.data.getAsJsonObject("cities");
        o.add("CITYLIST", state.isEmpty() ? cities.deepCopy() : (cities.has(state) ? cities.get(state).deepCopy() : new JsonObject()));
        // the registration pages' lists (DropdownOptionsResponse): the state's cities, education and occupation by group
        if (cities.has(state)) o.add("RESIDINGCITY", cities.get(state).deepCopy());
        o.add("EDUCATION", o.getAsJsonObject("EDUCATIONLIST").get("EDUCATION").deepCopy());
        o.add("OCCUPATION", o.getAsJsonObject("OCCUPATIONLIST").get("OCCUPATION").deepCopy());
        o.add("MARITALSTATUS", store.data.get("maritalStatus").deepCopy());
        o.add("HEIGHT", store.data.get("heights").deepCopy());
        // the subcastes (by caste) and the gothras of the castes asked ("11~12"), as the religious pickers read them; none
        // where no caste asked has any
        JsonObject subcastes = new JsonObject(), gothras = new JsonObject();
        for (String c : p(params, "caste").split("~")) {
            if (store.data.getAsJsonObject("subcastes").has(c)) subcastes.add(c, store.data.getAsJsonObject("subcastes").get(c).deepCopy());
            if (store.data.getAsJsonObject("gothras").has(c)) for (Map.Entry<String, JsonElement> g : store.data.getAsJsonObject("gothras").getAsJsonObject(c).entrySet()) gothras.add(g.getKey(), g.getValue().deepCopy());
        }
        if (subcastes.size() > 0) o.add("SUBCASTE", subcastes);
        if (gothras.size() > 0) o.add("GOTHRA", gothras);
        if (p(params, "ISDISCOVER").equals("1")) discoverLists(o, cities.has(state) ? cities.getAsJsonObject(state) : new JsonObject());
        // else the cities of the states asked ("1~5"), by id, as the partner location pickers (contact filter) read them
        else if (!state.isEmpty()) {
            JsonObject asked = new JsonObject();
            for (String s : state.split("~")) if (cities.has(s)) for (Map.Entry<String, JsonElement> c : cities.getAsJsonObject(s).entrySet()) asked.add(c.getKey(), c.getValue().deepCopy());
            o.add("RESIDINGDISTCITY", asked);
        }
        return o;
    }

    /**
     * Discover's chip lists (ResDiscoverModel): the cities of the state asked for, the stars, and the profession and
     * education groups of the data (discover OCCUPATIONS, EDUCATIONS) with the labels of the master lists' keys they hold.
     */
    private void discoverLists(JsonObject o, JsonObject stateCities) {
        JsonObject groups = store.data.getAsJsonObject("discover");
        JsonArray cities = new JsonArray(), stars = new JsonArray();
        for (Map.Entry<String, JsonElement> c : stateCities.entrySet()) {
            JsonObject city = new JsonObject();
            city.addProperty("CITYID", c.getKey());
            city.addProperty("CITYNAME", c.getValue().getAsString());
            cities.add(city);
        }
        for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("COMMONSTARLIST").getAsJsonObject("STAR").entrySet()) {
            JsonObject star = new JsonObject();
            star.addProperty("STARID", e.getKey());
            star.addProperty("STAR", e.getValue().getAsString());
            stars.add(star);
        }
        o.add("RESIDINGDISTCITY", cities);
        o.add("OCCUPATIONS", discoverGroups(groups.getAsJsonObject("OCCUPATIONS"), "OCCUPATIONLIST", "OCCUPATION", "CATEGORY", "OCCID", "OCCUPATION", "OCCUPATIONCATEGORYID", "OCCUPATIONCATEGORY"));
        o.add("COMMONSTAR", stars);
        o.add("EDUCATIONS", discoverGroups(groups.getAsJsonObject("EDUCATIONS"), "EDUCATIONLIST", "EDUCATION", "EDUCATION", "DEGID", "DEGREE", "EDUCATIONCATAGORYID", "EDUCATIONCATEGORY"));
    }

    /** One discover group list: each group's id and name with its items (key and label of the master list, any of its groups). */
    private JsonArray discoverGroups(JsonObject groups, String list, String key, String items, String itemId, String itemName, String groupId, String groupName) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> g : groups.entrySet()) {
            JsonArray members = new JsonArray();
            for (JsonElement id : g.getValue().getAsJsonObject().getAsJsonArray("OF")) {
                JsonObject item = new JsonObject();
                item.addProperty(itemId, id.getAsString());
                item.addProperty(itemName, optionLabel(list, key, id.getAsString()));
                members.add(item);
            }
            JsonObject group = new JsonObject();
            group.add(items, members);
            group.addProperty(groupId, g.getKey());
            group.addProperty(groupName, Store.str(g.getValue().getAsJsonObject(), "NAME"));
            out.add(group);
        }
        return out;
    }

    // ---- registration ----

    private boolean taken(String mobile, String email, String exceptRegId) {
        for (JsonObject m : store.allMembers())
            if ((!mobile.isEmpty() && mobile.equals(Store.str(m, "MOBILENO"))) || (!email.isEmpty() && email.equalsIgnoreCase(Store.str(m, "EMAIL"))))
                return true;
        return false;
    }

    private JsonObject registrationPage(Map<String, String> params) {
        String page = p(params, "PG", "PAGE1");
        String regId = p(params, "RegVAL", "REGID");
        JsonObject reg = store.pendingRegistrations.get(regId);
        String mobile = plain(p(params, "MOBILENO")), email = plain(p(params, "EMAIL"));
        if (reg == null) {
            if (taken(mobile, email, null)) return fail(3, "This mobile number or e-mail is already registered");
            reg = new JsonObject();
            regId = "R" + store.nextId();
            store.pendingRegistrations.put(regId, reg);
        }
        for (Map.Entry<String, String> e : params.entrySet()) reg.addProperty(e.getKey().toUpperCase(), e.getValue());
        reg.addProperty("PAGE", page);
        JsonObject o = ok();
        o.addProperty("REGID", regId);
        o.addProperty("COUNTRYCODE", parseInt(DIAL_CODES.getOrDefault(p(params, "M_COUNTRYCODE"), "91"), 91));
        o.addProperty("FRUADPHONE", 0);
        return o;
    }

    /** The dialling code of each country key of the app's country-code picker (assets/COUNTRYCODE.json). */
    private static final Map<String, String> DIAL_CODES = Map.of("98", "91", "222", "1", "220", "971", "13", "61", "39", "1", "221", "44");

    private JsonObject registrationComplete(Map<String, String> params) {
        JsonObject reg = store.pendingRegistrations.get(p(params, "rregid", "RegVAL"));
        JsonObject f = reg == null ? new JsonObject() : reg.deepCopy();
        for (Map.Entry<String, String> e : params.entrySet()) f.addProperty(e.getKey().toUpperCase(), e.getValue());
        String mobile = plain(Store.str(f, "MOBILENO")), email = plain(Store.str(f, "EMAIL"));
        if (reg == null && taken(mobile, email, null)) return fail(3, "This mobile number or e-mail is already registered");
        if (Store.str(f, "NAME").isEmpty() || Store.str(f, "GENDER").isEmpty() || Store.str(f, "PASSWORD").isEmpty() && Store.str(f, "PASSWD1").isEmpty())
            return fail(2, "Name, gender and password are needed");
        JsonObject m = new JsonObject();
        m.addProperty("NAME", Store.str(f, "NAME"));
        String g = Store.str(f, "GENDER").toUpperCase();
        m.addProperty("GENDER", g.startsWith("F") || g.equals("2") ? "F" : "M");
        m.addProperty("DOBDAY", Store.str(f, "DOBDAY"));
        m.addProperty("DOBMONTH", Store.str(f, "DOBMONTH"));
        m.addProperty("DOBYEAR", Store.str(f, "DOBYEAR"));
        m.addProperty("AGE", Store.str(f, "AGE"));
        m.addProperty("HEIGHT", feetToCm(Store.str(f, "FEET"))); // sent as feet-inches ("5-7"), kept in centimetres
        m.addProperty("MARITALSTATUS", Store.str(f, "MARITALSTATUS"));
        m.addProperty("RELIGION", Store.str(f, "RELIGION"));
        m.addProperty("CASTE", Store.str(f, "CASTE"));
        m.addProperty("MOTHERTONGUE", Store.str(f, "MOTHERTONGUE"));
        m.addProperty("COUNTRY", Store.str(f, "COUNTRYSELECTED").isEmpty() ? Store.str(f, "COUNTRY") : Store.str(f, "COUNTRYSELECTED"));
        m.addProperty("STATE", Store.str(f, "RESIDINGSTATEVAL"));
        // the city's key, or the typed city where the country has no city list
        m.addProperty("CITY", Store.str(f, "RESIDINGCITYID").matches("0|") ? Store.str(f, "RESIDINGCITYVAL") : Store.str(f, "RESIDINGCITYID"));
        m.addProperty("EDUCATION", Store.str(f, "EDUCATION"));
        m.addProperty("OCCUPATION", Store.str(f, "OCCUPATION"));
        m.addProperty("ANNUALINCOME", Store.str(f, "ANNUALINCOME"));
        m.addProperty("EMAIL", email);
        m.addProperty("COUNTRYCODE", Store.str(f, "COUNTRYCODE").isEmpty() ? Store.str(f, "M_COUNTRYCODE") : Store.str(f, "COUNTRYCODE"));
        m.addProperty("MOBILENO", mobile);
        String pw = Store.str(f, "PASSWORD").isEmpty() ? Store.str(f, "PASSWD1") : Store.str(f, "PASSWORD");
        // the app sends the password encoded (Config.encryptmymobilenumber); login sends it as typed
        m.addProperty("PASSWORD", plain(pw));
        m.addProperty("PASSWORD_SENT", pw);
        String by = Store.str(f, "BYWHOM");
        // the first page's profile-for keys: 8/9 son/daughter, 10/11 brother/sister, 4 relative, 5 friend
        m.addProperty("PROFILECREATEDBY", by.matches("2|8|9") ? "PARENTS" : by.matches("3|10|11") ? "SIBLINGS" : by.equals("4") ? "RELATIVES" : by.equals("5") ? "FRIENDS" : "SELF");
        m.addProperty("ABOUTME", Store.str(f, "DESCDET"));
        for (String k : new String[]{"FAMILYVALUE", "FAMILYTYPE", "FAMILYSTATUS"}) m.addProperty(k, Store.str(f, k));
        // as page 2 sent them (page 3 sends some again, unset)
        for (String k : new String[]{"SAMECASTE", "SUBCASTE", "GOTHRA", "NOOFCHILDREN", "CHILDLIVINGWITHME"}) m.addProperty(k, Store.str(reg == null ? f : reg, k));
        m.addProperty("PHONEVERIFIED", false);
        m = store.createMember(m);
        // the PIN texted to the new member's mobile, which appphoneverification.php checks
        String pin = store.newPin(Store.str(m, "MATRIID"));
        System.out.println("[stub server] PIN for " + Store.str(m, "MATRIID") + " (" + mobile + "): " + pin);
        if (reg != null) store.pendingRegistrations.values().remove(reg);
        JsonObject t = store.login(m);
        JsonObject o = ok();
        o.addProperty("MATRIID", Store.str(m, "MATRIID"));
        o.addProperty("TOKENID", t.get("tokenId").getAsString());
        o.addProperty("AT", t.get("accessToken").getAsString());
        o.addProperty("RT", t.get("refreshToken").getAsString());
        o.addProperty("ATEXPIREIN", t.get("expiresIn").getAsString());
        o.addProperty("SESSIONID", t.get("sessionId").getAsString());
        o.addProperty("ENCID", Store.str(m, "ENCID"));
        // the web apps' address, unless settings registrationWebApps is false (the app then keeps its own packages and payment screens)
        if (store.data.getAsJsonObject("settings").get("registrationWebApps").getAsBoolean()) o.addProperty("WEBVIEWBASEURL", server.baseUrl());
        o.addProperty("MESSAGE", "Registration complete");
        return o;
    }

    /**
     * aboutme.php (HobbiesTagsResponse), asked on registration page 3 and by its help-me-write screen (NeedHelpReg) with
     * the page's details, before the member exists: the hobbies and tags to pick from with their titles (stub-data's
     * aboutMeHelp), and CONTENT, the about-me paragraph written from the details sent (who the profile is for, gender,
     * age, mother tongue, occupation, education, city, family), none where nothing is known yet; the app adds the
     * sentences of the picked tags and hobbies after it (HOBBIESTITLE ends in a space, as NeedHelpReg joins it to the
     * picks without one after the tags' line).
     */
    private JsonObject aboutMe(Map<String, String> params) {
        JsonObject help = store.data.getAsJsonObject("aboutMeHelp");
        JsonObject o = ok();
        for (String k : new String[]{"TAGSTITLE", "TAGS", "HOBBIESTITLE", "HOBBIES"}) o.add(k, help.get(k).deepCopy());
        String g = p(params, "GENDER").toUpperCase();
        boolean female = g.startsWith("F") || g.equals("2");
        String by = p(params, "ByWhom", "BYWHOM");
        // page 1's profile-for keys: 8/9 son/daughter, 10/11 brother/sister, 1 (or none) myself
        String who = by.equals("8") ? "My son" : by.equals("9") ? "My daughter" : by.equals("10") ? "My brother" : by.equals("11") ? "My sister"
                : by.matches("1|0|") ? "I" : female ? "She" : "He";
        // fields the page has not set come as 0, -1 or "null"
        String tongue = known(option("MOTHERTONGUELIST", "MOTHERTONGUE", p(params, "MOTHERTONGUE")), p(params, "MOTHERTONGUE"));
        String occupation = known(option("OCCUPATIONLIST", "OCCUPATION", p(params, "OCCUPATION")), p(params, "OCCUPATION"));
        String education = known(option("EDUCATIONLIST", "EDUCATION", p(params, "EDUCATION_REG")), p(params, "EDUCATION_REG"));
        String city = known(p(params, "residingcity_txt"), "");
        if (city.isEmpty()) city = known(city(p(params, "STATE"), p(params, "RESIDINGCITY")), p(params, "RESIDINGCITY"));
        // the state as typed, or its key (some pages put the key in residingstate_txt)
        String state = known(p(params, "residingstate_txt"), "");
        if (state.isEmpty() || state.matches("\\d+")) {
            String id = state.isEmpty() ? p(params, "STATE") : state;
            state = known(option("STATELIST", "STATE", id), id);
        }
        int age = parseInt(p(params, "AGE"), 0);
        StringBuilder c = new StringBuilder();
        if (age > 0 || !tongue.isEmpty() || !occupation.isEmpty() || !education.isEmpty() || !city.isEmpty() || !state.isEmpty()) {
            String a = (age > 0 ? age + " year old " : "") + (tongue.isEmpty() ? "" : tongue + " speaking ")
                    + (occupation.isEmpty() ? (female ? "woman" : "man") : occupation);
            c.append(who).append(who.equals("I") ? " am " : " is ").append(a.matches("(?i)([aeiou]|8|11 |18 ).*") ? "an " : "a ").append(a);
            if (!education.isEmpty()) c.append(" with a ").append(education).append(" degree");
            if (!city.isEmpty() || !state.isEmpty()) c.append(", living in ").append(city.isEmpty() || state.isEmpty() ? city + state : city + ", " + state);
            c.append(".");
        }
        // the page's family spinners and radio buttons send their positions (1 the first choice, 0 none)
        List<String> family = new ArrayList<>();
        for (String k : new String[]{"familyStatus", "familyValue", "familyType"}) {
            JsonObject list = store.data.getAsJsonObject(k);
            String id = p(params, k.toUpperCase());
            if (list.has(id)) family.add(list.get(id).getAsString().toLowerCase());
        }
        if (!family.isEmpty())
            c.append(c.length() == 0 ? "" : " ").append(who.equals("I") ? "I come" : female ? "She comes" : "He comes").append(" from a ")
                    .append(String.join(", ", family)).append(" family.");
        if (c.length() > 0) o.addProperty("CONTENT", c.toString());
        return o;
    }

    /** An option's label, or "" where the list has none for the id (the label is the id itself) or none was sent. */
    private static String known(String label, String id) {
        return label.equals(id) || label.matches("null|0|-1") ? "" : label;
    }

    /** appphoneverification.php: the PIN texted to the member (MEMBERID) verifies the mobile; another is refused (code 2, ERRCODE 0). */
    private JsonObject phoneVerification(JsonObject me, Map<String, String> params) {
        JsonObject m = store.member(p(params, "MEMBERID"));
        if (m == null) m = me;
        if (m == null) return fail(666, "member unknown");
        String sent = store.otps.get(Store.str(m, "MATRIID"));
        if (sent == null || !sent.equals(p(params, "PINNO"))) return fail(0, "Invalid PIN");
        store.otps.remove(Store.str(m, "MATRIID"));
        m.addProperty("PHONEVERIFIED", true);
        return ok();
    }

    /** editcontactinfo.php (EDITPHONE=1): the member's new mobile and country code, unverified until the PIN texted to it is given. */
    private JsonObject editMobile(JsonObject me, Map<String, String> params) {
        String mobile = plain(p(params, "NEWMOBILENO"));
        if (!mobile.matches("[0-9]{4,13}")) return fail(2, "Invalid mobile number");
        me.addProperty("MOBILENO", mobile);
        String code = plain(p(params, "NEWCOUNTRYCODE"));
        if (!code.isEmpty()) me.addProperty("COUNTRYCODE", code);
        me.addProperty("PHONEVERIFIED", false);
        store.newPin(Store.str(me, "MATRIID"));
        return ok();
    }

    /** appmtpopup.php: the member's mother tongue becomes MOTHERTONGUE, a key of the option list. */
    private JsonObject motherTongue(JsonObject me, Map<String, String> params) {
        String tongue = p(params, "MOTHERTONGUE");
        if (option("MOTHERTONGUELIST", "MOTHERTONGUE", tongue).equals(tongue)) return fail(2, "Invalid mother tongue");
        me.addProperty("MOTHERTONGUE", tongue);
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Your mother tongue is updated");
        return o;
    }

    /** resendpin.php: a new PIN texted to the member's (ID) mobile, in place of the last one. */
    private JsonObject resendPin(JsonObject me, Map<String, String> params) {
        if (!p(params, "ID").isEmpty()) me = store.member(p(params, "ID"));
        if (me == null) return fail(666, "member unknown");
        store.newPin(Store.str(me, "MATRIID"));
        return ok();
    }

    // ---- profiles ----

    private String option(String list, String inner, String id) {
        JsonElement e = store.data.getAsJsonObject("masterData").get(list);
        if (e == null || id.isEmpty()) return id;
        JsonElement map = e.getAsJsonObject().get(inner);
        if (map == null) return id;
        if (map.isJsonArray()) {
            for (JsonElement set : map.getAsJsonArray()) {
                JsonObject c = set.getAsJsonObject().getAsJsonObject(inner);
                if (c != null && c.has(id)) return c.get(id).getAsString();
            }
            return id;
        }
        JsonObject o = map.getAsJsonObject();
        if (o.has(id) && o.get(id).isJsonPrimitive()) return o.get(id).getAsString();
        for (Map.Entry<String, JsonElement> g : o.entrySet())
            if (g.getValue().isJsonObject() && g.getValue().getAsJsonObject().has(id)) return g.getValue().getAsJsonObject().get(id).getAsString();
        return id;
    }

    private String caste(String id) {
        for (JsonElement set : store.data.getAsJsonObject("masterData").getAsJsonObject("CASTELIST").getAsJsonArray("CASTESET")) {
            JsonObject c = set.getAsJsonObject().getAsJsonObject("CASTE");
            if (c.has(id)) return c.get(id).getAsString();
        }
        return id;
    }

    /** The name of a subcaste or gothra id in stub-data's subcastes or gothras (of whichever caste has it); the id where none has. */
    private String ofCaste(String table, String id) {
        for (Map.Entry<String, JsonElement> c : store.data.getAsJsonObject(table).entrySet())
            if (c.getValue().getAsJsonObject().has(id)) return c.getValue().getAsJsonObject().get(id).getAsString();
        return id;
    }

    /** clustercaste.php: the castes of the chosen religions ("~" between; 9 stands for any), each religion's caste sets merged, as CASTE (id -> name). */
    private JsonObject casteCluster(Map<String, String> params) {
        JsonObject castes = new JsonObject();
        for (String religion : p(params, "religion").split("~"))
            for (JsonElement set : store.data.getAsJsonObject("masterData").getAsJsonObject("CASTELIST").getAsJsonArray("CASTESET"))
                if (Store.str(set.getAsJsonObject(), "CATEGORY").startsWith(religion.trim() + "|"))
                    for (Map.Entry<String, JsonElement> c : set.getAsJsonObject().getAsJsonObject("CASTE").entrySet()) castes.add(c.getKey(), c.getValue());
        JsonObject o = ok();
        o.add("CASTE", castes);
        return o;
    }

    private String city(String state, String id) {
        JsonObject cities = store.data.getAsJsonObject("cities");
        if (cities.has(state) && cities.getAsJsonObject(state).has(id)) return cities.getAsJsonObject(state).get(id).getAsString();
        return id;
    }

    /** a city of any state */
    private String city(String id) {
        for (Map.Entry<String, JsonElement> s : store.data.getAsJsonObject("cities").entrySet())
            if (s.getValue().getAsJsonObject().has(id)) return s.getValue().getAsJsonObject().get(id).getAsString();
        return id;
    }

    /** A partner preference list ("~", "," or "|" between ids) as its labels, ", " between; "Any" when none is set (or "0"). */
    private static String labels(JsonObject pp, String key, java.util.function.Function<String, String> label) {
        List<String> out = new ArrayList<>();
        for (String v : Store.str(pp, key).split("[~,|]")) if (!v.trim().isEmpty() && !v.trim().equals("0")) out.add(label.apply(v.trim()));
        return out.isEmpty() ? "Any" : String.join(", ", out);
    }

    /** A preferred height as the partner preference editor shows it ("5 Ft 2 In"): centimetres, or the app's height key (1 = 4 Ft, one inch a step). */
    private static String heightLabel(String v, int dfltKey) {
        int h = parseInt(v, 0), inches = h > 60 ? (int) Math.round(h / 2.54) : 47 + (h > 0 ? h : dfltKey);
        return inches / 12 + " Ft" + (inches % 12 == 0 ? "" : " " + inches % 12 + " In");
    }

    /** a height as the app's profile lists give it: "5 Ft 9 In / 175 Cms" (the feet and inches of one stub-data lacks worked out) */
    private String height(String h) {
        JsonObject hs = store.data.getAsJsonObject("heights");
        return hs.has(h) ? hs.get(h).getAsString() + " / " + h + " Cms" : parseInt(h, 0) > 60 ? heightLabel(h, 0) + " / " + h + " Cms" : h;
    }

    String photoUrl(JsonObject m, int n) {
        return server.baseUrl() + "photos/" + Store.str(m, "MATRIID") + "/" + n + ".png";
    }

    /** One member as a list item (ProfileResponse) seen by viewer. */
    JsonObject card(JsonObject viewer, JsonObject m) {
        String self = Store.str(viewer, "MATRIID"), id = Store.str(m, "MATRIID");
        JsonObject o = new JsonObject();
        o.addProperty("MATRIID", id);
        o.addProperty("NAME", Store.str(m, "NAME"));
        o.addProperty("AGE", String.valueOf(Store.age(m)));
        o.addProperty("GENDER", Store.str(m, "GENDER"));
        o.addProperty("HEIGHT", height(Store.str(m, "HEIGHT")));
        o.addProperty("RELIGION", option("RELIGIONLIST", "RELIGION", Store.str(m, "RELIGION")));
        o.addProperty("CASTE", caste(Store.str(m, "CASTE")));
        o.addProperty("COUNTRY", option("COUNTRYLIST", "COUNTRY", Store.str(m, "COUNTRY")));
        o.addProperty("STATE", option("STATELIST", "STATE", Store.str(m, "STATE")));
        o.addProperty("CITY", city(Store.str(m, "STATE"), Store.str(m, "CITY")));
        o.addProperty("EDUCATION", option("EDUCATIONLIST", "EDUCATION", Store.str(m, "EDUCATION")));
        o.addProperty("OCCUPATION", option("OCCUPATIONLIST", "OCCUPATION", Store.str(m, "OCCUPATION")));
        o.addProperty("ANNUALINCOME", option("ANNUALINCOMEARRAY", "ANNUALINCOME", Store.str(m, "ANNUALINCOME")));
        o.addProperty("PROFILECREATEDFOR", Store.str(m, "PROFILECREATEDBY"));
        o.addProperty("HIGHLIGHTTYPE", Store.str(m, "HIGHLIGHTTYPE")); // "AM": her profile is handled by a relationship manager
        int photos = m.has("PHOTOS") ? m.get("PHOTOS").getAsInt() : 0;
        o.addProperty("PHOTOAVAILABLE", photos > 0 ? "Y" : "N");
        o.addProperty("PHOTOCOUNT", String.valueOf(photos));
        o.addProperty("PHOTOPROTECTED", "N");
        o.addProperty("THUMBNAME", photos > 0 ? photoUrl(m, m.has("MAINPHOTO") ? m.get("MAINPHOTO").getAsInt() : 1) : "");
        o.addProperty("PROFILESHORTLISTED", store.set(store.shortlists, self).contains(id) ? "Y" : "N");
        o.addProperty("BLOCKED", store.set(store.blocks, self).contains(id) ? "Y" : "N");
        o.addProperty("IGNORED", store.set(store.ignores, self).contains(id) ? "Y" : "N");
        o.addProperty("ALREADYVIEWED", store.set(store.viewed, self).contains(id) ? "Y" : "N");
        o.addProperty("ONLINESTATUS", server.chatOnline(id) ? "1" : "0");
        o.addProperty("PHONEVERIFIED", m.has("PHONEVERIFIED") && m.get("PHONEVERIFIED").getAsBoolean() ? "Y" : "N");
        Store.Communication c = store.lastBetween("EI", self, id);
        o.addProperty("ACTIONSEND", c == null ? 0 : 1);
        Store.Communication last = null;
        for (Store.Communication x : store.between(self, id)) last = x;
        o.addProperty("LASTCOMMUNICATION", last == null ? 0 : last.status == 0 ? 1 : last.status == 1 ? 2 : 3);
        o.addProperty("LASTCOMMUNICATIONID", last == null ? "" : String.valueOf(last.id));
        // who made the last communication: 1 the viewer, 2 the member shown (0 none)
        o.addProperty("SENTSTATUS", last == null ? "0" : last.from.equals(self) ? "1" : "2");
        o.addProperty("PROFILESTATUS", 0); // active (1 is a hidden profile, which result lists leave out)
        o.addProperty("LASTLOGIN", "");
        o.addProperty("CHATENABLEFLAG", 1);
        return o;
    }

    private JsonObject viewProfile(JsonObject me, Map<String, String> params, boolean own) {
        JsonObject m = own ? me : other(params, Store.str(me, "MATRIID"));
        if (m == null) m = p(params, "VIEWEDID").isEmpty() ? me : store.member(p(params, "VIEWEDID"));
        if (m == null) return fail(4, "Profile not found");
        String self = Store.str(me, "MATRIID"), id = Store.str(m, "MATRIID");
        if (!own && !self.equals(id)) {
            if (store.set(store.blocks, id).contains(self)) return fail(5, "This member has blocked you");
            store.set(store.viewed, self).add(id);
        }
        JsonObject o = ok();
        JsonObject c = card(me, m);
        for (Map.Entry<String, JsonElement> e : c.entrySet()) o.add(e.getKey(), e.getValue());
        o.addProperty("ABOUTME", Store.str(m, "ABOUTME"));
        o.addProperty("MARITALSTATUS", store.data.getAsJsonObject("maritalStatus").has(Store.str(m, "MARITALSTATUS"))
                ? store.data.getAsJsonObject("maritalStatus").get(Store.str(m, "MARITALSTATUS")).getAsString() : Store.str(m, "MARITALSTATUS"));
        o.addProperty("MOTHERTONGUE", option("MOTHERTONGUELIST", "MOTHERTONGUE", Store.str(m, "MOTHERTONGUE")));
        o.add("PARTNERPREF", m.has("PARTNERPREF") ? m.get("PARTNERPREF").deepCopy() : new JsonObject());
        JsonObject photoDet = new JsonObject();
        JsonArray photos = new JsonArray();
        int n = m.has("PHOTOS") ? m.get("PHOTOS").getAsInt() : 0;
        for (int i = 1; i <= n; i++) {
            JsonObject ph = new JsonObject();
            ph.addProperty("PHOTOID", i);
            ph.addProperty("PHOTOURL", photoUrl(m, i));
            ph.addProperty("PHOTOTHUMB", photoUrl(m, i));
            ph.addProperty("PHOTOSTATUS", 1);
            photos.add(ph);
        }
        photoDet.add("PHOTO", photos);
        photoDet.add("VIDEO", new JsonArray());
        o.add("PHOTODET", photoDet);
        o.addProperty("TOTALPHOTOS", n);
        String note = store.notes.get(self + "/" + id);
        o.addProperty("NOTE", note == null ? "" : note);
        // the app's view-profile parser (ViewprofileParserNew) reads the sections under PROFILEDET
        JsonObject det = new JsonObject(), personal = new JsonObject(), photoInfo = new JsonObject(), other = new JsonObject();
        personal.addProperty("VIEWEDID", id);
        personal.addProperty("NAME", Store.str(m, "NAME"));
        personal.addProperty("GENDER", Store.str(m, "GENDER"));
        personal.addProperty("ABOUTME", Store.str(m, "ABOUTME"));
        // her mother tongue, which the people-also-viewed request sends (OPPMOTHERTONGU)
        personal.add("MOTHERTONGUEVAL", o.get("MOTHERTONGUE"));
        personal.addProperty("PROFILECREATEDFOR", c.get("PROFILECREATEDFOR").getAsString());
        // who created it as the profile's sending of an interest reads it ("Parent" or "Self" open their completion promotions; record PARENTS, SELF, ...)
        String createdBy = Store.str(m, "PROFILECREATEDBY").replaceAll("S$", "");
        personal.addProperty("PROFILECREATEDBY", createdBy.isEmpty() ? "" : createdBy.charAt(0) + createdBy.substring(1).toLowerCase());
        personal.addProperty("AGEHEIGHT", c.get("AGE").getAsString() + " Yrs, " + c.get("HEIGHT").getAsString());
        personal.addProperty("OWNPROFILE", self.equals(id) ? 1 : 0);
        personal.addProperty("SAMEGENDER", Store.str(me, "GENDER").equals(Store.str(m, "GENDER")) ? 1 : 0);
        JsonArray urls = new JsonArray();
        for (int i = 1; i <= n; i++) urls.add(photoUrl(m, i));
        photoInfo.addProperty("PHOTOAVAILABLE", n > 0 ? "Y" : "N");
        // her photo's protection (stub-data PHOTOPROTECTED: "C" protected, opened through the photo dialog), "N" none
        photoInfo.addProperty("PHOTOPROTECTED", m.has("PHOTOPROTECTED") ? Store.str(m, "PHOTOPROTECTED") : "N");
        photoInfo.add("PHOTOURL", urls);
        for (String k : new String[]{"BLOCKED", "IGNORED", "PROFILESHORTLISTED", "ONLINESTATUS", "PHONEVERIFIED"}) other.add(k, c.get(k));
        det.add("PERSONALINFO", personal);
        det.add("PHOTOINFO", photoInfo);
        det.add("OTHERINFO", other);
        // what the viewer may do on her profile: keep notes on another member's (the menu's Notes)
        JsonObject requestInfo = new JsonObject();
        requestInfo.addProperty("SAVENOTES", self.equals(id) ? "0" : "1");
        det.add("REQUESTINFO", requestInfo);
        // the professional block (its table and the photo pager's restricted position: none restricted)
        JsonObject prof = new JsonObject(), inApp = new JsonObject();
        prof.addProperty("STUDIED", c.get("EDUCATION").getAsString());
        // the education row that the table shows (where she studied: the store keeps no institution), open to all (flag 0)
        prof.addProperty("STUDIEDINSTITU", c.get("EDUCATION").getAsString());
        prof.addProperty("INSTITUTIONFLAG", 0);
        prof.addProperty("WORK", c.get("OCCUPATION").getAsString());
        prof.addProperty("EMPLOYEDIN", c.get("OCCUPATION").getAsString());
        prof.addProperty("EARNS", c.get("ANNUALINCOME").getAsString());
        prof.addProperty("RESTRICTEDPHOTOPOS", n);
        det.add("PROFESSIONALINFO", prof);
        // the viewed-profile tracking the app keeps and posts back (viewedtrack)
        inApp.addProperty("VIEWFLAG", "1");
        inApp.addProperty("AGEFLAG", "0");
        inApp.addProperty("NAME", Store.str(m, "NAME"));
        inApp.addProperty("UAGE", c.get("AGE").getAsString());
        inApp.addProperty("HEIGHT", c.get("HEIGHT").getAsString());
        inApp.addProperty("STATUS", "0");
        inApp.addProperty("THUMBIMGS", c.get("THUMBNAME").getAsString());
        inApp.addProperty("PHOTOPROT", photoInfo.get("PHOTOPROTECTED").getAsString());
        inApp.addProperty("TIMECREATED", Store.str(m, "REGISTEREDON"));
        inApp.addProperty("PHOTOAVL", c.get("PHOTOAVAILABLE").getAsString());
        inApp.addProperty("CMCFLAG", "0");
        inApp.addProperty("FROMDAILY6", 0);
        det.add("INAPPINFO", inApp);
        // the religious block of the profile's table (ViewProfileUtilNew.constructReligiousView)
        JsonObject religious = new JsonObject();
        religious.addProperty("RELIGION", c.get("RELIGION").getAsString());
        religious.addProperty("CASTESUBCASTE", c.get("CASTE").getAsString());
        det.add("RELIGIOUSINFO", religious);
        // whether she has a horoscope (the religious block reads it: "N" offers the horoscope request)
        JsonObject horoDet = new JsonObject();
        if (m.has("HOROSCOPE")) {
            JsonObject horo = m.getAsJsonObject("HOROSCOPE");
            horoDet.addProperty("HOROSCOPEAVAILABLE", "Y");
            horoDet.addProperty("HOROSCOPEPROTECTED", horo.has("PASSWORD") ? "Y" : "N");
            horoDet.addProperty("HOROTYPE", Store.str(horo, "HOROTYPE"));
        } else {
            horoDet.addProperty("HOROSCOPEAVAILABLE", "N");
        }
        det.add("HORODET", horoDet);
        // the words of the horoscope request row that HOROSCOPEAVAILABLE "N" adds (ViewProfileUtilNew.setRequsetDetail)
        JsonObject labels = new JsonObject();
        labels.addProperty("HOROREQUEST", "Request horoscope");
        labels.addProperty("HOROREQUESTED", "Horoscope requested");
        det.add("COMMONLABEL", labels);
        // the latest communication between them (hers to the viewer first) as the profile's header shows it, with the viewer's actions
        Store.Communication shown = store.lastBetween(null, id, self);
        if (shown == null) shown = store.lastBetween(null, self, id);
        if (shown != null && !self.equals(id)) {
            JsonObject r = record(shown, self), action = r.getAsJsonObject("COMMUNICATIONACTION"), skip = new JsonObject();
            action.addProperty("COMINFOID", Store.str(r, "COMINFOID"));
            action.addProperty("ACTIONTAG", Store.str(r, "COMACTIONTAG"));
            action.addProperty("ACTIONHEADING", Store.str(r, "COMACTIONHEADING"));
            if (!shown.message.isEmpty()) action.addProperty("ACTIONCONTENT", shown.message);
            action.addProperty("COMMUNICATIONDATE", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(shown.time)));
            action.addProperty("TOTALACTION", store.between(self, id).size());
            det.add("COMMUNICATIONACTION", action);
            skip.addProperty("COMTYPE", parseInt(Store.str(r, "COMTYPE"), 0));
            other.add("SKIPPRIVACY", skip);
        } else if (!self.equals(id)) {
            // none yet: the app reads COMINFOID "0" as no communication (its interest and message controls)
            JsonObject none = new JsonObject();
            none.addProperty("COMINFOID", "0");
            none.addProperty("COMMUNICATIONDATE", "");
            none.addProperty("TOTALACTION", 0);
            det.add("COMMUNICATIONACTION", none);
        }
        o.add("PROFILEDET", det);
        if (own) {
            ownProfileSections(m, det);
            o.addProperty("EMAIL", Store.str(m, "EMAIL"));
            o.addProperty("MOBILENO", Store.str(m, "MOBILENO"));
            o.addProperty("COUNTRYCODE", Store.str(m, "COUNTRYCODE"));
            o.add("SETTINGS", m.has("SETTINGS") ? m.get("SETTINGS").deepCopy() : new JsonObject());
            // the partner preference as the own profile and its strict filter screen read it: the labels of what the
            // member chose (under the names the partner preference forms save them), "Any" where nothing is set
            JsonObject pp = m.has("PARTNERPREF") ? m.getAsJsonObject("PARTNERPREF") : new JsonObject(), pref = new JsonObject(), age = new JsonObject();
            age.addProperty("FROM", parseInt(Store.str(pp, "STAGE"), 0));
            age.addProperty("TO", parseInt(Store.str(pp, "ENDAGE"), 0));
            pref.add("AGE", age);
            // the heights as the editor shows them, its whole range (4 Ft 6 In to 7 Ft) when none is set
            JsonObject height = new JsonObject(), marital = store.data.getAsJsonObject("maritalStatus");
            height.addProperty("FROM", heightLabel(Store.str(pp, "STHEIGHT"), 7));
            height.addProperty("TO", heightLabel(Store.str(pp, "ENDHEIGHT"), 37));
            pref.add("HEIGHT", height);
            pref.addProperty("MARITALSTATUS", labels(pp, "MARITALSTATUS", v -> marital.has(v) ? marital.get(v).getAsString() : v));
            pref.addProperty("HAVECHILD", labels(pp, "HAVECHILDREN", v -> listLabel("PPHAVECHILDREN", v)));
            pref.addProperty("PHYSICALSTATUS", labels(pp, "PHYSICALSTATUS", v -> listLabel("PPPHYSICALSTATUS", v)));
            pref.addProperty("EATINGHABITS", labels(pp, "EATINGHABITS", v -> listLabel("EATINGHABITS", v)));
            pref.addProperty("DRINKINGHABITS", labels(pp, "DRINKING", v -> listLabel("PPDRINKING", v)));
            pref.addProperty("SMOKINGHABITS", labels(pp, "SMOKING", v -> listLabel("PPSMOKING", v)));
            pref.addProperty("MOTHERTONGUE", labels(pp, "MOTHERTONGUE", v -> option("MOTHERTONGUELIST", "MOTHERTONGUE", v)));
            pref.addProperty("RELIGION", labels(pp, "RELIGION", v -> option("RELIGIONLIST", "RELIGION", v)));
            pref.addProperty("RELIGIONVAL", pref.get("RELIGION").getAsString());
            pref.addProperty("CASTE", labels(pp, "CASTE", this::caste));
            pref.addProperty("SUBCASTE", labels(pp, "SUBCASTE", v -> ofCaste("subcastes", v)));
            pref.addProperty("STAR", labels(pp, "STAR", v -> option("COMMONSTARLIST", "STAR", v)));
            pref.addProperty("GOTHRA", labels(pp, "GOTHRA", v -> ofCaste("gothras", v)));
            pref.addProperty("MANGLIKLABEL", Store.str(pp, "MANGLIKLABEL").isEmpty() ? "Dosham" : Store.str(pp, "MANGLIKLABEL"));
            pref.addProperty("MANGLIK", labels(pp, "MANGLIK", v -> listLabel("PPMANGLIK", v)));
            // 555 and 666 are the form's Bachelors and Masters entries
            pref.addProperty("EDUCATION", labels(pp, pp.has("MATCHEDUCATIONID") ? "MATCHEDUCATIONID" : "EDUCATION",
                    v -> v.equals("555") ? "Bachelors" : v.equals("666") ? "Masters" : option("EDUCATIONLIST", "EDUCATION", v)));
            pref.addProperty("EMPLOYEDIN", labels(pp, "MATCHEMPLOYEDIN", v -> listLabel("EMPLOYEDIN", v)));
            pref.addProperty("OCCUPATION", labels(pp, "OCCUPATION", v -> option("OCCUPATIONLIST", "OCCUPATION", v)));
            // the income range the professional form saves (FROMINCOME / TOINCOME): positions in its Indian list where the
            // preferred countries take in India or any, in its US list otherwise (stub-data's profileLists)
            String incomes = inList(Store.str(pp, "COUNTRY"), "98") ? "PPINCOME_IND" : "PPINCOME_US";
            String from = labels(pp, "FROMINCOME", v -> listLabel(incomes, String.valueOf(parseInt(v, 0) + 1))), to = labels(pp, "TOINCOME", v -> listLabel(incomes, String.valueOf(parseInt(v, 0) + 1)));
            pref.addProperty("ANNUALINCOME", from.equals("Any") && to.equals("Any") ? "Any" : from + " to " + to);
            pref.addProperty("COUNTRY", labels(pp, "COUNTRY", v -> option("COUNTRYLIST", "COUNTRY", v)));
            pref.addProperty("RESIDINGSTATE", labels(pp, "STATE", v -> option("STATELIST", "STATE", v)));
            pref.addProperty("RESIDINGCITY", labels(pp, "CITY", this::city));
            pref.addProperty("CITIZENSHIP", labels(pp, "CITIZENSHIP", v -> option("COUNTRYLIST", "COUNTRY", v)));
            pref.addProperty("ANCESTRAL", labels(pp, "ANCESTRALSTATE", v -> option("ANCESTRALSTATELIST", "ANCESTRALSTATE", v)));
            det.add("MEMBERPREF", pref);
        }
        return o;
    }

    /** A photo visible on acceptance (stub-data PHOTOPROTECTED "C") is shown to another member once a communication between them is accepted. */
    private boolean photoShared(JsonObject me, Map<String, String> params) {
        JsonObject m = other(params, Store.str(me, "MATRIID"));
        if (m == null || !"C".equals(Store.str(m, "PHOTOPROTECTED"))) return true;
        for (Store.Communication c : store.between(Store.str(me, "MATRIID"), Store.str(m, "MATRIID"))) if (c.status == 1) return true;
        return false;
    }

    /** The photo viewer's answer: the profile's photos, and for an unpaid member viewing another's the upgrade offer RESTRICTIONPROMOCONTENT. */
    private static JsonObject photoViewer(JsonObject me, JsonObject o) {
        JsonObject personal = o.has("PROFILEDET") ? o.getAsJsonObject("PROFILEDET").getAsJsonObject("PERSONALINFO") : null;
        if (personal != null && !Store.paid(me) && personal.get("OWNPROFILE").getAsInt() == 0)
            o.addProperty("RESTRICTIONPROMOCONTENT", "Upgrade to contact <b>" + Store.str(personal, "NAME") + "</b> directly");
        return o;
    }

    // ---- search and matches ----

    private static boolean inList(String wanted, String value) {
        // a list of no ids ("~", as a form with no state on either side sends) asks for none in particular
        if (wanted == null || wanted.replaceAll("[~,|\\s]", "").isEmpty() || wanted.equals("0") || wanted.equalsIgnoreCase("any")) return true;
        for (String w : wanted.split("[~,|]")) if (w.trim().equals(value)) return true;
        return false;
    }

    private static int parseInt(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; }
    }

    /** the filters search understands, each with the names the app's search URLs give it */
    private static final String[][] FILTERS = {
            {"RELIGION", "RELIGION"}, {"CASTE", "CASTE", "CASTERIGHT1"}, {"MOTHERTONGUE", "MOTHERTONGUE", "MOTHERTONGUERIGHT"},
            {"COUNTRY", "COUNTRY", "COUNTRYRIGHT1"}, {"EDUCATION", "EDUCATION", "EDUCATIONRIGHT1", "EDUCATIONID"},
            {"OCCUPATION", "OCCUPATION"}, {"STATE", "STATE", "RESIDINGSTATE"}, {"CITY", "CITY", "RESIDINGCITY"},
            {"MARITALSTATUS", "MARITALSTATUS", "MARITAL_STATUS"}, {"STAR", "STAR", "STARRIGHT"}};

    /** Feet-inches as the partner preference form sends heights ("5-2", "6") in centimetres. */
    private static String feetToCm(String v) {
        String[] parts = v.split("-");
        int inches = parseInt(parts[0], 0) * 12 + (parts.length > 1 ? parseInt(parts[1], 0) : 0);
        return inches == 0 ? v : String.valueOf(Math.round(inches * 2.54));
    }

    /** A height bound: centimetres, or the app's height index (1 = 4 ft 6 in, one inch a step). */
    private static int heightCm(String v, int dflt) {
        int h = parseInt(v, dflt);
        return h > 0 && h <= 60 ? (int) Math.round(137.16 + (h - 1) * 2.54) : h;
    }

    /** Education ids asked for, with the form's any bachelor (555) and any master (666) entries as the ids of EDUCATIONLIST's Bachelors / Masters group. */
    private String degrees(String ids) {
        StringBuilder out = new StringBuilder(ids);
        JsonObject groups = store.data.getAsJsonObject("masterData").getAsJsonObject("EDUCATIONLIST").getAsJsonObject("EDUCATION");
        for (String w : ids.split("[~,|]")) {
            String group = w.trim().equals("555") ? "Bachelor" : w.trim().equals("666") ? "Master" : null;
            if (group != null) for (Map.Entry<String, JsonElement> e : groups.entrySet())
                if (e.getKey().startsWith(group)) for (String id : e.getValue().getAsJsonObject().keySet()) out.append('~').append(id);
        }
        return out.toString();
    }

    private JsonObject search(JsonObject me, Map<String, String> params, boolean byPartnerPref) {
        String self = Store.str(me, "MATRIID");
        JsonObject f = new JsonObject();
        if (byPartnerPref && me.has("PARTNERPREF")) f = me.getAsJsonObject("PARTNERPREF").deepCopy();
        // the search form sends the ages as AGESTART/AGEEND, the partner preference as STAGE/ENDAGE
        for (String[] k : new String[][]{{"STAGE", "AGESTART"}, {"ENDAGE", "AGEEND"}, {"STHEIGHT"}, {"ENDHEIGHT"}}) {
            for (String name : k) {
                String v = p(params, name);
                if (!v.isEmpty()) f.addProperty(k[0], v);
            }
        }
        for (String[] names : FILTERS) {
            for (int i = 1; i < names.length; i++) {
                String v = p(params, names[i]);
                if (!v.isEmpty()) f.addProperty(names[0], v);
            }
        }
        if (f.has("EDUCATION")) f.addProperty("EDUCATION", degrees(Store.str(f, "EDUCATION")));
        String g = p(params, "GENDER").toUpperCase();
        String wantGender = g.startsWith("F") || g.equals("2") ? "F" : g.startsWith("M") || g.equals("1") ? "M" : "";
        if (wantGender.isEmpty() || wantGender.equals(Store.str(me, "GENDER"))) wantGender = "M".equals(Store.str(me, "GENDER")) ? "F" : "M";
        int from = parseInt(Store.str(f, "STAGE"), 18), to = parseInt(Store.str(f, "ENDAGE"), 99);
        int hFrom = heightCm(Store.str(f, "STHEIGHT"), 0), hTo = heightCm(Store.str(f, "ENDHEIGHT"), 999);
        JsonArray profiles = new JsonArray();
        List<JsonObject> all = new ArrayList<>(store.allMembers());
        // the sort sheet's "date created" (OptionSelected 3): newest profiles first
        if (p(params, "OptionSelected").equals("3")) all.sort((a, b) -> Store.str(b, "REGISTEREDON").compareTo(Store.str(a, "REGISTEREDON")));
        members:
        for (JsonObject m : all) {
            String id = Store.str(m, "MATRIID");
            if (id.equals(self) || !wantGender.equals(Store.str(m, "GENDER")) || store.hidden(self, id)) continue;
            int age = Store.age(m), h = parseInt(Store.str(m, "HEIGHT"), 0);
            if (age < from || age > to || (h > 0 && (h < hFrom || h > hTo))) continue;
            for (String[] names : FILTERS) if (!inList(Store.str(f, names[0]), Store.str(m, names[0]))) continue members;
            // the search form's subcastes picked (SUBCASTE, "~" separated ids)
            if (!inList(p(params, "SUBCASTE"), Store.str(m, "SUBCASTEID"))) continue;
            profiles.add(card(me, m));
        }
        return results(profiles);
    }

    /** Discover's sections (DISCOVERLISTALL, by LABEL): his matches living in his state, in his occupation, with a star given, with his education. */
    private static final String[][] DISCOVER_SECTIONS = {{"STATE", "Matches near you"}, {"OCCUPATION", "Matches in your profession"},
            {"STAR", "Matches by star"}, {"EDUCATION", "Matches with your education"}};

    /**
     * discoverapi.php and search/discover-matches: the search by his preference, and its matches in each of Discover's sections (DISCOVERLISTALL) with
     * their count (TOTALRESULTS for the dashboard's discover slot, TOTALS for DiscoverHome) and the first three (PROFILEDET).
     */
    private JsonObject discover(JsonObject me, Map<String, String> params) {
        JsonObject o = search(me, params, true);
        JsonArray sections = new JsonArray();
        for (int label = 0; label < DISCOVER_SECTIONS.length; label++) {
            String key = DISCOVER_SECTIONS[label][0];
            JsonArray first = new JsonArray();
            int total = 0;
            for (JsonElement e : o.getAsJsonObject("SEARCHRES").getAsJsonArray("PROFILE")) {
                JsonObject m = store.member(Store.str(e.getAsJsonObject(), "MATRIID"));
                String value = Store.str(m, key);
                if (value.isEmpty() || (!key.equals("STAR") && !value.equals(Store.str(me, key)))) continue;
                total++;
                if (first.size() < 3) {
                    JsonObject card = e.getAsJsonObject(), profile = new JsonObject();
                    for (String k : new String[]{"MATRIID", "NAME", "AGE", "CITY", "COUNTRY", "PHOTOAVAILABLE", "THUMBNAME"}) profile.add(k, card.get(k));
                    profile.addProperty("AGEHEIGHT", Store.str(card, "AGE") + " Yrs, " + Store.str(card, "HEIGHT"));
                    first.add(profile);
                }
            }
            // a section none of his matches falls in is left out
            if (total == 0) continue;
            JsonObject section = new JsonObject();
            section.addProperty("LABEL", String.valueOf(label));
            section.addProperty("TITLE", DISCOVER_SECTIONS[label][1]);
            section.addProperty("TOTALRESULTS", total);
            section.addProperty("TOTALS", total);
            section.addProperty("NEWCOUNT", 0);
            section.add("PROFILEDET", first);
            sections.add(section);
        }
        o.add("DISCOVERLISTALL", sections);
        return o;
    }

    /** appsavesearch.php: SS=1 saves the criteria sent under SEARCHNAME; otherwise the member's saved searches. */
    private JsonObject saveSearch(JsonObject me, Map<String, String> params) {
        List<JsonObject> saved = store.savedSearches.computeIfAbsent(Store.str(me, "MATRIID"), k -> new ArrayList<>());
        if (p(params, "SS").equals("1")) {
            String name = p(params, "SEARCHNAME").trim();
            if (name.isEmpty()) return fail(2, "Search name missing");
            JsonObject item = new JsonObject();
            // every criterion is answered, "" when it was not part of the search
            for (String key : SAVED_CRITERIA) item.addProperty(key, "");
            for (String key : new String[]{"RELIGION", "STANNUALINCOME", "ENDANNUALINCOME", "HAVECHILDREN"}) item.addProperty(key, "0");
            for (Map.Entry<String, String> e : params.entrySet()) {
                // criteria keys of the search form (MOTHERTONGUERIGHT, COUNTRYRIGHT1, PHOTO_OPT...) under the saved names
                String key = e.getKey().replaceAll("RIGHT\\d*$", "").replace("_OPT", "OPT");
                if (!e.getValue().isEmpty() && !SESSION_KEYS.contains(key)) item.addProperty(key, e.getValue());
            }
            item.addProperty("MATRIID", Store.str(me, "MATRIID"));
            item.addProperty("SEARCHID", store.nextId());
            item.addProperty("SEARCHNAME", name);
            saved.add(item);
            return ok();
        }
        JsonObject list = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject item : saved) items.add(item.deepCopy());
        list.addProperty("COUNT", items.size());
        list.add("ITEMS", items);
        JsonObject o = ok();
        o.add("SAVEDSEARCH", list);
        return o;
    }

    private static final String[] SAVED_CRITERIA = {
            "MATRIID", "HAVECHILDREN", "VIEWOPT", "SUBCASTEVALUES", "SHORTLISTOPT", "IGNOREOPT", "SUBCASTEID", "PHYSICALSTATUS",
            "CASTE", "CITYVALUES", "RESIDINGDISTRICT", "SEARCHTYPE", "ANCESTRALSTATE", "EATINGHABITS", "MARITALSTATUS",
            "EDUCATION", "MOTHERTONGUE", "EMPLOYIN", "ENDANNUALINCOME", "CONTACTOPT", "COUNTRY", "GOTHRAID", "RELIGION",
            "EDUCATIONID", "SUDDHAJADHAGAM", "SMOKING", "DRINKING", "STAR", "RESIDENTSTATUS", "RESIDINGUSA", "PREMIUM", "GOTHRA",
            "GOTHRAVALUES", "OCCUPATIONSELECTED", "RESIDINGSTATE", "HOROSCOPEOPT", "PROFCRETEBY", "PHOTOOPT", "STANNUALINCOME",
            "GENDER", "SEARCHNAME", "MANGLIK"};

    private static final Set<String> SESSION_KEYS = new HashSet<>(Arrays.asList("ID", "ENCID", "TOKENID", "OUTPUTTYPE", "APPTYPE",
            "APPVERSION", "APPVERSIONCODE", "SS", "BLOCKFLAG", "IGNOREFLAG", "ENTRYTYPE", "SDBMATRID", "Lang"));

    /** removesavedsearch.php: drops the saved search SAVESEARCH of the member. */
    private JsonObject removeSavedSearch(JsonObject me, Map<String, String> params) {
        List<JsonObject> saved = store.savedSearches.getOrDefault(Store.str(me, "MATRIID"), new ArrayList<>());
        String id = p(params, "SAVESEARCH");
        return saved.removeIf(item -> Store.str(item, "SEARCHID").equals(id)) ? ok() : fail(4, "Saved search not found");
    }

    /** search/member-looking-for-me: the members of the other gender whose own partner preference the caller fits. */
    private JsonObject lookingFor(JsonObject me) {
        String self = Store.str(me, "MATRIID");
        JsonArray profiles = new JsonArray();
        members:
        for (JsonObject m : store.allMembers()) {
            String id = Store.str(m, "MATRIID");
            if (id.equals(self) || Store.str(m, "GENDER").equals(Store.str(me, "GENDER")) || store.hidden(self, id)) continue;
            JsonObject f = m.has("PARTNERPREF") ? m.getAsJsonObject("PARTNERPREF") : new JsonObject();
            int age = Store.age(me), h = parseInt(Store.str(me, "HEIGHT"), 0);
            if (age < parseInt(Store.str(f, "STAGE"), 18) || age > parseInt(Store.str(f, "ENDAGE"), 99)) continue;
            if (h > 0 && (h < heightCm(Store.str(f, "STHEIGHT"), 0) || h > heightCm(Store.str(f, "ENDHEIGHT"), 999))) continue;
            for (String[] names : FILTERS) if (!inList(Store.str(f, names[0]), Store.str(me, names[0]))) continue members;
            profiles.add(card(me, m));
        }
        return results(profiles);
    }

    /**
     * appmodifycontactdet.php: the contact preference that ProfileContactInfoEditDetails sends (EDITTYPE 3: the contact
     * person, the relationship's key, the time to call and the description, each left out when empty) is kept; the
     * member's contact details are answered.
     */
    private JsonObject modifyContact(JsonObject me, Map<String, String> params) {
        if (!p(params, "EDITTYPE").equals("3")) return contactDetails(me);
        String[] names = {"NEWCONTACTPERSON", "CONTACTPERSON", "NEWRELATIONSHIP", "RELATIONSHIPID", "NEWTIMETOCALL", "TIMETOCALL", "NEWDESC", "CONTACTDESC"};
        for (int i = 0; i < names.length; i += 2) me.addProperty(names[i + 1], params.getOrDefault(names[i], "").trim());
        JsonObject o = contactDetails(me);
        o.addProperty("MESSAGE", "Contact details updated");
        return o;
    }

    /** appmodifycontactdet.php: the member's own contact details, each value Base64 as ProfileContactInfo decodes it (the relationship's key as it is, "" for none). */
    private JsonObject contactDetails(JsonObject me) {
        JsonObject o = ok(), phone = new JsonObject();
        java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
        // the relationship as the label of its key (the edit screen's list, stub-data's profileLists)
        String relation = listLabel("RELATIONSHIP", Store.str(me, "RELATIONSHIPID"));
        String[] names = {"COUNTRYCODE", Store.str(me, "COUNTRYCODE"), "MOBILENO", Store.str(me, "MOBILENO"), "CONTACTPERSON", Store.str(me, "CONTACTPERSON"),
                "RELATIONSHIP", relation, "TIMETOCALL", Store.str(me, "TIMETOCALL"), "DESCRIPTION", Store.str(me, "CONTACTDESC")};
        for (int i = 0; i < names.length; i += 2) {
            String v = names[i + 1];
            if (!v.isEmpty()) phone.addProperty(names[i], b64.encodeToString(v.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        phone.addProperty("RELATIONSHIPID", Store.str(me, "RELATIONSHIPID"));
        o.add("PHONEDET", phone);
        String mail = Store.str(me, "EMAIL");
        if (!mail.isEmpty()) o.addProperty("EMAILID", b64.encodeToString(mail.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return o;
    }

    /** appviewphoneno.php: a member's number as the contact details give it; one's own always, another's only for a paid member (the viewing is kept). */
    private JsonObject viewPhone(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject m = store.member(p(params, "VIEWEDID"));
        if (m == null) return fail(4, "Profile not found");
        if (!Store.str(m, "MATRIID").equals(self)) {
            if (!Store.paid(me)) return fail(11, "Upgrade to view phone numbers");
            if (store.hidden(Store.str(m, "MATRIID"), self)) return fail(5, "Not allowed");
            store.set(store.phoneViewed, self).add(Store.str(m, "MATRIID"));
        }
        JsonObject o = contactDetails(m);
        o.addProperty("REDEEMFLAG", 1);
        return o;
    }

    /**
     * paymentpromotions.php (ActivityContextualPromo): the upgrade an unpaid member is offered for a paid action on a
     * profile (FROMPAGE: 1 and 8 her phone, 2 horoscope, 3 SMS, 4 message, 5 chat, 6 video call, 7 astro match), from
     * settings contextualPromo with her name (ID) and pronoun, and the packages' largest saving as the offer.
     */
    private JsonObject paymentPromotion(Map<String, String> params) {
        JsonObject m = store.member(p(params, "ID"));
        if (m == null) return fail(4, "Profile not found");
        JsonObject promo = store.data.getAsJsonObject("settings").getAsJsonObject("contextualPromo");
        String her = "F".equals(Store.str(m, "GENDER")) ? "her" : "his", name = Store.str(m, "NAME");
        JsonObject headings = promo.getAsJsonObject("HEADING"), o = ok();
        String heading = Store.str(headings, headings.has(p(params, "FROMPAGE")) ? p(params, "FROMPAGE") : "1");
        o.addProperty("HEADING_CONTENT", heading.replace("##NAME##", name));
        o.addProperty("UPGRADE_MAIN_CONTENT", Store.str(promo, "CONTENT").replace("##HER##", her));
        o.addProperty("CTA_CONTENT", Store.str(promo, "CTA"));
        JsonObject best = null;
        for (JsonElement e : store.packages()) {
            JsonObject k = e.getAsJsonObject();
            if (best == null || k.get("PKGACTUALRATE").getAsInt() - k.get("PKGRATE").getAsInt() > best.get("PKGACTUALRATE").getAsInt() - best.get("PKGRATE").getAsInt()) best = k;
        }
        if (best != null) o.addProperty("OFFER_CONTENT", Store.str(promo, "OFFER").replace("##SAVING##", String.valueOf(best.get("PKGACTUALRATE").getAsInt() - best.get("PKGRATE").getAsInt()))
                .replace("##PACKAGE##", Store.str(best, "PKGNAME")));
        JsonArray list = new JsonArray();
        for (JsonElement e : promo.getAsJsonArray("BENEFITS")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("ICON", server.baseUrl() + Store.str(row, "ICON"));
            row.addProperty("ICON_1", server.baseUrl() + Store.str(row, "ICON_1"));
            list.add(row);
        }
        o.add("RECORDLIST", list);
        return o;
    }

    /** appsms (SMSActivity), for a paid member, up to 20 SMS: sendsmsbeforesub.php tells to whom and how many are left, sendsms.php sends MESSAGE (kept). */
    private JsonObject sms(JsonObject me, Map<String, String> params, boolean send) {
        String self = Store.str(me, "MATRIID");
        JsonObject m = store.member(p(params, "RECEIVERID"));
        if (m == null) return fail(4, "Profile not found");
        if (!Store.paid(me)) return fail(11, "Upgrade to send SMS");
        if (store.hidden(Store.str(m, "MATRIID"), self)) return fail(5, "Not allowed");
        List<JsonObject> sent = store.sms.computeIfAbsent(self, k -> new ArrayList<>());
        if (sent.size() >= 20) return fail(12, "You have used all your SMS");
        JsonObject o = ok();
        if (send) {
            String text = p(params, "MESSAGE");
            try { text = java.net.URLDecoder.decode(text == null ? "" : text, "UTF-8"); } catch (java.io.UnsupportedEncodingException e) { }
            if (text.trim().isEmpty()) return fail(3, "Please enter message");
            JsonObject one = new JsonObject();
            one.addProperty("RECEIVERID", Store.str(m, "MATRIID"));
            one.addProperty("MESSAGE", text);
            sent.add(one);
            o.addProperty("MESSAGE", "Your SMS has been sent to " + Store.str(m, "NAME"));
            JsonObject record = new JsonObject();
            record.addProperty("COMACTIONTAG", "SMS sent");
            record.addProperty("COMACTIONHEADING", "You sent an SMS");
            record.addProperty("COMACTIONCONTENT", text);
            o.add("RECORDLIST", record);
        } else {
            o.addProperty("MESSAGE", "Your SMS will be send to " + Store.str(m, "NAME"));
        }
        o.addProperty("SMSCOUNT", sent.size());
        o.addProperty("REMSMSCOUNT", 20 - sent.size());
        return o;
    }

    /** viewcalldetails.php (CallHistoryActivity): the members whose numbers this member viewed, latest first. */
    private JsonObject callHistory(JsonObject me) {
        List<String> ids = new ArrayList<>(store.set(store.phoneViewed, Store.str(me, "MATRIID")));
        java.util.Collections.reverse(ids);
        JsonArray records = new JsonArray();
        for (String id : ids) {
            JsonObject m = store.member(id), r = new JsonObject(), profile = card(me, m);
            profile.addProperty("PHONEHIDDEN", "N");
            profile.addProperty("COUNTRYCODE", Store.str(m, "COUNTRYCODE"));
            profile.addProperty("ENCMOBNO", java.util.Base64.getEncoder().encodeToString(Store.str(m, "MOBILENO").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            r.addProperty("COMID", id);
            r.addProperty("COMTYPE", "74"); // a viewed number: the row offers to report it
            r.addProperty("COMACTIONTAG", "Phone number viewed");
            r.addProperty("COMACTIONHEADING", "You viewed the phone number");
            r.addProperty("COMDATE", "");
            r.add("PROFILE", profile);
            records.add(r);
        }
        JsonObject o = ok();
        o.addProperty("TOTALREC", records.size());
        if (records.size() > 0) o.add("RECORDLIST", records);
        else o.addProperty("OUTPUTMESSAGE", "No phone numbers viewed yet");
        return o;
    }

    /** appgetpartpref.php: the member's partner preference, from which the app builds its search. */
    private JsonObject partnerPref(JsonObject me) {
        JsonObject pp = me.has("PARTNERPREF") ? me.getAsJsonObject("PARTNERPREF") : new JsonObject();
        JsonObject pref = new JsonObject();
        pref.addProperty("GENDER", "M".equals(Store.str(me, "GENDER")) ? "F" : "M");
        JsonObject age = new JsonObject();
        age.addProperty("FROM", Store.str(pp, "STAGE"));
        age.addProperty("TO", Store.str(pp, "ENDAGE"));
        pref.add("AGE", age);
        JsonObject height = new JsonObject();
        height.addProperty("FROM", Store.str(pp, "STHEIGHT"));
        height.addProperty("TO", Store.str(pp, "ENDHEIGHT"));
        pref.add("HEIGHT", height);
        for (String[] names : FILTERS) {
            JsonArray values = new JsonArray();
            for (String v : Store.str(pp, names[0]).split("[~,|]")) if (!v.isEmpty()) values.add(v);
            if (values.size() == 0) values.add("");
            pref.add(names[0], values);
        }
        JsonObject o = ok();
        o.add("MEMBERPREF", pref);
        return o;
    }

    private JsonObject results(JsonArray profiles) {
        JsonObject o = ok();
        JsonObject res = new JsonObject();
        res.add("PROFILE", profiles);
        o.add("SEARCHRES", res);
        o.addProperty("TOTALRESULTS", profiles.size());
        o.addProperty("ALLRESULTS", profiles.size());
        o.addProperty("MATCHINGCOUNT", profiles.size());
        o.addProperty("TOTALREC", profiles.size());
        o.addProperty("TOTAL_FOUND", profiles.size());
        JsonArray ids = new JsonArray();
        for (JsonElement e : profiles) ids.add(e.getAsJsonObject().get("MATRIID"));
        o.add("MATRIIDS", ids);
        return o;
    }

    /** suggestedmatches.php: the search's results in the suggestions' shape, PROFILEDET.SIMILARPROFILES.MATCHES, each with its picture as PHOTOIMAGE. */
    private static JsonObject suggestions(JsonObject results) {
        JsonArray profiles = results.remove("SEARCHRES").getAsJsonObject().getAsJsonArray("PROFILE");
        for (JsonElement e : profiles) e.getAsJsonObject().add("PHOTOIMAGE", e.getAsJsonObject().get("THUMBNAME"));
        JsonObject similar = new JsonObject();
        similar.add("MATCHES", profiles);
        JsonObject det = new JsonObject();
        det.add("SIMILARPROFILES", similar);
        results.add("PROFILEDET", det);
        return results;
    }

    /**
     * appviewsimilarprofile.php and viewsimilarprofile: the members of the viewed one's (VIEWEDID) gender other than her and the
     * viewer, in the suggestions' shape, each also as the post-interest suggestions (ViewSimilarProfile) read it: ID, PHOTOURL, INTERESETSENT.
     */
    private JsonObject similar(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject viewed = other(params, self);
        JsonArray profiles = new JsonArray();
        for (JsonObject m : store.allMembers()) {
            String id = Store.str(m, "MATRIID");
            if (viewed == null || m == viewed || id.equals(self) || !Store.str(m, "GENDER").equals(Store.str(viewed, "GENDER")) || store.hidden(self, id)) continue;
            JsonObject card = card(me, m);
            card.addProperty("ID", id);
            card.add("PHOTOURL", new JsonArray());
            card.getAsJsonArray("PHOTOURL").add(card.get("THUMBNAME"));
            card.add("INTERESETSENT", card.get("ACTIONSEND"));
            profiles.add(card);
        }
        return suggestions(results(profiles));
    }

    private JsonObject list(JsonObject me, Set<String> ids) {
        JsonArray profiles = new JsonArray();
        for (String id : new ArrayList<>(ids)) {
            JsonObject m = store.member(id);
            if (m != null) profiles.add(card(me, m));
        }
        return results(profiles);
    }

    /**
     * A woman's list of who viewed her, asked with its banners (BANNERFLAG 1), holds the female-safety banner row
     * (BANNERSLOT 1007 with its image, settings femaleSafety.LISTVIEWBANNER) after as many members as settings
     * femaleSafetyBannerPosition gives.
     */
    private JsonObject safetyBanner(JsonObject me, Map<String, String> params, JsonObject results) {
        JsonArray rows = results.getAsJsonObject("SEARCHRES").getAsJsonArray("PROFILE");
        if (!"1".equals(p(params, "BANNERFLAG")) || !"F".equals(Store.str(me, "GENDER")) || rows.size() == 0) return results;
        JsonObject banner = new JsonObject();
        banner.addProperty("BANNERSLOT", "1007");
        banner.addProperty("FEMALESAFETYBANNERURL", server.baseUrl() + Store.str(store.data.getAsJsonObject("settings").getAsJsonObject("femaleSafety"), "LISTVIEWBANNER"));
        rows.asList().add(Math.min(parseInt(store.settings("femaleSafetyBannerPosition"), 1), rows.size()), banner);
        return results;
    }

    private Set<String> whoHas(Map<String, Set<String>> rel, String id) {
        Set<String> s = new java.util.LinkedHashSet<>();
        for (Map.Entry<String, Set<String>> e : rel.entrySet()) if (e.getValue().contains(id)) s.add(e.getKey());
        return s;
    }

    private Set<String> accepted(String self) {
        Set<String> s = new java.util.LinkedHashSet<>();
        for (Store.Communication c : store.sent(self)) if (c.status == 1) s.add(c.to);
        for (Store.Communication c : store.received(self)) if (c.status == 1) s.add(c.from);
        return s;
    }

    private JsonObject markViewed(JsonObject me, Map<String, String> params) {
        JsonObject m = other(params, Store.str(me, "MATRIID"));
        if (m != null) store.set(store.viewed, Store.str(me, "MATRIID")).add(Store.str(m, "MATRIID"));
        return ok();
    }

    // ---- dashboard ----

    private JsonObject dashboard(JsonObject me) {
        String self = Store.str(me, "MATRIID");
        JsonObject o = ok();
        int pending = 0, accepted = 0, declined = 0, unread = 0;
        for (Store.Communication c : store.received(self)) {
            if (c.status == 0) pending++;
            if (c.status == 1) accepted++;
            if (c.status == 2) declined++;
            if (!c.read) unread++;
        }
        int awaiting = 0;
        JsonArray awaitingList = new JsonArray();
        for (Store.Communication c : store.sent(self)) if (c.status == 0) {
            awaiting++;
            awaitingList.add(card(me, store.member(c.to)));
        }
        JsonArray acceptedList = new JsonArray();
        for (String id : accepted(self)) acceptedList.add(card(me, store.member(id)));
        o.addProperty("NAME", Store.str(me, "NAME"));
        o.addProperty("MATRIID", self);
        o.addProperty("PENDINGCOUNT", pending);
        o.addProperty("ACCEPTEDCOUNT", accepted);
        o.addProperty("DECLINEDCOUNT", declined);
        o.addProperty("UNREADCOUNT", unread);
        o.addProperty("ALLCOMMCNT", pending + accepted + declined);
        o.addProperty("SHORTLISTCOUNT", store.set(store.shortlists, self).size());
        o.addProperty("VIEWEDCOUNT", whoHas(store.viewed, self).size());
        o.addProperty("ACCEPTEDPROFILECOUNT", acceptedList.size());
        o.add("ACCEPTEDPROFILELIST", acceptedList);
        o.addProperty("AWAITINGPROFILECOUNT", awaiting);
        o.add("AWAITINGPROFILELIST", awaitingList);
        JsonObject matches = search(me, new java.util.HashMap<>(), true);
        o.addProperty("MATCHCOUNT", matches.get("TOTALRESULTS").getAsInt());
        o.add("RECORDLIST", matches.getAsJsonObject("SEARCHRES").get("PROFILE"));
        o.addProperty("TOTALREC", matches.get("TOTALRESULTS").getAsInt());
        o.addProperty("PAIDSTATUS", 0);
        o.add("EXPLORE", new JsonArray());
        o.add("OTHERPROMOLIST", new JsonArray());
        // the dashboard's chat assistant banner (settings chatBotEnable: 1 shows it)
        o.addProperty("CHATBOTENABLESTATUS", parseInt(store.settings("chatBotEnable"), 0));
        // the promotion slot's cards (settings promotion) and, for a woman, the safety guide's images and landing page
        // (settings femaleSafety), each an address on this server; the female-safety cards (FEMALESAF...) go to women alone
        boolean woman = "F".equals(Store.str(me, "GENDER"));
        JsonObject promotion = new JsonObject(), safety = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("settings").getAsJsonObject("promotion").entrySet())
            if (woman || !e.getKey().startsWith("FEMALESAF")) promotion.addProperty(e.getKey(), server.baseUrl() + e.getValue().getAsString());
        o.add("PROMOTION", promotion);
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("settings").getAsJsonObject("femaleSafety").entrySet())
            safety.addProperty(e.getKey(), server.baseUrl() + e.getValue().getAsString());
        if (woman) o.add("FEMALESAFETYPRIVACY", safety);
        int photos = me.has("PHOTOS") ? me.get("PHOTOS").getAsInt() : 0;
        JsonObject stats = new JsonObject();
        stats.addProperty("PARTNERPREFSET", me.has("PARTNERPREF") ? "Y" : "N");
        stats.addProperty("PHOTOAVAILABLE", photos > 0 ? "Y" : "N");
        stats.addProperty("NOOFPHOTOS", String.valueOf(photos));
        stats.addProperty("PHOTOTHUMB", photos > 0 ? photoUrl(me, me.has("MAINPHOTO") ? me.get("MAINPHOTO").getAsInt() : 1) : "");
        o.add("MEMBERSTATS", stats);
        return o;
    }

    /**
     * memstats.php: the dashboard's answer plus what the login splash's StorePrefData parts read: the survey link
     * (settings surveyPath), the retrofit timer (settings retrofitTimerSeconds) and the first profile's country and horoscope.
     */
    private JsonObject memberStats(JsonObject me) {
        JsonObject o = dashboard(me), profile = new JsonObject();
        String survey = store.settings("surveyPath");
        // none for a member who has answered it (her record's SURVEYTAKEN), whose dashboard then shows her completion cards
        if (!survey.isEmpty() && !(me.has("SURVEYTAKEN") && me.get("SURVEYTAKEN").getAsBoolean())) o.addProperty("SURVEYURL", server.baseUrl() + survey);
        o.addProperty("RETROAPITimer", parseInt(store.settings("retrofitTimerSeconds"), 60));
        if (bounced(me)) withBouncedStatus(o);
        // the elite matrimony promotion (settings elitePromoEnable), which the dashboard's elite banner and ServicesActivity's elite page follow
        JsonObject offer = new JsonObject();
        offer.addProperty("ELITEPROMOENABLE", parseInt(store.settings("elitePromoEnable"), 0));
        o.add("PAYMENTOFFER", offer);
        // the chat window's switch (settings chatEnable: 2 opens it from a profile or a search result)
        o.addProperty("CHATENABLE", parseInt(store.settings("chatEnable"), 0));
        // the contact filter's kind (settings wcvmFilter: "1" is who can contact me, ContactFilterNew)
        o.addProperty("WCVMFILTER", store.settings("wcvmFilter"));
        // the partner preference, which StorePrefData keeps for the matches and the search form
        o.add("MEMBERPREF", partnerPref(me).get("MEMBERPREF"));
        profile.addProperty("MATRIID", Store.str(me, "MATRIID"));
        // her membership (P paid, F free), which a session that no login began (a registration's) keeps from here
        profile.addProperty("MEMTYPE", Store.paid(me) ? "P" : "F");
        profile.addProperty("COUNTRYKEY", Store.str(me, "COUNTRY"));
        profile.addProperty("HOROSCOPEAVAILABLE", me.has("HOROSCOPE") ? 1 : 0);
        // her inactive profile on the community site (her record's CBSPROFILE), whose activation the dashboard offers (CbsPromo)
        if (me.has("CBSPROFILE")) profile.addProperty("CBSSTATUS", 2);
        ownDetails(me, profile);
        JsonArray profiles = new JsonArray();
        profiles.add(profile);
        JsonObject byKind = new JsonObject();
        byKind.add("PROFILEID", profiles);
        o.add("PROFILEIDS", byKind);
        return o;
    }

    /**
     * The member's own details from her record, as StorePrefData keeps them: her state and city, her badges (any verified
     * one makes the trust badge, badge 1 the identity badge) and reward type (rewards on when she has one), and what of her
     * profile the dashboard's completion cards ask for (1/0 flags, her ids, "0" for none; her gothra's too) with PCSSCORE: her completeness,
     * then the share of each item (settings pcsScores) in the order photo, horoscope, partner preference, family, siblings,
     * income, hobbies, eating, smoking, drinking, organisation, institution.
     */
    private void ownDetails(JsonObject me, JsonObject profile) {
        profile.addProperty("STATEKEY", Store.str(me, "STATE"));
        profile.addProperty("CITYKEY", Store.str(me, "CITY"));
        JsonObject badges = me.has("BADGES") ? me.getAsJsonObject("BADGES") : new JsonObject();
        boolean trusted = false;
        for (Map.Entry<String, JsonElement> b : badges.entrySet()) trusted |= b.getValue().getAsString().equals("1");
        profile.addProperty("TRUSTBADGESTATUS", trusted ? "1" : "0");
        profile.addProperty("IDENTITYBADGEVERIFIED", badges.has("1") && badges.get("1").getAsString().equals("1") ? "1" : "0");
        profile.addProperty("ENABLEREWARDS", Store.str(me, "REWARDUSERTYPE").isEmpty() ? "0" : "1");
        profile.addProperty("REWARDUSERTYPE", Store.str(me, "REWARDUSERTYPE"));
        for (String k : new String[]{"EDUCATION", "EDUCATIONDETAIL", "OCCUPATION", "OCCUPATIONDETAIL"}) profile.addProperty(k, Store.str(me, k));
        for (String k : new String[]{"EATINGHABITS", "DRINKINGHABITS", "SMOKINGHABITS", "STAR", "GOTHRAID", "MOTHERTONGUE"}) profile.addProperty(k, Store.str(me, k).isEmpty() ? "0" : Store.str(me, k));
        boolean family = !Store.str(me, "FATHEROCCUPATION").isEmpty() && !Store.str(me, "MOTHEROCCUPATION").isEmpty();
        boolean siblings = !Store.str(me, "BROTHERS").isEmpty() || !Store.str(me, "SISTERS").isEmpty();
        profile.addProperty("FATHEROCCUPATION", Store.str(me, "FATHEROCCUPATION").isEmpty() ? "0" : "1");
        profile.addProperty("MOTHEROCCUPATION", Store.str(me, "MOTHEROCCUPATION").isEmpty() ? "0" : "1");
        profile.addProperty("SIBLINGDETAILS", siblings ? "1" : "0");
        profile.addProperty("PPSTATUS", me.has("PARTNERPREF") ? "1" : "0");
        profile.addProperty("ANNUALINCOME", parseInt(Store.str(me, "ANNUALINCOME"), 0));
        profile.addProperty("HOBBIESINTEREST", Store.str(me, "HOBBIESSELECTED").isEmpty() ? "N" : "Y");
        profile.addProperty("PHOTOPROTECTED", me.has("PHOTOPROTECTED") ? Store.str(me, "PHOTOPROTECTED") : "N");
        JsonObject scores = store.data.getAsJsonObject("settings").getAsJsonObject("pcsScores");
        boolean[] lacks = {!(me.has("PHOTOS") && me.get("PHOTOS").getAsInt() > 0), !me.has("HOROSCOPE"), !me.has("PARTNERPREF"), !family, !siblings,
                Store.str(me, "ANNUALINCOME").isEmpty(), Store.str(me, "HOBBIESSELECTED").isEmpty(), Store.str(me, "EATINGHABITS").isEmpty(),
                Store.str(me, "SMOKINGHABITS").isEmpty(), Store.str(me, "DRINKINGHABITS").isEmpty(), Store.str(me, "ORGANISATION").isEmpty(), Store.str(me, "COLLEGE").isEmpty()};
        String[] items = {"PHOTO", "HOROSCOPE", "PARTNERPREF", "FAMILY", "SIBLINGS", "INCOME", "HOBBIES", "EATING", "SMOKING", "DRINKING", "ORGANIZATION", "INSTITUTION"};
        int complete = 100;
        StringBuilder parts = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            int score = scores.get(items[i]).getAsInt();
            if (lacks[i]) complete -= score;
            parts.append("~").append(score);
        }
        profile.addProperty("PCSSCORE", complete + parts.toString());
    }

    /** getweddingserviceslist.php: the wedding-service banners of the data (weddingServices, each id its service's 1-based tab, each link with its query), with their pages and images on this server. */
    private JsonObject weddingServices() {
        JsonArray site = new JsonArray();
        for (JsonElement e : store.data.getAsJsonArray("weddingServices")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("url", server.baseUrl() + Store.str(b, "url"));
            b.addProperty("image720x300", server.baseUrl() + "photos/banners/" + Store.str(b, "id") + ".png");
            b.addProperty("image672x240", server.baseUrl() + "photos/banners/" + Store.str(b, "id") + ".png");
            site.add(b);
        }
        JsonObject o = ok();
        o.add("site", site);
        return o;
    }

    /** getfeatureflagdetails.php: the safety centre's and report form's help-line numbers (settings safetyHelpLine). */
    private JsonObject safetyHelpLine() {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("settings").getAsJsonObject("safetyHelpLine").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    /** newappgetcountryip.php: the country of the caller's IP (settings ipCountry: its ISO code, its name with dial code, its key). */
    private JsonObject ipCountry() {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("settings").getAsJsonObject("ipCountry").entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        return o;
    }

    // ---- interests, messages, mailbox ----

    /**
     * appcbsprofileactivation.php (CbsPromo): the activation of the member's inactive profile on the community site (her
     * record's CBSPROFILE), with the photos of two of her matches and how many more wait there.
     */
    private JsonObject cbsPromo(JsonObject me) {
        if (!me.has("CBSPROFILE")) return fail(4, "No inactive profile");
        String cbs = Store.str(me, "CBSPROFILE");
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject m : store.members.values())
            if (!Store.str(m, "GENDER").equals(Store.str(me, "GENDER")) && m.has("PHOTOS") && m.get("PHOTOS").getAsInt() > 0) matches.add(m);
        JsonObject o = ok();
        o.addProperty("CBSMATRIID", cbs);
        o.addProperty("MODULE", "Matches");
        o.addProperty("CONTENT", "Your profile <b>" + cbs + "</b> on our community site is inactive. Activate it to see your matches there.");
        JsonArray photos = new JsonArray();
        for (JsonObject m : matches.subList(0, Math.min(2, matches.size()))) photos.add(photoUrl(m, 1));
        o.add("PHOTOS", photos);
        o.addProperty("MATCHCOUNT", Math.max(0, matches.size() - 2));
        o.addProperty("AUTOLOGINURL", server.baseUrl() + "cbs/activate.php?ID=" + cbs);
        return o;
    }

    /** getrmdetails.php (PaidPromoDialogActivity): the relationship manager (settings.relationshipManager) of a member whose HIGHLIGHTTYPE is "AM". */
    private JsonObject relationshipManager(Map<String, String> params, String self) {
        JsonObject m = other(params, self);
        if (m == null || !"AM".equals(Store.str(m, "HIGHLIGHTTYPE"))) return fail(4, "No relationship manager for this profile");
        JsonObject rm = store.data.getAsJsonObject("settings").getAsJsonObject("relationshipManager"), o = ok();
        o.addProperty("NAME", Store.str(rm, "NAME"));
        o.addProperty("PHONENO", Store.str(rm, "PHONENO"));
        return o;
    }

    /** Whether mails to the member's e-mail bounce (her record's EMAILBOUNCED), which the app learns as MEMBERSTATUS 3. */
    private static boolean bounced(JsonObject me) {
        return me.has("EMAILBOUNCED") && me.get("EMAILBOUNCED").getAsBoolean();
    }

    private static JsonObject withBouncedStatus(JsonObject o) {
        o.addProperty("MEMBERSTATUS", 3);
        return o;
    }

    /** emailbounced.php (BounceEmailDialogActivity): a bounced member's new e-mail address (EMAIL), which ends the bouncing. */
    private JsonObject emailBounced(JsonObject me, Map<String, String> params) {
        String email = plain(p(params, "EMAIL")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return withBouncedStatus(fail(3, "Please enter a valid email ID"));
        me.addProperty("EMAIL", email);
        me.remove("EMAILBOUNCED");
        JsonObject o = ok();
        o.addProperty("MEMBERSTATUS", 0);
        o.addProperty("MESSAGE", "Your e-mail address is now " + email);
        return o;
    }

    private JsonObject sendInterest(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        List<JsonObject> to = others(params, self);
        if (to.isEmpty()) return fail(4, "Profile not found");
        if (bounced(me)) return withBouncedStatus(fail(7, "Mails to your e-mail address bounce: update it to send interests"));
        Store.Communication last = null;
        int sent = 0;
        for (JsonObject m : to) {
            String id = Store.str(m, "MATRIID");
            if (store.hidden(id, self) || store.set(store.blocks, self).contains(id)) continue;
            if (store.lastBetween("EI", self, id) != null) continue;
            last = store.communicate("EI", self, id, p(params, "MESSAGE", "MSG"));
            sent++;
        }
        if (sent == 0) {
            // EIActivity shows a refusal's OUTPUTMESSAGE
            JsonObject o = fail(6, "Interest already sent or not allowed");
            o.addProperty("OUTPUTMESSAGE", to.size() == 1 && store.lastBetween("EI", self, Store.str(to.get(0), "MATRIID")) != null
                    ? "You have already sent an interest to " + Store.str(to.get(0), "NAME") + "." : "Interest already sent or not allowed");
            return o;
        }
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Interest sent");
        o.addProperty("OUTPUTMESSAGE", "Interest sent");
        o.addProperty("TOTALREQUESTSENT", sent);
        o.addProperty("EXPINTID", String.valueOf(last.id));
        o.add("RECORDLIST", record(last, self));
        return o;
    }

    private JsonObject reply(JsonObject me, Map<String, String> params, int status) {
        String self = Store.str(me, "MATRIID");
        JsonObject from = other(params, self);
        if (from == null) return fail(4, "Profile not found");
        Store.Communication c = store.lastBetween(null, Store.str(from, "MATRIID"), self);
        if (c == null) return fail(7, "Nothing to answer");
        c.status = status;
        c.read = true;
        Store.Communication r = store.communicate(c.type, self, Store.str(from, "MATRIID"), p(params, "MESSAGE", "MSG", "REPLYMSG"));
        r.status = status;
        r.read = false;
        JsonObject o = ok();
        o.addProperty("MESSAGE", status == 1 ? "Accepted" : "Declined");
        o.addProperty("OUTPUTMESSAGE", status == 1 ? "Accepted" : "Declined");
        o.addProperty("NAME", Store.str(from, "NAME"));
        o.addProperty("MATRIID", Store.str(from, "MATRIID"));
        o.add("RECORDLIST", record(c, self));
        // a decline's reasons, keyed as ViewCmmnDialogActivity.declineReason offers them
        if (status == 2) o.add("DECREASON", com.google.gson.JsonParser.parseString("{\"4\":\"Not interested in this profile\",\"6\":\"Looking for a different location\",\"8\":\"Looking for a different community\"}"));
        return o;
    }

    /**
     * An accepted interest asks a member who has not rated the app (no RATING kept from apprating.php) for her rating: RATINGBARDET,
     * the popup's words of settings.ratingPrompt, RATINGSOURCE 2 (an acceptance, as RatingBarDialogActivity maps it) and today.
     */
    private JsonObject ratingAsked(JsonObject me, JsonObject o) {
        JsonObject rated = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS").getAsJsonObject("apprating.php") : null;
        if (!Store.str(o, "RESPONSECODE").equals("1") || !Store.str(rated, "RATING").isEmpty()) return o;
        JsonObject words = store.data.getAsJsonObject("settings").getAsJsonObject("ratingPrompt"), asked = new JsonObject();
        for (String k : new String[]{"RATINGHEADER", "RATINGCONTENT1", "RATINGCONTENT2", "RATINGCTA"}) asked.add(k, words.get(k));
        asked.addProperty("RATINGSOURCE", "2");
        asked.addProperty("RATINGDATE", java.time.LocalDate.now().toString());
        o.add("RATINGBARDET", asked);
        return o;
    }

    /** apppmaccept.php's answer: its RECORDLIST a list of the one record, as CommunicationInboxResponse and MailBoxParser read it. */
    private static JsonObject listed(JsonObject o) {
        if (o.has("RECORDLIST")) {
            JsonArray list = new JsonArray();
            list.add(o.remove("RECORDLIST"));
            o.add("RECORDLIST", list);
        }
        return o;
    }

    private JsonObject undo(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject to = other(params, self);
        if (to == null) return fail(4, "Profile not found");
        Store.Communication c = store.lastBetween("EI", self, Store.str(to, "MATRIID"));
        if (c == null || c.status != 0) return fail(7, "Nothing to undo");
        store.communications.remove(c);
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Interest cancelled");
        return o;
    }

    private JsonObject sendMessage(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject to = other(params, self);
        if (to == null) return fail(4, "Profile not found");
        if (store.hidden(Store.str(to, "MATRIID"), self)) return fail(5, "Not allowed");
        String text = p(params, "MESSAGE", "MSG", "MSGCONTENT", "COMMSG", "DraftMessage");
        if (text.isEmpty()) return fail(8, "Message is empty");
        Store.Communication c = store.communicate("PM", self, Store.str(to, "MATRIID"), text);
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Message sent");
        o.addProperty("OUTPUTMESSAGE", "Message sent");
        o.addProperty("NAME", Store.str(to, "NAME"));
        o.addProperty("MATRIID", Store.str(to, "MATRIID"));
        o.add("RECORDLIST", record(c, self));
        return o;
    }

    /** The compose screen's drafts (PMActivity, DraftMsgActivity): INSERT, SAVE (update by DraftId), DELETE, else the list. */
    private JsonObject drafts(JsonObject me, Map<String, String> params) {
        List<JsonObject> mine = store.drafts.computeIfAbsent(Store.str(me, "MATRIID"), k -> new ArrayList<>());
        String id = p(params, "DraftId");
        String text = p(params, "DraftMessage");
        JsonObject draft = null;
        for (JsonObject d : mine) if (Store.str(d, "DRAFTID").equals(id)) draft = d;
        JsonObject o = ok();
        // the member's default message (DraftId DEFAULT): stub-data's settings defaultDraft, or her own once DefaultDraftActivity saved it
        if (id.equals("DEFAULT") && !p(params, "SAVE").isEmpty()) {
            if (text.trim().isEmpty()) return draftFail(8, "Draft is empty");
            me.addProperty("DEFAULTDRAFT", text);
            o.addProperty("ERRORMSG", "Draft saved");
            return o;
        }
        if (!p(params, "INSERT", "SAVE").isEmpty()) {
            if (text.isEmpty()) return draftFail(8, "Draft is empty");
            if (!p(params, "INSERT").isEmpty()) {
                if (mine.size() >= 3) return draftFail(9, "Only three drafts can be saved");
                draft = new JsonObject();
                draft.addProperty("DRAFTID", String.valueOf(store.nextId()));
                mine.add(draft);
            } else if (draft == null) return draftFail(4, "Draft not found");
            draft.addProperty("DRAFTCONTENT", text);
            draft.addProperty("DRAFTEDTIME", new java.text.SimpleDateFormat("dd MMM yyyy HH:mm").format(new java.util.Date()));
            o.addProperty("ERRORMSG", "Draft saved");
            return o;
        }
        if (!p(params, "DELETE").isEmpty()) {
            if (draft == null) return draftFail(4, "Draft not found");
            mine.remove(draft);
            o.addProperty("ERRORMSG", "Draft deleted");
            return o;
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : mine) list.add(d.deepCopy());
        o.add("VIEWDRAFT", list);
        String dflt = me.has("DEFAULTDRAFT") ? Store.str(me, "DEFAULTDRAFT") : store.settings("defaultDraft");
        JsonArray defaults = new JsonArray();
        if (!dflt.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("DRAFTID", "DEFAULT");
            d.addProperty("DRAFTCONTENT", dflt);
            defaults.add(d);
        }
        o.add("DEFAULTDRAFT", defaults);
        o.addProperty("DRAFTCOUNT", String.valueOf(mine.size()));
        return o;
    }

    /** The compose screen tells a draft's failure by ERRORMSG. */
    private static JsonObject draftFail(int errcode, String message) {
        JsonObject o = fail(errcode, message);
        o.addProperty("ERRORMSG", message);
        return o;
    }

    /**
     * A member's horoscope (HORODET: HOROTYPE, HOROURL, and PASSWORD when protected), from the member's HOROSCOPE
     * field: one's own always, another's only for a paid member and with the horoscope's password if it has one.
     */
    private JsonObject horoscope(JsonObject me, Map<String, String> params) {
        JsonObject m = store.member(p(params, "VIEWEDID"));
        if (m == null) return fail(4, "Profile not found");
        if (!m.has("HOROSCOPE")) return fail(10, "No horoscope added");
        JsonObject horo = m.getAsJsonObject("HOROSCOPE").deepCopy();
        if (!Store.str(m, "MATRIID").equals(Store.str(me, "MATRIID"))) {
            if (!Store.paid(me)) return fail(11, "Upgrade to view horoscopes");
            if (horo.has("PASSWORD") && !Store.str(horo, "PASSWORD").equals(p(params, "HOROPSWD"))) return fail(12, "Wrong horoscope password");
        }
        horo.remove("PASSWORD");
        horo.addProperty("HOROURL", horoUrl(horo));
        JsonObject o = ok();
        o.addProperty("NAME", Store.str(m, "NAME"));
        o.add("HORODET", horo);
        return o;
    }

    /** A horoscope's address: stub-data gives it under the stand-in's address ("horoscope/S100005.jpg"). */
    private String horoUrl(JsonObject horo) {
        String url = Store.str(horo, "HOROURL");
        return url.isEmpty() || url.startsWith("http") ? url : server.baseUrl() + url;
    }

    /**
     * The step before another member's horoscope (apphorointermediate.php): HOROSCOPERESULT 1 when the caller has no
     * horoscope of their own, else 2 (with the horoscope's address); for an unpaid caller RESTRICTIONFLOWENABLE 1 and
     * the upgrade offer HOROSCOPEPROMO (text, package, price, note) from the cheapest package.
     */
    private JsonObject horoscopeStep(JsonObject me, Map<String, String> params) {
        JsonObject m = store.member(p(params, "VIEWEDID"));
        if (m == null) return fail(4, "Profile not found");
        if (!m.has("HOROSCOPE")) return fail(10, "No horoscope added");
        JsonObject horo = m.getAsJsonObject("HOROSCOPE"), o = ok();
        boolean paid = Store.paid(me), own = me.has("HOROSCOPE");
        o.addProperty("HOROSCOPERESULT", own ? 2 : 1);
        o.addProperty("HOROSCOPETYPE", parseInt(Store.str(horo, "HOROTYPE"), 0));
        if (own || paid) o.addProperty("HOROSCOPEURL", horoUrl(horo));
        o.addProperty("RESTRICTIONFLOWENABLE", paid ? 0 : 1);
        if (!paid) {
            JsonObject cheapest = null;
            for (JsonElement e : store.packages())
                if (cheapest == null || e.getAsJsonObject().get("PKGRATE").getAsInt() < cheapest.get("PKGRATE").getAsInt()) cheapest = e.getAsJsonObject();
            JsonArray promo = new JsonArray();
            promo.add("Upgrade to view <b>" + Store.str(m, "NAME") + "</b>'s horoscope");
            promo.add(Store.str(cheapest, "PKGNAME"));
            promo.add(Store.str(cheapest, "PKGRATE"));
            promo.add(Store.str(cheapest, "PKGNAME") + " plans start at Rs. " + Store.str(cheapest, "PKGRATE"));
            o.add("HOROSCOPEPROMO", promo);
        }
        return o;
    }

    /**
     * The horoscope match of a paid caller with another member (apphoromatch.php VIEWID: HOROPERCENTAGE), from both
     * members' STAR (1-27) and RAASI (1-12): 100, less 2 for each star and 5 for each raasi between the two (counted
     * the shorter way round), so 44 to 100; refused when either has no star or raasi. apphoromatchastrovision.php
     * (PID) with ASTROEDIT=1 gives the report options the caller chose last (ASTROEDITOPTIONS, spinner positions, 1
     * at first); without, it keeps the options sent and gives the report's address (HOROMATCHURL).
     */
    private JsonObject horoscopeMatch(JsonObject me, Map<String, String> params, boolean report) {
        JsonObject m = store.member(p(params, "VIEWID", "PID"));
        if (m == null) return fail(4, "Profile not found");
        if (!Store.paid(me)) return fail(11, "Upgrade to match horoscopes");
        int[] v = new int[4];
        String[] k = {"STAR", "RAASI"};
        for (int i = 0; i < 4; i++) v[i] = parseInt(Store.str(i < 2 ? me : m, k[i % 2]), 0);
        if (v[0] * v[1] * v[2] * v[3] == 0) return fail(10, "Star and raasi of both members are needed for a horoscope match");
        int star = Math.abs(v[0] - v[2]), raasi = Math.abs(v[1] - v[3]);
        int percent = 100 - 2 * Math.min(star, 27 - star) - 5 * Math.min(raasi, 12 - raasi);
        JsonObject o = ok();
        if (!report) {
            o.addProperty("HOROPERCENTAGE", percent);
        } else if (p(params, "ASTROEDIT").equals("1")) {
            JsonObject options = new JsonObject();
            for (String f : new String[]{"REPORTTYPE", "REPORTLANG", "REPORTCHART", "METHOD", "KUJADOSHA", "DASASANDHI", "PAPASAMYA"})
                options.addProperty(f, me.has("ASTROOPTIONS") ? me.getAsJsonObject("ASTROOPTIONS").get(f).getAsInt() : 1);
            o.add("ASTROEDITOPTIONS", options);
        } else {
            JsonObject options = new JsonObject();
            for (String f : new String[]{"REPORTTYPE", "REPORTLANG", "REPORTCHART", "METHOD", "KUJADOSHA", "DASASANDHI", "PAPASAMYA"})
                options.addProperty(f, Math.max(1, parseInt(p(params, f), 1)));
            me.add("ASTROOPTIONS", options);
            o.addProperty("HOROMATCHURL", server.baseUrl() + "webview/horomatch/" + Store.str(me, "MATRIID") + "/" + Store.str(m, "MATRIID") + "/" + percent + ".html");
        }
        return o;
    }

    /**
     * The member's own birth details for a horoscope (genhorodet.php, DobDetailsResponse): the date of birth
     * (DOBDAY, DOBMONTH, DOBYEAR) and the countries a birth place is chosen from (COUNTRY: id to name, all groups).
     */
    private JsonObject birthDetails(JsonObject me) {
        JsonObject o = ok(), countries = new JsonObject();
        for (Map.Entry<String, JsonElement> group : store.data.getAsJsonObject("masterData").getAsJsonObject("COUNTRYLIST").getAsJsonObject("COUNTRY").entrySet())
            for (Map.Entry<String, JsonElement> c : group.getValue().getAsJsonObject().entrySet()) countries.add(c.getKey(), c.getValue().deepCopy());
        o.addProperty("DOBDAY", parseInt(Store.str(me, "DOBDAY"), 0));
        o.addProperty("DOBMONTH", parseInt(Store.str(me, "DOBMONTH"), 0));
        o.addProperty("DOBYEAR", parseInt(Store.str(me, "DOBYEAR"), 0));
        o.addProperty("DOBAGEHIDDEN", 0);
        o.add("COUNTRY", countries);
        return o;
    }

    private JsonObject request(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject to = other(params, self);
        if (to == null) return fail(4, "Profile not found");
        Store.Communication c = store.communicate("REQ", self, Store.str(to, "MATRIID"), p(params, "RID", "REQUESTTYPE"));
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Request sent");
        o.add("RECORDLIST", record(c, self));
        return o;
    }

    /** BulkAcceptActivity: accepts the pending requests from each of RECEIVERID's members ("A~B~"). */
    private JsonObject acceptRequests(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        int accepted = 0;
        for (JsonObject m : others(params, self)) {
            Store.Communication c = store.lastBetween("REQ", Store.str(m, "MATRIID"), self);
            if (c == null || c.status != 0) continue;
            c.status = 1;
            c.read = true;
            accepted++;
        }
        if (accepted == 0) return fail(7, "Nothing to accept");
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Requests accepted");
        return o;
    }

    private static String label(Store.Communication c, boolean received) {
        String what = c.type.equals("EI") ? "interest" : c.type.equals("PM") ? "message" : "request";
        if (c.status == 1) return received ? "You accepted this " + what : "Your " + what + " was accepted";
        if (c.status == 2) return received ? "You declined this " + what : "Your " + what + " was declined";
        return received ? "Sent you a " + what : "You sent a " + what;
    }

    private JsonObject record(Store.Communication c, String viewer) {
        boolean received = c.to.equals(viewer);
        JsonObject r = new JsonObject();
        r.addProperty("COMID", String.valueOf(c.id));
        r.addProperty("COMINFOID", String.valueOf(c.id));
        r.addProperty("COMDATE", String.valueOf(c.time / 1000));
        r.addProperty("COMDATETIME", new java.text.SimpleDateFormat("dd MMM yyyy HH:mm").format(new java.util.Date(c.time)));
        r.addProperty("COMTYPE", c.type.equals("EI") ? "1" : c.type.equals("PM") ? "2" : "3");
        r.addProperty("COMSTATUS", c.status);
        r.addProperty("COMACTIONTYPE", c.status == 0 && received ? 1 : 0);
        r.addProperty("COMACTIONHEADING", label(c, received));
        r.addProperty("COMACTIONCONTENT", c.message);
        r.addProperty("COMACTIONTAG", c.status == 0 ? "PENDING" : c.status == 1 ? "ACCEPTED" : "DECLINED");
        JsonObject actions = new JsonObject();
        if (c.status == 0 && received) {
            // the app's action ids (PopupHighlightPager.PrimarySecondaryAction): an interest is accepted with 7 and
            // declined with 11, a message accepted with 40 and declined with 4, a request accepted with 58 and declined with 59
            JsonObject accept = new JsonObject();
            accept.addProperty("ID", c.type.equals("EI") ? 7 : c.type.equals("PM") ? 40 : 58);
            accept.addProperty("LABEL", "Accept");
            actions.add("PRIMARYACTION", accept);
            JsonArray second = new JsonArray();
            JsonObject decline = new JsonObject();
            decline.addProperty("ID", c.type.equals("EI") ? 11 : c.type.equals("PM") ? 4 : 59);
            decline.addProperty("LABEL", "Decline");
            second.add(decline);
            actions.add("SECONDARYACTION", second);
        } else if (c.status == 1 && !c.type.equals("REQ")) {
            // accepted: a received message is answered (2, the reply screen), else a message follows (30, compose)
            JsonObject next = new JsonObject();
            boolean reply = c.type.equals("PM") && received;
            next.addProperty("ID", reply ? 2 : 30);
            next.addProperty("LABEL", reply ? "Reply" : "Send Message");
            actions.add("PRIMARYACTION", next);
        }
        r.add("COMMUNICATIONACTION", actions);
        return r;
    }

    private JsonObject mailbox(JsonObject me, Map<String, String> params, boolean inbox) {
        String self = Store.str(me, "MATRIID");
        // TABTYPE 16 is the pending list, 17-19 the accepted one, 20-22 the declined one (MailBoxViewModel)
        String tab = p(params, "TABTYPE");
        String want = "16".equals(tab) ? "0" : tab.matches("1[789].*") ? "1" : tab.matches("2[012].*") ? "2" : p(params, "COMSTATUS", "STATUS");
        JsonArray records = new JsonArray();
        int pending = 0, accepted = 0, declined = 0;
        for (Store.Communication c : inbox ? store.received(self) : store.sent(self)) {
            String otherId = inbox ? c.from : c.to;
            if (store.hidden(self, otherId)) continue;
            if (c.status == 0) pending++;
            else if (c.status == 1) accepted++;
            else declined++;
            if (!want.isEmpty() && !want.equals(String.valueOf(c.status))) continue;
            // BulkAcceptActivity's list (BULACCEPT=1) holds only the requests of its REQUESTTYPE
            if ("1".equals(p(params, "BULACCEPT")) && !(c.type.equals("REQ") && c.message.equals(p(params, "REQUESTTYPE")))) continue;
            JsonObject r = record(c, self);
            JsonObject m = store.member(otherId);
            r.addProperty("NAME", Store.str(m, "NAME"));
            r.add("PROFILE", card(me, m));
            r.addProperty("PROFILESHORTLISTED", store.set(store.shortlists, self).contains(otherId) ? "Y" : "N");
            records.add(r);
        }
        JsonObject o = ok();
        o.addProperty("NAME", Store.str(me, "NAME"));
        o.addProperty("MATRIID", self);
        o.addProperty("TOTALREC", records.size());
        // the mailbox's own pending list (FROMMAILBOX 1) shows a woman the female-safety banner row (FEMALE_BANNER_POS)
        // after as many rows as settings femaleSafetyBannerPosition gives, with its image (settings femaleSafety.LISTVIEWBANNER)
        int bannerAt = parseInt(store.settings("femaleSafetyBannerPosition"), 1);
        if ("1".equals(p(params, "FROMMAILBOX")) && "F".equals(Store.str(me, "GENDER")) && "0".equals(p(params, "START")) && records.size() > 0) {
            JsonObject banner = new JsonObject();
            banner.addProperty("FEMALE_BANNER_POS", bannerAt);
            records.asList().add(Math.min(bannerAt, records.size()), banner);
            o.addProperty("FEMALESAFETYBANNERURL", server.baseUrl() + Store.str(store.data.getAsJsonObject("settings").getAsJsonObject("femaleSafety"), "LISTVIEWBANNER"));
            o.addProperty("FEMALESAFETYBANNERPOSITION", bannerAt);
        }
        o.add("RECORDLIST", records);
        JsonObject count = new JsonObject();
        count.addProperty("PENDING", pending);
        count.addProperty("ACCEPTED", accepted);
        count.addProperty("DECLINED", declined);
        count.addProperty("ALL", pending + accepted + declined);
        o.add("COUNTDET", count);
        o.addProperty("ALLCOMMCNT", pending + accepted + declined);
        return o;
    }

    /**
     * The mailbox's name / ID search (mailboxsearch.php, UnifiedSearchActivity): the latest interest, message or request
     * with each member the caller has one with whose name or matri id holds KEYWORD (the app URL-encodes it), any case.
     */
    private JsonObject mailboxSearch(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID"), keyword;
        try { keyword = java.net.URLDecoder.decode(p(params, "KEYWORD"), java.nio.charset.StandardCharsets.UTF_8).trim(); } catch (IllegalArgumentException e) { keyword = p(params, "KEYWORD"); }
        if (keyword.isEmpty()) return fail(8, "Enter a name or ID");
        String wanted = keyword.toLowerCase();
        List<Store.Communication> all = new ArrayList<>(store.communications);
        java.util.Collections.reverse(all);
        Set<String> seen = new HashSet<>();
        JsonArray records = new JsonArray();
        for (Store.Communication c : all) {
            String otherId = c.from.equals(self) ? c.to : c.to.equals(self) ? c.from : null;
            JsonObject m = otherId == null ? null : store.member(otherId);
            if (m == null || store.hidden(self, otherId) || !seen.add(otherId)) continue;
            if (!Store.str(m, "NAME").toLowerCase().contains(wanted) && !otherId.toLowerCase().contains(wanted)) continue;
            JsonObject r = record(c, self);
            r.addProperty("NAME", Store.str(m, "NAME"));
            r.add("PROFILE", card(me, m));
            records.add(r);
        }
        if (records.size() == 0) return fail(9, "No conversation with \"" + keyword + "\" found");
        JsonObject o = ok();
        o.addProperty("TOTALREC", records.size());
        o.add("RECORDLIST", records);
        return o;
    }

    private JsonObject history(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        JsonObject m = other(params, self);
        if (m == null) return fail(4, "Profile not found");
        JsonArray records = new JsonArray();
        for (Store.Communication c : store.between(self, Store.str(m, "MATRIID"))) {
            JsonObject r = record(c, self);
            r.addProperty("COMDATE", c.time / 1000);
            r.addProperty("COMTYPE", c.type.equals("EI") ? 1 : c.type.equals("PM") ? 2 : 3);
            records.add(r);
        }
        JsonObject o = ok();
        o.addProperty("MATRIID", Store.str(m, "MATRIID"));
        o.addProperty("NAME", Store.str(m, "NAME"));
        o.addProperty("TOTALREC", records.size());
        o.add("RECORDLIST", records);
        return o;
    }

    private JsonObject markRead(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        String comId = p(params, "COMID", "COMINFOID", "MSGID");
        for (Store.Communication c : store.received(self))
            if (comId.isEmpty() || comId.equals(String.valueOf(c.id))) c.read = true;
        return ok();
    }

    /**
     * My chats (MyChatActivity, ChatFragment): one row per member the caller has chatted with, the
     * latest conversation first, each with its last line (TIMESTAMP in seconds) and the lines
     * received since the caller last wrote that she has not read (MSGUNREADCOUNT), under RECORDLIST.RECORDDET; stlimit and
     * endlimit page the rows.
     */
    /**
     * appbuddylistsphinx.php (OnlineMembersActvity): the members of the other gender who have a chat socket open, each
     * with her name, photo and basic view, their count and the list's filters (shortlisted, contacted) and page size; group 2
     * keeps those the caller shortlisted, group 1 those he has sent to or heard from, and limit is where the page starts.
     */
    private JsonObject onlineMembers(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID"), group = p(params, "group");
        Set<String> only = chatGroup(self, group);
        JsonArray buddies = new JsonArray();
        for (JsonObject m : store.members.values()) {
            String id = Store.str(m, "MATRIID");
            if (Store.str(m, "GENDER").equals(Store.str(me, "GENDER")) || !server.chatOnline(id)) continue;
            if ((group.equals("1") || group.equals("2")) && !only.contains(id)) continue;
            JsonObject c = card(me, m);
            JsonObject b = new JsonObject();
            b.addProperty("ID", id);
            b.addProperty("N", Store.str(c, "NAME"));
            b.addProperty("AL", Store.str(c, "THUMBNAME"));
            b.addProperty("BASICVIEW", Store.str(c, "AGE") + " Yrs, " + Store.str(c, "HEIGHT") + ", " + Store.str(c, "CITY"));
            b.addProperty("S", "1");
            buddies.add(b);
        }
        JsonObject o = ok();
        o.addProperty("BUDDY_COUNT", buddies.size());
        int start = parseInt(p(params, "limit"), 0);
        o.add("BUDDY_LISTS", new JsonArray());
        for (int i = start; i < buddies.size() && i < start + parseInt(p(params, "NOOFREC"), 20); i++) o.getAsJsonArray("BUDDY_LISTS").add(buddies.get(i));
        JsonArray filters = new JsonArray();
        for (String label : new String[]{"Shortlisted", "Contacted"}) {
            JsonObject f = new JsonObject();
            f.addProperty("LABEL", label);
            f.addProperty("LIMIT", "20");
            f.addProperty("PARAMS", "");
            filters.add(f);
        }
        o.add("FILTERS", filters);
        if (buddies.size() == 0) o.addProperty("ERRMSG", "None of your matches is online now");
        return o;
    }

    /**
     * buddylistsphinx.php (ChatBuddyActivity's online members, ChatBuddyMainFrag): the same members online, each in its
     * group GR (2 those the caller shortlisted, 1 those he has sent to or heard from, 3 the others), "available".
     */
    private JsonObject buddies(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        Set<String> shortlisted = chatGroup(self, "2"), contacted = chatGroup(self, "1");
        JsonObject o = onlineMembers(me, params);
        for (JsonElement e : o.getAsJsonArray("BUDDY_LISTS")) {
            String id = Store.str(e.getAsJsonObject(), "ID");
            e.getAsJsonObject().addProperty("S", "available");
            e.getAsJsonObject().addProperty("GR", shortlisted.contains(id) ? 2 : contacted.contains(id) ? 1 : 3);
        }
        return o;
    }

    /** The members of one of his chat groups: 2 those he shortlisted, 1 those he has sent to or heard from; none for another. */
    private Set<String> chatGroup(String self, String group) {
        Set<String> ids = group.equals("2") ? store.set(store.shortlists, self) : new HashSet<>();
        if (group.equals("1")) for (Store.Communication c : store.sent(self)) ids.add(c.to);
        if (group.equals("1")) for (Store.Communication c : store.received(self)) ids.add(c.from);
        return ids;
    }

    private JsonObject chatHistory(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        Map<String, Store.ChatLine> last = new java.util.LinkedHashMap<>();
        Map<String, Integer> unread = new java.util.HashMap<>();
        for (Store.ChatLine l : store.chat) {
            if (!l.from.equals(self) && !l.to.equals(self)) continue;
            String partner = l.from.equals(self) ? l.to : l.from;
            last.remove(partner);
            last.put(partner, l);
            unread.put(partner, l.from.equals(self) ? 0 : unread.getOrDefault(partner, 0) + (l.read ? 0 : 1));
        }
        List<String> partners = new ArrayList<>(last.keySet());
        java.util.Collections.reverse(partners);
        int start = parseInt(p(params, "stlimit", "STLIMIT"), 0), count = parseInt(p(params, "endlimit", "ENDLIMIT"), partners.size());
        JsonArray rows = new JsonArray();
        for (int i = start; i < partners.size() && i < start + count; i++) {
            JsonObject m = store.member(partners.get(i));
            if (m == null) continue;
            Store.ChatLine l = last.get(partners.get(i));
            JsonObject r = card(me, m);
            r.addProperty("MESSAGE", l.message);
            r.addProperty("TIME", String.valueOf(l.time / 1000));
            r.addProperty("TIMESTAMP", l.time / 1000);
            r.addProperty("MSGFLAG", l.to.equals(self) ? 1 : 2);
            r.addProperty("MSGUNREADCOUNT", unread.get(partners.get(i)));
            r.addProperty("READSTATUS", unread.get(partners.get(i)) > 0 ? 0 : 1);
            r.addProperty("PHOTOURL", Store.str(r, "THUMBNAME"));
            r.addProperty("RESIDINGSTATE", Store.str(r, "STATE"));
            rows.add(r);
        }
        JsonObject list = new JsonObject();
        list.add("RECORDDET", rows);
        JsonObject o = ok();
        o.add("RECORDLIST", list);
        o.addProperty("TOTALREC", partners.size());
        return o;
    }

    // ---- shortlist, block, ignore, notes ----

    private JsonObject relation(Map<String, Set<String>> rel, JsonObject me, Map<String, String> params, boolean add) {
        String self = Store.str(me, "MATRIID");
        List<JsonObject> to = others(params, self);
        if (to.isEmpty()) return fail(4, "Profile not found");
        for (JsonObject m : to) {
            if (add) store.set(rel, self).add(Store.str(m, "MATRIID"));
            else store.set(rel, self).remove(Store.str(m, "MATRIID"));
        }
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Done");
        o.addProperty("UNBLOCK", (rel == store.blocks || rel == store.ignores) && !add ? 1 : 0);
        return o;
    }

    private JsonObject note(JsonObject me, Map<String, String> params) {
        String self = Store.str(me, "MATRIID");
        String method = p(params, "METHOD").toUpperCase();
        JsonObject m = other(params, self);
        JsonObject o = ok();
        if (m == null) {
            if (!method.equals("SELECT")) return fail(4, "Profile not found");
            // all notes of the member
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : store.notes.entrySet()) {
                if (!e.getKey().startsWith(self + "/")) continue;
                JsonObject other = store.member(e.getKey().substring(self.length() + 1));
                JsonObject item = card(me, other);
                item.addProperty("COMMENTS", e.getValue());
                item.addProperty("SAVEDTIME", "");
                list.add(item);
            }
            o.add("NOTESLIST", list);
            o.addProperty("TOTALRESULTS", list.size());
            return o;
        }
        String key = self + "/" + Store.str(m, "MATRIID");
        String text = p(params, "COMMENTS", "NOTES", "NOTE");
        if (method.equals("DELETE")) store.notes.remove(key);
        else if (!text.isEmpty()) store.notes.put(key, text);
        JsonArray list = new JsonArray();
        // a profile's own SELECT (the profile menu's Notes) answers her entry, its note empty while none is kept
        if (store.notes.containsKey(key) || method.equals("SELECT")) {
            JsonObject item = card(me, m);
            item.addProperty("COMMENTS", store.notes.getOrDefault(key, ""));
            item.addProperty("SAVEDTIME", "");
            list.add(item);
        }
        o.add("NOTESLIST", list);
        o.addProperty("TOTALRESULTS", list.size());
        o.addProperty("MESSAGE", method.equals("DELETE") ? "Note deleted" : text.isEmpty() ? "" : "Note saved");
        return o;
    }

    private JsonObject wrapped(JsonObject results, String field, String key, String total) {
        JsonArray entries = new JsonArray();
        for (JsonElement e : results.getAsJsonObject("SEARCHRES").getAsJsonArray("PROFILE")) {
            JsonObject entry = new JsonObject();
            entry.add("PROFILE", e);
            entry.addProperty("BLOCKEDDATE", "");
            entries.add(entry);
        }
        JsonObject map = new JsonObject();
        map.add(key, entries);
        results.add(field, map);
        results.addProperty(total, entries.size());
        return results;
    }

    // ---- splash, dashboard extras ----

    /** getatrt.php: a member with a login token (or password) from before gets access and refresh tokens. */
    private JsonObject atrt(Map<String, String> params) {
        JsonObject m = store.findMember(p(params, "MID"));
        if (m == null) return fail(4, "member unknown");
        String id = Store.str(m, "MATRIID");
        String token = store.tokenId(id);
        boolean known = (token != null && token.equals(p(params, "TOKENID"))) || server.passwordMatches(m, p(params, "PASSWORD"));
        if (!known) return fail(61, "login again");
        JsonObject t = store.login(m, true);
        JsonObject tokenInfo = new JsonObject();
        for (String k : new String[]{"accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType"}) tokenInfo.add(k, t.get(k));
        JsonObject user = new JsonObject();
        user.addProperty("matriId", id);
        user.addProperty("encId", Store.str(m, "ENCID"));
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject login = new JsonObject();
        login.add("tokenInfo", tokenInfo);
        login.add("userInfo", users);
        JsonObject data = new JsonObject();
        data.add("loginWithPassword", login);
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private JsonObject membership(JsonObject me) {
        JsonObject o = ok();
        JsonObject det = new JsonObject();
        // a paid member's package and its days (PKGDURATION months), as the dashboard's renew prompt reads them
        JsonObject pkg = Store.paid(me) ? store.pkg(Store.str(me, "PKGID")) : null;
        if (Store.paid(me) && pkg == null) pkg = store.packages().get(0).getAsJsonObject();
        det.addProperty("MEMBERSHIPSTATUS", pkg == null ? "Free" : "Paid");
        det.addProperty("MEMBERSHIPTYPE", pkg == null ? "Free Member" : Store.str(pkg, "PKGNAME"));
        det.addProperty("MEMBERSHIPVALIDITY", pkg == null ? "" : pkg.get("PKGDURATION").getAsInt() * 30 + " days");
        det.addProperty("MATRIMONYID", Store.str(me, "MATRIID"));
        det.addProperty("LASTRENEWED", "");
        det.addProperty("RENEWALDUEDATE", "");
        det.addProperty("NOTECONTENT", "Upgrade to contact members");
        o.add("MEMBERSHIPDET", det);
        if (Store.paid(me)) {
            // a paid membership's auto-renewal (0 off, 1 on), as updateautorenewal.php keeps it
            JsonObject renewal = new JsonObject();
            renewal.addProperty("AUTORENEWALSTATUS", me.has("AUTORENEWAL") ? me.get("AUTORENEWAL").getAsInt() : 0);
            renewal.addProperty("PKGCONTENT", "Renew your membership automatically when it ends");
            renewal.addProperty("PKGBENIFIT", Store.str(store.packages().get(0).getAsJsonObject(), "PKGBENIFIT"));
            renewal.addProperty("PKGTOLLFREENUMBER", store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("paid").getAsString());
            renewal.addProperty("PKGTOTALPAYMENTCOUNT", 1);
            o.add("AUTORENEWALLIST", renewal);
        }
        // numbers a paid member may still view (ViewPhoneNoDialogActivity shows the part before "/")
        int allowed = Store.paid(me) ? 40 : 0;
        JsonObject phones = new JsonObject();
        phones.addProperty("COUNTLEFT", Math.max(0, allowed - store.set(store.phoneViewed, Store.str(me, "MATRIID")).size()) + " / " + allowed);
        phones.addProperty("TOTALCOUNT", String.valueOf(allowed));
        o.add("MOBILENOCNT", phones);
        // the SMS a paid member may still send (sendsms.php allows 20), in the same form
        int smsAllowed = Store.paid(me) ? 20 : 0;
        JsonObject sms = new JsonObject();
        sms.addProperty("COUNTLEFT", Math.max(0, smsAllowed - store.sms.getOrDefault(Store.str(me, "MATRIID"), new ArrayList<>()).size()) + " / " + smsAllowed);
        sms.addProperty("TOTALCOUNT", String.valueOf(smsAllowed));
        o.add("SMSCOUNT", sms);
        // the member's add-on packages (ASTROMATCH, TOPPLACEMENT, PROFILEHIGHLIGHTER as bought; none is left out) and their count
        JsonObject addons = me.has("ADDONPKG") ? me.getAsJsonObject("ADDONPKG").deepCopy() : new JsonObject();
        addons.addProperty("TOTALADDONCNT", String.valueOf(addons.size()));
        o.add("ADDONPKG", addons);
        o.addProperty("MOBILENO", Store.str(me, "MOBILENO"));
        o.addProperty("EMAILID", Store.str(me, "EMAIL"));
        o.addProperty("RELIGION", parseInt(Store.str(me, "RELIGION"), 0));
        // the payment help line and the gateway switches, as the packages' answer has them (no card gateway of the app's own)
        JsonObject helpline = new JsonObject();
        helpline.addProperty("PHONENO1", store.data.getAsJsonObject("settings").getAsJsonObject("helpLine").get("payment").getAsString());
        o.add("PAYMENTHELPLINE", helpline);
        JsonObject gateways = new JsonObject();
        gateways.add("CITRUSPAYCREDITCARDLIST", new JsonObject());
        gateways.add("CITRUSPAYDEBITCARDLIST", new JsonObject());
        JsonObject addonInfo = new JsonObject();
        addonInfo.add("CITRUSPAY", gateways);
        addonInfo.addProperty("PKGCURRENCY", "Rs.");
        o.add("ADDONPKGINFO", addonInfo);
        return o;
    }

    /** updateautorenewal.php: a paid member turns the renewal of the membership on (SUBSCRIBE 1) or off (0); it pays nothing. */
    private JsonObject autoRenewal(JsonObject me, Map<String, String> params) {
        if (!Store.paid(me)) return fail(11, "Only a paid membership renews");
        String subscribe = p(params, "SUBSCRIBE");
        if (!subscribe.equals("0") && !subscribe.equals("1")) return fail(2, "SUBSCRIBE is 1 or 0");
        me.addProperty("AUTORENEWAL", Integer.parseInt(subscribe));
        JsonObject o = ok();
        o.addProperty("MESSAGE", subscribe.equals("1") ? "Auto renewal turned on" : "Auto renewal turned off");
        return o;
    }

    /**
     * getrewardsdetails.php: the member's reward points, the offers not yet availed and the availed ones; with the
     * REWARDID of an offer claimed by points (any landing type but 1, which is paid for), its points are taken and a
     * coupon is kept among the availed.
     */
    private JsonObject rewards(JsonObject me, Map<String, String> params) {
        JsonObject rewards = store.data.getAsJsonObject("rewards");
        if (!me.has("REWARDPOINTS")) me.addProperty("REWARDPOINTS", rewards.get("startPoints").getAsInt());
        if (!me.has("AVAILEDREWARDS")) me.add("AVAILEDREWARDS", new JsonArray());
        JsonArray availed = me.getAsJsonArray("AVAILEDREWARDS");
        Set<String> taken = new HashSet<>();
        for (JsonElement e : availed) taken.add(Store.str(e.getAsJsonObject(), "REWARDID"));
        JsonArray offers = new JsonArray();
        JsonObject claimed = null;
        for (JsonElement e : rewards.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject();
            if (taken.contains(Store.str(offer, "REWARDID"))) continue;
            offers.add(offer);
            if (Store.str(offer, "REWARDID").equals(p(params, "REWARDID")) && !Store.str(offer.getAsJsonObject("REWARDOFFER"), "REWARDLANDINGTYPE").equals("1")) claimed = offer;
        }
        if (claimed != null) {
            int cost = parseInt(Store.str(claimed.getAsJsonObject("REWARDOFFER"), "REWARDDISPOINTS"), 0);
            int points = me.get("REWARDPOINTS").getAsInt();
            if (cost > points) return fail(1, "You do not have enough reward points");
            me.addProperty("REWARDPOINTS", points - cost);
            JsonObject voucher = new JsonObject();
            voucher.addProperty("REWARDID", Store.str(claimed, "REWARDID"));
            voucher.addProperty("COUPONCODE", "RW" + store.nextId());
            voucher.addProperty("REWARDDISPOINTS", String.valueOf(cost));
            voucher.addProperty("AVAILEDDATE", java.time.LocalDate.now().toString());
            voucher.addProperty("AVAILEDCONTENT", Store.str(claimed, "REWARDNAME"));
            voucher.addProperty("REWARDLANDINGTYPE", Store.str(claimed.getAsJsonObject("REWARDOFFER"), "REWARDLANDINGTYPE"));
            voucher.add("REWARDOFFER", claimed.get("REWARDOFFER").deepCopy());
            availed.add(voucher);
            JsonObject o = ok();
            o.addProperty("MESSAGE", "You have availed " + Store.str(claimed, "REWARDNAME") + ". Your coupon code is " + Store.str(voucher, "COUPONCODE"));
            o.addProperty("REWARDID", Store.str(claimed, "REWARDID"));
            o.addProperty("REWARDLANDINGTYPE", Store.str(voucher, "REWARDLANDINGTYPE"));
            return o;
        }
        JsonObject o = ok();
        o.addProperty("REWARDSPOINTS", String.valueOf(me.get("REWARDPOINTS").getAsInt()));
        o.add("REWARDS", offers);
        o.add("AVAILEDOFFERS", availed.deepCopy());
        return o;
    }

    /** appweddingpartnerslist.php: the wedding partners of the data (weddingPartners), each group (NAME) with its partners (SUBLIST), under MAINLIST. */
    private JsonObject weddingPartners() {
        JsonArray groups = store.data.getAsJsonArray("weddingPartners");
        JsonObject result = new JsonObject();
        result.add("MAINLIST", groups.deepCopy());
        JsonObject o = ok();
        o.addProperty("TOTALLIST", groups.size());
        o.add("WEDDINGRESULT", result);
        return o;
    }

    private JsonObject yetToView(JsonObject me) {
        JsonObject all = search(me, new java.util.HashMap<>(), true);
        JsonArray ids = new JsonArray();
        Set<String> seen = store.set(store.viewed, Store.str(me, "MATRIID"));
        for (JsonElement e : all.getAsJsonObject("SEARCHRES").getAsJsonArray("PROFILE")) {
            JsonObject c = e.getAsJsonObject();
            if (seen.contains(c.get("MATRIID").getAsString())) continue;
            c.addProperty("ID", c.get("MATRIID").getAsString());
            c.addProperty("PHOTOURL", c.get("THUMBNAME").getAsString());
            // the daily cards show the height as "5 Ft 3 In / 160 Cms" and keep the part before the slash
            c.addProperty("HEIGHT", c.get("HEIGHT").getAsString() + " / " + Store.str(store.member(c.get("MATRIID").getAsString()), "HEIGHT") + " Cms");
            ids.add(c);
        }
        JsonObject o = ok();
        JsonObject list = new JsonObject();
        list.add("YETTOBEVIEWED_IDS", ids);
        o.add("YETTOBEVIEWED", list);
        o.addProperty("CURRENT_DATE", System.currentTimeMillis() / 1000);
        return o;
    }

    /** partreg.php: what a registration left half way holds, so the app can resume it. */
    private JsonObject partialRegistration(Map<String, String> params) {
        JsonObject reg = null;
        for (String v : params.values()) if (store.pendingRegistrations.containsKey(v)) reg = store.pendingRegistrations.get(v);
        if (reg == null) return fail(4, "No registration to resume");
        JsonObject det = new JsonObject();
        for (String k : new String[]{"NAME", "GENDER", "EMAIL", "MOBILENO", "PASSWD1", "STATE", "CITY", "GOTHRA", "SUBCASTE", "CASTETXT"})
            // given back in the form the app sent it
            det.addProperty(k, Store.str(reg, k));
        for (String k : new String[]{"AGE", "DOBDAY", "DOBMONTH", "DOBYEAR", "BYWHOM", "MOTHERTONGUE", "RELIGION", "CITIZENSHIP", "M_COUNTRYCODE"})
            det.addProperty(k, parseInt(Store.str(reg, k), 0));
        det.addProperty("MARITAL_STATUS", parseInt(Store.str(reg, "MARITAL_STATUS"), 0));
        det.addProperty("CASTE_NORMAL", parseInt(Store.str(reg, "CASTE_NORMAL"), 0));
        det.addProperty("REGVAL", Store.str(reg, "REGVAL"));
        det.addProperty("LANDINGPAGE", parseInt(Store.str(reg, "PAGE"), 1) + 1);
        JsonObject o = ok();
        o.addProperty("ERRORCODE", 0);
        o.add("PROFILEDET", det);
        return o;
    }

    // ---- edits, settings, photos ----

    private static final Set<String> TECHNICAL = new HashSet<>(Arrays.asList("ID", "MATRIID", "ENCID", "TOKENID", "OUTPUTTYPE", "APPTYPE",
            "APPVERSION", "APPVERSIONCODE", "DEVICEDET", "USERTIMEDET", "DOS", "BLOCKFLAG", "IGNOREFLAG", "SDBMATRID", "EDITFORM", "LOGINENTRY",
            "CURRENTLOCALE", "LOCALE", "LANG", "PID"));

    private static final Set<String> PROFILE_FIELDS = new HashSet<>(Arrays.asList("NAME", "HEIGHT", "MARITALSTATUS", "RELIGION", "CASTE",
            "MOTHERTONGUE", "COUNTRY", "STATE", "CITY", "EDUCATION", "OCCUPATION", "ANNUALINCOME", "ABOUTME", "FAMILYTYPE", "FAMILYSTATUS",
            "FAMILYVALUE", "HOBBIES", "EATINGHABITS", "DRINKINGHABITS", "SMOKINGHABITS", "STAR", "RAASI", "GOTHRA", "SUBCASTE", "DESCRIPTION"));

    private JsonObject editProfile(JsonObject me, Map<String, String> params) {
        JsonObject pp = me.has("PARTNERPREF") ? me.getAsJsonObject("PARTNERPREF") : new JsonObject();
        me.add("PARTNERPREF", pp);
        Map<String, String> rest = new java.util.HashMap<>(params);
        int changed = ownSectionEdit(me, rest);
        // 13: the registration's partner preference onboarding (Reg_PartnerPreferenceOnboard), all sections at once
        boolean partner = Arrays.asList("9", "10", "11", "13", "16").contains(p(params, "EDITFORM"));
        for (Map.Entry<String, String> e : rest.entrySet()) {
            String k = e.getKey().toUpperCase();
            if (TECHNICAL.contains(k)) continue;
            if (partner) {
                // the partner preference forms' names for the bounds and lists the search reads
                String key = k.equals("ENAGE") ? "ENDAGE" : k.equals("FROMFEET") ? "STHEIGHT" : k.equals("TOFEET") ? "ENDHEIGHT"
                        : k.equals("INSTATE") ? "STATE" : k.equals("MARITAL_STATUS") ? "MARITALSTATUS" : k.equals("MATCHEDUCATIONID") ? "EDUCATION" : k;
                // the onboarding's incomes are positions in its lists, whose first is "Select": kept as the professional form's, from "Any"
                String value = "13".equals(p(params, "EDITFORM")) && key.matches("(FROM|TO)INCOME") ? String.valueOf(Math.max(0, parseInt(e.getValue(), 0) - 1)) : e.getValue();
                // FROMFEET / TOFEET come as feet-inches ("5-2"); the search reads centimetres
                pp.addProperty(key, key.endsWith("HEIGHT") ? feetToCm(value) : value);
                changed++;
            } else if (k.startsWith("PP")) {
                pp.addProperty(k.substring(2).replaceFirst("^_", ""), e.getValue());
                changed++;
            } else if (k.equals("STAGE") || k.equals("ENDAGE") || k.equals("STHEIGHT") || k.equals("ENDHEIGHT")) {
                pp.addProperty(k, e.getValue());
                changed++;
            } else if (k.equals("MEMDESC") || k.equals("FAMILYDESC") || k.equals("PARTNERDESC")) {
                // the free-text editors (EditMyOwnWordsFrag) send "typed text!~!previous text"
                me.addProperty(k.equals("MEMDESC") ? "ABOUTME" : k, e.getValue().split("!~!", -1)[0]);
                changed++;
            } else if (PROFILE_FIELDS.contains(k)) {
                me.addProperty(k.equals("DESCRIPTION") ? "ABOUTME" : k, e.getValue());
                changed++;
            } else if (k.equals("ALTERNATENO") && !e.getValue().isEmpty()) {
                // ProfileComplete's second number, sent encoded
                me.addProperty("ALTERNATEMOBILE", plain(e.getValue()));
                changed++;
            }
        }
        JsonObject o = ok();
        o.addProperty("MESSAGE", changed > 0 ? "Profile updated" : "Nothing changed");
        o.addProperty("SUCCESSCONTENT", o.get("MESSAGE").getAsString());
        return o;
    }

    /** The own-detail forms' names (EDITFORM, the name sent, the member's field), each kept as its new value ("new!~!old" sent). */
    private static final String[][] OWN_FIELDS = {
            {"2", "memname", "NAME"}, {"2", "memage", "AGE"}, {"2", "memdobday", "DOBDAY"}, {"2", "memdobmonth", "DOBMONTH"}, {"2", "memdobyr", "DOBYEAR"},
            {"2", "memwtkgs", "WEIGHT"}, {"2", "memmaritalstatus", "MARITALSTATUS"}, {"2", "memnochild", "NOOFCHILDREN"},
            {"2", "memchildliving", "CHILDLIVINGWITHME"}, {"2", "membodytype", "BODYTYPE"}, {"2", "memcomplexion", "COMPLEXION"},
            {"2", "memphysicalstatus", "PHYSICALSTATUS"}, {"2", "memmothertongue", "MOTHERTONGUE"}, {"2", "memknowtoread", "KNOWTOREAD"},
            {"2", "memeatingval", "EATINGHABITS"}, {"2", "memdrinkingval", "DRINKINGHABITS"}, {"2", "memsmokingval", "SMOKINGHABITS"},
            {"3", "memreligion", "RELIGION"}, {"3", "memcaste", "CASTE"}, {"3", "memcasteother", "CASTEOTHERS"}, {"3", "memsubcaste", "SUBCASTEID"},
            {"3", "memsubcasteothers", "SUBCASTE"}, {"3", "memgothra", "GOTHRAID"}, {"3", "memgothramfreetxt", "GOTHRA"}, {"3", "memstar", "STAR"},
            {"3", "memraasi", "RAASI"}, {"3", "memzodiac", "ZODIACSIGN"}, {"3", "memsuddhajadhagam", "SUDDHAJADHAGAM"},
            {"4", "memcountry", "COUNTRY"}, {"4", "memcitizen", "CITIZENSHIP"}, {"4", "memresistatus", "RESIDENTSTATUS"}, {"4", "memresistate", "STATE"},
            {"4", "memresicity", "CITY"}, {"4", "ansstate", "ANCESTRALSTATE"}, {"4", "ancestral", "ANCESTRALORIGIN"},
            {"5", "eductioncatg", "EDUCATION"}, {"5", "educationdetail", "EDUCATIONDETAIL"}, {"5", "addondegree", "ADDONDEGREE"}, {"5", "college", "COLLEGE"},
            {"5", "collegeid", "INSTITUTIONID"}, {"5", "organisation", "ORGANISATION"}, {"5", "organisationid", "ORGANISATIONID"},
            {"5", "occupationcatg", "OCCUPATION"}, {"5", "occupationdetail", "OCCUPATIONDETAIL"}, {"5", "employedin", "EMPLOYEDIN"},
            {"5", "annualincome", "INCOMETYPE"}, {"5", "currencytype", "INCOMECURRENCY"}, {"5", "currencyval", "ANNUALINCOME"},
            {"6", "familyval", "FAMILYVALUE"}, {"6", "familytype", "FAMILYTYPE"}, {"6", "familystatus", "FAMILYSTATUS"}, {"6", "NETWORTH", "NETWORTH"},
            {"6", "fatherocc", "FATHEROCCUPATION"}, {"6", "motherocc", "MOTHEROCCUPATION"}, {"6", "brotherVal", "BROTHERS"},
            {"6", "brothermarriedVal", "BROTHERSMARRIED"}, {"6", "sisterVal", "SISTERS"}, {"6", "sistermarriedVal", "SISTERSMARRIED"}};

    /**
     * Keeps what an own-detail form (EDITFORM 2 to 8) sends under the member's names that the profile, the search and the
     * matches read (the basic form's height in centimetres, its profile-created-by key as the registration keeps it; the
     * caste-no-bar switch as the form loads it back; the dosham's kinds where the form chose some); takes those names out
     * of params. Answers how many it kept.
     */
    private int ownSectionEdit(JsonObject me, Map<String, String> params) {
        String form = p(params, "EDITFORM");
        List<String[]> fields = new ArrayList<>(Arrays.asList(OWN_FIELDS));
        for (String[] g : HOBBY_GROUPS) {
            fields.add(new String[]{"8", g[0], g[1] + "SELECTED"});
            fields.add(new String[]{"8", g[0] + "desc", g[1] + "OTHERS"});
        }
        int kept = 0;
        for (String[] f : fields) {
            if (!f[0].equals(form) || !params.containsKey(f[1])) continue;
            me.addProperty(f[2], params.remove(f[1]).split("!~!", -1)[0].trim());
            kept++;
        }
        if (form.equals("2") && params.containsKey("memhtfeet")) me.addProperty("HEIGHT", feetToCm(params.remove("memhtfeet")));
        if (form.equals("2") && params.containsKey("memcreated")) {
            String by = params.remove("memcreated");
            me.addProperty("PROFILECREATEDBY", by.matches("2|8|9") ? "PARENTS" : by.matches("3|10|11") ? "SIBLINGS" : by.equals("4") ? "RELATIVES" : by.equals("5") ? "FRIENDS" : "SELF");
        }
        if (form.equals("3") && params.containsKey("memmanglik")) {
            String dosh = params.remove("memmanglik"), kinds = params.remove("memdosham");
            me.addProperty("DOSHAM", dosh.equals("1") && kinds != null ? kinds : dosh);
        }
        if (form.equals("3") && params.containsKey("memcastenobar")) me.addProperty("CASTENOBAR", params.remove("memcastenobar").equals("N") ? "1" : "0");
        return kept;
    }

    /** strictppupdate.php: the partner preference fields (Age, Religion, ...) the member holds to strictly, "1" on and "0" off. */
    private JsonObject strictFilter(JsonObject me, Map<String, String> params) {
        JsonObject strict = me.has("STRICTFILTER") ? me.getAsJsonObject("STRICTFILTER") : new JsonObject();
        me.add("STRICTFILTER", strict);
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue().equals("0") || e.getValue().equals("1")) {
                if (!TECHNICAL.contains(e.getKey().toUpperCase()) && !SESSION_KEYS.contains(e.getKey())) strict.addProperty(e.getKey(), e.getValue());
            }
        }
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : strict.entrySet()) pairs.add(e.getKey() + "=" + e.getValue().getAsString());
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Strict filters updated");
        o.addProperty("strictfilterparams", String.join(",", pairs));
        return o;
    }

    private JsonObject profileSection(JsonObject me, Map<String, String> params) {
        JsonObject o = viewProfile(me, params, true);
        for (Map.Entry<String, JsonElement> e : me.entrySet())
            if (!e.getKey().startsWith("PASSWORD") && !o.has(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        // the free-text sections (EDITFORM 1, 7, 12) as EditMyOwnWordsFrag reads them
        String[] text = {"1", "DESCRIPTION", "IN_MY_OWN_WORDS", "ABOUTME", "7", "FAMILYDESC", "ABOUT_MY_FAMILY", "FAMILYDESC", "12", "PARTNERDESC", "WHAT_I_AM_LOOKING_FOR", "PARTNERDESC"};
        for (int i = 0; i < text.length; i += 4) {
            if (!text[i].equals(p(params, "EDITFORM"))) continue;
            JsonObject section = new JsonObject();
            section.addProperty(text[i + 2], Store.str(me, text[i + 3]));
            o.add(text[i + 1], section);
        }
        if ("3".equals(p(params, "EDITFORM"))) {
            // the religious section (ReligionInfoResponse): the member's values, "" where none is set (the ids that
            // EditReligiousInfoFrag parses as they come, sub caste, gothra, mother tongue, star and raasi, "0"),
            // nothing hidden; with each star's raasis and the raasis' names (stub-data's raasis), which ProfileComplete reads
            // though it asks without STARRASSI=1
            JsonObject religion = new JsonObject(), hidden = new JsonObject();
            for (String k : new String[]{"RELIGION", "CASTE", "CASTEOTHERS", "CASTENOBAR", "SUBCASTE", "SUBCASTEID", "SUBCASTEIDVALUE", "GOTHRA",
                    "GOTHRAID", "GOTHRAIDVALUE", "MOTHERTONGUE", "ZODIACSIGN", "DOSHAM", "SUDDHAJADHAGAM", "MANGLIKLABEL"})
                religion.addProperty(k, k.matches("SUBCASTEID|GOTHRAID|MOTHERTONGUE") ? or(me, k, "0") : Store.str(me, k));
            // the labels of her subcaste and gothra
            for (String[] f : new String[][]{{"subcastes", "SUBCASTEID"}, {"gothras", "GOTHRAID"}}) {
                String label = casteLabel(me, f[0], f[1]);
                if (!label.isEmpty()) religion.addProperty(f[1] + "VALUE", label);
            }
            JsonObject raasis = store.data.getAsJsonObject("raasis");
            String star = Store.str(me, "STAR"), raasi = Store.str(me, "RAASI");
            religion.addProperty("STAR", star.isEmpty() ? "0" : star);
            religion.addProperty("RAASI", raasi.isEmpty() ? "0" : raasi);
            religion.addProperty("RAASIVALUE", raasis.getAsJsonObject("RAASI").has(raasi) ? raasis.getAsJsonObject("RAASI").get(raasi).getAsString() : "");
            religion.add("DOMAINRAASIVALUE", raasis.get("RAASI").deepCopy());
            religion.add("DOMAINRAASIDETAILS", raasis.get("STARRAASI").deepCopy());
            for (String k : new String[]{"CASTE", "SUBCASTE", "GOTHRAM", "RELIGION"}) hidden.addProperty(k, "0");
            o.add("RELIGIONINFO", religion);
            o.add("CRITICALFIELDHIDDENDATA", hidden);
        }
        if ("9".equals(p(params, "EDITFORM"))) {
            // the basic partner preference as BasicPPFrag reads it: the saved values, "" where none is set
            JsonObject pp = me.has("PARTNERPREF") ? me.getAsJsonObject("PARTNERPREF") : new JsonObject(), basic = new JsonObject();
            String[] names = {"STAGE", "STAGE", "ENDAGE", "ENDAGE", "MATCHMARITALSTATUS", "MARITALSTATUS", "MATCHRELIGION", "RELIGION",
                    "PPMOTHERTONGUE", "MOTHERTONGUE", "HAVINGCHILDREN", "HAVECHILDREN", "EATINGHABITSPREF", "EATINGHABITS",
                    "DRINKINGHABITSPREF", "DRINKING", "SMOKINGHABITSPREF", "SMOKING", "PHYSICALSTATUS", "PHYSICALSTATUS", "MATCHCASTE", "CASTE",
                    "MATCHSUBCASTE", "SUBCASTE", "PPGOTHRAID", "GOTHRA", "STARID", "STAR", "MANGLIK", "MANGLIK", "PPSTARTINCHFEET", "STHEIGHT",
                    "PPENDINCHFEET", "ENDHEIGHT", "GENDER", "GENDER", "STHEIGHT", "STHEIGHT", "ENDHEIGHT", "ENDHEIGHT",
                    "MANGLIKLABEL", "MANGLIKLABEL", "PPGOTHRAVALUES", "PPGOTHRAVALUES"};
            for (int i = 0; i < names.length; i += 2) {
                String v = Store.str(pp, names[i + 1]).replace(",", "~");
                // heights go back as the app's height keys (4 Ft = 1, one inch a step)
                basic.addProperty(names[i], names[i + 1].endsWith("HEIGHT") && parseInt(v, 0) > 60 ? String.valueOf(Math.round(parseInt(v, 0) / 2.54) - 47) : v);
                basic.addProperty("SYS" + names[i], "");
            }
            // the subcaste row's text: the names of the subcastes she chose
            basic.addProperty("MATCHSUBCASTEVALUES", labels(pp, "SUBCASTE", v -> ofCaste("subcastes", v)));
            basic.addProperty("PARTNERPREFSET", "1");
            o.add("PARTNERPREFBASICINFO", basic);
        }
        ownSection(me, p(params, "EDITFORM"), o);
        return o;
    }

    // ---- the own profile's sections, as ActivityEditProfile's forms read and save them ----

    /**
     * The member's own sections of the own profile (OwnProfileEdit, ViewProfileUtil's tables): the labels of what the
     * section editors saved, "" (not shown) where nothing is set; the family and hobbies only once something of them is set.
     */
    private void ownProfileSections(JsonObject m, JsonObject det) {
        JsonObject personal = det.getAsJsonObject("PERSONALINFO"), marital = store.data.getAsJsonObject("maritalStatus");
        personal.addProperty("AGE", Store.age(m) > 0 ? Store.age(m) + " Yrs" : "");
        personal.addProperty("HEIGHT", Store.str(m, "HEIGHT").isEmpty() ? "" : height(Store.str(m, "HEIGHT")));
        personal.addProperty("MARITALSTATUS", marital.has(Store.str(m, "MARITALSTATUS")) ? marital.get(Store.str(m, "MARITALSTATUS")).getAsString() : "");
        personal.addProperty("MOTHERTONGUE", optionLabel("MOTHERTONGUELIST", "MOTHERTONGUE", Store.str(m, "MOTHERTONGUE")));
        personal.addProperty("PHYSICALSTATUS", listLabel("PHYSICALSTATUS", Store.str(m, "PHYSICALSTATUS")));
        personal.addProperty("EATINGHABITS", listLabel("EATINGHABITS", Store.str(m, "EATINGHABITS")));
        personal.addProperty("DRINKINGHABITS", listLabel("HABITS", Store.str(m, "DRINKINGHABITS")));
        personal.addProperty("SMOKINGHABITS", listLabel("HABITS", Store.str(m, "SMOKINGHABITS")));

        JsonObject religion = new JsonObject(), raasis = store.data.getAsJsonObject("raasis").getAsJsonObject("RAASI");
        religion.addProperty("RELIGION", optionLabel("RELIGIONLIST", "RELIGION", Store.str(m, "RELIGION")));
        religion.addProperty("CASTE", Store.str(m, "CASTE").matches("|0|999") ? Store.str(m, "CASTEOTHERS") : caste(Store.str(m, "CASTE")));
        String subcaste = casteLabel(m, "subcastes", "SUBCASTEID"), gothra = casteLabel(m, "gothras", "GOTHRAID");
        religion.addProperty("SUBCASTE", subcaste.isEmpty() ? Store.str(m, "SUBCASTE") : subcaste);
        religion.addProperty("GOTHRA", gothra.isEmpty() ? Store.str(m, "GOTHRA") : gothra);
        religion.addProperty("STAR", optionLabel("COMMONSTARLIST", "STAR", Store.str(m, "STAR")));
        religion.addProperty("RAASI", raasis.has(Store.str(m, "RAASI")) ? raasis.get(Store.str(m, "RAASI")).getAsString() : "");
        det.add("RELIGIOUSINFO", religion);

        // a typed ancestral origin, or the ancestral state picked
        JsonObject location = new JsonObject();
        location.addProperty("COUNTRY", optionLabel("COUNTRYLIST", "COUNTRY", Store.str(m, "COUNTRY")));
        location.addProperty("CITIZENSHIP", optionLabel("COUNTRYLIST", "COUNTRY", Store.str(m, "CITIZENSHIP")));
        location.addProperty("ANCESTRAL", Store.str(m, "ANCESTRALORIGIN").isEmpty()
                ? optionLabel("ANCESTRALSTATELIST", "ANCESTRALSTATE", Store.str(m, "ANCESTRALSTATE")) : Store.str(m, "ANCESTRALORIGIN"));
        det.add("LOCATIONINFO", location);

        // the education with its detail; an income of another currency than the rupee as that currency's amount
        JsonObject prof = det.getAsJsonObject("PROFESSIONALINFO");
        String education = optionLabel("EDUCATIONLIST", "EDUCATION", Store.str(m, "EDUCATION")), detail = Store.str(m, "EDUCATIONDETAIL");
        String currency = Store.str(m, "INCOMECURRENCY"), income = Store.str(m, "ANNUALINCOME");
        prof.remove("EMPLOYEDIN");
        prof.addProperty("EDUCATION", detail.isEmpty() ? education : education.isEmpty() ? detail : education + ", " + detail);
        prof.addProperty("OCCUPATION", optionLabel("OCCUPATIONLIST", "OCCUPATION", Store.str(m, "OCCUPATION")));
        prof.addProperty("EMPLOYEDIN", listLabel("EMPLOYEDIN", Store.str(m, "EMPLOYEDIN")));
        prof.addProperty("ANNUALINCOME", currency.matches("|98") ? optionLabel("ANNUALINCOMEARRAY", "ANNUALINCOME", income)
                : income.matches("|0") ? "" : optionLabel("INCOMECURRENCYHASH", "CURRENCY", currency) + " " + income);

        JsonObject family = new JsonObject(), brothers = new JsonObject(), sisters = new JsonObject();
        family.addProperty("ABOUTFAMILY", Store.str(m, "FAMILYDESC"));
        for (String k : new String[]{"FAMILYVALUE", "FAMILYTYPE", "FAMILYSTATUS"}) family.addProperty(k, listLabel(k, Store.str(m, k)));
        family.addProperty("FATHEROCCUPATION", listLabel("FATHEROCCUPATION", Store.str(m, "FATHEROCCUPATION")));
        family.addProperty("MOTHEROCCUPATION", listLabel("MOTHEROCCUPATION", Store.str(m, "MOTHEROCCUPATION")));
        brothers.addProperty("NOOFBROTHERS", listLabel("SIBLINGS", Store.str(m, "BROTHERS")));
        brothers.addProperty("BROTHERSMARRIED", listLabel("SIBLINGS", Store.str(m, "BROTHERSMARRIED")));
        sisters.addProperty("NOOFSISTERS", listLabel("SIBLINGS", Store.str(m, "SISTERS")));
        sisters.addProperty("SISTERMARRIED", listLabel("SIBLINGS", Store.str(m, "SISTERSMARRIED")));
        family.add("BROTHERS", brothers);
        family.add("SISTERS", sisters);
        for (String k : new String[]{"FAMILYDESC", "FAMILYVALUE", "FAMILYTYPE", "FAMILYSTATUS", "FATHEROCCUPATION", "MOTHEROCCUPATION", "BROTHERS", "SISTERS"})
            if (!Store.str(m, k).matches("|0")) {
                det.add("FAMILYINFO", family);
                break;
            }

        // each group's labels, ", " between, with its free text; "-" for none
        JsonObject hobbies = new JsonObject();
        boolean any = false;
        String[] shown = {"HOBBIES", "INTERESTS", "MUSIC", "READS", "MOVIES", "SPORTS", "CUISINE", "DRESSSTYLE", "LANGUAGES"};
        for (int i = 0; i < HOBBY_GROUPS.length; i++) {
            List<String> all = new ArrayList<>();
            String labels = listLabels(HOBBY_GROUPS[i][2], Store.str(m, HOBBY_GROUPS[i][1] + "SELECTED")), other = Store.str(m, HOBBY_GROUPS[i][1] + "OTHERS");
            if (!labels.isEmpty()) all.add(labels);
            if (!other.isEmpty()) all.add(other);
            hobbies.addProperty(shown[i], all.isEmpty() ? "-" : String.join(", ", all));
            any |= !all.isEmpty();
        }
        if (any) det.add("HOBBIESINFO", hobbies);
    }

    /** The label of the member's subcaste or gothra (key) in her caste's list of stub-data's subcastes or gothras; "" if none. */
    private String casteLabel(JsonObject m, String lists, String key) {
        JsonObject list = store.data.getAsJsonObject(lists).getAsJsonObject(Store.str(m, "CASTE"));
        return list != null && list.has(Store.str(m, key)) ? list.get(Store.str(m, key)).getAsString() : "";
    }

    /** A stored value, or dflt where none is set. */
    private static String or(JsonObject m, String key, String dflt) {
        String v = Store.str(m, key);
        return v.isEmpty() ? dflt : v;
    }

    /** The label of an id in one of stub-data's profileLists (by id, or by 1-based position in a list); "" for none. */
    private String listLabel(String list, String id) {
        JsonElement l = store.data.getAsJsonObject("profileLists").get(list);
        if (id.isEmpty()) return "";
        if (l.isJsonArray()) {
            int i = parseInt(id, 0);
            return i >= 1 && i <= l.getAsJsonArray().size() ? l.getAsJsonArray().get(i - 1).getAsString() : "";
        }
        return l.getAsJsonObject().has(id) ? l.getAsJsonObject().get(id).getAsString() : "";
    }

    /** The labels of a list of ids ("~" or "," between) in one of stub-data's profileLists, ", " between; "" for none. */
    private String listLabels(String list, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split("[~,]")) if (!listLabel(list, id.trim()).isEmpty()) out.add(listLabel(list, id.trim()));
        return String.join(", ", out);
    }

    /** A master-data option's label; "" where none is set ("" or "0"). */
    private String optionLabel(String list, String inner, String id) {
        return id.isEmpty() || id.equals("0") ? "" : option(list, inner, id);
    }

    /** A height in centimetres as the app's height key (1 = 4 Ft, one inch a step); 0 for none. */
    private static int heightKey(String cm) {
        int h = parseInt(cm, 0);
        return h > 0 ? (int) Math.round(h / 2.54) - 47 : 0;
    }

    /** The basic form's profile-created-by key of the member (son / daughter 8 / 9, brother / sister 10 / 11 by gender); "" for none. */
    private static String byWhom(JsonObject m) {
        boolean female = "F".equals(Store.str(m, "GENDER"));
        switch (Store.str(m, "PROFILECREATEDBY")) {
            case "SELF": return "1";
            case "PARENTS": return female ? "9" : "8";
            case "SIBLINGS": return female ? "11" : "10";
            case "RELATIVES": return "4";
            case "FRIENDS": return "5";
            default: return "";
        }
    }

    /** The hobby groups: the hobbies form's name, the section's names of the ids and the free text, and their list in profileLists. */
    private static final String[][] HOBBY_GROUPS = {{"hobbies", "HOBBIES", "HOBBIES"}, {"interest", "INTERESTS", "INTERESTS"},
            {"music", "MUSIC", "MUSIC"}, {"read", "BOOKS", "BOOKS"}, {"movie", "MOVIES", "MOVIES"}, {"sports", "SPORTS", "SPORTS"},
            {"food", "FOOD", "FOOD"}, {"dress", "DRESSSTYLE", "DRESSSTYLE"}, {"lang", "LANGUAGES", "LANGUAGES"}};

    /**
     * appeditprofile.php's section of EDITFORM form, as its form parses it, from the member's values: the basic details (2,
     * EditBasicDetailFrag), location (4, EditLocationFrag), professional details (5, EditProfessionalFrag), family (6,
     * FamilyDetailFrag), hobbies (8, EditHobbiesAndInteretFrag), the partner's professional (10, EditPPProfFrag) and location
     * (11, EditPPLocationFrag) preference. Ids go as the forms parse them, "" where none is set (or "0" where a form parses the
     * value as it comes); labels where the form shows them; lists of ids with "~" between, "0" for any.
     */
    private void ownSection(JsonObject m, String form, JsonObject o) {
        JsonObject s = new JsonObject(), critical = new JsonObject();
        JsonObject pp = m.has("PARTNERPREF") ? m.getAsJsonObject("PARTNERPREF") : new JsonObject();
        switch (form) {
            case "2":
                s.addProperty("NAME", Store.str(m, "NAME"));
                s.addProperty("GENDER", Store.str(m, "GENDER"));
                s.addProperty("BYWHOM", byWhom(m));
                s.addProperty("AGE", String.valueOf(Store.age(m)));
                s.addProperty("BIRTHDAY", Store.str(m, "DOBDAY"));
                s.addProperty("BIRTHMONTH", Store.str(m, "DOBMONTH"));
                s.addProperty("BIRTHYEAR", Store.str(m, "DOBYEAR"));
                s.addProperty("MARITALSTATUS", Store.str(m, "MARITALSTATUS"));
                // a member never married has no children (the form asks the number only of the others)
                s.addProperty("NOOFCHILDREN", or(m, "NOOFCHILDREN", Store.str(m, "MARITALSTATUS").equals("1") ? "0" : ""));
                s.addProperty("CHILDRENLIVINGSTATUS", Store.str(m, "CHILDLIVINGWITHME").matches("Y|1") ? "1" : "0");
                s.addProperty("INCHFEET", heightKey(Store.str(m, "HEIGHT")) > 0 ? String.valueOf(heightKey(Store.str(m, "HEIGHT"))) : "");
                s.addProperty("HEIGHT", Store.str(m, "HEIGHT"));
                s.addProperty("WEIGHTVALUE", Store.str(m, "WEIGHT"));
                s.addProperty("BODYTYPE", Store.str(m, "BODYTYPE"));
                s.addProperty("COMPLEXION", Store.str(m, "COMPLEXION"));
                s.addProperty("SPECIALCASE", Store.str(m, "PHYSICALSTATUS"));
                s.addProperty("MOTHERTONGUE", Store.str(m, "MOTHERTONGUE"));
                s.addProperty("PROMOTIONNOTIFICATION", or(m, "KNOWTOREAD", "0"));
                for (String k : new String[]{"EATINGHABITS", "DRINKINGHABITS", "SMOKINGHABITS"}) s.addProperty(k, Store.str(m, k));
                // nothing of it locked (EditPopUp) for the member
                for (String k : new String[]{"NAME", "DOBUPDATED", "MOTHERTONGUE", "MARITALSTATUS"}) critical.addProperty(k, "0");
                o.add("BASICINFO", s);
                o.add("CRITICALFIELDHIDDENDATA", critical);
                break;
            case "4": {
                // a state or city of a list goes by its id, one typed where the country has no list as its text
                String state = Store.str(m, "STATE"), city = Store.str(m, "CITY");
                boolean stateId = state.matches("\\d*"), cityId = city.matches("\\d*");
                s.addProperty("COUNTRYSELECTED", Store.str(m, "COUNTRY"));
                s.addProperty("RESIDINGSTATE", stateId ? state : "");
                s.addProperty("RESIDINGAREA", stateId ? "" : state);
                s.addProperty("RESIDINGCITYID", cityId ? city : "");
                s.addProperty("RESIDINGCITYVALUE", cityId && !city.isEmpty() ? city(state, city) : "");
                s.addProperty("RESIDINGCITY", cityId ? "" : city);
                for (String k : new String[]{"CITIZENSHIP", "RESIDENTSTATUS", "ANCESTRALSTATE", "ANCESTRALORIGIN"}) s.addProperty(k, Store.str(m, k));
                o.add("LOCATIONINFO", s);
                break;
            }
            case "5": {
                // an annual income of the app's Indian ranges (ANNUALINCOMEARRAY) goes with the rupee (98) where no currency is kept
                String edu = Store.str(m, "EDUCATION"), income = Store.str(m, "ANNUALINCOME");
                String currency = or(m, "INCOMECURRENCY", income.isEmpty() ? "" : "98");
                s.addProperty("EDUCATIONID", edu);
                s.addProperty("HIGHESTEDUCATION", edu.isEmpty() ? "-" : option("EDUCATIONLIST", "EDUCATION", edu));
                s.addProperty("EDUCATION", Store.str(m, "EDUCATIONDETAIL"));
                s.addProperty("ADDONDGEFLAG", "0");
                s.addProperty("EDUCATIONADDON", "0");
                s.addProperty("ADDITIONALDEGREE", "");
                s.addProperty("INSTITUTIONNAME", Store.str(m, "COLLEGE"));
                s.addProperty("INSTITUTIONID", Store.str(m, "INSTITUTIONID"));
                s.addProperty("INSTITUTEFBVALID", "");
                s.addProperty("ORGANISATIONNAME", Store.str(m, "ORGANISATION"));
                s.addProperty("ORGANISATIONID", Store.str(m, "ORGANISATIONID"));
                s.addProperty("OCCUPATIONSELECTED", Store.str(m, "OCCUPATION"));
                s.addProperty("OCCUPATION", Store.str(m, "OCCUPATIONDETAIL"));
                s.addProperty("OCCUPATIONCATEGORY", Store.str(m, "EMPLOYEDIN"));
                s.addProperty("INCOMECURRENCY", currency);
                s.addProperty("INCOMECURRENCYVALUE", optionLabel("INCOMECURRENCYHASH", "CURRENCY", currency));
                s.addProperty("ANNUALINCOME", income.isEmpty() ? "0" : income);
                s.addProperty("ANNUALINCOMEININR", currency.equals("98") && !income.isEmpty() ? income : "0");
                o.add("EDUCATIONINFO", s);
                break;
            }
            case "6":
                // the parents' occupations as the keys of the form's lists (NEWDROPSTATUS 1)
                for (String k : new String[]{"FAMILYVALUE", "FAMILYTYPE", "FAMILYSTATUS", "NETWORTH", "FATHEROCCUPATION", "MOTHEROCCUPATION",
                        "ANCESTRALSTATE", "ANCESTRALORIGIN", "BROTHERS", "BROTHERSMARRIED", "SISTERS", "SISTERSMARRIED"})
                    s.addProperty(k, Store.str(m, k));
                s.addProperty("NEWDROPSTATUS", "1");
                o.add("FAMILYINFO", s);
                break;
            case "8":
                for (String[] g : HOBBY_GROUPS) {
                    s.addProperty(g[1] + "SELECTED", Store.str(m, g[1] + "SELECTED"));
                    s.addProperty(g[1] + "OTHERS", Store.str(m, g[1] + "OTHERS"));
                }
                o.add("HOBBIESINFO", s);
                break;
            case "10":
            case "11": {
                // the partner preference as saved (PARTNERPREFSET 1, so no SYS values are read)
                String[] names = form.equals("10")
                        ? new String[]{"MATCHEDUCATIONID", "EDUCATION", "MATCHOCCUPATIONSELECTED", "OCCUPATION", "MATCHEMPLOYEDIN", "MATCHEMPLOYEDIN",
                                "PPSTINCOME", "FROMINCOME", "PPENDINCOME", "TOINCOME", "MATCHCOUNTRY", "COUNTRY"}
                        : new String[]{"MATCHCOUNTRY", "COUNTRY", "MATCHINDIANSTATES", "STATE", "MATCHINDIANCITY", "CITY", "MATCHUSSTATES", "USASTATE",
                                "MATCHANCESTRALSTATE", "ANCESTRALSTATE", "MATCHCITIZENSHIP", "CITIZENSHIP"};
                for (int i = 0; i < names.length; i += 2) {
                    s.addProperty(names[i], Store.str(pp, names[i + 1]).replace(",", "~"));
                    s.addProperty("SYS" + names[i], "");
                }
                if (form.equals("10")) s.addProperty("MATCHEDUCATION", "");
                else s.addProperty("PPCITYVALUES", labels(pp, "CITY", this::city).equals("Any") ? "" : labels(pp, "CITY", this::city));
                s.addProperty("PARTNERPREFSET", "1");
                o.add(form.equals("10") ? "PARTNERPREFPROFINFO" : "PARTNERPREFLOCATIONINFO", s);
                break;
            }
            default:
                break;
        }
    }

    /**
     * equalityquestions.php (data equality): TYPE SELECT answers page PAGE, its opinions and how many each page takes; TYPE SAVE keeps
     * the opinions picked (QUESTIONS, keys joined by "~": page 1's, then both pages') in the member's record as EQUALITY.
     */
    private JsonObject equality(JsonObject me, Map<String, String> params) {
        JsonObject survey = store.data.getAsJsonObject("equality");
        JsonObject page = survey.getAsJsonObject("PAGES").getAsJsonObject(p(params, "PAGE"));
        if (page == null) return fail(1, "No such page");
        if (p(params, "TYPE").equals("SAVE")) {
            Set<String> asked = new HashSet<>();
            for (Map.Entry<String, JsonElement> e : survey.getAsJsonObject("PAGES").entrySet())
                for (JsonElement q : e.getValue().getAsJsonObject().getAsJsonArray("QUESTIONS")) asked.add(Store.str(q.getAsJsonObject(), "KEY"));
            JsonArray picked = new JsonArray();
            for (String key : p(params, "QUESTIONS").split("~")) if (asked.contains(key)) picked.add(key);
            me.add("EQUALITY", picked);
            JsonObject o = ok();
            o.addProperty("MSG", "Your opinion is saved");
            return o;
        }
        JsonObject o = ok();
        for (String k : new String[]{"PICKCOUNTPAGE1", "PICKCOUNTPAGE2", "FINALMSG"}) o.add(k, survey.get(k));
        o.addProperty("IMAGEPATH", server.baseUrl() + Store.str(survey, "IMAGEPATH"));
        for (String k : new String[]{"PAGEHEADER", "PAGECONTENT", "PAGESUBCONTENT", "QUESTIONS"}) o.add(k, page.get(k).deepCopy());
        return o;
    }

    private JsonObject settings(JsonObject me, String script, Map<String, String> params) {
        JsonObject all = me.has("SETTINGS") ? me.getAsJsonObject("SETTINGS") : new JsonObject();
        me.add("SETTINGS", all);
        JsonObject mine = all.has(script) ? all.getAsJsonObject(script) : new JsonObject();
        all.add(script, mine);
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey();
            if (TECHNICAL.contains(k)) continue;
            mine.addProperty(k, e.getValue());
        }
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : mine.entrySet()) o.add(e.getKey(), e.getValue().deepCopy());
        if (script.equals("managenotification.php")) {
            // The notification settings page (NotificationSettings): the flags of settings 1..13 last sent (NOTIFIYDET,
            // joined by "~"; 1 when never set), each under its group as the page reads them back.
            String[] flags = Store.str(mine, "NOTIFIYDET").split("~");
            String[][] names = {{"MATCHES", "DAILYRECOMMENDATIONS"}, {"MEMBERACTIVITY", "PROFILEVIEWS"}, {"MATCHES", "NEWMATCHES"},
                    {"MEMBERACTIVITY", "PR"}, {"MEMBERACTIVITY", "SHORTLISTS"}, {"MEMBERACTIVITY", "PMW"}, {"MEMBERACTIVITY", "PHONENOVIEWS"},
                    {"MEMBERACTIVITY", "REQUESTS"}, {"MEMBERACTIVITY", "CHATS"}, {"MATCHES", "BASEDONACTIVITY"}, {"OTHERS", "PREMIUM"},
                    {"MEMBERACTIVITY", "EI"}, {"MEMBERACTIVITY", "PM"}};
            for (int i = 0; i < names.length; i++) {
                if (!o.has(names[i][0])) o.add(names[i][0], new JsonObject());
                o.getAsJsonObject(names[i][0]).addProperty(names[i][1], i < flags.length && !flags[i].isEmpty() ? flags[i] : "1");
            }
        }
        if (script.equals("getphoneprivacy.php")) {
            // The phone-number privacy page (ContactPrivacy): its choices and the one last saved (PRIVACY; 1 when never set).
            String[] labels = {"All paid members", "Paid members I have contacted or responded to", "Hide my phone number", "Paid members of my community"};
            JsonObject options = new JsonObject();
            for (int i = 0; i < labels.length; i++) options.addProperty(String.valueOf(i + 1), labels[i]);
            o.add("PRIVACYOPTION", options);
            o.addProperty("OPTIONSELECTED", parseInt(Store.str(mine, "PRIVACY"), 1));
            // the Video profile tab: whether the member has a profile video (addvideo.php), and what it says without one
            o.addProperty("VIDEOAVAILABLE", store.videos.containsKey(Store.str(me, "MATRIID")) ? "1" : "0");
            for (String k : new String[]{"VIDEOCONTENT", "VIDEOCTA"}) o.add(k, store.data.getAsJsonObject("settings").getAsJsonObject("videoPrivacy").get(k));
            // a save (PRIVACY sent) is confirmed with the choice saved
            String chosen = Store.str(mine, "PRIVACY");
            if (params.containsKey("PRIVACY")) o.addProperty("MESSAGE", "Your privacy setting is saved" + (options.has(chosen) ? ": " + options.get(chosen).getAsString() : ""));
        }
        // a rating (RatingBarDialogActivity, whose 4 stars show this answer's MESSAGE) is thanked for
        if (script.equals("apprating.php")) o.addProperty("MESSAGE", Store.str(store.data.getAsJsonObject("settings").getAsJsonObject("ratingPrompt"), "MESSAGE"));
        if (script.equals("unsubscribecallaction.php")) {
            // The call preferences (SettingsCallPreferences): the choices of settings.dontCall and the one last saved (DNDVAL; 5 when never set).
            o.add("DONTCALL", store.data.getAsJsonObject("settings").getAsJsonObject("dontCall").deepCopy());
            o.addProperty("OPTIONSELECTED", parseInt(Store.str(mine, "DNDVAL"), 5));
        }
        if (script.equals("updatecontactfilterinfo.php")) {
            // The contact filter (ContactFilterNew): the option last saved (OPTIONTOCONTACT; 2 = only members who meet
            // the criteria) and the criteria sent with it, each list as its ids (["0"], any, when none; the cities,
            // which hang on India's states, [] when none and India is not among the countries); an edit is confirmed.
            o.addProperty("SELECTEDOPTION", parseInt(Store.str(mine, "OPTIONTOCONTACT"), 0));
            JsonObject filter = new JsonObject();
            for (String[] range : new String[][]{{"AGE", "AGEABOVE", "AGEBELOW"}, {"INCOME", "CMStIncome", "CMEndIncome"}}) {
                JsonObject r = new JsonObject();
                r.addProperty("FROM", parseInt(Store.str(mine, range[1]), 0));
                r.addProperty("TO", parseInt(Store.str(mine, range[2]), 0));
                filter.add(range[0], r);
            }
            // the heights sent as feet-inches (CMStHeight "4-10"), as the app's height keys (0 when none)
            filter.addProperty("PPSTARTINCHFEET", heightKey(feetToCm(Store.str(mine, "CMStHeight"))));
            filter.addProperty("PPENDINCHFEET", heightKey(feetToCm(Store.str(mine, "CMEndHeight"))));
            String[][] lists = {{"RELIGION", "RELIGION"}, {"CASTE", "CASTE"}, {"MOTHERTONGUE", "MOTHERTONGUE"}, {"MARITALSTATUS", "MARITIALSTATUS"},
                    {"COUNTRY", "COUNTRY"}, {"ANCESTRAL", "ANCESTRAL"}, {"EDUCATIONID", "EDUCATIONID"}, {"INDIANSTATES", "CMIndianStates"},
                    {"USSTATES", "CMUSStates"}, {"INDIANCITY", "CMIndianCity"}, {"CITIZENSHIP", "CMCitizenship"}, {"MANGLIK", "CMManglik"},
                    {"STARID", "CMStarId"}, {"MATCHEMPLOYEDID", "CMEmpoyedIn"}, {"OCCUPATIONSELECTED", "CMOccupationSelected"},
                    {"PHYSICALSTATUSS", "CMPhysicalStatus"}, {"EATINGHABITS", "CMEatingHabits"}, {"DRINKINGHABITS", "CMDrinkingHabits"},
                    {"SMOKINGHABITS", "CMSmokingHabits"}, {"MATCHSUBCASTE", "CMMatchSubCaste"}, {"GOTHRA", "CMGothraId"}};
            for (String[] list : lists) {
                JsonArray values = new JsonArray();
                for (String v : Store.str(mine, list[1]).split("~")) if (!v.isEmpty()) values.add(v);
                if (values.size() == 0 && list[0].equals("GOTHRA")) values.add("998");
                else if (values.size() == 0 && (!list[0].equals("INDIANCITY") || Arrays.asList(Store.str(mine, "COUNTRY").split("~")).contains("98"))) values.add("0");
                filter.add(list[0], values);
            }
            o.add("CONTACTFILTER", filter);
            if (params.containsKey("EDIT")) o.addProperty("ERRMSG", "Your contact filter is saved");
        }
        return o;
    }

    private JsonObject upload(JsonObject me, Map<String, byte[]> files) {
        int n = me.has("PHOTOS") ? me.get("PHOTOS").getAsInt() : 0;
        JsonObject o = ok();
        for (byte[] f : files.values()) {
            n++;
            store.photos.put(Store.str(me, "MATRIID") + "/" + n, f);
            o.addProperty("PHOTOURL", photoUrl(me, n));
            o.addProperty("PHOTOID", n);
        }
        me.addProperty("PHOTOS", n);
        o.addProperty("MESSAGE", "Photo uploaded");
        return o;
    }

    /**
     * addsuccessstoryphoto.php (ChooseSuccessStoriesPicture): keeps each photo sent; the member's story joins the success
     * stories at its first photo, under the member's name and that of the member an interest between them was accepted with.
     */
    private JsonObject storyUpload(JsonObject me, Map<String, byte[]> files) {
        String self = Store.str(me, "MATRIID");
        store.storyPhotos.computeIfAbsent(self, k -> new ArrayList<>()).addAll(files.values());
        for (JsonObject story : store.stories) if (Store.str(story, "ID").equals(self)) return ok();
        boolean bride = "F".equals(Store.str(me, "GENDER"));
        JsonObject story = new JsonObject();
        story.addProperty("ID", self);
        story.addProperty(bride ? "BRIDENAME" : "GROOMNAME", Store.str(me, "NAME"));
        story.addProperty(bride ? "GROOMNAME" : "BRIDENAME", accepted(self).isEmpty() ? "" : Store.str(store.member(accepted(self).iterator().next()), "NAME"));
        story.addProperty("TIMEPOSTED", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        story.addProperty("DESCRIPTION", "");
        story.addProperty("PHOTO", server.baseUrl() + "photos/" + self + "/story.png");
        store.stories.add(story);
        return ok();
    }

    /** successstory.php (SuccessStories): the success stories from STLIMIT on, at most RECORDCOUNT of them. */
    private JsonObject stories(Map<String, String> params) {
        int from = Math.max(0, parseInt(p(params, "STLIMIT"), 0)), count = parseInt(p(params, "RECORDCOUNT"), 20);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(store.stories.size(), from + count); i++) list.add(store.stories.get(i).deepCopy());
        JsonObject o = ok();
        o.add("SUCCESSSTORIES", list);
        return o;
    }

    /** The trust badges in tab order (TrustBadgeTabsAdapter's BADGE_ID .. BADGE_MOBILE) and the documents each takes. */
    private static final String[] BADGES = {"ID", "Profile", "Salary", "Education", "Social", "Mobile"};
    private static final List<List<String>> BADGE_DOCUMENTS = Arrays.asList(Arrays.asList("pan", "passport", "licence"),
            Arrays.asList("selfie"), Arrays.asList("salaryslip"), Arrays.asList("education"), Arrays.<String>asList(), Arrays.<String>asList());

    private JsonObject trustBadgeUpload(JsonObject me, Map<String, String> params, Map<String, byte[]> files) {
        String doc = p(params, "DOCNAME"), page = p(params, "DOCPAGE");
        int badge = 0;
        for (int i = 0; i < BADGE_DOCUMENTS.size(); i++) if (BADGE_DOCUMENTS.get(i).contains(doc)) badge = i + 1;
        if (badge == 0) return fail(11, "Unknown document");
        String id = Store.str(me, "MATRIID");
        store.documents.put(id + "/" + doc + "/" + page, files.values().iterator().next());
        JsonObject status = me.has("BADGES") ? me.getAsJsonObject("BADGES") : new JsonObject();
        me.add("BADGES", status);
        // a passport or licence waits for its second page ("5") before it goes for verification ("4")
        boolean twoPages = doc.equals("passport") || doc.equals("licence");
        boolean both = store.documents.containsKey(id + "/" + doc + "/front") && store.documents.containsKey(id + "/" + doc + "/back");
        status.addProperty(String.valueOf(badge), twoPages && !both ? "5" : "4");
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Document uploaded");
        o.addProperty("MESSAGETEXT", "We will verify your document shortly");
        return o;
    }

    private JsonObject badgeStatus(JsonObject me) {
        JsonObject status = me.has("BADGES") ? me.getAsJsonObject("BADGES") : new JsonObject();
        JsonArray order = new JsonArray();
        for (int i = 1; i <= BADGES.length; i++) {
            JsonObject b = new JsonObject();
            String state = status.has(String.valueOf(i)) ? status.get(String.valueOf(i)).getAsString() : "0";
            b.addProperty("BADGEID", i);
            b.addProperty("BADGENAME", BADGES[i - 1]);
            b.addProperty("VERIFIEDSTATUS", state);
            b.addProperty("TOPCONTENT", BADGES[i - 1] + " badge");
            b.addProperty("PROMOTIONTXT", "Add your " + BADGES[i - 1].toLowerCase() + " badge");
            b.addProperty("CONTENT", state.equals("0") ? "" : "Your document is being verified");
            // the first action: the profile badge's selfie, the other badges' gallery
            b.addProperty("CTATXT1", BADGE_DOCUMENTS.get(i - 1).contains("selfie") ? "Take a selfie" : "Gallery");
            b.addProperty("CTATXT2", "Take photo");
            b.addProperty("NEXTSTEPCONTENT", "");
            b.add("NEXTSETPROMOTIONS", new JsonArray());
            order.add(b);
        }
        JsonObject o = ok();
        o.add("BADGEORDER", order);
        o.addProperty("SELECTEDTABID", "1");
        // the ID check and the liveness selfie check (settings invoidFlag, livenessFlag: both 1 offers the selfie check)
        o.addProperty("INVOIDFLAG", parseInt(store.settings("invoidFlag"), 0));
        o.addProperty("LIVENESSFLAG", parseInt(store.settings("livenessFlag"), 0));
        o.addProperty("PDFFLAG", 0);
        o.addProperty("GESTUREIMG", "");
        o.addProperty("AUTHKEY", "");
        return o;
    }

    private JsonObject mainPhoto(JsonObject me, Map<String, String> params) {
        int id = parseInt(p(params, "PHOTOID", "PHOTONO", "PHOTOPOS"), 1);
        int n = me.has("PHOTOS") ? me.get("PHOTOS").getAsInt() : 0;
        if (id < 1 || id > n) return fail(9, "No such photo");
        me.addProperty("MAINPHOTO", id);
        return ok();
    }

    // ---- safety, devices, calls ----

    /** A report or feedback: kept with its sender; a report names a member (REPORTON) who must exist. */
    private JsonObject feedback(JsonObject me, Map<String, String> params) {
        String on = p(params, "REPORTON");
        if (!on.isEmpty() && store.member(on) == null) return fail(4, "No member with this Matri ID");
        JsonObject r = new JsonObject();
        r.addProperty("FROM", Store.str(me, "MATRIID"));
        r.addProperty("REPORTON", on.trim().toUpperCase());
        r.addProperty("ABUSETYPE", p(params, "ABUSETYPE"));
        r.addProperty("COMMENTS", p(params, "Comments", "COMMENTS"));
        r.addProperty("PAGETYPE", p(params, "PageType", "PAGETYPE"));
        store.reports.add(r);
        JsonObject o = ok();
        o.addProperty("MESSAGE", "Thank you, we will look into it");
        return o;
    }

    /** The device registration (push / call id, REGID) of a logged-in member, kept for the calls that reach him. */
    private JsonObject saveDevice(JsonObject me, Map<String, String> params) {
        String regId = p(params, "REGID");
        if (me != null && !regId.isEmpty()) {
            me.addProperty("REGID", regId);
            me.addProperty("REGAPPTYPE", p(params, "APPTYPE"));
        }
        return ok();
    }

    /** Before a video call: a free caller is asked to upgrade; a paid one gets the device the other member registered (REGID, empty without one). */
    private JsonObject videoCall(JsonObject me, Map<String, String> params) {
        JsonObject other = store.member(p(params, "OPPOSITEID"));
        if (other == null) return fail(4, "No member with this Matri ID");
        if (!Store.paid(me)) return fail(11, "Upgrade to make video calls");
        JsonObject o = ok();
        o.addProperty("VIDEO", "1");
        o.addProperty("REGID", Store.str(other, "REGID"));
        o.addProperty("APPTYPE", Store.str(other, "REGAPPTYPE"));
        return o;
    }
}
