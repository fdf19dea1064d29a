/*
 * Data-binding model for the registration form. Each input is an ObservableField<String> that
 * starts as an empty string, so bound views see changes to it directly. Visibility flags, labels
 * and hints are plain public fields, and bound views learn of their changes only through the
 * matching setters. Every setter assigns its field and then calls notifyPropertyChanged(0); in
 * Android data binding, id 0 is BR._all, which asks every binding on this object to re-evaluate,
 * not just the one that changed.
 */
package com.seldenor.registration;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.seldenor.BmAppstate;
import com.seldenor.R;

public class RegisterController extends BaseObservable {

    /**
     * Every field starts as "" rather than null, so readers and bound views get an empty string
     * until input arrives.
     */
    public final ObservableField<String> MemProfileFor      = new ObservableField<>("");
    public final ObservableField<String> MemName            = new ObservableField<>("");
    public final ObservableField<String> MemEmail           = new ObservableField<>("");

    public final ObservableField<String> MemMobile          = new ObservableField<>("");
    /**
     * The country code is kept apart from the mobile number, and nothing in this class joins them.
     */
    public final ObservableField<String> MemCcode          = new ObservableField<>("");

    public final ObservableField<String> MemDob             = new ObservableField<>("");
    public final ObservableField<String> MemPassword        = new ObservableField<>("");
    public final ObservableField<String> MemMotherTongue    = new ObservableField<>("");
    public final ObservableField<String> MemReligion        = new ObservableField<>("");
    public final ObservableField<String> MemCaste           = new ObservableField<>("");
    /**
     * Each Txt field holds its own value, separate from its same-named partner; nothing in this
     * class copies between the two.
     */
    public final ObservableField<String> MemCasteTxt        = new ObservableField<>("");
    public final ObservableField<String> MemSubCaste        = new ObservableField<>("");
    public final ObservableField<String> MemSubcasteTxt     = new ObservableField<>("");
    public final ObservableField<String> MemGothram         = new ObservableField<>("");
    public final ObservableField<String> MemGothramTxt      = new ObservableField<>("");
    public final ObservableField<String> MemDosham          = new ObservableField<>("");
    public final ObservableField<String> MemCountry         = new ObservableField<>("");
    public final ObservableField<String> MemState           = new ObservableField<>("");
    public final ObservableField<String> MemStateTxt        = new ObservableField<>("");
    public final ObservableField<String> MemCity            = new ObservableField<>("");
    public final ObservableField<String> MemCityTxt         = new ObservableField<>("");
    public final ObservableField<String> MemCitizen         = new ObservableField<>("");
    public final ObservableField<String> MemHeight          = new ObservableField<>("");
    public final ObservableField<String> MemWorth           = new ObservableField<>("");
    public final ObservableField<String> MemEducation       = new ObservableField<>("");
    public final ObservableField<String> MemEducationTxt    = new ObservableField<>("");
    public final ObservableField<String> MemOccupation      = new ObservableField<>("");
    public final ObservableField<String> MemEmployedin      = new ObservableField<>("");
    public final ObservableField<String> MemCurrency        = new ObservableField<>("");
    public final ObservableField<String> MemIncome          = new ObservableField<>("");
    public final ObservableField<String> MemIncomeRI        = new ObservableField<>("");
    public final ObservableField<String> MemAncestrial      = new ObservableField<>("");
    public final ObservableField<String> MemAncestrialTxt   = new ObservableField<>("");
    public final ObservableField<String> MemDescription     = new ObservableField<>("");

    /**
     * A plain String, so writing it directly does not refresh bound views; setcurrencyConvert
     * does.
     */
    public String currencyConvert = "";
    /**
     * Read from resources through BmAppstate's context when the controller is built, so that
     * context must exist before any instance is created.
     */
    public final ObservableField<String> aboutmelabel=new ObservableField<>(BmAppstate.getInstance().getContext().getResources().getString(R.string.registeration_frm_tv_about_you));
    /**
     * The flags below start false, and writing one directly skips the notify that its setter
     * sends.
     */
    public boolean citizenvis;
    public boolean unemployed;
    public boolean citytxtvis;
    public boolean cityetvis;
    public boolean stateetvis;
    public boolean statetxtvis;
    public boolean gothramet;
    public boolean gothramtxt;
    public boolean doshamdet;
    public boolean ancestrialvis;
    public boolean ancestxtvis;
    public boolean resistatvis;
    public boolean childrenvis;
    public boolean childrenlivingvis;
    public boolean eduothers;
    public boolean subcasteet;
    public boolean castefreetxt;
    public boolean subcastefreetxt;
    /**
     * Both labels come from resources at construction; setcastesubcasteHint overwrites them.
     */
    public String castelabel = BmAppstate.getInstance().getContext().getResources().getString(R.string.srch_frm_lbl_caste);
    public String subcastelabel=BmAppstate.getInstance().getContext().getResources().getString(R.string.reglabel_subcaste_optional);
    public boolean setdosam_vis;
    /**
     * Stays null until setRegNameHint is called.
     */
    public String regNameHint;


