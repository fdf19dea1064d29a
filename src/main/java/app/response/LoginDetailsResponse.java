/*
 * Public fields with no methods, so whatever fills the object decides which fields are set.
 * Top-level flags, counters and timers are ints and read 0 when unassigned. Text fields and nested
 * objects read null instead. The nested types group related parts of the reply, and PROFILEIDS
 * gathers ProfileId entries under string keys.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Login / member-stats reply: profile ids, web view settings, partner preference, flags and timers the app keeps after login.
 */
public class LoginDetailsResponse extends BaseResponse {

    public String PAGETYPE;
    public String RESETTYPE;
    public String ERRORMSG;
    public String MESSAGE;
    public String ACCEPTMATCHFLAG;
    public WebView WEBVIEW;
    public MemberStats MEMBERSTATS;
    public PartnerPrefMember MEMBERPREF;
    public int DNDENABLED;
    /**
     * Maps each string key to a list of profile entries. HashMap keeps no key order, unlike the
     * LinkedHashMap lists in the other responses.
     */
    public HashMap<String, ArrayList<ProfileId>> PROFILEIDS;
    public int DYNAMICARRAYFLAG;
    public String PKGBENIFIT;
    public String PKGBENIFITIMG;
    public String PKGBENIFITTITLE;
    public int RETROAPITimer;
    public int MEMBERSTATUS;
    public PaymentOffer PAYMENTOFFER;
    public int SURVEYCOUNT;
    public String PPAWARENESSBANNER;
    public String CHATURL;
    public int CHATENABLE;
    public String WCVMFILTER;
    public AppIntermediate APP_INTERMEDIATE;
    public String MOBILENO;
    public String TOKENID;
    public String COUNTRYCODE;
    public String ERRMSG;
    public int FAILURECOUNT;
    public int RESTIMEOUT;
    public int NODECALL;
    public int GRAPHQLFLAG;
    public String SURVEYURL;
    public int RETRORETRYATTEMPT;
    public String MATRIID;
    public String PASSWORD;

    /**
     * Covers the same kinds of preference as AdvanceSearchResponse.MemberPref, but it uses this
     * file's string Range, so ages and heights arrive as text.
     */
    public static class PartnerPrefMember {
        public String GENDER;
        public Range AGE;
        public Range HEIGHT;
        /**
         * java.util.ArrayList written in full here and the imported ArrayList in Lifestyle name
         * the same class.
         */
        public java.util.ArrayList<String> MARITALSTATUS;
        public java.util.ArrayList<String> RELIGION;
        public java.util.ArrayList<String> MOTHERTONGUE;
        public java.util.ArrayList<String> CASTE;
        public java.util.ArrayList<String> EDUCATION;
        public java.util.ArrayList<String> EDUCATIONID;
        public java.util.ArrayList<String> GOTHRAIDRIGHT1;
        public java.util.ArrayList<String> ANCESTRALSTATE;
        public java.util.ArrayList<String> EMPLOYEDIN;
        public java.util.ArrayList<String> EMPLOYIN;
        public IncomePref INCOMEPREF;
        public java.util.ArrayList<String> COUNTRY;
        public java.util.ArrayList<String> RESIDINGSTATE;
        public java.util.ArrayList<String> PHYSICALSTATUS;
        public Lifestyle LIFESTYLE;
        public java.util.ArrayList<String> CITIZENSHIP;
        public java.util.ArrayList<String> DOSHAM;
        public java.util.ArrayList<String> SUBCASTE;
        /**
         * Holds one string, not a list as most preference fields here do. EXCLUDEOCCUPATIONIDS
         * further down is the same.
         */
        public String SUBCASTEVALUES;
        public java.util.ArrayList<String> HAVINGCHILDREN;
        public java.util.ArrayList<String> STARPREF;
        public java.util.ArrayList<String> MATCHOCCUPATION;
        public java.util.ArrayList<String> RESIDINGCITY;
        public String EXCLUDEOCCUPATIONIDS;
        public java.util.ArrayList<String> RESIDENTSTATUS;
    }

