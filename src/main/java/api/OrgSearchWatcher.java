/*
 * Runs a server-side name search as the user types in the organisation/institution dialog. Each
 * text change with at least three non-blank characters builds a parameter map and enqueues a
 * getOrgInst call. The result goes to a new SearchResponseHandler that holds this watcher and the
 * typed text. Shorter input hides the suggestion list and the no-result panel. The views and the
 * callback sit in public fields so the response handler can update them.
 */
package api;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import retrofit2.Call;

import app.response.SearchResponse;

public class OrgSearchWatcher implements TextWatcher {
    public final PopupManager popupManager;
    /**
     * 0 selects the organisation search (SEARCHTYPE "ORG"); any other value selects "EDU".
     */
    public final int type;
    public final BmApiInterface apiInterface;
    public final RecyclerView suggestRecycler;
    public final LinearLayout noResultLayout;
    public final TextView noResultText, incorrectSpellText, stillText;
    public final PopupManager.SelectionCallback callback;
    public final Context context;

    public OrgSearchWatcher(PopupManager popupManager, int type, BmApiInterface apiInterface, RecyclerView suggestRecycler,
                     LinearLayout noResultLayout, TextView noResultText, TextView incorrectSpellText,
                     TextView stillText, PopupManager.SelectionCallback callback, Context context) {
        this.popupManager = popupManager;
        this.type = type;
        this.apiInterface = apiInterface;
        this.suggestRecycler = suggestRecycler;
        this.noResultLayout = noResultLayout;
        this.noResultText = noResultText;
        this.incorrectSpellText = incorrectSpellText;
        this.stillText = stillText;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // The trimmed length decides, so "  ab " hides results while "abc" searches; KEYSEARCH
        // still sends the untrimmed text.
        if (String.valueOf(sequence).trim().length() >= 3) {
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("ID", AppState.getInstance().getMemberMatriID());
            params.put("TOKENID", AppState.getInstance().getMemberTokenID());
            params.put("APPTYPE", String.valueOf(Constants.APPTYPE));
            params.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
            params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
            params.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
            params.put("SEARCHTYPE", type == 0 ? "ORG" : "EDU");
            params.put("KEYSEARCH", String.valueOf(sequence));

            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.appendMemberId(builder, "~");
            // The path argument is whatever appendMemberId writes into the builder, given "~",
            // followed by the app version code.
            Call<SearchResponse> call = apiInterface.getOrgInst(builder.append(Constants.APPVERSIONCODE).toString(), params);

            // Every qualifying text change sends its own request, and each handler keeps the
            // sequence passed to this call.
            ApiClient.getInstance().enqueueRequest(call, new SearchResponseHandler(this, sequence), 1);
        } else {
            // Hiding both panels keeps suggestions from earlier, longer input off screen.
            suggestRecycler.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
