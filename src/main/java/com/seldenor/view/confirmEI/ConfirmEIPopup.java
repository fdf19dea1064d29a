/*
 * Shows a full-screen, title-less confirmation popup for one member, filled from Intent extras,
 * and reports the user's choice to the caller through activity result codes. onCreate chooses
 * between a photo-access request and an interest confirmation based on the MEMBER_CONF_PROT extra.
 * The view model calls back confirm() or cancel(), which set the result and finish. In interest
 * mode, a checked and visible photo-allow checkbox also fires a network request, with this
 * activity as the listener.
 */
package com.seldenor.view.confirmEI;

import RetrofitBase.BmApiInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ConfirmeiPopupBinding;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.photo.HtmlTextSetter;
import com.seldenor.search.ViewUtil;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

import net.ResultCallback;

import prefs.PreferenceStore;

import retrofit2.Response;

public class ConfirmEIPopup extends BaseActivityNew implements ConfirmEIPopupViewModel.ConfirmEICallback,ResultCallback {
    private ConfirmeiPopupBinding vBinding;
    private ConfirmEIPopupViewModel viewModel;
    private String matriId,name,details,blur_value;
    private String imageUrl;
    /**
     * Built at field initialisation with this activity, and used only to blur the member photo.
     */
    private final ViewUtil viewUtil = new ViewUtil(this);
    /**
     * Set to this activity in the constructor and passed to the photo-allow request, so the two
     * empty callbacks at the end receive its outcome.
     */
    private ResultCallback mSearchListener;
    private int mem_position;
    /**
     * Static, so one Retrofit service is created when the class loads and shared by every popup
     * instance.
     */
    private static BmApiInterface RetroApiCall= ApiFactory.createService(BmApiInterface.class);
    public ConfirmEIPopup() {
        this.mSearchListener = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, since Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Constants.disableScreenshot(this);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        vBinding = DataBindingUtil.setContentView(this, R.layout.confirmei_popup);
        viewModel = new ConfirmEIPopupViewModel(this);
        // The callback is registered before binding so that button clicks routed through the view
        // model reach confirm() and cancel().
        viewModel.setConfirmEICallback(this);
        vBinding.setViewmodel(viewModel);
        matriId = getIntent().getStringExtra("MEMBER_MATRIID");
        name = getIntent().getStringExtra("MEMBER_NAME");
        details = getIntent().getStringExtra("MEMBER_DETAILS");
        imageUrl = getIntent().getStringExtra("MEMBER_IMAGE_URL");
        blur_value = getIntent().getStringExtra("MEMBER_IMAGE_BLUR");
        mem_position = getIntent().getIntExtra("MEMBER_POSITION", 0);
        // Defaulting to "0" lets the equals check further down run without a null and skip
        // blurring.
        if (blur_value == null) {
            blur_value = "0";
        }
        // Any nonzero value selects the photo-access wording and hides the checkbox; 0 or a
        // missing extra selects the interest confirmation.
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)!=0)
            {
                String text=MemberTypeChecker2.isMemberType("F")?
                        getResources().getString(R.string.photo_allow_ei) :
                        getResources().getString(R.string.message_);
                HtmlTextSetter.setFormattedText(getResources().getString(R.string.allow_photo_title),
                        new Object[]{text}, vBinding.popupText);
                vBinding.popupBtnYes.setPadding(getResources().getDimensionPixelSize(R.dimen._20sdp),
                        getResources().getDimensionPixelSize(R.dimen._8sdp),
                        getResources().getDimensionPixelSize(R.dimen._20sdp),
                        getResources().getDimensionPixelSize(R.dimen._8sdp));
                vBinding.popupBtnYes.setText(getResources().getString(R.string.allow_photo_cta));
                vBinding.popupBtnCancel.setText(Constants.fromAppHtml(getResources().getString(R.string.close)));
                vBinding.photoAllow.setVisibility(View.GONE);
        }
        else {
            vBinding.popupText.setText(Constants.fromAppHtml(getResources().getString(R.string.confirm_ei_popup_txt)));
            vBinding.popupBtnYes.setText(Constants.fromAppHtml(getResources().getString(R.string.yes)));
            vBinding.popupBtnCancel.setText(Constants.fromAppHtml(getResources().getString(R.string.cancel)));
            String photo_protect_check=(String) new PreferenceStore("RememberPassword") .getValue("Mem_Photo_protected", null);
            // The checkbox appears only when the stored value is exactly "Y"; null or any other
            // value hides it.
            if(photo_protect_check!= null && photo_protect_check.equals("Y")){
                vBinding.photoAllow.setVisibility(View.VISIBLE);
            }
            else{
                vBinding.photoAllow.setVisibility(View.GONE);
            }
        }
        viewModel.profileName.set(name);
        // Details arrive as HTML and are flattened to plain text for the view model field.
        viewModel.profileDetails.set(Constants.fromAppHtml(details).toString());
        // The placeholder shows the opposite gender to the logged-in member: "M" gets the female
        // avatar, and any other value gets the male one.
        int drawable = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.add_photo_f_75x75_avatar : R.drawable.add_photo_m_75x75_avatar;
        if(imageUrl!=null && imageUrl.length()>0)
            Constants.loadGlideImage(this, imageUrl, vBinding.popupCommImage, drawable, -1, 1);
        else
            vBinding.popupCommImage.setImageResource(drawable);
        // Blurring runs after the normal load above and replaces its image; it is skipped for any
        // value but "1".
        if (blur_value.equals("1")) {
            Bitmap bufflyb ;
            bufflyb = Constants.loadGlideImage(this, imageUrl, vBinding.popupCommImage, -1, R.color.grey, 1);
            // When the load returns null, the image set above stays as it is.
            if (bufflyb != null) {
                final CircleImageView image = vBinding.popupCommImage;
                final int w = bufflyb.getWidth();
                final int h = bufflyb.getHeight();
                // Same size as the source, with an alpha channel so pixels outside the circle can
                // stay transparent.
                final Bitmap outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                if (null != outputBitmap) {
                    final Canvas canvas = new Canvas(outputBitmap);
                    final Paint paint = new Paint();
                    final Rect bitmapRect = new Rect(0, 0, w, h);
                    paint.setAntiAlias(true);
                    /* Set Transparent Background */
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(0xff424242);
                    /* Draw the circular mask */
                    canvas.drawCircle(w / 2 + 0.7f, h / 2 + 0.7f, w / 2 + 0.1f, paint);
                    // SRC_IN keeps the source pixels only where the circle was painted, cropping
                    // the photo to a circle.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(bufflyb, bitmapRect, bitmapRect, paint);
                }
                // The cropped bitmap is shown first, then replaced just below by either the raw
                // bitmap or the blurred one.
                image.setImageBitmap(outputBitmap);
                // Flag 2 shows the loaded bitmap unblurred; any other flag blurs it with radius
                // 23.
                if (AppState.getInstance().getPhotoBlurFlag() == 2) {
                    vBinding.popupCommImage.setImageBitmap(bufflyb);
                } else {
                    Bitmap bufflyr;
                    bufflyr = viewUtil.blur(bufflyb, 23f, vBinding.popupCommImage);
                    vBinding.popupCommImage.setImageBitmap(bufflyr);
                }
            }
        }
    }

    @Override
    public void confirm() {
        Intent intent = new Intent();
        intent.setAction("Success");
        // An extra equal to 1 returns code 1377 with Photo_allow "1". Otherwise the code is 1374,
        // carrying the member's position, id and name for the caller.
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)==1)
        {
            intent.putExtra("Photo_allow","1");
            setResult(1377,intent);
        }
        else {
            intent.putExtra("Mem_Position", mem_position);
            intent.putExtra("Mem_Id", matriId);
            intent.putExtra("Mem_Name", name);
            setResult(1374, intent);
            // Both conditions are needed, since the checkbox is hidden in photo-access mode and
            // when the preference is not "Y".
            if (vBinding.photoAllow.isChecked() && vBinding.photoAllow.getVisibility() == View.VISIBLE) {
                Constants.PhotoAllowAPI(matriId, mSearchListener, RetroApiCall);
            }
        }
        finish();
    }

    @Override
    public void cancel() {
        Intent intent = new Intent();
        intent.setAction("Success");
        // Mirrors confirm(): 1378 with Photo_allow "0", or else 1379 with no extras.
        if(getIntent().getIntExtra("MEMBER_CONF_PROT",0)==1) {
            intent.putExtra("Photo_allow", "0");
            setResult(1378, intent);
        }
        else{
            setResult(1379, intent);
        }
        finish();
    }

    @Override
    public void onReceiveResult(int resultCode, Response result, String serviceName) {

    }

    @Override
    public void onReceiveError(int resultCode, String errorMessage) {

    }
}
