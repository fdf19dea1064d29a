/*
 * Holds typed references to the views of the credit_debit_card layout, whose root is a ScrollView,
 * and creates them either by inflating that layout or by binding an already inflated root. bind
 * looks up every required child id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names the missing resource. Only when all lookups succeed
 * does it call the private constructor. An instance holds nothing beyond these final references,
 * so it lives and is dropped together with the view hierarchy it points into.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, because the constructor is private, and each public
 * field held a non-null view when bind found it.
 */
public final class CreditDebitCardBinding {
    /**
     * The same object as the public scroll field, because bind passes the root view for both;
     * getRoot and getRootScrollView both return it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Field names keep the spelling and case of the layout ids they mirror, so Rupay starts with a
     * capital letter. Renaming a field here does not change the id that bind searches for.
     */
    @NonNull
    public final ImageView Rupay;

    @NonNull
    public final ImageView americaMasestroCard;

    @NonNull
    public final EditText crdDbtCvv;

    @NonNull
    public final EditText creditDebitName;

    @NonNull
    public final EditText creditDebitNumber;

    @NonNull
    public final LinearLayout creditFrame;

    @NonNull
    public final LinearLayout debitPayOption;

    @NonNull
    public final RadioGroup debitRupayOption;

    @NonNull
    public final EditText expMonth;

    @NonNull
    public final EditText expYear;

    @NonNull
    public final LinearLayout layoutDebitOption;

    @NonNull
    public final LinearLayout layoutRupayOption;

    @NonNull
    public final TextView maestroAlert;

    @NonNull
    public final ImageView masestroCard;

    @NonNull
    public final ImageView masterCard;

    @NonNull
    public final EditText nameNri;

    /**
     * Each nri text input below is a TextInputEditText paired with a TextInputLayout field whose
     * name ends in Hint. The two are looked up under separate ids, so both must exist in the
     * layout.
     */
    @NonNull
    public final TextInputEditText nriAddress;

    @NonNull
    public final TextInputLayout nriAddressHint;

    @NonNull
    public final TextInputEditText nriCity;

    @NonNull
    public final TextInputLayout nriCityHint;

    @NonNull
    public final TextInputEditText nriCountry;

    @NonNull
    public final TextInputLayout nriCountryHint;

    @NonNull
    public final TextInputEditText nriState;

    @NonNull
    public final TextInputLayout nriStateHint;

    @NonNull
    public final TextInputEditText nriZip;

    @NonNull
    public final TextInputLayout nriZipHint;

    @NonNull
    public final TextView payBtn;

    @NonNull
    public final TextView payBtnRupay;

    @NonNull
    public final RadioButton radioDebit;

    @NonNull
    public final RadioButton radioRupay;

    @NonNull
    public final TextView recurrKnowMore;

    @NonNull
    public final CheckBox recurringCheck;

    @NonNull
    public final RelativeLayout recurringContainer;

    /**
     * Not found by a child lookup: bind assigns the root itself, so this field and rootView refer
     * to one ScrollView.
     */
    @NonNull
    public final ScrollView scroll;

    /**
     * Stands alone; unlike the nri fields, it has no matching TextInputEditText field in this
     * class.
     */
    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView visaCard;

    @NonNull
    public final CheckBox whatsAppconsentCheckbox;

    @NonNull
    public final LinearLayout whatsappConsentLayout;

