/*
 * Loads member profile photos and their captions into image and text views, using either an
 * Activity or a Fragment as the host, and keeps no state beyond what the constructor sets.
 * setMemberPhoto and setMemberPhotoCard read a ProfileResponse's photo flags and route to
 * setMemberImageWithReload or setMemberImage. Those two pick the caption for a protected photo, or
 * show a gender-based placeholder with a "request photo" caption when the URL is empty. Loads made
 * through the reload path show a reload icon on failure, and tapping it retries through
 * handleRetryImageLoad. blur is a separate RenderScript helper.
 */
package com.seldenor.search;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.response.ProfileResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderChecker;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dashboard.DashboardTextHelper;
import com.bumptech.glide.load.DataSource;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ViewUtil {

    private Activity mActivity;
    private Fragment mFragment;
    /**
     * Host activity used for string resources on both paths. With the Fragment constructor it is
     * read once from getActivity() at construction, so it is null if the fragment was not attached
     * at that moment.
     */
    private Activity activityInstance;
    /**
     * Read once per instance from AppState, where a flag of 0 becomes 2. Only the value 2 lets a
     * non-empty URL be loaded. For example, a flag of 1 with a non-empty URL matches neither
     * branch, so the image is left untouched and the caption stays hidden.
     */
    private int blurValue = AppState.getInstance().getPhotoBlurFlag() == 0 ? 2 : AppState.getInstance().getPhotoBlurFlag();
    /**
     * 1 means an Activity host and 2 means a Fragment host. Each loading branch tests this value
     * and skips the load for any other value.
     */
    private int callType = 1;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();



    /**
     * Activity host; callType keeps its default of 1.
     */
    public ViewUtil(Activity mActivity) {
        this.mActivity = mActivity;
        activityInstance = mActivity;
    }

    /**
     * Fragment host; Glide requests made through this path follow the fragment's lifecycle.
     */
    public ViewUtil(Fragment mFragment) {
        this.mFragment = mFragment;
        activityInstance = mFragment.getActivity();
        callType = 2;
    }



    /**
     * Builds Glide options that apply a circle crop and then rounded corners, with the radius
     * taken from the _15sdp dimension. If building those options throws, it returns center crop
     * plus rounded corners instead.
     */
    private RequestOptions getRoundImageOptions(Context context) {
        try {
            return new RequestOptions()
                    .transform(new MultiTransformation<>(
                            new CircleCrop(),
                            new RoundedCorners((int)context.getResources().getDimension(R.dimen._15sdp))
                    ));
        } catch(Exception e) {
            // Fallback: center crop with rounded corners
            return new RequestOptions()
                    .centerCrop()
                    .transform(new RoundedCorners((int)context.getResources().getDimension(R.dimen._15sdp)));
        }
    }




    /**
     * Puts the preview into a failed state: the preview is disabled and a reload icon is shown. A
     * tap on the icon clears the icon image and requests the same URL again. Another failure calls
     * this method again, which re-arms the click listener, so retries can repeat without limit. A
     * success re-enables the preview, hides the icon and drops its listener.
     */
    private void handleRetryImageLoad(Context context, ImageView ivPreview, ImageView ivReload, String imageUrl) {
        ivPreview.setEnabled(false);
        ivReload.setVisibility(View.VISIBLE);
        ivReload.setImageResource(R.drawable.reload_photo);
        ivReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the icon image is cleared; the reload view stays visible until the retry
                // succeeds.
                ivReload.setImageResource(0);
                Glide.with(context).load(imageUrl).apply(getRoundImageOptions(context)).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        handleRetryImageLoad(context, ivPreview, ivReload, imageUrl);
                        // Returning false lets Glide carry on with its own failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        ivPreview.setEnabled(true);
                        ivReload.setVisibility(View.GONE);

                        // Removing the listener keeps a later tap on the hidden icon from starting
                        // another load over the shown image.
                        ivReload.setOnClickListener(null);

                        return false;
                    }
                }).into(ivPreview);
            }
        });

    }


    /**
     * Same flow as setMemberImage, except the load is made here with round options and a retry on
     * failure. The url is dereferenced, so the caller must pass "" rather than null when there is
     * no photo.
     */
    private void setMemberImageWithReload(final ImageView image, final String url, TextView blurText, int flag, final ImageView ivReload) {
        final int blurType = flag;
        blurText.setVisibility(View.GONE);
        if (blurValue == 2 && !url.equalsIgnoreCase("")) {
            if (callType == 1) {

                // Built on the application context, so the request is not cancelled with the
                // activity.
                Glide.with(mActivity.getApplicationContext()).load(url).apply(getRoundImageOptions(mActivity.getApplicationContext())).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        handleRetryImageLoad(mActivity.getApplicationContext(), image, ivReload, url);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        image.setEnabled(true);
                        ivReload.setVisibility(View.GONE);

                        ivReload.setOnClickListener(null);

                        return false;
                    }
                }).into(image);

            } else if (callType == 2) {

                Glide.with(mFragment).load(url).apply(getRoundImageOptions(mFragment.getActivity())).listener(new RequestListener<Drawable>() {


                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        handleRetryImageLoad(mFragment.getActivity(), image, ivReload, url);

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        image.setEnabled(true);
                        ivReload.setVisibility(View.GONE);

                        ivReload.setOnClickListener(null);

                        return false;
                    }
                }).into(image);
            }
            // Flags 1 and 2 show the request-to-view caption and flags 3 and 4 show
            // visible-on-acceptance. Any other flag leaves the existing caption text in place, but
            // it is still made visible below.
            switch (blurType) {
                case 1:
                case 2:
                    DashboardTextHelper.setTextFromResource(activityInstance, R.string.lv_request_to_view_photo, blurText);
                    break;
                case 3:
                case 4:
                    DashboardTextHelper.setTextFromResource(activityInstance, R.string.visible_on_acceptance, blurText);
                    break;
            }
            blurText.setVisibility(View.VISIBLE);
        } else if (url.equalsIgnoreCase("")) {
            blurText.setVisibility(View.GONE);
            if (callType == 1) {
                if (GenderChecker.isGender("M"))
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, R.drawable.ic_f_avadhar, -1, 1);
                else
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, R.drawable.ic_m_avadhar, -1, 1);
            } else if (callType == 2) {
                if (GenderChecker.isGender("M"))
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, R.drawable.ic_f_avadhar, -1, 1);
                else
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, R.drawable.ic_m_avadhar, -1, 1);
            }
            blurText.setVisibility(View.VISIBLE);
            // Replaces whatever caption was there with the request_photo string, upper-cased.
            blurText.setText(activityInstance.getResources().getString(R.string.request_photo).toUpperCase());
        }
    }

    /**
     * Returns a blurred copy of the image; the input bitmap is only read, and null input gives
     * null. The copy is the image's size, drawn offset by the view's left and top. For example,
     * with a view at left 10 and top 20, the image's pixel (0,0) lands at (10,20), and pixels
     * pushed past the right or bottom edge are cut off. ScriptIntrinsicBlur accepts a radius only
     * in the range (0, 25].
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public Bitmap blur(Bitmap image, float radius, View imageView) {
        if (null == image) return null;

        Bitmap output = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        canvas.translate(imageView.getLeft(), imageView.getTop());
        canvas.drawBitmap(image, 0, 0, null);

        RenderScript rs = RenderScript.create(BmAppstate.getInstance().getContext());
        Allocation inAlloc = Allocation.createFromBitmap(rs, output);
        Allocation outAlloc = Allocation.createTyped(rs, inAlloc.getType());
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        theIntrinsic.setRadius(radius);
        theIntrinsic.setInput(inAlloc);
        theIntrinsic.forEach(outAlloc);
        // The result must be copied back before rs.destroy(), because the allocations belong to
        // that RenderScript context.
        outAlloc.copyTo(output);
        rs.destroy();

        return output;
    }

    /**
     * Works like setMemberImageWithReload but loads through Constants.loadGlideImage, with no
     * reload icon. The optional boolean only matters for an empty URL, where it picks the last
     * loadGlideImage argument.
     */
    public void setMemberImage(final ImageView image, final String url, TextView blurText, int flag, boolean... avadhar_notSettedPhoto) {
        final int blurType = flag;
        blurText.setVisibility(View.GONE);
        if (blurValue == 2 && !url.equalsIgnoreCase("")) {
            if (callType == 1) {
                Constants.loadGlideImage(mActivity.getApplicationContext(), url, image, -1, -1, 1);
            } else if (callType == 2) {
                Constants.loadGlideImage(mFragment.getActivity(), url, image, -1, -1, 1);
            }
            switch (blurType) {
                case 1:
                case 2:
                    DashboardTextHelper.setTextFromResource(activityInstance, R.string.lv_request_to_view_photo, blurText);
                    break;
                case 3:
                case 4:
                    DashboardTextHelper.setTextFromResource(activityInstance, R.string.visible_on_acceptance, blurText);
                    break;
            }
            blurText.setVisibility(View.VISIBLE);
        } else if (url.equalsIgnoreCase("")) {
            blurText.setVisibility(View.GONE);
            int avadhar =0;
            // For example, setMemberPhoto passes true, giving 6; setMemberPhotoCard passes
            // nothing, giving 1.
            if(avadhar_notSettedPhoto.length>0 && avadhar_notSettedPhoto[0]) avadhar = 6;
            else avadhar = 1;
            if (callType == 1) {
                if (GenderChecker.isGender("M"))
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, R.drawable.ic_f_avadhar, -1, avadhar);
                else
                    Constants.loadGlideImage(mActivity.getApplicationContext(), "", image, R.drawable.ic_m_avadhar, -1, avadhar);
            } else if (callType == 2) {
                if (GenderChecker.isGender("M"))
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, R.drawable.ic_f_avadhar, -1, avadhar);
                else
                    Constants.loadGlideImage(mFragment.getActivity(), "", image, R.drawable.ic_m_avadhar, -1, avadhar);
            }
            blurText.setVisibility(View.VISIBLE);
            blurText.setText(activityInstance.getResources().getString(R.string.request_photo).toUpperCase());
        }
    }

    /**
     * Every view is reset first, because a view may still hold the state of a previous bind. A
     * photo is shown only when PHOTOAVAILABLE is "Y" and THUMBNAME is non-empty; the else branch
     * handles "N" or a missing thumbnail. For example, a null PHOTOAVAILABLE with a non-empty
     * THUMBNAME matches neither branch and leaves the image as it was.
     */
    public void setMemberPhoto(final ProfileResponse item, final ImageView image, TextView blurText, TextView findYourMatches, final ImageView ivReload) {
        blurText.setVisibility(View.GONE);
        findYourMatches.setVisibility(View.GONE);
        // The placeholder drawable is chosen from AppState's member gender, not from the profile
        // being shown.
        int avadhar = AppState.getInstance().getMemberGender().equals("M") ? R.drawable.ic_f_avadhar : R.drawable.ic_m_avadhar;
        ivReload.setVisibility(View.GONE);
        ivReload.setOnClickListener(null);
        if (item.PHOTOAVAILABLE != null && item.PHOTOAVAILABLE.equals("Y") && (item.THUMBNAME != null && !item.THUMBNAME.equalsIgnoreCase(""))) {
            // "Y" maps to flag 1 or 2, chosen by the ignore-case gender check. "C" maps to flag 3
            // or 4, chosen by the exact check. Any other value loads the thumbnail unprotected,
            // with a retry on failure.
            switch (item.PHOTOPROTECTED) {
                case "Y":
                    if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                        setMemberImageWithReload(image, item.THUMBNAME, blurText, 1, ivReload);
                    else
                        setMemberImageWithReload(image, item.THUMBNAME, blurText, 2, ivReload);
                    break;
                case "C":
                    if (GenderChecker.isGender("M"))
                        setMemberImageWithReload(image, item.THUMBNAME, blurText, 3, ivReload);
                    else
                        setMemberImageWithReload(image, item.THUMBNAME, blurText, 4, ivReload);
                    break;
                default:
                    blurText.setVisibility(View.GONE);
                    findYourMatches.setVisibility(View.GONE);
                    if (callType == 1) {

                        Glide.with(mActivity.getApplicationContext()).load(item.THUMBNAME).apply(getRoundImageOptions(mActivity.getApplicationContext())).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                handleRetryImageLoad(mActivity.getApplicationContext(), image, ivReload, item.THUMBNAME);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                image.setEnabled(true);
                                ivReload.setVisibility(View.GONE);

                                ivReload.setOnClickListener(null);

                                return false;
                            }
                        }).into(image);
                    } else if (callType == 2) {

                        Glide.with(mFragment).load(item.THUMBNAME).apply(getRoundImageOptions(mFragment.getActivity())).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                handleRetryImageLoad(mFragment.getActivity(), image, ivReload, item.THUMBNAME);

                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object target, Target<Drawable> dataSource, DataSource isFirstResource, boolean b) {

                                image.setEnabled(true);
                                ivReload.setVisibility(View.GONE);

                                ivReload.setOnClickListener(null);

                                return false;
                            }
                        }).into(image);
                    }
                    break;
            }
            return;
        } else if ((item.PHOTOAVAILABLE != null && item.PHOTOAVAILABLE.equals("N")) || item.THUMBNAME == null || item.THUMBNAME.equalsIgnoreCase("")) {
            blurText.setVisibility(View.GONE);
            findYourMatches.setVisibility(View.VISIBLE);
            image.setImageDrawable(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), avadhar));
            setMemberImage(image, "", findYourMatches, 5, true);
        }
    }

    /**
     * The card version of setMemberPhoto: it uses CARDIMAGENAME through setMemberImage, so it has
     * no reload icon. Any PHOTOAVAILABLE other than "Y" shows a static card drawable.
     */
    public void setMemberPhotoCard(final ProfileResponse item, ImageView image, TextView blurText) {
        int cardPic;
        blurText.setVisibility(View.GONE);
        if (item.PHOTOAVAILABLE.equals("Y")) {
            switch (item.PHOTOPROTECTED) {
                case "Y":
                    if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M"))
                        setMemberImage(image, item.CARDIMAGENAME, blurText, 1);
                    else
                        setMemberImage(image, item.CARDIMAGENAME, blurText, 2);
                    break;
                case "C":
                    if (GenderChecker.isGender("M"))
                        setMemberImage(image, item.CARDIMAGENAME, blurText, 3);
                    else
                        setMemberImage(image, item.CARDIMAGENAME, blurText, 4);
                    break;
                default:
                    if (callType == 1) {
                        Constants.loadGlideImage(mActivity.getApplicationContext(), item.CARDIMAGENAME, image, -1, -1, 1);
                    } else if (callType == 2) {
                        Constants.loadGlideImage(mFragment.getActivity(), item.CARDIMAGENAME, image, -1, -1, 1);
                    }
                    break;
            }
        } else {
            // The card drawable is chosen by GenderChecker: when it reports "M", female_card is
            // used, otherwise male_card.
            cardPic = GenderChecker.isGender("M") ? R.drawable.female_card : R.drawable.male_card;
            image.setImageDrawable(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), cardPic));
        }
    }
}
