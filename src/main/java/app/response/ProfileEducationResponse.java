/*
 * Carries the education and profession block as one nested EDUCATIONINFO object. Every value, ids
 * and income amounts included, is a plain string, so any numeric use needs parsing by the reader.
 */
package app.response;

/**
 * The member's education and profession details.
 */
public class ProfileEducationResponse extends BaseResponse {

    public EducationInfo EDUCATIONINFO;

    public static class EducationInfo {
        public String INSTITUTIONNAME;
        public String EDUCATION;
        public String OCCUPATIONSELECTED;
        public String OCCUPATION;
        /**
         * EDUCATIONID and EDUCATION are separate fields, so nothing here keeps the id and its
         * label in step.
         */
        public String EDUCATIONID;
        public String OCCUPATIONCATEGORY;
        public String INCOMECURRENCY;
        public String ANNUALINCOMEININR;
        public String HIGHESTEDUCATION;
        public String EDUCATIONADDON;
        public String INCOMECURRENCYVALUE;
        public String INSTITUTIONID;
        public String ORGANISATIONID;
        public String ORGANISATIONNAME;
        public String ANNUALINCOME;
        public String ADDONDGEFLAG;
        public String ADDITIONALDEGREE;
        public String INSTITUTEFBVALID;
    }
}
