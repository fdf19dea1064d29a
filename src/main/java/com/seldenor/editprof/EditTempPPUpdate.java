/*
 * Holds the partner-preference values a member has edited and merges them into AppState's
 * Member_PP_Temp_Url. That string is a "^"-separated list of KEY=value pairs. Callers first set
 * whichever fields changed through the setters, then call onEditUpdatePP. It rebuilds the string
 * pair by pair, putting each key's edited value in place of its old one and keeping the old value
 * where nothing was set. Each field starts at a sentinel that means "not edited": null for
 * strings, 0 for ages and heights, -1 for religion, physical status and children, and -999 for
 * incomes.
 */
package com.seldenor.editprof;

import com.seldenor.AppState;
import prefs.PreferenceStore;

import java.util.ArrayList;

class EditTempPPUpdate {



    /**
     * Ages and heights use 0 as "not set", so a real 0 can never be written. Religion, physical
     * status and children use -1, so 0 counts as a valid edited value. Incomes use -999, so 0 and
     * negative incomes other than -999 are written.
     */
    private int tempppStAge, tempppEndAge, tempppReligion = -1, tempppstincome = -999, tempppendincome = -999, tempppEndHeight, tempppStHeight, tempphysicalStatus = -1, tempHaveChildren = -1;
    private String tempppCaste, tempppEatingHabbits, tempppSmokingHabbits, tempppDrinkingHabbits, tempppStar, tempppdosham, tempppgothra, tempppCity;
    /**
     * tempppOccupationId starts at "0" rather than null because OCCUPATION is not tested for
     * "set". Under the strict-occupation preference it is always written, and is "0" if never set.
     */
    private String tempppCitizenship, tempppEmployedIn, tempppState, tempppMotherTongue, tempppMartialStatus, tempppSubCaste, tempppEducationId, tempppOccupationId = "0", tempppAncestral, tempppCountry;

    /**
     * Sets the same sentinels as the field initializers, so a new instance reports every field as
     * "not edited".
     */
    public EditTempPPUpdate() {
        tempppstincome = -999;
        tempppendincome = -999;
        tempppReligion = -1;
        tempphysicalStatus = -1;
        tempHaveChildren = -1;
        tempppOccupationId="0";
    }


