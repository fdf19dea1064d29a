/*
 * Holds the payment flow's settings as static fields, so every screen reads and writes the same
 * single copy. The fields keep Java defaults (0, false, null) until something assigns them.
 * savePackages copies a packages reply into only a subset of the fields; any field it skips keeps
 * whatever it held before. Many fields have near-identical names, so a reader must use the exact
 * field savePackages fills, or it will only ever see the default.
 */
package payment;

import app.response.PackagesResponse;

/**
 * The payment screens' shared state: the chosen package and plan, the country and currency, the help-line numbers
 * and the gateway switches that the packages reply carries.
 */
public final class PaymentConfig {

    /**
     * Private because the class only holds static state and is never instantiated.
     */
    private PaymentConfig() { }

    public static boolean addOnCheckFlag;
    public static boolean addonChecked;
    public static int amexCreditStatus;
    public static int amexDebitStatus;
    public static String analyticsAction;
    public static int citrusCredit;
    public static int citrusCreditAmex;
    public static int citrusCreditCardStatus;
    public static int citrusCreditDiscover;
    public static int citrusCreditMaestro;
    public static int citrusCreditMaster;
    public static int citrusCreditVisa;
    public static int citrusDebitCardStatus;
    public static int citrusGateway;
    /**
     * savePackages fills this from CITRUSPAYGATEWAYSTATUS; citrusPayGatewayStatus and
     * citrusGateway are separate fields that it does not write.
     */
    public static int citrusGatewayStatus;
    public static int citrusNetBankingStatus;
    public static int citrusNetbank;
    public static int citrusPayCreditCardStatus;
    public static int citrusPayDebitCardStatus;
    public static int citrusPayGatewayStatus;
    public static int citrusPayNetBankingStatus;
    public static String clientNumber;
    public static String country;
    public static String countryCode;
    public static String countryCodeName;
    public static String countryName;
    public static int creditAmexCardStatus;
    public static int creditAmexStatus;
    public static int creditDiscoverCardStatus;
    public static int creditDiscoverStatus;
    public static int creditMaestroCardStatus;
    public static int creditMaestroStatus;
    public static int creditMasterCardStatus;
    public static int creditMasterOCardStatus;
    /**
     * savePackages fills this from the first credit-card entry's MASTERCARDSTATUS;
     * creditMasterCardStatus, creditMasterOCardStatus and the other look-alikes are separate
     * fields that it leaves alone.
     */
    public static int creditMastercardStatus;
    public static int creditMasteroCardStatus;
    public static int creditMasterocardStatus;
    public static int creditVisaCardStatus;
    public static int creditVisaStatus;
    public static int curateEnabled;
    public static int curatedFlag;
    public static String currency;
    public static int debitAmexCardStatus;
    public static int debitAmexStatus;
    public static int debitDiscoverCardStatus;
    public static int debitDiscoverStatus;
    public static int debitMaestroCardStatus;
    public static int debitMaestroStatus;
    public static int debitMasterCardStatus;
    public static int debitMasterOCardStatus;
    public static int debitMastercardStatus;
    public static int debitMasteroCardStatus;
    public static int debitMasterocardStatus;
    public static int debitVisaCardStatus;
    public static int debitVisaStatus;
    public static String dialNumber;
    public static String[] disableNetBankingList;
    public static int discoverCreditStatus;
    public static int discoverDebitStatus;
    public static String gamoogaPriority;
    /**
     * Replaced only by a non-empty GAMOOGATAG, so it can outlive several replies.
     */
    public static String gamoogaTag;
    public static String gstNumber;
    public static String helplineNumber;
    /**
     * savePackages fills this field, not helplineNumber, supportNumber or tollFreeNumber.
     */
    public static String helplinePhone;
    public static int jusPayEnabled;
    public static int juspayCredit;
    public static int juspayCreditCardStatus;
    public static int juspayCreditStatus;
    public static int juspayDebitCardStatus;
    public static int juspayDebitStatus;
    public static int juspayEnabled;
    public static int masterCardCreditStatus;
    public static int masterCardDebitStatus;
    public static int masterOCreditStatus;
    public static int masterODebitStatus;
    public static int netBankEnabled;
    public static boolean netBankingIndia;
    public static boolean netBankingOverseas;
    public static String[] nonBankCitrus;
    public static String nriScreenName;
    public static String packageCurrency;
    public static int packageId;
    public static String packageName;
    public static String paymentCountKey;
    public static String paymentCountTag;
    public static String paymentCountry;
    public static boolean paymentEnabled;
    public static int paymentMode;
    public static String paymentSource;
    public static String phoneNumber;
    public static String pkgCurrency;
    public static String pkgName;
    public static String productId;
    public static int razorpayUpi;
    public static int recurringEnable;
    /**
     * savePackages writes this field; recurringEnable and recurringFlag are separate fields.
     */
    public static int recurringEnabled;
    public static int recurringFlag;
    public static int rewardFlag;
    public static int rewardId;
    public static int rewardsMode;
    public static int rewardsPending;
    public static String selectedPackageName;
    public static String supportNumber;
    public static String tollFreeNumber;
    public static String twinPackTitle;
    public static String txnReference;
    public static String txnStatus;
    public static int visaCreditStatus;
    public static int visaDebitStatus;
    public static int wapRegionalFlag;


