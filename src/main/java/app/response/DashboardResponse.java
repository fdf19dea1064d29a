/*
 * Gathers dashboard content into one response, with each kind of content in its own nested class:
 * promotion links, banners, offers, menu items, a success story, and lists of accepted and
 * awaiting profiles. Counts such as ACCEPTEDPROFILECOUNT and AWAITINGPROFILECOUNT are separate
 * ints beside their lists and are not computed from them, so the two can disagree. Only some
 * nested classes implement Serializable, and the outer class does not.
 */
package app.response;

import java.io.Serializable;
import java.util.ArrayList;

public class DashboardResponse extends BaseResponse {
    public DashboardPromoLinks PROMOTION;
    /**
     * This field is a DashboardMenuImages object, while DashboardPromoLinks has a String field of
     * the same name; the two are separate fields with different types.
     */
    public DashboardMenuImages FEMALESAFETYPRIVACY;
    public int TOTALREC;
    public int CHATBOTENABLESTATUS;
    public DashboardPromoContent FREE_MEMBER_CONTENT;
    /**
     * PAYMENTPROMOOFFERLIST and ADDONPROMOOFFERLIST share the DashboardPromoOffer shape but are
     * independent objects.
     */
    public DashboardPromoOffer PAYMENTPROMOOFFERLIST;
    public DashboardPromoOffer ADDONPROMOOFFERLIST;
    public DashboardBanner PHOTO_PRIVACY_CONTENT;
    public ArrayList<DashboardLeftMenuItem> EXPLORE;
    public DashboardSuccessStory SUCCESSSTORIES;
    public ArrayList<DashboardPromoLanding> OTHERPROMOLIST;
    /**
     * Elements are typed only as Object, so each one must be cast or converted before its fields
     * can be read.
     */
    public ArrayList<Object> RECORDLIST;
    public int ACCEPTEDDATE;
    public String ACCEPTMATRIID;
    /**
     * This count is held apart from ACCEPTEDPROFILELIST; nothing here keeps it equal to the list's
     * size.
     */
    public int ACCEPTEDPROFILECOUNT;
    public ArrayList<DashboardAcceptedProfile> ACCEPTEDPROFILELIST;
    public int AWAITINGPROFILECOUNT;
    public ArrayList<DashboardAwaitingProfile> AWAITINGPROFILELIST;

    public static class DashboardPromoLinks {
        public String VIDEOPROMO;
        public String FEMALESAFTY;
        public String IDENTITY;
        public String TRUSTBADGE;
        public String HORO;
        public String RESTRICTIONPROMO;
        public String SECURECONNECTPROMO;
        public String EDITPREFERENCE;


        /**
         * Unlike the other fields of this class, this one shares its name with a field of the
         * outer class, where it has a different type.
         */
        public String FEMALESAFETYPRIVACY;
    }
    /**
     * One of the nested classes that implement Serializable. Java serialization works for
     * instances of this class, but not for the enclosing DashboardResponse.
     */
    public static class DashboardPromoContent implements Serializable {
        public String HEADER_CONTENT;
        public String HORO_CONTENT;
        public String PHOTO_CONTENT;
        public String INSTTUTION_CONTENT;
        /**
         * STRIP_COLOR_VALUE is an int, while the colour fields in DashboardPromoOffer are Strings,
         * so the two need different handling.
         */
        public int STRIP_COLOR_VALUE;
        public String PAYMENT_PROMO_CONTENT;
    }

    /**
     * Every text, colour and style value here is a String, so any parsing of colours or styles
     * falls to the caller.
     */
    public static class DashboardPromoOffer {
        public String PCKID;
        public String OFFERVALINRS;
        public String BOTTOMTEXT;
        public String URL;
        public String HEADING;
        public String OFFERCONTENT;
        public String OFFERTEXTCOLOR;
        public String OFFERSUBCONTENT;
        public String OFFERSUBCONTENTTEXTCOLOR;
        public String HEADINGTEXTCOLOR;
        public String BOTTOMTEXTCOLOR;
        public String CTATEXTCOLOR;
        public String CTATEXT;
        public String CTABGCOLOR;
        public String BGIMAGE;
        public String OFFERTEXTSTYLE;
        public String HEADINGTEXTSTYLE;
        public String BOTTOMTEXTSTYLE;
        public String OFFERSUBCONTENTTEXTSTYLE;
        public String CTATEXTSTYLE;
    }
    public static class DashboardPromoLanding
    {
        public String LANDING;
        public String PROMOTIONBANNER;
    }
    public static class DashboardSuccessStory {
        public String PHOTO;
        public String CONTENT;
        public String CTA;
    }
    /**
     * Every field has a default (empty strings and LANDING 0), so a freshly built item has no null
     * fields.
     */
    public static class DashboardLeftMenuItem implements Serializable {
        public String TITLE ="";
        public String ICON ="";
        public String URL ="";
        public String ID="";
        public int LANDING = 0;
        public String LEFTMENU = "";
    }

    public static class DashboardMenuImages implements Serializable {
        public String MENUIMAGE;
        public String MANAGEPHOTOIMAGE;
        public String LISTVIEWBANNER;
        public String PRIVACYLANDINGURL;
    }

    public static class DashboardBanner implements Serializable {
        public String HEADING_CONTENT;
        public String CONTENT_1;
        public String IMAGE_URL;
        public String CTA_1;
        public String CTA_2;
    }
    public static class DashboardAwaitingProfile
    {
        public String MATRIID;
        public String PHOTO;
        public String NAME;
        public String PHONENO;
    }
    /**
     * Has the same fields as DashboardAwaitingProfile plus COMTYPE; the two classes are unrelated
     * types and cannot be used in place of each other.
     */
    public static class DashboardAcceptedProfile
    {
        public String MATRIID;
        public String PHOTO;
        public String NAME;
        public String PHONENO;
        public String COMTYPE;
    }
    /**
     * SUBCASTE, CASTE and RELIGION start as empty strings, while the other String fields start as
     * null; PROFILESTATUS is the only int.
     */
    public static class DashboardMatchProfile {

        public String STATE ;
        public String CITY;
        public String LASTLOGIN;
        public String EDUCATION;
        public int PROFILESTATUS;
        public String HOROPROTECTED;
        public String HIGHLIGHTTYPE;
        public String THUMBNAME;
        public String ONLINESTATUS;
        public String NAME;
        public String BasicDetails;
        public String SUBCASTE="";
        public String CASTE="";
        public String GENDER;
        public String RELIGION="";
        public String PHOTOPROTECTED;
        public String MATRIID;
        public String HOROTYPE;
        public String COUNTRY;
        public String OCCUPATION;
        public String IGNORED;
        public String BLOCKED;
        public String HOROSCOPEAVAILABLE;
        public String PHOTOCOUNT;
        public String PHOTOIMAGE;
        public String PHOTOAVAILABLE;
        public String AGE;
        public String NRITAG;
        public String HEIGHT;
        public String PHONEVERIFIED;
    }
}
