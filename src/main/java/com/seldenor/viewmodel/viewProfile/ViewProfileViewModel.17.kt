package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.k_2
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.MatriIdAppender
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.RetrofitBase
import com.seldenor.model.api.entity.ApiInterface
import com.seldenor.model.api.entity.ViewprofileParserNew
import params.ApiUrlBuilder
import preferences.PreferenceStore
import app.response.NotesResponse
import retrofit2.Call
import java.util.Observable

class ViewProfileViewModel(private val activity: Activity) : Observable(), k_2, NetRequestListenerNew {
    private var blur_value: String? = null
    private var vpParser: ViewprofileParserNew? = null
    private var profileMatriId: String? = null
    private var RetrofitApiCallNode: ApiInterface? = null
    private var memPhotoUrl: String? = null
    private var profBasicDetails: String? = null
    private var mAudioPerBool: Boolean = false
    private var mPhonePerBool: Boolean = false

    fun callgetSavedNotes_ContentAPI() {
        // When offline, no request is made and no response callback follows.
        if (Config.getInstance().isNetworkAvailable) {
            // Throws if the API interface was not assigned before this call.
            val profileNotesApi = RetrofitApiCallNode!!
            val builder = StringBuilder()
            MatriIdAppender.append(builder, '~')
            val apiName = builder.append(Constants.APPVERSIONCODE).toString()

            val params = Constants.constructApiUrlMap(
                ApiUrlBuilder().buildApiUrl(
                    "GetSavedNotes",
                    arrayOf(profileMatriId!!, "Single")
                )
            )
            val notesApi: Call<NotesResponse>? = profileNotesApi.saveNotesAPI(apiName, params)
            notesApi?.let {
                RetroConnectNew.INSTANCE.addToEnqueue(
                    it,
                    this,
                    1364
                )
            }
            RetrofitBase.ApiClient.pendingCalls.add(notesApi)
        }
    }

    fun checkVoiceCallPermissions() {
        try {
            // Below API 23, permissions are granted at install time, so no runtime check is
            // needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Both flags are cleared before each check, so an earlier result never carries
                // over.
                mAudioPerBool = false
                mPhonePerBool = false

                val isAudioPermissionThere =
                    Constants.checkPermissions(activity, "VOICE")

                // Only a result of 1 opens the voice call. Any other result does nothing here.
                if (isAudioPermissionThere == 1) {
                    // Permission is granted already
                    moveVoiceCallActivity()
                }
            } else {
                // System OS is < Marshmallow
                moveVoiceCallActivity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun confirm_ei_basicdetails() {
        try {
            profBasicDetails =
                vpParser?.PROFILEDET?.PERSONALINFO?.AGEHEIGHT

            profBasicDetails += ", "

            profBasicDetails += vpParser?.PROFILEDET?.LOCATIONINFO?.LIVESIN

            // Unprotected photo: take the first thumbnail, no blur
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y"
                && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals("N", ignoreCase = true)!!
            ) {
                // The NodeCallFromApi preference picks where the thumbnails are: 0 reads
                // THUMBIMGS.THUMBIMG and 1 reads THUMBIMGSDET. Any other value leaves memPhotoUrl
                // unchanged.
                if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 0
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                } else if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 1
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET?.get(0)
                }
            }

            // Protected photo: take the first thumbnail and mark it blurred
            if (vpParser?.PROFILEDET?.PHOTOINFO != null && vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOAVAILABLE == "Y" &&
                (vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals("Y", ignoreCase = true)!! ||
                        vpParser?.PROFILEDET?.PHOTOINFO?.PHOTOPROTECTED?.equals(
                            "C",
                            ignoreCase = true
                        )!!)
            ) {
                if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 0
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGS?.THUMBIMG?.get(0)
                } else if (PreferenceStore().getValue("NodeCallFromApi", 0) as Int == 1
                    && vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET != null
                ) {
                    memPhotoUrl =
                        vpParser?.PROFILEDET?.PHOTOINFO?.THUMBIMGSDET!!.get(0)
                }
                // Set to "1" for protected photos even when no thumbnail URL was found.
                blur_value = "1"
            }

            // Defaults to "0" only when nothing set it. The field is never cleared here, so a "1"
            // from an earlier call stays.
            if (blur_value == null) {
                blur_value = "0"
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dialogClose(progressBar: Dialog?) {
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper, since a Dialog has to be dismissed on the UI thread. It fires
        // after 60000 ms (one minute), and a null dialog does nothing.
        handler.postDelayed({ progressBar?.dismiss() }, 60000)
    }

}
