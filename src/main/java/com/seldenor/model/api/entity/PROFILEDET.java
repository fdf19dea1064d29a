/*
 * Gathers every section of one viewed profile into a single Serializable object, which the parser
 * response holds in its PROFILEDET field. Most section types are static nested classes of
 * ViewprofileParserNew and are written qualified; INAPPINFO, OTHERINFO and REQUESTINFO come from
 * this package. Each section is a public field that its getter returns unchanged, while EIPMDET,
 * EQUALITY and INAPPINFO have no getter and are read through the field.
 */
package com.seldenor.model.api.entity;

import java.io.Serializable;

/**
 * The viewed member's profile sections, as the view-profile call returns them under PROFILEDET.
 */
public class PROFILEDET implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's shape. Adding,
     * removing or retyping a section changes that value, and a PROFILEDET serialized before the
     * change then fails to deserialize with InvalidClassException.
     */
    public ViewprofileParserNew.ACCEPTPROFILES ACCEPTPROFILES;
    public ViewprofileParserNew.COMMONLABEL COMMONLABEL;
    public ViewprofileParserNew.COMMUNICATIONACTION COMMUNICATIONACTION;
    public ViewprofileParserNew.CONTACTINFO CONTACTINFO;
    public ViewprofileParserNew.EIPMDET EIPMDET;
    public ViewprofileParserNew.EQUALITY EQUALITY;
    public ViewprofileParserNew.FAMILYINFO FAMILYINFO;
    public ViewprofileParserNew.HOBBIESINFO HOBBIESINFO;
    public ViewprofileParserNew.HORODET HORODET;
    public INAPPINFO INAPPINFO;
    public ViewprofileParserNew.LIFESTYLEINFO LIFESTYLEINFO;
    public ViewprofileParserNew.LOCATIONINFO LOCATIONINFO;
    public ViewprofileParserNew.MEMBERPREF MEMBERPREF;
    public OTHERINFO OTHERINFO;
    public ViewprofileParserNew.PARTPREFMATCH PARTPREFMATCH;
    public ViewprofileParserNew.PERSONALINFO PERSONALINFO;
    public ViewprofileParserNew.PHOTOINFO PHOTOINFO;
    public ViewprofileParserNew.PROFESSIONALINFO PROFESSIONALINFO;
    public ViewprofileParserNew.RELIGIOUSINFO RELIGIOUSINFO;
    public REQUESTINFO REQUESTINFO;
    public ViewprofileParserNew.TRUSTBADGE TRUSTBADGE;

    /**
     * Nothing here initializes a section, so a section stays null until the deserializer or a
     * caller sets it; callers have to check before reaching into it, as in getPERSONALINFO().NAME.
     */
    public ViewprofileParserNew.ACCEPTPROFILES getACCEPTPROFILES() {
        return ACCEPTPROFILES;
    }

    public ViewprofileParserNew.COMMONLABEL getCOMMONLABEL() {
        return COMMONLABEL;
    }

    public ViewprofileParserNew.COMMUNICATIONACTION getCOMMUNICATIONACTION() {
        return COMMUNICATIONACTION;
    }

    public ViewprofileParserNew.CONTACTINFO getCONTACTINFO() {
        return CONTACTINFO;
    }

    public ViewprofileParserNew.FAMILYINFO getFAMILYINFO() {
        return FAMILYINFO;
    }

    public ViewprofileParserNew.HOBBIESINFO getHOBBIESINFO() {
        return HOBBIESINFO;
    }

    public ViewprofileParserNew.HORODET getHORODET() {
        return HORODET;
    }

    public ViewprofileParserNew.LIFESTYLEINFO getLIFESTYLEINFO() {
        return LIFESTYLEINFO;
    }

    public ViewprofileParserNew.LOCATIONINFO getLOCATIONINFO() {
        return LOCATIONINFO;
    }

    public ViewprofileParserNew.MEMBERPREF getMEMBERPREF() {
        return MEMBERPREF;
    }

    public OTHERINFO getOTHERINFO() {
        return OTHERINFO;
    }

    public ViewprofileParserNew.PARTPREFMATCH getPARTPREFMATCH() {
        return PARTPREFMATCH;
    }

    public ViewprofileParserNew.PERSONALINFO getPERSONALINFO() {
        return PERSONALINFO;
    }

    public ViewprofileParserNew.PHOTOINFO getPHOTOINFO() {
        return PHOTOINFO;
    }

    public ViewprofileParserNew.PROFESSIONALINFO getPROFESSIONALINFO() {
        return PROFESSIONALINFO;
    }

    public ViewprofileParserNew.RELIGIOUSINFO getRELIGIOUSINFO() {
        return RELIGIOUSINFO;
    }

    public REQUESTINFO getREQUESTINFO() {
        return REQUESTINFO;
    }

    public ViewprofileParserNew.TRUSTBADGE getTRUSTBADGE() {
        return TRUSTBADGE;
    }
}
