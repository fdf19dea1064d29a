/*
 * Handles the reply to one search request from OrgSearchWatcher. A parsed response with ERRCODE 0
 * and a non-zero TOTALNOOFREC fills the suggestion list with a fresh adapter whose clicks go
 * through ItemClickHandler. Any other reply shows the no-result panel with a message chosen by
 * search type. Most view changes only happen when the request text is at least three characters
 * long. Error callbacks do nothing.
 */
package api;

import RetrofitBase.ApiClient;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldenor.BmAppstate;
import com.seldenor.OrganizationInstitutionAdapter;
import com.seldenor.R;

import java.io.IOException;
import java.util.ArrayList;

import net.ResultCallback;

import retrofit2.Response;

import app.response.SearchResponse;

public class SearchResponseHandler implements ResultCallback {
    public final OrgSearchWatcher watcher;
    /**
     * The text this request was made for; its length decides whether the panels change.
     */
    public final CharSequence sequence;

    public SearchResponseHandler(OrgSearchWatcher watcher, CharSequence sequence) {
        this.watcher = watcher;
        this.sequence = sequence;
    }

    @Override
    public void onReceiveResult(int apiName, Response response, String responseString) {
        try {
            SearchResponse searchResponse = ApiClient.getInstance().parseResponse(response, SearchResponse.class);
            // TOTALNOOFREC must parse as an integer, since only IOException is caught around this
            // block.
            if (searchResponse.ERRCODE == 0 && Integer.parseInt(searchResponse.TOTALNOOFREC) != 0) {
                // For text of three or more characters, the list is shown and the no-result panel
                // hidden.
                if (sequence.length() >= 3) {
                    watcher.suggestRecycler.setVisibility(View.VISIBLE);
                    watcher.noResultLayout.setVisibility(View.GONE);
                }
                ArrayList<SearchResponse.SearchItem> searchArraylist = searchResponse.SEARCHRESULT;
                // With three or fewer results, the no-result panel stays visible but shows only
                // stillText with zero margins. Example: 2 results show the list plus stillText; 5
                // results show the list alone.
                if (searchArraylist.size() <= 3 && sequence.length() >= 3) {
                    watcher.noResultText.setVisibility(View.GONE);
                    watcher.incorrectSpellText.setVisibility(View.GONE);
                    watcher.noResultLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) watcher.stillText.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    watcher.stillText.setLayoutParams(params);
                }
                // A new adapter and layout manager are set on every response, replacing the
                // previous list.
                OrganizationInstitutionAdapter organizationInstitutionAdapter = new OrganizationInstitutionAdapter(
                        BmAppstate.getInstance().getContext(), searchArraylist, new ItemClickHandler(this, searchArraylist));
                LinearLayoutManager layoutManager = new LinearLayoutManager(BmAppstate.getInstance().getContext());
                watcher.suggestRecycler.setLayoutManager(layoutManager);
                watcher.suggestRecycler.setAdapter(organizationInstitutionAdapter);
            } else {
                // On failure or an empty result, the list is hidden, all no-result texts are
                // shown, and stillText gets a top margin of the _27sdp dimension.
                if (sequence.length() >= 3) {
                    watcher.suggestRecycler.setVisibility(View.GONE);
                    watcher.noResultLayout.setVisibility(View.VISIBLE);
                    watcher.noResultText.setVisibility(View.VISIBLE);
                    watcher.incorrectSpellText.setVisibility(View.VISIBLE);
                    watcher.noResultText.setText(watcher.type == 0 ? BmAppstate.getInstance().getContext().getString(R.string.no_organ_name_found) :
                            BmAppstate.getInstance().getString(R.string.no_college_name_found));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) watcher.stillText.getLayoutParams();
                    params.setMargins(0, (int) watcher.context.getResources().getDimension(R.dimen._27sdp), 0, 0);
                    watcher.stillText.setLayoutParams(params);
                }
            }
        } catch (IOException e) {
            // A parse failure is only printed, and the views stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int apiName, String errorString) {
    }
}
