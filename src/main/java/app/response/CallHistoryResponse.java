/*
 * Holds a page of communication records: a total count, a list of CommunicationItem and a message,
 * each item nesting an optional action label and a ProfileResponse.
 */
package app.response;

import java.util.ArrayList;

public class CallHistoryResponse extends BaseResponse {
	public int TOTALREC;
	public ArrayList<CommunicationItem> RECORDLIST;
	public String OUTPUTMESSAGE;

	public static class CommunicationItem {
		public String COMACTIONTAG;
		public String COMID;
		public String DISPLAYSTATUS;
		public String COMSTATUS;
		public String COMDATE;
		public String COMTYPE;
		public CommunicationAction COMMUNICATIONACTION;
		public ProfileResponse PROFILE;
		public String CALLSTATUS;
		public String COMMATRIID;
		public String COMACTIONHEADING;
		public String COMINFOID;
		/**
		 * Starts false on every new item; nothing in this class sets it.
		 */
		public boolean isOpened = false;
	}

	public static class CommunicationAction {
		public ActionLabel THIRDACTION;
	}

	static public class ActionLabel {
		public String ID;
		public String LABEL;
	}
}