    /**
     * Rebuilds Member_PP_Temp_Url by walking its pairs in their original order. Each key either
     * takes the matching edited field or keeps its old value, and the result is stored back only
     * after the whole loop succeeds. Example: with "AGESTART=21^AGEEND=30", tempppStAge=25 and
     * tempppEndAge=0, the result is "AGESTART=25^AGEEND=30". Any exception, such as a non-numeric
     * country id, is swallowed and leaves the stored string as it was.
     */
    public void onEditUpdatePP() {
        try {
            String[] Subtypetokens = null;
            String ppkeyvalue = "", ppAppendTempData = "", separator = "", eq;
            // An empty working string is seeded from the member's stored preference URL, so edits
            // apply on top of the current preferences.
            if (AppState.getInstance().Member_PP_Temp_Url.equalsIgnoreCase(""))
                AppState.getInstance().Member_PP_Temp_Url = AppState.getInstance().getMemberNodePPUrl();

            Subtypetokens = AppState.getInstance().Member_PP_Temp_Url.split("\\^");
            // Splitting "" yields one empty token, so the isEmpty test is what stops an empty
            // string from becoming "=".
            if (Subtypetokens.length > 0 && !AppState.getInstance().Member_PP_Temp_Url.isEmpty()) {
                for (String token : Subtypetokens) {
                    // The separator is empty before the first pair and "^" after it, so the output
                    // has no leading "^".
                    ppAppendTempData += separator;
                    ppkeyvalue = token;
                    eq = "=";
                    String[] arrd = ppkeyvalue.split("=");
                    // A token with no "=" keeps its whole text as the key. It is written as "key="
                    // with nothing after it unless a matching field is set.
                    ppAppendTempData += arrd[0];
                    ppAppendTempData += eq;
                    if (arrd[0].equals("AGESTART") && tempppStAge != 0) {
                        ppAppendTempData += String.valueOf(tempppStAge);
                    } else if (arrd[0].equals("HAVECHILDREN") && tempHaveChildren >= 0) {
                        ppAppendTempData += String.valueOf(tempHaveChildren);
                    } else if (arrd[0].equals("STAR") && tempppStar != null && !tempppStar.isEmpty()) {
                        ppAppendTempData += tempppStar;
                    } else if (arrd[0].equals("CITY") && tempppCity != null && !tempppCity.isEmpty()) {
                        ppAppendTempData += tempppCity;
                    } else if (arrd[0].equals("INCOMESTART") && tempppstincome != -999) {
                        ppAppendTempData += String.valueOf(tempppstincome);
                    } else if (arrd[0].equals("INCOMEEND") && tempppendincome != -999) {
                        ppAppendTempData += String.valueOf(tempppendincome);
                    } else if (arrd[0].equals("OCCUPATION") && (Integer) new PreferenceStore().get("OCCUPATIONSTRICTFILTER", 0) == 1) {
                        ppAppendTempData += tempppOccupationId;
                    } else if (arrd[0].equals("PHYSICALSTATUS") && tempphysicalStatus >= 0) {
                        ppAppendTempData += String.valueOf(tempphysicalStatus);
                    } else if (arrd[0].equals("COUNTRY") && tempppCountry != null && !tempppCountry.isEmpty()) {
                        // Country is a "~"-separated list of integer ids. Each id is parsed only
                        // to inspect the list, and the raw string is what gets written.
                        String[] countryid = tempppCountry.split("~");
                        ArrayList<Integer> listCountryName = new ArrayList<>();
                        for (String countrys : countryid) {
                            listCountryName.add( Integer.parseInt(countrys));
                        }
                        ppAppendTempData += tempppCountry;

                        // A single id of 0 forces state to "0", and a single id of 0 or 98 forces
                        // citizenship to "0". These overrides only reach the output if STATE or
                        // CITIZENSHIP comes after COUNTRY in the string, because earlier pairs
                        // have already been written.
                        if (listCountryName.size() == 1 && listCountryName.get(0) == 0) {
                            tempppState = "0";
                        }if (listCountryName.size() == 1 && (listCountryName.get(0) == 0 || listCountryName.get(0) == 98)) {
                            tempppCitizenship = "0";
                        }
                    } else if (arrd[0].equals("CITIZENSHIP") && tempppCitizenship != null && !tempppCitizenship.isEmpty()) {
                        ppAppendTempData += tempppCitizenship;
                    } else if (arrd[0].equals("MANGLIK") && tempppdosham != null && !tempppdosham.isEmpty()) {
                        ppAppendTempData += tempppdosham;
                    } else if (arrd[0].equals("GOTHRA") && tempppgothra != null && !tempppgothra.isEmpty()) {
                        ppAppendTempData += tempppgothra;
                    } else if (arrd[0].equals("EATINGHABITS") && tempppEatingHabbits != null && !tempppEatingHabbits.isEmpty()) {
                        ppAppendTempData += tempppEatingHabbits;
                    } else if (arrd[0].equals("SMOKING") && tempppSmokingHabbits != null && !tempppSmokingHabbits.isEmpty()) {
                        ppAppendTempData += tempppSmokingHabbits;
                    } else if (arrd[0].equals("DRINKING") && tempppDrinkingHabbits != null && !tempppDrinkingHabbits.isEmpty()) {
                        ppAppendTempData += tempppDrinkingHabbits;
                    } else if (arrd[0].equals("AGEEND") && tempppEndAge != 0) {
                        ppAppendTempData += String.valueOf(tempppEndAge);
                    } else if (arrd[0].equals("HEIGHTSTART") && tempppStHeight != 0) {
                        ppAppendTempData += String.valueOf(tempppStHeight);
                    } else if (arrd[0].equals("HEIGHTEND") && tempppEndHeight != 0) {
                        ppAppendTempData += String.valueOf(tempppEndHeight);
                    } else if (arrd[0].equals("MARITALSTATUS") && tempppMartialStatus != null && !tempppMartialStatus.isEmpty()) {
                        ppAppendTempData += tempppMartialStatus;
                    } else if (arrd[0].equals("RELIGION") && tempppReligion >= 0) {
                        ppAppendTempData += String.valueOf(tempppReligion);
                    } else if (arrd[0].equals("MOTHERTONGUE") && tempppMotherTongue != null && !tempppMotherTongue.isEmpty()) {
                        ppAppendTempData += tempppMotherTongue;
                    } else if (arrd[0].equals("CASTE") && tempppCaste != null && !tempppCaste.isEmpty()) {
                        ppAppendTempData += tempppCaste;
                    } else if (arrd[0].equals("SUBCASTE") && tempppSubCaste != null && !tempppSubCaste.isEmpty()) {
                        ppAppendTempData += tempppSubCaste;
                    } else if (arrd[0].equals("EDUCATIONID") && tempppEducationId != null && !tempppEducationId.isEmpty()) {
                        ppAppendTempData += tempppEducationId;
                    } else if ((arrd[0].equals("EMPLOYEDIN") || arrd[0].equals("EMPLOYIN")) && tempppEmployedIn != null && !tempppEmployedIn.isEmpty()) {
                        ppAppendTempData += tempppEmployedIn;
                    } else if (arrd[0].equals("STATE") && tempppState != null) {
                        ppAppendTempData += tempppState;
                    } else if (arrd[0].equals("ANCESTRALSTATE") && tempppAncestral != null) {
                        ppAppendTempData += tempppAncestral;
                    } else {
                        // Unmatched keys, and matched keys whose field is unset, keep their
                        // original value. A pair like "KEY=" splits into one part, so nothing is
                        // appended after the "=".
                        if (arrd.length >= 2 && arrd[1] != null) {
                            ppAppendTempData += arrd[1];
                        }
                    }
                    separator = "^";
                }

                // The replace works on the whole string, values included, so any EMPLOYEDIN text
                // becomes EMPLOYIN.
                AppState.getInstance().Member_PP_Temp_Url = ppAppendTempData.replace("EMPLOYEDIN", "EMPLOYIN");
            }
        } catch (Exception ignored) {
        }
    }

