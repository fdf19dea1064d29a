/*
 * Holds eleven int communication states, all starting at 0, and is built either empty or from ten
 * positional values. HOROSCOPEREQCOMSTATUS has a getter and a setter and VIEWPHONECOMSTATUS has a
 * getter, while every other state is read through its public field.
 */
package com.seldenor.model.api.entity;

import java.io.Serializable;

/**
 * Communication/request states towards the viewed member (PROFILEDET.OTHERINFO.SKIPPRIVACY); 0 = none.
 */
public class SKIPPRIVACY implements Serializable {
    /**
     * The fields are primitive int, so a key missing from the data and an explicit 0 both read as
     * 0 and can't be told apart.
     */
    public int COMTYPE;
    public int HOROSCOPEPWDREQCOMSTATUS;
    public int HOROSCOPEREQCOMSTATUS;
    public int INTERESTCOMDECLINED;
    public int INTERESTCOMSTATUS;
    public int LIKEDSTATUS;
    public int MESSAGECOMDECLINED;
    public int MESSAGECOMSTATUS;
    public int PHOTOPWDREQCOMSTATUS;
    public int PHOTOREQCOMSTATUS;
    public int VIEWPHONECOMSTATUS;

    /**
     * Declared explicitly because adding the positional constructor removes Java's implicit
     * no-argument one, and every new SKIPPRIVACY() call depends on it.
     */
    public SKIPPRIVACY() {
    }

    /**
     * Positional form used after a communication changes the privacy state locally; the
     * arguments follow the field order above and VIEWPHONECOMSTATUS stays 0.
     */
    public SKIPPRIVACY(int COMTYPE, int HOROSCOPEPWDREQCOMSTATUS, int HOROSCOPEREQCOMSTATUS, int INTERESTCOMDECLINED, int INTERESTCOMSTATUS, int LIKEDSTATUS, int MESSAGECOMDECLINED, int MESSAGECOMSTATUS, int PHOTOPWDREQCOMSTATUS, int PHOTOREQCOMSTATUS) {
        // Every parameter is an int, so two values passed in swapped positions still compile;
        // check each call against the parameter order, where for example INTERESTCOMSTATUS comes
        // fifth.
        this.COMTYPE = COMTYPE;
        this.HOROSCOPEPWDREQCOMSTATUS = HOROSCOPEPWDREQCOMSTATUS;
        this.HOROSCOPEREQCOMSTATUS = HOROSCOPEREQCOMSTATUS;
        this.INTERESTCOMDECLINED = INTERESTCOMDECLINED;
        this.INTERESTCOMSTATUS = INTERESTCOMSTATUS;
        this.LIKEDSTATUS = LIKEDSTATUS;
        this.MESSAGECOMDECLINED = MESSAGECOMDECLINED;
        this.MESSAGECOMSTATUS = MESSAGECOMSTATUS;
        this.PHOTOPWDREQCOMSTATUS = PHOTOPWDREQCOMSTATUS;
        this.PHOTOREQCOMSTATUS = PHOTOREQCOMSTATUS;
    }

    public int getHOROSCOPEREQCOMSTATUS() {
        return HOROSCOPEREQCOMSTATUS;
    }

    public void setHOROSCOPEREQCOMSTATUS(int HOROSCOPEREQCOMSTATUS) {
        this.HOROSCOPEREQCOMSTATUS = HOROSCOPEREQCOMSTATUS;
    }

    public int getVIEWPHONECOMSTATUS() {
        return VIEWPHONECOMSTATUS;
    }
}
