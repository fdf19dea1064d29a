/*
 * Holds two package descriptions side by side. PackageInfo2 gives a membership type, amount,
 * validity and benefits. UpsellingInfo gives an offer with a percentage, offer and actual amounts,
 * a currency, a package ID, benefits and a payment status block.
 */
package app.response;

/**
 * * Description: PackageUpsellResponse
 */
public class PackageUpsellResponse extends BaseResponse
{
    public String MOBILENO;
    public int TUMELIGIBLE;
    public String COMBOAVAILABLE;
    public String COMBOAPPSTORELINK;
    public PackageInfo2 PACKAGEINFO;
    public UpsellingInfo UPSELLING;
    public String ADDMATCHCONTENT;

    public String SUCCESSCONTENT;

    public static class PackageInfo2
    {
        public String BENIFITSTITLE;
        public String MEMBERSHIPTYPE;
        public String AMOUNT;
        public String PKGBENEFITS;
        public String PKGBENIFITIMG;
        public String VALIDITY;
        public String PKGBENIFITTITLE;
    }

    public static class UpsellingInfo
    {
        public String PERCENTAGE;
        public String OFFERAMOUNT;
        public String CURRENCY;
        public String VALIDITY;
        /**
         * Among the amounts only NORMALAMOUNT is an int. PERCENTAGE, OFFERAMOUNT and ACTUALAMOUNT
         * are Strings and need parsing before any arithmetic.
         */
        public int PKGID;
        public String BENIFITSTITLE;
        public int NORMALAMOUNT;
        public String ACTUALAMOUNT;
        public String MEMBERSHIPTYPE;
        public String COUNTRY;
        public String PKGBENEFITS;
        public String PKGBENIFITIMG;
        public String PKGBENIFITTITLE;
        public CitrusPayInfo CITRUSPAY;

        /**
         * This status block has the same shape as the one in MembershipDetailsResponse but lacks
         * that block's two extra card status ints. Its card classes are separate types, so values
         * cannot be passed between the two.
         */
        public static class CitrusPayInfo
        {
            public int CITRUSPAYNETBANKINGSTATUS;
            public int CITRUSPAYDEBITCARDSTATUS;
            public int CITRUSPAYGATEWAYSTATUS;
            public int CITRUSPAYCREDITCARDSTATUS;
            public CreditCardStatus CITRUSPAYCREDITCARDLIST;
            public DebitCardStatus CITRUSPAYDEBITCARDLIST;

            public String DISABLENETBANKINGLIST;

            public static class CreditCardStatus
            {
                public int MASTEROCARDSTATUS;
                public int VISACARDSTATUS;
                public int MASTERCARDSTATUS;
                public int DISCOVERCARDSTATUS;
                public int AMEXCARDSTATUS;
            }

            public static class DebitCardStatus
            {
                public int MASTEROCARDSTATUS;
                public int VISACARDSTATUS;
                public int MASTERCARDSTATUS;
                public int DISCOVERCARDSTATUS;
                public int AMEXCARDSTATUS;
            }
        }
    }
}
