/*
 * Turns a member's partner preferences into caret-separated KEY=value search strings, in four
 * variants: city, partner-preference, featured and node. Each builder writes GENDER, then
 * start/end pairs from ObjectParser, then gathers preference lists into an ordered list whose
 * entry i is written under key i of its matching key array, with values joined by "~" (or "$$" for
 * SUBCASTE in three of them). They mutate the passed MEMBERPREF (height defaults, padded exclude
 * ids) and read the member's gothra from AppState. ConstructCityUrl only returns its string; the
 * other three also hand theirs to a PreferenceStore.
 */
package app.response;

import com.seldenor.AppState;
import com.seldenor.editprof.WrappedCallCreator;
import searchstate.SearchFilterState;
import prefs.PreferenceStore;

import java.util.ArrayList;

/**
 * Every builder is static, so none of them needs an instance or reads instance state.
 */
public class SearchUrlBuilder extends BaseResponse {

    /**
     * The static builders take their own MEMBERPREF parameter, and that parameter, not this field,
     * is what they read.
     */
    public LoginDetailsResponse.PartnerPrefMember MEMBERPREF;

    /**
     * Row 0 holds the age keys, row 1 the height keys and row 2 the income keys; every builder
     * writes each row as "START=from^END=to".
     */
    private static final String[][] ObjectParser = {{"STAGE", "ENDAGE"}, {"STHEIGHT", "ENDHEIGHT"}, {"STANNUALINCOME", "ENDANNUALINCOME"}};//Object Values
    /**
     * Holds 24 keys matched by position to the 24 lists ConstructPPUrl gathers, so the order here
     * and the order of the adds there must change together. EDUCATIONRIGHT1 sits at both index 5
     * and index 12, and both receive the EDUCATION list.
     */
    private static final String[] ArrayParser =
            {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT", "CASTERIGHT1", "COUNTRYRIGHT1",
                    "EDUCATIONRIGHT1", "EDUCATIONID", "RESIDINGSTATE", "PHYSICAL_STATUS", "EATINGHABITS", "CITIZENSHIP", "MANGLIK"
                    , "EDUCATIONRIGHT1", "SUBCASTE", "HAVECHILDREN", "STARRIGHT", "SMOKING", "DRINKING", "OCCUPATIONCATEGORY", "RESIDINGCITY", "GOTHRARIGHT", "GOTHRA","EMPLOYEDIN","ANCESTRALSTATE"};//Array Values

    /**
     * Holds 10 keys matched by position to the 10 lists ConstructFeaturedPPUrl gathers.
     */
    private static final String[] FeaturedArrayParser =
            {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT", "CASTERIGHT1",
                    "PHYSICAL_STATUS"
                    , "SUBCASTE"
                    , "GOTHRARIGHT", "GOTHRA","EMPLOYEDIN","ANCESTRALSTATE"};//Array Values

    /**
     * Holds 10 keys matched by position to the 10 lists ConstructCityUrl gathers; there are no
     * income keys in this variant.
     */
    private static final String[] CityArrayParser =
            {"MARITALSTATUS", "RELIGION", "MOTHERTONGUERIGHT", "CASTERIGHT1",
                    "EDUCATIONRIGHT1", "EDUCATIONID", "GOTHRARIGHT", "GOTHRA","EMPLOYEDIN","ANCESTRALSTATE"};//Array Values

    public final String[] nodeCityArrayParser = {"MARITALSTATUS", "RELIGION", "MOTHERTONGUE", "CASTE", "EDUCATION",
            "EDUCATIONID", "GOTHRA"};

