/*
 * Holds a result count and a list of NoteItem records, plus three separate message strings; every
 * NoteItem field is a string.
 */
package app.response;

import java.util.ArrayList;

public class NotesResponse extends BaseResponse {
	public String ERR_MESSAGE;
	public String ERRORMSG;
	public String MESSAGE;
	public int TOTALRESULTS;
	public ArrayList<NoteItem> NOTESLIST;

	/**
	 * Flags such as BLOCKED and PHOTOPROTECTED are strings, not booleans.
	 */
	public static class NoteItem {
		public String CITY;
		public String PROFILESTATUS;
		public String COMMENTS;
		public String COUNTRY;
		public String STATE;
		public String SAVEDTIME;
		public String NAME;
		public String MATRIID;
		public String THUMBNAME;
		public String AGE;
		public String HEIGHT;
		public String BLOCKED;
		public String PHOTOAVAILABLE;
		public String IGNORED;
		public String PHOTOPROTECTED;
	}
}
