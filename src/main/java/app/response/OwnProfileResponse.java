package app.response;

import java.util.ArrayList;

/**
 * The member's own profile as the edit and view screens show it.
 */
public class OwnProfileResponse extends BaseResponse {

    public ProfileDetail PROFILEDET;
    /** The member's own height as "5 Ft 9 In / 175 Cms"; kept as PROF_HT, which BasicPPFrag reads. */
    public String HEIGHT;

    public static class CommunicationInfo {
        public int ID;
        public String LABEL;
    }

    public static class SecondaryActionInfo {
        public int ID;
        public String LABEL;
    }

    public static class ActionDetail {
        public CommunicationInfo PRIMARYACTION;
        public String ACTIONHEADING;
        public ArrayList<SecondaryActionInfo> SECONDARYACTION;
    }

    public static class ProfileDetail {
        public int ACCEPTABLEFLAG;
        public OtherInfo OTHERINFO;
        public MemberPref MEMBERPREF;
        public PersonalInfo PERSONALINFO;
        public FamilyInfo FAMILYINFO;
        public Object RELIGIOUSINFO;
        public Object PROFESSIONALINFO;
        public Object LOCATIONINFO;
        public HobbiesInfo HOBBIESINFO;
        public PhotoInfo PHOTOINFO;
    }

    /** The member's photo addresses, in display order. */
    public static class PhotoInfo {
        public ArrayList<String> PHOTOURL;
    }

    public static class OtherInfo {
        public String SHAREURL;
        public String PHONENO;
    }

    public static class MemberPref {
        public String PARTNERDESCLABEL;
        public String PARTNERDESCRIPTION;
        public AgeRange AGE;
        public HeightRange HEIGHT;
        public String MARITALSTATUS;
        public String HAVECHILD;
        public String PHYSICALSTATUS;
        public String EATINGHABITS;
        public String SMOKINGHABITS;
        public String DRINKINGHABITS;
        public String MOTHERTONGUE;
        public String RELIGION;
        public String RELIGIONVAL;
        public String CASTE;
        public String SUBCASTE;
        public String STAR;
        public String GOTHRA;
        public String MANGLIKLABEL;
        public String MANGLIK;
        public String EDUCATION;
        public String EMPLOYEDIN;
        public String OCCUPATION;
        public String ANNUALINCOME;
        public String COUNTRY;
        public String RESIDINGSTATE;
        public String RESIDINGCITY;
        public String CITIZENSHIP;
        public String ANCESTRAL;
    }

    /** Preferred age bounds in years; 0 when not set. */
    public static class AgeRange {
        public int FROM;
        public int TO;
    }

    /** Preferred height bounds as the labels shown, such as 5 Ft 2 In. */
    public static class HeightRange {
        public String FROM;
        public String TO;
    }

    /** Each value is a comma-separated list of the member's choices, or "-" when none is given. */
    public static class HobbiesInfo {
        public String HOBBIES;
        public String INTERESTS;
        public String MUSIC;
        public String READS;
        public String MOVIES;
        public String SPORTS;
        public String CUISINE;
        public String DRESSSTYLE;
        public String LANGUAGES;
    }

    /** The basic details as the own profile's table shows them (ViewProfileUtil), labels and not ids. */
    public static class PersonalInfo {
        public String ABOUTME;
        public String TITLE;
        public String NAME;
        public String GENDER;
        public String AGE;
        public String HEIGHT;
        public String MARITALSTATUS;
        public String MOTHERTONGUE;
        public String PHYSICALSTATUS;
        public String EATINGHABITS;
        public String DRINKINGHABITS;
        public String SMOKINGHABITS;
    }

    public static class FamilyInfo {
        public String ABOUTFAMILYTITLE;
        public String ABOUTFAMILY;
        public String FAMILYVALUE;
        public String FAMILYTYPE;
        public String FAMILYSTATUS;
        public String FATHEROCCUPATION;
        public String MOTHEROCCUPATION;
        public Brothers BROTHERS;
        public Sisters SISTERS;
    }

    /** Sibling counts as text; AddDetailPopup treats "-" or "" as not yet given. */
    public static class Brothers {
        public String NOOFBROTHERS;
        public String BROTHERSMARRIED;
    }

    public static class Sisters {
        public String NOOFSISTERS;
        public String SISTERMARRIED;
    }
}
