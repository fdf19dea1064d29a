/*
 * TOTALNOOFREC is a string, separate from the size of the SEARCHRESULT list.
 */
package app.response;

import java.util.ArrayList;

public class SearchResponse extends BaseResponse {
	public String MSG;
	public String TOTALNOOFREC;
	public ArrayList<SearchItem> SEARCHRESULT;

	public static class SearchItem {
		public String NAME;
		public String DOCID;
	}
}
