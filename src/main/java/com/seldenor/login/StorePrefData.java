package com.seldenor.login;

import android.content.Context;

import com.seldenor.AppState;

import java.util.ArrayList;

import app.response.LoginDetailsResponse;
import app.response.SearchUrlBuilder;
import prefs.PreferenceStore;

/**
 * Keeps the member details of a successful login reply for the screens that read them later.
 * setUserMemDetAppStatevalue fills AppState at once, before the home screen is loaded. The seven
 * parts from getRunnable are handed to the TaskHolder executor; each stores one part of the reply
 * under the keys its readers use, and they run in no fixed order.
 */
public class StorePrefData {

    private static StorePrefData instance;

    public static synchronized StorePrefData getInstance() {
        if (instance == null) {
            instance = new StorePrefData();
        }
        return instance;
    }

    /**
     * The member of the first profile in PROFILEIDS becomes the logged-in member: id, name, member
     * type and hashed id, plus the token of the reply. Empty values leave the held ones in place.
     */
    public void setUserMemDetAppStatevalue(LoginDetailsResponse loginResponse) {
        LoginDetailsResponse.ProfileId profile = firstProfile(loginResponse);
        if (profile != null) {
            if (profile.MATRIID != null && !profile.MATRIID.equals("")) {
                AppState.getInstance().setMemberMatriID(profile.MATRIID);
            }
            if (profile.MEMNAME != null && !profile.MEMNAME.equals("")) {
                AppState.getInstance().setMemberName(profile.MEMNAME);
            }
            if (profile.MEMTYPE != null && !profile.MEMTYPE.equals("")) {
                AppState.getInstance().setMemberType(profile.MEMTYPE);
            }
            if (profile.MHASHID != null && !profile.MHASHID.equals("")) {
                AppState.getInstance().MHASHID = profile.MHASHID;
            }
            storeOwnDetails(profile);
        }
        if (loginResponse.TOKENID != null && !loginResponse.TOKENID.equals("")) {
            AppState.getInstance().setMemberTokenID(loginResponse.TOKENID);
        }
        // Whether the chat window opens (2) from a profile and a search result.
        AppState.getInstance().chatEnable = loginResponse.CHATENABLE;
        // The contact filter's kind ("1": who can contact me, ContactFilterNew), as AdvancedSettings reads it.
        if (loginResponse.WCVMFILTER != null) {
            new PreferenceStore().putValue("WCVMFILTER", loginResponse.WCVMFILTER);
        }
        // The member statistics as the dashboard, search and photo screens read them (DashboardCache).
        if (loginResponse.MEMBERSTATS != null) {
            java.util.HashMap<String, String> stats = new java.util.HashMap<>();
            stats.put("PARTNERPREFSET", loginResponse.MEMBERSTATS.PARTNERPREFSET);
            stats.put("PHOTOAVAILABLE", loginResponse.MEMBERSTATS.PHOTOAVAILABLE);
            stats.put("NOOFPHOTOS", loginResponse.MEMBERSTATS.NOOFPHOTOS);
            stats.put("PHOTOTHUMB", loginResponse.MEMBERSTATS.PHOTOTHUMB);
            AppState.getInstance().setMemberStats(stats);
            // Whether the member has a photo, as the dashboard's profile-completion cards and the profile analyser read it.
            if (loginResponse.MEMBERSTATS.PHOTOAVAILABLE != null) {
                new PreferenceStore("RememberPassword").putValue("Photo_available", loginResponse.MEMBERSTATS.PHOTOAVAILABLE);
            }
        }
    }