    /**
     * Every setter in this class follows the same pattern: assign the field, then notify id 0 so
     * all bound expressions refresh.
     */
    public void  setCitizenvis(boolean icitizenvis){
        citizenvis=icitizenvis;
        notifyPropertyChanged(0);
    }
    /**
     * Writes the unemployed field, whose name lacks the vis suffix the setter has.
     */
    public void  setUnemployedvis(boolean iunemployed){
        unemployed=iunemployed;
        notifyPropertyChanged(0);
    }
    public void  setCitytxtvis(boolean icitytxt){
        citytxtvis=icitytxt;
        notifyPropertyChanged(0);
    }
    /**
     * Writes cityetvis, not a field named after the setter.
     */
    public void  setCityselvis(boolean icityselvis) {
        cityetvis=icityselvis;
        notifyPropertyChanged(0);
    }
    /**
     * Writes stateetvis.
     */
    public void  setStateselvis(boolean istatesel){
        stateetvis=istatesel;
        notifyPropertyChanged(0);
    }
    public void  setStatetxtvis(boolean istatetxt){
        statetxtvis=istatetxt;
        notifyPropertyChanged(0);
    }
    /**
     * Writes gothramet; the next setter writes gothramtxt.
     */
    public void  setGothravis(boolean igothraet){
        gothramet=igothraet;
        notifyPropertyChanged(0);
    }
    public void  setGothratxtvis(boolean igothratxt){
        gothramtxt=igothratxt;
        notifyPropertyChanged(0);
    }
    /**
     * The method is spelled seDoshamdetvis, and it writes doshamdet.
     */
    public void  seDoshamdetvis(boolean idoshamdet){
        doshamdet=idoshamdet;
        notifyPropertyChanged(0);
    }
    public void  setAncesVis(boolean ianceVis){
        ancestrialvis=ianceVis;
        notifyPropertyChanged(0);
    }
    public void  setAncestxtVis(boolean iancestxtVis){
        ancestxtvis=iancestxtVis;
        notifyPropertyChanged(0);
    }
    public void  setResistatvis(boolean iresistat){
        resistatvis=iresistat;
        notifyPropertyChanged(0);
    }
    public void  setChildrenvis(boolean ichildvis){
        childrenvis=ichildvis;
        notifyPropertyChanged(0);
    }
    public void  setChildrenlivingvis(boolean ichildlivingvis){
       childrenlivingvis=ichildlivingvis;
        notifyPropertyChanged(0);
    }
    public void  setEduOthersVis(boolean ieducothers){
        eduothers=ieducothers;
        notifyPropertyChanged(0);
    }
    /**
     * These three write subcasteet, castefreetxt and subcastefreetxt, and their names lack the set
     * prefix.
     */
    public void  subcastvisibility(boolean isbucasteet){
        subcasteet=isbucasteet;
        notifyPropertyChanged(0);
    }
    public void castefreetxtvisibility(boolean icastetxt){
        castefreetxt=icastetxt;
        notifyPropertyChanged(0);
    }
    public void subcastfreetxtvisibility(boolean isubcastefreetxt){
        subcastefreetxt=isubcastefreetxt;
        notifyPropertyChanged(0);
    }
    /**
     * Updates both labels and sends one notify for the pair.
     */
    public void setcastesubcasteHint(String icastelabel,String isubcastelabel){
        castelabel=icastelabel;
        subcastelabel=isubcastelabel;
        notifyPropertyChanged(0);
    }
    public void setcurrencyConvert(String icurrencyConvert){
        currencyConvert = icurrencyConvert;
        notifyPropertyChanged(0);
    }
    /**
     * Writes setdosam_vis.
     */
    public void setdosam(boolean isetdosam_vis){
        setdosam_vis=isetdosam_vis;
        notifyPropertyChanged(0);
    }
    public void setRegNameHint(String iregNameHint){
        // Stored upper-cased in the default locale, so "name" becomes "NAME"; a null argument
        // throws NullPointerException before any notify.
        regNameHint =iregNameHint.toUpperCase();
        notifyPropertyChanged(0);
    }
}
