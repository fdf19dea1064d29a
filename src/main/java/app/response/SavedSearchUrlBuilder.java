/*
 * Turns a saved search's criteria into two things: a query string of refine parameters, and values
 * written into the static fields of SearchFilterState. SavedConstructPPUrl joins fields as they
 * come, so a null shows up as the text "null" and nothing is URL-encoded. savevalueforrefine
 * parses the id lists with the private helpers, which fall back to 0 on empty or unparseable
 * input. The two methods take the same criteria object and share no state with each other, but the
 * second overwrites global filter state that any reader of SearchFilterState sees.
 */
package app.response;

import searchstate.SearchFilterState;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SavedSearchUrlBuilder extends BaseResponse {

    /**
     * Builds the query with no leading '?', in a fixed order: base fields, optional flags, CITY,
     * STATE joined with the USA states, a fixed block ending in REFINE=1, then optional extras.
     * EDUCATIONID, ANCESTRALSTATE, DRINKING, SMOKING and HAVECHILDREN must be non-null, because
     * methods are called on them.
     */
    public static String SavedConstructPPUrl(SavedSearchResponse.SavedSearchCriteria criteria) {
        // BLOCKED is always sent as 1, and EDUCATIONID is the only field trimmed.
        String url = "MOTHERTONGUE=" + criteria.MOTHERTONGUE +
                "&GENDER=" + criteria.GENDER +
                "&MARITALSTATUS=" + criteria.MARITALSTATUS +
                "&AGESTART=" + criteria.STAGE +
                "&AGEEND=" + criteria.ENDAGE +
                "&HEIGHTSTART=" + criteria.STHEIGHT +
                "&HEIGHTEND=" + criteria.ENDHEIGHT +
                "&RELIGION=" + criteria.RELIGION +
                "&CASTE=" + criteria.CASTE +
                "&EDUCATIONSELECTED=" + criteria.EDUCATION +
                "&EDUCATIONID=" + criteria.EDUCATIONID.trim() +
                "&COUNTRY=" + criteria.COUNTRY +
                "&BLOCKED=" + 1 +
                "&SEARCHID=" + criteria.SEARCHID +
                "&SEARCHNAME=" + criteria.SEARCHNAME +
                "&PHYSICALSTATUS=" + criteria.PHYSICALSTATUS;

        // Optional flags are added only when the field holds exactly "Y" ("1" for PREMIUM). A set
        // flag is sent as 1, except HOROSCOPE_OPT, which stays "Y".
        if (criteria.RESIDENTSTATUS != null) {
            url = url + "&RESIDENTSTATUS=" + criteria.RESIDENTSTATUS;
        }
        if (criteria.PHOTOOPT != null && criteria.PHOTOOPT.equals("Y")) {
            url = url + "&PHOTO_OPT=" + 1;
        }
        if (criteria.HOROSCOPEOPT != null && criteria.HOROSCOPEOPT.equals("Y")) {
            url = url + "&HOROSCOPE_OPT=" + "Y";
        }
        if (criteria.PREMIUM != null && criteria.PREMIUM.equals("1")) {
            url = url + "&PREMIUM=" + "1";
        }
        if (criteria.CONTACTOPT != null && criteria.CONTACTOPT.equals("Y")) {
            url = url + "&CONTACTED=" + 1;
        }
        if (criteria.SHORTLISTOPT != null && criteria.SHORTLISTOPT.equals("Y")) {
            url = url + "&SHORTLISTED=" + 1;
        }
        if (criteria.VIEWOPT != null && criteria.VIEWOPT.equals("Y")) {
            url = url + "&VIEWED=" + 1;
        }
        if (criteria.IGNOREOPT != null && criteria.IGNOREOPT.equals("Y")) {
            url = url + "&IGNORED=" + 1;
        }
        // GOTHRA goes out as MYGOTHRA, while GOTHRAID is sent later under the GOTHRA key.
        if (criteria.GOTHRA != null) {
            url = url + "&MYGOTHRA=" + criteria.GOTHRA;
        }

        // Each '~'-separated entry must be name#number, e.g. "a#12~b#40" gives CITY=12~40, and
        // null or empty gives CITY=0. An entry without '#' or with a non-number throws out of this
        // method, because nothing here catches it.
        if (criteria.RESIDINGDISTRICT != null && !criteria.RESIDINGDISTRICT.equals("")) {
            StringBuilder sb = new StringBuilder();
            String[] residingDistricts = criteria.RESIDINGDISTRICT.split("~");
            int[] city_values = new int[residingDistricts.length];

            // Each '~'-separated entry carries its numeric value after '#'
            int i = 0;
            for (String residencystring : residingDistricts) {
                String[] parts = residencystring.split("#");
                int valuepart = Integer.parseInt(parts[1]);
                city_values[i] = valuepart;
                i++;
            }

            // Joins the values with '~' between them and none after the last, so a single entry
            // gives just its number.
            for (int j = 0; j < city_values.length; j++) {
                sb.append(city_values[j]);
                if (j < city_values.length - 1) {
                    sb.append("~");
                }
            }
            url = url + "&CITY=" + sb;
        } else {
            url = url + "&CITY=" + 0;
        }

        // RESIDINGUSA is appended straight after the STATE value. The '~' goes between them only
        // when both are non-empty, e.g. "3" and "7" give STATE=3~7, while "3" and "" give STATE=3.
        url = url + "&STATE=" + criteria.RESIDINGSTATE;

        if (criteria.RESIDINGSTATE != null && !criteria.RESIDINGSTATE.equals("") && criteria.RESIDINGUSA != null && !criteria.RESIDINGUSA.equals("")) {
            url = url + "~";
        }

        // This first piece finishes the STATE value; REFINE=1 is always part of the fixed block.
        url = url + criteria.RESIDINGUSA +
                "&SUBCASTE=" + criteria.SUBCASTEID +
                "&GOTHRA=" + criteria.GOTHRAID +
                "&OCCUPATION=" + criteria.OCCUPATIONSELECTED +
                "&STAR=" + criteria.STAR +
                "&PROFCRETEBY=" + criteria.PROFCRETEBY +
                "&EMPLOYIN=" + criteria.EMPLOYIN +
                "&REFINE=1&EATINGHABITS=" + criteria.EATINGHABITS;

        // MANGLIK is left out when it is null, empty or "0".
        if (criteria.MANGLIK != null && !criteria.MANGLIK.equals("0") && !criteria.MANGLIK.equals("")) {
            url = url + "&MANGLIK=" + criteria.MANGLIK;
        }
        // The income range goes out only when both ends are non-null; one end alone sends neither.
        if (criteria.STANNUALINCOME != null && criteria.ENDANNUALINCOME != null) {
            url = url + "&INCOMESTART=" + criteria.STANNUALINCOME + "&INCOMEEND=" + criteria.ENDANNUALINCOME;
        }
        if (criteria.SUDDHAJADHAGAM != null && !criteria.SUDDHAJADHAGAM.equalsIgnoreCase("")) {
            url = url + "&SUDDHAJADHAGAM=" + criteria.SUDDHAJADHAGAM;
        }
        // An empty value leaves the parameter out; HAVECHILDREN goes out under the name
        // HAVINGCHILDREN.
        if (!criteria.ANCESTRALSTATE.equalsIgnoreCase("")) {
            url = url + "&ANCESTRALSTATE=" + criteria.ANCESTRALSTATE;
        }
        if (!criteria.DRINKING.equalsIgnoreCase("")) {
            url = url + "&DRINKING=" + criteria.DRINKING;
        }
        if (!criteria.SMOKING.equalsIgnoreCase("")) {
            url = url + "&SMOKING=" + criteria.SMOKING;
        }
        if (!criteria.HAVECHILDREN.equalsIgnoreCase("")) {
            url = url + "&HAVINGCHILDREN=" + criteria.HAVECHILDREN;
        }

        return url;
    }

    /**
     * Splits a '~'-separated id list into integers, e.g. "4~9" gives [4, 9], and null or empty
     * gives [0]. On the first id that fails to parse, the ids already added stay and a 0 is
     * appended, e.g. "4~x~9" gives [4, 0]. Spaces are not trimmed, so they also cause that
     * fallback.
     */
    private static ArrayList<Integer> getArrayList(String value) {
        ArrayList<Integer> outputarraylist = new ArrayList<Integer>();
        if (value == null || value.isEmpty()) {
            outputarraylist.add(0);
        } else {
            try {
                String[] resarr = value.split("~");
                for (String id : resarr) {
                    outputarraylist.add(Integer.valueOf(id));
                }
            } catch (Exception e) {
                outputarraylist.add(0);
            }
        }
        return outputarraylist;
    }

    /**
     * Uses the same fallback as getArrayList, but each entry is name#number and only the part
     * after '#' is kept. For example, "a#12~b#40" gives [12, 40] and "a#12~b" gives [12, 0].
     */
    private static ArrayList<Integer> getCityArrayList(String value) {
        ArrayList<Integer> outputarraylist = new ArrayList<Integer>();
        if (value == null || value.isEmpty()) {
            outputarraylist.add(0);
        } else {
            try {
                String[] resarr = value.split("~");
                for (String entry : resarr) {
                    String[] cityarr = entry.split("#");
                    outputarraylist.add(Integer.parseInt(cityarr[1]));
                }
            } catch (Exception e) {
                outputarraylist.add(0);
            }
        }
        return outputarraylist;
    }

    /**
     * With '!', the text is split on "$$" into groups of caste!sub~sub. Each group adds its caste
     * id followed by its subcaste ids in one flat list, e.g. "5!11~12$$6!20" gives [5, 11, 12, 6,
     * 20]. Without '!', it reads a plain '~' list with each id trimmed. A null or empty value ends
     * in the catch and gives [0].
     */
    private static ArrayList<Integer> getSubcasteArrayList(String value) {
        ArrayList<Integer> outputarraylist = new ArrayList<Integer>();
        try {
            if (value.contains("!")) {
                String[] subcastelist = value.split("\\$\\$");
                if (subcastelist.length > 0) {
                    for (String group : subcastelist) {
                        String[] subdata = group.split("!");
                        int casteidindex = Integer.parseInt(subdata[0]);
                        outputarraylist.add(casteidindex);
                        // A group with nothing after '!' has no second part. The resulting
                        // exception keeps the ids added so far and appends 0.
                        String[] subcastelistdata = subdata[1].split("~");
                        for (String subcastdata : subcastelistdata) {
                            int subcastelid = Integer.parseInt(subcastdata);

                            outputarraylist.add(subcastelid);

                        }
                    }
                } else {
                    String[] subdata = value.split("!");
                    int casteidindex = Integer.parseInt(subdata[0]);
                    outputarraylist.add(casteidindex);
                    String[] subcastelistdata = subdata[1].split("~");
                    for (String sid : subcastelistdata) {
                        int subcastelid = Integer.parseInt(sid);

                        outputarraylist.add(subcastelid);

                    }
                }
            } else {
                String[] ids = value.split("~");
                for (String s : ids) {
                    outputarraylist.add(Integer.parseInt(s.trim()));
                }
            }
        } catch (Exception e) {
            outputarraylist.add(0);
        }
        return outputarraylist;
    }

    /**
     * Copies the criteria into SearchFilterState's static fields. RELIGION, both incomes, MANGLIK,
     * SUDDHAJADHAGAM, HAVECHILDREN and the five option flags are read without null checks, so they
     * must be non-null, and numeric where parsed. A throw part-way leaves the fields already
     * written in place.
     */
    public static void savevalueforrefine(SavedSearchResponse.SavedSearchCriteria criteria) {
        SearchFilterState.ageFrom = criteria.STAGE;
        SearchFilterState.ageTo = criteria.ENDAGE;

        SearchFilterState.heightFrom = criteria.STHEIGHT;
        SearchFilterState.heightTo = criteria.ENDHEIGHT;

        // Empty income strings throw here, although SavedConstructPPUrl only checks the incomes
        // for null.
        SearchFilterState.religion = Integer.valueOf(criteria.RELIGION);

        SearchFilterState.incomeFrom = Integer.valueOf(criteria.STANNUALINCOME);
        SearchFilterState.incomeTo = Integer.valueOf(criteria.ENDANNUALINCOME);

        // An empty MANGLIK maps to 0.
        if (!criteria.MANGLIK.equals(""))
            SearchFilterState.manglik = Integer.valueOf(criteria.MANGLIK);
        else
            SearchFilterState.manglik = 0;

        SearchFilterState.cityValues = criteria.CITYVALUES;

        // Turns the manglik code into its label, e.g. 2 gives "No"; any code other than 0, 1, 2 or
        // 99 gives a null label.
        LinkedHashMap<Integer, String> manglikvalues = new LinkedHashMap<Integer, String>();
        manglikvalues.put(0, "Doesn't matter");
        manglikvalues.put(1, "Yes");
        manglikvalues.put(2, "No");
        manglikvalues.put(99, "Not Specified");

        SearchFilterState.manglikLabel = manglikvalues.get(SearchFilterState.manglik);

        // An empty SUDDHAJADHAGAM defaults to 2, which labels it "No".
        int suddhajathagam = 2;
        if (criteria.SUDDHAJADHAGAM.isEmpty())
            suddhajathagam = 2;
        else
            suddhajathagam = Integer.valueOf(criteria.SUDDHAJADHAGAM);

        SearchFilterState.suddhaJadhagam = suddhajathagam;

        // Only 1 and 2 set a label; any other value keeps whatever label SearchFilterState already
        // held.
        if (SearchFilterState.suddhaJadhagam == 1)
            SearchFilterState.suddhaJadhagamLabel = "Yes";
        else if (SearchFilterState.suddhaJadhagam == 2)
            SearchFilterState.suddhaJadhagamLabel = "No";

        SearchFilterState.maritalStatusList = getArrayList(criteria.MARITALSTATUS);
        // An empty HAVECHILDREN gives 0; any other value must parse as an integer.
        SearchFilterState.childrenStatusValue = criteria.HAVECHILDREN.isEmpty() ? 0 : Integer.valueOf(criteria.HAVECHILDREN);

        SearchFilterState.motherTongueKeys = getArrayList(criteria.MOTHERTONGUE);
        SearchFilterState.casteKeys = getArrayList(criteria.CASTE);
        SearchFilterState.countryKeys = getArrayList(criteria.COUNTRY);
        SearchFilterState.educationIds = getArrayList(criteria.EDUCATION);
        SearchFilterState.educationIdList = getArrayList(criteria.EDUCATIONID);
        // Joins the state ids with the same '~' rule as the query. If either side is null, the
        // text "null" enters the string and the parse falls back to 0 at that point.
        SearchFilterState.stateKeys = getArrayList(criteria.RESIDINGSTATE
                + (criteria.RESIDINGSTATE != null && !criteria.RESIDINGSTATE.isEmpty() && criteria.RESIDINGUSA != null && !criteria.RESIDINGUSA.isEmpty() ? "~" : "")
                + criteria.RESIDINGUSA);

        SearchFilterState.selectedGothras = getArrayList(criteria.GOTHRAID);
        SearchFilterState.gothraValues = criteria.GOTHRAVALUES;

        // Caste ids and subcaste ids end up mixed in one list, each caste id just before its
        // subcastes.
        SearchFilterState.subcasteKeys = getSubcasteArrayList(criteria.SUBCASTEID);
        SearchFilterState.subcasteValues = criteria.SUBCASTEVALUES;
        // cityKeys holds only the numbers after '#', while cityValues was copied unparsed from
        // CITYVALUES.
        SearchFilterState.cityKeys = getCityArrayList(criteria.RESIDINGDISTRICT);
        SearchFilterState.selectedOccupations = getArrayList(criteria.OCCUPATIONSELECTED);
        SearchFilterState.selectedStars = getArrayList(criteria.STAR);

        // equalsIgnoreCase also accepts "y" here, while SavedConstructPPUrl sends a flag only for
        // exactly "Y".
        SearchFilterState.contactedFilter = criteria.CONTACTOPT.equalsIgnoreCase("Y");
        SearchFilterState.viewedFilter = criteria.VIEWOPT.equalsIgnoreCase("Y");
        SearchFilterState.shortlistedFilter = criteria.SHORTLISTOPT.equalsIgnoreCase("Y");
        SearchFilterState.photoFilter = criteria.PHOTOOPT.equalsIgnoreCase("Y");
        SearchFilterState.horoscopeFilter = criteria.HOROSCOPEOPT.equalsIgnoreCase("Y");
        // A null PREMIUM leaves the earlier premiumFilter in place, and that value is still copied
        // to primaryPremiumFilter below.
        if (criteria.PREMIUM != null)
            SearchFilterState.premiumFilter = criteria.PREMIUM.equalsIgnoreCase("1");

        // setting primary value
        SearchFilterState.primaryContactedFilter = SearchFilterState.contactedFilter;
        SearchFilterState.primaryViewedFilter = SearchFilterState.viewedFilter;
        SearchFilterState.primaryShortlistedFilter = SearchFilterState.shortlistedFilter;
        SearchFilterState.primaryPhotoFilter = SearchFilterState.photoFilter;
        SearchFilterState.primaryHoroscopeFilter = SearchFilterState.horoscopeFilter;
        SearchFilterState.primaryPremiumFilter = SearchFilterState.premiumFilter;
    }
}
