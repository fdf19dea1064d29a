/*
 * Keeps every search, refine and contact-filter value in public static fields, so every screen in
 * the process reads and writes one shared copy, and uses reflection to put groups of those fields
 * back to their starting values. When the class loads, the static block scans the fields and
 * records which ones start as an empty list or empty text. resetFields later uses that record, so
 * those fields come back empty instead of null. reset, resetSelections, clearSelections and
 * clearFilters all go through resetFields with a different name filter. resetFlags touches only
 * booleans, and clear empties lists in place without replacing them. Only public, static,
 * non-final fields count as state, which keeps the private record itself out of every pass.
 */
package searchstate;

import app.response.SavedSearchResponse;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.ChkBoxArrayClass;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

/**
 * The search and filter screens' shared state: the values picked on the search form, the refine and contact-filter
 * screens (ids, their display texts, the lists behind the pickers) and the flags that say what is shown.
 * The screens read and write the fields directly; reset() and the clear methods below put them back.
 */
public final class SearchFilterState {

    /**
     * Holds no instance state, so the static members are the only way in.
     */
    private SearchFilterState() { }

    /**
     * Fields declared with = new ArrayList<>() or = "" are the ones the static block records as
     * initially empty. Every other field, this one included, goes back to 0, false or null on a
     * reset.
     */
    public static int AGE_FROM;
    public static int AGE_TO;
    public static ArrayList<Integer> ANCESTRAL = new ArrayList<>();
    /**
     * Starts null, unlike ANCESTRAL above. clear() leaves it null until a screen assigns a list,
     * and reset() puts it back to null rather than to an empty list.
     */
    public static ArrayList<Integer> ANCESTRALSTATE;
    public static ArrayList<Integer> ANCESTRIAL_ARR = new ArrayList<>();
    public static ArrayList<Integer> CASTE = new ArrayList<>();
    public static ArrayList<Integer> CASTEHAVINGSUBCASTE = new ArrayList<>();
    public static ArrayList<Integer> CITIZENSHIP = new ArrayList<>();
    public static ArrayList<Integer> CITIZENSHIP_ARR = new ArrayList<>();
    public static ArrayList<Integer> CITY;
    public static ArrayList<Integer> CITY_ARR = new ArrayList<>();
    public static ArrayList<Integer> COUNTRY = new ArrayList<>();
    public static ArrayList<Integer> DISTRICT_IDS;
    public static ArrayList<Integer> DOSHAM;
    public static ArrayList<Integer> DRINKING = new ArrayList<>();
    public static ArrayList<Integer> DRINKINGHABITS = new ArrayList<>();
    public static ArrayList<Integer> EATING = new ArrayList<>();
    public static ArrayList<Integer> EATINGHABITS = new ArrayList<>();
    public static ArrayList<Integer> EDUCATION;
    public static ArrayList<Integer> EMPLOYEDIN = new ArrayList<>();
    public static ArrayList<Integer> EMPLOYEDIN_ARR = new ArrayList<>();
    public static ArrayList<Integer> EMPLOYED_IN = new ArrayList<>();
    public static int ENDAGE;
    public static int ENDANNUALINCOME;
    public static int ENDHEIGHT;
    public static ArrayList<Integer> FilterANCESTRAL = new ArrayList<>();
    public static ArrayList<Integer> FilterCOUNTRY = new ArrayList<>();
    public static ArrayList<Integer> FilterMOTHERTONGUE = new ArrayList<>();
    public static ArrayList<Integer> FilterMarital = new ArrayList<>();
    public static ArrayList<Integer> FilterRELIGION = new ArrayList<>();
    public static ArrayList<Integer> GOTHRA = new ArrayList<>();
    public static ArrayList<Integer> GOTHRAS = new ArrayList<>();
    public static int HAVECHILDREN;
    public static int HEIGHT_FROM;
    public static int HEIGHT_TO;
    public static boolean HOROSCOPEOPT;
    public static int INCOME_FROM;
    public static int INCOME_TO;
    public static ArrayList<Integer> INDIANCITY = new ArrayList<>();
    public static ArrayList<Integer> INDIANSTATE;
    public static ArrayList<Integer> INDIANSTATES = new ArrayList<>();
    public static ArrayList<Integer> MANGLIK = new ArrayList<>();
    public static ArrayList<Integer> MARITALSTATUS = new ArrayList<>();
    public static ArrayList<Integer> MOTHERTONGUE = new ArrayList<>();
    public static boolean MSANNULLED;
    public static boolean MSDIVORCECE;
    public static boolean MSNEVERMARRIED;
    public static boolean MSWAITINGDIVORSE;
    public static boolean MSWIDOWED;
    public static ArrayList<Integer> OCCUPATION = new ArrayList<>();
    public static ArrayList<Integer> OCCUPATION_ARR = new ArrayList<>();
    /**
     * Not touched by resetSelections(), because its lower-cased name, occupselected, neither
     * contains "selection" nor starts with "selected".
     */
    public static ArrayList<Integer> OCCUPSELECTED;
    public static boolean PHOTOOPT;
    public static ArrayList<Integer> PHYSICALSTATUS = new ArrayList<>();
    public static int RELIGION;
    public static ArrayList<Integer> RESIDING_STATE;
    public static ArrayList<Integer> SMOKING = new ArrayList<>();
    public static ArrayList<Integer> SMOKINGHABITS = new ArrayList<>();
    public static int STAGE;
    public static int STANNUALINCOME;
    public static ArrayList<Integer> STAR;
    public static ArrayList<Integer> STARID = new ArrayList<>();
    public static ArrayList<Integer> STAR_ARR = new ArrayList<>();
    public static ArrayList<Integer> STATE;
    public static int STHEIGHT;
    public static ArrayList<Integer> SUBCASTE = new ArrayList<>();
    public static ArrayList<Integer> SUBCASTEARR = new ArrayList<>();
    public static ArrayList<Integer> USSTATE;
    public static ArrayList<Integer> USSTATES = new ArrayList<>();
    /**
     * Has no initial value, so clearFilters() and reset() both return it to null, and code reading
     * it afterwards gets null.
     */
    public static String additionalProfileFilter;
    public static String ageEnd;
    public static int ageFrom;
    public static String ageStart;
    public static int ageTo;
    public static boolean alreadyContacted;
    public static boolean alreadyShortlisted;
    public static boolean alreadyViewed;
    public static ArrayList<Integer> ancestralIds = new ArrayList<>();
    public static ArrayList<ChkBoxArrayClass> ancestralList;
    public static ArrayList<ChkBoxArrayClass> ancestralOptions;
    public static ArrayList<Integer> ancestralSelected = new ArrayList<>();
    public static boolean ancestralStateEnabled;
    public static String ancestralStr;
    public static String ancestralText = "";
    public static int annualFromKey;
    public static String annualFromStr;
    public static int annualIncomeFrom;
    public static int annualIncomeFromKey;
    public static String annualIncomeFromText = "";
    public static ArrayList<Integer> annualIncomeIds = new ArrayList<>();
    public static String annualIncomeText = "";
    public static int annualIncomeTo;
    public static int annualIncomeToKey;
    public static String annualIncomeToText = "";
    public static int annualToKey;
    public static String annualToStr;
    /**
     * clearFilters() nulls this and additionalProfileFilter alike, as both names contain "filter".
     */
    public static String appliedAdditionalProfileFilter;
    public static boolean appliedAlreadyContacted;
    public static boolean appliedAlreadyShortlisted;
    public static boolean appliedAlreadyViewed;
    public static String appliedExtraProfileFilter;
    public static String appliedFurtherProfileFilter;
    public static boolean awaitingDivorce;
    /**
     * Declared as Object, so clear() never empties it even if it holds a collection. No name
     * filter matches it either, so only reset() changes it, to null.
     */
    public static Object cachedFormData;
    public static int casteGroup;
    public static String casteHavingSubcasteIds;
    public static ArrayList<Integer> casteIds;
    public static ArrayList<Integer> casteKeys;
    public static ArrayList<ChkBoxArrayClass> casteList;
    public static String casteParam;
    public static String casteStr;
    public static String casteText = "";
    public static String casteUrl;
    public static String casteValue;
    public static ArrayList<Integer> casteWithSubCasteIds = new ArrayList<>();
    public static int childrenIndex;
    public static int childrenStatusValue;
    public static String childrenText = "";
    public static ArrayList<Integer> citizenshipIds;
    public static String citizenshipStr;
    public static String cityCountryParam;
    public static Object cityData;
    public static boolean cityEnabled;
    /**
     * Its name contains "filter", so clearFilters() sets it to null along with the boolean filter
     * fields.
     */
    public static String cityFilterCode;
    public static ArrayList<Integer> cityIds;
    public static ArrayList<Integer> cityKeys;
    public static ArrayList<ChkBoxArrayClass> cityList;
    public static String cityStateParam;
    public static String cityStr;
    public static String cityText = "";
    public static String cityUrlParams;
    public static String cityValues;
    public static boolean cityVisible;
    public static boolean contactOption;
    public static boolean contacted;
    public static boolean contactedChecked;
    public static boolean contactedFilter;
    public static Object countryDependentValue;
    public static String countryId;
    public static ArrayList<Integer> countryIds;
    public static ArrayList<Integer> countryKeys;
    public static int countryLinkedKey;
    public static int countryLinkedPosition;
    public static String countryLinkedText = "";
    public static String countryLinkedValue;
    public static boolean countryLinkedVisible;
    public static ArrayList<ChkBoxArrayClass> countryList;
    public static ArrayList<ChkBoxArrayClass> countryOptions;
    public static ArrayList<Integer> countrySelected = new ArrayList<>();
    public static String countryStr;
    public static String countryText = "";
    public static String countryUrl;
    public static ArrayList<Integer> dietIds = new ArrayList<>();
    public static boolean divorced;
    public static boolean dontShowContacted;
    public static boolean dontShowIgnored;
    public static boolean dontShowOption0;
    public static boolean dontShowOption1;
    public static boolean dontShowOption2;
    public static boolean dontShowOption3;
    public static String dontShowProfilesText = "";
    public static boolean dontShowShortlisted;
    public static boolean dontShowViewed;
    /**
     * Initialised to an empty list, so the static block records it by value and reset() gives it a
     * fresh empty ArrayList rather than null.
     */
    public static ArrayList<ChkBoxArrayClass> doshaTypeList = new ArrayList<>();
    public static ArrayList<ChkBoxArrayClass> doshamList = new ArrayList<>();
    public static String doshamStr;
    public static ArrayList<Integer> drinkingHabitIds = new ArrayList<>();
    public static String drinkingHabitsStr;
    public static ArrayList<Integer> eatingHabitIds = new ArrayList<>();
    public static String eatingHabitsStr;
    public static ArrayList<ChkBoxArrayClass> eduChkBoxList;
    public static LinkedHashMap<Integer,LinkedHashMap<String,String>> eduClusterMap;
    public static ArrayList<Integer> educationDegreeIds;
    public static ArrayList<Integer> educationIdList;
    public static ArrayList<Integer> educationIds;
    public static ArrayList<ChkBoxArrayClass> educationList;
    public static String educationText = "";
    public static String educationUrl;
    public static ArrayList<Integer> eighthSelection = new ArrayList<>();
    public static ArrayList<Integer> employedInIds = new ArrayList<>();
    public static ArrayList<ChkBoxArrayClass> employedInList;
    public static String employedInStr;
    public static String employedInText = "";
    public static String employedInUrl;
    public static String endAge;
    public static String endAnnualIncome;
    public static int endHeight;
    /**
     * Starts as empty text, so reset() restores "" instead of null, and code reading it after a
     * reset still gets a non-null string.
     */
    public static String excludeOccupationIds = "";
    public static String extraProfileFilter;
    public static ArrayList<ChkBoxArrayClass> fetchedSubCasteList;
    public static ArrayList<Integer> fifthSelection = new ArrayList<>();
    public static ArrayList<Integer> firstDependentSelection = new ArrayList<>();
    public static boolean firstDependentShown;
    public static ArrayList<Integer> firstSelection = new ArrayList<>();
    public static ArrayList<Integer> fourthDependentSelection = new ArrayList<>();
    public static boolean fourthDependentShown;
    public static ArrayList<Integer> fourthSelection = new ArrayList<>();
    public static String furtherProfileFilter;
    public static boolean gothraEnabled;
    public static ArrayList<Integer> gothraIds;
    public static ArrayList<ChkBoxArrayClass> gothraList;
    /**
     * Typed Object and matched by "selection", so resetSelections() sets it to null whatever it
     * held.
     */
    public static Object gothraSelection;
    public static String gothraStr;
    public static String gothraText = "";
    public static String gothraValues;
    public static boolean gothraVisible;
    public static ArrayList<Integer> habits = new ArrayList<>();
    public static boolean hasGothra;
    public static boolean hasIndiaOrUsCountry;
    public static boolean hasStateCountry;
    public static boolean hasSubCaste;
    public static String heightEnd;
    public static int heightFrom;
    public static String heightStart;
    public static int heightTo;
    public static boolean horoscopeFilter;
    public static boolean ignored;
    public static boolean ignoredChecked;
    public static boolean ignoredOption;
    public static boolean ignoredProfile;
    public static String incomeEnd;
    public static int incomeFrom;
    public static int incomeFromIndex;
    public static String incomeFromText;
    public static ArrayList<Integer> incomeIds;
    public static boolean incomeRangeEnabled;
    public static int incomeStart;
    public static String incomeText = "";
    public static int incomeTo;
    public static int incomeToIndex;
    public static String incomeToText;
    public static String incomeValue;
    public static boolean indianIncome;
    public static ArrayList<Integer> indianStateIds = new ArrayList<>();
    public static String indianStateStr;
    public static boolean isAncestralStateEnabled;
    public static boolean isCityEnabled;
    public static boolean isGothraEnabled;
    public static boolean isIndOrUsIncome;
    public static boolean isPremiumMember;
    public static boolean isResidingStateEnabled;
    public static boolean isRupeeIncome;
    public static boolean isSubcasteEnabled;
    /**
     * An int despite the is... name, so resetFlags() skips it and only reset() sets it to 0.
     */
    public static int isSuddaJadhagamChecked;
    public static ArrayList<Integer> lifestyleIds;
    public static Object lifestyleInfo;
    public static ArrayList<Integer> lifestyleKeys;
    public static String lifestyleText = "";
    public static ArrayList<Integer> loadType10Keys;
    public static String loadType10Text;
    public static ArrayList<Integer> loadType14Keys;
    public static String loadType14Text;
    public static ArrayList<Integer> loadType17Keys;
    public static String loadType17Text;
    public static ArrayList<Integer> loadType18Keys;
    public static String loadType18Text;
    public static ArrayList<Integer> loadType25Keys;
    public static String loadType25Text;
    public static ArrayList<Integer> loadType4Keys;
    public static String loadType4Text;
    public static ArrayList<Integer> loadType5Keys;
    public static String loadType5Text;
    public static ArrayList<Integer> loadType85Keys;
    public static String loadType85Text;
    public static ArrayList<ChkBoxArrayClass> mainSearchList = new ArrayList<>();
    public static int manglik;
    public static ArrayList<Integer> manglikIds = new ArrayList<>();
    public static int manglikIndex;
    public static String manglikLabel;
    public static int manglikStatus;
    public static int manglikStatusValue;
    public static String manglikStr;
    public static String manglikText = "";
    public static ArrayList<ChkBoxArrayClass> manglikTypeList;
    public static String manglikTypeText = "";
    public static boolean mariStat0Checked;
    public static boolean mariStat1Checked;
    public static boolean mariStat2Checked;
    public static boolean mariStat3Checked;
    public static boolean mariStat4Checked;
    public static boolean maritalStatus0;
    public static boolean maritalStatus0Checked;
    public static boolean maritalStatus1;
    public static boolean maritalStatus1Checked;
    public static boolean maritalStatus2;
    public static boolean maritalStatus2Checked;
    public static boolean maritalStatus3;
    public static boolean maritalStatus3Checked;
    public static boolean maritalStatus4;
    public static boolean maritalStatus4Checked;
    public static ArrayList<Integer> maritalStatusIds;
    public static ArrayList<Integer> maritalStatusList;
    public static String maritalStatusStr;
    public static String maritalStatusText = "";
    public static boolean matchesRequested;
    public static int maxAge;
    public static int maxHeight;
    public static int maxIncome;
    public static int minAge;
    public static int minHeight;
    public static int minIncome;
    public static ArrayList<Integer> motherTongueIds;
    public static ArrayList<Integer> motherTongueKeys;
    public static ArrayList<ChkBoxArrayClass> motherTongueList;
    public static String motherTongueParam;
    public static String motherTongueStr;
    public static String motherTongueText = "";
    public static String motherTongueUrl;
    public static ArrayList<Integer> motherTongues = new ArrayList<>();
    public static String mothertongueValue;
    public static Object multiListSelection;
    public static boolean neverMarried;
    public static ArrayList<Integer> ninthSelection = new ArrayList<>();
    public static int noOfChildren;
    public static LinkedHashMap<Integer, Integer> occupationGroupMap;
    /**
     * A LinkedHashMap is not a Collection, so clear() leaves its entries in place; reset() drops
     * it by setting the field to null.
     */
    public static LinkedHashMap<Integer,LinkedHashMap<String,String>> occupationHashMap;
    public static ArrayList<Integer> occupationIds = new ArrayList<>();
    public static ArrayList<Integer> occupationKeys;
    public static ArrayList<ChkBoxArrayClass> occupationList;
    public static LinkedHashMap<Integer,LinkedHashMap<String,String>> occupationMap;
    public static LinkedHashMap<Integer,Integer> occupationParentMap;
    public static String occupationStr;
    public static String occupationText = "";
    public static boolean onlyShowFilter1;
    public static boolean onlyShowFilter2;
    public static boolean onlyShowFilter3;
    public static boolean onlyShowFilter4;
    public static Object pendingSelection;
    public static boolean photoFilter;
    public static ArrayList<Integer> physicalStatusIds = new ArrayList<>();
    public static String physicalStatusStr;
    public static boolean powerPack;
    public static boolean premium;
    public static boolean premiumFilter;
    public static boolean premiumOnly;
    public static Object previousRefineSelection;
    public static boolean primaryContactedFilter;
    public static boolean primaryHoroscopeFilter;
    public static boolean primaryPhotoFilter;
    public static boolean primaryPremiumFilter;
    public static boolean primaryShortlistedFilter;
    public static boolean primaryViewedFilter;
    public static ArrayList<Integer> professionIds;
    public static Object refineSnapshot;
    public static LinkedHashMap<Integer,LinkedHashMap<String,String>> refineWork;
    public static LinkedHashMap<Integer,LinkedHashMap<String,String>> refineWorkMap;
    public static int religion;
    public static int religionId;
    public static ArrayList<Integer> religionIds = new ArrayList<>();
    public static int religionKey;
    public static ArrayList<ArrayClass> religionList;
    public static String religionName;
    public static String religionParam;
    public static ArrayClass religionSelection;
    public static String religionStr;
    public static String religionText = "";
    public static String religionUrl;
    public static String religionValue;
    public static Object savedParams;
    /**
     * reset() sets it to null, but no name filter matches it, so it survives resetSelections() and
     * clearFilters().
     */
    public static SavedSearchResponse.SavedSearchCriteria savedSearch;
    public static SavedSearchResponse.SavedSearchCriteria savedSearchItem;
    public static String searchGender;
    public static String searchRequest;
    public static ArrayList<Integer> secondDependentSelection = new ArrayList<>();
    public static boolean secondDependentShown;
    public static ArrayList<Integer> secondSelection = new ArrayList<>();
    /**
     * resetSelections() matches this field by the "selected" prefix alone and sets it to null.
     */
    public static ArrayClass selected;
    public static ArrayList<Integer> selectedAncestral = new ArrayList<>();
    public static ArrayList<Integer> selectedAncestralKeys = new ArrayList<>();
    public static ArrayList<Integer> selectedAncestrals = new ArrayList<>();
    public static ArrayList<Integer> selectedCasteList = new ArrayList<>();
    public static ArrayList<Integer> selectedCastes;
    public static ArrayList<Integer> selectedCities = new ArrayList<>();
    /**
     * A text rather than a list, yet its name starts with "selected", so resetSelections() puts it
     * back to "" along with the picked values.
     */
    public static String selectedCitizenshipText = "";
    public static ArrayList<Integer> selectedCitizenships = new ArrayList<>();
    public static ArrayList<Integer> selectedCommunityList = new ArrayList<>();
    public static ArrayList<Integer> selectedCountries = new ArrayList<>();
    public static ArrayList<Integer> selectedCountryIds = new ArrayList<>();
    public static ArrayList<Integer> selectedCountryKeys = new ArrayList<>();
    public static String selectedCountryText = "";
    public static ArrayList<Integer> selectedEduIds = new ArrayList<>();
    public static ArrayList<Integer> selectedGothras;
    public static ArrayList<Integer> selectedHabitIds;
    public static ArrayList<Integer> selectedIndianStates = new ArrayList<>();
    /**
     * Starts null, so resetSelections() sets it back to null rather than to an empty list.
     */
    public static ArrayList<ChkBoxArrayClass> selectedItems;
    public static ArrayList<Integer> selectedManglikTypes;
    public static ArrayList<Integer> selectedMotherTongueIds = new ArrayList<>();
    public static ArrayList<Integer> selectedMotherTongues;
    public static ArrayList<ChkBoxArrayClass> selectedMultiList;
    public static ArrayList<Integer> selectedOccupationIds = new ArrayList<>();
    public static ArrayList<Integer> selectedOccupationKeys = new ArrayList<>();
    public static ArrayList<Integer> selectedOccupations = new ArrayList<>();
    public static int selectedReligion;
    public static ArrayList<Integer> selectedReligionIds = new ArrayList<>();
    public static ArrayList<Integer> selectedReligionList = new ArrayList<>();
    public static ArrayList<Integer> selectedReligions = new ArrayList<>();
    public static ArrayList<Integer> selectedSmokeHabits = new ArrayList<>();
    public static ArrayList<Integer> selectedStarIds = new ArrayList<>();
    public static ArrayList<Integer> selectedStarKeys = new ArrayList<>();
    public static ArrayList<Integer> selectedStars = new ArrayList<>();
    public static ArrayList<Integer> selectedStateIds = new ArrayList<>();
    public static ArrayList<Integer> selectedStateKeys = new ArrayList<>();
    public static ArrayList<Integer> selectedStates = new ArrayList<>();
    public static ArrayList<Integer> selectedSubCasteKeys = new ArrayList<>();
    public static ArrayList<Integer> selectedSubCastes;
    public static ArrayList<Integer> selectedSubcastes = new ArrayList<>();
    public static ArrayList<Integer> selectedUsStates = new ArrayList<>();
    public static boolean separated;
    public static ArrayList<Integer> seventhSelection = new ArrayList<>();
    public static boolean shortlistOption;
    public static boolean shortlisted;
    public static boolean shortlistedChecked;
    public static boolean shortlistedFilter;
    public static boolean showAncestral;
    public static boolean showProfileOption0;
    public static boolean showProfileOption1;
    public static boolean showProfileOption2;
    public static boolean showProfileOption3;
    public static boolean showProfileWith0;
    public static boolean showProfileWith1;
    public static boolean showProfileWith2;
    public static boolean showProfileWith3;
    public static String showProfilesText = "";
    public static Object singleListSelection;
    public static ArrayList<Integer> sixthSelection = new ArrayList<>();
    public static String smokingHabitsStr;
    public static Object specialCountryData;
    public static boolean specialCountrySelected;
    public static ArrayList<Integer> starIds = new ArrayList<>();
    public static ArrayList<ChkBoxArrayClass> starList;
    public static String starStr;
    public static String starText = "";
    public static String startAge;
    public static int startAnnualIncome;
    public static int startHeight;
    public static boolean stateEnabled;
    public static String stateId;
    public static ArrayList<Integer> stateIds;
    public static ArrayList<Integer> stateKeys;
    public static ArrayList<ChkBoxArrayClass> stateList;
    public static String stateStr;
    public static String stateText = "";
    public static String stateUrl;
    public static boolean stateVisible;
    /**
     * Starts as "" and contains "filter" once lower-cased, so both clearFilters() and reset() give
     * back "" rather than null.
     */
    public static String strictFilterParams = "";
    public static String strictPartnerPref;
    public static boolean subCasteEnabled;
    public static ArrayList<Integer> subCasteIds;
    public static ArrayList<ChkBoxArrayClass> subCasteList;
    public static Object subCasteSelection;
    public static String subCasteText = "";
    public static boolean subCasteVisible;
    public static boolean subcasteEnabled;
    /**
     * Holds strings rather than ids. clear() still empties it like the id lists, because only the
     * declared collection type is checked.
     */
    public static ArrayList<String> subcasteKeyPairs;
    public static ArrayList<Integer> subcasteKeys;
    public static ArrayList<ChkBoxArrayClass> subcasteList;
    /**
     * A String whose name contains "selection", so resetSelections() sets it to null.
     */
    public static String subcasteSelection;
    public static String subcasteStr;
    public static String subcasteText = "";
    public static String subcasteValues;
    public static int suddaJadhagam;
    public static int suddaJadhagamOption;
    public static String suddaJadhagamText = "";
    public static String suddajadhagamText = "";
    public static int suddajadhagamValue;
    public static int suddhaJadhagam;
    public static String suddhaJadhagamLabel;
    public static ArrayList<Integer> thirdDependentSelection = new ArrayList<>();
    public static boolean thirdDependentShown;
    public static ArrayList<Integer> thirdSelection = new ArrayList<>();
    public static ArrayList<Integer> topTenList;
    public static ArrayList<Integer> usStateIds = new ArrayList<>();
    public static String usStateStr;
    public static boolean viewed;
    public static boolean viewedChecked;
    public static boolean viewedFilter;
    public static boolean viewedOption;
    public static boolean widowed;
    public static boolean withHoroscope;
    /**
     * resetFlags() sets this and every other primitive boolean field to false; int fields are not
     * covered whatever their names.
     */
    public static boolean withPhoto;


