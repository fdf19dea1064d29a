/*
 * Handles the response to removing a payment promo row from MatchesAdapter. The response is parsed
 * as MessageResponse and its MESSAGE is shown in a toast. The row at position is removed from
 * mMatchesList with a matching notifyItemRemoved, then AppState's promo list is cleared and
 * is_banner_removed is set.
 */
package com.seldenor.view.matches

import android.widget.Toast
import app.response.MessageResponse
import com.seldenor.AppState
import com.seldenor.common.Constants
import net.ResultCallback
import retrofit2.Response

class PaymentPromoRemoveCallback(val adapter: MatchesAdapter, val position: Int) :
    ResultCallback {
    override fun onReceiveError(requestType: Int, Error: String) {
    }

    override fun onReceiveResult(requestType: Int, response: Response<*>?, APIURL: String) {
        try {
            val data = RetrofitBase.ApiClient.getInstance()
                .parseResponse(response, MessageResponse::class.java)
            // Both branches make the same removal and state changes and differ only in toast
            // order, so the row disappears whether or not RESPONSECODE and ERRORCODE signal
            // success.
            if (data.RESPONSECODE == 1 && data.ERRORCODE == 0) {
                Toast.makeText(adapter.mActivity, Constants.fromAppHtml(data.MESSAGE), Toast.LENGTH_SHORT).show()
                adapter.mMatchesList.removeAt(position)
                adapter.notifyItemRemoved(position)
                AppState.getInstance().clearPromoList()
                AppState.getInstance().is_banner_removed = true
            } else {
                adapter.mMatchesList.removeAt(position)
                adapter.notifyItemRemoved(position)
                AppState.getInstance().clearPromoList()
                AppState.getInstance().is_banner_removed = true
                Toast.makeText(adapter.mActivity, Constants.fromAppHtml(data.MESSAGE), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
