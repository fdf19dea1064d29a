/*
 * Lists search hits as MatriId and PPER string pairs. TOTAL_FOUND is held separately and is not
 * derived from the list size.
 */
package app.response;

import java.util.ArrayList;

public class SearchResultResponse extends BaseResponse {
    public ArrayList<SearchResultItem> RESULT;
    public int TOTAL_FOUND;
    public static class SearchResultItem {
        public String MatriId;
        public String PPER;
    }
}
