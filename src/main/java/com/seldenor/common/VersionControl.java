/*
 * Decides which master lists (religion, caste, country and others) to request again and stores the
 * received lists in preferences. fetchAndCompareAssetVersion copies the server's version numbers
 * into static fields and sets a change flag for each list whose version exceeds the stored one.
 * isVersionChanged and makeVertionRequestString read those flags, so they reflect only the latest
 * comparison, and storeVersionData persists the remembered numbers. Lists are saved either as
 * Base64 Java-serialized objects through the preference store or as Gson JSON in the package-named
 * shared preferences. checkFileExists treats a list as present when the preference store holds any
 * value for its key.
 */
package com.seldenor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.seldenor.BmAppstate;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

import app.response.MasterDataResponse;
import app.response.VersionResponse;

import prefs.PreferenceStore;

import com.google.gson.Gson;

public class VersionControl
{

    /**
     * Latest server versions for the five versioned lists. They stay 0 until the first comparison
     * and are the values storeVersionData writes.
     */
    private static  int newReligiousVersion, newMothertongueVersion, newCasteVersion, newAltCasteVersion, newCountryVersion;
    /**
     * One flag per versioned list, false until the first comparison and overwritten on every call
     * to fetchAndCompareAssetVersion.
     */
    private static boolean religionVersionFlag, mothertngVersionFlag, casteVersionFlag, altCasteVersionFlag, countryVersionChangeFlag;


    public static void fetchAndCompareAssetVersion(VersionResponse response, Context context) {
        // Only these five lists carry a version number; the others are requested again only when
        // their key is missing.
        VersionResponse.VersionCounts config = response.VERSIONDET;
        newReligiousVersion = config.RELIGIONLIST;
        newMothertongueVersion = config.MOTHERTONGUELIST;
        newCasteVersion = config.CASTELIST;
        newAltCasteVersion = config.ALTERNATECASTELIST;
        newCountryVersion = config.COUNTRYLIST;
        // A missing stored version reads as -1, so on first run any non-negative server version
        // counts as newer: server 3 against nothing stored gives 3 > -1, so the flag is true.
        int oldReligiousVersion = (int) new PreferenceStore().getValue("ReligionVersion",-1);
        int oldMothertongueVersion = (int) new PreferenceStore().getValue("MotherTongueVersion",-1);
        int oldCasteVersion = (int) new PreferenceStore().getValue("CasteVersion",-1);
        int oldAltCasteVersion = (int) new PreferenceStore().getValue("AltCasteVersion",-1);
        int oldCountryVersion = (int) new PreferenceStore().getValue("CountryVersion",-1);
        // The comparison is strict, so an equal or lower server version leaves the flag false and
        // the list is not requested on version grounds.
        religionVersionFlag=(newReligiousVersion > oldReligiousVersion);
        mothertngVersionFlag=(newMothertongueVersion > oldMothertongueVersion);
        casteVersionFlag=(newCasteVersion > oldCasteVersion);
        altCasteVersionFlag=(newAltCasteVersion > oldAltCasteVersion);
        countryVersionChangeFlag=(newCountryVersion > oldCountryVersion);
    }


    /**
     * Returns true when at least one of the five flags from the last comparison is set, and false
     * before any comparison has run.
     */
    public static boolean isVersionChanged() {
        if (religionVersionFlag || mothertngVersionFlag || casteVersionFlag || altCasteVersionFlag || countryVersionChangeFlag)
            return true;
        else
            return false;
    }

