/*
 * Holds basic profile data as two nested groups of plain strings. BASICINFO has the full detail
 * set. CRITICALFIELDHIDDENDATA repeats NAME, MOTHERTONGUE and MARITALSTATUS and adds DOBUPDATED.
 */
package app.response;

public class BasicInfoResponse extends BaseResponse {
    public BasicInfoDetails BASICINFO;
    public BasicInfoCriticalData CRITICALFIELDHIDDENDATA;
    /** Main basic profile data. */
    public static class BasicInfoDetails {
        /**
         * Every value is a String, including numeric-looking ones such as HEIGHT, AGE and
         * NOOFCHILDREN, so callers must parse them before comparing or doing arithmetic.
         */
        public String HEIGHT, GENDER, DRINKINGHABITS, EATINGHABITS, MARITALSTATUS, INCHFEET, PROMOTIONNOTIFICATION;
        public String NAME, BIRTHDAY, BIRTHMONTH, BIRTHYEAR, BODYTYPE, SPECIALCASE, AGE, CHILDRENLIVINGSTATUS, NOOFCHILDREN,SMOKINGHABITS;
        public String MOTHERTONGUE, BYWHOM, WEIGHTVALUE, COMPLEXION;
    }

    /** Critical field data — name, DOB, marital status, mother tongue. */
    public static class BasicInfoCriticalData {
        public String NAME, DOBUPDATED, MOTHERTONGUE, MARITALSTATUS;
    }
}
