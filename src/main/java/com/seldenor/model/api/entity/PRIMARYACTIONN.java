package com.seldenor.model.api.entity;

import java.io.Serializable;

/**
 * The main communication button offered for a member (COMMUNICATIONACTION.PRIMARYACTION of the
 * view-profile and communication answers): the action id (0 hides the button) and its label.
 */
public class PRIMARYACTIONN implements Serializable {
    public int ID;
    public String LABEL;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getLABEL() {
        return LABEL;
    }

    public void setLABEL(String LABEL) {
        this.LABEL = LABEL;
    }
}
