/*
 * Shows one of three photo promo layouts, chosen by the FromIntermediate string from param1 and
 * compared case-insensitively: "FROMINTERMEDIATE", either of the two new-member values, or
 * anything else, including null. onCreate reads the mode, onCreateView inflates the matching
 * layout, onActivityCreated wires that layout's views, and onClick repeats the same mode test to
 * route taps. Add-photo taps open AddPhotoScreen. onResume finishes the host activity when display
 * is 2 or the static uploadflag is set, and resets both.
 */
package com.seldenor.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.dashboard.DashboardCache;
import com.seldenor.photo.AddPhotoScreen;
import net.StringBuilderFactory;

public class AddMultiplePhotoFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so every instance shares it; onResume finishes the activity when it is true and then
     * clears it.
     */
    public static boolean uploadflag = false;
    private ImageView image1;
    private ImageView image2;
    private ImageView image3;
    private ImageView image_photo;
    private View mView;
    /**
     * Context stored in onAttach; the delayed animation, the intents and the toasts all use it.
     */
    private Context mcontext;
    /**
     * Mode string from param1; null selects the default choose_multiple_photos layout.
     */
    private String FromIntermediate = null;
    /**
     * Number shown in the default layout, kept for the dial intent.
     */
    private String whatsappnum = null;
    /**
     * Normally 1. It becomes 2 after an intermediate add-photo tap finds camera permission
     * granted, and onResume then finishes the activity.
     */
    private int display = 1;
    /**
     * Created together with the fragment, so Handler() binds to the Looper of the thread that
     * constructs it.
     */
    private Handler hand = new Handler();

    public static AddMultiplePhotoFragment newInstance(String fromIntermediate, String param2) {
        AddMultiplePhotoFragment fragment = new AddMultiplePhotoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, fromIntermediate);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public AddMultiplePhotoFragment() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the fragment is no longer added, the host activity, if there is one, is finished
        // and no views are wired.
        if (!isAdded()) {
            if (getActivity() != null) {
                getActivity().finish();
                return;
            }
            return;
        }
        // Intermediate mode: the close icon is tinted, the photo drawable is swapped for female
        // members, and the slide animation starts one second later.
        if (this.FromIntermediate != null && this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
            TextView textView = (TextView) this.mView.findViewById(R.id.addphoto);
            ImageView imageView = (ImageView) this.mView.findViewById(R.id.closeBtn);
            this.image1 = (ImageView) this.mView.findViewById(R.id.image1);
            this.image2 = (ImageView) this.mView.findViewById(R.id.image2);
            this.image3 = (ImageView) this.mView.findViewById(R.id.image3);
            this.image_photo = (ImageView) this.mView.findViewById(R.id.image_photo);
            textView.setOnClickListener(this);
            imageView.setOnClickListener(this);
            imageView.setColorFilter(androidx.core.content.ContextCompat.getColor(getActivity().getApplicationContext(), R.color.mat_font_subtitle_drk));
            // A member gender of "F", in any case, replaces the default photo drawable with the
            // female one.
            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                this.image_photo.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.female_photo));
            }
            // Runs one second later on the handler. It reads mcontext, so the fragment still needs
            // the context stored by onAttach.
            this.hand.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    // The three images slide down by density × 100 + 0.5 pixels and the photo
                    // slides up by density × 200 + 0.5. At density 2, that is 200.5 and 400.5
                    // pixels.
                    TranslateAnimation image3Slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, (AddMultiplePhotoFragment.this.mcontext.getResources().getDisplayMetrics().density * 100.0f) + 0.5f);
                    TranslateAnimation image2Slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, (AddMultiplePhotoFragment.this.mcontext.getResources().getDisplayMetrics().density * 100.0f) + 0.5f);
                    TranslateAnimation image1Slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, (AddMultiplePhotoFragment.this.mcontext.getResources().getDisplayMetrics().density * 100.0f) + 0.5f);
                    TranslateAnimation photoSlide = new TranslateAnimation(0.0f, 0.0f, 0.0f, -((AddMultiplePhotoFragment.this.mcontext.getResources().getDisplayMetrics().density * 200.0f) + 0.5f));
                    // image3 gets no fill-after and is hidden just below, while image1, image2 and
                    // the photo keep their end positions.
                    image1Slide.setFillAfter(true);
                    image2Slide.setFillAfter(true);
                    photoSlide.setFillAfter(true);
                    image1Slide.setDuration(1000L);
                    image2Slide.setDuration(1000L);
                    image3Slide.setDuration(1000L);
                    photoSlide.setDuration(1000L);
                    AddMultiplePhotoFragment.this.image3.setAnimation(image3Slide);
                    AddMultiplePhotoFragment.this.image2.setAnimation(image2Slide);
                    AddMultiplePhotoFragment.this.image1.setAnimation(image1Slide);
                    AddMultiplePhotoFragment.this.image_photo.setAnimation(photoSlide);
                    // image3 is taken out of the layout and the photo is made visible as the
                    // animation starts.
                    AddMultiplePhotoFragment.this.image3.setVisibility(View.GONE);
                    AddMultiplePhotoFragment.this.image_photo.setVisibility(View.VISIBLE);
                }
            }, 1000L);
            return;
        }
        // Both new-member modes share one layout; the registration variant differs only in hiding
        // the close button.
        if (this.FromIntermediate != null && (this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER") || this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG"))) {
            ImageView avatarIcon = (ImageView) this.mView.findViewById(R.id.newpromo_icon);
            TextView addPhotoText = (TextView) this.mView.findViewById(R.id.addphoto);
            TextView whatsappText = (TextView) this.mView.findViewById(R.id.newpromo_whatsup);
            ImageView closeButton = (ImageView) this.mView.findViewById(R.id.closeBtn);
            // The WhatsApp line is the whatsapp_content format string with WATSAPPNO filled in,
            // rendered through fromAppHtml.
            whatsappText.setText(Constants.fromAppHtml(String.format(getResources().getString(R.string.whatsapp_content), AppState.getInstance().WATSAPPNO)));
            addPhotoText.setOnClickListener(this);
            closeButton.setOnClickListener(this);
            if (this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")) {
                // In the registration flow, only the add-photo text gets a visible tap target for
                // leaving this screen.
                closeButton.setVisibility(View.GONE);
            }
            // Uses the male avatar when GenderChecker.isGender("M") is true, otherwise the female
            // one.
            int i = GenderChecker.isGender("M") ? R.drawable.add_photo_m_75x75_avatar : R.drawable.add_photo_f_75x75_avatar;
            Context context = this.mcontext;
            avatarIcon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, i));
            return;
        }
        // Default mode: the WhatsApp number is shown and stored, and the add-photos button, the
        // avatar, the WhatsApp icon and the number text all route to onClick.
        TextView addPhotosButton = (TextView) this.mView.findViewById(R.id.btn_add_photos);
        this.whatsappnum = AppState.getInstance().WATSAPPNO;
        TextView whatsappNumberText = (TextView) this.mView.findViewById(R.id.whatsapp_number);
        whatsappNumberText.setText(AppState.getInstance().WATSAPPNO);
        ImageView whatsappIcon = (ImageView) this.mView.findViewById(R.id.whatsappicon);
        ImageView avatar = (ImageView) this.mView.findViewById(R.id.iv_avatar);
        addPhotosButton.setOnClickListener(this);
        avatar.setOnClickListener(this);
        whatsappIcon.setOnClickListener(this);
        whatsappNumberText.setOnClickListener(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mcontext = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // These nested checks repeat onCreateView's mode test, so each tap is handled by the
        // branch that matches the inflated layout.
        if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
            if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER")) {
                if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")) {
                    switch (view.getId()) {
                        // There is no break here, so the add-photos button falls through to the
                        // avatar case. Both open AddPhotoScreen, and in this mode the activity is
                        // not finished.
                        case R.id.btn_add_photos:

                        case R.id.iv_avatar:
                            Intent intent = new Intent(this.mcontext, AddPhotoScreen.class);
                            intent.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                            startActivity(intent);
                            AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                            break;
                        // The icon dials "tel:" followed by the stored number through ACTION_DIAL.
                        // The number text view matches no case here, so its taps do nothing.
                        case R.id.whatsappicon:
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                            StringBuilder sb = StringBuilderFactory.create("tel:");
                            sb.append(this.whatsappnum);
                            dialIntent.setData(Uri.parse(sb.toString()));
                            startActivity(dialIntent);
                            break;
                    }
                } else {
                    // Registration new-member mode: add photo and close are the only handled IDs.
                    switch (view.getId()) {
                        case R.id.addphoto:
                            // A granted camera permission sets display to 2 before the count
                            // check, so if this fragment later resumes, onResume finishes the
                            // activity.
                            if (Constants.checkPermission(this.mcontext, Manifest.permission.CAMERA)) {
                                this.display = 2;
                            }
                            // NOOFPHOTOS is cached as a String and parsed here. At 40 or more, a
                            // toast is shown and the screen stays; for example, "39" opens
                            // AddPhotoScreen while "40" does not.
                            if (Integer.valueOf((String) DashboardCache.get("NOOFPHOTOS")).intValue() >= 40) {
                                Toast.makeText(this.mcontext, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                Intent intent = new Intent(this.mcontext, AddPhotoScreen.class);
                                intent.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                                startActivity(intent);
                                AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                                // The host activity is finished right after AddPhotoScreen starts,
                                // so this promo is closed behind it.
                                getActivity().finish();
                                break;
                            }
                        // Close just finishes the host activity.
                        case R.id.closeBtn:
                            getActivity().finish();
                            break;
                    }
                }
            } else {
                // Non-registration new-member mode: the same add-photo limit and close handling as
                // the registration branch.
                switch (view.getId()) {
                    case R.id.addphoto:
                        if (Constants.checkPermission(this.mcontext, Manifest.permission.CAMERA)) {
                            this.display = 2;
                        }
                        if (Integer.valueOf((String) DashboardCache.get("NOOFPHOTOS")).intValue() >= 40) {
                            Toast.makeText(this.mcontext, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            Intent intent = new Intent(this.mcontext, AddPhotoScreen.class);
                            intent.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                            startActivity(intent);
                            AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                            getActivity().finish();
                            break;
                        }
                    case R.id.closeBtn:
                        getActivity().finish();
                        break;
                }
            }
        } else {
            // FROMINTERMEDIATE mode: the same add-photo limit and close handling as the new-member
            // branches.
            switch (view.getId()) {
                case R.id.addphoto:
                    if (Constants.checkPermission(this.mcontext, Manifest.permission.CAMERA)) {
                        this.display = 2;
                    }
                    if (Integer.valueOf((String) DashboardCache.get("NOOFPHOTOS")).intValue() >= 40) {
                        Toast.makeText(this.mcontext, getString(R.string.cannot_more_than_40_photos), Toast.LENGTH_SHORT).show();
                        break;
                    } else {
                        Intent intent = new Intent(this.mcontext, AddPhotoScreen.class);
                        intent.putExtra("AddPhotoPageSource", "AddMultiplePhotoFragment");
                        startActivity(intent);
                        AnalyticsManager.sendEvent("AddPhoto", "Add Photo Intermediate Page", "Click");
                        getActivity().finish();
                        break;
                    }
                case R.id.closeBtn:
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The mode is read here, before onCreateView inflates a layout based on it.
            this.FromIntermediate = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // "FROMINTERMEDIATE" inflates intermediatephotopromo, both new-member values share
        // intermediatephotopromonewmember, and anything else, including null, uses
        // choose_multiple_photos.
        if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATE")) {
            if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBER")) {
                if (this.FromIntermediate == null || !this.FromIntermediate.equalsIgnoreCase("FROMINTERMEDIATENEWMEMBERREG")) {
                    this.mView = inflater.inflate(R.layout.choose_multiple_photos, container, false);
                } else {
                    this.mView = inflater.inflate(R.layout.intermediatephotopromonewmember, container, false);
                }
            } else {
                this.mView = inflater.inflate(R.layout.intermediatephotopromonewmember, container, false);
            }
        } else {
            this.mView = inflater.inflate(R.layout.intermediatephotopromo, container, false);
        }
        return this.mView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Either flag finishes the host activity on resume. Both are reset first, so the static
        // flag does not also finish a later instance.
        if (this.display == 2 || uploadflag) {
            this.display = 1;
            uploadflag = false;
            getActivity().finish();
        }
    }
}
