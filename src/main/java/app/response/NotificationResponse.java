/*
 * Holds a total and a list of NotificationItem records whose field names are lower-case, unlike
 * the other response types.
 */
package app.response;

import java.util.ArrayList;

public class NotificationResponse extends BaseResponse {
	public int TOTAL;
	public ArrayList<NotificationItem> DETAILS;

	public static class NotificationItem {
		public int readstatus;
		public String notifyids;
		public String receiverid;
		public int primaryaction;
		public String senderid;
		public int secondaryaction;
		public String ngrpid;
		/**
		 * A long, unlike the int and string fields around it.
		 */
		public long dateadded;
		public int notificationtype;
		public int clubbedstatus;
		public String notificationdetails;
	}
}