    /**
     * Mixes int switches (WEBVIEWROUTER, WEBVIEWINTERMEDIATE, PAYMENTWEBVIEW), which read 0 when
     * unassigned, with string values such as CCLRFLAG.
     */
    public static class WebView {
        public String WEBVIEWURL;
        public String WEBVIEWBASEURL;
        public int WEBVIEWROUTER;
        public int WEBVIEWINTERMEDIATE;
        public String CCLRFLAG;
        public int PAYMENTWEBVIEW;
        public String WEBVIEWNOTIFICATION;
        public String WEBVIEWMAILER;
    }

    /**
     * Every field is a String, NOOFPHOTOS included, so a photo count must be parsed before any
     * arithmetic.
     */
    public static class MemberStats {
        public String PARTNERPREFSET;
        public String PHOTOAVAILABLE;
        public String NOOFPHOTOS;
        public String PHOTOTHUMB;
    }

    /**
     * One entry of a PROFILEIDS list. Flags such as HOROSCOPEAVAILABLE, PHONEVERIFY and CBSSTATUS
     * are ints, while SECPHONEAVAILABLE and PROFILEVALIDATED are strings.
     */
    public static class ProfileId {
        public String MATRIID;
        public String MEMNAME;
        public String MHASHID;
        public String SECPHONEAVAILABLE;
        public String COUNTRYKEY;
        public int HOROSCOPEAVAILABLE;
        public int LASTLOGIN;
        public String PROFILEVALIDATED;
        public String MEMTYPE;
        public int PHONEVERIFY;
        public int CBSSTATUS;
        // The member's own details: her state and city, badges and rewards, and what the dashboard's completion cards read.
        public String STATEKEY;
        public String CITYKEY;
        public String TRUSTBADGESTATUS;
        public String IDENTITYBADGEVERIFIED;
        public String ENABLEREWARDS;
        public String REWARDUSERTYPE;
        public String PCSSCORE;
        public String EDUCATION;
        public String EDUCATIONDETAIL;
        public String OCCUPATION;
        public String OCCUPATIONDETAIL;
        public String FATHEROCCUPATION;
        public String MOTHEROCCUPATION;
        public String SIBLINGDETAILS;
        public String PPSTATUS;
        public String EATINGHABITS;
        public String DRINKINGHABITS;
        public String SMOKINGHABITS;
        public String STAR;
        public String GOTHRAID;
        /**
         * An int here, while PartnerPrefMember.MOTHERTONGUE is a list of strings.
         */
        public int MOTHERTONGUE;
        /**
         * A long, so a value above 2,147,483,647 fits without int overflow.
         */
        public long ANNUALINCOME;
        public String HOBBIESINTEREST;
        public String PHOTOPROTECTED;
    }

    public static class PaymentOffer {
        public String COMPAIGNBANNER;
        public String COMPAIGNBANNERCLICK;
        public int ELITEPROMOENABLE;
    }

    public static class AppIntermediate {
        public String MODULE;
        public String URL;
        public String PROMOTYPE;
    }

    /**
     * String bounds, unlike the int Range in AdvanceSearchResponse and ContactFilterResponse. They
     * must be parsed before comparing, because as text "9" sorts after "21".
     */
    public static class Range {
        public String FROM;
        public String TO;
    }

    /**
     * Income bounds are strings as well and need the same parsing as Range.
     */
    public static class IncomePref {
        public String STINCOME;
        public String ENDINCOME;
    }

    /**
     * Habit preferences are lists here, while ProfileId keeps the member's own habits as single
     * strings.
     */
    public static class Lifestyle {
        public ArrayList<String> DRINKING;
        public ArrayList<String> EATING;
        public ArrayList<String> SMOKING;
    }
}
