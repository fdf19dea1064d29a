/*
 * Wraps one view-profile answer: an error text, the viewed member's id and a PROFILEDET tree built
 * from the static classes nested below. Sections come in two shapes: flat classes of ready String
 * or boxed Integer values, such as FAMILYINFO, PERSONALINFO and RELIGIOUSINFO, and grouped classes
 * whose entries are LABELVALUE triples, such as HOBBIESINFO, MEMBERPREF and TRUSTBADGE. Nothing
 * here computes or validates anything: every field declared here is a public reference that starts
 * null, getters return it unchanged, and the few setters simply overwrite it.
 */
package com.seldenor.model.api.entity;

import app.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response of the view-profile call (appviewprofile): ERRCODE/RESPONSECODE from BaseResponse, ERRMSG and
 * the member's PROFILEDET. The section classes below are the JSON objects inside PROFILEDET.
 */
public class ViewprofileParserNew extends BaseResponse implements Serializable {
    /**
     * ERRMSG and memberID sit beside PROFILEDET, not inside it, so code that holds only the
     * PROFILEDET has neither the error text nor the id.
     */
    public String ERRMSG;
    /** The viewed member's id. */
    public String memberID;
    /**
     * The field and its type share the name PROFILEDET; in an expression inside this class the
     * bare name resolves to the field, while in a declaration such as the getter's return type it
     * means the class.
     */
    public PROFILEDET PROFILEDET;

    /**
     * Returns the field unchanged, so callers get null when no PROFILEDET was set and must check
     * before calling its getters.
     */
    public PROFILEDET getPROFILEDET() {
        return PROFILEDET;
    }

    /**
     * Every class nested here is static and implements Serializable. Being static means an
     * instance holds no hidden reference to an enclosing ViewprofileParserNew. Serializable is
     * needed because Java serialization of a PROFILEDET walks into every non-null section and
     * throws NotSerializableException on any object whose class lacks it. ACCEPTPROFILES itself
     * holds six Strings, and only ACCEPTID and ACCEPTNAME have getters.
     */
    public static class ACCEPTPROFILES implements Serializable {
        public String ACCEPTBY;
        public String ACCEPTID;
        public String ACCEPTIMAGEURL;
        public String ACCEPTNAME;
        public String ACCEPTPHOTOAVAIL;
        public String ACCEPTPHOTOPROTECTED;

        public String getACCEPTID() {
            return ACCEPTID;
        }

        public String getACCEPTNAME() {
            return ACCEPTNAME;
        }
    }

    /**
     * Holds twenty-four String texts: nine subjects each have a ...REQUEST and a ...REQUESTED
     * variant, and six texts start with ADD. The horoscope pair is named HOROREQUEST and
     * HOROREQUESTED while its add text is ADDHOROSCOPE. Every field has its own getter, so a new
     * subject needs both a field and a getter named the same way.
     */
    public static class COMMONLABEL implements Serializable {
        public String ABOUTFAMILYREQUEST;
        public String ABOUTFAMILYREQUESTED;
        public String ADDABOUTFAMILY;
        public String ADDANCESTRALORIGIN;
        public String ADDDRINKINGHABITS;
        public String ADDEATINGHABITS;
        public String ADDHOROSCOPE;
        public String ADDSMOKINGHABITS;
        public String ANCESTRALORIGINREQUEST;
        public String ANCESTRALORIGINREQUESTED;
        public String ANNUALINCOMEREQUEST;
        public String ANNUALINCOMEREQUESTED;
        public String DRINKINGHABITSREQUEST;
        public String DRINKINGHABITSREQUESTED;
        public String EATINGHABITSREQUEST;
        public String EATINGHABITSREQUESTED;
        public String GOTHRAREQUEST;
        public String GOTHRAREQUESTED;
        public String HOROREQUEST;
        public String HOROREQUESTED;
        public String SMOKINGHABITSREQUEST;
        public String SMOKINGHABITSREQUESTED;
        public String STARRAASIREQUEST;
        public String STARRAASIREQUESTED;

        public String getABOUTFAMILYREQUEST() {
            return ABOUTFAMILYREQUEST;
        }

        public String getABOUTFAMILYREQUESTED() {
            return ABOUTFAMILYREQUESTED;
        }

        public String getADDABOUTFAMILY() {
            return ADDABOUTFAMILY;
        }

        public String getADDANCESTRALORIGIN() {
            return ADDANCESTRALORIGIN;
        }

