/*
 * Shows a full-screen promotion popup for one member, chosen by the PROMO_TYPE extra, and sends
 * the user to the upgrade screen when its action button is pressed. onCreate reads the intent
 * extras and sets which icon and image panels are visible. For three of the promo types it also
 * reads earlier image strings saved in PreferenceStore under the promo type plus the member ID,
 * and it then clears those keys. constructPage needs the fields that onCreate fills: it builds the
 * ContextualData bound to the layout, the analytics label and the source code. openPayment then
 * reuses the bitmap and source for the upgrade intent.
 */
package com.seldenor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.ContextualPromoPopupBinding;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;

import java.io.ByteArrayOutputStream;

import prefs.PreferenceStore;

public class ContextualPromotions extends BaseExtendActivity {
    private ContextualPromoPopupBinding binding;
    /**
     * Selects both the panel layout in onCreate and the switch branch in constructPage, so both
     * must stay in step for a new type.
     */
    private String PromoType;
    private String MemberName;
    /**
     * Subject pronoun string chosen in constructPage, used in the bottom lines of the SHORTLIST
     * and SHARE_CONTEXT texts.
     */
    private String he_she;
    private String MemberPhone;
    /**
     * Holds an object pronoun resource string, not a gender code; it is filled in constructPage
     * and formatted into several bottom texts.
     */
    private String Gender;
    /**
     * Earlier image strings read from preferences; bmpold1 and bmpold2 are only filled for SHORT4,
     * and all three stay null when nothing was stored.
     */
    private String bmpold;
    private String bmpold1;
    private String bmpold2;
    private LinearLayout icn_double;
    private FrameLayout view_double,view_double1;
    private FrameLayout view_others;
    private ImageView icn_others,icn_one,icn_two;
    /**
     * Per-promo code string set in constructPage and forwarded to UpgradeMain as the "source"
     * extra.
     */
    private String source;
    /**
     * Member photo from the intent, or a placeholder avatar set in constructPage; openPayment
     * compresses it into the upgrade intent.
     */
    private Bitmap bmp;

