/*
 * Gathers many lookup lists into one response. Each list sits behind its own small wrapper class,
 * which holds the data in a single field, or in two for StateClusteringMap. Most wrappers hold a
 * LinkedHashMap of string keys to string values, so iteration follows insertion order; several add
 * a second map level, and CasteListMap and AncestralMotherTongueMap hold lists instead.
 * BaseResponse does not implement Serializable, so Java serialization of this class writes the
 * lookup data but not the inherited status fields.
 */
package app.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Combined response model for the static master data lists.
 *
 * All inner container classes implement
 * {@link Serializable}.
 */
public class MasterDataResponse extends BaseResponse implements Serializable {

    public CountryMap COUNTRYLIST;
    /**
     * Wrapper and inner field share a name, so reading the data takes TOPCOUNTRY.TOPCOUNTRY;
     * DOMAINMAP and NETWORTH follow the same pattern.
     */
    public TopCountryMap TOPCOUNTRY;

    public ReligionMap RELIGIONLIST;

    /**
     * ALTERNATIVECASTELIST is a flat map, while CASTELIST groups castes into categories, so the
     * two are read differently.
     */
    public AlternateCasteMap ALTERNATIVECASTELIST;

    public CasteListMap CASTELIST;

    public MotherTongueMap MOTHERTONGUELIST;

    public DomainMap DOMAINMAP;
    public OccupationMap OCCUPATIONLIST;
    public EducationMap EDUCATIONLIST;
    public StateMap STATELIST;
    public StateClusteringMap STATECLUSTERING;
    public CommonStarMap COMMONSTARLIST;
    public IncomeCurrencyMap INCOMECURRENCYHASH;
    public AncestralStateMap ANCESTRALSTATELIST;
    public AnnualIncomeMap ANNUALINCOMEARRAY;
    public NetWorthMap NETWORTH;
    public TopProfessionsMap TOPPROFESSIONSARRAY;
    public AncestralMotherTongueMap ANCESTRAL_MOTHERTONGUE_MAPPING;

    /**
     * Each outer key maps to its own ordered map of string pairs; reading a value takes two
     * lookups, and a missing outer key yields null before the inner lookup.
     */
    public static class CountryMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> COUNTRY;
    }

    public static class ReligionMap implements Serializable {
        public LinkedHashMap<String, String> RELIGION;
    }

    public static class AlternateCasteMap implements Serializable {
        public LinkedHashMap<String, String> ALTCASTE;
    }

    public static class MotherTongueMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> MOTHERTONGUE;
    }

    /**
     * Castes are split across a list of category items, each with its own map, so finding one
     * caste key means checking the map of each item in turn.
     */
    public static class CasteListMap implements Serializable {
        public ArrayList<CasteSetItem> CASTESET;
        /**
         * Static nested class, so items can be created without a CasteListMap instance.
         */
        public static class CasteSetItem implements Serializable {
            public String CATEGORY;
            public LinkedHashMap<String, String> CASTE;
        }
    }

    public static class TopCountryMap implements Serializable {
        public LinkedHashMap<String, String> TOPCOUNTRY;
    }

    public static class DomainMap implements Serializable {
        public LinkedHashMap<String, String> DOMAINMAP;
    }

    public static class OccupationMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> OCCUPATION;
    }

    public static class EducationMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> EDUCATION;
    }

    public static class StateMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> STATE;
    }

    /**
     * The only wrapper with two fields: STATECLUSTER nests two map levels, and CLUSTERNAMES is
     * flat; nothing here keeps their keys in step.
     */
    public static class StateClusteringMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> STATECLUSTER;
        public LinkedHashMap<String, String> CLUSTERNAMES;
    }

    public static class CommonStarMap implements Serializable {
        public LinkedHashMap<String, String> STAR;
    }

    public static class IncomeCurrencyMap implements Serializable {
        public LinkedHashMap<String, String> CURRENCY;
    }

    public static class AncestralStateMap implements Serializable {
        public LinkedHashMap<String, String> ANCESTRALSTATE;
    }

    public static class AnnualIncomeMap implements Serializable {
        public LinkedHashMap<String, String> ANNUALINCOME;
    }

    public static class NetWorthMap implements Serializable {
        public LinkedHashMap<String, String> NETWORTH;
    }

    public static class TopProfessionsMap implements Serializable {
        public LinkedHashMap<String, LinkedHashMap<String, String>> TOPPROFESSIONS;
    }
    public static class AncestralMotherTongueMap implements Serializable {
        /**
         * An ArrayList, so it keeps order and may hold duplicate strings.
         */
        public ArrayList <String> ANCESTRAL_MOTHERTONGUE;
    }
}
