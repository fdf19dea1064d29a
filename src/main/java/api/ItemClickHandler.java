/*
 * Turns a tap on a suggestion row into a selection: it reads the SearchItem at that position,
 * passes its DOCID and NAME to the watcher's SelectionCallback, then dismisses the
 * organisation/institution dialog.
 */
package api;

import java.util.ArrayList;

import com.seldenor.OrganizationInstitutionAdapter;

import app.response.SearchResponse;

public class ItemClickHandler implements OrganizationInstitutionAdapter.ItemClickListener {
    public final SearchResponseHandler handler;
    public final ArrayList items;

    public ItemClickHandler(SearchResponseHandler handler, ArrayList items) {
        this.handler = handler;
        this.items = items;
    }

    @Override
    public void onItemClick(int position) {
        handler.watcher.callback.getSelectedValue(((SearchResponse.SearchItem) items.get(position)).DOCID, ((SearchResponse.SearchItem) items.get(position)).NAME);
        handler.watcher.popupManager.organInstDialog.dismiss();
    }
}
