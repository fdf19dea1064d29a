/*
 * Holds religion details and a second object with caste, subcaste, gothram and religion strings.
 * Several fields come in named pairs, such as GOTHRAID with GOTHRAIDVALUE, SUBCASTEID with
 * SUBCASTEIDVALUE, and RAASI with RAASIVALUE.
 */
package app.response;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Description: ReligionInfoResponse
 */
public class ReligionInfoResponse extends BaseResponse
{
    public ReligionInfo RELIGIONINFO;
    public CriticalFieldHiddenData CRITICALFIELDHIDDENDATA;

    public static class CriticalFieldHiddenData
    {
        public String CASTE;
        public String SUBCASTE;
        public String GOTHRAM;
        public String RELIGION;
    }

    public static class ReligionInfo
    {
        public String RELIGION;
        public String CASTE;
        public String SUBCASTE;
        public String STAR;
        public String ZODIACSIGN;
        public String DOSHAM;
        public String GOTHRA;
        public String SUDDHAJADHAGAM;
        public String MOTHERTONGUE;
        public String RAASI;
        public String CASTENOBAR;
        public String CASTEOTHERS;
        public String GOTHRAIDVALUE;
        public String GOTHRAID;
        public String SUBCASTEIDVALUE;
        public String SUBCASTEID;
        public String RAASIVALUE;
        public String MANGLIKLABEL;
        /**
         * DOMAINRAASIVALUE maps each key to one String, while DOMAINRAASIDETAILS maps each key to
         * a list of Strings; both keep insertion order.
         */
        public LinkedHashMap<String, String> DOMAINRAASIVALUE;
        public LinkedHashMap<String, ArrayList<String>> DOMAINRAASIDETAILS;
    }
}
