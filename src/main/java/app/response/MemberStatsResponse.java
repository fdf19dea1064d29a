/*
 * Groups values into three nested holders, MemberActivity, MatchesStats and PremiumInfo, whose
 * fields are all strings.
 */
package app.response;

public class MemberStatsResponse extends BaseResponse {
	public MemberActivity MEMBERACTIVITY;
	public MatchesStats MATCHES;
	public PremiumInfo OTHERS;

	public static class PremiumInfo {
		public String PREMIUM;
	}

	/**
	 * Nine string fields; none is numeric, so any value used as a number must be parsed first.
	 */
	public static class MemberActivity {
		public String EI;
		public String PMW;
		public String CHATS;
		public String SHORTLISTS;
		public String PROFILEVIEWS;
		public String PM;
		public String PR;
		public String PHONENOVIEWS;
		public String REQUESTS;
	}

	public static class MatchesStats {
		public String NEWMATCHES;
		public String BASEDONACTIVITY;
		public String DAILYRECOMMENDATIONS;
	}
}