    /**
     * Takes every view by position in field order. Many parameters share a type (several
     * ImageView, EditText, TextView and LinearLayout), so swapping two same-typed arguments in the
     * call from bind still compiles but points fields at the wrong views.
     */
    private CreditDebitCardBinding(@NonNull ScrollView rootView, @NonNull ImageView Rupay,
            @NonNull ImageView americaMasestroCard, @NonNull EditText crdDbtCvv,
            @NonNull EditText creditDebitName, @NonNull EditText creditDebitNumber,
            @NonNull LinearLayout creditFrame, @NonNull LinearLayout debitPayOption,
            @NonNull RadioGroup debitRupayOption, @NonNull EditText expMonth,
            @NonNull EditText expYear, @NonNull LinearLayout layoutDebitOption,
            @NonNull LinearLayout layoutRupayOption, @NonNull TextView maestroAlert,
            @NonNull ImageView masestroCard, @NonNull ImageView masterCard,
            @NonNull EditText nameNri, @NonNull TextInputEditText nriAddress,
            @NonNull TextInputLayout nriAddressHint, @NonNull TextInputEditText nriCity,
            @NonNull TextInputLayout nriCityHint, @NonNull TextInputEditText nriCountry,
            @NonNull TextInputLayout nriCountryHint, @NonNull TextInputEditText nriState,
            @NonNull TextInputLayout nriStateHint, @NonNull TextInputEditText nriZip,
            @NonNull TextInputLayout nriZipHint, @NonNull TextView payBtn,
            @NonNull TextView payBtnRupay, @NonNull RadioButton radioDebit,
            @NonNull RadioButton radioRupay, @NonNull TextView recurrKnowMore,
            @NonNull CheckBox recurringCheck, @NonNull RelativeLayout recurringContainer,
            @NonNull ScrollView scroll, @NonNull TextInputLayout textInputLayout,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ImageView visaCard,
            @NonNull CheckBox whatsAppconsentCheckbox, @NonNull LinearLayout whatsappConsentLayout) {
        this.rootView = rootView;
        this.Rupay = Rupay;
        this.americaMasestroCard = americaMasestroCard;
        this.crdDbtCvv = crdDbtCvv;
        this.creditDebitName = creditDebitName;
        this.creditDebitNumber = creditDebitNumber;
        this.creditFrame = creditFrame;
        this.debitPayOption = debitPayOption;
        this.debitRupayOption = debitRupayOption;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.layoutDebitOption = layoutDebitOption;
        this.layoutRupayOption = layoutRupayOption;
        this.maestroAlert = maestroAlert;
        this.masestroCard = masestroCard;
        this.masterCard = masterCard;
        this.nameNri = nameNri;
        this.nriAddress = nriAddress;
        this.nriAddressHint = nriAddressHint;
        this.nriCity = nriCity;
        this.nriCityHint = nriCityHint;
        this.nriCountry = nriCountry;
        this.nriCountryHint = nriCountryHint;
        this.nriState = nriState;
        this.nriStateHint = nriStateHint;
        this.nriZip = nriZip;
        this.nriZipHint = nriZipHint;
        this.payBtn = payBtn;
        this.payBtnRupay = payBtnRupay;
        this.radioDebit = radioDebit;
        this.radioRupay = radioRupay;
        this.recurrKnowMore = recurrKnowMore;
        this.recurringCheck = recurringCheck;
        this.recurringContainer = recurringContainer;
        this.scroll = scroll;
        this.textInputLayout = textInputLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.visaCard = visaCard;
        this.whatsAppconsentCheckbox = whatsAppconsentCheckbox;
        this.whatsappConsentLayout = whatsappConsentLayout;
    }

    /**
     * Gives the root as a plain View for callers that need only the hierarchy; getRootScrollView
     * returns the same object with its ScrollView type.
     */
    @NonNull
    public View getRoot() {
        return getRootScrollView();
    }

    @NonNull
    public ScrollView getRootScrollView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no layout parameters from
     * a parent.
     */
    @NonNull
    public static CreditDebitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreditDebitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and adds the root by hand afterwards, so the
        // binding wraps the inflated root itself rather than the parent that inflate returns when
        // attaching. When attachToParent is true, parent must be non-null, or addView is called on
        // null and throws NullPointerException.
        View root = inflater.inflate(R.layout.credit_debit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout: it has to be a ScrollView, or the casts to
     * ScrollView fail with ClassCastException, and it must contain every id looked up below.
     */
    @NonNull
    public static CreditDebitCardBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the first view that
        // was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it; the
        // only way out of the block without a break is returning a new binding.
        missingId: {
            id = R.id.Rupay;
            // findChildViewById searches the children of rootView for the id and returns null when
            // none matches. A view that has the id but is of another class fails the cast with
            // ClassCastException instead of reaching the null check.
            ImageView Rupay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (Rupay == null) {
                break missingId;
            }

            id = R.id.america_masestro_card;
            ImageView americaMasestroCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (americaMasestroCard == null) {
                break missingId;
            }

            id = R.id.crd_dbt_cvv;
            EditText crdDbtCvv = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (crdDbtCvv == null) {
                break missingId;
            }

            id = R.id.credit_debit_name;
            EditText creditDebitName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (creditDebitName == null) {
                break missingId;
            }

            id = R.id.credit_debit_number;
            EditText creditDebitNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (creditDebitNumber == null) {
                break missingId;
            }

            id = R.id.credit_frame;
            LinearLayout creditFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (creditFrame == null) {
                break missingId;
            }

            id = R.id.debit_pay_option;
            LinearLayout debitPayOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (debitPayOption == null) {
                break missingId;
            }

            id = R.id.debit_rupay_option;
            RadioGroup debitRupayOption = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (debitRupayOption == null) {
                break missingId;
            }

            id = R.id.exp_month;
            EditText expMonth = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (expMonth == null) {
                break missingId;
            }

            id = R.id.exp_year;
            EditText expYear = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (expYear == null) {
                break missingId;
            }

            id = R.id.layout_debit_option;
            LinearLayout layoutDebitOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDebitOption == null) {
                break missingId;
            }

            id = R.id.layout_rupay_option;
            LinearLayout layoutRupayOption = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRupayOption == null) {
                break missingId;
            }