    /**
     * Builds the city search string from gender, age, height and ten preference lists, then the
     * member's gothra and the fixed flags. It writes no income range and saves nothing.
     * MEMBERPREF, AGE and HEIGHT must be non-null. A null GENDER or age bound is not rejected;
     * string concatenation writes it as "null".
     */
    public static String ConstructCityUrl(LoginDetailsResponse.PartnerPrefMember MEMBERPREF) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("GENDER=" + MEMBERPREF.GENDER + "^");
        urlBuilder.append(ObjectParser[0][0] + "=" + MEMBERPREF.AGE.FROM + "^" + ObjectParser[0][1] + "=" + MEMBERPREF.AGE.TO + "^");
        // Missing or empty height bounds are written back into MEMBERPREF itself, so the caller
        // and any later builder see "1" and "37" in place of the blanks.
        if (MEMBERPREF.HEIGHT.FROM == null || MEMBERPREF.HEIGHT.FROM.equals("")) {
            MEMBERPREF.HEIGHT.FROM = "1";
        }
        if (MEMBERPREF.HEIGHT.TO == null || MEMBERPREF.HEIGHT.TO.equals("")) {
            MEMBERPREF.HEIGHT.TO = "37";
        }
        // No trailing caret here, because the list loop below prefixes each key with "^".
        urlBuilder.append(ObjectParser[1][0] + "=" + MEMBERPREF.HEIGHT.FROM + "^" + ObjectParser[1][1] + "=" + MEMBERPREF.HEIGHT.TO );

        // Entry i is written under CityArrayParser[i], so this list's length may not exceed that
        // array's 10 keys.
        ArrayList<ArrayList<String>> mPrefValue = new ArrayList<>();

