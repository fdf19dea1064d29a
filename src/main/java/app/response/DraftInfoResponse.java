/*
 * VIEWDRAFT and DEFAULTDRAFT share the ViewDraft type. DRAFTCOUNT is a String, so it must be
 * parsed before it is used as a number.
 */
package app.response;

import java.util.ArrayList;

/**
 * The member's saved message drafts and the default message.
 */
public class DraftInfoResponse extends BaseResponse {

    public ArrayList<ViewDraft> VIEWDRAFT;
    public String ERRORMSG;
    public String DRAFTCOUNT;
    public ArrayList<ViewDraft> DEFAULTDRAFT;
    public String DEFAULTMSG;

    public static class ViewDraft {
        public String DRAFTCONTENT;
        public String DRAFTID;
        public String DRAFTEDTIME;
    }
}