    /*
    ** Cross check all master json files availability
    **
     */
    public static boolean CheckAllfileExistance() {
        // Starts false, so a missing context or files directory reports the lists as not all
        // present.
        boolean checkFlag = false;
        Context context = BmAppstate.getInstance().getContext();
        if (context != null && BmAppstate.getInstance().getContext().getFilesDir() != null){
            String dataPath = BmAppstate.getInstance().getContext().getFilesDir().getAbsolutePath();
            // All 17 keys must hold a value, and the && chain stops at the first missing one.
            // TOPCOUNTRYLIST and DOMAIN are saved but not checked here. saveNewVersionObjects
            // writes none of the net-worth, clustering, top-professions or ancestral keys.
            if (checkFileExists(dataPath,"RELIGIONLIST_array.json") && checkFileExists(dataPath,"MOTHERTONGUELIST_array.json")
                    && checkFileExists(dataPath,"CASTELIST_array.json")
                    && checkFileExists(dataPath,"ALTERNATECASTELIST_array.json")
                    && checkFileExists(dataPath,"COUNTRYLIST_array.json")
                    && checkFileExists(dataPath,"OCCUPATION_array.json")
                    && checkFileExists(dataPath,"STATELIST_array.json")
                    && checkFileExists(dataPath,"STAR_array.json")
                    && checkFileExists(dataPath,"EDUCATION_array.json")
                    && checkFileExists(dataPath,"CURRENCY_array.json")
                    && checkFileExists(dataPath,"CLUSTERING_STATECLUSTER_array.json")
                    && checkFileExists(dataPath,"CLUSTERING_CLUSTERNAMES_array.json")
                    && checkFileExists(dataPath,"TOPPROFESSIONS_array.json")
                    && checkFileExists(dataPath,"ANNUALINCOME_array.json")
                    && checkFileExists(dataPath,"ANCESTRALORIGIN_array.json")
                    && checkFileExists(dataPath,"ANCESTRALMOTHERTONGUE_array.json")
                    && checkFileExists(dataPath,"NETWORTH_array.json"))
            {
                checkFlag = true;
            }
        }
        return checkFlag;
    }


    // The data is looked up in the preference store by file name; the path is not used.
    private static boolean checkFileExists(String path,String fileName) {
        // Any non-null value counts as present; the content is not parsed.
        String data = (String) new PreferenceStore().getValue(fileName,null);
        if (data != null)
            return true;
        else
            return false;

    }

    /*
    * Serializes each master data list that is present and stores it under its file name.
    * */
    public static void saveNewVersionObjects(Context context,MasterDataResponse masterData) {
        // A list is written only when the response carries it; a null list leaves its stored value
        // untouched, so a partial response updates only the lists it contains.
        if (masterData.RELIGIONLIST != null) {
            MasterDataResponse.ReligionMap religData = masterData.RELIGIONLIST;
            // The whole wrapper object is serialized here, whereas the JSON variant stores only
            // the inner collection. If a wrapper is not Serializable, writeObject logs the failure
            // and stores nothing for that key.
            writeObject("RELIGIONLIST_array.json", religData);
        }
        if (masterData.MOTHERTONGUELIST != null) {
            MasterDataResponse.MotherTongueMap mtngData = masterData.MOTHERTONGUELIST;
            writeObject("MOTHERTONGUELIST_array.json", mtngData);
        }
        if (masterData.CASTELIST != null) {
            MasterDataResponse.CasteListMap casteData = masterData.CASTELIST;
            writeObject("CASTELIST_array.json", casteData);
        }
        if (masterData.ALTERNATIVECASTELIST != null) {
            MasterDataResponse.AlternateCasteMap altcasteData = masterData.ALTERNATIVECASTELIST;
            writeObject("ALTERNATECASTELIST_array.json", altcasteData);
        }

        if (masterData.COUNTRYLIST != null) {
            MasterDataResponse.CountryMap countryData = masterData.COUNTRYLIST;
            writeObject("COUNTRYLIST_array.json", countryData);
        }
        if (masterData.TOPCOUNTRY != null) {
            MasterDataResponse.TopCountryMap topCountryData = masterData.TOPCOUNTRY;
            // This key is saved but is not part of the presence check or the request string.
            writeObject("TOPCOUNTRYLIST_array.json", topCountryData);
        }
        if (masterData.OCCUPATIONLIST != null) {
            MasterDataResponse.OccupationMap occupationData = masterData.OCCUPATIONLIST;
            writeObject("OCCUPATION_array.json", occupationData);
        }
        if (masterData.COMMONSTARLIST != null) {
            MasterDataResponse.CommonStarMap starData = masterData.COMMONSTARLIST;
            writeObject("STAR_array.json", starData);
        }
        if (masterData.INCOMECURRENCYHASH != null) {
            // The currencies are copied into a fresh LinkedHashMap, which keeps the source map's
            // iteration order. If the inner CURRENCY map is null, putAll throws
            // NullPointerException, which propagates from this method, and the lists after this
            // point are not saved.
            Currency_Array currencyData = new Currency_Array();
            currencyData.CURRENCY = new LinkedHashMap<>();
            currencyData.CURRENCY.putAll(masterData.INCOMECURRENCYHASH.CURRENCY);
            writeObject("CURRENCY_array.json", currencyData);
        }
        if (masterData.EDUCATIONLIST != null) {
            MasterDataResponse.EducationMap educationData = masterData.EDUCATIONLIST;
            writeObject("EDUCATION_array.json", educationData);
        }
        if (masterData.STATELIST != null) {
            MasterDataResponse.StateMap state = masterData.STATELIST;
            writeObject("STATELIST_array.json", state);
        }
        if (masterData.ANNUALINCOMEARRAY != null) {
            MasterDataResponse.AnnualIncomeMap annualincomeData = masterData.ANNUALINCOMEARRAY;
            writeObject("ANNUALINCOME_array.json", annualincomeData);
        }

    }


