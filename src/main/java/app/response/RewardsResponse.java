/*
 * Holds a points string, a list of offered RewardItem entries and a list of AvailedOffer entries;
 * both item types nest a RewardOfferDetails, and AvailedOffer repeats four of its field names,
 * such as WEBVIEWURL and REWARDDISPOINTS, at its own level.
 */
package app.response;

import java.util.ArrayList;

public class RewardsResponse extends BaseResponse {
	public String REWARDSPOINTS;
	public ArrayList<RewardItem> REWARDS;
	public ArrayList<AvailedOffer> AVAILEDOFFERS;
	/**
	 * REWARDID and REWARDLANDINGTYPE also appear on nested types; these top-level copies are
	 * separate fields.
	 */
	public String REWARDID;
	public String REWARDLANDINGTYPE;
	public String MESSAGE;
	public String ERRMSG;

	public static class RewardItem {
		public RewardOfferDetails REWARDOFFER;
		public String REWARDNAME;
		public String REWARDOFFERPOINTS;
		public String REWARDOFFERCONTENT;
		public String REWARDID;
		public String REWARDSPAYURL;
	}

	public static class AvailedOffer {
		public String REWARDID;
		public String COUPONCODE;
		public String REWARDDISPOINTS;
		public String TOLLFREENO;
		public String WEBVIEWURL;
		public String REWARDLANDINGTYPE;
		public String AVAILEDDATE;
		public String AVAILEDCONTENT;
		public RewardOfferDetails REWARDOFFER;
		public String REWARDOFFERIMAGE;
	}

	/**
	 * All nineteen fields are strings, so any value used as a number must be parsed first.
	 */
	public static class RewardOfferDetails {
		public String REWARDOFFERTITLE1;
		public String REWARDOFFERTITLE3;
		public String REWARDOFFERTITLE2;
		public String UPSELID;
		public String REWARDOVERALLBENEFIT;
		public String ALREADYPAID;
		public String OFFERPRICE;
		public String REWARDLANDINGTYPE;
		public String REWARDDISCOUNT;
		public String REWARDOFFERIMAGE;
		public String REWARDBENEFITS;
		public String WEBVIEWURL;
		public String OFFEREXPIRESIN;
		public String REWARDDISPOINTS;
		public String REWARDBENEFITPRICE;
		public String REWARDBENEFITPKGLIST;
		public String CURRENCYTYPE;
		public String ACTUALPRICE;
		public String TIMERFLAG;
	}
}