    public void setppAncestral(String ancestral) {
        tempppAncestral = ancestral;
    }

    public void setPpDrinkingHabbit(String ppDrinkingHabbit) {
        tempppDrinkingHabbits = ppDrinkingHabbit;
    }

    public void setPpEatingHabbit(String ppEatingHabbit) {
        tempppEatingHabbits = ppEatingHabbit;
    }

    public void setPpSmokingHabbit(String ppSmokingHabbit) {
        tempppSmokingHabbits = ppSmokingHabbit;
    }

    public void setPpStar(String ppStar) {
        tempppStar = ppStar;
    }

    public void setPpCitizenship(String ppcitizenship) {
        tempppCitizenship = ppcitizenship;
    }

    /**
     * Feeds the MANGLIK key; a null or empty value keeps the old one.
     */
    public void setPpdosham(String ppStar) {
        tempppdosham = ppStar;
    }

    public void setPpgothra(String ppStar) {
        tempppgothra = ppStar;
    }

    public void setppCaste(String ppcaste) {
        tempppCaste = ppcaste;
    }

    public void setppCity(String ppcity) {
        tempppCity = ppcity;
    }

    /**
     * Expects "~"-separated integer ids. A non-numeric part makes onEditUpdatePP abort without
     * changing the stored string.
     */
    public void setppCountry(String ppcountry) {
        tempppCountry = ppcountry;
    }

    public void setppPhyStatus(int ppphyStat) {
        tempphysicalStatus = ppphyStat;
    }

    public void setppReligion(int ppreligion) {
        tempppReligion = ppreligion;
    }

    /**
     * 0 means "not set" for both age bounds, so passing 0 leaves the old value in place.
     */
    public void setppEndAge(int ppEndage) {
        tempppEndAge = ppEndage;
    }

    public void setppStAge(int ppStage) {
        tempppStAge = ppStage;
    }

    public void setppHaveChildren(int pphavechild) {
        tempHaveChildren = pphavechild;
    }

    public void setppEndHeight(int ppendheight) {
        tempppEndHeight = ppendheight;
    }

    public void setppStHeight(int ppstHeight) {
        tempppStHeight = ppstHeight;
    }

    /**
     * -999 means "not set" for both income bounds; any other value, including 0, is written.
     */
    public void setppStartIncome(int pparthincome) {
        tempppstincome = pparthincome;
    }

    public void setppEndIncome(int pparthincome) {
        tempppendincome = pparthincome;
    }

    public void setppEmployedIn(String ppEmployin) {
        tempppEmployedIn = ppEmployin;
    }

    /**
     * Unlike most string setters, an empty string here is still written, and a country edit may
     * overwrite this value with "0".
     */
    public void setppState(String ppState) {
        tempppState = ppState;
    }

    public void setppMotherTongue(String ppmothertongue) {
        tempppMotherTongue = ppmothertongue;
    }

    public void setppMartialStatus(String ppmartial) {
        tempppMartialStatus = ppmartial;
    }

    public void setppSubcaste(String ppsubcaste) {
        tempppSubCaste = ppsubcaste;
    }

    public void setppEducationId(String pplearning) {
        tempppEducationId = pplearning;
    }

    /**
     * Only used when the strict-occupation preference is 1, and then written even if this setter
     * was never called.
     */
    public void setPpOccupationId(String pPoccuid) {
        tempppOccupationId = pPoccuid;
    }

}
