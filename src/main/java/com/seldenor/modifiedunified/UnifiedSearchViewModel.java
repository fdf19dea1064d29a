/*
 * Holds the mailbox search state for the search screen and runs the request. onSearchClick trims
 * the bound keyword and reports an empty one, or a missing network, through message. Otherwise it
 * sends the keyword URL-encoded and raises the loading flag. The answer or a failure lowers
 * loading, fills noResultMsg when nothing came back, and posts the list, possibly empty, to
 * results, which the activity observes.
 */
package com.seldenor.modifiedunified;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.CommunicationInboxResponse;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The mailbox name / ID search. The search box is two-way bound to {@link #searchKeyword}; the
 * search button sends it to mailboxsearch.php (MAIL_BOX_SEARCH) and the members found are posted
 * to {@link #results}. An empty answer sets {@link #noResultMsg}.
 */
public class UnifiedSearchViewModel extends ViewModel implements ResultCallback {

    /**
     * Tag passed to enqueueRequest. onReceiveResult does not check it, as this is the only request
     * sent here.
     */
    public static final int MAIL_BOX_SEARCH_REQUEST = 1340;

    public final ObservableField<String> searchKeyword = new ObservableField<>("");
    public final ObservableField<String> noResultMsg = new ObservableField<>("");

    public final MutableLiveData<ArrayList<CommunicationInboxResponse.InboxRecord>> results = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> closeScreen = new MutableLiveData<>(false);
    /** Set when the search cannot be sent: an empty keyword or no network. */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    private final BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Fallback text for noResultMsg when the answer has neither records nor an ERRMSG;
     * setNoResultText can replace it.
     */
    private String noResultText = "No results found";

    public void setNoResultText(String text) {
        noResultText = text;
    }

    public void onCloseClick() {
        closeScreen.setValue(true);
    }

    public void onSearchClick() {
        // A null keyword counts as empty, and "  " trims to "" and is rejected too.
        String keyword = searchKeyword.get() != null ? searchKeyword.get().trim() : "";
        if (keyword.isEmpty()) {
            message.setValue("EMPTY");
            return;
        }
        if (!Config.getInstance().isNetworkAvailable()) {
            message.setValue("NETWORK");
            return;
        }
        // Clears the previous search's message, so the fallback check in onReceiveResult sees only
        // this answer's ERRMSG.
        noResultMsg.set("");
        loading.setValue(true);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        // The keyword goes in as one "^KEYWORD=" parameter, encoded with bmUrlEncode.
        String url = new ApiUrlBuilder().buildUrl("MAIL_BOX_SEARCH", new String[]{"^KEYWORD=" + Config.getInstance().bmUrlEncode(keyword)});
        Call<CommunicationInboxResponse> call = RetroApiCall.mailboxSearch(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(url));
        ApiClient.getInstance().enqueueRequest(call, this, MAIL_BOX_SEARCH_REQUEST);
    }

    @Override
    public void onReceiveResult(int messageType, Response response, String params) {
        // setValue requires the main thread, so answers must be delivered there.
        loading.setValue(false);
        ArrayList<CommunicationInboxResponse.InboxRecord> found = new ArrayList<>();
        try {
            CommunicationInboxResponse result = ApiClient.getInstance().parseResponse(response, CommunicationInboxResponse.class);
            // A success code with a list wins. Otherwise a non-empty ERRMSG becomes the message.
            if (result != null && result.RESPONSECODE == 1 && result.RECORDLIST != null) {
                found.addAll(result.RECORDLIST);
            } else if (result != null && result.ERRMSG != null && !result.ERRMSG.isEmpty()) {
                noResultMsg.set(result.ERRMSG);
            }
        } catch (Exception e) {
            // A parse failure is treated as no records.
            found.clear();
        }
        // For example, code 1 with an empty list and no ERRMSG leaves noResultMsg empty, so it
        // becomes noResultText; an ERRMSG set above is kept.
        if (found.isEmpty() && (noResultMsg.get() == null || noResultMsg.get().isEmpty())) {
            noResultMsg.set(noResultText);
        }
        results.setValue(found);
    }

    @Override
    public void onReceiveError(int requestId, String params) {
        loading.setValue(false);
        noResultMsg.set(noResultText);
        // An empty list is posted, so the activity clears the old rows and shows its no-result
        // label.
        results.setValue(new ArrayList<>());
    }
}
