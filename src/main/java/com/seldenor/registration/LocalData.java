/*
 * Supplies registration pick lists as Map entry sets, each built by parsing JSON with Gson. Most
 * lists are JSON strings cached in PreferenceStore under keys named like files. Country codes,
 * ancestral origin, mother tongue and country options are read from bundled app assets instead,
 * and a second map is returned when the device locale check yields "ta". getDynamicArray
 * dispatches on an integer id, while DynamicCasteList merges one or more caste categories through
 * getCasteSet and mixCasteSet before adjusting Christian entries. Nothing is cached between calls,
 * and most failures are logged through exceptionTrack and surface as a null return.
 */
package com.seldenor.registration;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;

import app.response.AncestralOriginResponse;
import app.response.CountryCodeResponse;
import app.response.CountryResponse;
import app.response.MasterDataResponse;
import app.response.MotherTongueOptionsResponse;

import com.google.gson.reflect.TypeToken;

import prefs.PreferenceStore;

import com.google.gson.Gson;
import app.auth.OTPType;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class LocalData {

    /**
     * Shared by every catch block in the class, so all parse and lookup failures go through
     * TrackLog rather than being thrown to callers.
     */
    private static ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();
    /**
     * Integer ids passed to getDynamicArray as its switch selector. Values with no case, such as
     * 9, 10, 11 and 16, reach the default branch and return null.
     */
    public static final int DYN_ARRAY_RELIGIONLIST_INDEX = 1;
    public static final int DYN_ARRAY_MOTHERTONGUELIST_INDEX = 2;
    public static final int DYN_ARRAY_CASTELIST_INDEX = 3;
    private static final int DYN_ARRAY_ALTERNATECASTELIST_INDEX = 4;
    public static final int DYN_ARRAY_COUNTRYLIST_INDEX = 5;
    public static final int DYN_ARRAY_COUNTRYCODELIST_INDEX = 6;
    public static final int DYN_ARRAY_STATELIST_INDEX = 7;
    public static final int DYN_ARRAY_EDUCATIONLIST_INDEX = 8;
    public static final int DYN_ARRAY_OCCUPATIONLIST_INDEX = 12;
    public static final int DYN_ARRAY_DOMAINMAP_INDEX = 13;
    public static final int DYN_ARRAY_STARLIST_INDEX = 14;
    public static final int DYN_ARRAY_TOPCOUNTRYLIST_INDEX = 15;
    public static final int DYN_ARRAY_CURRENCY_INDEX = 111;
    public static final int ANCESTRIAL_INDEX = 112;
    public static final int MOTHERTONGUE_ASSETS_INDEX = 113;
    public static final int DYN_ARRAY_CLUSTER_INDEX = 115;
    /**
     * Preference keys for the two cluster lists; getDynamicArray picks one of these by the str
     * value 1001 or 1002.
     */
    public static final String DYN_ARRAY_CLUSTER_CLUSTERNAMES_FILENAME = "CLUSTERING_CLUSTERNAMES_array.json";
    public static final String DYN_ARRAY_CLUSTER_STATECLUSTER_FILENAME = "CLUSTERING_STATECLUSTER_array.json";
    /**
     * Same value as the literal case 80 in getDynamicArray, which reads the stored key
     * "NETWORTH_array.json".
     */
    public static final int DYN_ARRAY_NETWORTHLIST_INDEX = 80;
    public static final int DYN_ARRAY_ANNUALINCOME_INDEX = 116;
    public static final int DYN_ARRAY_TOPPROFESSIONLIST_INDEX = 117;
    public static final int DYN_ARRAY_ANCESTRALORIGIN_INDEX = 118;
    public static final int DYN_ARRAY_ANCESTRALMOTHERTONGUE_INDEX = 119;
    public static final int DYN_ARRAY_NOTIFICATIONMAPPING_INDEX = 120;
    public static final int DYN_ARRAY_MAILERMAPPING_INDEX = 121;
    public static final int DYN_ARRAY_SMSMAPPING_INDEX = 122;
    /**
     * Private id for the bundled country asset, handled by its own case in getDynamicArray.
     */
    private static final int COUNTRY_ASSETS_INDEX = 114;

    /**
     * The first three names and COUNTRYCODE.json are opened from app assets; the other names are
     * used as PreferenceStore keys holding cached JSON text.
     */
    private static final String MOTHERTONGUE_ASSETS_FILENAME = "MOTHERTONGUE_ASSETS.json";
    private static final String COUNTRY_ASSETS_FILENAME = "COUNTRY_ASSETS.json";
    private static final String ANCESTRIAL_INDEX_FILENAME = "ANCESTRIAL.json";
    private static final String DYN_ARRAY_CURRENCY_FILENAME = "CURRENCY_array.json";
    private static final String DYN_ARRAY_ALTERNATECASTELIST_FILENAME = "ALTERNATECASTELIST_array.json";
    private static final String DYN_ARRAY_CASTELIST_FILENAME = "CASTELIST_array.json";
    private static final String DYN_ARRAY_RELIGIONLIST_FILENAME = "RELIGIONLIST_array.json";
    private static final String DYN_ARRAY_COUNTRYLIST_FILENAME = "COUNTRYLIST_array.json";
    private static final String DYN_ARRAY_COUNTRYCODELIST_FILENAME = "COUNTRYCODE.json";
    private static final String DYN_ARRAY_STATELIST_FILENAME = "STATELIST_array.json";
    private static final String DYN_ARRAY_EDUCATION_FILENAME = "EDUCATION_array.json";
    private static final String DYN_ARRAY_TOPCOUNTRYLIST_FILENAME = "TOPCOUNTRYLIST_array.json";
    private static final String DYN_ARRAY_STARLIST_FILENAME = "STAR_array.json";
    private static final String DYN_ARRAY_DOMAINMAP_FILENAME = "DOMAINMAP.json";
    private static final String DYN_ARRAY_OCCUPATIONLIST_FILENAME = "OCCUPATION_array.json";
    private static final String DYN_ARRAY_ANNUALINCOME_FILENAME = "ANNUALINCOME_array.json";
    private static final String DYN_ARRAY_MOTHERTONGUELIST_FILENAME = "MOTHERTONGUELIST_array.json";

    /*
    * Get Dynamic Caste List depending on the dynamic input or selected religion
    * */
    public static Set DynamicCasteList(int _i_CasteIndex, int[] _idx, Context context, int islobMatch) {
        // Reads the caste categories through a fresh PreferenceStore instance, unlike
        // getDynamicArray, which uses PreferenceStore.getInstance().
        String _str_Caste = null;
        ArrayList<MasterDataResponse.CasteListMap.CasteSetItem> listcastetemp = new ArrayList<>();

        try {
            _str_Caste = new PreferenceStore().getString(DYN_ARRAY_CASTELIST_FILENAME, null);
            // If the stored string is null, Gson returns null here, so listcastetemp becomes null.
            // The lookup in GetCasteFromArrayList then throws, and that method logs the exception
            // and returns null.
            listcastetemp = new Gson().fromJson(_str_Caste, new TypeToken<ArrayList<MasterDataResponse.CasteListMap.CasteSetItem>>() {
            }.getType());
        } catch (Exception e) {
            // A parse failure is only logged; the lookup below still runs with the list as it
            // stands after the failed assignment.
            exceptionTrack.TrackLog(e);
        }


        return GetCasteFromArrayList(_i_CasteIndex, _idx, listcastetemp, context, islobMatch);
    }

    /**
     * Looks up the category "index|id" for each entry of _idx and merges them into the first one
     * found. For example, i_CasteIndex 3 with _idx {5, 7} looks up "3|5" and then "3|7". Any
     * exception is logged and null is returned, including a missing category (null item), an empty
     * _idx, or a null list.
     */
    private static Set GetCasteFromArrayList(int i_CasteIndex, int[] _idx, ArrayList<MasterDataResponse.CasteListMap.CasteSetItem> listcastetemp, Context context, int islobMatch) {
        try {

            // The first category's own map receives the merged entries, so the item stored in
            // listcastetemp is modified in place.
            MasterDataResponse.CasteListMap.CasteSetItem CasteData = getCasteSet(i_CasteIndex + "|" + _idx[0], listcastetemp);
            for (int ii = 1; ii < _idx.length; ii++) {
                // Entries of later categories overwrite values for keys that already exist,
                // keeping the first insertion position of each key.
                CasteData = mixCasteSet(CasteData, getCasteSet(i_CasteIndex + "|" + _idx[ii], listcastetemp));
            }
            // Religion index 3 strips the "Christian - " prefix from each caste name except
            // "Christian - Others". For example, "Christian - X" becomes "X".
            if (i_CasteIndex == 3) {// chk religion christian
                Set<Map.Entry<String, String>> set = CasteData.CASTE.entrySet();
                Iterator<Map.Entry<String, String>> iterator = set.iterator();
                // Only put is used on keys that already exist, which does not structurally change
                // the LinkedHashMap, so iteration continues without a
                // ConcurrentModificationException.
                while (iterator.hasNext()) {
                    Map.Entry<String, String> mapentry = iterator.next();
                    if (!mapentry.getValue().equals("Christian - Others")) {
                        String _str = mapentry.getValue().replace("Christian - ", "");
                        CasteData.CASTE.put(mapentry.getKey(), _str);
                    }
                }
                // Sets key "510" to "Malankara Catholic". It is appended at the end if absent, or
                // keeps its position with the new value if present.
                CasteData.CASTE.put("510", "Malankara Catholic");
                CasteData.CASTE.remove("999");
                // islobMatch 1 drops keys "519" and "998". Values 0 and 2 instead re-add "998"
                // with the label "Division no bar". Any other value leaves both keys as the merge
                // produced them.
                if(islobMatch==1){
                    CasteData.CASTE.remove("519");
                    CasteData.CASTE.remove("998");

                }

                if (islobMatch == 2 || islobMatch == 0) {
                    // Removing before putting moves "998" to the end of the insertion order, so
                    // "Division no bar" is always listed last for these islobMatch values.
                    CasteData.CASTE.remove("998");
                    CasteData.CASTE.put("998", "Division no bar");
                }
            }

            // Returns a live view over the category map, so callers that modify the set also
            // change the shared item.
            return CasteData.CASTE.entrySet();
        } catch (Exception e) {
            exceptionTrack.TrackLog(e);
            return null;
        }
    }

    /**
     * Builds one "1|key" string per stored religion entry, in the stored order. For example, keys
     * "2" and "3" give {"1|2", "1|3"}.
     */
    private static String[] getAllReligion(Context context) {
        String[] combo_Religion = new String[0];
        Set<Map.Entry<String, String>> set = null;
        try {
            String _str_Caste = new PreferenceStore().getString(DYN_ARRAY_RELIGIONLIST_FILENAME, null);
            LinkedHashMap<String, String> listcastetemp = new Gson().fromJson(_str_Caste, new TypeToken<LinkedHashMap<String, String>>() {
            }.getType());
            set = listcastetemp.entrySet();
            // The array is sized only after a successful parse. On failure it stays length 0, and
            // set stays null for the loop below.
            combo_Religion = new String[set.size()];
        } catch (Exception e) {
            exceptionTrack.TrackLog(e);
        }
        int i = 0;
        for (Map.Entry mapentry : set) {
            combo_Religion[i] = "1" + "|" + mapentry.getKey();
            i++;
        }

        return combo_Religion;
    }

    /*
     * Get the hashmap data depending on the index from the array list of caste set
     * */
    private static MasterDataResponse.CasteListMap.CasteSetItem getCasteSet(String str, ArrayList<MasterDataResponse.CasteListMap.CasteSetItem> listcastetemp) {
        // Linear search by exact CATEGORY match that returns the first hit. A missing category
        // gives null, and a null CATEGORY throws in equals.
        for (int ii = 0; ii < listcastetemp.size(); ii++) {
            if (listcastetemp.get(ii).CATEGORY.equals(str)) {
                return listcastetemp.get(ii);
            }
        }
        return null;
    }

    private static MasterDataResponse.CasteListMap.CasteSetItem mixCasteSet(MasterDataResponse.CasteListMap.CasteSetItem casteData, MasterDataResponse.CasteListMap.CasteSetItem addedCasteData) {

        // Mutates and returns the first argument rather than building a new item. A null
        // addedCasteData throws, which GetCasteFromArrayList catches.
        casteData.CASTE.putAll(addedCasteData.CASTE);
        return casteData;
    }

    /*
     * Getting the dynamic selection array list based on the type
     * */
    public static Set getDynamicArray(Context context, int id, String str, boolean isPreference) {

        LinkedHashMap<String, String> listMap;
        LinkedHashMap<String, LinkedHashMap<String, String>> list;
        try {
            String _str = null;
            Set<Map.Entry<String, LinkedHashMap<String, String>>> setMultiDimension = null;
            switch (id) {

                // Two-level list: each top key maps to its own LinkedHashMap of entries, and
                // insertion order from the JSON is preserved.
                case DYN_ARRAY_OCCUPATIONLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_OCCUPATIONLIST_FILENAME, null);
                    list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                    setMultiDimension = list.entrySet();
                    return setMultiDimension;
                case DYN_ARRAY_RELIGIONLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_RELIGIONLIST_FILENAME, null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    // In preference mode, keys "25" and "27" are dropped as well. Keys "26", "12",
                    // "13" and "14" are dropped in every mode.
                    if (isPreference) {
                        listMap.remove("25");
                        listMap.remove("27");
                    }
                    listMap.remove("26");
                    listMap.remove("12");
                    listMap.remove("13");
                    listMap.remove("14");
                    // Under the "en" locale the value for key "3" is replaced with "Christian",
                    // and it keeps its position if already present.
                    if (Constants.getcurrentlocaleofdevice(1).equals("en"))
                        listMap.put("3", "Christian");
                    return listMap.entrySet();
                case DYN_ARRAY_MOTHERTONGUELIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_MOTHERTONGUELIST_FILENAME, null);
                    list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                    setMultiDimension = list.entrySet();
                    return setMultiDimension;
                case DYN_ARRAY_CASTELIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_CASTELIST_FILENAME, null);
                    ArrayList<MasterDataResponse.CasteListMap.CasteSetItem> listcastetemp = new Gson().fromJson(_str, new TypeToken<ArrayList<MasterDataResponse.CasteListMap.CasteSetItem>>() {
                    }.getType());
                    // "1|0" selects the combined caste category for all religions. In preference
                    // mode it also loses keys "1000" and "998".
                    if (str.equals("1|0")) {//chk all religion
                        MasterDataResponse.CasteListMap.CasteSetItem castehash = getCasteSet(str, listcastetemp);
                        LinkedHashMap<String, String> allCasteMap = castehash.CASTE;
                        if (isPreference) {
                            allCasteMap.remove("1000");
                            allCasteMap.remove("998");
                        }
                        return allCasteMap.entrySet();
                    } else {// chk single religion
                        // Any other str is used directly as a category name such as "3|5". An
                        // unknown category makes castehash null, and the following access throws
                        // into the outer catch.
                        MasterDataResponse.CasteListMap.CasteSetItem castehash = getCasteSet(str, listcastetemp);
                        LinkedHashMap<String, String> religionCasteMap = castehash.CASTE;
                        // The test uses contains, so any category string holding "3|" anywhere
                        // takes the Christian branch.
                        if (str.contains("3|")) {//chk religion christian
                            Set<Map.Entry<String, String>> casteEntries = religionCasteMap.entrySet();
                            Iterator<Map.Entry<String, String>> iterator = casteEntries.iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> mapentry = iterator.next();
                                if (!mapentry.getValue().equals("Christian - Others")) {
                                    String _str2 = mapentry.getValue().replace("Christian - ", "");
                                    religionCasteMap.put(mapentry.getKey(), _str2);
                                }
                            }
                            // In preference mode, "1000" and "519" are removed and "510" is set to
                            // "Malankara Catholic". In both modes "998" and "999" are then
                            // removed.
                            if (isPreference) {
                                religionCasteMap.remove("1000");
                                religionCasteMap.remove("519");
                                religionCasteMap.put("510", "Malankara Catholic");
                            }
                            religionCasteMap.remove("998");
                            religionCasteMap.remove("999");
                            return religionCasteMap.entrySet();
                        } else {
                            // Non-Christian categories lose only key "998".
                            religionCasteMap.remove("998");
                            return religionCasteMap.entrySet();
                        }
                    }

                case DYN_ARRAY_ALTERNATECASTELIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_ALTERNATECASTELIST_FILENAME, null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    return listMap.entrySet();
                case DYN_ARRAY_COUNTRYLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_COUNTRYLIST_FILENAME, null);
                    list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                    setMultiDimension = list.entrySet();
                    return setMultiDimension;
                case DYN_ARRAY_STATELIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_STATELIST_FILENAME, null);

                    // Holds every country's state map under named keys. The numeric country id in
                    // str is mapped to one of those key names below.
                    LinkedHashMap<String, LinkedHashMap<String, String>> stateLists = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                    Iterator<Map.Entry<String, LinkedHashMap<String, String>>> stateIterator = stateLists.entrySet().iterator();

                    // A non-numeric str throws NumberFormatException here, which the outer catch
                    // turns into null. For example, "98" becomes "INDIASTATELIST", and an id with
                    // no mapping is compared to the keys unchanged.
                    if (Integer.parseInt(str) == 222) {
                        str = "USSTATELIST";
                    } else if (Integer.parseInt(str) == 98) {
                        str = "INDIASTATELIST";
                    } else if (Integer.parseInt(str) == 195) {
                        str = "SLKSTATELIST";
                    } else if (Integer.parseInt(str) == 13) {
                        str = "AUSSTATELIST";
                    } else if (Integer.parseInt(str) == 39) {
                        str = "CANSTATELIST";
                    } else if (Integer.parseInt(str) == 221) {
                        str = "UKSTATELIST";
                    } else if (Integer.parseInt(str) == 80) {
                        str = "GERSTATELIST";
                    } else if (Integer.parseInt(str) == 220) {
                        str = "UAESTATELIST";
                    } else if (Integer.parseInt(str) == 161) {
                        str = "OMNSTATELIST";
                    } else if (Integer.parseInt(str) == 17) {
                        str = "BHRSTATELIST";
                    } else if (Integer.parseInt(str) == 18) {
                        str = "BANSTATELIST";
                    } else if (Integer.parseInt(str) == 173) {
                        str = "QATSTATELIST";
                    } else if (Integer.parseInt(str) == 129) {
                        str = "MALSTATELIST";
                    } else if (Integer.parseInt(str) == 114) {
                        str = "KUWSTATELIST";
                    } else if (Integer.parseInt(str) == 185) {
                        str = "SDASTATELIST";
                    } else if (Integer.parseInt(str) == 189) {
                        str = "SINSTATELIST";
                    }
                    // Scans for the key that equals str and returns that country's inner state
                    // map. When no key matches, null is returned.
                    while (stateIterator.hasNext()) {
                        Map.Entry<String, LinkedHashMap<String, String>> mapentry = stateIterator.next();
                        Object key = mapentry.getKey();
                        if (key.toString().equals(str)) {
                            listMap = mapentry.getValue();
                            return listMap.entrySet();
                        }
                    }
                    return null;

                case DYN_ARRAY_COUNTRYCODELIST_INDEX:
                    // Read from the bundled asset rather than preferences, and parsed with the
                    // Gson built by RetrofitBase.ApiClient.
                    AssetManager txtAssetManager = context.getApplicationContext().getAssets();
                    InputStream stream = txtAssetManager.open(DYN_ARRAY_COUNTRYCODELIST_FILENAME);
                    InputStreamReader streamReader = new InputStreamReader(stream);

                    CountryCodeResponse countryCodeResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(streamReader, CountryCodeResponse.class);
                    streamReader.close();
                    // The "ta" locale selects COUNTRYCODETM; every other locale gets COUNTRYCODE.
                    // The same choice is made for the three asset lists below.
                    if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                        return countryCodeResponse.COUNTRYCODETM.entrySet();
                    else
                        return countryCodeResponse.COUNTRYCODE.entrySet();
                case DYN_ARRAY_EDUCATIONLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_EDUCATION_FILENAME, null);
                    list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                    }.getType());
                    setMultiDimension = list.entrySet();
                    return setMultiDimension;
                case DYN_ARRAY_TOPCOUNTRYLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_TOPCOUNTRYLIST_FILENAME, null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    return listMap.entrySet();
                case DYN_ARRAY_STARLIST_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_STARLIST_FILENAME, null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    return listMap.entrySet();
                case DYN_ARRAY_DOMAINMAP_INDEX:
                    // Reads the stored key "DOMAIN_array.json", not the DOMAINMAP.json name
                    // declared above.
                    _str = PreferenceStore.getInstance().getString("DOMAIN_array.json", null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    return listMap.entrySet();
                case DYN_ARRAY_CURRENCY_INDEX:
                    _str = PreferenceStore.getInstance().getString(DYN_ARRAY_CURRENCY_FILENAME, null);
                    listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
                    return listMap.entrySet();
                // Same asset pattern as the country code list: open, parse, close, then choose the
                // TM map under the "ta" locale.
                case ANCESTRIAL_INDEX:
                    AssetManager ancestralAssets = context.getApplicationContext().getAssets();
                    InputStream ancestralStream = ancestralAssets.open(ANCESTRIAL_INDEX_FILENAME);
                    InputStreamReader ancestralReader = new InputStreamReader(ancestralStream);
                    AncestralOriginResponse ancestralOrigin = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(ancestralReader, AncestralOriginResponse.class);
                    ancestralReader.close();
                    if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                        return ancestralOrigin.ANCESTRIALORGINTM.entrySet();
                    else
                        return ancestralOrigin.ANCESTRIALORGIN.entrySet();
                case MOTHERTONGUE_ASSETS_INDEX:
                    AssetManager motherTongueAssets = context.getApplicationContext().getAssets();
                    InputStream motherTongueStream = motherTongueAssets.open(MOTHERTONGUE_ASSETS_FILENAME);
                    InputStreamReader motherTongueReader = new InputStreamReader(motherTongueStream);
                    MotherTongueOptionsResponse motherTongueOptionsResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(motherTongueReader, MotherTongueOptionsResponse.class);
                    motherTongueReader.close();
                    if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                        return motherTongueOptionsResponse.MOTHERTONGUETM.entrySet();
                    else
                        return motherTongueOptionsResponse.MOTHERTONGUE.entrySet();
                case COUNTRY_ASSETS_INDEX:
                    AssetManager countryAssets = context.getApplicationContext().getAssets();
                    InputStream countryStream = countryAssets.open(COUNTRY_ASSETS_FILENAME);
                    InputStreamReader countryReader = new InputStreamReader(countryStream);
                    CountryResponse countryResponse = RetrofitBase.ApiClient.getInstance().buildGson().fromJson(countryReader, CountryResponse.class);
                    countryReader.close();
                    if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                        return countryResponse.COUNTRYTM.entrySet();
                    else
                        return countryResponse.COUNTRY.entrySet();
                // Ids 9, 10, 11 and 16, and any id without a case, break out of the switch and
                // reach the final return null.
                case 9:
                case 10:
                case 11:
                case 16:
                default:
                    break;

                case DYN_ARRAY_ANNUALINCOME_INDEX:
                    // Failures in this case are logged and printed locally, then null is returned
                    // without reaching the outer catch.
                    try {
                        _str = PreferenceStore.getInstance().getString(DYN_ARRAY_ANNUALINCOME_FILENAME, null);
                        listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                        }.getType());
                        return listMap.entrySet();
                    } catch (Exception e) {
                        e.printStackTrace();
                        exceptionTrack.TrackLog(e);
                        return null;
                    }

                case DYN_ARRAY_CLUSTER_INDEX:
                    // str 1001 returns the two-level state-cluster map and 1002 returns the flat
                    // cluster-name map. parseInt sits outside the inner try blocks, so a
                    // non-numeric str goes to the outer catch.
                    if (Integer.parseInt(str) == 1001) {
                        try {
                            _str = PreferenceStore.getInstance().getString(DYN_ARRAY_CLUSTER_STATECLUSTER_FILENAME, null);
                            list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                            }.getType());
                            setMultiDimension = list.entrySet();
                            return setMultiDimension;
                        } catch (Exception e) {
                            exceptionTrack.TrackLog(e);
                        }

                    } else if (Integer.parseInt(str) == 1002) {
                        try {
                            _str = PreferenceStore.getInstance().getString(DYN_ARRAY_CLUSTER_CLUSTERNAMES_FILENAME, null);
                            listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                            }.getType());
                            return listMap.entrySet();
                        } catch (Exception e) {
                            exceptionTrack.TrackLog(e);
                        }
                    }

                case  DYN_ARRAY_TOPPROFESSIONLIST_INDEX:
                    try {
                        // Reads the stored key "TOPPROFESSIONS_array.json" as a two-level map,
                        // with its own catch that returns null.
                        _str = PreferenceStore.getInstance().getString("TOPPROFESSIONS_array.json", null);
                        list = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, String>>>() {
                        }.getType());
                        setMultiDimension = list.entrySet();
                        return setMultiDimension;
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                        return null;
                    }

                // Matches DYN_ARRAY_NETWORTHLIST_INDEX and reads the stored key
                // "NETWORTH_array.json" as a flat map.
                case 80:
                    try {
                        _str = PreferenceStore.getInstance().getString("NETWORTH_array.json", null);
                        listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                        }.getType());
                        return listMap.entrySet();
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                        return null;
                    }
                case DYN_ARRAY_ANCESTRALORIGIN_INDEX: {
                    try {
                        // Reads the stored key "ANCESTRALORIGIN_array.json", unlike the
                        // asset-backed ANCESTRIAL_INDEX case.
                        _str = PreferenceStore.getInstance().getString("ANCESTRALORIGIN_array.json", null);
                        listMap = new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, String>>() {
                        }.getType());
                        return listMap.entrySet();
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                        return null;
                    }
                }
                case DYN_ARRAY_ANCESTRALMOTHERTONGUE_INDEX: {
                    try {
                    _str = PreferenceStore.getInstance().getString("ANCESTRALMOTHERTONGUE_array.json",null);
                    // The stored value is a JSON array of strings rather than an object, so keys
                    // are made from each item's position.
                    ArrayList<String> tmpList = new Gson().fromJson(_str, new TypeToken<ArrayList<String>>(){}.getType());
                    LinkedHashMap<String,String> listMapAC = new LinkedHashMap<>();
                    // Position becomes the key as a decimal string. For example, ["X", "Y"]
                    // becomes {"0": "X", "1": "Y"}, keeping the array order.
                    for(int acc = 0; acc < tmpList.size(); acc++){
                        listMapAC.put(acc+"",tmpList.get(acc));
                    }
                    return listMapAC.entrySet();
                    } catch (Exception e) {
                        exceptionTrack.TrackLog(e);
                        e.printStackTrace();
                        return null;
                    }
                }
                // The three mapping ids share one body, and id picks which stored key is parsed.
                // Values are read as OTPType rather than String. A failure breaks out of the
                // switch, so null is returned below.
                case DYN_ARRAY_NOTIFICATIONMAPPING_INDEX:
                case DYN_ARRAY_MAILERMAPPING_INDEX:
                case DYN_ARRAY_SMSMAPPING_INDEX:
                try {
                    String notification = PreferenceStore.getInstance().getString("NOTIFICATIONMAPPING_array.json",null);
                    if(id == DYN_ARRAY_NOTIFICATIONMAPPING_INDEX) {
                        _str = PreferenceStore.getInstance().getString("NOTIFICATIONMAPPING_array.json",null);
                    }else if (id == DYN_ARRAY_MAILERMAPPING_INDEX){
                        _str = PreferenceStore.getInstance().getString("MAILERMAPPING_array.json",null);
                    }else {
                        _str = PreferenceStore.getInstance().getString("SMSMAPPING_array.json",null);
                    }
                    // Logs the raw JSON chosen for the mapping id before it is parsed.
                    Log.d("TAG", "getDynamicArray: " + _str);
                    LinkedHashMap<String, OTPType> notificationMapping = (LinkedHashMap<String, OTPType>) new Gson().fromJson(_str, new TypeToken<LinkedHashMap<String, OTPType>>() {}.getType());
                    return notificationMapping.entrySet();
                } catch (Exception e) {
                    exceptionTrack.TrackLog(e);
                }
            }

            // Reached by ids with no case and by mapping ids whose parse failed and was caught
            // inside the case.
            return null;
        } catch (Exception e) {
            // Catches exceptions from cases without their own try, such as a null parse result, an
            // unknown caste category, non-numeric str, or an asset that fails to open.
            exceptionTrack.TrackLog(e);
            return null;
        }

    }
}