    /**
     * Keeps the payment settings of a successful packages reply, the same values the rewards offer screen takes
     * from it before opening the payment options: tag, recurring/UPI/curated switches, twin-pack title, currency,
     * help-line number and the card gateway statuses.
     */
    public static void savePackages(PackagesResponse packages) {
        // A null or empty GAMOOGATAG keeps the earlier gamoogaTag instead of blanking it.
        if (packages.GAMOOGATAG != null && !packages.GAMOOGATAG.equalsIgnoreCase("")) {
            gamoogaTag = packages.GAMOOGATAG;
        }
        // These five values are copied without checks, so a null TWINPACKTITLE or PKGCURRENCY in
        // the reply overwrites the earlier text with null.
        recurringEnabled = packages.RECURRINGENABLE;
        razorpayUpi = packages.RAZORPAYUPI;
        twinPackTitle = packages.TWINPACKTITLE;
        pkgCurrency = packages.PKGCURRENCY;
        curatedFlag = packages.CURATEDFLAG;
        // PHONENO1 wins over PHONENO2. For example, if PHONENO1 is null and PHONENO2 is set,
        // PHONENO2 is used. If the helpline block is missing or both numbers are null,
        // helplinePhone keeps its earlier value.
        if (packages.PAYMENTHELPLINE != null) {
            if (packages.PAYMENTHELPLINE.PHONENO1 != null) {
                helplinePhone = packages.PAYMENTHELPLINE.PHONENO1;
            } else if (packages.PAYMENTHELPLINE.PHONENO2 != null) {
                helplinePhone = packages.PAYMENTHELPLINE.PHONENO2;
            }
        }
        // Without a CITRUSPAY block, none of the gateway or card statuses change.
        if (packages.CITRUSPAY != null) {
            wapRegionalFlag = packages.CITRUSPAY.WAPREGIONALFLAG;
            citrusGatewayStatus = packages.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
            citrusDebitCardStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
            citrusCreditCardStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
            citrusNetBankingStatus = packages.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
            juspayCreditCardStatus = packages.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
            juspayDebitCardStatus = packages.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
            // Card statuses come only from the first entry of each list, so each list needs that
            // entry. If a get(0) throws, the statuses assigned before it stay written and the rest
            // keep their old values.
            creditMastercardStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
            creditVisaStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
            // MASTEROCARDSTATUS feeds creditMaestroStatus, not any of the MasterO-named fields.
            creditMaestroStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
            creditAmexStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
            creditDiscoverStatus = packages.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
            // The debit list is copied the same way as the credit list, into the matching
            // debit…Status fields.
            debitMastercardStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
            debitVisaStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
            debitMaestroStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
            debitAmexStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
            debitDiscoverStatus = packages.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
        }
    }
}
