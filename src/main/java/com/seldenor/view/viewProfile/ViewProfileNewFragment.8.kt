package com.seldenor.view.viewProfile

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.FragmentCommunicator
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.VpCommonDet
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import app.viewprofile.callbacks.ViewProfileClickListener
import java.util.Observer

class ViewProfileNewFragment : Fragment(), Observer, VPRequestListener, FragmentCommunicator,
    ViewProfileActivity.moveVoiceInterface, TrustBadgeAdapter.OnItemClickListener {

    lateinit var vpViewModel : ViewProfileViewModel

    // Sets the secondary action, the message and date text, and the name line.
    private fun setSecondryAction(vpn: ViewprofileParserNew){

        // Only the first SECONDARYACTION entry is read. ID 0 hides the action, 13 sets its label
        // but keeps the current visibility, and any other ID shows it with its label.
        com.seldenor.model.api.entity.PROFILEDET?.COMMUNICATIONACTION?.SECONDARYACTION?.let {
            vpViewModel.SECONDARYACTION = com.seldenor.model.api.entity.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].ID
            if (vpViewModel.SECONDARYACTION == 0) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
            } else if (vpViewModel.SECONDARYACTION == 13) {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(
                    com.seldenor.model.api.entity.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                )
            } else {
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.VISIBLE
                vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.text = Constants.fromAppHtml(
                    com.seldenor.model.api.entity.PROFILEDET.COMMUNICATIONACTION.SECONDARYACTION[0].LABEL
                )
            }
        } ?: run {
            // SECONDARYACTION is left unchanged here, so the colour check below sees its earlier
            // value.
            vpbinding.vpHeaderLayout.vpSecsubicons.vpViewcmmnSecondaryAction.visibility = View.INVISIBLE
        }

        // Secondary actions whose label is shown in orange.
        when (vpViewModel.SECONDARYACTION) {
            // Only these IDs set the colour; no other branch resets it.
            4, 5, 11, 1203, 1207, 32, 33 ->{
                requireView().findViewById<TextView>(R.id.vp_viewcmmn_secondary_action)
                    .setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.bm_orange))
            }
        }

        // COMM_MSG and COMM_DATE are assigned only when the parsed value is non-null, so earlier
        // values stay otherwise.
        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let { vpViewModel.COMM_MSG = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT }
        vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE?.let { vpViewModel.COMM_DATE = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE }

        vpbinding.vpHeaderLayout.vpSecsubicons.conType.text = Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG?.trim())

        // This tag match is exact and case-sensitive.
        if (vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONTAG == "Personalised Message") {
            vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let {
                requireView().findViewById<TextView>(R.id.vp_viewcmmn_pending_action).apply {
                    this.visibility = View.VISIBLE
                    this.text = activity?.resources?.getString(R.string.read_message)
                    this.setOnClickListener(ViewProfileClickListener(this@ViewProfileNewFragment, 1))
                }
            }
        }
        vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.let {
            // For these communication types the message content is shown in place of the pending action.
            if (listOf(1, 2, 167, 168, 4, 3, 5, 6, 15, 16).contains(vpViewModel.vpParser?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.COMTYPE)) {
                vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.let {
                    // This runs after the block above, so it hides a pending action that block may
                    // just have shown.
                    requireView().findViewById<TextView>(R.id.vp_viewcmmn_pending_action).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.plusmoreconversation).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.read_message_action).apply {
                        this.visibility = View.VISIBLE
                        this.setTextColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.mat_font_subtitle))
                        var message= vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT
                        // Newlines and "<br>" are removed before truncation so the preview stays
                        // on one line.
                        if(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT!!.contains("\n")||
                            vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT?.contains("<br>")!!){
                            message = message?.replace("\n".toRegex(), "")?.replace("<br>".toRegex(), "")
                        }
                        // Text longer than 35 characters is cut to its first 35, after a space and
                        // an opening quote, with the "more" string appended. A 50-character
                        // message shows " \"" plus 35 characters plus that string.
                        if (message?.length!! > 35) {
                            this.text = Constants.fromAppHtml(" \"" + message.substring(0, 35) + activity?.resources?.getString(R.string.inbox_more_read))
                        } else {
                            this.text = message
                        }
                        // "changed your mind?" in any letter case gets no click handler.
                        if (!vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONCONTENT.equals("changed your mind?",true)) {
                            setOnClickListener(ViewProfileClickListener(this@ViewProfileNewFragment, 2))
                        }
                    }
                }
            }
        }

        // "##NAME##" in the heading is replaced by the name. Without a name the heading is shown
        // unchanged.
        vpViewModel.vpParser?.PROFILEDET?.PERSONALINFO?.NAME?.let{
            val Name = vpViewModel.vpParser!!.PROFILEDET!!.PERSONALINFO!!.NAME!!
            requireView().findViewById<TextView>(R.id.conDesc).text =
                Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING?.replace("##NAME##", Name))
        }?: run {
            requireView().findViewById<TextView>(R.id.conDesc).text =
                Constants.fromAppHtml(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.ACTIONHEADING)
        }

        requireView().findViewById<TextView>(R.id.conDate).text = "  -  " + Constants.fromAppHtml(VpCommonDet.instanceOf().formatDate(vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.COMMUNICATIONDATE))
        // TOTALACTION counts the communication already shown. For example, 3 gives "+2 more".
        val remindToMore = vpViewModel.vpParser?.PROFILEDET?.COMMUNICATIONACTION?.TOTALACTION!! - 1
        if (remindToMore  > 0){
            requireView().findViewById<TextView>(R.id.plusmoreconversation).apply {
                text = Constants.fromAppHtml(String.format(
                    activity?.resources?.getString(R.string.more_conversation_vp)!!,
                    remindToMore.toString(),
                ))
            }
            // This can show the view again after the block above set it to GONE. It is never
            // hidden when the count is 0 or less.
            vpbinding.vpHeaderLayout.vpSecsubicons.plusmoreconversation.visibility = View.VISIBLE
        }
    }

}