        // As in the other builders, a null list is replaced with getNullArray() rather than
        // skipped, so every list keeps its index.
        if (MEMBERPREF.MARITALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.MARITALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RELIGION != null) {
            mPrefValue.add(MEMBERPREF.RELIGION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MOTHERTONGUE != null) {
            mPrefValue.add(MEMBERPREF.MOTHERTONGUE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CASTE != null) {
            mPrefValue.add(MEMBERPREF.CASTE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.EDUCATION != null) {
            mPrefValue.add(MEMBERPREF.EDUCATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.EDUCATIONID != null) {
            mPrefValue.add(MEMBERPREF.EDUCATIONID);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.GOTHRAIDRIGHT1 != null) {
            mPrefValue.add(MEMBERPREF.GOTHRAIDRIGHT1);
        } else {
            mPrefValue.add(getNullArray());
        }
        // The GOTHRA slot holds a placeholder; the member's gothra is appended after the lists.
        mPrefValue.add(getNullArray());
        ArrayList<String> mFilter=new ArrayList<>();

        if(MEMBERPREF.EMPLOYEDIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYEDIN);
        }else if(MEMBERPREF.EMPLOYIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYIN);
        }

        // Only EMPLOYEDIN feeds this slot; a member with a list only in EMPLOYIN gets an empty
        // EMPLOYEDIN value.
        if (MEMBERPREF.EMPLOYEDIN!= null) {
            mPrefValue.add(MEMBERPREF.EMPLOYEDIN);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.ANCESTRALSTATE!= null) {
            mPrefValue.add(MEMBERPREF.ANCESTRALSTATE);
        } else {
            mPrefValue.add(getNullArray());
        }
        // With MARITALSTATUS ["1","2"], the first pass appends "^MARITALSTATUS=1~2". An empty list
        // still appends "^KEY=" with nothing after it.
        for (int i = 0; i < mPrefValue.size(); i++) {

            // Adding a list without adding its key to CityArrayParser makes this index throw
            // ArrayIndexOutOfBoundsException.
            urlBuilder.append("^" + CityArrayParser[i] + "=");

            for (int j = 0; j < mPrefValue.get(i).size(); j++) {

                urlBuilder.append(mPrefValue.get(i).get(j));
                if (j < mPrefValue.get(i).size() - 1) {
                    urlBuilder.append("~");
                }
            }
        }
        // Append the gothra parameter only if it is available
        if (AppState.getInstance().GetMemberGothra() != null) {
            urlBuilder.append("^GOTHRA=");
            urlBuilder.append(AppState.getInstance().GetMemberGothra());
        }
        // These two flags are always the last fixed pair, appended whatever the preferences hold.
        urlBuilder.append("^CONTACTED=1^SHORTLISTED=1");

        return urlBuilder.toString();
    }

    /**
     * Builds the full partner-preference string with age, height and income ranges and 24 lists.
     * It pads EXCLUDEOCCUPATIONIDS and publishes it to SearchFilterState, and saves the result
     * under "PPUrl" before returning it. The same non-null preconditions as ConstructCityUrl
     * apply.
     */
    public static String ConstructPPUrl(LoginDetailsResponse.PartnerPrefMember MEMBERPREF) {

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("GENDER=" + MEMBERPREF.GENDER + "^");
        urlBuilder.append(ObjectParser[0][0] + "=" + MEMBERPREF.AGE.FROM + "^" + ObjectParser[0][1] + "=" + MEMBERPREF.AGE.TO + "^");
        if (MEMBERPREF.HEIGHT.FROM == null || MEMBERPREF.HEIGHT.FROM.equals("")) {
            MEMBERPREF.HEIGHT.FROM = "1";
        }
        if (MEMBERPREF.HEIGHT.TO == null || MEMBERPREF.HEIGHT.TO.equals("")) {
            MEMBERPREF.HEIGHT.TO = "37";
        }
        urlBuilder.append(ObjectParser[1][0] + "=" + MEMBERPREF.HEIGHT.FROM + "^" + ObjectParser[1][1] + "=" + MEMBERPREF.HEIGHT.TO + "^");
        // Income falls back to "0" at either end when INCOMEPREF is null or that bound is null or
        // empty. For example, STINCOME "5" with ENDINCOME "" writes
        // "STANNUALINCOME=5^ENDANNUALINCOME=0".
        String INCOMEFROM = "0", INCOMETO = "0";
        if (MEMBERPREF.INCOMEPREF != null && MEMBERPREF.INCOMEPREF.STINCOME != null && !MEMBERPREF.INCOMEPREF.STINCOME.equals("")) {
            INCOMEFROM = MEMBERPREF.INCOMEPREF.STINCOME;
        }
        if (MEMBERPREF.INCOMEPREF != null && MEMBERPREF.INCOMEPREF.ENDINCOME != null && !MEMBERPREF.INCOMEPREF.ENDINCOME.equals("")) {
            INCOMETO = MEMBERPREF.INCOMEPREF.ENDINCOME;
        }
        // This is the last range pair; it has no trailing caret, since the list loop supplies the
        // leading one.
        urlBuilder.append(ObjectParser[2][0] + "=" + INCOMEFROM + "^" + ObjectParser[2][1] + "=" + INCOMETO);
        ArrayList<ArrayList<String>> mPrefValue = new ArrayList<>();

        if (MEMBERPREF.MARITALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.MARITALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RELIGION != null) {
            mPrefValue.add(MEMBERPREF.RELIGION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MOTHERTONGUE != null) {
            mPrefValue.add(MEMBERPREF.MOTHERTONGUE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CASTE != null) {
            mPrefValue.add(MEMBERPREF.CASTE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.COUNTRY != null) {
            mPrefValue.add(MEMBERPREF.COUNTRY);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.EDUCATION != null) {
            mPrefValue.add(MEMBERPREF.EDUCATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.EDUCATIONID != null) {
            mPrefValue.add(MEMBERPREF.EDUCATIONID);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RESIDINGSTATE != null) {
            mPrefValue.add(MEMBERPREF.RESIDINGSTATE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.PHYSICALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.PHYSICALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        // Both LIFESTYLE and its EATING list are checked, so a missing LIFESTYLE still keeps slot
        // 9 filled.
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.EATING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.EATING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CITIZENSHIP != null) {
            mPrefValue.add(MEMBERPREF.CITIZENSHIP);
        } else {
            mPrefValue.add(getNullArray());
        }
        // DOSHAM lands at index 11 and so is written under the MANGLIK key.
        if (MEMBERPREF.DOSHAM != null) {
            mPrefValue.add(MEMBERPREF.DOSHAM);
        } else {
            mPrefValue.add(getNullArray());
        }
        // EDUCATION is added a second time so that index 12, the second EDUCATIONRIGHT1 key, gets
        // the same values as index 5.
        if (MEMBERPREF.EDUCATION != null) {
            mPrefValue.add(MEMBERPREF.EDUCATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.SUBCASTE != null) {
            mPrefValue.add(MEMBERPREF.SUBCASTE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.HAVINGCHILDREN != null) {
            mPrefValue.add(MEMBERPREF.HAVINGCHILDREN);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.STARPREF != null) {
            mPrefValue.add(MEMBERPREF.STARPREF);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.SMOKING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.SMOKING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.DRINKING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.DRINKING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MATCHOCCUPATION != null) {
            mPrefValue.add(MEMBERPREF.MATCHOCCUPATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RESIDINGCITY != null) {
            mPrefValue.add(MEMBERPREF.RESIDINGCITY);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.GOTHRAIDRIGHT1 != null) {
            mPrefValue.add(MEMBERPREF.GOTHRAIDRIGHT1);
        } else {
            mPrefValue.add(getNullArray());
        }
        // The GOTHRA slot holds a placeholder; the member's gothra is appended after the lists.
        mPrefValue.add(getNullArray());

        ArrayList<String> mFilter=new ArrayList<>();

        if(MEMBERPREF.EMPLOYEDIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYEDIN);
        }else if(MEMBERPREF.EMPLOYIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYIN);
        }

        if (MEMBERPREF.EMPLOYEDIN!= null) {
            mPrefValue.add(MEMBERPREF.EMPLOYEDIN);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.ANCESTRALSTATE!= null) {
            mPrefValue.add(MEMBERPREF.ANCESTRALSTATE);
        } else {
            mPrefValue.add(getNullArray());
        }

        for (int i = 0; i < mPrefValue.size(); i++) {

            // The same bound applies as in the city builder: mPrefValue must hold at most
            // ArrayParser's 24 entries.
            urlBuilder.append("^" + ArrayParser[i] + "=");

            for (int j = 0; j < mPrefValue.get(i).size(); j++) {

                urlBuilder.append(mPrefValue.get(i).get(j));
                if (j < mPrefValue.get(i).size() - 1) {
                    // SUBCASTE values are joined with "$$" and all others with "~". SUBCASTE
                    // ["a","b"] gives "^SUBCASTE=a$$b", while SMOKING ["1","2"] gives
                    // "^SMOKING=1~2".
                    if (ArrayParser[i].equalsIgnoreCase("SUBCASTE")) {
                        urlBuilder.append("$$");
                    } else {
                        urlBuilder.append("~");
                    }
                }
            }
        }
        // Append the gothra parameter only if it is available
        if (AppState.getInstance().GetMemberGothra() != null) {
            urlBuilder.append("^GOTHRA=");
            urlBuilder.append(AppState.getInstance().GetMemberGothra());
        }
        urlBuilder.append("^CONTACTED=1^SHORTLISTED=1");
        // Runs after the string is complete, so EXCLUDEOCCUPATIONIDS never appears in the returned
        // URL; it is only stored.
        if (MEMBERPREF.EXCLUDEOCCUPATIONIDS != null) {
            // Pad short exclude-occupation id lists with zero entries
            if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.length() == 22) {
                MEMBERPREF.EXCLUDEOCCUPATIONIDS = MEMBERPREF.EXCLUDEOCCUPATIONIDS + "~0~0";
            }
            if (MEMBERPREF.EXCLUDEOCCUPATIONIDS.length() == 23) {
                MEMBERPREF.EXCLUDEOCCUPATIONIDS = MEMBERPREF.EXCLUDEOCCUPATIONIDS + "~0";
            }
            // A static field, so the padded ids are visible to every reader of SearchFilterState
            // until the next assignment.
            SearchFilterState.excludeOccupationIds = MEMBERPREF.EXCLUDEOCCUPATIONIDS;
            PreferenceStore pref = new PreferenceStore();
            pref.put("EXCLUDEOCCUPATIONIDS", MEMBERPREF.EXCLUDEOCCUPATIONIDS);
        }
        // The earlier pref exists only inside the if block, which is why this second declaration
        // with the same name compiles.
        PreferenceStore pref=new PreferenceStore("RememberPassword");
        pref.save("PPUrl",urlBuilder.toString());
        return urlBuilder.toString();
    }

    /**
     * Builds a reduced partner-preference string with age, height and ten lists and no income
     * range. It saves the string under "FeaturedPPUrl" in the "RememberPassword" store and returns
     * it. The same non-null preconditions apply.
     */
    public static String ConstructFeaturedPPUrl(LoginDetailsResponse.PartnerPrefMember MEMBERPREF) {

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("GENDER=" + MEMBERPREF.GENDER + "^");
        urlBuilder.append(ObjectParser[0][0] + "=" + MEMBERPREF.AGE.FROM + "^" + ObjectParser[0][1] + "=" + MEMBERPREF.AGE.TO + "^");
        if (MEMBERPREF.HEIGHT.FROM == null || MEMBERPREF.HEIGHT.FROM.equals("")) {
            MEMBERPREF.HEIGHT.FROM = "1";
        }
        if (MEMBERPREF.HEIGHT.TO == null || MEMBERPREF.HEIGHT.TO.equals("")) {
            MEMBERPREF.HEIGHT.TO = "37";
        }
        urlBuilder.append(ObjectParser[1][0] + "=" + MEMBERPREF.HEIGHT.FROM + "^" + ObjectParser[1][1] + "=" + MEMBERPREF.HEIGHT.TO + "^");

        // Ten lists go in, in FeaturedArrayParser order; entry 7 is the gothra placeholder, and
        // EMPLOYEDIN and ANCESTRALSTATE close the list.
        ArrayList<ArrayList<String>> mPrefValue = new ArrayList<>();

        if (MEMBERPREF.MARITALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.MARITALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RELIGION != null) {
            mPrefValue.add(MEMBERPREF.RELIGION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MOTHERTONGUE != null) {
            mPrefValue.add(MEMBERPREF.MOTHERTONGUE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CASTE != null) {
            mPrefValue.add(MEMBERPREF.CASTE);
        } else {
            mPrefValue.add(getNullArray());
        }

        if (MEMBERPREF.PHYSICALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.PHYSICALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.SUBCASTE != null) {
            mPrefValue.add(MEMBERPREF.SUBCASTE);
        } else {
            mPrefValue.add(getNullArray());
        }

        if (MEMBERPREF.GOTHRAIDRIGHT1 != null) {
            mPrefValue.add(MEMBERPREF.GOTHRAIDRIGHT1);
        } else {
            mPrefValue.add(getNullArray());
        }
        // The GOTHRA slot holds a placeholder; the member's gothra is appended after the lists.
        mPrefValue.add(getNullArray());


        ArrayList<String> mFilter=new ArrayList<>();

        if(MEMBERPREF.EMPLOYEDIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYEDIN);
        }else if(MEMBERPREF.EMPLOYIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYIN);
        }

        if (MEMBERPREF.EMPLOYEDIN!= null) {
            mPrefValue.add(MEMBERPREF.EMPLOYEDIN);
        } else {
            mPrefValue.add(getNullArray());
        }

        if(MEMBERPREF.ANCESTRALSTATE!=null){
            mPrefValue.add(MEMBERPREF.ANCESTRALSTATE);
        }else{
            mPrefValue.add(getNullArray());}

        for (int i = 0; i < mPrefValue.size(); i++) {

            // Height above ends with "^" and each key here starts with "^", so the first list key
            // follows two carets.
            urlBuilder.append("^" + FeaturedArrayParser[i] + "=");

            for (int j = 0; j < mPrefValue.get(i).size(); j++) {

                urlBuilder.append(mPrefValue.get(i).get(j));
                if (j < mPrefValue.get(i).size() - 1) {
                    if (FeaturedArrayParser[i].equalsIgnoreCase("SUBCASTE")) {
                        urlBuilder.append("$$");
                    } else {
                        urlBuilder.append("~");
                    }
                }
            }
        }
        // Append the gothra parameter only if it is available
        if (AppState.getInstance().GetMemberGothra() != null) {
            urlBuilder.append("^GOTHRA=");
            urlBuilder.append(AppState.getInstance().GetMemberGothra());
        }
        urlBuilder.append("^CONTACTED=1^SHORTLISTED=1");
        new PreferenceStore("RememberPassword").save("FeaturedPPUrl",urlBuilder.toString());
        return urlBuilder.toString();
    }

    /**
     * Builds two strings and returns nothing. The matches string carries gender, age, height and
     * income under node-style keys plus 24 lists. The sort string carries only age, income and,
     * when set, marital status and both education lists under PP-prefixed keys. Both are handed to
     * WrappedCallCreator with a fresh PreferenceStore.
     */
    public static void constructNodePPUrl(LoginDetailsResponse.PartnerPrefMember MEMBERPREF) {

        // This local array shadows the static ObjectParser, so within this method the range keys
        // are AGESTART, HEIGHTSTART and INCOMESTART.
        final String[][] ObjectParser = {{"AGESTART", "AGEEND"}, {"HEIGHTSTART", "HEIGHTEND"}, {"INCOMESTART", "INCOMEEND"}};//Object Values
        // There are 24 keys matched by position to the lists below. Unlike the other builders,
        // there is no gothra placeholder: index 20 takes GOTHRAIDRIGHT1 under GOTHRA and index 21
        // takes RESIDENTSTATUS.
        final String[] NodeArrayParser =
                {"MARITALSTATUS", "RELIGION", "MOTHERTONGUE", "CASTE", "COUNTRY", "EDUCATION",
                        "EDUCATIONID", "STATE", "PHYSICALSTATUS", "EATINGHABITS", "CITIZENSHIP", "MANGLIK"
                        , "EDUCATION", "SUBCASTE", "HAVINGCHILDREN", "STAR", "SMOKING", "DRINKING", "OCCUPATION", "CITY", "GOTHRA","RESIDENTSTATUS","EMPLOYEDIN","ANCESTRALSTATE"};//Array Values


        // Only age and income keys exist here, so height never reaches the sort string.
        final String[][] ObjectParserSortRefine = {{"PPAGESTART", "PPAGEEND"}, {"PPINCOMESTART", "PPINCOMEEND"}};//Object Values

        StringBuilder matchesUrlBuilder = new StringBuilder();
        matchesUrlBuilder.append("GENDER=" + MEMBERPREF.GENDER + "^");

        StringBuilder sortBuilder = new StringBuilder();

        matchesUrlBuilder.append(ObjectParser[0][0] + "=" + MEMBERPREF.AGE.FROM + "^" + ObjectParser[0][1] + "=" + MEMBERPREF.AGE.TO + "^");
        if (MEMBERPREF.HEIGHT.FROM == null || MEMBERPREF.HEIGHT.FROM.equals("")) {
            MEMBERPREF.HEIGHT.FROM = "1";
        }
        if (MEMBERPREF.HEIGHT.TO == null || MEMBERPREF.HEIGHT.TO.equals("")) {
            MEMBERPREF.HEIGHT.TO = "37";
        }
        matchesUrlBuilder.append(ObjectParser[1][0] + "=" + MEMBERPREF.HEIGHT.FROM + "^" + ObjectParser[1][1] + "=" + MEMBERPREF.HEIGHT.TO + "^");

        // With AGE 25 to 30 and no income preference, the sort string becomes
        // "PPAGESTART=25^PPAGEEND=30^PPINCOMESTART=0^PPINCOMEEND=0" before any lists.
        sortBuilder.append(ObjectParserSortRefine[0][0] + "=" + MEMBERPREF.AGE.FROM + "^" + ObjectParserSortRefine[0][1] + "=" + MEMBERPREF.AGE.TO + "^");

        String INCOMEFROM = "0", INCOMETO = "0";
        if (MEMBERPREF.INCOMEPREF != null && MEMBERPREF.INCOMEPREF.STINCOME != null && !MEMBERPREF.INCOMEPREF.STINCOME.equals("")) {
            INCOMEFROM = MEMBERPREF.INCOMEPREF.STINCOME;
        }
        if (MEMBERPREF.INCOMEPREF != null && MEMBERPREF.INCOMEPREF.ENDINCOME != null && !MEMBERPREF.INCOMEPREF.ENDINCOME.equals("")) {
            INCOMETO = MEMBERPREF.INCOMEPREF.ENDINCOME;
        }
        matchesUrlBuilder.append(ObjectParser[2][0] + "=" + INCOMEFROM + "^" + ObjectParser[2][1] + "=" + INCOMETO);

        sortBuilder.append(ObjectParserSortRefine[1][0] + "=" + INCOMEFROM + "^" + ObjectParserSortRefine[1][1] + "=" + INCOMETO);

        ArrayList<ArrayList<String>> mPrefValue = new ArrayList<>();

        // Marital status goes into both strings. In the sort string it is always joined with "~",
        // and its key is skipped entirely when the list is null, rather than written empty.
        if (MEMBERPREF.MARITALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.MARITALSTATUS);

            sortBuilder.append("^" + "PPMARITALSTATUS" + "=");
            for (int j = 0; j < MEMBERPREF.MARITALSTATUS.size(); j++) {
                sortBuilder.append(MEMBERPREF.MARITALSTATUS.get(j));
                if (j < MEMBERPREF.MARITALSTATUS.size() - 1) {
                    sortBuilder.append("~");
                }
            }

        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RELIGION != null) {
            mPrefValue.add(MEMBERPREF.RELIGION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MOTHERTONGUE != null) {
            mPrefValue.add(MEMBERPREF.MOTHERTONGUE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CASTE != null) {
            mPrefValue.add(MEMBERPREF.CASTE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.COUNTRY != null) {
            mPrefValue.add(MEMBERPREF.COUNTRY);
        } else {
            mPrefValue.add(getNullArray());
        }
        // EDUCATION feeds slot 5 here, the sort string's PPEDUCATION key, and slot 12 again
        // further down.
        if (MEMBERPREF.EDUCATION != null) {
            mPrefValue.add(MEMBERPREF.EDUCATION);

            sortBuilder.append("^" + "PPEDUCATION" + "=");
            for (int j = 0; j < MEMBERPREF.EDUCATION.size(); j++) {
                sortBuilder.append(MEMBERPREF.EDUCATION.get(j));
                if (j < MEMBERPREF.EDUCATION.size() - 1) {
                    sortBuilder.append("~");
                }
            }

        } else {
            mPrefValue.add(getNullArray());
        }
        // A null EDUCATIONID leaves PPEDUCATIONID out of the sort string, while the matches string
        // still gets an empty EDUCATIONID.
        if (MEMBERPREF.EDUCATIONID != null) {
            mPrefValue.add(MEMBERPREF.EDUCATIONID);

            sortBuilder.append("^" + "PPEDUCATIONID" + "=");
            for (int j = 0; j < MEMBERPREF.EDUCATIONID.size(); j++) {
                sortBuilder.append(MEMBERPREF.EDUCATIONID.get(j));
                if (j < MEMBERPREF.EDUCATIONID.size() - 1) {
                    sortBuilder.append("~");
                }
            }

        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RESIDINGSTATE != null) {
            mPrefValue.add(MEMBERPREF.RESIDINGSTATE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.PHYSICALSTATUS != null) {
            mPrefValue.add(MEMBERPREF.PHYSICALSTATUS);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.EATING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.EATING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.CITIZENSHIP != null) {
            mPrefValue.add(MEMBERPREF.CITIZENSHIP);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.DOSHAM != null) {
            mPrefValue.add(MEMBERPREF.DOSHAM);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.EDUCATION != null) {
            mPrefValue.add(MEMBERPREF.EDUCATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.SUBCASTE != null) {
            mPrefValue.add(MEMBERPREF.SUBCASTE);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.HAVINGCHILDREN != null) {
            mPrefValue.add(MEMBERPREF.HAVINGCHILDREN);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.STARPREF != null) {
            mPrefValue.add(MEMBERPREF.STARPREF);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.SMOKING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.SMOKING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.LIFESTYLE != null && MEMBERPREF.LIFESTYLE.DRINKING != null) {
            mPrefValue.add(MEMBERPREF.LIFESTYLE.DRINKING);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.MATCHOCCUPATION != null) {
            mPrefValue.add(MEMBERPREF.MATCHOCCUPATION);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.RESIDINGCITY != null) {
            mPrefValue.add(MEMBERPREF.RESIDINGCITY);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.GOTHRAIDRIGHT1 != null) {
            mPrefValue.add(MEMBERPREF.GOTHRAIDRIGHT1);
        } else {
            mPrefValue.add(getNullArray());
        }
        // RESIDENTSTATUS takes index 21, the slot the other builders give to the gothra
        // placeholder.
        if(MEMBERPREF.RESIDENTSTATUS!=null){
            mPrefValue.add(MEMBERPREF.RESIDENTSTATUS);
        }else{
            mPrefValue.add(getNullArray());
        }

        ArrayList<String> mFilter=new ArrayList<>();

        if(MEMBERPREF.EMPLOYEDIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYEDIN);
        }else if(MEMBERPREF.EMPLOYIN!=null){
            mFilter.addAll(MEMBERPREF.EMPLOYIN);
        }

        if (MEMBERPREF.EMPLOYEDIN!= null) {
            mPrefValue.add(MEMBERPREF.EMPLOYEDIN);
        } else {
            mPrefValue.add(getNullArray());
        }
        if (MEMBERPREF.ANCESTRALSTATE!= null) {
            mPrefValue.add(MEMBERPREF.ANCESTRALSTATE);
        } else {
            mPrefValue.add(getNullArray());
        }
        // mPrefValue holds 24 entries here, one for each NodeArrayParser key, and SUBCASTE is
        // again joined with "$$".
        for (int i = 0; i < mPrefValue.size(); i++) {

            matchesUrlBuilder.append("^" + NodeArrayParser[i] + "=");

            for (int j = 0; j < mPrefValue.get(i).size(); j++) {

                matchesUrlBuilder.append(mPrefValue.get(i).get(j));
                if (j < mPrefValue.get(i).size() - 1) {
                    if (NodeArrayParser[i].equalsIgnoreCase("SUBCASTE")) {
                        matchesUrlBuilder.append("$$");
                    } else {
                        matchesUrlBuilder.append("~");
                    }
                }
            }
        }


        // Append the member's gothra only if it is available
        if (AppState.getInstance().GetMemberGothra() != null) {
            // This builder's GOTHRA key already carries the GOTHRAIDRIGHT1 list, so the member's
            // own gothra goes under the separate MYGOTHRA key.
            matchesUrlBuilder.append("^MYGOTHRA=");
            matchesUrlBuilder.append(AppState.getInstance().GetMemberGothra());
        }

        matchesUrlBuilder.append("^CONTACTED=1^SHORTLISTED=1");
        // The matches string goes to createAfterCall under "NodeMatchesPPUrl", and put is then
        // called on the value it returns to store the sort string under "NodeSortRefinePPUrl".
        WrappedCallCreator.createAfterCall(new PreferenceStore(),"NodeMatchesPPUrl", matchesUrlBuilder.toString(), new int[0]).put("NodeSortRefinePPUrl",sortBuilder.toString());
    }

    /**
     * The stand-in for a preference list the member has not set: an empty list, so its key is
     * still written at its index, with an empty value.
     */
    private static ArrayList<String> getNullArray() {
        // A new list is returned on each call, so no two empty slots share one instance.
        return new ArrayList<>();
    }

}
