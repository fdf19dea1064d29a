/*
 * Wraps one FamilyInfo object whose thirteen fields are all strings, so any value used as a number
 * must be parsed first.
 */
package app.response;

public class FamilyInfoResponse extends BaseResponse {
	public FamilyInfo FAMILYINFO;

	public static class FamilyInfo {
		public String BROTHERS;
		public String NEWDROPSTATUS;
		public String FAMILYSTATUS;
		public String ANCESTRALORIGIN;
		public String MOTHEROCCUPATION;
		public String FAMILYVALUE;
		public String FAMILYTYPE;
		public String BROTHERSMARRIED;
		public String SISTERS;
		public String FATHEROCCUPATION;
		public String SISTERSMARRIED;
		public String ANCESTRALSTATE;
		public String NETWORTH;
	}
}