        public String getADDDRINKINGHABITS() {
            return ADDDRINKINGHABITS;
        }

        public String getADDEATINGHABITS() {
            return ADDEATINGHABITS;
        }

        public String getADDHOROSCOPE() {
            return ADDHOROSCOPE;
        }

        public String getADDSMOKINGHABITS() {
            return ADDSMOKINGHABITS;
        }

        public String getANCESTRALORIGINREQUEST() {
            return ANCESTRALORIGINREQUEST;
        }

        public String getANCESTRALORIGINREQUESTED() {
            return ANCESTRALORIGINREQUESTED;
        }

        public String getANNUALINCOMEREQUEST() {
            return ANNUALINCOMEREQUEST;
        }

        public String getANNUALINCOMEREQUESTED() {
            return ANNUALINCOMEREQUESTED;
        }

        public String getDRINKINGHABITSREQUEST() {
            return DRINKINGHABITSREQUEST;
        }

        public String getDRINKINGHABITSREQUESTED() {
            return DRINKINGHABITSREQUESTED;
        }

        public String getEATINGHABITSREQUEST() {
            return EATINGHABITSREQUEST;
        }

        public String getEATINGHABITSREQUESTED() {
            return EATINGHABITSREQUESTED;
        }

        public String getGOTHRAREQUEST() {
            return GOTHRAREQUEST;
        }

        public String getGOTHRAREQUESTED() {
            return GOTHRAREQUESTED;
        }

        public String getHOROREQUEST() {
            return HOROREQUEST;
        }

        public String getHOROREQUESTED() {
            return HOROREQUESTED;
        }

        public String getSMOKINGHABITSREQUEST() {
            return SMOKINGHABITSREQUEST;
        }

        public String getSMOKINGHABITSREQUESTED() {
            return SMOKINGHABITSREQUESTED;
        }

        public String getSTARRAASIREQUEST() {
            return STARRAASIREQUEST;
        }

        public String getSTARRAASIREQUESTED() {
            return STARRAASIREQUESTED;
        }
    }


    /**
     * Action state between the viewer and the viewed member, kept in three tiers: one
     * PRIMARYACTIONN, a list of SECONDARYACTIONN and a list of the THIRDACTION class declared
     * below.
     */
    public static class COMMUNICATIONACTION implements Serializable {
        public String ACTIONCONTENT;
        public String ACTIONHEADING;
        public String ACTIONTAG;
        /**
         * ACTIONTYPE, EIEXPFLAG, MESSAGECOMSTATUS and TOTALACTION are Integer and stay null when
         * absent. Comparing getEIEXPFLAG() with an int literal unboxes it and throws
         * NullPointerException on null, and comparing two Integer objects with == tests identity,
         * not value.
         */
        public Integer ACTIONTYPE;
        public String COMINFOID;
        public String COMMUNICATIONDATE;
        public Integer EIEXPFLAG;
        public String LIKELABEL;
        public Integer MESSAGECOMSTATUS;
        public PRIMARYACTIONN PRIMARYACTION;
        /**
         * SECONDARYACTION and THIRDACTION have no initializer, so when absent they are null rather
         * than empty; check them before iterating.
         */
        public ArrayList<SECONDARYACTIONN> SECONDARYACTION;
        public String SKIPPRIVPWDSENT;
        public ArrayList<THIRDACTION> THIRDACTION;
        public Integer TOTALACTION;
        public String UNDOEICANCELTEXT;
        public String UNDOEITEXT;

        public String getACTIONCONTENT() {
            return ACTIONCONTENT;
        }

        /**
         * ACTIONCONTENT, ACTIONHEADING, ACTIONTAG, ACTIONTYPE and COMMUNICATIONDATE are the fields
         * with setters, so a caller can overwrite the action state in place. Of these only
         * ACTIONCONTENT has a getter, and the other four are read through their public fields.
         */
        public void setACTIONCONTENT(String ACTIONCONTENT) {
            this.ACTIONCONTENT = ACTIONCONTENT;
        }

        public void setACTIONHEADING(String ACTIONHEADING) {
            this.ACTIONHEADING = ACTIONHEADING;
        }

        public void setACTIONTAG(String ACTIONTAG) {
            this.ACTIONTAG = ACTIONTAG;
        }

        public void setACTIONTYPE(Integer ACTIONTYPE) {
            this.ACTIONTYPE = ACTIONTYPE;
        }

