/*
 * Wraps one PartnerDescription object holding three string fields, and adds no logic.
 */
package app.response;

public class PartnerPreferenceResponse extends BaseResponse {
	public PartnerDescription PARTNERDESC;

	public static class PartnerDescription {
		public String PARTNERPREFSET;
		public String WHAT_I_AM_LOOKING_FOR;
		public String WHAT_WE_ARE_LOOKING_FOR;
	}
}
