/*
 * Carries partner preferences as one nested object, PARTNERPREFBASICINFO, in which every field is
 * a String. Many preferences appear twice, once plainly and once with a SYS prefix, and the two
 * copies are independent fields.
 */
package app.response;

public class PartnerPrefsResponse extends BaseResponse {
    public PartnerPrefsDetails PARTNERPREFBASICINFO;
    public static class PartnerPrefsDetails {
        /**
         * A String, not a boolean or int, so callers must compare its text.
         */
        public String PARTNERPREFSET;
        public String GENDER;
        public String PHYSICALSTATUS;
        public String MATCHCASTE;
        public String MANGLIK;
        public String EATINGHABITSPREF;
        public String PPMOTHERTONGUE;
        /**
         * STHEIGHT and ENDHEIGHT, like PPSTARTINCHFEET and PPENDINCHFEET and the age bounds, are
         * Strings, so range checks need parsing first.
         */
        public String ENDHEIGHT;
        public String PPENDINCHFEET;
        public String MATCHSUBCASTEVALUES;
        public String MATCHSUBCASTE;
        public String PPSTARTINCHFEET;
        public String HAVINGCHILDREN;
        public String MANGLIKLABEL;
        public String PPGOTHRAVALUES;
        public String ENDAGE;
        /**
         * PPGOTHRAID and PPGOTHRAVALUES are kept apart; nothing here keeps them in step.
         */
        public String PPGOTHRAID;
        public String MATCHRELIGION;
        public String DRINKINGHABITSPREF;
        public String SMOKINGHABITSPREF;
        /**
         * The SYS-prefixed fields start here; not every plain field has one, for example GENDER,
         * DRINKINGHABITSPREF, SMOKINGHABITSPREF, MATCHMARITALSTATUS and STARID have no
         * SYS-prefixed field.
         */
        public String SYSENDAGE;
        public String STHEIGHT;
        public String SYSPPMOTHERTONGUE;
        public String SYSHAVINGCHILDREN;
        public String SYSPHYSICALSTATUS;
        public String SYSMATCHCASTE;
        public String SYSEATINGHABITSPREF;
        public String SYSMANGLIK;
        public String SYSPPGOTHRAVALUES;
        public String SYSPPENDINCHFEET;
        public String SYSPPGOTHRAID;
        public String SYSMATCHSUBCASTEVALUES;
        public String SYSMATCHSUBCASTE;
        public String SYSPPSTARTINCHFEET;
        public String SYSMATCHRELIGION;
        public String MATCHMARITALSTATUS;
        public String STAGE;
        public String SYSSTAGE;
        public String STARID;
    }
}