        public String getCOMINFOID() {
            return COMINFOID;
        }

        public void setCOMMUNICATIONDATE(String COMMUNICATIONDATE) {
            this.COMMUNICATIONDATE = COMMUNICATIONDATE;
        }

        public Integer getEIEXPFLAG() {
            return EIEXPFLAG;
        }

        public String getLIKELABEL() {
            return LIKELABEL;
        }

        public Integer getMESSAGECOMSTATUS() {
            return MESSAGECOMSTATUS;
        }

        /**
         * PRIMARYACTIONN keeps its ID as a primitive int that reads 0 when unset, while
         * THIRDACTION.ID below is an Integer that reads null when unset.
         */
        public PRIMARYACTIONN getPRIMARYACTION() {
            return PRIMARYACTION;
        }

        public ArrayList<SECONDARYACTIONN> getSECONDARYACTION() {
            return SECONDARYACTION;
        }

        public String getSKIPPRIVPWDSENT() {
            return SKIPPRIVPWDSENT;
        }

        public ArrayList<THIRDACTION> getTHIRDACTION() {
            return THIRDACTION;
        }
    }

    /**
     * Both numbers are held as Strings and are neither parsed nor checked here, so whatever text
     * was set comes back unchanged.
     */
    public static class CONTACTINFO implements Serializable {
        public String PARENTCONTACTNO;
        public String PERSONALCONTACTNO;

        public String getPARENTCONTACTNO() {
            return PARENTCONTACTNO;
        }

        public String getPERSONALCONTACTNO() {
            return PERSONALCONTACTNO;
        }
    }

    /**
     * Holds a single Integer ICONTYPE with no getter; read EIPMDET.ICONTYPE directly and expect
     * null when it is unset.
     */
    public static class EIPMDET implements Serializable {
        public Integer ICONTYPE;
    }

    /**
     * CHOSENOPINIONS is a String list with no initializer, so it is null rather than empty when
     * absent; none of the three fields has a getter.
     */
    public static class EQUALITY implements Serializable {
        public ArrayList<String> CHOSENOPINIONS;
        public String SUBTITLE;
        public String TITLE;
    }

    /**
     * Flat family section of six Strings with getters, plus TITLE, which can be read only through
     * the field.
     */
    public static class FAMILYINFO implements Serializable {
        public String ABOUTFAMILY;
        public String ANCESTRALORIGIN;
        public String BROTHERSDETAILS;
        public String FAMILY;
        public String PARENTS;
        public String SISTERSDETAILS;
        public String TITLE;

        public String getABOUTFAMILY() {
            return ABOUTFAMILY;
        }

        public String getANCESTRALORIGIN() {
            return ANCESTRALORIGIN;
        }

        public String getBROTHERSDETAILS() {
            return BROTHERSDETAILS;
        }

        public String getFAMILY() {
            return FAMILY;
        }

        public String getPARENTS() {
            return PARENTS;
        }

        public String getSISTERSDETAILS() {
            return SISTERSDETAILS;
        }
    }

    /**
     * Reusable LABEL/VALUE/TITLE triple that the grouped sections use for every entry:
     * HOBBIESINFO, the four MEMBERPREF groups, MEMBERPREF's LOOKINGFOR and TRUSTBADGE. Changing
     * this class changes the shape of all of those at once.
     */
    public static class LABELVALUE implements Serializable {
        public String LABEL;
        public String VALUE;
        public String TITLE;

        public String getLABEL() {
            return LABEL;
        }

