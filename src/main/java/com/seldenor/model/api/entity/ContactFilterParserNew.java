package com.seldenor.model.api.entity;

/**
 * Reply of the contact-filter request (SELECTCONTACTFILTER): RESPONSECODE 1 with ERRCODE 0
 * carries the saved filter in CONTACTFILTER and the chosen option in SELECTEDOPTION (2 = filter
 * applied); RESPONSECODE 2 with ERRORCODE 2 carries a message in ERRMSG.
 */
public class ContactFilterParserNew extends app.response.BaseResponse {
    public String ERRMSG;
    public int SELECTEDOPTION;
    public SingleLoginParser.MemberPreference CONTACTFILTER = new SingleLoginParser.MemberPreference();
}
