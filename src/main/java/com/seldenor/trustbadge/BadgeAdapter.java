/*
 * Renders a RecyclerView list of trust badges, one row per TrustBadgePojo, with every row built
 * from the same data-bound layout. onBindViewHolder first resets each optional view of the
 * recycled row to a neutral look. It then dispatches on BADGETYPE to one of five bind methods,
 * most of which map string status codes ("0" to "5") onto text, tick or error icons, borders, top
 * margins and document buttons. Taps on document buttons and the location line go to the host's
 * BadgeItemClickListener as a document type plus a side or action. A "Change Id" link instead
 * edits the shared list in place and rebinds every row. The profile and professional branches also
 * read saved preferences on each bind.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.DataBindingInflater;
import com.seldenor.R;
import com.seldenor.databinding.TrustBadgeNotVerifiedLayBinding;
import com.seldenor.view.identitybadge.DialogManagerNew;
import com.seldenor.view.identitybadge.SelectCertificate;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import prefs.PreferenceStore;

/**
 * The adapter keeps the caller's ArrayList reference instead of copying it, so rows reflect
 * whatever the caller puts in that list. The "Change Id" link in the identity row also writes
 * straight back into it.
 */
public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private ArrayList<TrustBadgePojo> badgesList;
    private BadgeItemClickListener mBadgeItemClickListener;
    /**
     * These are the status codes found in the badge's *VERIFIED fields. They are final String
     * fields with literal values, so they count as compile-time constants and can serve as case
     * labels in the String switches below. A code outside these six matches no case, and that
     * switch then leaves the row as it stood before.
     */
    private final String BADGE_NOT_VERIFIED = "0", BADGE_VERIFIED = "1", BADGE_VERIFIED_ERROR = "2", BADGE_SINGLE_PAGE_VERIFIED = "3", BADGE_WAITING_FOR_VERIFY = "4", BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY = "5";


    /**
     * Stores all three arguments as given. The list and listener are used on every bind and click,
     * so neither may be null.
     */
    public BadgeAdapter(Context context, ArrayList<TrustBadgePojo> badgesList, BadgeItemClickListener mBadgeItemClickListener) {
        this.mContext = context;
        this.badgesList = badgesList;
        this.mBadgeItemClickListener = mBadgeItemClickListener;
    }


    /**
     * Wraps the data binding so the bind methods can reach every row view through one field
     * instead of calling findViewById.
     */
    public class VhTrustBadge extends RecyclerView.ViewHolder {
        private com.seldenor.databinding.TrustBadgeNotVerifiedLayBinding binding;

        public VhTrustBadge(@NonNull com.seldenor.databinding.TrustBadgeNotVerifiedLayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Identity badge initialization
    private void bindIdentityBadgeValues(VhTrustBadge vhTrustBadge, TrustBadgePojo badges, int position) {
        // Overall flow: a null, empty or "0" IDENTITYVERIFIED shows the "not verified" info text
        // and a choose-document button. Any other code sets the status line and icon in the
        // switch. The block at the end then decides what tvDoc1 shows and what tapping it does.
        vhTrustBadge.binding.titleBadge.setText(mContext.getString(R.string.identity_badge_title));
        vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_text));

        //Which document button to show: choose, upload or none
        int IDENTITY_BADGE_DEFAULT = 0, IDENTITY_BADGE_UPLOAD = 1, IDENTITY_BADGE_NONE = 2;
        // Starts at NONE, so only the cases that change it get a document button. Codes "1" and
        // "4" keep NONE and show no button.
        int identityBadgeShowOption = IDENTITY_BADGE_NONE;
        // Stays empty unless IDENTITYDOCUMENT matches a known type or the single-page-waiting case
        // sets it. It is only used as the button label in upload mode.
        String docName = "";

        // The null check has to come first, since equals is called on the same field afterwards.
        // The else branch handles null, "" and "0" alike.
        if (badges.IDENTITYVERIFIED != null && !badges.IDENTITYVERIFIED.equals("") && !badges.IDENTITYVERIFIED.equals(BADGE_NOT_VERIFIED)) {
            vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);

            // The match ignores case, so "PAN" or "Passport" also match. An unrecognised document
            // type leaves docName empty.
            if (badges.IDENTITYDOCUMENT != null && badges.IDENTITYDOCUMENT.equalsIgnoreCase("licence")) {
                docName = mContext.getString(R.string.driving_license);
            } else if (badges.IDENTITYDOCUMENT != null && badges.IDENTITYDOCUMENT.equalsIgnoreCase("pan")) {
                docName = mContext.getString(R.string.pan_card);
            } else if (badges.IDENTITYDOCUMENT != null && badges.IDENTITYDOCUMENT.equalsIgnoreCase("passport")) {
                docName = mContext.getString(R.string.passport);
            }

            vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);

            // Only codes "1" to "5" have cases. Each case sets its own status text, icon and
            // spacing on top of the reset done in onBindViewHolder.
            switch (badges.IDENTITYVERIFIED) {
                case BADGE_VERIFIED:
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_verified_desc));
                    vhTrustBadge.binding.tvContent1.setText(badges.IDENTITYSTATUS);
                    vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
                    // The cast assumes tvContent1Parent sits inside a LinearLayout; any other
                    // parent type throws ClassCastException here. The params object is edited and
                    // then set back so the new margin takes effect.
                    LinearLayout.LayoutParams badgeParenLayoutPrams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    // getDimension returns a float in pixels for the current density, and the int
                    // cast truncates it. For example, 42.7 becomes 42.
                    badgeParenLayoutPrams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(badgeParenLayoutPrams);
                    break;

                // Rejected: shows the error icon and a red border, then fills in three document
                // labels. identityBadgeShowOption becomes DEFAULT, so the block at the end runs
                // afterwards: it hides tvDoc2 and tvDoc3 again and relabels tvDoc1 with
                // choose_document.
                case BADGE_VERIFIED_ERROR:
                    vhTrustBadge.binding.tvContent1.setText(badges.IDENTITYSTATUS);
                    vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                    vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvDoc2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvDoc3.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.driving_license));
                    vhTrustBadge.binding.tvDoc2.setText(mContext.getString(R.string.pan_card));
                    vhTrustBadge.binding.tvDoc3.setText(mContext.getString(R.string.passport));
                    badgeParenLayoutPrams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    badgeParenLayoutPrams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(badgeParenLayoutPrams);
                    identityBadgeShowOption = IDENTITY_BADGE_DEFAULT;
                    break;

                // Single-page document verified: upload mode makes tvDoc1 show docName. Tapping it
                // asks the listener for the back side of a licence or passport.
                case BADGE_SINGLE_PAGE_VERIFIED:
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_verified_desc));
                    vhTrustBadge.binding.tvContent1.setText(badges.IDENTITYSTATUS);
                    vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    identityBadgeShowOption = IDENTITY_BADGE_UPLOAD;
                    break;

                // Waiting for verification: the status text and a tick show, the option stays
                // NONE, and no document button appears.
                case BADGE_WAITING_FOR_VERIFY:
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_wait_desc));
                    vhTrustBadge.binding.tvContent1.setText(badges.IDENTITYSTATUS);
                    vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    badgeParenLayoutPrams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    badgeParenLayoutPrams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(badgeParenLayoutPrams);
                    break;

                // Single-page document still waiting: shows an info line ending in a tappable
                // "Change Id" link. It also offers an upload button whose label is fixed to
                // "Upload Back Side".
                case BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY:
                    vhTrustBadge.binding.tvContent1.setText(badges.IDENTITYSTATUS);
                    vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                    // " - " has three characters, so the link starts just past them. For example,
                    // a 20-character resource string gives a 32-character changeId with start =
                    // 23. The span then covers 23 to 32, which is exactly "Change Id".
                    String changeId = mContext.getString(R.string.badge_doc_not_single_page_text) + " - Change Id";
                    int start = (mContext.getString(R.string.badge_doc_not_single_page_text).length() + 3);
                    SpannableString ss = new SpannableString(changeId);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // This uses the position captured at bind time and resets the badge to
                            // not verified. On the next bind the row takes the else branch above
                            // and offers choose-document again.
                            TrustBadgePojo singlePageUpdatedPojo = badgesList.get(position);
                            singlePageUpdatedPojo.IDENTITYDOCUMENT = "";
                            singlePageUpdatedPojo.IDENTITYVERIFIED = "0";
                            singlePageUpdatedPojo.IDENTITYSTATUS = "";
                            badgesList.set(position, singlePageUpdatedPojo);
                            // Rebinds every row, not only this one, so all rows refresh from the
                            // list.
                            notifyDataSetChanged();
                        }
                    };
                    // A flag value of 0 sets no SPAN_ flag, and the span covers only the trailing
                    // "Change Id".
                    ss.setSpan(clickableSpan, start, changeId.length(), 0);
                    // A ClickableSpan only receives taps when the TextView uses a
                    // LinkMovementMethod.
                    vhTrustBadge.binding.tvInfoText.setMovementMethod(LinkMovementMethod.getInstance());
                    vhTrustBadge.binding.tvInfoText.setText(ss, TextView.BufferType.SPANNABLE);
                    LinearLayout.LayoutParams doc = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvDoc1.getLayoutParams();
                    doc.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                    vhTrustBadge.binding.tvDoc1.setLayoutParams(doc);
                    doc = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    doc.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(doc);
                    // This label is a fixed English literal, not a string resource, so it is not
                    // translated.
                    docName = "Upload Back Side";
                    identityBadgeShowOption = IDENTITY_BADGE_UPLOAD;
                    break;

            }

        } else {
            // Covers null, "" and "0": the explanatory text plus the choose-document button set
            // below.
            vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvInfoText.setText(mContext.getString(R.string.badge_doc_not_verify_text));
            identityBadgeShowOption = IDENTITY_BADGE_DEFAULT;
        }

        // Applies the button choice. With NONE neither block runs, so tvDoc1 keeps the GONE state
        // from the reset in onBindViewHolder.
        if (identityBadgeShowOption == IDENTITY_BADGE_DEFAULT) {
            vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvDoc2.setVisibility(View.GONE);
            vhTrustBadge.binding.tvDoc3.setVisibility(View.GONE);
            vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.choose_document));
            vhTrustBadge.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the shared certificate-choice dialog. Whatever docType and side the
                    // user picks are passed through to the listener unchanged.
                    DialogManagerNew.Companion.getINSTANCE().chooseCertificate(mContext, new SelectCertificate() {
                        @Override
                        public void clickAction(@NotNull String docType, @NotNull String side) {
                            mBadgeItemClickListener.onBadgeItemClick(docType, side);
                        }
                    });
                }
            });
        } else if (identityBadgeShowOption == IDENTITY_BADGE_UPLOAD) {
            vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvDoc1.setText(docName);
            vhTrustBadge.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only licence and passport lead to a back-side request. For any other
                    // IDENTITYDOCUMENT, including "pan", the tap produces no listener call.
                    if (badges.IDENTITYDOCUMENT != null && badges.IDENTITYDOCUMENT.equalsIgnoreCase("licence")) {
                        mBadgeItemClickListener.onBadgeItemClick("licence", "back");
                    } else if (badges.IDENTITYDOCUMENT != null && badges.IDENTITYDOCUMENT.equalsIgnoreCase("passport")) {
                        mBadgeItemClickListener.onBadgeItemClick("passport", "back");
                    }
                }
            });
        }
    }    //Identity badge ends


    //Mobile Badge Initialization
    private void bindMobileBadgeValues(VhTrustBadge vhTrustBadge, TrustBadgePojo badge, int position) {
        // The mobile badge does not look at any status code: it is always drawn as verified, with
        // a tick, a green border and the verified mark.
        vhTrustBadge.binding.titleBadge.setText(mContext.getString(R.string.mobile_badge_title));
        vhTrustBadge.binding.titleDesc.setVisibility(View.GONE);
        vhTrustBadge.binding.tvInfoText.setVisibility(View.GONE);
        vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
        // An empty MOBILESTATUS falls back to the default verified text. isEmpty is called
        // directly, so the field must not be null.
        vhTrustBadge.binding.tvContent1.setText(badge.MOBILESTATUS.isEmpty() ? mContext.getString(R.string.mobile_badge_verified_content) : badge.MOBILESTATUS);
        vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
        vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
        LinearLayout.LayoutParams mobileLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
        mobileLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
        vhTrustBadge.binding.tvContent1Parent.setLayoutParams(mobileLayoutParams);
        vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
        vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
        vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
    }   //Mobile badge ends


    //Professional Badge Initialization
    private void bindProfessionBadgeValues(VhTrustBadge vhTrustBadge, TrustBadgePojo badge) {
        // The education state is applied first. For working users the salary state is applied
        // after it and can overwrite the title, the info text and both buttons. A combined check
        // at the end then overrides both when the two codes match.
        vhTrustBadge.binding.titleBadge.setText(mContext.getString(R.string.professional_badge_title));
        // The default salary button label. The education switch replaces it with
        // upload_salary_certifi when education is verified or waiting, and the salary switch reads
        // it afterwards.
        String salaryCertifi = mContext.getString(R.string.salary_slip);
        // A fresh store on the "RememberPassword" preferences is read on every bind, so a changed
        // occupation shows up on the next rebind.
        PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
        // The cast requires the stored value to be a String. A missing key yields "", which is not
        // one of the three ids, so the user counts as working.
        String occupationId = (String) preferenceStore.getValue("Occupationid", "");

        // A user counts as not working only when occupationId equals one of these three ids. In
        // that case the salary section below is skipped and education alone decides the badge.
        boolean isWorking = !(occupationId.equals("67") || occupationId.equals("72") || occupationId.equals("102"));
        vhTrustBadge.binding.titleDesc.setText(isWorking ? mContext.getString(R.string.professional_badge_desc) : mContext.getString(R.string.professional_badge_desc_not_working));
        // The info-text spacing is set up front so that every later branch that shows tvInfoText
        // uses it.
        LinearLayout.LayoutParams infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvInfoText.getLayoutParams();
        infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._22sdp), 0, 0);
        vhTrustBadge.binding.tvInfoText.setLayoutParams(infoLayoutParams);

        //Education verified check
        switch (badge.EDUCATIONVERIFIED) {
            // switch on a String throws NullPointerException for null, so EDUCATIONVERIFIED must
            // be set. "" and "0" share one branch, and codes "3", "5" and unknown values match no
            // case.
            case "":
            case BADGE_NOT_VERIFIED:
                vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.edu_certificate));
                vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                // Any salary code other than "0" picks the education-upload hint, and that
                // includes "". For example, SALARYSLIPVERIFIED "" gives
                // professional_edu_info_upload_text, while "0" gives professional_info_initial.
                vhTrustBadge.binding.tvInfoText.setText(!badge.SALARYSLIPVERIFIED.equals("0") ? mContext.getString(R.string.professional_edu_info_upload_text) : mContext.getString(R.string.professional_info_initial));
                // The tvDoc1 listener set at the end of this method replaces this one and sends
                // the same arguments.
                vhTrustBadge.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBadgeItemClickListener.onBadgeItemClick("education", "");
                    }
                });
                break;

            // Education verified. A working user still needs a salary document, so the badge is
            // prompted onward. A non-working user is done, so the border and verified mark appear
            // here.
            case BADGE_VERIFIED:
                vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_verify_edu_desc));
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent1.setText(badge.EDUCATIONSTATUS);
                vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);

                if (isWorking) {
                    vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvInfoText.setText(mContext.getString(R.string.professional_salary_info_upload_text));
                    // The salary switch reads this relabelled text when it fills tvDoc2.
                    salaryCertifi = mContext.getString(R.string.upload_salary_certifi);
                } else {
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
                }
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vhTrustBadge.binding.tvContent1Parent.setLayoutParams(infoLayoutParams);
                break;

            // Education rejected: error icon, red border and the education certificate button so
            // the user can upload again. The salary section may still change titleDesc afterwards.
            case BADGE_VERIFIED_ERROR:
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent1.setText(badge.EDUCATIONSTATUS);
                vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.edu_certificate));
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vhTrustBadge.binding.tvContent1Parent.setLayoutParams(infoLayoutParams);
                break;

            // Education waiting. As in the verified case, working users are pointed at the salary
            // upload. Non-working users get the green border but no verified mark.
            case BADGE_WAITING_FOR_VERIFY:
                vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_edu_desc));
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent1.setText(badge.EDUCATIONSTATUS);
                vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);

                if (isWorking) {
                    vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvInfoText.setText(mContext.getString(R.string.professional_salary_info_upload_text));
                    salaryCertifi = mContext.getString(R.string.upload_salary_certifi);
                } else {
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                }
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vhTrustBadge.binding.tvContent1Parent.setLayoutParams(infoLayoutParams);
                // Sets the spacing of tvDoc2 in advance for the salary button that the salary
                // switch may show.
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvDoc2.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vhTrustBadge.binding.tvDoc2.setLayoutParams(infoLayoutParams);
                break;
        }


        // Salary handling applies only to working users. It runs after the education switch, so
        // any titleDesc, tvInfoText or tvDoc1 it sets replaces the education values.
        if (isWorking) {
            //Salary verified check
            switch (badge.SALARYSLIPVERIFIED) {
                // No salary slip yet: tvDoc2 shows salaryCertifi, which reads
                // upload_salary_certifi when education is "1" or "4" and salary_slip otherwise.
                case "":
                case BADGE_NOT_VERIFIED:
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_desc));
                    vhTrustBadge.binding.tvDoc2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvDoc2.setText(salaryCertifi);
                    vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                    // The same pattern as the education hint, mirrored. Any education code other
                    // than "0", "" included, picks the salary-upload hint.
                    vhTrustBadge.binding.tvInfoText.setText(!badge.EDUCATIONVERIFIED.equals("0") ? mContext.getString(R.string.professional_salary_info_upload_text) : mContext.getString(R.string.professional_info_initial));
                    break;

                // Salary verified. A verified education changes the title. A "0" education brings
                // back the education upload button. Any other education code keeps what the
                // education switch set.
                case BADGE_VERIFIED:
                    if (badge.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                        vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_verify_salary_desc));
                    } else if (badge.EDUCATIONVERIFIED.equals(BADGE_NOT_VERIFIED)) {
                        vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.upload_edu_certifi));
                        vhTrustBadge.binding.tvInfoText.setText(mContext.getString(R.string.professional_edu_info_upload_text));
                    }
                    vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                    vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                    infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                    infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vhTrustBadge.binding.tvContent2Parent.setLayoutParams(infoLayoutParams);
                    break;

                // Salary rejected: error icon on the second status line and a red border, which
                // replaces any green border set by the education branch.
                case BADGE_VERIFIED_ERROR:
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_desc));
                    vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                    vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_error);
                    vhTrustBadge.binding.tvDoc2.setVisibility(View.VISIBLE);
                    // "4" and "1" are the literal values of BADGE_WAITING_FOR_VERIFY and
                    // BADGE_VERIFIED. Once education is in either state, the button asks for the
                    // salary certificate.
                    if (badge.EDUCATIONVERIFIED.equals("4") || badge.EDUCATIONVERIFIED.equals("1")) {
                        vhTrustBadge.binding.tvDoc2.setText(mContext.getString(R.string.upload_salary_certifi));
                    } else {
                        vhTrustBadge.binding.tvDoc2.setText(mContext.getString(R.string.salary_slip));
                    }
                    vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                    infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                    infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vhTrustBadge.binding.tvContent2Parent.setLayoutParams(infoLayoutParams);
                    break;

                // Salary waiting. The education conditions work as in the verified case. tvDoc1
                // also gets a 12sdp top margin for when the education button is shown.
                case BADGE_WAITING_FOR_VERIFY:
                    if (badge.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                        vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_salary_desc));
                    } else if (badge.EDUCATIONVERIFIED.equals(BADGE_NOT_VERIFIED)) {
                        vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvInfoText.setText(mContext.getString(R.string.professional_edu_info_upload_text));
                        vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.upload_edu_certifi));
                    }
                    vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                    vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                    infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                    infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vhTrustBadge.binding.tvContent2Parent.setLayoutParams(infoLayoutParams);
                    infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvDoc1.getLayoutParams();
                    infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                    vhTrustBadge.binding.tvDoc1.setLayoutParams(infoLayoutParams);
                    break;
            }

            // The two matching-state combinations override what both switches set. Both waiting
            // gives a joint "uploaded" title with two tick lines. Both verified also adds the
            // verified mark.
            if (badge.SALARYSLIPVERIFIED.equals(BADGE_WAITING_FOR_VERIFY) && badge.EDUCATIONVERIFIED.equals(BADGE_WAITING_FOR_VERIFY)) {
                vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_both_upload_desc));
                vhTrustBadge.binding.tvInfoText.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvInfoText.setVisibility(View.GONE);
                vhTrustBadge.binding.tvContent1.setText(badge.EDUCATIONSTATUS);
                vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvInfoText.setVisibility(View.GONE);
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                vhTrustBadge.binding.tvContent1Parent.setLayoutParams(infoLayoutParams);
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vhTrustBadge.binding.tvContent2Parent.setLayoutParams(infoLayoutParams);
            } else if (badge.SALARYSLIPVERIFIED.equals(BADGE_VERIFIED) && badge.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_verified_desc));
                vhTrustBadge.binding.tvInfoText.setVisibility(View.GONE);
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent1.setText(badge.EDUCATIONSTATUS);
                vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContent2.setText(badge.SALARYSLIPSTATUS);
                vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                vhTrustBadge.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
                vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                vhTrustBadge.binding.tvContent1Parent.setLayoutParams(infoLayoutParams);
                infoLayoutParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                infoLayoutParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vhTrustBadge.binding.tvContent2Parent.setLayoutParams(infoLayoutParams);
            }
        }

        // These listeners are set whatever the state, so a visible tvDoc1 always asks for
        // "education" and a visible tvDoc2 for "salaryslip". Buttons left GONE get no taps.
        vhTrustBadge.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBadgeItemClickListener.onBadgeItemClick("education", "");
            }
        });

        vhTrustBadge.binding.tvDoc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBadgeItemClickListener.onBadgeItemClick("salaryslip", "");
            }
        });
    }  //Professional badge ends


    //Profile Badge Initialization
    private void bindProfileBadgeValues(VhTrustBadge vhTrustBadge, TrustBadgePojo badge) {
        // tvDoc3 is shown up front. The verified, waiting and rejected branches then hide it or
        // relabel it.
        vhTrustBadge.binding.tvDoc3.setVisibility(View.VISIBLE);
        vhTrustBadge.binding.titleBadge.setText(mContext.getString(R.string.profile_badge_title));

        // Read on each bind, so changes to the photo or country take effect on the next rebind.
        PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");

        // With a default of null, a missing key counts as no photo. A photo counts as available
        // unless the value is null, "" or "N" in any case.
        String availablePhoto = (String) preferenceStore.getValue("Photo_available", null);
        boolean isPhotoAvailable = availablePhoto != null && !availablePhoto.equals("") && !availablePhoto.equalsIgnoreCase("N");

        if (isPhotoAvailable) {
            // isNRI is true for every value other than "98", including the empty default. It picks
            // the _nri variants of the description texts.
            boolean isNRI = !((String) preferenceStore.fetchValue("PI_country_key", "")).equalsIgnoreCase("98");

            // The same pattern as the identity badge: null, "" and "0" go to the not-verified else
            // branch below. Codes "3" and "5" match no case in the switch.
            if (badge.PROFILEVERIFIED != null && !badge.PROFILEVERIFIED.equals("") && !badge.PROFILEVERIFIED.equals(BADGE_NOT_VERIFIED)) {
                vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                switch (badge.PROFILEVERIFIED) {
                    case BADGE_VERIFIED:
                        vhTrustBadge.binding.tvDoc3.setVisibility(View.GONE);
                        vhTrustBadge.binding.titleDesc.setText(isNRI ? mContext.getString(R.string.profile_badge_verified_desc_nri) : mContext.getString(R.string.profile_badge_verified_desc));
                        vhTrustBadge.binding.tvContent1.setText(badge.PROFILESTATUS);
                        vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                        vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                        vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams profilParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                        profilParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                        vhTrustBadge.binding.tvContent1Parent.setLayoutParams(profilParams);
                        // Adds a second tick line only when a location status exists. isEmpty is
                        // called directly, so LOCATIONSTATUS must not be null.
                        if (!badge.LOCATIONSTATUS.isEmpty()) {
                            vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                            vhTrustBadge.binding.tvContent2.setText(badge.LOCATIONSTATUS);
                            vhTrustBadge.binding.tvContentImg2.setVisibility(View.VISIBLE);
                            vhTrustBadge.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                            profilParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                            profilParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                            vhTrustBadge.binding.tvContent2Parent.setLayoutParams(profilParams);
                        }
                        break;
                    // Rejected: tvDoc3 stays visible from the top of the method and is relabelled
                    // as the selfie button, which asks the listener for "selfie".
                    case BADGE_VERIFIED_ERROR:
                        vhTrustBadge.binding.titleDesc.setText(isNRI ? mContext.getString(R.string.profile_badge_desc_nri) : mContext.getString(R.string.profile_badge_desc));
                        vhTrustBadge.binding.tvContent1.setText(badge.PROFILESTATUS);
                        vhTrustBadge.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));
                        vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                        vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                        profilParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                        profilParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                        vhTrustBadge.binding.tvContent1Parent.setLayoutParams(profilParams);
                        vhTrustBadge.binding.tvDoc3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBadgeItemClickListener.onBadgeItemClick("selfie", "");
                            }
                        });
                        break;
                    // Waiting: tvDoc3 is hidden, since a selfie has already been submitted.
                    case BADGE_WAITING_FOR_VERIFY:
                        vhTrustBadge.binding.tvDoc3.setVisibility(View.GONE);
                        vhTrustBadge.binding.titleDesc.setText(isNRI ? mContext.getString(R.string.profile_badge_desc_nri) : mContext.getString(R.string.profile_badge_desc));
                        vhTrustBadge.binding.tvContent1.setText(badge.PROFILESTATUS);
                        vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                        vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                        profilParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                        profilParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
                        vhTrustBadge.binding.tvContent1Parent.setLayoutParams(profilParams);
                        break;
                }
            } else {
                if (isNRI) {
                    // The country name comes from a PreferenceStore created with no name, unlike
                    // the "RememberPassword" store used elsewhere in this class. A missing value
                    // gives "".
                    String countryName = (String) new PreferenceStore().getValue("CountrySelected", "");
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc_nri));
                    vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.tvContent2.setVisibility(View.VISIBLE);
                    // The country name fills the format argument of the resource string.
                    vhTrustBadge.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_not_verified_nri, countryName));
                    // This and the light typeface differ from the defaults, and onBindViewHolder
                    // resets both to _14sp and the regular font so they do not carry over to other
                    // rows.
                    vhTrustBadge.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));
                    vhTrustBadge.binding.tvContent1.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    vhTrustBadge.binding.tvContent2.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    vhTrustBadge.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));
                    LinearLayout.LayoutParams prfilLayParams1 = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    prfilLayParams1.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                    LinearLayout.LayoutParams prfilLayParams2 = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
                    prfilLayParams2.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._9sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(prfilLayParams1);
                    vhTrustBadge.binding.tvContent2Parent.setLayoutParams(prfilLayParams2);

                    // The second line acts as an "edit country" link and calls back to the host.
                    vhTrustBadge.binding.tvContent2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBadgeItemClickListener.onEditLocationClick();
                        }
                    });

                    // The resource text must contain the literal "[icon]". If it does not, indexOf
                    // returns -1 and setSpan throws IndexOutOfBoundsException.
                    String toDrawIcon = mContext.getString(R.string.profile_badge_edit_country_nri, countryName);
                    int scrLength = toDrawIcon.indexOf("[icon]");
                    SpannableString ss = new SpannableString(toDrawIcon);
                    Drawable d = mContext.getResources().getDrawable(R.drawable.arrow_right_gray);
                    // An ImageSpan draws its drawable inside the drawable's bounds, which start
                    // empty. Setting them to the intrinsic size makes the arrow show at its
                    // natural size.
                    d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);
                    // scrLength + 6 spans exactly the six characters of "[icon]", which the arrow
                    // image replaces. For example, for "Edit [icon]" indexOf gives 5 and the span
                    // covers 5 to 11.
                    ss.setSpan(span, scrLength, scrLength + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vhTrustBadge.binding.tvContent2.setText(ss);
                    vhTrustBadge.binding.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));

                } else {
                    vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
                    vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc));
                    vhTrustBadge.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_not_verified_text));
                    vhTrustBadge.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));
                    vhTrustBadge.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));
                    vhTrustBadge.binding.tvContent1.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    LinearLayout.LayoutParams prfilLayParams1 = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
                    prfilLayParams1.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                    vhTrustBadge.binding.tvContent1Parent.setLayoutParams(prfilLayParams1);
                }

                // The selfie action is shared by the NRI and non-NRI not-verified layouts, since
                // both label tvDoc3 as the selfie button.
                vhTrustBadge.binding.tvDoc3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBadgeItemClickListener.onBadgeItemClick("selfie", "");
                    }
                });
            }
        } else {
            // No profile photo: the badge asks the user to add one, and tvDoc3 calls
            // onAddPhotoClick instead of asking for a selfie.
            vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc));
            vhTrustBadge.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_add_photo_text));
            vhTrustBadge.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_add_profile_pic));

            vhTrustBadge.binding.tvDoc3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBadgeItemClickListener.onAddPhotoClick();
                }
            });
        }
    }      //Profile badge ends


    //Social Badge Initialization
    private void bindSocialBadgeValues(VhTrustBadge vhTrustBadge, TrustBadgePojo badge, int position) {
        // FACEBOOKVERIFIED counts as linked only when it equals "1". null, "" and every other code
        // take the not-linked branch.
        vhTrustBadge.binding.titleBadge.setText(mContext.getString(R.string.social_badge_title));

        boolean isLinked = false;
        if (badge.FACEBOOKVERIFIED != null && badge.FACEBOOKVERIFIED.equals("1")) {
            isLinked = true;
        }

        // Linked: the Facebook button is hidden and the status text shows with a tick, a green
        // border and the verified mark.
        if (isLinked) {
            vhTrustBadge.binding.tvDoc1.setVisibility(View.GONE);
            vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.social_linked));
            vhTrustBadge.binding.tvContentImg1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
            vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvContent1.setText(badge.FACEBOOKSTATUS);
            vhTrustBadge.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
            vhTrustBadge.binding.ivVerified.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams socilParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
            socilParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
            vhTrustBadge.binding.tvContent1Parent.setLayoutParams(socilParams);
        } else {
            // Not linked: shows the explanatory text and a Facebook button.
            vhTrustBadge.binding.titleDesc.setText(mContext.getString(R.string.social_badge_desc));
            vhTrustBadge.binding.tvContent1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvContent1.setText(mContext.getString(R.string.social_badge_not_verified_text));
            vhTrustBadge.binding.tvDoc1.setVisibility(View.VISIBLE);
            vhTrustBadge.binding.tvDoc1.setText(mContext.getString(R.string.facebook));
        }
    }

    @Override
    public int getItemCount() {
        // The size is read on every call, so the list must not be null.
        return badgesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder returns only VhTrustBadge.
        VhTrustBadge vhTrustBadge = (VhTrustBadge) holder;
        //Reset all the views, then set the values based on the badge state
        vhTrustBadge.binding.tvContent1.setVisibility(View.GONE);
        vhTrustBadge.binding.tvContent2.setVisibility(View.GONE);
        vhTrustBadge.binding.tvContentImg1.setVisibility(View.GONE);
        vhTrustBadge.binding.tvContentImg2.setVisibility(View.GONE);
        vhTrustBadge.binding.tvDoc1.setVisibility(View.GONE);
        vhTrustBadge.binding.tvDoc2.setVisibility(View.GONE);
        vhTrustBadge.binding.tvDoc3.setVisibility(View.GONE);
        vhTrustBadge.binding.tvInfoText.setVisibility(View.GONE);
        vhTrustBadge.binding.ivVerified.setVisibility(View.GONE);
        // The typeface and size resets undo the light font and _12sp size that the profile
        // branches set, so a recycled row does not keep them.
        vhTrustBadge.binding.tvContent1.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        vhTrustBadge.binding.tvContent2.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        vhTrustBadge.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._14sp));
        vhTrustBadge.binding.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._14sp));
        // The top margins of 20 and 7 are raw pixel counts, not dimension resources, so they do
        // not scale with screen density. The bind methods replace them in most states.
        LinearLayout.LayoutParams badgeParenLayoutPrams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent1Parent.getLayoutParams();
        int pixels = 20;
        badgeParenLayoutPrams.setMargins(0, pixels, 0, 0);
        LinearLayout.LayoutParams badgeParenLayoutPrams2 = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvContent2Parent.getLayoutParams();
        badgeParenLayoutPrams2.setMargins(0, 7, 0, 0);
        LinearLayout.LayoutParams displayParams = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvDoc1.getLayoutParams();
        displayParams.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._3sdp), 0, 0);
        LinearLayout.LayoutParams tvDocLayParams2 = (LinearLayout.LayoutParams) vhTrustBadge.binding.tvDoc2.getLayoutParams();
        tvDocLayParams2.setMargins((int) mContext.getResources().getDimension(R.dimen._3sdp), (int) mContext.getResources().getDimension(R.dimen._3sdp), 0, 0);
        // The edited params are set back on the views so the reset margins take effect before any
        // bind method changes them again.
        vhTrustBadge.binding.tvContent1Parent.setLayoutParams(badgeParenLayoutPrams);
        vhTrustBadge.binding.tvContent2Parent.setLayoutParams(badgeParenLayoutPrams2);
        vhTrustBadge.binding.tvDoc1.setLayoutParams(displayParams);
        vhTrustBadge.binding.tvDoc2.setLayoutParams(tvDocLayParams2);
        // Clears the green or red border drawable a previous badge left on the recycled row.
        vhTrustBadge.binding.badgeRowParent.setBackgroundColor(Color.TRANSPARENT);
        // Clearing every listener keeps a recycled row from firing the previous badge's action.
        // Each bind method attaches only the listeners it needs.
        vhTrustBadge.binding.tvDoc1.setOnClickListener(null);
        vhTrustBadge.binding.tvDoc2.setOnClickListener(null);
        vhTrustBadge.binding.tvDoc3.setOnClickListener(null);
        vhTrustBadge.binding.tvContent2.setOnClickListener(null);
        // titleDesc is shown again because the mobile badge hides it.
        vhTrustBadge.binding.titleDesc.setVisibility(View.VISIBLE);

        //Marquee effect for the second document button
        vhTrustBadge.binding.tvDoc2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        vhTrustBadge.binding.tvDoc2.setSingleLine(true);
        // A marquee only scrolls while the view is selected and single-line. With a repeat limit
        // of 3, a label wider than the button scrolls three times and then stops.
        vhTrustBadge.binding.tvDoc2.setMarqueeRepeatLimit(3);
        vhTrustBadge.binding.tvDoc2.setSelected(true);

        // BADGETYPE values 1 to 5 each select one bind method. Any other value runs no bind
        // method, so the row keeps only the reset state.
        TrustBadgePojo badges = badgesList.get(position);
        switch (badges.BADGETYPE) {
            case 1:
                bindIdentityBadgeValues(vhTrustBadge, badges, position);
                break;

            case 2:
                bindProfileBadgeValues(vhTrustBadge, badges);
                break;

            case 3:
                bindProfessionBadgeValues(vhTrustBadge, badges);
                break;

            case 4:
                bindSocialBadgeValues(vhTrustBadge, badges, position);
                break;

            case 5:
                bindMobileBadgeValues(vhTrustBadge, badges, position);
                break;
        }
    }

    /**
     * viewType is not used: every row is inflated from the same layout through
     * DataBindingInflater, and the result is cast to that layout's binding class.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VhTrustBadge((TrustBadgeNotVerifiedLayBinding) DataBindingInflater.inflateBinding(parent, R.layout.trust_badge_not_verified_lay, parent, false));
    }

    /**
     * The host's callbacks. onBadgeItemClick receives "licence", "passport", "education",
     * "salaryslip", "selfie" or a dialog-chosen docType as type. Its action is "back", "" or the
     * side chosen in the dialog.
     */
    public interface BadgeItemClickListener {
        void onBadgeItemClick(String type, String action);

        void onEditLocationClick();

        void onAddPhotoClick();
    }
}