            id = R.id.maestro_alert;
            TextView maestroAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (maestroAlert == null) {
                break missingId;
            }

            id = R.id.masestro_card;
            ImageView masestroCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (masestroCard == null) {
                break missingId;
            }

            id = R.id.master_card;
            ImageView masterCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (masterCard == null) {
                break missingId;
            }

            id = R.id.name_nri;
            EditText nameNri = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameNri == null) {
                break missingId;
            }

            // From here the nri lookups alternate between an edit field and its layout, and either
            // one being absent stops binding with that id's name.
            id = R.id.nri_address;
            TextInputEditText nriAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nriAddress == null) {
                break missingId;
            }

            id = R.id.nri_address_hint;
            TextInputLayout nriAddressHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nriAddressHint == null) {
                break missingId;
            }

            id = R.id.nri_city;
            TextInputEditText nriCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nriCity == null) {
                break missingId;
            }

            id = R.id.nri_city_hint;
            TextInputLayout nriCityHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nriCityHint == null) {
                break missingId;
            }

            id = R.id.nri_country;
            TextInputEditText nriCountry = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nriCountry == null) {
                break missingId;
            }

            id = R.id.nri_country_hint;
            TextInputLayout nriCountryHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nriCountryHint == null) {
                break missingId;
            }

            id = R.id.nri_state;
            TextInputEditText nriState = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nriState == null) {
                break missingId;
            }

            id = R.id.nri_state_hint;
            TextInputLayout nriStateHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nriStateHint == null) {
                break missingId;
            }

            id = R.id.nri_zip;
            TextInputEditText nriZip = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (nriZip == null) {
                break missingId;
            }

            id = R.id.nri_zip_hint;
            TextInputLayout nriZipHint = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nriZipHint == null) {
                break missingId;
            }

            // Both pay ids are read as TextView, so any TextView subclass placed under those ids
            // passes the cast.
            id = R.id.pay_btn;
            TextView payBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.pay_btn_rupay;
            TextView payBtnRupay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (payBtnRupay == null) {
                break missingId;
            }

            id = R.id.radio_debit;
            RadioButton radioDebit = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioDebit == null) {
                break missingId;
            }

            id = R.id.radio_rupay;
            RadioButton radioRupay = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioRupay == null) {
                break missingId;
            }

            id = R.id.recurr_know_more;
            TextView recurrKnowMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recurrKnowMore == null) {
                break missingId;
            }

            id = R.id.recurring_check;
            CheckBox recurringCheck = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (recurringCheck == null) {
                break missingId;
            }

            id = R.id.recurring_container;
            RelativeLayout recurringContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (recurringContainer == null) {
                break missingId;
            }

            // No lookup and no null check: the root is reused for this field, and id is not
            // reassigned, because nothing here can fail.
            ScrollView scroll = (ScrollView) rootView;

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.visa_card;
            ImageView visaCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (visaCard == null) {
                break missingId;
            }

            // Ids are matched exactly as written, including the mixed case of
            // whatsAppconsentCheckbox and whatsappConsentLayout, which differ from each other in
            // capitalisation.
            id = R.id.whatsAppconsentCheckbox;
            CheckBox whatsAppconsentCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (whatsAppconsentCheckbox == null) {
                break missingId;
            }

            id = R.id.whatsappConsentLayout;
            LinearLayout whatsappConsentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (whatsappConsentLayout == null) {
                break missingId;
            }

            // Reached only when every lookup found its view; the argument order must match the
            // constructor's parameter order exactly.
            return new CreditDebitCardBinding((ScrollView) rootView, Rupay, americaMasestroCard,
                    crdDbtCvv, creditDebitName, creditDebitNumber, creditFrame, debitPayOption,
                    debitRupayOption, expMonth, expYear, layoutDebitOption, layoutRupayOption,
                    maestroAlert, masestroCard, masterCard, nameNri, nriAddress, nriAddressHint,
                    nriCity, nriCityHint, nriCountry, nriCountryHint, nriState, nriStateHint, nriZip,
                    nriZipHint, payBtn, payBtnRupay, radioDebit, radioRupay, recurrKnowMore,
                    recurringCheck, recurringContainer, scroll, textInputLayout, textView4,
                    textView5, visaCard, whatsAppconsentCheckbox, whatsappConsentLayout);
        }
        // Turns the numeric id left by the failed lookup into its resource name, of the form
        // package:id/exp_year when exp_year is absent, and reports it in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
