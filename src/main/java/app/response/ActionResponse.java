/*
 * Holds the result of a member action on top of BaseResponse, as public fields with no behaviour.
 * Alongside the message, error and count fields, it carries the last communication, a map from
 * integer keys to strings, rating details, one action button and one communication record. The
 * nested classes only group fields for those parts.
 */
package app.response;

public class ActionResponse extends BaseResponse {
    public String ERRORMESSAGE, PHONENO, MESSAGE, TCAPPLY, MATRIID, MSG, PENDINGCOUNT, NAME, RESPONSEMSG, OUTPUTMESSAGE;
    public OwnProfileResponse.CommunicationInfo LASTCOMMUNICATION;
    public int MEMBERSTATUS, TOTALREQUESTSENT, SMSCOUNT, REMSMSCOUNT;
    public androidx.collection.ArrayMap<Integer, String> DECREASON;

    public RatingDetails RATINGBARDET;
    public Action ACTION;
    public CommunicationList RECORDLIST;
    public String NOTE, TITLE;

    public static class Action {
        public String ID, LABEL;
    }

    public static class CommunicationList {
        public String COMID, COMDATE, PHONENO, COMINFOID, COMACTIONCONTENT, COMACTIONHEADING, COMACTIONTAG, PENDINGCOUNT;
        public int COMACTIONTYPE;
        public ActionPair COMMUNICATIONACTION;
    }

    /**
     * Pairs a secondary action with a primary action, both typed from OwnProfileResponse.
     */
    public static class ActionPair {
        public OwnProfileResponse.SecondaryActionInfo SECONDARYACTION;
        public OwnProfileResponse.CommunicationInfo PRIMARYACTION;
    }

}
