/*
 * Shows a non-cancelable dialog that loads the user's devices, renders one radio button per device
 * and sends the chosen one as an update. On creation it requests the list through a
 * fragment-scoped CallHistoryViewModel and observes both the list and the update result. Each
 * radio button carries "regId,appType" in its tag, and the group's change listener parses that tag
 * into the fields the update click sends. On a successful update the chosen name goes to the
 * activity-scoped view model, so other holders of that activity's instance can read it, and then
 * the dialog closes.
 */
package com.seldenor.ui.videocallhistory

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.databinding.ReceiveVideoCallEditLayoutBinding
import com.seldenor.ui.callhistory.CallHistoryViewModel

import androidx.core.content.res.ResourcesCompat

import base.AppDialogFragment

import app.response.DeviceInfoResponse
import app.response.StatusResponse

class EditReceiveVideoCallLogFragment : AppDialogFragment() {

    private lateinit var mBinding : ReceiveVideoCallEditLayoutBinding
    private var mViewModel : CallHistoryViewModel? = null
    /**
     * This is the same class as mViewModel but belongs to the activity, so the selected device set
     * here outlives this dialog.
     */
    private var mSharedViewModel : CallHistoryViewModel? = null
    /**
     * mRegId and mAppType stay empty until a radio button is checked, and the update click sends
     * whatever they hold.
     */
    private var mRegId = ""
    private var mAppType = ""
    /**
     * A value of -1 means no entry in the response was marked selected, so nothing is pre-checked.
     */
    private var mSelectedIndex = -1
    private var mSelectedDevice = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.receive_video_call_edit_layout, container, false)
        isCancelable = false // To handle back press

        mViewModel = ViewModelProvider(this).get(CallHistoryViewModel::class.java)
        mSharedViewModel = ViewModelProvider(activity!!).get(CallHistoryViewModel::class.java)
        // The loader stays visible until a non-null list response arrives, and both of its
        // branches hide it.
        mBinding.deviceListLoader.visibility = View.VISIBLE
        mBinding.vcScrollView.isScrollbarFadingEnabled = false

        mViewModel?.getDeviceListRequest()

        mViewModel?.getDeviceList()?.observe(this, Observer {

            handleDeviceListResponse(it)
        })


        mViewModel?.getDeviceUpdateResponse()?.observe(this, Observer {
            handleUpdateResponse(it)
        })

        mBinding.deviceListRG.setOnCheckedChangeListener { group, checkedId ->

            val selectedRadioButton = mBinding.root.findViewById<RadioButton>(checkedId)
            // The text may include the current-device suffix, and this full text is what reaches
            // the shared view model.
            mSelectedDevice = selectedRadioButton.text.toString()
            // For example, the tag "abc,2" gives mRegId "abc" and mAppType "2".
            val selectedData = selectedRadioButton.tag.toString().split(",")  // Parsed selected RegId, AppType
            mRegId = selectedData[0]
            mAppType = selectedData[1]
        }

        mBinding.editReceiveVideoCallCloseIv.setOnClickListener {
            dismiss()
        }

        mBinding.deviceSelectionBgHolder.setOnClickListener {
                mViewModel?.updateDevice(mRegId, mAppType)
        }

//Handling back key listener
        dialog!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(arg0: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                // Returning true consumes the back key, while other keys return false and get
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) { // Back key pressed
                    dismiss()
                    return true
                }
                return false
            }
        })

        return mBinding.root
    }

    /**
     * A null response is ignored, which leaves the loader showing.
     */
    private fun handleDeviceListResponse(deviceListResponse: DeviceInfoResponse?) {

        deviceListResponse?.let{

            if(it.RESPONSECODE == 1){

                mBinding.deviceListLoader.visibility = View.GONE
                mBinding.deviceListMasterLayout.visibility = View.VISIBLE

                // An empty list makes the loop range 0..-1, so no buttons are added.
                val radioButtons = arrayOfNulls<RadioButton>(it.DEVICEINFOLIST.size)
                for(i in 0..(it.DEVICEINFOLIST.size-1)){

                    radioButtons[i] = RadioButton(activity)
                    // Each button's id is its list index, which the change listener receives as
                    // checkedId.
                    radioButtons[i]?.id = i

                    // The suffix is appended only to the entry whose REGID matches the one stored
                    // in AppState.
                    if(it.DEVICEINFOLIST[i].REGID.equals(AppState.getInstance().getRegId())){            // to display the current device name
                        radioButtons[i]?.text = it.DEVICEINFOLIST[i].DEVICENAMENAME + getString(R.string.vc_current_device)
                    }else{
                        radioButtons[i]?.text = it.DEVICEINFOLIST[i].DEVICENAMENAME
                    }

                    radioButtons[i]?.tag = it.DEVICEINFOLIST[i].REGID+","+it.DEVICEINFOLIST[i].APPTYPE      // to get regId & apptype while onclick of the radio button

                    // If several entries are marked "1", the last one wins.
                    if(it.DEVICEINFOLIST[i].SELECTED.equals("1")){
                        mSelectedIndex = i
                    }

                    val lato = ResourcesCompat.getFont(context!!, R.font.lato)
                    radioButtons[i]?.typeface = lato

                    val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                        RadioGroup.LayoutParams.WRAP_CONTENT)

                    // Adds a bottom margin of 25 pixels below each button.
                    params.setMargins(0, 0, 0, 25)

                    radioButtons[i]?.layoutParams = params
                    mBinding.deviceListRG.addView(radioButtons[i])
                }

                // check() fires the change listener, so mRegId, mAppType and mSelectedDevice hold
                // the preselected device, if any, before any tap.
                if (mSelectedIndex >= 0) {
                    mBinding.deviceListRG.check(mBinding.deviceListRG.getChildAt(mSelectedIndex).id)
                }

            }else{
                // On any other code the loader is hidden and an error toast is shown.
                mBinding.deviceListLoader.visibility = View.GONE
                Toast.makeText(activity, "Unable to load devices", Toast.LENGTH_SHORT).show()
            }
        }

    }


    private fun handleUpdateResponse(apiResponse: StatusResponse?) {
        apiResponse?.let {

            // Only code 1 acts, and any other code leaves the dialog open with no message.
            if(it.RESPONSECODE == 1){

                mSharedViewModel?.setSelectedDevice(mSelectedDevice)
                Toast.makeText(activity, "${it.MESSAGE}", Toast.LENGTH_SHORT).show()
                dismiss()
                // Clears the stored result, so any later observer receives null, which this
                // handler ignores.
                mViewModel?.updateDevice?.postValue(null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

}
