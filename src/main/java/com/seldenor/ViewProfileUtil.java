/*
 * Builds label and value rows for the member's own profile tables and holds the strict-filter
 * state of the partner preferences. constructViewProfile turns OwnProfileResponse.PROFILEDET into
 * a Gson tree and picks a builder by section code. Own sections are labelled through OWN_LABELS;
 * partner groups walk a fixed PP_ row array against MEMBERPREF. Both builders pass each raw value
 * through valueOf, which returns null for unset values, and through addRow, which appends one row.
 * Strict_filter_def_array is a fixed, ordered id table; loadstrictfilterHash clears
 * Strict_filter_on_off and refills it on every call, so the last call decides the state every
 * reader sees.
 */
package com.seldenor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.newviewprofile.VPRequestListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.response.OwnProfileResponse;

/**
 * Builds the label / value tables of the member's own profile (OwnProfileEditFragment) and keeps
 * the strict-filter state of the partner preferences.
 *
 * Section codes: 1 and 2 personal, 3 religious, 4 location, 5 professional, 6 family, 12 hobbies;
 * 7 to 10 the partner preference groups basic, religious, professional and location, whose rows
 * carry the strict-filter ids 7001.., 8001.., 9001.. and 10001.. that StrictFilterNewViewModel and
 * StrictFliterActivityNew use.
 */
public class ViewProfileUtil {

    /**
     * Strict-filter id to the API parameter that switches it (the names StrictFilterNewViewModel
     * passes to constructApiParams). filterSubmit sends "0" for every id here that was not shown.
     */
    public static final LinkedHashMap<String, String> Strict_filter_def_array = new LinkedHashMap<>();

    /** Strict-filter id to its stored state, "1" on and "0" off; filled by loadstrictfilterHash. */
    public static final HashMap<String, String> Strict_filter_on_off = new HashMap<>();

    static {
        // Insertion order fixes the order in which loadstrictfilterHash walks the ids. Each
        // group's first id is its section code times 1000 plus one, as 7001 for basic and 10001
        // for location.
        Strict_filter_def_array.put("7001", "Age");
        Strict_filter_def_array.put("7002", "Height");
        Strict_filter_def_array.put("7003", "Marital_status");
        Strict_filter_def_array.put("7004", "Have_Child");
        Strict_filter_def_array.put("7006", "Physical_Status");
        Strict_filter_def_array.put("7007", "Eating_Habits");
        Strict_filter_def_array.put("7008", "Smoking_Habits");
        Strict_filter_def_array.put("7009", "Drinking_Habits");
        Strict_filter_def_array.put("8001", "Mother_Tongue");
        Strict_filter_def_array.put("8002", "Religion");
        Strict_filter_def_array.put("8003", "Caste");
        Strict_filter_def_array.put("8004", "Sub_Caste");
        Strict_filter_def_array.put("8005", "Star");
        Strict_filter_def_array.put("8006", "Gothra");
        Strict_filter_def_array.put("8007", "Chevvai_Dosham");
        Strict_filter_def_array.put("9001", "Education");
        Strict_filter_def_array.put("9002", "Occupation");
        Strict_filter_def_array.put("9003", "Annual_Income");
        Strict_filter_def_array.put("9004", "EmployedIn");
        Strict_filter_def_array.put("10001", "Country");
        Strict_filter_def_array.put("10002", "Residing_State");
        Strict_filter_def_array.put("10003", "Residing_City");
        Strict_filter_def_array.put("10004", "Citizenship");
        Strict_filter_def_array.put("10006", "AncestralOrigin");
    }

