/*
 * Describes the packages on offer and the payment options for buying them. The package list holds
 * names only. Two map types key lists of rates or package details by string, and each also carries
 * a PKG field of the same shape. An entry can therefore sit in the map itself or under PKG.
 * Integer flags switch payment routes, and the nested classes group gateway, card and helpline
 * settings.
 */
package app.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class PackagesResponse extends BaseResponse {


    public ArrayList<PackageName> PACKAGELIST;
    public PackageMap ADDONPKGINFO;
    public int PAYPALENABLE, PAYTMPAY, RAZORPAYUPI, CURATEDFLAG, RECURRINGENABLE, REMOVALFLAG, TWINPACKFLAG;
    public PackageInfoMap PKGINFO;
    public PayuDetails PAYUDET;
    public CitrusPayDetails CITRUSPAY;
    public PaymentHelpline PAYMENTHELPLINE;
    /**
     * Only GAMOOGATAG starts as an empty string; every other String in this declaration starts
     * null.
     */
    public String TOIPKGNAME, TWINPACKTITLE, PKGCURRENCY, OFFERTXT, PAYTMOFFER, UPSELLING_PH, UPSELLING_PHMONTH, UPSELLINGFLAG, UPSELLING_PHONOS, GAMOOGATAG = "";
    public String GSTPERC;
    public String MOBILENO, EMAILID;

    public static class PackageMap extends HashMap<String, ArrayList<PackageRate>> {
        /**
         * HashMap is Serializable, so this fixes the stream version for the subclass.
         */
        private static final long serialVersionUID = 1L;
        public HashMap<String, ArrayList<PackageRate>> PKG;
    }

    public static class PackageRate {
        public int PKGDURATION, PKGACTUALRATE, PKGID, PKGRATE;
        public String PKGDISCOUNTEDRATE, PKGNAME;
    }

    public static class PackageInfoMap extends HashMap<String, ArrayList<PackageInfo2>> {
        private static final long serialVersionUID = 1L;
        public HashMap<String, ArrayList<PackageInfo2>> PKG;
    }

    public static class PackageInfo2 {
        public int PKGDURATION, PKGACTUALRATE, PKGPHONECOUNT, PKGDISCOUNTEDRATE, PKGRATE, PKGID, BUYERCHOICE;
        public String PKGNAME, PKGBENIFIT, PKGBENIFITIMG, TOIPUBLISHDATE, TOIPKGAMOUNT, LINEARCONTENT, CHOICEIMGAE;
    }

    /**
     * Unlike the other nested classes, it implements Serializable, so a package name can go
     * through Java serialization.
     */
    public static class PackageName implements Serializable {
        public String PACKAGENAME;
    }

    public static class CitrusPayDetails {
        public String DISABLENETBANKINGLIST;
        public ArrayList<CardStatus> CITRUSPAYCREDITCARDLIST, CITRUSPAYDEBITCARDLIST;
        public int CITRUSPAYGATEWAYSTATUS, CITRUSPAYNETBANKINGSTATUS, CITRUSPAYDEBITCARDSTATUS, CITRUSPAYCREDITCARDSTATUS, WAPREGIONALFLAG, JUSPAYCREDITCARDSTATUS, JUSPAYDEBITCARDSTATUS;
    }

    /**
     * {@link PackagesResponse.CitrusPayDetails}
     */
    public static class CardStatus {
        public int VISACARDSTATUS, MASTERCARDSTATUS, DISCOVERCARDSTATUS, MASTEROCARDSTATUS, AMEXCARDSTATUS;
    }

    public static class PayuDetails {
        public int PAYUSTATUS;
        public String PAYUDISCOUNT, PAYUPERCENTAGE;
    }

    public static class PaymentHelpline {
        public String PHONENO1, PHONENO2;
    }
}
