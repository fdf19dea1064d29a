package com.seldenor.viewmodel.viewProfile

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.provider.Telephony
import android.widget.ImageView
import androidx.lifecycle.k_2
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewprofile.ViewCmmnDialogActivity
import java.util.Observable
import storage.PreferenceStore

class ViewProfileViewModel : Observable(), k_2, NetRequestListenerNew {
    fun vpshareProfile(mActivity: Activity?, viewprofileParser: ViewprofileParserNew?) {
        try {
            AnalyticsManager.sendEvent("ProfileShare-" + mActivity?.getString(R.string.app_name), "View Profile", "Clicked")
            val intentList: MutableList<Intent?> = ArrayList()

            // Here we are initialising the content type i.e. text/plain
            val mimId = Intent()
            mimId.action = Intent.ACTION_SEND
            mimId.type = "text/plain"
            val viewProfilePackageManager = mActivity?.packageManager

            // Here we will be displaying only the application which supports text/plain to share
            val resInfo = viewProfilePackageManager?.queryIntentActivities(mimId, 0)
            if (!resInfo?.isEmpty()!!) {
                for (resolveInfo in resInfo) {
                    val packageName = resolveInfo.activityInfo.packageName

                    val defApp = Telephony.Sms.getDefaultSmsPackage(mActivity?.applicationContext!!)

                    // Matching is by substring, so any package whose name contains one of these
                    // names is offered.
                    val includeApp = packageName.contains("com.whatsapp")
                            || packageName.contains(defApp) || packageName.contains("com.android.email")
                            || packageName.contains("com.bsb.hike")
                            || packageName.contains("com.google.android.gm")
                            || packageName.contains("com.tencent.mm")
                            || packageName.contains("com.google.android.apps.docs")
                    if (includeApp) {
                        val intent = Intent()
                        intent.component = ComponentName(packageName, resolveInfo.activityInfo.name)
                        intent.action = Intent.ACTION_SEND
                        intent.type = "text/plain"
                        val shareurl = viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()
                        // A null or blank share URL is replaced on the parser itself, so later
                        // reads of this profile see the fallback.
                        if (shareurl == null || viewprofileParser.getPROFILEDET().getOTHERINFO().getSHAREURL().equals("", ignoreCase = true))
                            viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.setSHAREURL("http://m.profiles.example")

                        intent.putExtra(android.content.Intent.EXTRA_TEXT, viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL())
                        val appLength = viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()?.indexOf("http") as Int
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, viewprofileParser.getPROFILEDET().getOTHERINFO().getSHAREURL()?.substring(0, appLength))
                        intent.setPackage(packageName)

                        // The Drive upload activity is dropped even though the Drive package
                        // matched above.
                        if (!resolveInfo.activityInfo.name.equals("com.google.android.apps.docs.shareitem.UploadSharedItemActivity", ignoreCase = true))
                            intentList.add(intent)
                    }
                }

                // The chooser is posted only when at least one app matched and the URL is
                // non-empty.
                if (!intentList.isEmpty() && viewprofileParser?.getPROFILEDET()?.getOTHERINFO()?.getSHAREURL()?.length!! > 0) {

                    var chooserIntent = Intent()
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // Below Q the first target becomes the chooser's main intent and is
                        // removed from the list, so it isn't offered twice. On Q and above the
                        // loop leaves the chooser on the last target, and every target also stays
                        // in the initial intents.
                        chooserIntent = Intent.createChooser(intentList.removeAt(0), "Share profile with")
                    } else {
                        for (intent1 in intentList) {
                            chooserIntent = Intent.createChooser(intent1, "Share profile with")
                        }
                    }
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable?>())
                    // Name, phone and first photo are stored for later reads under these keys.
                    PreferenceStore().put("SHARE_NAME", viewprofileParser!!.getPROFILEDET().getPERSONALINFO()?.getNAME())
                    PreferenceStore().put("SHARE_MOBILE", viewprofileParser.getPROFILEDET().getOTHERINFO().getPHONENO())
                    if (viewprofileParser.getPROFILEDET().getPHOTOINFO() != null && viewprofileParser.getPROFILEDET().getPHOTOINFO().getPHOTOURL()[0] != null)
                        PreferenceStore().put("SHARE_PHOTO", viewprofileParser.getPROFILEDET().getPHOTOINFO().getPHOTOURL()[0])
                    // java.util.Observable ignores notifyObservers unless setChanged was called
                    // first.
                    setChanged()
                    notifyObservers(IntentResult(chooserIntent, 222))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun viewCommunicationDialogActivity(matriId: String?, memberName: String?, mActionType: Int, actionTag: String, image: ImageView, forDecline: Int) {
        try {
            // When offline, nothing is posted to observers.
            if (Config.getInstance().isNetworkAvailable) {
                VpCommonDet.instanceOf().chooseGAType(mActionType)
                val viewCmmnAct = Intent(BmAppstate.getInstance().context,
                        ViewCmmnDialogActivity::class.java)

                viewCmmnAct.putExtra("CommunicationId", mActionType)
                viewCmmnAct.putExtra("MatriId", matriId)
                viewCmmnAct.putExtra("Member_Name", memberName)
                // The action type also serves as the communication id and as the result code.
                viewCmmnAct.putExtra("ComInfoId", mActionType)
                /*Image compression starts*/
                viewCmmnAct.putExtras(Config.getInstance().CompressImage(image))
                /*End*/
                viewCmmnAct.putExtra("forDecline", forDecline)
                viewCmmnAct.putExtra("declineText", actionTag)
                setChanged()
                notifyObservers(IntentResult(viewCmmnAct, mActionType))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