    /** Partner preference rows: MEMBERPREF key, label, strict-filter id, per group code 7 to 10. */
    private static final Object[][] PP_BASIC = {
            {"AGE", R.string.vp_profile_pp_age}, {"HEIGHT", R.string.vp_profile_height},
            {"MARITALSTATUS", R.string.vp_profile_marital_status}, {"HAVECHILD", R.string.vp_profile_pp_have_children},
            {"PHYSICALSTATUS", R.string.vp_profile_physicalstatus}, {"EATINGHABITS", R.string.vp_profile_eating_habits},
            {"SMOKINGHABITS", R.string.vp_profile_smoking_habits}, {"DRINKINGHABITS", R.string.vp_profile_drinking_habits}};
    /**
     * Array order is the order of the shown rows. constructPartnerSection casts index 0 to a
     * String MEMBERPREF key and index 1 to an Integer string resource, so every row must keep that
     * shape. Otherwise the cast throws, and constructViewProfile's catch logs it with the table
     * left part built.
     */
    private static final Object[][] PP_RELIGIOUS = {
            {"MOTHERTONGUE", R.string.vp_profile_mothertongue}, {"RELIGION", R.string.vp_profile_religion},
            {"CASTE", R.string.vp_profile_caste}, {"SUBCASTE", R.string.vp_profile_subcaste},
            {"STAR", R.string.vp_profile_star}, {"GOTHRA", R.string.vp_profile_gothram}};
    private static final Object[][] PP_PROFESSIONAL = {
            {"EDUCATION", R.string.vp_profile_pp_education}, {"OCCUPATION", R.string.vp_profile_occupation},
            {"ANNUALINCOME", R.string.vp_profile_annualincome}, {"EMPLOYEDIN", R.string.vp_profile_employedin}};
    private static final Object[][] PP_LOCATION = {
            {"COUNTRY", R.string.vp_profile_country}, {"RESIDINGSTATE", R.string.vp_profile_pp_residing_state},
            {"RESIDINGCITY", R.string.vp_profile_pp_residing_city}, {"CITIZENSHIP", R.string.vp_profile_citizenship},
            {"ANCESTRAL", R.string.vp_profile_ancestral_origin}};

    /** Labels of the member's own section fields, by JSON key. Keys without a label are not shown. */
    private static final Map<String, Integer> OWN_LABELS = new HashMap<>();

    static {
        // A HashMap is enough here because row order comes from the JSON section being walked, not
        // from this map.
        OWN_LABELS.put("AGE", R.string.vp_profile_age);
        OWN_LABELS.put("HEIGHT", R.string.vp_profile_height);
        OWN_LABELS.put("MARITALSTATUS", R.string.vp_profile_marital_status);
        OWN_LABELS.put("MOTHERTONGUE", R.string.vp_profile_mothertongue);
        OWN_LABELS.put("PHYSICALSTATUS", R.string.vp_profile_physicalstatus);
        OWN_LABELS.put("EATINGHABITS", R.string.vp_profile_eating_habits);
        OWN_LABELS.put("DRINKINGHABITS", R.string.vp_profile_drinking_habits);
        OWN_LABELS.put("SMOKINGHABITS", R.string.vp_profile_smoking_habits);
        OWN_LABELS.put("RELIGION", R.string.vp_profile_religion);
        OWN_LABELS.put("CASTE", R.string.vp_profile_caste);
        OWN_LABELS.put("SUBCASTE", R.string.vp_profile_subcaste);
        OWN_LABELS.put("GOTHRA", R.string.vp_profile_gothram);
        // GOTHRA and GOTHRAM share one label, so either spelling in the reply gets a row; a
        // section holding both shows two rows with the same label.
        OWN_LABELS.put("GOTHRAM", R.string.vp_profile_gothram);
        OWN_LABELS.put("STAR", R.string.vp_profile_star);
        OWN_LABELS.put("RAASI", R.string.vp_profile_raasi);
        OWN_LABELS.put("EDUCATION", R.string.vp_profile_educationindetail);
        OWN_LABELS.put("OCCUPATION", R.string.vp_profile_occupation);
        OWN_LABELS.put("EMPLOYEDIN", R.string.vp_profile_employedin);
        OWN_LABELS.put("ANNUALINCOME", R.string.vp_profile_annualincome);
        OWN_LABELS.put("COUNTRY", R.string.vp_profile_country);
        OWN_LABELS.put("CITIZENSHIP", R.string.vp_profile_citizenship);
        OWN_LABELS.put("ANCESTRAL", R.string.vp_profile_ancestral_origin);
        OWN_LABELS.put("FAMILYVALUE", R.string.bas_fam_val);
        OWN_LABELS.put("FAMILYTYPE", R.string.bas_fam_type);
        OWN_LABELS.put("FAMILYSTATUS", R.string.bas_fam_stat);
        OWN_LABELS.put("FATHEROCCUPATION", R.string.vp_profile_father_occupation);
        OWN_LABELS.put("MOTHEROCCUPATION", R.string.vp_profile_mother_occupation);
        OWN_LABELS.put("HOBBIES", R.string.vp_profile_hobbies);
        OWN_LABELS.put("INTERESTS", R.string.vp_profile_interests);
        OWN_LABELS.put("MUSIC", R.string.vp_profile_music);
        OWN_LABELS.put("READS", R.string.vp_profile_reads);
        OWN_LABELS.put("MOVIES", R.string.vp_profile_movies);
        OWN_LABELS.put("SPORTS", R.string.vp_profile_sports);
        OWN_LABELS.put("CUISINE", R.string.vp_profile_cuisine);
        OWN_LABELS.put("DRESSSTYLE", R.string.vp_profile_dress_style);
        OWN_LABELS.put("LANGUAGES", R.string.vp_profile_language_known);
    }

