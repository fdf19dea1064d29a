/*
 * Holds badge fields, a gesture image string and an int level type. Most badges pair a VERIFIED
 * string with a STATUS string. The exceptions are LOCATIONSTATUS, which has no VERIFIED partner,
 * and one VERIFIED field that has no STATUS partner.
 */
package app.response;

public class VerificationBadgesResponse extends BaseResponse {
    public Badges BADGES;
    public String GESTUREIMG;
    public int LEVELTYPE;

    public static class Badges {
        public String FACEBOOKVERIFIED;
        public String LINKEDINVERIFIED;
        public String PROFILEVERIFIED;
        public String EDUCATIONVERIFIED;
        public String SALARYSLIPVERIFIED;
        public String FACEBOOKSTATUS;
        public String EDUCATIONSTATUS;
        public String PROFILESTATUS;
        public String SALARYSLIPSTATUS;
        public String LOCATIONSTATUS;
        /**
         * MOBILEVERIFIED and MOBILESTATUS start as empty strings, so they read as "" when
         * unassigned, while the other badge fields start null.
         */
        public String MOBILEVERIFIED = "";
        public String MOBILESTATUS = "";
        public String IDENTITYDOCUMENT;
        public String IDENTITYSTATUS;
        public String IDENTITYVERIFIED;
    }
}
