/*
 * onCreate picks add or delete, points the shared url field at the member, builds the header and
 * enqueues the call with this activity as listener. The request type rides along with the call and
 * comes back to onReceiveResult or onReceiveError. Each of those sets a result and finishes, so
 * one answer ends the activity.
 */
package com.seldenor.viewprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.seldenor.common.Constants;
import com.seldenor.common.MatriIdAppender;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.model.api.RetroConnectNew;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import app.response.StatusResponse;
import listing.ListLimits;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds the member in the "MatriId" extra to the shortlist, or removes it, as the screens that start
 * it expect: "ShortlistProfileCheck" "N" (not shortlisted yet) adds, any other value removes. The
 * answer comes back as result code 1032 (added) or 1021 (removed) with the caller's extras; a
 * failed request shows the server's message and gives RESULT_CANCELED.
 */
public class ShortlistDialogActivity extends Activity implements NetRequestListenerNew {

    /**
     * Both constants serve as the request type handed to the network layer and as the result code
     * returned to the caller, so the caller tells add from remove by resultCode.
     */
    private static final int SHORTLIST_ADD = 1032;
    private static final int SHORTLIST_DELETE = 1021;
    private int requestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String matriId = getIntent().getStringExtra("MatriId");
        // Without a member there is nothing to send, so the caller gets RESULT_CANCELED and no
        // request is made.
        if (matriId == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Case is ignored: "N" or "n" adds, while "Y", any other value or a missing extra removes.
        requestType = "N".equalsIgnoreCase(getIntent().getStringExtra("ShortlistProfileCheck")) ? SHORTLIST_ADD : SHORTLIST_DELETE;
        // The shortlist url takes the member from ListLimits.shortlistprofilenumber.
        ListLimits.shortlistprofilenumber = matriId.toUpperCase();
        BmApiInterface api = ApiClient.getInstance().getMainRetrofit().create(BmApiInterface.class);
        // The header is the member id as MatriIdAppender writes it with '~', followed by the app
        // version code.
        StringBuilder header = new StringBuilder();
        MatriIdAppender.appendMemberMatriId(header, '~');
        header.append(Constants.APPVERSIONCODE);
        Call<StatusResponse> call;
        if (requestType == SHORTLIST_ADD) {
            call = api.shortlist(header.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
        } else {
            call = api.deleteshortlist(header.toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
        }
        RetroConnectNew.Companion.getINSTANCE().addToEnqueue(call, this, requestType);
        ApiClient.pendingCalls.add(call);
    }

    @Override
    public void onReceiveResult(int requestType, Response<?> response, String apiUrl) {
        StatusResponse result = response != null ? (StatusResponse) response.body() : null;
        // Success needs both RESPONSECODE 1 and ERRCODE 0; any other pair counts as failure even
        // when a body arrived.
        if (result != null && result.RESPONSECODE == 1 && result.ERRCODE == 0) {
            Intent data = new Intent();
            // The caller's extras are copied, then ShortlistProfileCheck is set to the new state:
            // "Y" after adding, "N" after removing, so passing it back on the next start sends the
            // opposite request.
            data.putExtras(getIntent());
            data.putExtra("ShortlistProfileCheck", requestType == SHORTLIST_ADD ? "Y" : "N");
            setResult(requestType, data);
        } else {
            if (result != null && result.ERRMSG != null && !result.ERRMSG.isEmpty()) {
                Toast.makeText(this, Constants.fromAppHtml(result.ERRMSG), Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    public void onReceiveError(int requestType, String error, String apiUrl) {
        if (error != null && !error.isEmpty()) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
