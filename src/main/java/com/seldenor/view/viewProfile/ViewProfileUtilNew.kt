/*
 * Builds the rows of a profile-detail screen into TableLayouts from a parsed profile object. The
 * public construct* methods choose which profile fields to show and hand each one, with an icon
 * resource and a numeric row type, to one of three private row builders. constructView renders
 * plain fields as HTML text and shortens long text behind a "View More" span. For certain row
 * types it also replaces a missing value with an orange add or request label, whose tap opens
 * AddRequestPopup or asks the supplied VPRequestListener to show a request dialog. Hobbies go
 * through ConstructHobbiesField, which collapses the list after four entries, and
 * partner-preference rows go through ConstructPPView, which can show a match icon. One shared
 * instance from getInstance keeps the last profile object, the same-gender and preview flags and
 * the hobbies counter between calls, and the companion's click handlers read and write that state.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.seldenor.AppState
import com.seldenor.MemberTypeChecker
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.util.URLSpanNoUnderline

import prefs.PreferenceStore

/**
 * Holds per-screen state on an instance that getInstance shares. The row builders read fields that
 * earlier calls set, so the order of construct* calls on the instance matters.
 */
class ViewProfileUtilNew {
    /**
     * Profile object from the most recent constructView call. setRequsetDetail,
     * setRequsetDetailget, setRequsetDetailnew and the add-click handler read request flags and
     * labels from it, so they reflect whichever profile was rendered last.
     */
    var vpNewObj: ViewprofileParserNew? = null
    /**
     * First character of the profile's gender, set by constructBasicView and reset to "" when the
     * personal info or the gender is missing.
     */
    var checkGender = ""
    /**
     * Copied from OwnProfileEdit.frompreview by constructBasicView. While it is true,
     * constructView shows plain values and attaches no add or request links.
     */
    internal var from_preview = false
    /**
     * True only when personalinfo.samegender is 1, set by constructBasicView. Like from_preview,
     * it turns off the add and request links in constructView.
     */
    var isSamegender = false
    /**
     * Once true, ConstructHobbiesField shows every hobbies entry instead of collapsing after four.
     * In this file only onHobbiesViewMoreClick assigns it, and it sets it to true.
     */
    var is_hobbies_more = false
    /**
     * Zero-based position of the next hobbies entry. constructHobbies resets it to 0, and
     * ConstructHobbiesField uses it to decide which rows to add and then increments it.
     */
    var count = 0
    /**
     * Request code string chosen by the companion click handlers (for example "4" for row type
     * 3004) and handed to VPRequestListener.InvokeRequestDialog.
     */
    private var requestType: String? = null
    /**
     * Message text paired with requestType. The companion handlers set both before calling the
     * listener.
     */
    private var SendRequestContent: String? = null
    /**
     * Builds one icon-and-text row for a profile field and appends it to layout. It appends
     * nothing if a stage fails or if the final text is empty. The value is rendered with
     * Constants.fromAppHtml, cut to 150 characters behind a "View More" link when longer, and
     * padded by type. Unless the viewer is same-gender or in preview, it may then become an orange
     * add or request link. Only lifestyle rows pass customText, and constructView reads just index
     * 1, the viewer's stored habit answer.
     */
    private fun constructView(activity: Activity, layout: TableLayout, type: Int, drawable: Int, value: String?, vpNewOb: ViewprofileParserNew, mListener: VPRequestListener, vararg customText: String) {
        // Stored first because the request helpers called later read vpNewObj rather than vpNewOb;
        // within this method both are the same object.
        vpNewObj = vpNewOb
        // 1 once the field holds a specified value
        var lns_val_text = 0
        // Each stage has its own try block, so a failure returns before the row is added; the
        // outer catch only logs.
        try {
            val tableRow: TableRow
            val ivPerson: AppCompatImageView
            val tvPerson: TextView
            val rlPerson: RelativeLayout
            try {
                tableRow = TableRow(activity)
                // The row spans the table width and its children share that width by weight, with
                // the icon taking 0.1.
                val layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                tableRow.layoutParams = layoutParams
                tableRow.gravity = Gravity.START
                ivPerson = AppCompatImageView(activity, null)
                tvPerson = TextView(activity)
                tvPerson.layoutParams = TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                rlPerson = RelativeLayout(activity)
                ivPerson.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f)
                // Types 1007, 4005 and 4006 (contact numbers, institution and organisation rows
                // from this class) give the text cell a weight of 0.2 instead of 0.6.
                if (type == 1007 || type == 4005 || type == 4006)
                    rlPerson.layoutParams = TableRow.LayoutParams(1, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f)
                else
                    rlPerson.layoutParams = TableRow.LayoutParams(8, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f)
                tvPerson.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12ssp))
                tvPerson.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
                tvPerson.typeface = ResourcesCompat.getFont(activity, R.font.lato)
                tvPerson.setLetterSpacing(.03f)
                // A type 1007 value of the form label:number is shown on two lines. For example,
                // "Mobile:98765" becomes "Mobile.\n98765", with the part before the colon at
                // _10ssp and the rest at _12ssp. Only the first two colon-separated pieces are
                // kept.
                if (type == 1007 && value!!.contains(":")) {
                    try {
                        val str = value.split(":")[0] + ".\n" + value.split(":")[1]
                        val spanStr = SpannableString(str)
                        val label_text_size = activity.resources.getDimension(R.dimen._10ssp).toInt()
                        spanStr.setSpan(AbsoluteSizeSpan(label_text_size, false), 0, value.split(":")[0].length, 0)

                        val label_value_text_size = activity.resources.getDimension(R.dimen._12ssp).toInt()
                        spanStr.setSpan(AbsoluteSizeSpan(label_value_text_size, false), value.split(":")[0].length + 1, value.length, 0)
                        tvPerson.setText(spanStr)
                    } catch (e: Exception) {
                        try {
                            tvPerson.text = Constants.fromAppHtml(value)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            return
                        }

                    }

                } else
                    tvPerson.text = Constants.fromAppHtml(value)
            } catch (e: Exception) {
                // Any failure while creating or filling the views ends the method without adding a
                // row.
                e.printStackTrace()
                return
            }

            try {
                // This overwrites the text set earlier, including the type 1007 span, whenever the
                // rendered value is longer than 150 characters. Example: a 200-character value
                // becomes its first 150 characters, then "...." at indices 150 to 153, then " View
                // More" from 154 to 163. The size, click and colour spans all cover that range
                // from 154 to the end.
                if (Constants.fromAppHtml(value).length > 150) {
                    val spanStr = SpannableString(Constants.fromAppHtml(value).subSequence(0, 150).toString() + ".... View More")
                    val label_text_size = activity.resources.getDimension(R.dimen._10ssp).toInt()
                    spanStr.setSpan(AbsoluteSizeSpan(label_text_size, false), 154, spanStr.length, 0)
                    // tapping "View More" shows the whole text
                    spanStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            tvPerson.text = Constants.fromAppHtml(value)
                        }
                    }, 154, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val orange_color = ContextCompat.getColor(activity, R.color.menu_orange_color)
                    spanStr.setSpan(ForegroundColorSpan(orange_color), 154, spanStr.length, 0)
                    val urlSpan = URLSpanNoUnderline(spanStr.toString())
                    spanStr.setSpan(urlSpan, 154, spanStr.length, 0)
                    val orange_clr = ContextCompat.getColor(activity, R.color.menu_orange_color)
                    spanStr.setSpan(ForegroundColorSpan(orange_clr), 154, spanStr.length, 0)
                    tvPerson.text = spanStr
                    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                    tvPerson.movementMethod = LinkMovementMethod.getInstance()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            // Resources kept for the fallback padding in the catch block.
            val blackFontSize = activity.resources
            try {
                // The left padding is 15 dp in pixels, for example 30 px at density 2.0. The type
                // checks that follow replace this padding for specific types, so their order
                // decides the final value.
                val scale = activity.resources.displayMetrics.density
                val divide = (15 * scale).toInt()
                rlPerson.setPadding(divide, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                if (type == 1003 || type == 1004 || type == 2003) {
                    rlPerson.setPadding(divide, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, 0)
                }
                ivPerson.setPadding(0, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                if (type == 4005 || type == 4006) {
                    // Types 4005 and 4006 move the text 10 px left of the standard indent (20 px
                    // at density 2.0) and give the icon extra top and right padding.
                    rlPerson.setPadding(divide - 10, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, 0)
                    ivPerson.setPadding(0, activity.resources.getDimension(R.dimen._18sdp).toInt(), activity.resources.getDimension(R.dimen._3sdp).toInt(), 0)

                }
                if (type == 1007) {
                    rlPerson.setPadding(divide - 1, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                    ivPerson.setPadding(0, activity.resources.getDimension(R.dimen._18sdp).toInt(), 0, 0)

                }
            } catch (e: Exception) {
                // Fallback padding from dimension resources, used only if the density-based values
                // throw; a failure here also drops the row.
                try {
                    rlPerson.setPadding(blackFontSize.getDimension(R.dimen._20sdp).toInt(), blackFontSize.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                    if (type == 1003 || type == 1004 || type == 2003) {
                        rlPerson.setPadding(blackFontSize.getDimension(R.dimen._20sdp).toInt(), blackFontSize.getDimension(R.dimen._16sdp).toInt(), 0, 0)
                    }
                    ivPerson.setPadding(0, blackFontSize.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                    if (type == 1007) {
                        rlPerson.setPadding(blackFontSize.getDimension(R.dimen._19sdp).toInt(), blackFontSize.getDimension(R.dimen._14sdp).toInt(), 0, 0)
                        ivPerson.setPadding(0, blackFontSize.getDimension(R.dimen._18sdp).toInt(), 0, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }

            }

            try {
                // From here on the text may be swapped for a request or add label, which is why
                // the final empty check reads tvPerson.text rather than value.
                ivPerson.setImageResource(drawable)
                if (!isSamegender && !from_preview) {
                    if (Constants.fromAppHtml(value).toString().isNotEmpty() && Constants.fromAppHtml(value).toString() != activity.resources.getString(R.string.tv_vp_not_specified)) {
                        lns_val_text = 1
                    }
                    // Add-link path. Only lifestyle rows reach it, since they alone pass
                    // customText, and only when the value is specified. When the stored habit
                    // answer in customText[1] is "0", empty or the not-specified string, the text
                    // turns orange, shows the add label from setRequsetDetailnew, and routes taps
                    // to onConstructViewAddClick with an AddRequestPopup intent built here. A
                    // specified value whose stored answer is "1" keeps its plain text and gets no
                    // listener.
                    if (customText.isNotEmpty() && lns_val_text == 1 && !isSamegender && !from_preview) {
                        if (customText.size == 2 && customText[1] != null && (customText[1] == "0" || customText[1].equals("", ignoreCase = true) || customText[1].equals(activity.resources.getString(R.string.tv_vp_not_specified), ignoreCase = true))) {
                            val orange_clr = ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color)
                            tvPerson.setTextColor(orange_clr)
                            setRequsetDetailnew(type, tvPerson, vpNewOb, activity)
                            val intent = Intent(activity, AddRequestPopup::class.java)
                            // The listener captures lns_val_text, which is 1 on every path into
                            // this branch, so onConstructViewAddClick sends the raw value as
                            // ActualTextValue.
                            tvPerson.setOnClickListener { v -> onConstructViewAddClick(tvPerson, type, this, activity, mListener, intent, lns_val_text, vpNewOb, value, v) }
                        }
                    } else if (!isSamegender && lns_val_text == 0) {
                        when (type) {
                            3004, 3006, 3009, 4002, 6002, 6004, 5007, 2002, 2003, 2001 -> {
                                // requestinfo is read from the shared vpNewObj, which was set to
                                // vpNewOb at the start of this method.
                                val requestinfo = vpNewObj?.profiledet?.requestinfo

                                if (requestinfo != null) {
                                    val orange_clr = ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color)
                                    tvPerson.setTextColor(orange_clr)
                                    setRequsetDetail(type, tvPerson, vpNewOb)
                                    // The handler checks the current text at tap time, so once the
                                    // label shows the requested text, taps no longer send a
                                    // request.
                                    tvPerson.setOnClickListener { v -> onConstructViewRequestClick(tvPerson, activity, type, this, mListener, v) }
                                }
                            }
                        }
                    }
                }

                // Rows whose final text is empty are dropped. Callers that pass "" (the earnings
                // and horoscope rows) therefore get a row only when a request label was set here.
                val label_value = tvPerson.text
                if (label_value == null || label_value.isEmpty())
                    return
                tableRow.addView(ivPerson)
                rlPerson.addView(tvPerson)
                tableRow.addView(rlPerson)
                tableRow.postInvalidate()
                layout.addView(tableRow)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Adds one hobbies entry as two table rows: an icon-and-label row with a value row beneath it.
     * It increments count on every call. While collapsed, entries 0 to 3 get both rows, entry 4
     * gets only its label row, turned into an orange "View More" that expands the list on tap, and
     * entries from 5 on add nothing. When is_hobbies_more is true, every entry gets both rows.
     */
    private fun ConstructHobbiesField(activity: Activity, layout: TableLayout, type: Int, drawable: Int, label: String?, value: String?, vpNewOb: ViewprofileParserNew, mListener: VPRequestListener) {
        // Both rows share one full-width LayoutParams instance.
        val sTableRow = TableRow(activity)
        val vTableRow = TableRow(activity)
        val params = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        sTableRow.layoutParams = params
        vTableRow.layoutParams = params
        sTableRow.gravity = Gravity.START
        vTableRow.gravity = Gravity.START
        val ivPerson = AppCompatImageView(activity, null)
        val sTextView = TextView(activity)
        val vTextView = TextView(activity)
        ivPerson.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f)
        sTextView.layoutParams = TableRow.LayoutParams(8, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f)
        vTextView.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f)

        sTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12sp))
        vTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._14sp))
        sTextView.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        vTextView.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        sTextView.setLetterSpacing(.03f)
        vTextView.setLetterSpacing(.03f)

        sTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        vTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        // Line breaks are removed from the label so it stays on one line.
        sTextView.text = label?.replace("\n", "")
        vTextView.text = value
        // count is this entry's zero-based position, so the fifth entry is the one whose label
        // becomes "View More".
        if (count == 4 && !is_hobbies_more) {
            sTextView.text = "View More"
            val orange_text = ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color)
            sTextView.setTextColor(orange_text)
        }
        try {
            val scale = activity.resources.displayMetrics.density
            val divide = (15 * scale).toInt()
            // The value is indented 40 dp minus 6 px, for example 74 px at density 2.0, so it sits
            // under the label rather than under the icon.
            val valueIndent = (40 * scale).toInt()
            sTextView.setPadding(divide, activity.resources.getDimension(R.dimen._20sdp).toInt(), 0, 0)
            ivPerson.setPadding(0, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, 0)
            vTextView.setPadding(valueIndent - 6, 0, 0, 0)


        } catch (e: Exception) {
            // Fallback padding from dimension resources, used only when the density-based values
            // throw.
            sTextView.setPadding(activity.resources.getDimension(R.dimen._20ssp).toInt(), activity.resources.getDimension(R.dimen._20sdp).toInt(), activity.resources.getDimension(R.dimen._7ssp).toInt(), 0)
            ivPerson.setPadding(0, activity.resources.getDimension(R.dimen._16sdp).toInt(), activity.resources.getDimension(R.dimen._7ssp).toInt(), 0)
            vTextView.setPadding(activity.resources.getDimension(R.dimen._20ssp).toInt(), 0, activity.resources.getDimension(R.dimen._1ssp).toInt(), 0)
        }

        ivPerson.setImageResource(drawable)
        ivPerson.visibility = View.VISIBLE
        // INVISIBLE keeps the icon's space in the row, so the "View More" text stays in the label
        // column.
        if (count == 4 && !is_hobbies_more) {
            ivPerson.visibility = View.INVISIBLE
            sTextView.setOnClickListener { v -> onHobbiesViewMoreClick(this, layout, activity, vpNewOb, mListener, v) }
        }
        sTableRow.addView(ivPerson)
        sTableRow.addView(sTextView)
        vTableRow.addView(vTextView)
        sTableRow.postInvalidate()
        vTableRow.postInvalidate()
        // Worked case with six entries while collapsed: counts 0 to 3 add label and value rows,
        // count 4 adds only the View More row, and count 5 adds neither.
        if (count < 5 || is_hobbies_more) {
            layout.addView(sTableRow)
            if (count < 4 || is_hobbies_more) {
                layout.addView(vTableRow)
            }
        }
        count++
    }

    /**
     * Adds one partner-preference entry as a label row and a value row. isSelf carries the
     * hide-match flag from constructPPView. When it is 0, an icon goes before the label and both
     * rows are indented; any other value, including null, means no icon and no indent. Values
     * longer than 50 rendered characters are shortened behind a "View More" link.
     */
    private fun ConstructPPView(activity: Activity, layout: TableLayout, type: Int, label: String?, value: String?, mStatus: String?, isSelf: Int?, mListener: VPRequestListener) {
        var imageOKPaddingValue: Int
        var textPaddingValue: Int
        val mTableRow = TableRow(activity)
        val vTableRow = TableRow(activity)
        val params = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mTableRow.layoutParams = params
        vTableRow.layoutParams = params
        mTableRow.gravity = Gravity.START
        vTableRow.gravity = Gravity.START

        val ivOkSts = ImageView(activity)
        val tvPerson = TextView(activity)
        val tvPersonValue = TextView(activity)
        ivOkSts.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.1f)
        tvPerson.layoutParams = TableRow.LayoutParams(8, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f)
        tvPersonValue.layoutParams = TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f)

        tvPerson.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._10ssp))
        tvPersonValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12ssp))

        tvPerson.setLetterSpacing(.03f)
        tvPersonValue.setLetterSpacing(.03f)

        tvPerson.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        tvPersonValue.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))

        tvPerson.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        tvPersonValue.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        tvPerson.text = label?.replace("\n", "")
        tvPersonValue.text = value
        // Density-based indents: at density 2.0 the label gets 30 px and the value 74 px. The
        // dimension fallbacks apply only if that throws.
        if (isSelf != null && isSelf == 0) {
            try {
                val scale = activity.resources.displayMetrics.density
                val divide = (15 * scale).toInt()
                val valueIndent = (40 * scale).toInt()
                imageOKPaddingValue = divide
                textPaddingValue = valueIndent - 6
            } catch (e: Exception) {
                imageOKPaddingValue = activity.resources.getDimension(R.dimen._20ssp).toInt()
                textPaddingValue = activity.resources.getDimension(R.dimen._25ssp).toInt()
            }

            // ic_no_copy is the default and is replaced only when mStatus equals "true" exactly,
            // so null or "false" both keep it.
            ivOkSts.setImageResource(R.drawable.ic_no_copy)
            if (mStatus == "true") {
                ivOkSts.setImageResource(R.drawable.ic_yes)
            }
        } else {
            imageOKPaddingValue = 0
            textPaddingValue = 0
        }
        ivOkSts.setPadding(0, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)
        tvPerson.setPadding(imageOKPaddingValue, activity.resources.getDimension(R.dimen._14sdp).toInt(), activity.resources.getDimension(R.dimen._7ssp).toInt(), 0)
        tvPersonValue.setPadding(textPaddingValue, activity.resources.getDimension(R.dimen._4sdp).toInt(), activity.resources.getDimension(R.dimen._1ssp).toInt(), 0)
        // Same truncation as constructView but at 50 characters: the text shows 50 characters,
        // then "...." at 50 to 53, then "View More" from 54 to 62, the range every span covers.
        // The length check uses the HTML-rendered value, while the tap restores the raw value
        // string.
        if (Constants.fromAppHtml(value).length > 50) {
            val len = 50
            val spanStr = SpannableString(Constants.fromAppHtml(value).subSequence(0, len).toString() + "....View More")
            val label_text_size = activity.resources.getDimension(R.dimen._10ssp).toInt()
            spanStr.setSpan(AbsoluteSizeSpan(label_text_size, false), 54, spanStr.length, 0)
            // tapping "View More" shows the whole value
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tvPersonValue.text = value
                }
            }, 54, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val urlSpan = URLSpanNoUnderline(spanStr.toString())
            spanStr.setSpan(urlSpan, 54, spanStr.length, 0)
            val orange_clr = ContextCompat.getColor(activity, R.color.menu_orange_color)
            spanStr.setSpan(ForegroundColorSpan(orange_clr), 54, spanStr.length, 0)
            tvPersonValue.text = spanStr
            tvPersonValue.movementMethod = LinkMovementMethod.getInstance()
        }
        // The icon view is attached only in the same isSelf == 0 case that gave it an image.
        if (isSelf != null && isSelf == 0) {
            mTableRow.addView(ivOkSts)
        }
        mTableRow.addView(tvPerson)
        vTableRow.addView(tvPersonValue)
        mTableRow.postInvalidate()
        vTableRow.postInvalidate()
        layout.addView(mTableRow)
        layout.addView(vTableRow)
    }

    /**
     * Fills the personal section for type 1 and the contact section for type 1007; any other type
     * only refreshes the shared flags. It is the only method here that sets checkGender,
     * isSamegender and from_preview. The other construct* methods use the values its last call
     * left.
     */
    fun constructBasicView(activity: Activity, type: Int, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {

        // personalinfo and its gender must both be present to take the first branch.
        val ppObj = vp_obj.profiledet?.personalinfo
        val gender = ppObj?.gender
        if (ppObj != null && gender != null) {
            checkGender = gender.substring(0, 1)

            val isValidPerson = ppObj.samegender
            // samegender is nullable, and only the value 1 sets the flag.
            isSamegender = isValidPerson != null && isValidPerson == 1
        } else {
            isSamegender = false
            checkGender = ""
        }

        // Read on each call, so preview mode follows OwnProfileEdit.frompreview as it stands when
        // this section is built.
        from_preview = OwnProfileEdit.frompreview
        // Each field is added only if present. Most are also skipped when blank or "-".
        // Age/height, livesin and the lifestyle habits are passed on whenever non-null, so
        // constructView can treat an empty one as unspecified.
        if (type == 1) {
            val viewedID = ppObj?.viewedid
            // The check is on viewedid, but the row shows profilecreatedfor.
            if (viewedID != null && viewedID.trim().isNotEmpty() && viewedID.trim() != "-") {
                constructView(activity, viewprofile, 1010, R.drawable.ic_resume_1, vp_obj.profiledet!!.personalinfo!!.profilecreatedfor.toString(), vp_obj, mVPListener)
            }
            val aboutMe = ppObj?.aboutme
            if (aboutMe != null && (aboutMe.trim().isNotEmpty()) && aboutMe.trim() != "-") {
                constructView(activity, viewprofile, 1001, R.drawable.ic_aboutme_vec, aboutMe, vp_obj, mVPListener)
            }
            val ageheight = ppObj?.ageheight
            if (ageheight != null) {
                constructView(activity, viewprofile, 1002, R.drawable.ic_age_vec, ageheight, vp_obj, mVPListener)
            }
            val prsnlity = ppObj?.personality
            if (prsnlity != null && prsnlity.trim().isNotEmpty() && prsnlity.trim() != "-")
                constructView(activity, viewprofile, 1003, R.drawable.ic_weight_vec, prsnlity, vp_obj, mVPListener)
            val maritallife = ppObj?.maritallife
            if (maritallife != null && maritallife.trim().isNotEmpty() && maritallife.trim() != "-")
                constructView(activity, viewprofile, 1004, R.drawable.ic_marital, maritallife, vp_obj, mVPListener)
            val mothertongue = ppObj?.mothertongue
            if (mothertongue != null && mothertongue.trim().isNotEmpty() && mothertongue.trim() != "-")
                constructView(activity, viewprofile, 1009, R.drawable.ic_age_vec, mothertongue, vp_obj, mVPListener)

            val livesObj = vp_obj.profiledet?.locationinfo
            val livesin = livesObj?.livesin
            if (livesin != null) {
                constructView(activity, viewprofile, 1005, R.drawable.ic_loc_vec, livesin, vp_obj, mVPListener)
            }
            val citizenship = livesObj?.citizenship
            if (citizenship != null && citizenship.trim().isNotEmpty() && citizenship.trim() != "-")
                constructView(activity, viewprofile, 1006, R.drawable.ic_flag_vec, citizenship, vp_obj, mVPListener)

            // The viewer's own habit answers are read from the "RememberPassword" store, with "0"
            // when absent. They are passed as the second custom text so constructView can decide
            // on an add link.
            val eatinghab = PreferenceStore("RememberPassword").getString("Eating", "0") as String
            val drinkhab = PreferenceStore("RememberPassword").getString("Drinking", "0") as String
            val smokinghab = PreferenceStore("RememberPassword").getString("Smoking", "0") as String

            val lifeObj = vp_obj.profiledet?.lifestyleinfo
            if (lifeObj != null) {
                // One variable is reused for the eating, drinking and smoking values;
                // constructView reads only the second of the custom texts.
                var eatinghabits = lifeObj.eatinghabits
                if (eatinghabits != null) {
                    constructView(activity, viewprofile, 2001, R.drawable.ic_nv_vec, eatinghabits, vp_obj, mVPListener, "0", eatinghab)
                }

                eatinghabits = lifeObj.drinkinghabits
                if (eatinghabits != null) {
                    constructView(activity, viewprofile, 2002, R.drawable.ic_drink_vec, eatinghabits, vp_obj, mVPListener, "0", drinkhab)
                }
                eatinghabits = lifeObj.smokinghabits
                if (eatinghabits != null) {
                    constructView(activity, viewprofile, 2003, R.drawable.ic_smoke_vec, eatinghabits, vp_obj, mVPListener, "0", smokinghab)
                }
            }

        }
        // Contact rows use type 1007, so constructView splits each "label:number" value over two
        // lines. Both rows are attempted only when the personal number is present.
        if (type == 1007) {
            val contObj = vp_obj.profiledet?.contactinfo
            if (contObj?.personalcontactno != null) {
                constructView(activity, viewprofile, type, R.drawable.ic_vp_phone, contObj.personalcontactno, vp_obj, mVPListener)
                constructView(activity, viewprofile, type, R.drawable.ic_vp_phone, contObj.parentcontactno, vp_obj, mVPListener)
            }
        }
    }

    /**
     * Adds family rows in a fixed order. Family, ancestral origin and about-family are passed
     * whenever non-null, so an empty ancestral origin or about-family (types 6002, 6004) can
     * become a request link in constructView. Parents, brothers and sisters are skipped when blank
     * or "-" and share row type 6003.
     */
    fun constructFamilyView(activity: Activity, type: Int, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        val famObj = vp_obj.profiledet?.familyinfo
        if (famObj != null) {
            val family = famObj.family
            if (family != null)
                constructView(activity, viewprofile, 6001, R.drawable.ic_family_vector, family, vp_obj, mVPListener)

            val parents = famObj.parents
            if (parents != null && parents.trim().isNotEmpty() && parents.trim() != "-")
                constructView(activity, viewprofile, 6003, R.drawable.ic_parents, parents, vp_obj, mVPListener)

            val brothersDetails = famObj.brothersdetails
            if (brothersDetails != null && brothersDetails.trim().isNotEmpty() && brothersDetails.trim() != "-")
                constructView(activity, viewprofile, 6003, R.drawable.ic_brothersdetails, brothersDetails, vp_obj, mVPListener)

            val sistersDetails = famObj.sistersdetails
            if (sistersDetails != null && sistersDetails.trim().isNotEmpty() && sistersDetails.trim() != "-")
                constructView(activity, viewprofile, 6003, R.drawable.ic_sisters, sistersDetails, vp_obj, mVPListener)

            val ancestrialOrigin = famObj.ancestralorigin
            if (ancestrialOrigin != null)
                constructView(activity, viewprofile, 6002, R.drawable.ic_loc_vec, ancestrialOrigin, vp_obj, mVPListener)

            val aboutFamily = famObj.aboutfamily
            if (aboutFamily != null)
                constructView(activity, viewprofile, 6004, R.drawable.ic_aboutme_vec, aboutFamily, vp_obj, mVPListener)
        }
    }

    /**
     * Resets count and adds up to nine hobbies categories in a fixed order. Each is added only
     * when its value is non-blank and not exactly "-"; the dash test uses the untrimmed value.
     * Because ConstructHobbiesField collapses by position, the first five non-empty categories
     * decide what shows before "View More" is tapped.
     */
    fun constructHobbies(activity: Activity, type: Int, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        count = 0
        // count is reset even when the profile has no hobbiesinfo.
        val hobObj = vp_obj.profiledet?.hobbiesinfo
        if (hobObj != null) {
            if (hobObj.hobbies != null) {
                val hobbies = hobObj.hobbies?.value
                if (hobbies != null && hobbies.trim().isNotEmpty() && hobbies != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11001, R.drawable.ic_hobbiess,
                            hobObj.hobbies?.label, hobbies, vp_obj, mVPListener)
                }
            }
            if (hobObj.interests != null) {
                val interests = hobObj.interests?.value
                if (interests != null && interests.trim().isNotEmpty() && interests != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11002, R.drawable.equality_3,
                            hobObj.interests?.label, interests, vp_obj, mVPListener)
                }
            }
            if (hobObj.music != null) {
                val music = hobObj.music?.value
                if (music != null && music.trim().isNotEmpty() && music != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11003, R.drawable.music,
                            hobObj.music?.label, music, vp_obj, mVPListener)
                }
            }
            if (hobObj.reads != null) {
                val reads = hobObj.reads?.value
                if (reads != null && reads.trim().isNotEmpty() && reads != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11004, R.drawable.ic_readss,
                            hobObj.reads?.label, reads, vp_obj, mVPListener)
                }
            }
            if (hobObj.movies != null) {
                val movies = hobObj.movies?.value
                if (movies != null && movies.trim().isNotEmpty() && movies != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11005, R.drawable.vp_movie,
                            hobObj.movies?.label, movies, vp_obj, mVPListener)
                }
            }
            if (hobObj.sports != null) {
                val sports = hobObj.sports?.value
                if (sports != null && sports.trim().isNotEmpty() && sports != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11006, R.drawable.vp_sports,
                            hobObj.sports?.label, sports, vp_obj, mVPListener)
                }
            }
            if (hobObj.cuisine != null) {
                val cuisine = hobObj.cuisine?.value
                if (cuisine != null && cuisine.trim().isNotEmpty() && cuisine != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11007, R.drawable.vp_habits,
                            hobObj.cuisine?.label, cuisine, vp_obj, mVPListener)
                }
            }
            if (hobObj.dressstyle != null) {
                val dressStyle = hobObj.dressstyle?.value
                if (dressStyle != null && dressStyle.trim().isNotEmpty() && dressStyle != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11008, R.drawable.vp_dress_style,
                            hobObj.dressstyle?.label, dressStyle, vp_obj, mVPListener)
                }
            }
            if (hobObj.languages != null) {
                val languages = hobObj.languages?.value
                if (languages != null && languages.trim().isNotEmpty() && languages != "-") {
                    ConstructHobbiesField(activity, viewprofile, 11009, R.drawable.vp_language,
                            hobObj.languages?.label, languages, vp_obj, mVPListener)
                }
            }

        }
    }

    /**
     * Adds a single row of type 3007. That type has no request or add handling in constructView,
     * so the value is shown as given.
     */
    fun constructHoroscope(activity: Activity, value: String, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        constructView(activity, viewprofile, 3007, R.drawable.ic_horoscope, value, vp_obj, mVPListener)
    }

    /**
     * Adds the partner-preference rows of one section: type 1 basic, 2 religious, 3 professional,
     * 4 location, and 5 a single "looking for" row through constructView. Every ConstructPPView
     * row receives hideMatchIcon. Match icons therefore show only when the profile is not the
     * viewer's own and samegender is not 1.
     */
    fun constructPPView(activity: Activity, type: Int, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        val isOwnProfile = vp_obj.profiledet?.personalinfo?.ownprofile
        val personalinfoObj = vp_obj.profiledet?.personalinfo
        // checkSelf is 1 only when ownprofile is 1; null or any other value gives 0.
        val checkSelf = if (isOwnProfile != null && isOwnProfile == 1) 1 else 0
        // This local hides the isSamegender field and does not update it.
        val isSamegender = personalinfoObj?.samegender

        // Example: ownprofile 0 with samegender 1 gives hideMatchIcon 1, so no match icons are
        // drawn.
        val hideMatchIcon = if (checkSelf == 1 || (isSamegender != null && isSamegender == 1)) 1 else 0

        // Each call builds one section; a type outside 1 to 5 adds nothing.
        if (type == 1) {
            val basObj = vp_obj.profiledet?.memberpref?.basicpref
            if (basObj?.age != null) {
                ConstructPPView(activity, viewprofile, 6001,
                        basObj.age?.label, basObj.age?.value, vp_obj.profiledet?.partprefmatch?.age, hideMatchIcon, mVPListener)
            }
            if (basObj?.height != null) {
                ConstructPPView(activity, viewprofile, 6002,
                        basObj.height?.label, basObj.height?.value, vp_obj.profiledet?.partprefmatch?.height, hideMatchIcon, mVPListener)
            }
            if (basObj?.maritalstatus != null) {
                ConstructPPView(activity, viewprofile, 6003,
                        basObj.maritalstatus?.label, basObj.maritalstatus?.value, vp_obj.profiledet?.partprefmatch?.maritalstatus, hideMatchIcon, mVPListener)
            }
            if (basObj?.havechild != null) {
                ConstructPPView(activity, viewprofile, 6003,
                        basObj.havechild?.label, basObj.havechild?.value, vp_obj.profiledet?.partprefmatch?.havechild, hideMatchIcon, mVPListener)
            }
            if (basObj?.mothertongue != null) {
                ConstructPPView(activity, viewprofile, 6004, basObj.mothertongue?.label, basObj.mothertongue?.value, vp_obj.profiledet?.partprefmatch?.mothertongue, hideMatchIcon, mVPListener)
            }
            if (basObj?.physicalstatus != null) {
                ConstructPPView(activity, viewprofile, 6005, basObj.physicalstatus?.label, basObj.physicalstatus?.value, vp_obj.profiledet?.partprefmatch?.physicalstatus, hideMatchIcon, mVPListener)
            }
            if (basObj?.eatinghabits != null) {
                ConstructPPView(activity, viewprofile, 6006, basObj.eatinghabits?.label, basObj.eatinghabits?.value, vp_obj.profiledet?.partprefmatch?.eatinghabits, hideMatchIcon, mVPListener)
            }
            if (basObj?.drinkinghabits != null) {
                ConstructPPView(activity, viewprofile, 6007, basObj.drinkinghabits?.label, basObj.drinkinghabits?.value, vp_obj.profiledet?.partprefmatch?.drinkinghabits, hideMatchIcon, mVPListener)
            }
            if (basObj?.smokinghabits != null) {
                ConstructPPView(activity, viewprofile, 6008, basObj.smokinghabits?.label, basObj.smokinghabits?.value, vp_obj.profiledet?.partprefmatch?.smokinghabits, hideMatchIcon, mVPListener)
            }

        }
        if (type == 2) {
            val reliObj = vp_obj.profiledet?.memberpref?.religious
            if (reliObj?.religion != null) {
                ConstructPPView(activity, viewprofile, 7001, reliObj.religion?.label, reliObj.religion?.value, vp_obj.profiledet?.partprefmatch?.religion, hideMatchIcon, mVPListener)
            }
            if (reliObj?.caste != null) {
                ConstructPPView(activity, viewprofile, 7002, reliObj.caste?.label, reliObj.caste?.value, vp_obj.profiledet?.partprefmatch?.caste, hideMatchIcon, mVPListener)
            }
            if (reliObj?.subcaste != null) {
                ConstructPPView(activity, viewprofile, 7003, reliObj.subcaste?.label, reliObj.subcaste?.value, vp_obj.profiledet?.partprefmatch?.subcaste, hideMatchIcon, mVPListener)
            }
            if (reliObj?.gothra != null) {
                ConstructPPView(activity, viewprofile, 7004, reliObj.gothra?.label, reliObj.gothra?.value, vp_obj.profiledet?.partprefmatch?.gothra, hideMatchIcon, mVPListener)
            }
            if (reliObj?.star != null) {
                ConstructPPView(activity, viewprofile, 7005, reliObj.star?.label, reliObj.star?.value, vp_obj.profiledet?.partprefmatch?.star, hideMatchIcon, mVPListener)
            }
            if (reliObj?.manglik != null) {
                ConstructPPView(activity, viewprofile, 7006, reliObj.manglik?.label, reliObj.manglik?.value, vp_obj.profiledet?.partprefmatch?.manglik, hideMatchIcon, mVPListener)
            }
        }
        if (type == 3) {
            val proObj = vp_obj.profiledet?.memberpref?.professional

            if (proObj?.education != null) {
                ConstructPPView(activity, viewprofile, 8001, proObj.education?.label, proObj.education?.value, vp_obj.profiledet?.partprefmatch?.education, hideMatchIcon, mVPListener)
            }

            if (proObj?.employedin != null) {
                ConstructPPView(activity, viewprofile, 8004, proObj.employedin?.label, proObj.employedin?.value, vp_obj.profiledet?.partprefmatch?.employedin, hideMatchIcon, mVPListener)
            }

            if (proObj?.occupation != null) {
                ConstructPPView(activity, viewprofile, 8002, proObj.occupation?.label, proObj.occupation?.value, vp_obj.profiledet?.partprefmatch?.occupation, hideMatchIcon, mVPListener)
            }

            if (proObj?.annualincome != null) {
                ConstructPPView(activity, viewprofile, 8003, proObj.annualincome?.label, proObj.annualincome?.value, vp_obj.profiledet?.partprefmatch?.annualincome, hideMatchIcon, mVPListener)
            }
        }
        if (type == 4) {
            val locObj = vp_obj.profiledet?.memberpref?.location
            if (locObj?.country != null) {
                ConstructPPView(activity, viewprofile, 9001, locObj.country?.label, locObj.country?.value, vp_obj.profiledet?.partprefmatch?.country, hideMatchIcon, mVPListener)
            }

            if (locObj?.state != null) {
                ConstructPPView(activity, viewprofile, 9003, locObj.state?.label, locObj.state?.value, vp_obj.profiledet?.partprefmatch?.state, hideMatchIcon, mVPListener)
            }

            if (locObj?.city != null) {
                ConstructPPView(activity, viewprofile, 9002, locObj.city?.label, locObj.city?.value, vp_obj.profiledet?.partprefmatch?.city, hideMatchIcon, mVPListener)
            }

            if (locObj?.citizenship != null) {
                ConstructPPView(activity, viewprofile, 9004, locObj.citizenship?.label, locObj.citizenship?.value, vp_obj.profiledet?.partprefmatch?.citizenship, hideMatchIcon, mVPListener)
            }


        }

        if (type == 5) {
            val lookingForString = vp_obj.profiledet?.memberpref?.lookingfor?.value
            // Passed without the null or blank check the other sections use.
            constructView(activity, viewprofile, 10001, R.drawable.ic_aboutme_vec, lookingForString, vp_obj, mVPListener)
        }
    }

    /**
     * type 4 builds the employment section, 5 only the institution row (4005) and 6 only the
     * organisation row (4006). Those two types get the narrower text column in constructView.
     */
    fun constructProfessionalView(activity: Activity, type: Int, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        val profObj = vp_obj.profiledet?.professionalinfo
        if (type == 4) {
            val employedin = profObj?.employedin
            if (employedin != null && employedin.trim().isNotEmpty() && employedin.trim() != "-")
                constructView(activity, viewprofile, 4001, R.drawable.ic_employed, employedin, vp_obj, mVPListener)


            // Without an earns value, a row with empty text is still built when work is present
            // and is not "Not working" (any case), "Student" or the not-specified string. It
            // appears only if constructView replaces the text with the annual-income request
            // label.
            if (profObj?.earns != null) {
                constructView(activity, viewprofile, 4002, R.drawable.ic_earn, profObj.earns, vp_obj, mVPListener)
            } else {
                // trim with the <= ' ' predicate strips spaces and control characters; only the
                // first comparison ignores case.
                val daily6 = profObj?.work
                if (daily6 != null && !daily6.trim { it <= ' ' }.equals("Not working", ignoreCase = true) && daily6.trim { it <= ' ' } != "Student" && daily6.trim { it <= ' ' } != activity.resources.getString(R.string.tv_vp_not_specified)) {
                    constructView(activity, viewprofile, 4002, R.drawable.ic_earn, "", vp_obj, mVPListener)
                }
            }
            val institutionflag = profObj?.institutionflag
            // Institution and organisation are shown when their flag is 0 or
            // MemberTypeChecker.isMemberType("P") is true; a null flag does not equal 0.
            if ((institutionflag == 0 || MemberTypeChecker.isMemberType("P"))) {
                val studiedinstitu = profObj?.studiedinstitu
                if (studiedinstitu != null && studiedinstitu.trim().isNotEmpty() && studiedinstitu.trim() != "-")
                    constructView(activity, viewprofile, 4003, R.drawable.ic_edu, studiedinstitu, vp_obj, mVPListener)
            }
            val organisationflag = profObj?.organisationflag
            if ((organisationflag == 0 || MemberTypeChecker.isMemberType("P"))) {
                val workorganisation = profObj?.workorganisation
                if (workorganisation != null && workorganisation.trim().isNotEmpty() && workorganisation.trim() != "-")
                    constructView(activity, viewprofile, 4004, R.drawable.ic_occ, workorganisation, vp_obj, mVPListener)
            }
        }
        if (type == 5) {
            val studiedinstit = profObj?.studiedinstitu
            if (studiedinstit != null && studiedinstit.trim().isNotEmpty() && studiedinstit.trim() != "-")
                constructView(activity, viewprofile, 4005, R.drawable.ic_edu, studiedinstit, vp_obj, mVPListener)

        }
        if (type == 6) {
            val workorganisation = profObj?.workorganisation

            if (workorganisation != null && workorganisation.trim().isNotEmpty() && workorganisation.trim() != "-")
                constructView(activity, viewprofile, 4006, R.drawable.ic_occ, workorganisation, vp_obj, mVPListener)
        }
    }

    /**
     * Adds religious rows. Gothra and star/raasi (3004, 3006) are passed whenever non-null, so an
     * unspecified one can become a request link. Religion, caste, zodiac and manglik are skipped
     * when blank or "-". Manglik reuses type 3007, the same type constructHoroscope uses.
     */
    fun constructReligiousView(activity: Activity, horoFlag: String?, vp_obj: ViewprofileParserNew, viewprofile: TableLayout, mVPListener: VPRequestListener) {
        val relObj = vp_obj.profiledet?.religiousinfo
        val religion = relObj?.religion
        if (religion != null && religion.trim().isNotEmpty() && religion.trim() != "-")
            constructView(activity, viewprofile, 3001, R.drawable.ic_aboutfamily, religion, vp_obj, mVPListener)

        val casteSubcaste = relObj?.castesubcaste
        if (casteSubcaste != null && casteSubcaste.trim().isNotEmpty() && casteSubcaste.trim() != "-")
            constructView(activity, viewprofile, 3002, R.drawable.ic_religion, casteSubcaste, vp_obj, mVPListener)

        val gothra = relObj?.gothra
        if (gothra != null)
            constructView(activity, viewprofile, 3004, R.drawable.ic_caste, gothra, vp_obj, mVPListener)

        val starRaasi = relObj?.starraasi
        if (starRaasi != null)
            constructView(activity, viewprofile, 3006, R.drawable.ic_star, starRaasi, vp_obj, mVPListener)

        val zodiac = relObj?.zodiac
        if (zodiac != null && zodiac.trim().isNotEmpty() && zodiac.trim() != "-")
            constructView(activity, viewprofile, 3005, R.drawable.ic_zodiac, zodiac, vp_obj, mVPListener)


        val manglik = relObj?.manglik
        if (manglik != null && manglik.trim().isNotEmpty() && manglik.trim() != "-")
            constructView(activity, viewprofile, 3007, R.drawable.ic_dosam, manglik, vp_obj, mVPListener)


        // A horoFlag of "N" or "NA" adds an empty horoscope row (3009). It is shown only if
        // constructView gives it a request label.
        if ((horoFlag != null && horoFlag == "N") || horoFlag == "NA") {
            constructView(activity, viewprofile, 3009, R.drawable.ic_horoscope, "", vp_obj, mVPListener)
        }
    }

    /**
     * Returns the her string when the logged-in member's gender is "M", and the his string for any
     * other value, including null. It is declared as Any, so callers receive the String typed as
     * Any.
     */
    fun getGenderText(activity: Activity): Any {
        return if (AppState.getInstance().memberGender == "M") {
            activity.resources.getString(R.string.her)
        } else {
            activity.resources.getString(R.string.his)
        }
    }

    /**
     * Sets tvPerson to the request label for the row type. It switches to the requested label when
     * the matching requestinfo flag is the string "1"; for the horoscope it checks whether
     * skipprivacy.horoscopereqcomstatus is the integer 1. Flags come from vpNewObj and labels from
     * vp_obj, which are the same object when called from constructView. Types without a branch,
     * such as 5007, keep their current text, and nothing changes when vpNewObj has no requestinfo.
     */
    fun setRequsetDetail(type: Int, tvPerson: TextView, vp_obj: ViewprofileParserNew) {
        val requestinfo = vpNewObj?.profiledet?.requestinfo
        if (requestinfo != null) {
            if (type == 2001) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.eatinghabitsrequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.EATINGHABITSREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.eatinghabitsrequested
                    tvPerson.text = eating_Habits_req
                }
            }
            if (type == 2002) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.drinkinghabitsrequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.DRINKINGHABITSREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.drinkinghabitsrequested
                    tvPerson.text = eating_Habits_req
                }
            }
            if (type == 2003) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.smokinghabitsrequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.SMOKINGHABITSREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.smokinghabitsrequested
                    tvPerson.text = eating_Habits_req
                }
            }
            if (type == 3004) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.gothrarequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.GOTHRAREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.gothrarequested
                    tvPerson.text = eating_Habits_req
                }
            }
            if (type == 3006) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.starraasirequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.STARRAASIREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.starraasirequested
                    tvPerson.text = eating_Habits_req
                }
            }
            // The horoscope status comes from otherinfo.skipprivacy as an integer, not from
            // requestinfo.
            if (type == 3009) {
                val horo_Habits_req = vp_obj.profiledet?.commonlabel?.hororequest
                tvPerson.text = horo_Habits_req
                val horoscopeReqComStatus = vpNewObj?.profiledet?.otherinfo?.skipprivacy?.horoscopereqcomstatus
                if (horoscopeReqComStatus == 1) {
                    val horoscopereqcomstatus = vp_obj.profiledet?.commonlabel?.hororequested
                    tvPerson.text = horoscopereqcomstatus.toString()
                }
            }
            if (type == 4002) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.annualincomerequest
                tvPerson.text = eating_Habits_req
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.ANNUALINCOMEREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.annualincomerequested
                    tvPerson.text = eating_Habits_req
                }
            }
            if (type == 6002) {
                var ancestralorirequest = vp_obj.profiledet?.commonlabel?.ancestraloriginrequest
                tvPerson.text = ancestralorirequest
                ancestralorirequest = vpNewObj?.profiledet?.requestinfo?.ANCESTRALORIGINREQUEST
                if (ancestralorirequest == "1") {
                    ancestralorirequest = vp_obj.profiledet?.commonlabel?.ancestraloriginrequested
                    tvPerson.text = ancestralorirequest
                }
            }
            if (type == 6004) {
                var ancestralorirequest = vp_obj.profiledet?.commonlabel?.aboutfamilyrequest
                tvPerson.text = ancestralorirequest
                ancestralorirequest = vpNewObj?.profiledet?.requestinfo?.ABOUTFAMILYREQUEST
                if (ancestralorirequest == "1") {
                    ancestralorirequest = vp_obj.profiledet?.commonlabel?.aboutfamilyrequested
                    tvPerson.text = ancestralorirequest
                }
            }

        }
    }

    /**
     * Returns the request or requested label that setRequsetDetail would show, without touching
     * the view. It returns "" when vpNewObj has no requestinfo or the type has no branch; 3004 and
     * 3006 have none here. Each label goes through toString(), and Kotlin's toString() on null
     * gives the string "null", so a missing label comes back as "null".
     */
    fun setRequsetDetailget(type: Int, tvPerson: TextView, vp_obj: ViewprofileParserNew): String {
        // This local hides the SendRequestContent field, which is left unchanged.
        var SendRequestContent = ""
        val requestinfo = vpNewObj?.profiledet?.requestinfo
        if (requestinfo != null) {
            if (type == 2001) {
                val eating_Habits_req = vp_obj.profiledet?.commonlabel?.eatinghabitsrequest
                SendRequestContent = eating_Habits_req.toString()
                val eating_req = vpNewObj?.profiledet?.requestinfo?.EATINGHABITSREQUEST
                if (eating_req == "1") {
                    val eating_reqd = vp_obj.profiledet?.commonlabel?.eatinghabitsrequested
                    SendRequestContent = eating_reqd.toString()
                }
            }
            if (type == 2002) {
                val drinking_Habits_req = vp_obj.profiledet?.commonlabel?.drinkinghabitsrequest
                SendRequestContent = drinking_Habits_req.toString()
                val eating_req = vpNewObj?.profiledet?.requestinfo?.DRINKINGHABITSREQUEST
                if (eating_req == "1") {
                    val drinking_reqd = vp_obj.profiledet?.commonlabel?.drinkinghabitsrequested
                    SendRequestContent = drinking_reqd.toString()
                }
            }
            if (type == 2003) {
                var eating_Habits_req = vp_obj.profiledet?.commonlabel?.smokinghabitsrequest
                SendRequestContent = eating_Habits_req.toString()
                eating_Habits_req = vpNewObj?.profiledet?.requestinfo?.SMOKINGHABITSREQUEST
                if (eating_Habits_req == "1") {
                    eating_Habits_req = vp_obj.profiledet?.commonlabel?.smokinghabitsrequested
                    SendRequestContent = eating_Habits_req.toString()
                }
            }
            if (type == 3009) {
                val horo_Habits_req = vp_obj.profiledet?.commonlabel?.hororequest
                SendRequestContent = horo_Habits_req.toString()
                val horoscopereqcomstatus = vpNewObj?.profiledet?.otherinfo?.skipprivacy?.horoscopereqcomstatus
                if (horoscopereqcomstatus == 1) {
                    val horo_Habits_reqd = vp_obj.profiledet?.commonlabel?.hororequested
                    SendRequestContent = horo_Habits_reqd.toString()
                }
            }
            if (type == 4002) {
                val annualincome_req = vp_obj.profiledet?.commonlabel?.annualincomerequest
                SendRequestContent = annualincome_req.toString()
                val annualincomerequest = vpNewObj?.profiledet?.requestinfo?.ANNUALINCOMEREQUEST
                if (annualincomerequest == "1") {
                    val annualincome_reqd = vp_obj.profiledet?.commonlabel?.annualincomerequested
                    SendRequestContent = annualincome_reqd.toString()
                }
            }
            if (type == 6002) {
                val ancestralorirequest = vp_obj.profiledet?.commonlabel?.ancestraloriginrequest
                SendRequestContent = ancestralorirequest.toString()
                val ancestralOriginRequest = vpNewObj?.profiledet?.requestinfo?.ANCESTRALORIGINREQUEST
                if (ancestralOriginRequest == "1") {
                    val ancestralrequested = vp_obj.profiledet?.commonlabel?.ancestraloriginrequested
                    SendRequestContent = ancestralrequested.toString()
                }
            }
            if (type == 6004) {
                val aboutfamilyrequest = vp_obj.profiledet?.commonlabel?.aboutfamilyrequest
                SendRequestContent = aboutfamilyrequest.toString()
                val aboutFamilyRequest = vpNewObj?.profiledet?.requestinfo?.ABOUTFAMILYREQUEST
                if (aboutFamilyRequest == "1") {
                    val aboutfamilyrequested = vp_obj.profiledet?.commonlabel?.aboutfamilyrequested
                    SendRequestContent = aboutfamilyrequested.toString()
                }
            }
        }
        return SendRequestContent
    }

    /**
     * Sets the add label for 2001, 2002, 2003, 6002, 6004 and 3009, reading labels from vpNewObj
     * only. Other types, or a missing requestinfo, leave the text as it was.
     */
    fun setRequsetDetailnew(type: Int, tvPerson: TextView, vp_obj: ViewprofileParserNew, activity: Activity) {
        val requestinfo = vpNewObj?.profiledet?.requestinfo
        if (requestinfo != null) {
            if (type == 2001) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.addeatinghabits
            }
            if (type == 2002) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.adddrinkinghabits
            }
            if (type == 2003) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.addsmokinghabits
            }
            if (type == 6002) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.addancestralorigin
            }
            if (type == 6004) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.addaboutfamily
            }
            if (type == 3009) {
                tvPerson.text = vpNewObj?.profiledet?.commonlabel?.addhoroscope
            }
        }
    }

    companion object {

        /**
         * Public and mutable, so other code can replace or clear the shared instance; getInstance
         * creates a new one whenever it is null.
         */
        @JvmField var instance: ViewProfileUtilNew? = null
        /**
         * Synchronized lazy creation: every caller of getInstance shares one instance, and with it
         * the flags, counter and last profile.
         */
        @Synchronized
        fun getInstance(): ViewProfileUtilNew {
            if (instance == null)
                instance = ViewProfileUtilNew()
            return instance!!
        }

        /**
         * Expands the hobbies list. It sets is_hobbies_more, removes every view from the table and
         * rebuilds the hobbies with constructHobbies, which resets count. Any other views in the
         * same table are removed as well.
         */
        @JvmStatic
        fun onHobbiesViewMoreClick(vpun: ViewProfileUtilNew, layout: TableLayout, activity: Activity, vpObj: ViewprofileParserNew, listener: VPRequestListener, v: View) {
            // Set before the rebuild so that ConstructHobbiesField skips its collapse handling.
            vpun.is_hobbies_more = true
            layout.removeAllViews()
            vpun.constructHobbies(activity, 11, vpObj, layout, listener)
        }

        // The other "View More" listener (ViewProfileUtilClickListener, mode 1) expands the
        // hobbies table the same way.
        @JvmStatic
        fun onHobbiesViewMoreAltClick(vpun: ViewProfileUtilNew, layout: TableLayout, activity: Activity, vpObj: ViewprofileParserNew, listener: VPRequestListener, v: View) {
            onHobbiesViewMoreClick(vpun, layout, activity, vpObj, listener, v)
        }

        /**
         * Handles taps on request links. It proceeds only when the text contains the request
         * string and not the requested string. The row type selects the message and request code
         * stored on the instance, for example 3006 gives vp_profile_star_req and "5", and both go
         * to InvokeRequestDialog with the tapped view. For a type with no branch, the values left
         * by the previous tap are sent.
         */
        @JvmStatic
        fun onConstructViewRequestClick(tvPerson: TextView, activity: Activity, type: Int, vpun: ViewProfileUtilNew, listener: VPRequestListener, v: View) {
            // The decision comes from the text the view shows at tap time, not from the profile
            // data.
            val Value = tvPerson.text.toString()
            if (Value.contains(activity.resources.getString(R.string.request)) && !Value.contains(activity.resources.getString(R.string.requested))) {
                when (type) {
                    3004 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_gothram_req)
                        vpun.requestType = "4"
                    }
                    3006 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_star_req)
                        vpun.requestType = "5"
                    }
                    3009 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_horoscope_req)
                        vpun.requestType = "19"
                    }
                    4002 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_annual_req)
                        vpun.requestType = "9"
                    }
                    6002 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_ancesorigin_req)
                        vpun.requestType = "10"
                    }
                    6004 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.family_request_sent)
                        vpun.requestType = "11"
                    }
                    2001 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_eating_req)
                        vpun.requestType = "1"
                    }
                    2002 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_drinking_req)
                        vpun.requestType = "2"
                    }
                    2003 -> {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_smoking_req)
                        vpun.requestType = "3"
                    }
                }
                listener.InvokeRequestDialog(vpun.SendRequestContent, vpun.requestType, tvPerson)
            }
        }

        /**
         * Handles taps on add links built by constructView. It continues only when the text
         * contains "add" in any case or contains "Request". It then picks between the request
         * dialog and the add popup and fills the intent extras. Finally it gives the tapped view
         * to the host activity and starts the popup only while the text still contains "add".
         */
        private fun onConstructViewAddClick(tvPerson: TextView, type: Int, vpun: ViewProfileUtilNew, activity: Activity, listener: VPRequestListener, intent: Intent, lns_val_text: Int, vpObj: ViewprofileParserNew, value: String?, v: View) {
            // Lowercased copy for the "add" test; the "Request" tests use the original case.
            val txt_data = tvPerson.text.toString().lowercase()
            if (txt_data.contains("add") || tvPerson.text.toString()
                            .contains("Request") || tvPerson.text.toString()
                            .contains("Requested")) {
                // For 2001, a stored Eating answer of "1" opens the request dialog at once.
                // Otherwise, ADDREQUEST tells the popup which form to show: 3 for the eating row,
                // 2 drinking, 1 smoking, 6 ancestral origin.
                when (type) {
                    // The stored-preference defaults differ when nothing is saved: "0" for Eating
                    // and Drinking, "" for Smoking and "Y" for AncestralOrigin.
                    2001 -> if (PreferenceStore("RememberPassword").getString("Eating", "0") == "1") {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_eating_req)
                        vpun.requestType = "1"
                        listener.InvokeRequestDialog(vpun.SendRequestContent, vpun.requestType, tvPerson)
                    } else
                        intent.putExtra("ADDREQUEST", 3)
                    2002 -> if (PreferenceStore("RememberPassword").getString("Drinking", "0") == "1") {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_drinking_req)
                        vpun.requestType = "2"

                    } else
                        intent.putExtra("ADDREQUEST", 2)
                    2003 -> if (PreferenceStore("RememberPassword").getString("Smoking", "") == "1") {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_smoking_req)
                        vpun.requestType = "3"

                    } else
                        intent.putExtra("ADDREQUEST", 1)
                    6002 -> if (PreferenceStore("RememberPassword").getString("AncestralOrigin", "Y") == "Y") {
                        vpun.SendRequestContent = activity.resources.getString(R.string.vp_profile_ancesorigin_req)
                        vpun.requestType = "10"
                    } else
                        intent.putExtra("ADDREQUEST", 6)
                }
                // constructView only attaches this handler when lns_val_text is 1. From there the
                // last else is taken and the raw value is sent; the request-label lookup applies
                // only when a caller passes 0.
                if (!vpun.isSamegender && lns_val_text == 0) {
                    when (type) {
                        3004, 3006, 3009, 6002, 6004, 5007, 2002, 2003, 2001 -> {
                            val requestinfo = vpun.vpNewObj?.profiledet?.requestinfo

                            if (requestinfo != null) {
                                // 3004 and 3006 have no branch in setRequsetDetailget, so for them
                                // this sends an empty string.
                                intent.putExtra("ActualTextValue", vpun.setRequsetDetailget(type, tvPerson, vpObj))

                            } else {
                                intent.putExtra("ActualTextValue", value)

                            }
                        }
                        else -> intent.putExtra("ActualTextValue", value)
                    }

                } else
                    intent.putExtra("ActualTextValue", value)

                // The extras go on the one Intent built per row in constructView, so repeated taps
                // overwrite the same keys.
                intent.putExtra("FromPage", "ViewProfile")
                // Only these three host activity types receive the tapped view; any other host is
                // not told.
                when (activity) {
                    is ViewProfilePagerActivity -> activity.setTextView(tvPerson)
                    is ViewProfileActivity -> activity.setTextView(tvPerson)
                    is Daily6ViewprofileActivity -> activity.setTextView(tvPerson)
                }

                // Only add labels launch the popup. With request code 111, the result returns to
                // the host activity's onActivityResult. A "Request" text that reaches here without
                // "add" gets no popup.
                if (tvPerson.text.toString().lowercase().contains("add"))
                    activity.startActivityForResult(intent, 111)
            }
        }
    }
}
