/*
 * Wraps one SavedSearchList holding a count and a list of SavedSearchCriteria, each a flat record
 * of mostly string fields with a few int fields.
 */
package app.response;

import java.util.ArrayList;

public class SavedSearchResponse extends BaseResponse {
	public SavedSearchList SAVEDSEARCH;

	/**
	 * COUNT is kept apart from ITEMS, so nothing here ties it to ITEMS.size().
	 */
	public static class SavedSearchList {
		public int COUNT;
		public ArrayList<SavedSearchCriteria> ITEMS;
	}

	/**
	 * Only SEARCHID, STAGE, STHEIGHT, ENDAGE and ENDHEIGHT are ints; every other field, including
	 * STANNUALINCOME and ENDANNUALINCOME, is a string.
	 */
	public static class SavedSearchCriteria {
		public String MATRIID;
		public int SEARCHID;
		public int STAGE;
		public String HAVECHILDREN;
		public String VIEWOPT;
		/**
		 * Related fields such as SUBCASTEID and SUBCASTEVALUES, or GOTHRA, GOTHRAID and
		 * GOTHRAVALUES, are held independently with nothing keeping them in step.
		 */
		public String SUBCASTEVALUES;
		public String SHORTLISTOPT;
		public String IGNOREOPT;
		public String SUBCASTEID;
		public String PHYSICALSTATUS;
		public String CASTE;
		public String CITYVALUES;
		public String RESIDINGDISTRICT;
		public String SEARCHTYPE;
		public String ANCESTRALSTATE;
		public String EATINGHABITS;
		public String MARITALSTATUS;
		public String EDUCATION;
		public String MOTHERTONGUE;
		public String EMPLOYIN;
		public String ENDANNUALINCOME;
		public String CONTACTOPT;
		public String COUNTRY;
		public String GOTHRAID;
		public String RELIGION;
		public String EDUCATIONID;
		public String SUDDHAJADHAGAM;
		public String SMOKING;
		public String DRINKING;
		public String STAR;
		public String RESIDENTSTATUS;
		public String RESIDINGUSA;
		public String PREMIUM;
		public String GOTHRA;
		public String GOTHRAVALUES;
		public int STHEIGHT;
		public int ENDAGE;
		public String OCCUPATIONSELECTED;
		public String RESIDINGSTATE;
		public String HOROSCOPEOPT;
		public int ENDHEIGHT;
		public String PROFCRETEBY;
		public String PHOTOOPT;
		public String STANNUALINCOME;
		public String GENDER;
		public String SEARCHNAME;
		public String MANGLIK;
	}
}
