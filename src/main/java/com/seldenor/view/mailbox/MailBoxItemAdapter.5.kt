package com.seldenor.view.mailbox

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.mailbox.MailBoxItemAdapterPairClickListener
import app.mailbox.MailBoxItemAdapterSingletonClickListener
import app.mailbox.MailBoxItemActionClickListener
import app.mailbox.MailBoxItemAdapterViewClickListener
import app.mailbox.MailBoxItemLongClickListener
import app.mailbox.MailBoxItemPositionClickListener
import app.mailbox.MailBoxItemRecordClickListener
import app.mailbox.StrictFilterClickListener
import com.seldenor.AppState
import com.seldenor.DispatchingClickListener
import com.seldenor.MemberTypeUtils
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.common.Constants.fromAppHtml
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.model.api.entity.MailBoxRecord
import compat.ResourceHelper
import imageloader.ImageLoader
import preferences.PreferenceStore

class MailBoxItemAdapter(
    var context : FragmentActivity?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Compared against RequestTypeNew.PENDING_UNIFIED to choose the pending button set and the
     * unread highlight rule.
     */
    private var TABTYPE: Int = 0

    /**
     * The promo headers read this list by index, and its size decides which promo layout is shown.
     */
    private var mHeaderList: ArrayList<String>? = null
    private lateinit var dataList: ArrayList<MailBoxRecord>


    private var mRobotoBold: Typeface? = null
    private var mRobotoRegular: Typeface? = null

    /**
     * The binding is declared nullable, but the root is taken with !!, so a null binding throws
     * when the holder is created.
     */
    class AWPhotoHeader(val binding: AwreplyAddphotoBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    class DeclinedHeader(val binding: InboxDeclinedPromoBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    class DeclinedAssitedHeader(val binding: InboxDeclinedAssistPromoBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     class FreeMemberPromoHeader(val binding: HeaderListItemBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     class PendingHeader(val binding: AdapMbPendingHeaderBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

     class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?) :
         RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.setRowData(item)
        }
    }

    class CBSBanner(val binding: CbsBannerLayoutBinding?) :
        RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.setRowCBSData(item)
        }
    }
     class ItemHolder(val binding: AdapMailboxRowBinding?) :
         RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.setItemBinding(item)
        }
    }
     class LoadMoreHolder(val binding: LoadMoreFooterBinding?) :
         RecyclerView.ViewHolder(binding!!.root)

    class FemalesafetyBanner(val binding: FemaleSafetyBannerLayoutBinding?) :
         RecyclerView.ViewHolder(binding!!.root)


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Every view type reads the record at this position before checking the holder type, so
         * header, banner and footer rows also need an entry in dataList. If dataList has not been
         * assigned yet, this throws.
         */
        val item1 = dataList[position]

        if (itemHolder is ItemHolder) {
            itemHolder.bind(item1)
            // COMTOTALACTION counts this conversation too. For example, 3 shows "+2" with the
            // plural string and 2 shows "+1" with the singular one. A value of 1 or less hides the
            // text.
            val moreCount = item1.COMTOTALACTION - 1
            if (moreCount > 0) {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.VISIBLE
                if (moreCount == 1) {
                    itemHolder.binding?.mbMoreConTxt?.text = fromAppHtml(
                        StringBuilder().append('+').append(moreCount).append(' ')
                            .append(context?.getString(R.string.more_conversation)).toString()
                    )
                } else {
                    itemHolder.binding?.mbMoreConTxt?.text = fromAppHtml(
                        StringBuilder().append('+').append(moreCount).append(' ')
                            .append(context?.getString(R.string.more_conversations)).toString()
                    )
                }
            } else {
                itemHolder.binding?.mbMoreConTxt?.visibility = View.GONE
            }

            setName(item1, itemHolder)
            setImage(item1, itemHolder)

            // Holders are recycled. A row that was bound as blocked left the row disabled and the
            // unblock button shown, so every bind resets both first.
            itemHolder.binding?.mbUnBlock?.visibility = View.GONE
            itemHolder.binding?.mbChildParentLay?.isEnabled = true
            itemHolder.binding?.mbChildParentLay?.isClickable = true
            itemHolder.binding?.mbChildParentLay?.alpha = 1f

            itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
            itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular

            // In the pending tab an unread row is highlighted whatever its COMTYPE. In other tabs
            // the highlight is applied only when COMTYPE is absent from AppState's COMTYPE list.
            if (item1.COMSTATUS == 1 && TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold
                // A row with RM communication text gets the gradient instead of the plain unread
                // colour.
                if (item1.COMMUNICATIONACTION?.RMCOMMUNICATION != null && item1.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                    itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                } else {
                    itemHolder.binding?.mbParentLay?.setBackgroundColor(
                        ResourceHelper.getColor(
                            context!!,
                            R.color.mailbox_unread_color
                        )
                    )
                }
            } else {
                itemHolder.binding?.mbMessageTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoRegular
                itemHolder.binding?.mbParentLay?.setBackgroundColor(
                    ResourceHelper.getColor(context!!, R.color.white)
                )

                if (!AppState.getInstance().COMTYPE.contains(item1.COMTYPE)) {
                    if (item1.COMSTATUS == 1) {
                        //com type unread
                        itemHolder.binding?.mbMessageTxt?.typeface = mRobotoBold
                        itemHolder.binding?.mbComHeadingTxt?.typeface = mRobotoBold
                        if (item1.COMMUNICATIONACTION?.RMCOMMUNICATION != null && item1.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                            itemHolder.binding?.mbParentLay?.setBackgroundResource(R.drawable.rm_mailbox_gradient)
                        } else {
                            itemHolder.binding?.mbParentLay?.setBackgroundColor(
                                ResourceHelper.getColor(
                                    context!!,
                                    R.color.mailbox_unread_color
                                )
                            )
                        }
                    }
                }
            }

            //com Heading and Respond
            if (item1.COMACTIONHEADING == null || item1.COMACTIONHEADING == "") {
                // When there is no COMACTIONHEADING, RMRESPOND is used as the heading. If both are
                // empty, the heading is hidden.
                if (item1.COMMUNICATIONACTION != null && item1.COMMUNICATIONACTION?.RMRESPOND != null && item1.COMMUNICATIONACTION?.RMRESPOND != "") {
                    itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                    itemHolder.binding?.mbComHeadingTxt?.text = item1.COMMUNICATIONACTION?.RMRESPOND
                } else {
                    itemHolder.binding?.mbComHeadingTxt?.visibility = View.GONE
                }
            } else {
                itemHolder.binding?.mbComHeadingTxt?.visibility = View.VISIBLE
                itemHolder.binding?.mbComHeadingTxt?.text = item1.COMACTIONHEADING
            }

            // Selected rows are dimmed to 0.2. The blocked branch below also dims to 0.2 whatever
            // the selection state.
            if (item1.isSelected) {
                itemHolder.binding?.mbChildParentLay?.alpha = 0.2f
            } else {
                itemHolder.binding?.mbChildParentLay?.alpha = 1f
            }
            // Listeners capture the position at bind time. The row must be rebound whenever items
            // are inserted or removed before it, or clicks report a stale index.
            itemHolder.binding?.mbChildParentLay?.setOnLongClickListener(
                MailBoxItemLongClickListener(
                    this,
                    position
                )
            )

            // The trailing number tells the listener which view was tapped. The row uses 4, the
            // pending and normal primary buttons use 5 and 6, and the more-conversations and
            // message texts use 7 and 8.
            itemHolder.binding?.mbChildParentLay?.setOnClickListener(
                MailBoxItemRecordClickListener(
                    this,
                    position,
                    item1,
                    itemHolder,
                    4
                )
            )

            //message
            when (item1.COMTYPE.toInt()) {
                // Only these COMTYPE values show a message preview. All other types hide the
                // message line.
                1, 2, 3, 4, 5, 6, 15, 16, 167, 168 -> {
                    if (item1.COMACTIONCONTENT != null && item1.COMACTIONCONTENT!!.isNotEmpty()) {
                        itemHolder.binding?.mbMessageTxt?.visibility = View.VISIBLE
                        var message = item1.COMACTIONCONTENT!!
                        // Line breaks are removed so the quoted preview stays on one line.
                        if (message.contains("\n") || message.contains("<br>")) {
                            message = message.replace("\n", "").replace("<br>", "")
                        }
                        // The quotes are added after cutting. For example, a 100-character message
                        // shows its first 60 characters in quotes, followed by the inbox_more_read
                        // text, and a 40-character one shows in full.
                        if (message.length > 60) {
                            message = "\"" + message.substring(0, 60) + "\""
                            itemHolder.binding?.mbMessageTxt?.text = fromAppHtml(message + context?.getString(R.string.inbox_more_read))
                        } else {
                            message = "\"" + message + "\""
                            itemHolder.binding?.mbMessageTxt?.text = fromAppHtml(message)
                        }
                    } else {
                        itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
                    }
                }

                else -> {
                    itemHolder.binding?.mbMessageTxt?.visibility = View.GONE
                }
            }
            //date
            itemHolder.binding?.mbDateTxt?.text = "- ${item1.COMDATETIME}"

            // The buttons are hidden when PROFILESTATUS is positive and not 6 or 3. They are also
            // hidden when PHONEVERIFIED starts with "N" and BLOCKED is present and not "Y". A null
            // BLOCKED makes the second clause false. PROFILE must be non-null here or the row
            // throws.
            if ((item1.PROFILE!!.PROFILESTATUS > 0 && item1.PROFILE!!.PROFILESTATUS != 6 && item1.PROFILE!!.PROFILESTATUS != 3) || (item1.PROFILE!!.PHONEVERIFIED != null && item1.PROFILE!!.PHONEVERIFIED!!.startsWith(
                    "N"
                ) && item1.PROFILE!!.BLOCKED != null && !item1.PROFILE!!.BLOCKED!!.equals("Y", ignoreCase = true))
            ) {
                itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
            } else {
                if (item1.COMMUNICATIONACTION!!.PRIMARYACTION.ID > 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                    // The pending tab uses its own pair of action buttons. Exactly one button of
                    // each pair is visible.
                    if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.VISIBLE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE
                    } else {
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.VISIBLE
                    }

                    if (item1.PROFILE!!.BLOCKED != null && !item1.PROFILE!!.BLOCKED!!.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        itemHolder.binding?.mbPendingPrimaryAction?.text =
                            (item1.COMMUNICATIONACTION!!.PRIMARYACTION.LABEL).trim()
                        itemHolder.binding?.mbPrimaryAction?.text =
                            (item1.COMMUNICATIONACTION!!.PRIMARYACTION.LABEL).trim()
                        itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                item1,
                                itemHolder,
                                5
                            )
                        )
                        itemHolder.binding?.mbPrimaryAction?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                item1,
                                itemHolder,
                                6
                            )
                        )
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                item1,
                                itemHolder,
                                7
                            )
                        )
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                            MailBoxItemRecordClickListener(
                                this,
                                position,
                                item1,
                                itemHolder,
                                8
                            )
                        )
                    } else if (item1.PROFILE!!.BLOCKED != null && item1.PROFILE!!.BLOCKED!!.equals(
                            "Y",
                            ignoreCase = true
                        )
                    ) {
                        // A blocked profile dims and disables the row and hides both primary
                        // buttons. The only active control left is the unblock button, which
                        // passes code 1 with the position.
                        itemHolder.binding?.mbChildParentLay?.alpha = 0.2f
                        itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.GONE
                        itemHolder.binding?.mbPrimaryAction?.visibility = View.GONE

                        itemHolder.binding?.mbUnBlock?.visibility = View.VISIBLE
                        itemHolder.binding?.mbChildParentLay?.isEnabled = false
                        itemHolder.binding?.mbChildParentLay?.isClickable = false
                        itemHolder.binding?.mbUnBlock?.setOnClickListener(
                            MailBoxItemPositionClickListener(
                                this,
                                position,
                                1
                            )
                        )
                        // An empty listener replaces any listener left over from a previous bind,
                        // so tapping does nothing.
                        itemHolder.binding?.mbMoreConTxt?.setOnClickListener {
                        }
                        itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                            MailBoxItemAdapterPairClickListener.MESSAGE
                        )
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the buttons' space in the layout.
                    itemHolder.binding?.mbPendingPrimaryAction?.visibility = View.INVISIBLE
                    itemHolder.binding?.mbPrimaryAction?.visibility = View.INVISIBLE
                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(MailBoxItemAdapterSingletonClickListener.PENDING_PRIMARY)
                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener(MailBoxItemAdapterPairClickListener.PRIMARY)

                    // These replace the listeners set just above. When there is no primary action,
                    // the same four views report codes 0 to 3 instead of 5 to 8.
                    itemHolder.binding?.mbPendingPrimaryAction?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            item1,
                            itemHolder,
                            0
                        )
                    )
                    itemHolder.binding?.mbPrimaryAction?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            item1,
                            itemHolder,
                            1
                        )
                    )
                    itemHolder.binding?.mbMoreConTxt?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            item1,
                            itemHolder,
                            2
                        )
                    )
                    itemHolder.binding?.mbMessageTxt?.setOnClickListener(
                        MailBoxItemRecordClickListener(
                            this,
                            position,
                            item1,
                            itemHolder,
                            3
                        )
                    )
                }

                // Every entry writes to the same two buttons, so whatever the last entry in
                // SECONDARYACTION sets is what remains. An entry with an empty label hides both
                // buttons even if an earlier entry showed them.
                for (item in item1.COMMUNICATIONACTION!!.SECONDARYACTION) {
                    if (item.LABEL.isNotEmpty()) {
                        if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.VISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.GONE
                            // Secondary actions with IDs 13, 18 and 30 get the orange text and
                            // background. All others get the subtitle colour and the default
                            // background.
                            if (item.ID == 13 || item.ID == 18 || item.ID == 30) {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(
                                    ResourceHelper.getColor(
                                        context!!,
                                        R.color.bm_orange
                                    )
                                )
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbPendingSecondaryAction?.setTextColor(
                                    ResourceHelper.getColor(
                                        context!!,
                                        R.color.mat_font_subtitle
                                    )
                                )
                                itemHolder.binding?.mbPendingSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.GONE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.VISIBLE
                            if (item.ID == 13 || item.ID == 18 || item.ID == 30) {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(
                                    ResourceHelper.getColor(
                                        context!!,
                                        R.color.bm_orange
                                    )
                                )
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg)
                            } else {
                                itemHolder.binding?.mbSecondaryAction?.setTextColor(
                                    ResourceHelper.getColor(
                                        context!!,
                                        R.color.mat_font_subtitle
                                    )
                                )
                                itemHolder.binding?.mbSecondaryAction?.setBackgroundResource(R.drawable.mb_secondary_btn_bg)
                            }
                        }
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener(
                            MailBoxItemActionClickListener(
                                this,
                                position,
                                item1,
                                item,
                                itemHolder,
                                0
                            )
                        )
                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener(
                            MailBoxItemActionClickListener(
                                this,
                                position,
                                item1,
                                item,
                                itemHolder,
                                1
                            )
                        )

                        // A null BLOCKED falls into the else branch here, so the secondary buttons
                        // are hidden for it as well as for "Y".
                        if (item1.PROFILE!!.BLOCKED != null && !item1.PROFILE!!.BLOCKED!!.equals(
                                "Y",
                                ignoreCase = true
                            )
                        ) {
                            itemHolder.binding?.mbPendingSecondaryAction?.text = item.LABEL.trim()
                            itemHolder.binding?.mbSecondaryAction?.text = item.LABEL.trim()
                        } else {
                            itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                            itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener(
                                MailBoxItemAdapterSingletonClickListener.PENDING_SECONDARY
                            )
                            // An empty listener clears the one left from a previous bind.
                            itemHolder.binding?.mbSecondaryAction?.setOnClickListener {
                            }
                        }
                    } else {
                        itemHolder.binding?.mbPendingSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbSecondaryAction?.visibility = View.INVISIBLE
                        itemHolder.binding?.mbPendingSecondaryAction?.setOnClickListener {
                        }
                        itemHolder.binding?.mbSecondaryAction?.setOnClickListener {
                        }
                    }
                }
                // This is the final say on the button bar and overrides the visibility set above.
                // The size check keeps index 0 from throwing. An empty SECONDARYACTION list always
                // leaves the bar visible.
                if (item1.COMMUNICATIONACTION!!.SECONDARYACTION.size > 0 && item1.COMMUNICATIONACTION!!.SECONDARYACTION[0].ID == 0 && item1.COMMUNICATIONACTION!!.PRIMARYACTION.ID == 0) {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.GONE
                } else {
                    itemHolder.binding?.mbBottomBtnLay?.visibility = View.VISIBLE
                }
            }

            //prime label
            if (item1.PROFILE?.PRIMETAG != null && item1.PROFILE?.PRIMETAG != 0) {
                // The label is shown only for a non-null, non-zero PRIMETAG.
                itemHolder.binding?.tvPrimeLbl?.visibility = View.VISIBLE
                itemHolder.binding?.tvPrimeLbl?.text = fromAppHtml(item1.PROFILE?.PRIMETAGTEXT)
            } else {
                itemHolder.binding?.tvPrimeLbl?.visibility = View.GONE
            }

            //rm layout
            if (item1.COMMUNICATIONACTION?.RMCOMMUNICATION != null && item1.COMMUNICATIONACTION?.RMCOMMUNICATION != "") {
                // The RM block is shown only when RMCOMMUNICATION is non-empty. This is the same
                // test that picks the gradient background above.
                itemHolder.binding?.cnslRMView?.visibility = View.VISIBLE
                itemHolder.binding?.tvRMContact?.visibility = View.VISIBLE
                itemHolder.binding?.tvAssistedTitle?.text = item1.COMMUNICATIONACTION?.RMCOMMUNICATION
                autoLinkNoUnderline(itemHolder.binding?.tvRMContact,
                    item1.COMMUNICATIONACTION?.REACHOUTRM,
                    item1.COMMUNICATIONACTION?.RMNUMBER)
                // A blank RMIMG loads the app logo directly. A URL that fails to load falls back
                // to the same logo.
                if(item1.COMMUNICATIONACTION?.RMIMG != null && item1.COMMUNICATIONACTION?.RMIMG?.trim()?.toString() != "") {
                    ImageLoader.with(context!!).load(item1.COMMUNICATIONACTION?.RMIMG)
                        .error(R.drawable.ic_rm_app_logo)
                        .into(itemHolder.binding!!.ivAssistedLogo)
                }else{
                    ImageLoader.with(context!!).load(R.drawable.ic_rm_app_logo)
                        .into(itemHolder.binding!!.ivAssistedLogo)
                }
            } else {
                itemHolder.binding?.cnslRMView?.visibility = View.GONE
                itemHolder.binding?.tvRMContact?.visibility = View.GONE
            }

        } else if (itemHolder is LoadMoreHolder) {
            // The footer is always made visible when bound.
            itemHolder.binding?.loadMoreTabView?.visibility = View.VISIBLE
        } else if (itemHolder is IdentityBadgeHolder){
            itemHolder.bind(item1)
            // Identity badge rows show COMDATE, while normal rows show COMDATETIME.
            itemHolder.binding?.identityBadgeTime?.text = "- ${item1.COMDATE}"
            // An unread badge row gets the unread colour. Every other badge row is set back to
            // white for recycling.
            itemHolder.binding?.identityParentRow?.setBackgroundColor(if(item1.COMSTATUS == 1) ResourceHelper.getColor(context!!, R.color.mailbox_unread_color) else ResourceHelper.getColor(context!!, R.color.white))
            itemHolder.binding?.identityParentRow?.setOnClickListener(MailBoxItemPositionClickListener(this,position,0))
        } else if (itemHolder is CBSBanner){
            itemHolder.bind(item1)
            val widget = item1.CBSBANNER
            // If CBSBANNER or its field is null, toString() turns it into the text "null".
            itemHolder.binding?.identityMessageTxt?.text = fromAppHtml(widget?.PROMOCONTENT.toString())
            itemHolder.binding?.buttonTxt?.text = widget?.PROMOCONTENTCTA.toString()
            Constants.loadGlideImage(context, widget?.CBSLOGO, itemHolder.binding?.mbProfileImage, -1, -1, 1)
            itemHolder.binding?.buttonTxt?.setOnClickListener(DispatchingClickListener(item1, this))
        }else if (itemHolder is PendingHeader) {
            // For example, a count of 12 uses pending_header_new_txt, and a count from 1 to 10
            // uses pending_header. A count of 0 or less leaves the header text as it was.
            val count = PreferenceStore.getInstance().getValue("PENDINGHIGHLIGHT_CNT", 0) as Int
            if (count > 10) {
                itemHolder.binding?.contentHeader?.text = fromAppHtml(String.format(context!!.getString(R.string.pending_header_new_txt), count))
            } else if (count > 0) {
                itemHolder.binding?.contentHeader?.text = fromAppHtml(String.format(context!!.getString(R.string.pending_header), count))
            }

            Constants.loadGlideImage(context, item1.BUTTON, itemHolder.binding?.mbHighlighterImg, -1, -1, 1)
            itemHolder.binding?.penidngHeaderLay?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 1))
        } else if (itemHolder is FreeMemberPromoHeader) {
            mHeaderList?.let {
                // With exactly four entries, [0] is the banner text, [1] the upgrade text, [2] the
                // banner image and [3] the button image. Any other size uses only [0], as the
                // video promo image, so an empty list throws here.
                if (it.size == 4) {
                    itemHolder.binding?.videopromolay?.visibility = View.GONE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.VISIBLE
                    // An empty string leaves the view's text and visibility untouched.
                    if (it[0].isNotEmpty()) {
                        itemHolder.binding?.bannertext?.text = fromAppHtml(it[0])
                        itemHolder.binding?.bannertext?.visibility = View.VISIBLE
                    }
                    if (it[1].isNotEmpty()) {
                        itemHolder.binding?.upgradetxt?.text =
                            fromAppHtml(it[1])
                        itemHolder.binding?.upgradetxt?.visibility = View.VISIBLE
                    }
                    Constants.loadGlideImage(context, it[3], itemHolder.binding?.upgradeButton, -1, -1, 1)
                    Constants.loadGlideImage(context, it[2], itemHolder.binding?.bannerimg, -1, -1, 1)
                    itemHolder.binding?.upgradeButton?.setOnClickListener(
                        MailBoxItemAdapterViewClickListener(this, 2)
                    )
                } else {
                    itemHolder.binding?.videopromolay?.visibility = View.VISIBLE
                    itemHolder.binding?.acceptpaidpromo?.visibility = View.GONE
                    Constants.loadGlideImage(context, it[0], itemHolder.binding?.Videopromo, -1, -1, 1)
                    // The video promo is clickable only for member type "F". Other members get a
                    // null listener, which clears any recycled one.
                    if (MemberTypeUtils.isMemberType("F")) {
                        itemHolder.binding?.videopromolay?.setOnClickListener(
                            MailBoxItemAdapterViewClickListener(this, 3)
                        )
                    } else {
                        itemHolder.binding?.videopromolay?.setOnClickListener(null)
                    }
                }
            }
        } else if (itemHolder is AWPhotoHeader) {
            // Reads [0] as the promo text and [1] as the photo URL, so the list needs at least two
            // entries.
            mHeaderList?.let {
                itemHolder.binding?.promoTxt1?.text = fromAppHtml(it[0])
                if (it[1].isNotEmpty()) {
                    Constants.loadGlideImage(context, it[1], itemHolder.binding?.memImagePhoto, -1, -1, 1)
                } else {
                    // With no photo, the avatar shown is the opposite of the member's gender: "M"
                    // shows the female avatar.
                    val resId =
                        if (AppState.getInstance().memberGender == "M") R.drawable.ic_female_avatarvc else R.drawable.ic_male_avatarvc
                    itemHolder.binding?.memImagePhoto?.setImageResource(resId)
                }
                itemHolder.binding?.promoPhotoBtn?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 4))
            }
        } else if (itemHolder is DeclinedAssitedHeader) {
            val lang: String = PreferenceStore
                .getInstance().getValue(
                    "AssistContactno", ""
                ) as String
            // The stored preference value goes through Constants.getDecryptText before it is shown
            // and passed to the click listener.
            val langStr = Constants.getDecryptText(lang)
            itemHolder.binding?.consultation?.text = context?.getString(R.string.assist_decline_cta_txt, langStr)
            itemHolder.binding?.inboxDecAssistLay?.setOnClickListener(
               StrictFilterClickListener(itemHolder,langStr,this)
            )
        } else if (itemHolder is DeclinedHeader) {
            itemHolder.binding?.promoBtnPhoto?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 5))
        } else if (itemHolder is FemalesafetyBanner){
            Constants.loadGlideImage(context, AppState.getInstance().fms_milboxBanner, itemHolder.binding?.ivFemalesafety, 0, 0, 1)
            // This fires on every bind, so scrolling the banner back into view sends the event
            // again.
            AnalyticsManager.sendEvent("FemaleSafety-" + context!!.resources.getString(R.string.app_name),"FamaleSafetySource","WCSM-Inbox-Served")
            itemHolder.binding?.ivFemalesafety?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 6))
        }else if (itemHolder is VhEndOfResults) {
            itemHolder.binding?.tvTitle?.text = fromAppHtml(item1.PROFILE?.ENDRESULTTITLE)
            itemHolder.binding?.tvActionContent1?.text = fromAppHtml(item1.PROFILE?.ENDRESULTCONETENT)
            // The action row is shown only when the content is non-blank after trimming.
            if (item1.PROFILE?.ENDRESULTCONETENT != null && item1.PROFILE?.ENDRESULTCONETENT?.trim()?.toString() != "") {
                itemHolder.binding?.rlAction1?.visibility = View.VISIBLE
            } else {
                itemHolder.binding?.rlAction1?.visibility = View.GONE
            }
            itemHolder.binding?.rlAction1?.setOnClickListener(MailBoxItemAdapterViewClickListener(this, 7))
        }
    }

}