    /**
     * Stores each present list as JSON of its inner collection, under the same key names the
     * serialized variant uses. It also writes keys for net worth, clustering, domain, top
     * professions and the two ancestral lists. All puts go to one editor and are applied together
     * at the end, so an exception before then saves none of them.
     */
    public static void saveNewVersionObjectsasJson(Context context,MasterDataResponse masterData) {

        Gson jsonParser = new Gson();
        // Uses the preferences file named after the package, in private mode.
        SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();

        if (masterData.RELIGIONLIST != null) {
            // A non-null wrapper with a null inner field still stores a value, because Gson
            // renders null as the text null, and that key then counts as present.
            String rtn =jsonParser.toJson(masterData.RELIGIONLIST.RELIGION);
            ed.putString("RELIGIONLIST_array.json", rtn);
        }
        if (masterData.NETWORTH != null) {
            String rtn =jsonParser.toJson(masterData.NETWORTH.NETWORTH);
            ed.putString("NETWORTH_array.json", rtn);
        }
        if (masterData.MOTHERTONGUELIST != null) {
            String mtng = jsonParser.toJson(masterData.MOTHERTONGUELIST.MOTHERTONGUE);
            ed.putString("MOTHERTONGUELIST_array.json", mtng);
        }
        if (masterData.CASTELIST != null) {
            String np =jsonParser.toJson(masterData.CASTELIST.CASTESET);
            ed.putString("CASTELIST_array.json", np);
        }
        if (masterData.ALTERNATIVECASTELIST != null) {
            String altcasteData=jsonParser.toJson(masterData.ALTERNATIVECASTELIST.ALTCASTE);
            ed.putString("ALTERNATECASTELIST_array.json", altcasteData);
        }
        if (masterData.COUNTRYLIST != null) {
            String countryData=jsonParser.toJson(masterData.COUNTRYLIST.COUNTRY);
            ed.putString("COUNTRYLIST_array.json", countryData);
        }
        if (masterData.TOPCOUNTRY != null) {
            String topCountryData =jsonParser.toJson(masterData.TOPCOUNTRY.TOPCOUNTRY);
            ed.putString("TOPCOUNTRYLIST_array.json", topCountryData);
        }

        if (masterData.OCCUPATIONLIST != null) {
            String occupationData = jsonParser.toJson(masterData.OCCUPATIONLIST.OCCUPATION);
            ed.putString("OCCUPATION_array.json",occupationData);
        }

        if (masterData.COMMONSTARLIST != null) {
            String starData = jsonParser.toJson(masterData.COMMONSTARLIST.STAR);
            ed.putString("STAR_array.json",starData);
        }

        if (masterData.INCOMECURRENCYHASH != null) {
            // Makes the same ordered copy as the serialized variant, but only the map is turned
            // into JSON, not the Currency_Array wrapper, so the entries come out in the source
            // map's order.
            Currency_Array currencyData = new Currency_Array();
            currencyData.CURRENCY=new LinkedHashMap<>();
            currencyData.CURRENCY.putAll(masterData.INCOMECURRENCYHASH.CURRENCY);

            String currencyJson = jsonParser.toJson(currencyData.CURRENCY);
            ed.putString("CURRENCY_array.json",currencyJson);
        }
        if (masterData.EDUCATIONLIST != null) {
            String educationData = jsonParser.toJson(masterData.EDUCATIONLIST.EDUCATION);
            ed.putString("EDUCATION_array.json",educationData);

        }
        if (masterData.STATELIST != null) {
            String stateData = jsonParser.toJson(masterData.STATELIST.STATE);
            ed.putString("STATELIST_array.json",stateData);

        }
        // Both clustering keys come from the same object, so they are written together or not at
        // all.
        if (masterData.STATECLUSTERING != null) {
            String stateClusterData = jsonParser.toJson(masterData.STATECLUSTERING.STATECLUSTER);
            String cluster = jsonParser.toJson(masterData.STATECLUSTERING.CLUSTERNAMES);

            ed.putString("CLUSTERING_CLUSTERNAMES_array.json",cluster);
            ed.putString("CLUSTERING_STATECLUSTER_array.json",stateClusterData);

        }
        if (masterData.ANNUALINCOMEARRAY != null) {
            String stateClusterData = jsonParser.toJson(masterData.ANNUALINCOMEARRAY.ANNUALINCOME);
            ed.putString("ANNUALINCOME_array.json",stateClusterData);
        }

        // The domain key has no counterpart in the presence check or the request string.
        if (masterData.DOMAINMAP != null) {
            String domainJson = jsonParser.toJson(masterData.DOMAINMAP.DOMAINMAP);
            ed.putString("DOMAIN_array.json",domainJson);
        }
        if (masterData.TOPPROFESSIONSARRAY != null) {
            String TopProffData = jsonParser.toJson(masterData.TOPPROFESSIONSARRAY.TOPPROFESSIONS);
            ed.putString("TOPPROFESSIONS_array.json",TopProffData);
        }
        if(masterData.ANCESTRAL_MOTHERTONGUE_MAPPING != null) {
            String ancestralMotherTongueData = jsonParser.toJson(masterData.ANCESTRAL_MOTHERTONGUE_MAPPING.ANCESTRAL_MOTHERTONGUE);
            ed.putString("ANCESTRALMOTHERTONGUE_array.json",ancestralMotherTongueData);
        }
        if(masterData.ANCESTRALSTATELIST != null) {
            String ancestralOriginOfQuery = jsonParser.toJson(masterData.ANCESTRALSTATELIST.ANCESTRALSTATE);
            ed.putString("ANCESTRALORIGIN_array.json",ancestralOriginOfQuery);
        }
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no failure to the caller.
        ed.apply();



    }