    private static ViewProfileUtil instance;

    /**
     * ViewProfileUtil has no instance fields, so the single instance, created on first call, only
     * groups the row-building methods.
     */
    public static ViewProfileUtil getInstance() {
        if (instance == null) {
            instance = new ViewProfileUtil();
        }
        return instance;
    }

    /**
     * Fills Strict_filter_on_off from a saved strict-filter string (SearchFilterState's
     * strictFilterParams / excludeOccupationIds, stored as EXCLUDEOCCUPATIONIDS). The string holds
     * name=value pairs, the name being a strict-filter id or its API parameter; it may also come as a
     * JSON object. The previous state is dropped first.
     */
    public static void loadstrictfilterHash(Context context, String strictFilterParams) {
        // Clearing comes before the blank check, so a null or blank string leaves every id absent
        // rather than keeping the previous state.
        Strict_filter_on_off.clear();
        if (strictFilterParams == null || strictFilterParams.trim().isEmpty()) {
            return;
        }
        // The map is filled only after the whole string is parsed, so malformed input that throws
        // here leaves Strict_filter_on_off empty.
        try {
            Map<String, String> pairs = new LinkedHashMap<>();
            String params = strictFilterParams.trim();
            // In the JSON form, only primitive members are kept, read as strings; nested objects,
            // arrays and nulls are dropped.
            if (params.startsWith("{")) {
                JsonObject json = JsonParser.parseString(params).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        pairs.put(entry.getKey().trim(), entry.getValue().getAsString().trim());
                    }
                }
            } else {
                // Pairs are split on any of the separators , | ^ & ~ ; and each name from its
                // value at the first = or :, so a value containing = keeps it. Pieces with no
                // separator are skipped, and a repeated name keeps its last value. Example:
                // "7001=1&Height:0" gives {7001: "1", Height: "0"}.
                for (String pair : params.split("[,|^&~;]")) {
                    String[] nameValue = pair.split("[=:]", 2);
                    if (nameValue.length == 2) {
                        pairs.put(nameValue[0].trim(), nameValue[1].trim());
                    }
                }
            }
            // Each id is looked up by itself first, then by its API name, so the id wins when both
            // appear. For the example above, 7001 gets "1" and 7002 gets "0" through "Height". Ids
            // named in neither way stay absent, and values are stored as given without checking
            // for "1" or "0".
            for (Map.Entry<String, String> entry : Strict_filter_def_array.entrySet()) {
                String value = pairs.get(entry.getKey());
                if (value == null) {
                    value = pairs.get(entry.getValue());
                }
                if (value != null) {
                    Strict_filter_on_off.put(entry.getKey(), value);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Appends the rows of one section of the member's own profile to layout. The optional mode
     * "2" marks the partner preference tables (codes 7 to 10).
     */
    public void constructViewProfile(Activity activity, int type, OwnProfileResponse vp_obj, TableLayout layout, VPRequestListener mVPListener, String... mode) {
        // With any of these null, no rows are added and nothing is logged.
        if (activity == null || vp_obj == null || vp_obj.PROFILEDET == null || layout == null) {
            return;
        }
        try {
            // Converting to a tree lets sections and fields be read by their JSON names. If
            // PROFILEDET does not serialize to an object, getAsJsonObject throws and the catch
            // below logs it.
            JsonObject profileDet = new Gson().toJsonTree(vp_obj.PROFILEDET).getAsJsonObject();
            switch (type) {
                case 1:
                case 2:
                    // Codes 1 and 2 read the same section and differ only in the half passed;
                    // every other own section passes -1 for all rows.
                    constructOwnSection(activity, profileDet, "PERSONALINFO", layout, type == 1 ? 0 : 1);
                    break;
                case 3:
                    constructOwnSection(activity, profileDet, "RELIGIOUSINFO", layout, -1);
                    break;
                case 4:
                    constructOwnSection(activity, profileDet, "LOCATIONINFO", layout, -1);
                    break;
                case 5:
                    constructOwnSection(activity, profileDet, "PROFESSIONALINFO", layout, -1);
                    break;
                case 6:
                    constructOwnSection(activity, profileDet, "FAMILYINFO", layout, -1);
                    break;
                case 12:
                    constructOwnSection(activity, profileDet, "HOBBIESINFO", layout, -1);
                    break;
                case 7:
                    constructPartnerSection(activity, profileDet, PP_BASIC, layout);
                    break;
                case 8:
                    constructPartnerSection(activity, profileDet, PP_RELIGIOUS, layout);
                    break;
                case 9:
                    constructPartnerSection(activity, profileDet, PP_PROFESSIONAL, layout);
                    break;
                case 10:
                    constructPartnerSection(activity, profileDet, PP_LOCATION, layout);
                    break;
                // Unknown codes add nothing.
                default:
                    break;
            }
        } catch (Exception e) {
            // Rows added before a failure stay in the layout.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Rows of a section of the member's own details, in the order of the reply. For the personal
     * section, part 0 holds the first half of the labelled fields and part 1 the rest, so codes 1 and
     * 2 together fill the basic-details table once.
     */
    private void constructOwnSection(Activity activity, JsonObject profileDet, String section, TableLayout layout, int part) {
        // A missing or non-object section adds no rows, and the caller gets no signal of it.
        JsonElement element = profileDet.get(section);
        if (element == null || !element.isJsonObject()) {
            return;
        }
        JsonObject sectionObj = element.getAsJsonObject();
        // A first pass counts the rows that will actually show, so the split point is known before
        // any row is added.
        int labelled = 0;
        for (Map.Entry<String, JsonElement> entry : sectionObj.entrySet()) {
            if (OWN_LABELS.containsKey(entry.getKey()) && valueOf(entry.getValue()) != null) {
                labelled++;
            }
        }
        int index = 0;
        for (Map.Entry<String, JsonElement> entry : sectionObj.entrySet()) {
            Integer label = OWN_LABELS.get(entry.getKey());
            String value = valueOf(entry.getValue());
            if (label == null || value == null) {
                continue;
            }
            // The split is (labelled + 1) / 2, and index counts only shown rows, so skipped keys
            // do not move it. Example: with 5 shown fields the split is 3, part 0 gets rows 0 to 2
            // and part 1 gets rows 3 and 4. An odd count gives the extra row to the first half.
            boolean inPart = part < 0 || (part == 0 ? index < (labelled + 1) / 2 : index >= (labelled + 1) / 2);
            index++;
            if (inPart) {
                addRow(activity, layout, activity.getResources().getString(label), value);
            }
        }
    }

    /** Rows of one partner preference group; a blank value or "-" means no preference. */
    private void constructPartnerSection(Activity activity, JsonObject profileDet, Object[][] rows, TableLayout layout) {
        // All four partner groups read the same MEMBERPREF object; when it is missing or not an
        // object, the group adds no rows.
        JsonElement element = profileDet.get("MEMBERPREF");
        if (element == null || !element.isJsonObject()) {
            return;
        }
        JsonObject memberPref = element.getAsJsonObject();
        for (Object[] row : rows) {
            // Row order follows the array, not the reply. A key missing from MEMBERPREF gives
            // valueOf(null), which is null, so that row is skipped.
            String value = valueOf(memberPref.get((String) row[0]));
            if (value != null) {
                addRow(activity, layout, activity.getResources().getString((Integer) row[1]), value);
            }
        }
    }

    /** The shown text of a value: a string as is, a FROM / TO range as "FROM - TO"; null when unset. */
    private static String valueOf(JsonElement element) {
        // Both a missing member and an explicit JSON null count as unset.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        String value = null;
        if (element.isJsonPrimitive()) {
            value = element.getAsString();
        } else if (element.isJsonObject()) {
            JsonObject range = element.getAsJsonObject();
            String from = valueOf(range.get("FROM"));
            String to = valueOf(range.get("TO"));
            if (from != null && to != null && !from.equals("0") && !to.equals("0")) {
                value = from + " - " + to;
            }
        }
        // The check runs on trimmed text, so "  - " is unset too; the value returned is trimmed.
        if (value == null || value.trim().isEmpty() || value.trim().equals("-")) {
            return null;
        }
        return value.trim();
    }

    private void addRow(Activity activity, TableLayout layout, String label, String value) {
        TableRow row = new TableRow(activity);
        // Each row spans the table's width and wraps its height.
        row.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView labelView = new TextView(activity);
        labelView.setTextAppearance(activity, R.style.VP_PageInfoText);
        // setPadding takes pixels, so these gaps do not scale with screen density.
        labelView.setPadding(7, 4, 7, 4);
        labelView.setText(label);
        TextView valueView = new TextView(activity);
        valueView.setTextAppearance(activity, R.style.VP_PageInfoText);
        valueView.setPadding(7, 4, 7, 4);
        // The value goes through Constants.fromAppHtml before display, while the label is set as
        // plain text.
        valueView.setText(Constants.fromAppHtml(value));
        row.addView(labelView);
        row.addView(valueView);
        // Rows are appended and the layout is never cleared here, so building a section again on
        // the same table adds its rows a second time.
        layout.addView(row);
    }

    /** A single "Not specified" row for a section without data. */
    public void ConstructNotSpecified(Activity activity, TableLayout layout) {
        // The text view goes straight into the table, not inside a TableRow, so TableLayout lays
        // it out as a row spanning every column.
        TextView txt = new TextView(activity.getApplicationContext());
        txt.setTextAppearance(activity.getApplicationContext(), R.style.VP_PageInfoText);
        txt.setPadding(7, 4, 7, 4);
        txt.setText(activity.getResources().getString(R.string.tv_vp_not_specified));
        layout.addView(txt);
    }

    /** The hobbies table without data invites the member to add them. */
    public void ConstructHobbiesNotSpecified(Activity activity, TableLayout layout) {
        // Apart from its text, R.string.add_detail instead of the not-specified string, this
        // builds the same spanning row as ConstructNotSpecified.
        TextView txt = new TextView(activity.getApplicationContext());
        txt.setTextAppearance(activity.getApplicationContext(), R.style.VP_PageInfoText);
        txt.setPadding(7, 4, 7, 4);
        txt.setText(activity.getResources().getString(R.string.add_detail));
        layout.addView(txt);
    }
}
