package com.seldenor.view.matches

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.ObjectCaster
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.VhMatchesListBinding
import com.seldenor.model.api.entity.MatchesListDAO
import com.seldenor.search.ViewUtil
import preference.PreferenceStore

/*****
 *
 * This Adapter class is used as the adapter for the RecyclerView in the Matches Screen.
 *
 * For different api calls, this adapter need to show different sets of data.
 *
 */

class MatchesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SimilarProfilesAdapter.SimilarProfileCallback {
    /**
     * Index into POST_EI_SUGGESTIONS_LIST. It is used only while greater than 0 and less than that
     * list's size.
     */
    private var similarActionIndex = 0

    private var mApiRequestType = 0
    private var mail_to_message = 0

    lateinit var mMatchesList: ArrayList<MatchesListDAO>
    private lateinit var mViewUtil: ViewUtil

    var mActivity: Activity? = null

    private var likeTxtMargin = 0

    companion object {
        /**
         * Items whose viewType equals this show the match-of-the-day container.
         */
        private val VIEW_TYPE_MATCH_OF_THE_DAY = 0
    }

    /**
     * Fills one match row from mMatchesList[position]. Because holders are recycled, every view
     * whose state depends on the profile must be set on every path or reset beforehand.
     */
    private fun bindMatchesValues(holder: VhMatchesList, position: Int, viewType: Int) {
        val profDAO = mMatchesList.get(position).profile
        if (viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
            holder.binding.lvMODContainer.visibility = View.VISIBLE
            holder.binding.modBottomLine.visibility = View.VISIBLE
            holder.binding.matchDivider.visibility = View.GONE
        } else {
            holder.binding.lvMODContainer.visibility = View.GONE
            holder.binding.modBottomLine.visibility = View.GONE
            // Without a following item this is the last row, so the divider always shows; checking
            // the size first keeps get(position + 1) from going past the end.
            if (mMatchesList.size > position + 1) {
                // A match-of-the-day row draws its own modBottomLine, so the row above it hides
                // its divider to avoid a double line.
                if (mMatchesList.get(position + 1).viewType == VIEW_TYPE_MATCH_OF_THE_DAY) {
                    holder.binding.matchDivider.visibility = View.GONE
                } else {
                    holder.binding.matchDivider.visibility = View.VISIBLE
                }
            } else {
                holder.binding.matchDivider.visibility = View.VISIBLE
            }
        }
        holder.binding.lvTxtProfName.text = profDAO.NAME
        if (profDAO.ACTIVITYDATE != null && profDAO.ACTIVITYDATE != "") {
            holder.binding.lvTxtTimeStamp.visibility = View.VISIBLE
            holder.binding.lvTxtTimeStamp.text = profDAO.ACTIVITYDATE
        }
        holder.binding.lvTxtProfDetails.text = Constants.fromAppHtml(ConstantsNew.searchBasicView(profDAO, mActivity))
        if (profDAO.ADDEDBADGECOUNT != null) {
            // A badge count of "1" uses the single-verified icon and any other non-blank, non-"0"
            // count uses the multiple icon. For example, "3" shows ic_tag_muliple_verified.
            if (profDAO.ADDEDBADGECOUNT.trim() != "" && profDAO.ADDEDBADGECOUNT != "0") {
                holder.binding.lvTxtVerifyTag.visibility = View.VISIBLE
                if (profDAO.ADDEDBADGECOUNT == "1") {
                    holder.binding.lvTxtVerifyTag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_verified, 0, 0, 0)
                } else {
                    holder.binding.lvTxtVerifyTag.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_tag_muliple_verified, 0, 0, 0)
                }
            } else {
                holder.binding.lvTxtVerifyTag.visibility = View.GONE
            }
        } else {
            holder.binding.lvTxtVerifyTag.visibility = View.GONE
        }
        if (profDAO.PROFILEHIGHLIGHTTYPE == 1) {
            holder.binding.root.setBackgroundResource(R.drawable.lv_profile_highlight_bg)
        } else {
            // Resource 0 clears a highlight background left on a recycled row.
            holder.binding.root.setBackgroundResource(0)
        }
        // Rows are recycled, so every tag is hidden first and only the one that applies is shown
        // again below.
        holder.binding.lvTxtPremiumTag.visibility = View.GONE
        holder.binding.lvTxtMutualTag.visibility = View.GONE
        holder.binding.lvTxtRecentJoinedTag.visibility = View.GONE
        holder.binding.lvTxtHoroPercent.visibility = View.GONE
        holder.binding.lvTxtHoroTag.visibility = View.GONE
        // In the horoscope request type a non-blank, non-"0" HOROPERCENT shows the percent tag and
        // suppresses the premium, mutual and recently-joined tags. For example, "85" is shown as
        // "85%".
        if (mApiRequestType == RequestTypeNew.NODE_HORO_MATCHES && profDAO.HOROPERCENT != null && profDAO.HOROPERCENT != "0" && profDAO.HOROPERCENT.trim().isNotEmpty()) {
            holder.binding.lvTxtHoroPercent.visibility = View.VISIBLE
            holder.binding.lvTxtHoroTag.visibility = View.VISIBLE
            holder.binding.lvTxtHoroPercent.text = profDAO.HOROPERCENT + "%"
        } else {
            var isMatching = false
            // Mutual request types never show the premium tag, and isMatching stays false so the
            // mutual tag can still appear.
            if (mApiRequestType == RequestTypeNew.NODE_MUTUAL_MATCHES || mApiRequestType == RequestTypeNew.NODE_VIEWED_MUTUAL_MATCHES) {
                holder.binding.lvTxtPremiumTag.visibility = View.GONE
            } else if (profDAO.HIGHLIGHTTYPE != null && (profDAO.HIGHLIGHTTYPE.equals("CPM", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("C", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CS", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CP", ignoreCase = true) || profDAO.HIGHLIGHTTYPE.equals("CA", ignoreCase = true))) {
                holder.binding.lvTxtPremiumTag.visibility = View.VISIBLE
                if (profDAO.NRITAG == 1) {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.prem_mem_nri)
                } else {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.prem_mem)
                }
                isMatching = true
            } else if (profDAO.HIGHLIGHTTYPE != null && profDAO.HIGHLIGHTTYPE.equals("AM", ignoreCase = true)) {
                holder.binding.lvTxtPremiumTag.visibility = View.VISIBLE
                if (profDAO.NRITAG == 1) {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.assisted_mem_nri)
                } else {
                    holder.binding.lvTxtPremiumTag.text = mActivity!!.getString(R.string.assisted_mem)
                }
                isMatching = true
            } else {
                holder.binding.lvTxtPremiumTag.visibility = View.GONE
            }
            // At most one tag is shown, in this priority: premium or assisted, then mutual, then
            // recently joined.
            var isMutualShown = false
            if (!isMatching && profDAO.MUTUAL != null && profDAO.MUTUAL.equals("Y", ignoreCase = true)) {
                holder.binding.lvTxtMutualTag.visibility = View.VISIBLE
                isMutualShown = true
            } else {
                holder.binding.lvTxtMutualTag.visibility = View.GONE
            }
            if (!isMatching && !isMutualShown && profDAO.RECENTLYJOINED != null && profDAO.RECENTLYJOINED == "1") {
                holder.binding.lvTxtRecentJoinedTag.visibility = View.VISIBLE
            } else {
                holder.binding.lvTxtRecentJoinedTag.visibility = View.GONE
            }
        }
        mViewUtil.setMemberPhoto(profDAO, holder.binding.lvImgProfPic, holder.binding.lvTxtBlur, holder.binding.lvTxtRequestPhoto, holder.binding.lvImgReload)
        // PHOTOREQUESTSENT 1 or 3 means a request is already sent. Any other value offers to send
        // one.
        if (profDAO.PHOTOREQUESTSENT == 1 || profDAO.PHOTOREQUESTSENT == 3) {
            holder.binding.lvTxtRequestPhoto.text = mActivity!!.getResources().getString(R.string.sent_request_vp)
        } else {
            // The pronoun refers to the other profile, so a member whose gender is "M" sees "Her".
            var gender = "Him"
            if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                gender = "Her"
            }
            val message: String = String.format(mActivity!!.getResources().getString(R.string.lv_request_to_add_photo), gender)
            holder.binding.lvTxtRequestPhoto.text = message
        }
        if (profDAO.PHOTOCOUNT != null) {
            if (profDAO.PHOTOCOUNT.trim() != "") {
                holder.binding.lvTxtPhotoCount.visibility = View.VISIBLE
                holder.binding.lvTxtPhotoCount.text = profDAO.PHOTOCOUNT
            } else {
                holder.binding.lvTxtPhotoCount.visibility = View.GONE
            }
        } else {
            holder.binding.lvTxtPhotoCount.visibility = View.GONE
        }
        if (profDAO.ONLINESTATUS != null && profDAO.ONLINESTATUS.equals("Y", ignoreCase = true)) {
            holder.binding.lvImgChat.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.bm_green), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            holder.binding.lvImgChat.setColorFilter(ContextCompat.getColor(mActivity!!, R.color.chat_offline), android.graphics.PorterDuff.Mode.SRC_IN)
        }
        if (profDAO.PROFILESHORTLISTED.equals("Y", ignoreCase = true)) {
            holder.binding.lvTxtShortlist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lv_shortlisted, 0, 0, 0)
            holder.binding.lvTxtShortlist.text = mActivity!!.getString(R.string.srch_basic_shortlisted)
        } else {
            holder.binding.lvTxtShortlist.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.lv_shortlist, 0, 0, 0)
            holder.binding.lvTxtShortlist.text = mActivity!!.getString(R.string.srch_basic_shortlist)
        }
        // Every action view and its listener is cleared before the branch below, so a recycled row
        // never keeps a button or click handler bound for an earlier profile.
        holder.binding.lvTxtAction.visibility = View.GONE
        holder.binding.lvTxtActionCompleted.visibility = View.GONE
        holder.binding.cnslActionCompleted.visibility = View.GONE
        holder.binding.lvTxtLike.visibility = View.GONE
        holder.binding.llAction.visibility = View.GONE
        holder.binding.lvImgSendEI.visibility = View.GONE
        holder.binding.lvImgSkip.visibility = View.GONE
        holder.binding.lvImgPaidSkip.visibility = View.GONE
        holder.binding.lvImgSendEI.setOnClickListener(null)
        holder.binding.lvImgSkip.setOnClickListener(null)
        holder.binding.lvImgPaidSkip.setOnClickListener(null)
        holder.binding.lvImgMsgPromo.setOnClickListener(null)
        holder.binding.lvImgCallPromo.setOnClickListener(null)

        // With chat hidden, the shortlist label gets its own start padding because it no longer
        // sits next to the chat icon and divider.
        if (profDAO.CHATENABLEFLAG == 0) {
            holder.binding.lvImgChat.visibility = View.GONE
            holder.binding.chatDivider.visibility = View.GONE
            if (mActivity != null) {
                val paddingStart = mActivity!!.applicationContext.resources.getDimension(R.dimen._17sdp).toInt()
                val paddingOther = mActivity!!.applicationContext.resources.getDimension(R.dimen._5sdp).toInt()
                holder.binding.lvTxtShortlist.setPadding(paddingStart, paddingOther, paddingOther, paddingOther)
            }
        } else {
            holder.binding.lvImgChat.visibility = View.VISIBLE
            holder.binding.chatDivider.visibility = View.VISIBLE
        }

        // EIPMDET picks the action area. Values 2, 3, 5 and 6 show a completed-action label. Other
        // values show either the paid action row or the like row, and sometimes neither.
        when (profDAO.EIPMDET) {
            // With EIPMDET 2 and EIEXPFLAG 1, the promo container with its message and call
            // listeners replaces the plain "interest sent" text.
            2 -> if (profDAO.EIEXPFLAG == 1) {
                holder.binding.cnslActionCompleted.visibility = View.VISIBLE
                holder.binding.lvImgMsgPromo.setOnClickListener(MatchesAdapterHolderClick(this, holder, 0))
                holder.binding.lvImgCallPromo.setOnClickListener(MatchesAdapterHolderClick(this, holder, 2))
            } else {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_interest_sent)
            }
            3, 6 -> {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                if (profDAO.EIPMDET == 3) {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_interest_received)
                } else if (mail_to_message == 1) {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_msg_received)
                } else {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.lv_mail_received)
                }
            }
            5 -> {
                holder.binding.lvTxtActionCompleted.visibility = View.VISIBLE
                if (mail_to_message == 1) {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.mail_to_message_text_sent)
                } else {
                    holder.binding.lvTxtActionCompleted.text = mActivity?.getString(R.string.srch_basic_mail_sent)
                }
            }
            else -> if (profDAO.EIPMDET != 1 && !AppState.getInstance().memberType.equals("F", ignoreCase = true)) {
                if (profDAO.EIPMDET == 4 || AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
                    holder.binding.llAction.visibility = View.VISIBLE
                    holder.binding.lvTxtAction.visibility = View.VISIBLE
                    // Skip is hidden for the viewed-matches APIs, viewed-me and CurrentReqType
                    // 1301, on both the paid and the free path.
                    if (ConstantsNew.isViewedMatchesApi(mApiRequestType) || mApiRequestType == RequestTypeNew.NODE_VIEWED_ME_MATCHES || Constants.CurrentReqType == 1301) {
                        holder.binding.lvImgPaidSkip.visibility = View.GONE
                    } else {
                        holder.binding.lvImgPaidSkip.visibility = View.VISIBLE
                    }

                    if (mail_to_message == 1) {
                        holder.binding.lvTxtAction.setText(R.string.mail_to_message_text)
                    } else {
                        holder.binding.lvTxtAction.setText(R.string.srch_basic_mail)
                    }

                    holder.binding.lvTxtAction.setOnClickListener(MatchesAdapterHolderClick(holder, this, 5))
                    holder.binding.ivActionIcon.setOnClickListener(MatchesAdapterHolderClick(holder, this, 6))
                    holder.binding.lvImgPaidSkip.setOnClickListener(MatchesAdapterHolderClick(holder, this, 7))
                }
            } else if ((ObjectCaster.getPreferenceValue(0, PreferenceStore(), "LISTVIEWFLAG", "null cannot be cast to non-null type kotlin.Int") as Int) == 1 && !AppState.getInstance().memberType.equals("P", ignoreCase = true)) {
                holder.binding.lvTxtLike.visibility = View.VISIBLE
                holder.binding.lvImgSendEI.visibility = View.VISIBLE
                if (!ConstantsNew.isViewedMatchesApi(mApiRequestType) && mApiRequestType != RequestTypeNew.NODE_VIEWED_ME_MATCHES && Constants.CurrentReqType != 1301) {
                    holder.binding.lvImgSkip.visibility = View.VISIBLE
                } else {
                    holder.binding.lvImgSkip.visibility = View.GONE
                }
                // A blank LIKELABEL falls back to the gendered default text and leaves the margin
                // as it is.
                if (profDAO.LIKELABEL == null || profDAO.LIKELABEL.trim() == "") {
                    if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_her)
                    } else {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_him)
                    }
                } else if (profDAO.EIEXPFLAG == 1) {
                    holder.binding.lvTxtLike.text = profDAO.LIKELABEL

                    // The margin is written in both labelled branches because layout params stay
                    // with the recycled view. It is 0 beside a custom label and likeTxtMargin
                    // otherwise.
                    val layoutParams: ViewGroup.LayoutParams = holder.binding.lvTxtLike.getLayoutParams()
                    (layoutParams as ConstraintLayout.LayoutParams).setMarginStart(0)
                    holder.binding.lvTxtLike.setLayoutParams(layoutParams)
                } else {
                    if (AppState.getInstance().memberGender.equals("M", ignoreCase = true)) {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_her)
                    } else {
                        holder.binding.lvTxtLike.text = mActivity!!.getResources().getString(R.string.like_him)
                    }

                    val layoutParams: ViewGroup.LayoutParams = holder.binding.lvTxtLike.getLayoutParams()
                    (layoutParams as ConstraintLayout.LayoutParams).setMarginStart(likeTxtMargin)
                    holder.binding.lvTxtLike.setLayoutParams(layoutParams)
                }
                holder.binding.lvImgSendEI.setOnClickListener(MatchesAdapterHolderClick(holder, this, 3))
                holder.binding.lvImgSkip.setOnClickListener(MatchesAdapterHolderClick(holder, this, 4))
            }
        }
        // The last argument is an action code that tells the shared click handler which view was
        // tapped.
        holder.binding.lvImgProfPic.setOnClickListener(MatchesAdapterHolderClick(holder, this, 8))

        val item = mMatchesList.get(position)

        if (item.showSimilarProfile) {
            holder.binding.cnslSimilarView.visibility = View.VISIBLE
            holder.binding.rvSimilarProfiles.visibility = View.VISIBLE
            holder.binding.tvSimilarTitle.visibility = View.VISIBLE
            val title: String? = mActivity?.getResources()?.getString(R.string.lv_profiles_similar, profDAO.NAME)
            holder.binding.tvSimilarTitle.setText(title)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity?.getApplicationContext(), RecyclerView.HORIZONTAL, false)
            holder.binding.rvSimilarProfiles.setLayoutManager(layoutManager)
            // A new SimilarProfilesAdapter is built on every bind of a row that shows similar
            // profiles, and its callbacks come back to this adapter.
            val adapter: SimilarProfilesAdapter = SimilarProfilesAdapter(holder.binding.root.context, profDAO.EIEXPFLAG)
            adapter.setSimilarProfileCallback(this)
            holder.binding.rvSimilarProfiles.setAdapter(adapter)

            try {
                // Only an index inside POST_EI_SUGGESTIONS_LIST is passed to i0.
                if (similarActionIndex > 0) {
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size > similarActionIndex) {
                        holder.binding.rvSimilarProfiles.i0(similarActionIndex)
                    }
                }
                // The progress bar stays visible while the suggestions list is null or empty.
                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null || AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size == 0) {
                    holder.binding.pbSimilarProfiles.visibility = View.VISIBLE
                } else {
                    holder.binding.pbSimilarProfiles.visibility = View.GONE
                }
            } catch (e: Exception) {
                similarActionIndex = 0
                e.printStackTrace()
            }

        } else {
            holder.binding.cnslSimilarView.visibility = View.GONE
            holder.binding.rvSimilarProfiles.visibility = View.GONE
            holder.binding.tvSimilarTitle.visibility = View.GONE
        }

        holder.binding.lvImgChat.setOnClickListener(MatchesAdapterHolderClick(holder, this, 9))
        holder.binding.lvTxtShortlist.setOnClickListener(MatchesAdapterHolderClick(holder, this, 10))
        holder.binding.cnslProfileDetails.setOnClickListener(MatchesAdapterHolderClick(holder, this, 1))
    }

    /**
     * Holds the generated binding so the bind code reaches views without lookups.
     */
    class VhMatchesList(val binding: VhMatchesListBinding): RecyclerView.ViewHolder(binding.root)
}
