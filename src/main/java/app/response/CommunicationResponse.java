/*
 * Holds one RecordList along with message strings, a member status, rating details, an UNBLOCK int
 * and an action item. RecordList carries primary and secondary actions in two places: inside
 * COMMUNICATIONACTION and directly on the record. Both use entity types imported from another
 * package.
 */
package app.response;

import com.seldenor.model.api.entity.PRIMARYACTIONN;
import com.seldenor.model.api.entity.SECONDARYACTIONN;

/**
 * Description:  CommunicationResponse
 */
public class CommunicationResponse extends BaseResponse {
    public RecordList RECORDLIST;
    public String MESSAGE;
    public String NAME;
    public String MATRIID;
    public String MSG;
    public int MEMBERSTATUS;
    public String OUTPUTMESSAGE;
    public String TITLE;
    public String NOTE;
    public PRIMARYACTIONN LASTCOMMUNICATION;
    public RatingDetails RATINGBARDET;
    public int UNBLOCK;
    public int TOTALREQUESTSENT;
    public String EXPINTID;
    public String ERRORMSG;
    public ActionItem ACTION;
    public String TCAPPLY;

    /**
     * ActionItem keeps its ID as a String, while the action ID fields in the other responses here
     * are ints.
     */
    public static class ActionItem {
        public String ID;
        public String LABEL;
    }

    public static class ActionButtons {
        public PRIMARYACTIONN PRIMARYACTION;
        public SECONDARYACTIONN SECONDARYACTION;
    }

    public static class RecordList {
        public String COMID;
        public String COMINFOID;
        public String COMDATE;
        public ActionButtons COMMUNICATIONACTION;
        public String COMACTIONTAG;
        public String COMACTIONHEADING;
        public String COMACTIONCONTENT;
        public int COMACTIONTYPE;
        public SECONDARYACTIONN SECONDARYACTION;
        public PRIMARYACTIONN PRIMARYACTION;
        public String PHONENO;
        public int COMSTATUS;
        /**
         * PENDINGCOUNT is a String here, unlike the int PENDINGCOUNT in BulkActionResponse and in
         * the inbox record.
         */
        public String PENDINGCOUNT;
    }
}
