/*
 * Holds partner location preferences as Strings, most paired with a SYS-prefixed copy.
 * MATCHINDIANCITY has no SYS copy, and PPCITYVALUES and PARTNERPREFSET stand alone.
 */
package app.response;

/**
 * Description:  PartnerPrefLocationResponse
 */
public class PartnerPrefLocationResponse extends BaseResponse
{
    public PartnerPrefLocation PARTNERPREFLOCATIONINFO;

    public static class PartnerPrefLocation
    {
        public String MATCHCITIZENSHIP;
        public String MATCHCOUNTRY;
        public String MATCHINDIANSTATES;
        public String MATCHINDIANCITY;
        public String MATCHUSSTATES;
        public String MATCHANCESTRALSTATE;
        public String SYSMATCHCITIZENSHIP;
        public String SYSMATCHCOUNTRY;
        public String SYSMATCHINDIANSTATES;
        public String SYSMATCHUSSTATES;
        public String SYSMATCHANCESTRALSTATE;
        public String PPCITYVALUES;
        public String PARTNERPREFSET;
    }
}