    @Override
    public void onBackPressed() {
        // Closes the popup with a left-slide transition instead of the default back animation.
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because window features cannot be
        // requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contextual_promo_popup);
        binding.setAction(this);
        Intent intent = getIntent();
        PromoType = intent.getStringExtra("PROMO_TYPE");
        MemberName = intent.getStringExtra("MEMBER_NAME");
        // Uses getParcelable, so a missing extra gives null here; constructPage replaces a null
        // with a placeholder avatar.
        bmp = getIntent().getExtras().getParcelable("imagebitmap");
        MemberPhone = intent.getStringExtra("MEMBER_MOBILE");
        // A null or empty phone is replaced by a masked sample number, so the EVERYEIREMIND text
        // always has something to format.
        if (MemberPhone == null || (MemberPhone != null && MemberPhone.equals(""))) {
            MemberPhone = "+91 9876XXXXXX";
        }

        icn_others = (ImageView)findViewById(R.id.icn_others);
        icn_one = (ImageView)findViewById(R.id.icn_mem3);
        icn_two = (ImageView)findViewById(R.id.icn_mem4);
        icn_double = (LinearLayout) findViewById(R.id.two_images);
        view_double =(FrameLayout)findViewById(R.id.recent_wvmp_view);
        view_double1 =(FrameLayout)findViewById(R.id.recent_wvmp_view1);
        view_others = (FrameLayout)findViewById(R.id.other_view);

        // Three types use the two-image panel: SHORT4 shows the side icons and recent_wvmp_view,
        // while WVMYPEI and RCNTVW hide the icons and show recent_wvmp_view1.
        if(PromoType.equals("WVMYPEI") || PromoType.equals("RCNTVW") || PromoType.equals("SHORT4") ) {

            icn_others.setVisibility(View.GONE);
            icn_double.setVisibility(View.VISIBLE);
            view_others.setVisibility(View.GONE);

            if(PromoType.equals("SHORT4")){
                icn_one.setVisibility(View.VISIBLE);
                icn_two.setVisibility(View.VISIBLE);
                view_double1.setVisibility(View.GONE);
                view_double.setVisibility(View.VISIBLE);
            }else{
                icn_one.setVisibility(View.GONE);
                icn_two.setVisibility(View.GONE);
                view_double.setVisibility(View.GONE);
                view_double1.setVisibility(View.VISIBLE);
            }

            // Keys combine type, a fixed suffix and the member ID; for example, type RCNTVW gives
            // "RCNTVW_OLDIMAGE_" followed by the ID.
            String serializedObject = new PreferenceStore().getString(PromoType + "_OLDIMAGE_"+ AppState.getInstance().getMemberMatriID(), "");
            if(PromoType.equals("SHORT4")){
                String serializedObject1 = new PreferenceStore().getString(PromoType + "_OLDIMAGE1_"+ AppState.getInstance().getMemberMatriID(), "");
                String serializedObject2 = new PreferenceStore().getString(PromoType + "_OLDIMAGE2_"+ AppState.getInstance().getMemberMatriID(), "");
                // An empty stored string leaves the field unset, so ContextualData receives null
                // for that slot rather than "".
                if (!serializedObject1.equals("")) {
                    bmpold1 = serializedObject1;
                }
                if (!serializedObject2.equals("")) {
                    bmpold2 = serializedObject2;
                }
            } else{
                bmpold1 = null;
                bmpold2 = null;
            }

            if (!serializedObject.equals("")) {
                bmpold = serializedObject;
            }
        } else{
            icn_others.setVisibility(View.VISIBLE);
            icn_double.setVisibility(View.GONE);
            view_double.setVisibility(View.GONE);
            view_double1.setVisibility(View.GONE);
            view_others.setVisibility(View.VISIBLE);
            icn_one.setVisibility(View.GONE);
            icn_two.setVisibility(View.GONE);
            // Other types use the single-icon panel and get no earlier images.
            bmpold = null;
            bmpold1 = null;
            bmpold2 = null;
        }
        // All three keys are blanked right after reading, for every promo type, so a saved image
        // appears in at most one popup.
        new PreferenceStore().putString(PromoType + "_OLDIMAGE_"+ AppState.getInstance().getMemberMatriID(), "");
        new PreferenceStore().putString(PromoType + "_OLDIMAGE1_"+ AppState.getInstance().getMemberMatriID(), "");
        new PreferenceStore().putString(PromoType + "_OLDIMAGE2_"+ AppState.getInstance().getMemberMatriID(), "");

        constructPage();
        // size the window to the measured height of the content
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                try {
                    int contentHeight = binding.getRoot().getMeasuredHeight();
                    WindowManager.LayoutParams windowAttributes = getWindow().getAttributes();
                    windowAttributes.height = contentHeight;
                    getWindow().setAttributes(windowAttributes);
                } catch (Exception e) {

                }
            }
        });

    }

    private void constructPage(){

        // If the check is true, the "her"/"she" strings are used, otherwise "him"/"he".
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            Gender = getResources().getString(R.string.her);
            he_she = getResources().getString(R.string.she);
        } else {
            Gender = getResources().getString(R.string.him);
            he_she = getResources().getString(R.string.he);
        }
        ContextualData contextObj;
        try {

            // Without a passed photo, a placeholder avatar is decoded: the female one when the
            // logged-in member's gender is "M", otherwise the male one.
            if(bmp == null){
                if (AppState.getInstance().getMemberGender().equals("M")) {

                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_f_75x75_avatar); //Placeholder avatar

                } else {
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_m_75x75_avatar); //Placeholder avatar
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Each case builds the popup data from an icon, the photo and earlier image, top and
        // bottom texts and a button label. It binds the data, sets the analytics label and sets
        // the source code. A type with no case binds nothing and leaves source null.
        switch (PromoType) {
            case "EVERYEIREMIND":
                contextObj= new ContextualData(
                        R.drawable.contextual_waiting_response,
                        bmp,bmpold,
                        String.format(getResources().getString(R.string.contextual_sendreminder), MemberName),
                        String.format(getResources().getString(R.string.contextual_sendreminderbottom), Gender, MemberPhone),
                        getResources().getString(R.string.contextual_viewphone_btn)
                );

                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EIRem";
                source = "59";
                break;
            case "REQUEST2":
                contextObj= new ContextualData(
                        R.drawable.contextual_multiple_request,
                        bmp,bmpold,
                        getResources().getString(R.string.contextual_tworeqtop),
                        String.format(getResources().getString(R.string.contextual_request), Gender),
                        getResources().getString(R.string.contextual_contact_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-2ndReq";
                source = "60";
                break;
            case "IDEI":
                contextObj= new ContextualData(
                        R.drawable.contextual_double_tick,
                        bmp,bmpold,
                        String.format(getResources().getString(R.string.contextual_ideitop), MemberName),
                        getResources().getString(R.string.contextual_idshortlistbottom),
                        getResources().getString(R.string.contextual_contactnw_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EI-ID-Search";
                source = "64";
                break;
            case "WVMYPEI":
                contextObj= new ContextualData(
                        R.drawable.contextual_double_tick,
                        bmp,bmpold,
                        getResources().getString(R.string.contextual_wvmpeitop),
                        getResources().getString(R.string.contextual_wvmpeibottom),
                        getResources().getString(R.string.contextual_contact_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo4-WVMP";
                source = "62";
                break;
            case "RCNTVW":
                contextObj= new ContextualData(
                        R.drawable.contextual_double_tick,
                        bmp,bmpold,
                        getResources().getString(R.string.contextual_recenteitop),
                        getResources().getString(R.string.contextual_recenteibottom),
                        getResources().getString(R.string.contextual_contact_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-RecentlyViewedEI";
                source = "63";
                break;
            case "IDEI_SHORT":
                contextObj= new ContextualData(
                        R.drawable.contextual_double_tick,
                        bmp,bmpold,
                        String.format(getResources().getString(R.string.contextual_idshortlisttop), MemberName),
                        getResources().getString(R.string.contextual_idshortlistbottom),
                        getResources().getString(R.string.contextual_contactnw_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-SHLT-ID-Search";
                source = "65";
                break;
            case "SHORTLIST":
                // SHORTLIST has three top texts. If the flag is 1 and the stored template is
                // non-blank, the template is used with ##NAME## replaced; for example, "Contact
                // ##NAME## now" with MemberName "A" gives "Contact A now". If the flag is 1 but
                // the template is blank, the "consider" string is used, and otherwise the regular
                // shortlist string.
                if(AppState.getInstance().vpEIExpFlag == 1){
                    if(!(AppState.getInstance().contextualEIShortlist == null || AppState.getInstance().contextualEIShortlist.trim().equals(""))){
                        contextObj = new ContextualData(
                                R.drawable.contextual_shortlist_star,
                                bmp,bmpold,
                                AppState.getInstance().contextualEIShortlist.replace("##NAME##", MemberName),
                                String.format(getResources().getString(R.string.contextual_smeibottom), he_she, Gender),
                                getResources().getString(R.string.contextual_contactnw_btn)
                        );
                    }else {
                        contextObj = new ContextualData(
                                R.drawable.contextual_shortlist_star,
                                bmp,bmpold,
                                String.format(getResources().getString(R.string.contextual_smconsidertop), MemberName),
                                String.format(getResources().getString(R.string.contextual_smeibottom), he_she, Gender),
                                getResources().getString(R.string.contextual_contactnw_btn)
                        );
                    }
                }else{
                    contextObj= new ContextualData(
                            R.drawable.contextual_shortlist_star,
                            bmp,bmpold,
                            String.format(getResources().getString(R.string.contextual_smeitop), MemberName),
                            String.format(getResources().getString(R.string.contextual_smeibottom), he_she, Gender),
                            getResources().getString(R.string.contextual_contactnw_btn)
                    );
                }

                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EI-Shortlist";
                source = "66";
                break;
            case "WSMEI":
                contextObj= new ContextualData(
                        R.drawable.contextual_like,
                        bmp,bmpold,
                        String.format(getResources().getString(R.string.contextual_wsmeitop), MemberName),
                        getResources().getString(R.string.contextual_wsmeibottom),
                        getResources().getString(R.string.contextual_contactnw_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EIFromSHTList";
                source = "61";
                break;
            case "SHORT4":
                // Only SHORT4 uses the longer constructor, which also passes the two extra earlier
                // images for the side icons.
                contextObj= new ContextualData(
                        R.drawable.contextual_like,
                        bmp,bmpold,bmpold1,bmpold2,
                        getResources().getString(R.string.contextual_shortlisttop),
                        getResources().getString(R.string.contextual_shortlist),
                        getResources().getString(R.string.contextual_contact_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-4thSHTList";
                source = "58";
                break;
            case "SHARE_CONTEXT":
                contextObj= new ContextualData(
                        R.drawable.contextual_share,
                        bmp,bmpold,
                        String.format(getResources().getString(R.string.contextual_sharetop), MemberName),
                        String.format(getResources().getString(R.string.contextual_request_share), he_she),
                        getResources().getString(R.string.contextual_contact_btn)
                );
                binding.setContextual(contextObj);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-SharedProf-EI";
                source = "67";
                break;
        }
        // Sent for every type, with whatever label GAVariables last held if no case matched.
        AnalyticsManager.sendEvent("ContextInApp", GAVariables.EVENT_CONTEXTUAL, "Opened");


    }

    public void openPayment(View view) {
        // Only the action button opens the upgrade screen; other views bound to this handler do
        // nothing.
        if (view.getId() == R.id.contextual_action) {

            Intent mIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The photo goes across as PNG bytes under the same "imagebitmap" key, as a byte array
            // rather than a Parcelable; PNG is lossless, so the quality value has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            mIntent.putExtra("IntermediateCall", 1);
            mIntent.putExtra("Member_Name", MemberName);
            mIntent.putExtra("imagebitmap", byteArray);
            mIntent.putExtra("fromsrchURL", "");
            mIntent.putExtra("source", source);

            startActivity(mIntent);
            overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            AnalyticsManager.sendEvent("ContextInApp", GAVariables.EVENT_CONTEXTUAL, "Clicked");
            // Finishing removes the popup from the back stack, so leaving the upgrade screen does
            // not show it again.
            finish();
        }
    }
}
