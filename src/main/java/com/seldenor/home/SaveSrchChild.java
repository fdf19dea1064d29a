package com.seldenor.home;

/**
 * One saved search in the saved-search lists: its name as shown, its id on the server (kept as
 * text, the form the delete request takes through AppState.SAVED_SEARCH_DELETE) and its index in
 * the server's list, which running the search reads back.
 */
public class SaveSrchChild {
    public String childMenuName;
    public String searchId;
    public int position;

    public SaveSrchChild(String childMenuName, int searchId, int position) {
        this.childMenuName = childMenuName;
        this.searchId = String.valueOf(searchId);
        this.position = position;
    }
}
