/*
 * Holds a list of communication records with a total and two message status ints. Each record can
 * nest one primary action and a list of secondary actions, each an ID and label pair.
 */
package app.response;

import java.util.ArrayList;

public class CommunicationListResponse extends BaseResponse
{
    public String OUTPUTMESSAGE;
    public String MATRIID;
    public String NAME;
    public int TOTALREC;
    public int MESSAGECOMSTATUS;
    public int MESSAGECOMREPLIEDSTATUS;
    public ArrayList<InboxCommunicationRecord> RECORDLIST;

    public static class InboxCommunicationRecord
    {
        public String COMID;
        public String COMDATETIME;
        /**
         * Here COMDATE and COMSTATUS are longs and COMTYPE is an int, while the inbox record types
         * keep the date as a String, so values must fit these numeric types.
         */
        public long COMDATE;
        public int COMTYPE;
        public String COMINFOID;
        public int COMACTIONTYPE;
        public InboxCommunicationActions COMMUNICATIONACTION;
        public String COMACTIONTAG;
        public String COMACTIONHEADING;
        public String COMACTIONCONTENT;
        public long COMSTATUS;
    }

    public static class InboxCommunicationActions
    {
        public InboxActionLabel PRIMARYACTION;
        public ArrayList<InboxActionOption> SECONDARYACTION;
    }

    public static class InboxActionLabel
    {
        public int ID;
        public String LABEL;
    }

    public static class InboxActionOption
    {
        public int ID;
        public String LABEL;
    }

}