        public String getVALUE() {
            return VALUE;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Holds nine LABELVALUE entries, each with a getter, while MATCHLIFESTYLE and TITLE are plain
     * Strings with no getter.
     */
    public static class HOBBIESINFO implements Serializable {
        public LABELVALUE CUISINE;
        public LABELVALUE DRESSSTYLE;
        public LABELVALUE HOBBIES;
        public LABELVALUE INTERESTS;
        public LABELVALUE LANGUAGES;
        public String MATCHLIFESTYLE;
        public LABELVALUE MOVIES;
        public LABELVALUE MUSIC;
        public LABELVALUE READS;
        public LABELVALUE SPORTS;
        public String TITLE;

        public LABELVALUE getCUISINE() {
            return CUISINE;
        }

        public LABELVALUE getDRESSSTYLE() {
            return DRESSSTYLE;
        }

        public LABELVALUE getHOBBIES() {
            return HOBBIES;
        }

        public LABELVALUE getINTERESTS() {
            return INTERESTS;
        }

        public LABELVALUE getLANGUAGES() {
            return LANGUAGES;
        }

        public LABELVALUE getMOVIES() {
            return MOVIES;
        }

        public LABELVALUE getMUSIC() {
            return MUSIC;
        }

        public LABELVALUE getREADS() {
            return READS;
        }

        public LABELVALUE getSPORTS() {
            return SPORTS;
        }
    }

    /**
     * Holds three Strings, and only HOROTYPE has a getter, so HOROSCOPEAVAILABLE and
     * HOROSCOPEPROTECTED are read through their fields. All three are Strings, not booleans, so
     * any test on them compares text.
     */
    public static class HORODET implements Serializable {
        public String HOROSCOPEAVAILABLE;
        public String HOROSCOPEPROTECTED;
        public String HOROTYPE;

        public String getHOROTYPE() {
            return HOROTYPE;
        }
    }

    /**
     * Flat habit values as Strings, each with a getter. The same three keys also appear as
     * LABELVALUE entries in BASICPREF and as Strings in PARTPREFMATCH.
     */
    public static class LIFESTYLEINFO implements Serializable {
        public String DRINKINGHABITS;
        public String EATINGHABITS;
        public String SMOKINGHABITS;

        public String getDRINKINGHABITS() {
            return DRINKINGHABITS;
        }

        public String getEATINGHABITS() {
            return EATINGHABITS;
        }

        public String getSMOKINGHABITS() {
            return SMOKINGHABITS;
        }
    }

    /**
     * Holds two Strings, each with a getter; the grouped section LOCATION below holds CITIZENSHIP,
     * CITY, COUNTRY and STATE as LABELVALUE entries instead.
     */
    public static class LOCATIONINFO implements Serializable {
        public String CITIZENSHIP;
        public String LIVESIN;

        public String getCITIZENSHIP() {
            return CITIZENSHIP;
        }

        public String getLIVESIN() {
            return LIVESIN;
        }
    }

    /**
     * First of the four MEMBERPREF groups (BASICPREF, LOCATION, PROFESSIONAL, RELIGIOUS). Each
     * group holds LABELVALUE entries plus its own TITLE, and every member of a group has a getter;
     * this group has nine entries.
     */
    public static class BASICPREF implements Serializable {
        public LABELVALUE AGE;
        public LABELVALUE DRINKINGHABITS;
        public LABELVALUE EATINGHABITS;
        public LABELVALUE HAVECHILD;
        public LABELVALUE HEIGHT;
        public LABELVALUE MARITALSTATUS;
        public LABELVALUE MOTHERTONGUE;
        public LABELVALUE PHYSICALSTATUS;
        public LABELVALUE SMOKINGHABITS;
        public String TITLE;

        public LABELVALUE getAGE() {
            return AGE;
        }

        public LABELVALUE getDRINKINGHABITS() {
            return DRINKINGHABITS;
        }

        public LABELVALUE getEATINGHABITS() {
            return EATINGHABITS;
        }

        public LABELVALUE getHAVECHILD() {
            return HAVECHILD;
        }

        public LABELVALUE getHEIGHT() {
            return HEIGHT;
        }

        public LABELVALUE getMARITALSTATUS() {
            return MARITALSTATUS;
        }

        public LABELVALUE getMOTHERTONGUE() {
            return MOTHERTONGUE;
        }

        public LABELVALUE getPHYSICALSTATUS() {
            return PHYSICALSTATUS;
        }

        public LABELVALUE getSMOKINGHABITS() {
            return SMOKINGHABITS;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Holds four LABELVALUE entries and a TITLE, each reachable through a getter.
     */
    public static class LOCATION implements Serializable {
        public LABELVALUE CITIZENSHIP;
        public LABELVALUE CITY;
        public LABELVALUE COUNTRY;
        public LABELVALUE STATE;
        public String TITLE;

        public LABELVALUE getCITIZENSHIP() {
            return CITIZENSHIP;
        }

        public LABELVALUE getCITY() {
            return CITY;
        }

        public LABELVALUE getCOUNTRY() {
            return COUNTRY;
        }

        public LABELVALUE getSTATE() {
            return STATE;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Holds four LABELVALUE entries and a TITLE; PROFESSIONALINFO below is a separate flat section
     * of Strings and Integer flags.
     */
    public static class PROFESSIONAL implements Serializable {
        public LABELVALUE ANNUALINCOME;
        public LABELVALUE EDUCATION;
        public LABELVALUE EMPLOYEDIN;
        public LABELVALUE OCCUPATION;
        public String TITLE;

        public LABELVALUE getANNUALINCOME() {
            return ANNUALINCOME;
        }

        public LABELVALUE getEDUCATION() {
            return EDUCATION;
        }

        public LABELVALUE getEMPLOYEDIN() {
            return EMPLOYEDIN;
        }

        public LABELVALUE getOCCUPATION() {
            return OCCUPATION;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Holds six LABELVALUE entries and a TITLE; RELIGIOUSINFO below is the separate flat section
     * made of plain Strings.
     */
    public static class RELIGIOUS implements Serializable {
        public LABELVALUE CASTE;
        public LABELVALUE GOTHRA;
        public LABELVALUE MANGLIK;
        public LABELVALUE RELIGION;
        public LABELVALUE STAR;
        public LABELVALUE SUBCASTE;
        public String TITLE;

        public LABELVALUE getCASTE() {
            return CASTE;
        }

        public LABELVALUE getGOTHRA() {
            return GOTHRA;
        }

        public LABELVALUE getMANGLIK() {
            return MANGLIK;
        }

        public LABELVALUE getRELIGION() {
            return RELIGION;
        }

        public LABELVALUE getSTAR() {
            return STAR;
        }

        public LABELVALUE getSUBCASTE() {
            return SUBCASTE;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Top of a two-level tree: four titled groups plus a lone LOOKINGFOR entry, where each group
     * holds LABELVALUE entries. Reaching one value takes three steps, for example
     * PROFILEDET.getMEMBERPREF().getBASICPREF().getAGE().getVALUE(), and each step can return null
     * and needs a check.
     */
    public static class MEMBERPREF implements Serializable {
        public BASICPREF BASICPREF;
        public LOCATION LOCATION;
        public LABELVALUE LOOKINGFOR;
        public PROFESSIONAL PROFESSIONAL;
        public RELIGIOUS RELIGIOUS;
        public String TITLE;

        public BASICPREF getBASICPREF() {
            return BASICPREF;
        }

        public LOCATION getLOCATION() {
            return LOCATION;
        }

        public LABELVALUE getLOOKINGFOR() {
            return LOOKINGFOR;
        }

        public PROFESSIONAL getPROFESSIONAL() {
            return PROFESSIONAL;
        }

        public RELIGIOUS getRELIGIOUS() {
            return RELIGIOUS;
        }

        public String getTITLE() {
            return TITLE;
        }
    }

    /**
     * Flat counterpart of MEMBERPREF: one String for each leaf of its four groups, twenty-three in
     * all, under the same key names such as AGE, HEIGHT and CASTE, so an entry there can be paired
     * with its String here by name. LOOKINGFOR has no String here, and MATCHSCORE is the only
     * extra field.
     */
    public static class PARTPREFMATCH implements Serializable {
        public String AGE;
        public String ANNUALINCOME;
        public String CASTE;
        public String CITIZENSHIP;
        public String CITY;
        public String COUNTRY;
        public String DRINKINGHABITS;
        public String EATINGHABITS;
        public String EDUCATION;
        public String EMPLOYEDIN;
        public String GOTHRA;
        public String HAVECHILD;
        public String HEIGHT;
        public String MANGLIK;
        public String MARITALSTATUS;
        /**
         * MATCHSCORE is the only Integer in this section; it is null when unset, and unboxing
         * getMATCHSCORE() into an int then throws NullPointerException.
         */
        public Integer MATCHSCORE;
        public String MOTHERTONGUE;
        public String OCCUPATION;
        public String PHYSICALSTATUS;
        public String RELIGION;
        public String SMOKINGHABITS;
        public String STAR;
        public String STATE;
        public String SUBCASTE;

        public String getAGE() {
            return AGE;
        }

        public String getANNUALINCOME() {
            return ANNUALINCOME;
        }

        public String getCASTE() {
            return CASTE;
        }

        public String getCITIZENSHIP() {
            return CITIZENSHIP;
        }

        public String getCITY() {
            return CITY;
        }

        public String getCOUNTRY() {
            return COUNTRY;
        }

        public String getDRINKINGHABITS() {
            return DRINKINGHABITS;
        }

        public String getEATINGHABITS() {
            return EATINGHABITS;
        }

        public String getEDUCATION() {
            return EDUCATION;
        }

        public String getEMPLOYEDIN() {
            return EMPLOYEDIN;
        }

        public String getGOTHRA() {
            return GOTHRA;
        }

        public String getHAVECHILD() {
            return HAVECHILD;
        }

        public String getHEIGHT() {
            return HEIGHT;
        }

        public String getMANGLIK() {
            return MANGLIK;
        }

        public String getMARITALSTATUS() {
            return MARITALSTATUS;
        }

        public Integer getMATCHSCORE() {
            return MATCHSCORE;
        }

        public String getMOTHERTONGUE() {
            return MOTHERTONGUE;
        }

        public String getOCCUPATION() {
            return OCCUPATION;
        }

        public String getPHYSICALSTATUS() {
            return PHYSICALSTATUS;
        }

        public String getRELIGION() {
            return RELIGION;
        }

        public String getSMOKINGHABITS() {
            return SMOKINGHABITS;
        }

        public String getSTAR() {
            return STAR;
        }

        public String getSTATE() {
            return STATE;
        }

        public String getSUBCASTE() {
            return SUBCASTE;
        }
    }

    /**
     * Flat personal section of Strings plus two Integer fields. BASICDET, MOTHERTONGUEVAL,
     * PROFILECREATEDBY and TITLE have no getter, so of the two separate Strings MOTHERTONGUE and
     * MOTHERTONGUEVAL, only the first can be read through a getter.
     */
    public static class PERSONALINFO implements Serializable {
        public String ABOUTME;
        public String AGEHEIGHT;
        public String BASICDET;
        public String GENDER;
        public String MARITALLIFE;
        public String MOTHERTONGUE;
        public String MOTHERTONGUEVAL;
        public String NAME;
        /**
         * OWNPROFILE and SAMEGENDER are Integer, not boolean, so a check such as getOWNPROFILE()
         * == 1 unboxes and throws NullPointerException when the field was never set.
         */
        public Integer OWNPROFILE;
        public String PERSONALITY;
        public String PROFILECREATEDBY;
        public String PROFILECREATEDFOR;
        public Integer SAMEGENDER;
        public String TITLE;
        public String VIEWEDID;

        public String getABOUTME() {
            return ABOUTME;
        }

        public String getAGEHEIGHT() {
            return AGEHEIGHT;
        }

        public String getGENDER() {
            return GENDER;
        }

        public String getMARITALLIFE() {
            return MARITALLIFE;
        }

        public String getMOTHERTONGUE() {
            return MOTHERTONGUE;
        }

        public String getNAME() {
            return NAME;
        }

        public Integer getOWNPROFILE() {
            return OWNPROFILE;
        }

        public String getPERSONALITY() {
            return PERSONALITY;
        }

        public String getPROFILECREATEDFOR() {
            return PROFILECREATEDFOR;
        }

        public Integer getSAMEGENDER() {
            return SAMEGENDER;
        }

        public String getVIEWEDID() {
            return VIEWEDID;
        }
    }

    /**
     * Wraps the thumbnail list in its own object, so the list sits two levels down as
     * PHOTOINFO.THUMBIMGS.THUMBIMG, and either level can be null.
     */
    public static class THUMBIMGS implements Serializable {
        public ArrayList<String> THUMBIMG;

        public ArrayList<String> getTHUMBIMG() {
            return THUMBIMG;
        }
    }

    /**
     * Holds photo data in three list shapes: PHOTOURL and THUMBIMGSDET as direct String lists, and
     * a third list inside the THUMBIMGS wrapper. None of the lists has an initializer, so a list
     * that is absent is null, not empty. PHOTOAVAILABLE and PHOTOPROTECTED are Strings, so tests
     * on them compare text.
     */
    public static class PHOTOINFO implements Serializable {
        public String PHOTOAVAILABLE;
        public String PHOTOPROTECTED;
        public ArrayList<String> PHOTOURL;
        public THUMBIMGS THUMBIMGS;
        public ArrayList<String> THUMBIMGSDET;

        public String getPHOTOAVAILABLE() {
            return PHOTOAVAILABLE;
        }

        public String getPHOTOPROTECTED() {
            return PHOTOPROTECTED;
        }

        public ArrayList<String> getPHOTOURL() {
            return PHOTOURL;
        }

        public THUMBIMGS getTHUMBIMGS() {
            return THUMBIMGS;
        }

        public ArrayList<String> getTHUMBIMGSDET() {
            return THUMBIMGSDET;
        }
    }

    /**
     * Holds fifteen fields: twelve Strings and three Integer fields, INSTITUTIONFLAG,
     * ORGANISATIONFLAG and RESTRICTEDPHOTOPOS, which are null when unset. Getters exist for EARNS,
     * EMPLOYEDIN, the two flags, STUDIED, STUDIEDINSTITU, WORK and WORKORGANISATION; the other
     * seven fields, RESTRICTEDPHOTOPOS among them, are read directly.
     */
    public static class PROFESSIONALINFO implements Serializable {
        public String EARNS;
        public String EMPLOYEDIN;
        public Integer INSTITUTIONFLAG;
        public String INSTORGPROMOPM;
        public String INSTORGPROMOVP;
        public String NEWUSERPROMO;
        public Integer ORGANISATIONFLAG;
        public String PHOTOTIGHTNCONTENT;
        public String PHOTOTIGHTNLABEL;
        public Integer RESTRICTEDPHOTOPOS;
        public String STUDIED;
        public String STUDIEDINSTITU;
        public String TITLE;
        public String WORK;
        public String WORKORGANISATION;

        public String getEARNS() {
            return EARNS;
        }

        public String getEMPLOYEDIN() {
            return EMPLOYEDIN;
        }

        public Integer getINSTITUTIONFLAG() {
            return INSTITUTIONFLAG;
        }

        public Integer getORGANISATIONFLAG() {
            return ORGANISATIONFLAG;
        }

        public String getSTUDIED() {
            return STUDIED;
        }

        public String getSTUDIEDINSTITU() {
            return STUDIEDINSTITU;
        }

        public String getWORK() {
            return WORK;
        }

        public String getWORKORGANISATION() {
            return WORKORGANISATION;
        }
    }

    /**
     * Flat counterpart of RELIGIOUS, with one CASTESUBCASTE String where RELIGIOUS has separate
     * CASTE and SUBCASTE entries. Every field except TITLE has a getter.
     */
    public static class RELIGIOUSINFO implements Serializable {
        public String CASTESUBCASTE;
        public String GOTHRA;
        public String MANGLIK;
        public String RELIGION;
        public String STARRAASI;
        public String TITLE;
        public String ZODIAC;

        public String getCASTESUBCASTE() {
            return CASTESUBCASTE;
        }

        public String getGOTHRA() {
            return GOTHRA;
        }

        public String getMANGLIK() {
            return MANGLIK;
        }

        public String getRELIGION() {
            return RELIGION;
        }

        public String getSTARRAASI() {
            return STARRAASI;
        }

        public String getZODIAC() {
            return ZODIAC;
        }
    }

    /**
     * Holds five LABELVALUE status entries plus TITLE and VERIFIEDBY Strings, each with a getter.
     * Unlike TRUSTBADGEITEM, these entries carry no int icon, only the LABEL, VALUE and TITLE
     * texts.
     */
    public static class TRUSTBADGE implements Serializable {
        public LABELVALUE IDENTITYSTATUS;
        public LABELVALUE MOBILESTATUS;
        public LABELVALUE PROFESSIONALSTATUS;
        public LABELVALUE PROFILESTATUS;
        public LABELVALUE SOCIALSTATUS;
        public String TITLE;
        public String VERIFIEDBY;

        public LABELVALUE getIDENTITYSTATUS() {
            return IDENTITYSTATUS;
        }

        public LABELVALUE getMOBILESTATUS() {
            return MOBILESTATUS;
        }

        public LABELVALUE getPROFESSIONALSTATUS() {
            return PROFESSIONALSTATUS;
        }

        public LABELVALUE getPROFILESTATUS() {
            return PROFILESTATUS;
        }

        public LABELVALUE getSOCIALSTATUS() {
            return SOCIALSTATUS;
        }

        public String getTITLE() {
            return TITLE;
        }

        public String getVERIFIEDBY() {
            return VERIFIEDBY;
        }
    }

    /**
     * ID is a boxed Integer, unlike PRIMARYACTIONN's int ID, so a missing ID reads null here but 0
     * there, and getID() must be checked for null before unboxing. LABEL has no getter and is read
     * through the field.
     */
    public static class THIRDACTION implements Serializable {
        public Integer ID;
        public String LABEL;

        public Integer getID() {
            return ID;
        }
    }
}
