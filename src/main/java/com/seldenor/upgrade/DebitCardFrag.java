package com.seldenor.upgrade;

/**
 * The debit card tab of PaymentCardMain (India). The card form, its debit/Rupay option and the card payment
 * call are those of CreditCardFrag, which the NRI debit tab also uses directly; the arguments (NRI_CHECK,
 * upgrade_payment_price, addon_package, GA_track) are read there.
 */
public class DebitCardFrag extends CreditCardFrag {
}
