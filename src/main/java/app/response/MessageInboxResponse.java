/*
 * Holds inbox counts and a MessageGroup, an ArrayMap from string keys to MessageItem lists that
 * also has its own RECORDDET map.
 */
package app.response;

import androidx.collection.ArrayMap;
import java.util.ArrayList;

public class MessageInboxResponse extends BaseResponse {
	public int TOTALUNREADCOUNT;
	public int TOTALREC;
	public String PAYMENTPROMO;
	public String OUTPUTMESSAGE;
	public MessageGroup RECORDLIST;

	/**
	 * Entries in the map itself and in RECORDDET are separate, so readers must check the one that
	 * was filled.
	 */
	public static class MessageGroup extends ArrayMap<String, ArrayList<MessageItem>> {
		public ArrayMap<String, ArrayList<MessageItem>> RECORDDET;
	}

	public static class MessageItem {
		public String NAME;
		public String MESSAGE;
		public String TIME;
		public String BLOCKED;
		public String SHOWVIDEOICON;
		public String MATRIID;
		public String PHOTOURL;
		public String IGNORED;
		public String AGE;
		public int READSTATUS;
		public int POWERPACKSTATUS;
		public String LASTLOGIN;
		public long TIMESTAMP;
		public int MSGFLAG;
		public int STATUSICON;
		public String RESIDINGSTATE;
		public int MSGUNREADCOUNT;
	}
}