    /** The lists and texts whose initial value is empty rather than null. */
    private static final java.util.Set<String> INITIALLY_EMPTY = new java.util.HashSet<>();

    static {
        // Runs once when the class loads. Because Java runs static initialisers in text order,
        // this comes after the field initialisers above. A field with an empty initial value
        // declared below this block would still hold null here and would never be recorded.
        for (Field field : SearchFilterState.class.getDeclaredFields()) {
            try {
                // The test is on the value each field holds at load time, not on its declared
                // type. CASTE (new ArrayList) and casteText ("") are recorded, while CITY,
                // declared as a list but left null, is not.
                if (isState(field) && (field.get(null) instanceof ArrayList || "".equals(field.get(null)))) {
                    INITIALLY_EMPTY.add(field.getName());
                }
            } catch (IllegalAccessException e) {
                // A static initialiser may not throw checked exceptions, so the failure is
                // rethrown unchecked; it surfaces as ExceptionInInitializerError on first use of
                // the class.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Puts every field back to its initial value (null, 0, false, or an empty list or text), as after a new login. */
    public static void reset() {
        // Passing null skips the name test in resetFields, so every state field of every type is
        // reset. Lists that start empty get a new ArrayList, so a screen still holding the old
        // instance keeps its old contents; call clear() first if those references must also see
        // empty lists.
        resetFields(null);
    }

    /** Empties the lists in place, so that lists the screens still hold become empty too. */
    public static void clear() {
        // Unlike reset(), this keeps each list object and only removes its elements, and it leaves
        // numbers, flags, texts and maps unchanged.
        for (Field field : SearchFilterState.class.getDeclaredFields()) {
            // The check uses the declared type, so fields typed Object or LinkedHashMap, such as
            // cachedFormData or eduClusterMap, are skipped even if they hold a collection at run
            // time.
            if (!isState(field) || !Collection.class.isAssignableFrom(field.getType())) {
                continue;
            }
            try {
                Collection<?> list = (Collection<?>) field.get(null);
                // Lists never assigned, such as CITY or selectedItems, are still null; they are
                // left null rather than created.
                if (list != null) {
                    list.clear();
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Puts the picked values (the selected... and ...Selection fields) back to their initial values. */
    public static void resetSelections() {
        // The "selection" filter reaches lists, texts, ints and Object fields alike, and each goes
        // back according to its type. For example, firstDependentSelection gets a new empty list,
        // pendingSelection becomes null and selectedReligion becomes 0.
        resetFields("selection");
    }

    /** Same as resetSelections(), before the partner-preference values are loaded again. */
    public static void clearSelections() {
        // Has no behaviour of its own, so any change to resetSelections() applies here too.
        resetSelections();
    }

    /** Puts the on/off flags (the boolean fields) back to false. */
    public static void resetFlags() {
        // Only fields whose declared type is the primitive boolean are set. Ints, texts and lists
        // keep their values, so this is narrower than clearFilters() even for filter-named fields.
        for (Field field : SearchFilterState.class.getDeclaredFields()) {
            if (isState(field) && field.getType() == boolean.class) {
                set(field, false);
            }
        }
    }

    /** Puts the filter fields (names holding "filter") back to their initial values. */
    public static void clearFilters() {
        // resetFields lower-cases names, so FilterANCESTRAL matches as well as photoFilter. Lists
        // among the matches come back as fresh empty lists, the booleans as false and the texts as
        // null or "" according to their initial value.
        resetFields("filter");
    }

    /**
     * Being public, static and not final is what marks a field as state. The private final
     * INITIALLY_EMPTY set fails this test, so no pass can overwrite or null it.
     */
    private static boolean isState(Field field) {
        int modifiers = field.getModifiers();
        return Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers) && !Modifier.isFinal(modifiers);
    }

    /** Resets the fields whose lower-cased name contains part (every field when part is null). */
    private static void resetFields(String part) {
        // getDeclaredFields returns fields in no particular order. No field's reset value depends
        // on another field, so the order does not change the outcome.
        for (Field field : SearchFilterState.class.getDeclaredFields()) {
            if (!isState(field)) {
                continue;
            }
            // Only the name is lower-cased, so part must already be lower case: "filter" matches
            // FilterCOUNTRY, but "Filter" would match nothing.
            String name = field.getName().toLowerCase();
            // The prefix rule applies only when part is "selection". With that part, selectedstars
            // passes through the prefix test, while occupselected fails both tests and is skipped.
            if (part != null && !name.contains(part) && !(part.equals("selection") && name.startsWith("selected"))) {
                continue;
            }
            Class<?> type = field.getType();
            // The declared type, not the current value, picks the reset value. Primitive fields of
            // any other kind (char, float, short, byte) fall through every branch and keep their
            // value; none is declared in this class.
            if (type == int.class) {
                set(field, 0);
            } else if (type == boolean.class) {
                set(field, false);
            } else if (type == double.class) {
                set(field, 0d);
            } else if (type == long.class) {
                set(field, 0L);
            } else if (!type.isPrimitive()) {
                // Lists and texts that start out empty are put back empty, not null.
                set(field, INITIALLY_EMPTY.contains(field.getName()) ? (type == String.class ? "" : new ArrayList<>()) : null);
            }
        }
    }

    /**
     * Field.set unboxes the boxed 0, false, 0d or 0L into the primitive field. The checked
     * IllegalAccessException is rethrown unchecked, so resetFields and resetFlags need no throws
     * clause.
     */
    private static void set(Field field, Object value) {
        try {
            field.set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
