/*
 * Holds one page of search results and what surrounds it. The profiles are grouped by string key,
 * with caste-to-subcaste lists, result counts, hobby and facet outputs, partner preferences and
 * system age and height maps. The viewed-page fields start at page "1", count 0 and timestamp "0"
 * rather than null.
 */
package app.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ProfileSearchResponse extends BaseResponse {
    public SearchResultMap SEARCHRES;
    public LinkedHashMap<String, ArrayList<SubcasteItem>> CASTESUBCASTELIST;
    public int TOTALRESULTS, ALLRESULTS, SHOWALLVAUES, LOCATION, VIEWTAB;

    /**
     * Only VIEWEDAPITIMESTAMP gets a start value here; ERRMSG and LOGRANDOMNO start null.
     */
    public String ERRMSG, LOGRANDOMNO, VIEWEDAPITIMESTAMP = "0";
    public int AGE, HEIGHT, GLANG = 0;
    public HobbiesOutput FACET_HOBB_OUTPUT;
    public ArrayList<LinkedHashMap<String, String>> FACETOUTPUT;

    public LoginDetailsResponse.PartnerPrefMember MEMBERPREF;

    public int MATCHINGCOUNT, LLTIMESTAMP, NEWCOUNT;
    public androidx.collection.ArrayMap<String, Integer> SYSAGE, SYSHEIGHT;
    public String VIEWEDAPIPAGE= "1";
    public int VIEWEDAPIMATCHCOUNT= 0;

    public static class AcceptedProfile {
        public String PHONENO, NAME, MATRIID, PHOTO, PROMOCONTENT;
    }

    /**
     * It is both a map of profile lists and a holder of a PROFILE map with the same shape, so
     * results can sit in either place.
     */
    public static class SearchResultMap extends HashMap<String, ArrayList<ProfileResponse>> {
        public HashMap<String, ArrayList<ProfileResponse>> PROFILE;
    }

    public AcceptedProfile ACCEPTEDPROFILE;
}
