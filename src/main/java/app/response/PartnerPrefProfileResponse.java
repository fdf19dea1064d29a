/*
 * Holds partner profile preferences as Strings, each with a SYS-prefixed copy: income start and
 * end, education and its ID, occupation, employment and country. PARTNERPREFSET stands alone.
 * Because the income bounds are Strings, comparing them needs a parse.
 */
package app.response;

/**
 * Description: PartnerPrefProfileResponse
 */
public class PartnerPrefProfileResponse extends BaseResponse
{
    public PartnerPrefProfile PARTNERPREFPROFINFO;

    public static class PartnerPrefProfile
    {
        public String PPSTINCOME;
        public String PPENDINCOME;
        public String MATCHEDUCATION;
        public String MATCHEDUCATIONID;
        public String MATCHOCCUPATIONSELECTED;
        public String MATCHEMPLOYEDIN;
        public String MATCHCOUNTRY;
        public String SYSPPSTINCOME;
        public String SYSPPENDINCOME;
        public String SYSMATCHEDUCATION;
        public String SYSMATCHEDUCATIONID;
        public String SYSMATCHOCCUPATIONSELECTED;
        public String SYSMATCHEMPLOYEDIN;
        public String SYSMATCHCOUNTRY;
        public String PARTNERPREFSET;
    }
}
