/*
 * Holds a member's plan and account extras. These include contact strings, helpline numbers,
 * membership details, counts left for mobile numbers, prospects and SMS, a portfolio manager,
 * auto-renewal data and add-on packages. Add-on data comes in two shapes. ADDONPKG holds renewal
 * dates and counts left for each of three add-ons. ADDONPKGINFO holds rates, durations and IDs for
 * the same three, plus a payment status block. Several top-level ints stand as plain values that
 * no code here interprets.
 */
package app.response;

/**
 * Description: MembershipDetailsResponse
 */
public class MembershipDetailsResponse extends BaseResponse
{
    public String MOBILENO;
    public String EMAILID;
    /**
     * HOROSCOPEAVAILABLE is an int here but a String in InboxProfile and SearchProfile, so the
     * type differs between responses.
     */
    public int HOROSCOPEAVAILABLE;
    public PaymentHelpline PAYMENTHELPLINE;
    public MembershipDetails MEMBERSHIPDET;
    public MobileNumberCount MOBILENOCNT;
    public ProspectsCount PROSPECTSCNT;
    public SmsCount SMSCOUNT;
    public String PRIMERETEXT;
    public String PRIMEREPHONENO;
    public PortfolioManager PORTFOLIOMANAGER;
    public AutoRenewalList AUTORENEWALLIST;
    public AddonPackage ADDONPKG;
    public AddonPackageInfo ADDONPKGINFO;
    public int RENEWPKGID;
    public int RELIGION;
    public String PAYTMOFFER;
    public int PAYTMPAY;
    public int REMOVALFLAG;
    public int RAZORPAYUPI;

    /**
     * Groups price data for the three add-ons that AddonPackage tracks, plus one currency string
     * and a payment status block.
     */
    public static class AddonPackageInfo
    {
        public AstroMatchPackage ASTROMATCH;
        public TopPlacementPackage TOPPLACEMENT;
        public ProfileHighlighterPackage PROFILEHIGHLIGHTER;
        public CitrusPayStatus CITRUSPAY;
        /**
         * PKGCURRENCY sits at this level rather than in each package, so all three packages share
         * one currency string.
         */
        public String PKGCURRENCY;

        /**
         * Holds per-card ints for credit and debit cards, overall status ints, and the disabled
         * net banking entries as a single String.
         */
        public static class CitrusPayStatus
        {
            public int CITRUSPAYCREDITCARDSTATUS;
            public CreditCardStatusInfo CITRUSPAYCREDITCARDLIST;
            public DebitCardStatusInfo CITRUSPAYDEBITCARDLIST;
            public int CITRUSPAYDEBITCARDSTATUS;
            public int CITRUSPAYNETBANKINGSTATUS;
            public int CITRUSPAYGATEWAYSTATUS;
            public String DISABLENETBANKINGLIST;
            public int JUSPAYCREDITCARDSTATUS;
            public int JUSPAYDEBITCARDSTATUS;

            /**
             * CreditCardStatusInfo and DebitCardStatusInfo declare the same five ints in a
             * different order; since fields are read by name, the order changes nothing.
             */
            public static class CreditCardStatusInfo
            {
                public int MASTEROCARDSTATUS;
                public int VISACARDSTATUS;
                public int MASTERCARDSTATUS;
                public int DISCOVERCARDSTATUS;
                public int AMEXCARDSTATUS;
            }

            public static class DebitCardStatusInfo
            {
                public int AMEXCARDSTATUS;
                public int DISCOVERCARDSTATUS;
                public int MASTERCARDSTATUS;
                public int MASTEROCARDSTATUS;
                public int VISACARDSTATUS;
            }
        }

        /**
         * PKGDISCOUNTEDRATE is a String while PKGRATE and PKGACTUALRATE are ints, so comparing the
         * discounted rate with the others needs a parse first.
         */
        public static class AstroMatchPackage
        {
            public int PKGACTUALRATE;
            public int PKGID;
            public String PKGDISCOUNTEDRATE;
            public int MATCHCOUNT;
            public int PKGDURATION;
            public int PKGRATE;
            public String PKGNAME;
            public String LANDINGURL;
        }

        /**
         * Of the three package classes, this is the only one without MATCHCOUNT.
         */
        public static class ProfileHighlighterPackage
        {
            public int PKGACTUALRATE;
            public int PKGID;
            public String PKGDISCOUNTEDRATE;
            public int PKGDURATION;
            public int PKGRATE;
            public String PKGNAME;
            public String LANDINGURL;
        }

        public static class TopPlacementPackage
        {
            public int PKGACTUALRATE;
            public int PKGID;
            public String PKGDISCOUNTEDRATE;
            public int PKGDURATION;
            public int PKGRATE;
            public String PKGNAME;
            public int MATCHCOUNT;
            public String LANDINGURL;
        }
    }

    public static class AddonPackage
    {
        public TopPlacementInfo TOPPLACEMENT;
        public AstroMatchCount ASTROMATCH;
        public ProfileHighlighterInfo PROFILEHIGHLIGHTER;
        /**
         * TOTALADDONCNT is a String, so it needs parsing before any arithmetic.
         */
        public String TOTALADDONCNT;

        public static class TopPlacementInfo
        {
            public String LASTRENEWED;
            public String RENEWEDDUEDATE;
            public String PACKAGEVALIDITY;
        }

        /**
         * Unlike the other two add-ons, which carry renewal dates, this one tracks counts left and
         * total as Strings, in the same way as the SMS, prospects and mobile number counts.
         */
        public static class AstroMatchCount
        {
            public String COUNTLEFT;
            public String TOTALCOUNT;
        }

        public static class ProfileHighlighterInfo
        {
            public String LASTRENEWED;
            public String RENEWEDDUEDATE;
            public String PACKAGEVALIDITY;
        }
    }

    public static class AutoRenewalList
    {
        public int AUTORENEWALSTATUS;
        public String PKGCONTENT;
        public String PKGTOLLFREENUMBER;
        public String PKGBENIFITIMG;
        public String PKGBENIFIT;
        public String PKGPROFILEHIGHLIGHTER;
        public int PKGTOTALPAYMENTCOUNT;
    }

    public static class PortfolioManager
    {
        public String PHOTOURL;
        public String NAME;
        public String PHONENO;
    }

    /**
     * SmsCount, ProspectsCount and MobileNumberCount have identical fields but are separate types,
     * so code written for one cannot take another.
     */
    public static class SmsCount
    {
        public String COUNTLEFT;
        public String TOTALCOUNT;
    }

    public static class ProspectsCount
    {
        public String COUNTLEFT;
        public String TOTALCOUNT;
    }

    public static class MobileNumberCount
    {
        public String COUNTLEFT;
        public String TOTALCOUNT;
    }

    public static class MembershipDetails
    {
        public String MEMBERSHIPSTATUS;
        public String MEMBERSHIPTYPE;
        public String MEMBERSHIPVALIDITY;
        public String MATRIMONYID;
        public String LASTRENEWED;
        public String RENEWALDUEDATE;
        public String NOTECONTENT;
    }

    public static class PaymentHelpline
    {
        public String PHONENO1;
        public String PHONENO2;
    }
}