    /*
    * storeVersionData stores the version values received in the last comparison.
    * */
    public static void storeVersionData(Context context) {
        // Writes whatever the last comparison remembered, so it belongs after
        // fetchAndCompareAssetVersion and after the new lists are saved. Called before any
        // comparison it stores zeros. Called before a save that then fails, it makes the next
        // comparison report no change.
        new PreferenceStore().putValue("ReligionVersion", newReligiousVersion);
        new PreferenceStore().putValue("MotherTongueVersion", newMothertongueVersion);
        new PreferenceStore().putValue("CasteVersion", newCasteVersion);
        new PreferenceStore().putValue("AltCasteVersion", newAltCasteVersion);
        new PreferenceStore().putValue("CountryVersion", newCountryVersion);
    }


    /*
    * makeVertionRequestString : if a list's version changed or its file does not exist, add its id to the VERSION string.
    * */
    public static void makeVertionRequestString() {
        // Reset on every call, so it stays empty when the context or files directory is null.
        Constants.versionString="";
        if(BmAppstate.getInstance().getContext() != null && BmAppstate.getInstance().getContext().getFilesDir() != null) {
            String dataPath = BmAppstate.getInstance().getContext().getFilesDir().getAbsolutePath();
            // The five versioned lists are requested when their flag is set or their key is
            // missing; the rest only when missing. Ids are joined with dashes in check order, not
            // numeric order: if religion changed and currency and annual income are missing, the
            // result is 1-9-75.
            if (religionVersionFlag || !checkFileExists(dataPath, "RELIGIONLIST_array.json")) {
                Constants.versionString = "1";
            }
            if (mothertngVersionFlag || !checkFileExists(dataPath, "MOTHERTONGUELIST_array.json")) {
                // Checking for the empty string keeps a dash from leading the list.
                if (Constants.versionString.equals(""))
                    Constants.versionString = "2";
                else
                    Constants.versionString = Constants.versionString + "-" + "2";
            }
            if (casteVersionFlag || !checkFileExists(dataPath, "CASTELIST_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "3";
                else
                    Constants.versionString = Constants.versionString + "-" + "3";
            }
            if (altCasteVersionFlag || !checkFileExists(dataPath, "ALTERNATECASTELIST_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "4";
                else
                    Constants.versionString = Constants.versionString + "-" + "4";
            }
            if (countryVersionChangeFlag || !checkFileExists(dataPath, "COUNTRYLIST_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "5";
                else
                    Constants.versionString = Constants.versionString + "-" + "5";
            }
            // Occupation, star and the lists after them have no version flag, so a newer server
            // copy is requested only once their key is missing.
            if (!checkFileExists(dataPath, "OCCUPATION_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "6";
                else
                    Constants.versionString = Constants.versionString + "-" + "6";
            }
            if (!checkFileExists(dataPath, "STAR_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "7";
                else
                    Constants.versionString = Constants.versionString + "-" + "7";
            }
            // The state list's id 10 is appended before ids 8 and 9, so if only state, education
            // and currency are missing, the result is 10-8-9.
            if (!checkFileExists(dataPath, "STATELIST_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "10";
                else
                    Constants.versionString = Constants.versionString + "-" + "10";
            }
            if (!checkFileExists(dataPath, "EDUCATION_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "8";
                else
                    Constants.versionString = Constants.versionString + "-" + "8";
            }
            if (!checkFileExists(dataPath, "CURRENCY_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "9";
                else
                    Constants.versionString = Constants.versionString + "-" + "9";
            }
            if (!checkFileExists(dataPath, "CLUSTERING_STATECLUSTER_array.json") && !checkFileExists(dataPath, "CLUSTERING_STATECLUSTER_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "11";
                else
                    Constants.versionString = Constants.versionString + "-" + "11";
            }

            if (!checkFileExists(dataPath, "TOPPROFESSIONS_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "12";
                else
                    Constants.versionString = Constants.versionString + "-" + "12";
            }
            // Net worth, top country, domain and the ancestral lists add no id, whatever their
            // stored state.
            if (!checkFileExists(dataPath, "ANNUALINCOME_array.json")) {
                if (Constants.versionString.equals(""))
                    Constants.versionString = "75";
                else
                    Constants.versionString = Constants.versionString + "-" + "75";
            }
        }
    }


    /**
     * Java-serializes the object into memory, Base64-encodes the bytes and stores the text under
     * the given key. Any exception, such as NotSerializableException, is logged through
     * ExceptionTrack, and nothing is stored for that key.
     */
    private static void writeObject(String file,Object obj) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream so = new ObjectOutputStream(bo);
            so.writeObject(obj);
            // Flushing pushes the stream's buffered block data into the byte array; without it
            // toByteArray could return a truncated stream.
            so.flush();
            // Base64.DEFAULT breaks the output into lines.
            String u= new String(Base64.encode(bo.toByteArray(), Base64.DEFAULT));
            PreferenceStore PS = new PreferenceStore();
            PS.putValue(file, u);

        } catch(Exception e) {
            try {
                ExceptionTrack.getInstance().TrackLog(e);
            }catch (Exception e1){
                ExceptionTrack.getInstance().TrackLog(e1);
            }
        }

    }
}
