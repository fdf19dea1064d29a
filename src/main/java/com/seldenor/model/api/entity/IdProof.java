package com.seldenor.model.api.entity;

/**
 * One identity document offered in the ID-proof spinner: the name shown, and whether it is the
 * one currently chosen (shown in bold).
 */
public class IdProof {

    public String DISPLAYNAME;
    public boolean isSelected;
}