    /**
     * Part 1 to 7 of the reply, one per runnable. flag is the result code the reply came with; the
     * parts store the same for every code. Any failure inside a part is printed and ends only that
     * part.
     */
    public Runnable getRunnable(final int flag, final LoginDetailsResponse loginResponse, final Context context, final int part) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    switch (part) {
                        case 1:
                            storeMemberStatus(loginResponse);
                            break;
                        case 2:
                            storeApiSwitches(loginResponse);
                            break;
                        case 3:
                            storeSurveyAndRetry(loginResponse);
                            break;
                        case 4:
                            storeProfileFlags(loginResponse);
                            break;
                        case 5:
                            storeCbsStatus(loginResponse);
                            break;
                        case 6:
                            storePartnerPreference(loginResponse);
                            break;
                        case 7:
                            storePaymentOffer(loginResponse);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /** Read back through AppState.getLoginMemberStatus() and the bounced e-mail check (status 3). */
    private void storeMemberStatus(LoginDetailsResponse loginResponse) {
        new PreferenceStore().putValue("Member_Status", loginResponse.MEMBERSTATUS, 1);
    }

    /** Whether calls go to the node and GraphQL servers, and the retrofit timer, as ApiUrlBuilder reads them. */
    private void storeApiSwitches(LoginDetailsResponse loginResponse) {
        PreferenceStore.getDefault().put("NodeCallFromApi", loginResponse.NODECALL, 1);
        PreferenceStore.getDefault().put("GraphQlCallFromApi", loginResponse.GRAPHQLFLAG, 1);
        PreferenceStore.getDefault().put("RETROFIT_TIMER", loginResponse.RETROAPITimer, 1);
    }

    /** The survey link (help centre, survey screen) and the extra retry count of ApiClient. */
    private void storeSurveyAndRetry(LoginDetailsResponse loginResponse) {
        PreferenceStore.getStore("RememberPassword").set("SURVEYURL", loginResponse.SURVEYURL, 1);
        PreferenceStore.getStore("RememberPassword").set("RETRORETRYATTEMPT", loginResponse.RETRORETRYATTEMPT, 1);
    }

    /**
     * Flags of the first profile: the last login time, the horoscope upload state, the second
     * phone (WhatsApp banner) and the country key.
     */
    private void storeProfileFlags(LoginDetailsResponse loginResponse) {
        LoginDetailsResponse.ProfileId profile = firstProfile(loginResponse);
        if (profile == null) {
            return;
        }
        if (profile.LASTLOGIN != 0) {
            PreferenceStore.n("RememberPassword").i("LastLogin", profile.LASTLOGIN, 1);
        }
        if (profile.HOROSCOPEAVAILABLE != 0) {
            PreferenceStore.n("RememberPassword").i("UploadHoroScope_available", 0, 1);
        }
        if (profile.SECPHONEAVAILABLE != null) {
            AppState.getInstance().WHATSAPPBANNER = profile.SECPHONEAVAILABLE;
        }
        if (profile.COUNTRYKEY != null) {
            AppState.getInstance().COUNTRYKEY = profile.COUNTRYKEY;
        }
    }

    /**
     * CBS statuses 2 and 5 record when the CBS promo was first due ("cbstimerflag"): status 2 only
     * when none is recorded, status 5 also when the stored value is still the default.
     */
    private void storeCbsStatus(LoginDetailsResponse loginResponse) {
        LoginDetailsResponse.ProfileId profile = firstProfile(loginResponse);
        int cbsstatus = profile != null ? profile.CBSSTATUS : 0;
        if (cbsstatus != 2 && cbsstatus != 5) {
            return;
        }
        Long cbsdval = Long.valueOf(AppState.getInstance().login_time().split(",")[0]);
        if (cbsstatus == 2) {
            if (AppState.getInstance().getCbsPromoDisp() == 0)
                AppState.getInstance().updateCbsPromoDisp(cbsdval);
        } else {
            AppState.getInstance().CBSPAGEDISP = (Long) PreferenceStore.getDefault().get("cbstimerflag", 10000000L);
            if (AppState.getInstance().CBSPAGEDISP == 0 || AppState.getInstance().CBSPAGEDISP == 10000000)
                AppState.getInstance().updateCbsPromoDisp(cbsdval);
        }
        AppState.getInstance().CBSSTATUS = cbsstatus;
        AppState.getInstance().IntermediateCall = 0;
    }

    /**
     * The partner preference (MEMBERPREF) as the matches, search and discover screens read it:
     * the ranges and lists in AppState and the search strings built by SearchUrlBuilder.
     */
    private void storePartnerPreference(LoginDetailsResponse loginResponse) {
        LoginDetailsResponse.PartnerPrefMember memberPref = loginResponse.MEMBERPREF;
        if (memberPref == null) {
            return;
        }
        if (memberPref.AGE != null && memberPref.AGE.FROM != null && !memberPref.AGE.FROM.equals("")
                && memberPref.AGE.TO != null && !memberPref.AGE.TO.equals("")
                && Integer.parseInt(memberPref.AGE.FROM) != 0 && Integer.parseInt(memberPref.AGE.TO) != 0) {
            AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(memberPref.AGE.FROM);
            AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(memberPref.AGE.TO);
        }
        if (memberPref.HEIGHT != null && memberPref.HEIGHT.FROM != null && !memberPref.HEIGHT.FROM.equals(""))
            AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(memberPref.HEIGHT.FROM);
        else
            AppState.getInstance().Member_PP_HeightFrom = 1;
        if (memberPref.HEIGHT != null && memberPref.HEIGHT.TO != null && !memberPref.HEIGHT.TO.equals(""))
            AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(memberPref.HEIGHT.TO);
        else
            AppState.getInstance().Member_PP_HeightTo = 37;

        if (memberPref.MARITALSTATUS != null && !memberPref.MARITALSTATUS.isEmpty() && !memberPref.MARITALSTATUS.get(0).equals("")) {
            AppState.getInstance().Member_PP_MaritalStatus = new int[memberPref.MARITALSTATUS.size()];
            for (int i = 0; i < memberPref.MARITALSTATUS.size(); i++) {
                AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(memberPref.MARITALSTATUS.get(i));
            }
        } else {
            AppState.getInstance().Member_PP_MaritalStatus = new int[]{1};
        }
        if (memberPref.RELIGION != null && !memberPref.RELIGION.isEmpty() && !memberPref.RELIGION.get(0).equals(""))
            AppState.getInstance().Member_PP_Religion = Integer.parseInt(memberPref.RELIGION.get(0));
        else
            AppState.getInstance().Member_PP_Religion = 1;

        AppState.getInstance().Member_PP_MotherTongue = fillKeys(AppState.getInstance().Member_PP_MotherTongue, memberPref.MOTHERTONGUE);
        AppState.getInstance().Member_PP_Caste = fillKeys(AppState.getInstance().Member_PP_Caste, memberPref.CASTE);
        AppState.getInstance().Member_PP_country = fillKeys(AppState.getInstance().Member_PP_country, memberPref.COUNTRY);
        AppState.getInstance().Member_PP_education = fillKeys(AppState.getInstance().Member_PP_education, memberPref.EDUCATION);
        AppState.getInstance().Member_PP_state = fillKeys(AppState.getInstance().Member_PP_state, memberPref.RESIDINGSTATE);

        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(memberPref);
        SearchUrlBuilder.ConstructFeaturedPPUrl(memberPref);
        SearchUrlBuilder.constructNodePPUrl(memberPref);
        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;
        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(memberPref);
        PreferenceStore.getInstance().putValue("Member_City_Url", AppState.getInstance().Member_City_Url);

        // Blank physical status entries are skipped; only a missing list gives the single 0.
        AppState.getInstance().Member_PP_PhysicalStatus = new ArrayList<>();
        if (memberPref.PHYSICALSTATUS != null) {
            for (String status : memberPref.PHYSICALSTATUS) {
                if (status != null && !status.equals(""))
                    AppState.getInstance().Member_PP_PhysicalStatus.add(Integer.parseInt(status));
            }
        } else {
            AppState.getInstance().Member_PP_PhysicalStatus.add(0);
        }
    }

    /**
     * The member's own details of the first profile under the names their readers use: her country, state and city
     * keys (discover, search), her badges and rewards (menu, dashboard header, wedding-service slot), and what the
     * dashboard's profile-completion cards read (PCSscore, education, occupation, family, siblings, partner
     * preference, lifestyle, star, income, horoscope, hobbies), and her gothra and mother tongue (the filters' own).
     */
    private void storeOwnDetails(LoginDetailsResponse.ProfileId profile) {
        PreferenceStore remember = new PreferenceStore("RememberPassword");
        remember.putValue("PI_country_key", profile.COUNTRYKEY);
        remember.putValue("PI_state_key", profile.STATEKEY);
        remember.putValue("PI_city_key", profile.CITYKEY);
        remember.putValue("TrustBadgeStatus", profile.TRUSTBADGESTATUS);
        remember.putValue("IdentityBadgeVerified", profile.IDENTITYBADGEVERIFIED);
        PreferenceStore.getDefault().putValue("EnableRewards", profile.ENABLEREWARDS);
        PreferenceStore.getDefault().putValue("RewardUserType", profile.REWARDUSERTYPE);
        remember.putValue("PCSscore", profile.PCSSCORE);
        remember.putValue("Education", profile.EDUCATION);
        remember.putValue("Education_indetail", profile.EDUCATIONDETAIL);
        remember.putValue("Occupation", profile.OCCUPATION);
        remember.putValue("Occupationid", profile.OCCUPATION);
        remember.putValue("Occupation_indetail", profile.OCCUPATIONDETAIL);
        remember.putValue("FatherOccupation", profile.FATHEROCCUPATION);
        remember.putValue("MotherOccupation", profile.MOTHEROCCUPATION);
        remember.putValue("Sibling_Details", profile.SIBLINGDETAILS);
        remember.putValue("PP_Status", profile.PPSTATUS);
        remember.putValue("Eating", profile.EATINGHABITS);
        remember.putValue("Drinking", profile.DRINKINGHABITS);
        remember.putValue("Smoking", profile.SMOKINGHABITS);
        remember.putValue("Star", profile.STAR);
        AppState.getInstance().SetMemberGothra(profile.GOTHRAID);
        AppState.getInstance().setMOTHERTONGUE(profile.MOTHERTONGUE);
        remember.putValue("Annual_income", profile.ANNUALINCOME);
        remember.putValue("Horoscope_available", profile.HOROSCOPEAVAILABLE);
        // Her own photo's protection ("Y" protected), which the interest from the photo viewer and the profile checks first.
        remember.putValue("Mem_Photo_protected", profile.PHOTOPROTECTED);
        if (profile.HOBBIESINTEREST != null) {
            AppState.getInstance().hobbiesinterest = profile.HOBBIESINTEREST;
        }
    }

    /** The elite promo switch and the campaign banner with its click link. */
    private void storePaymentOffer(LoginDetailsResponse loginResponse) {
        if (loginResponse.PAYMENTOFFER == null) {
            return;
        }
        AppState.getInstance().ELITEPROMOENABLE = loginResponse.PAYMENTOFFER.ELITEPROMOENABLE;
        if (loginResponse.PAYMENTOFFER.COMPAIGNBANNER != null) {
            AppState.getInstance().COMPAIGNBANNER = loginResponse.PAYMENTOFFER.COMPAIGNBANNER;
        }
        if (loginResponse.PAYMENTOFFER.COMPAIGNBANNERCLICK != null) {
            AppState.getInstance().COMPAIGNBANNERCLICK = loginResponse.PAYMENTOFFER.COMPAIGNBANNERCLICK;
        }
    }

    /**
     * The keys of values as numbers, in the list given (cleared first) or a new one. A missing
     * list or a blank first entry gives the single placeholder 0.
     */
    private static ArrayList<Integer> fillKeys(ArrayList<Integer> keys, ArrayList<String> values) {
        if (keys == null) {
            keys = new ArrayList<>();
        } else {
            keys.clear();
        }
        if (values != null && !values.isEmpty() && !values.get(0).equals("")) {
            for (String value : values) {
                keys.add(Integer.parseInt(value));
            }
        } else {
            keys.add(0);
        }
        return keys;
    }

    /** The first entry of the "PROFILEID" list, or null when the reply has none. */
    private static LoginDetailsResponse.ProfileId firstProfile(LoginDetailsResponse loginResponse) {
        if (loginResponse.PROFILEIDS == null || loginResponse.PROFILEIDS.get("PROFILEID") == null
                || loginResponse.PROFILEIDS.get("PROFILEID").isEmpty()) {
            return null;
        }
        return loginResponse.PROFILEIDS.get("PROFILEID").get(0);
    }
}
