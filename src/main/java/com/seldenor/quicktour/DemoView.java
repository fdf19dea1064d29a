/*
 * Shows a six-page quick tour in a ViewPager, each page pairing a title and body string with an
 * image looked up in Firebase Storage, with a fixed web URL used when that lookup fails. onCreate
 * builds the page list, wires one shared click listener to the skip, back, next and previous
 * controls, and attaches a circle indicator whose scroll callback switches the skip button between
 * Skip and Done. Every way out (the exit buttons, back and low memory) goes through
 * startHomeScreen, which opens HomeScreen only when the launching intent carried fromsplash set to
 * true.
 */
package com.seldenor.quicktour;

import PageIndicator.CirclePageIndicator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import prefs.PreferenceStore;


public class DemoView extends BaseActivityNew {
    /**
     * Page data in display order; a pager position is used directly as an index into this list.
     */
    private ArrayList<Imagetext> photos;
    private ViewPager viewPager;
    private ImagePagerAdapter adapter;
    private Button quicktour_skip_button;
    private int count = 0;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Read from the fromsplash intent extra in onCreate; startHomeScreen uses it to choose between
     * opening HomeScreen and simply finishing.
     */
    private boolean fromSplash = false;
    public static final String TAG = LogBuilder.makeLogTag("DemoView");
    /**
     * Root reference of the default Firebase Storage bucket; each page resolves its image as a
     * child path under it.
     */
    private com.google.firebase.storage.StorageReference storageReference;

    /**
     * Current page plus an offset, e.g. page 2 with -1 gives 1; ViewPager.setCurrentItem clamps
     * results such as -1 or 6 to the first or last page.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    private void startHomeScreen() {
        // From the splash screen, matprof is stored as true and HomeScreen is started after
        // finish(); otherwise the activity only finishes.
        if (fromSplash) {
            new PreferenceStore().putValue("matprof", true);
            Intent intent = new Intent(DemoView.this, HomeScreen.class);
            finish();
            startActivity(intent);
        } else {
            finish();
        }
        // The enter animation is applied in both branches, with 0 meaning no exit animation.
        overridePendingTransition(R.anim.anim_window_in, 0);
    }

    @Override
    public void finish() {
        System.gc();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, and startHomeScreen still follows, so a tour
        // opened from the splash screen leads on to HomeScreen.
        startHomeScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.demoview);
        Constants.transparentStatusbar(DemoView.this);
        com.seldenor.common.AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        com.seldenor.common.AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        fromSplash = getIntent().getBooleanExtra("fromsplash", false);
        TextView skip = (TextView) findViewById(R.id.skip);
        TextView previous = (TextView) findViewById(R.id.previous);
        TextView next = (TextView) findViewById(R.id.next);
        // One listener instance serves all five controls and tells them apart by view id.
        closebtn closebtn = new closebtn();
        previous.setOnClickListener(closebtn);
        next.setOnClickListener(closebtn);
        skip.setOnClickListener(closebtn);
        ImageButton quicktour_back = (ImageButton) findViewById(R.id.quicktour_back);
        quicktour_back.setOnClickListener(closebtn);
        quicktour_skip_button = (Button) findViewById(R.id.quicktour_skip_button);
        quicktour_skip_button.setOnClickListener(closebtn);
        photos = new ArrayList<>();
        storageReference = com.google.firebase.storage.FirebaseStorage.getInstance().getReference();
        // Image numbers 1 to 6 go into Imagetext.position and become part of each image file name,
        // so list order and numbering must stay aligned: index 0 carries number 1.
        photos.add(new Imagetext( 1, storageReference,getResources().getString(R.string.demotitle_1), getResources().getString(R.string.democontent_1)));
        photos.add(new Imagetext( 2,  storageReference,getResources().getString(R.string.demotitle_2), getResources().getString(R.string.democontent_2)));
        photos.add(new Imagetext( 3,  storageReference,getResources().getString(R.string.demotitle_3), getResources().getString(R.string.democontent_3)));
        photos.add(new Imagetext( 4,  storageReference,getResources().getString(R.string.demotitle_4), getResources().getString(R.string.democontent_4)));
        photos.add(new Imagetext( 5,  storageReference,getResources().getString(R.string.demotitle_5), getResources().getString(R.string.democontent_5)));
        photos.add(new Imagetext( 6,  storageReference,getResources().getString(R.string.demotitle_6), getResources().getString(R.string.democontent_6)));
        viewPager = (ViewPager) findViewById(R.id.view_pager1);
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator1);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float arg1, int arg2) {
                // pos is the leftmost visible page, so the button reads Done only while the last
                // page (index 5 with six entries) is that page; the first and middle pages both
                // show Skip.
                if (pos == 0) {
                    quicktour_skip_button.setText(R.string.Skip_txt);
                } else if (pos == photos.size() - 1) {
                    quicktour_skip_button.setText(R.string.done);
                } else {
                    quicktour_skip_button.setText(R.string.Skip_txt);
                }
            }

            @Override
            public void onPageSelected(int pos) {
            }

            @Override
            public void onPageScrollStateChanged(int depth) {
            }
        });
    }

    /**
     * Immutable data for one tour page: the image number used in file names, the shared storage
     * root, and the title and body text.
     */
    public class Imagetext {
        public final com.google.firebase.storage.StorageReference photo;
        public final String text;
        public final String text2;
        public final int position;
        public Imagetext(int position,com.google.firebase.storage.StorageReference photo, String text, String text2){
            this.position=position;
            this.photo=photo;
            this.text=text;
            this.text2=text2;
        }

    }

    /**
     * Clicks on skip, back and the skip/Done button leave the tour; next and previous move the
     * pager one page with animation; any other id falls through and does nothing.
     */
    public class closebtn implements View.OnClickListener {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.skip:
                case R.id.quicktour_back:
                case R.id.quicktour_skip_button:
                    startHomeScreen();
                    break;
                case R.id.next:
                    viewPager.setCurrentItem(getItem(+1), true);
                    break;
                case R.id.previous:
                    viewPager.setCurrentItem(getItem(-1), true);
                    break;
            }
        }
    }

    /**
     * Builds one inflated frame per entry in photos, and that frame itself is the object the pager
     * tracks for the page.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast expects the demoview_frame layout's root to be a RelativeLayout; any other
            // root type would throw ClassCastException here.
            container.removeView((RelativeLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup view, final int position) {
            count ++;
            LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false so the container supplies layout params while the
            // frame is added explicitly further down.
            final View demoframe = inflater.inflate(R.layout.demoview_frame, view, false);
            final ImageView imageView = (ImageView) demoframe.findViewById(R.id.quicktour_img);
            TextView textView = (TextView) demoframe.findViewById(R.id.quicktour_txt);
            TextView second_textView = (TextView) demoframe.findViewById(R.id.quicktour_second_txt);
            final ProgressBar progress_bar = (ProgressBar) demoframe.findViewById(R.id.ProgressBar_quick_tour);
            // The spinner stays visible until one of the lookup callbacks hides it.
            progress_bar.setVisibility(View.VISIBLE);
            // If photos is empty, as after onDestroy clears it, the frame is still added, with no
            // text and the spinner left showing.
            if (photos.size() > 0){
                textView.setText(photos.get(position).text);
                second_textView.setText(photos.get(position).text2);
                try {
                    // For index 0, image number 1 gives QuickTour/quick_tour_v298_1.webp under the
                    // storage root.
                    String filename = "QuickTour/quick_tour_v298_" + photos.get(position).position + ".webp";
                    com.google.firebase.storage.StorageReference imagenameStorger = storageReference.child(filename);
                    // Look up the stored image's download URL; on failure fall back to the web copy
                    Task urlTask = imagenameStorger.getDownloadUrl();
                    // Both callbacks run on the main thread, so they can update imageView and
                    // progress_bar directly.
                    Executor listenerExecutor = TaskExecutors.MAIN_THREAD;
                    urlTask.addOnSuccessListener(listenerExecutor, new OnSuccessListener<Uri>() {
                        @Override
                        public void onSuccess(Uri uri) {
                            // Glide is bound to the application context, so the load follows the
                            // application's lifecycle rather than this activity's.
                            com.bumptech.glide.Glide.with(getApplicationContext()).load(uri).into(imageView);
                            progress_bar.setVisibility(View.GONE);
                        }
                    });
                    urlTask.addOnFailureListener(listenerExecutor, new com.google.android.gms.tasks.OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception exception) {
                            // The lookup finishes later, possibly after onDestroy has cleared
                            // photos, so the list is checked again before its entry is read for
                            // the web fallback.
                            if (photos != null && photos.size()>0) {
                                String imgUrl = "https://imgs.photo-cdn.example/appimgs/quick_tour_v298_" + photos.get(position).position + ".webp";
                                Constants.loadGlideImage(getApplicationContext(), imgUrl, imageView, -1, -1, 1);
                                progress_bar.setVisibility(View.GONE);
                                exception.printStackTrace();
                            }
                        }
                    });
                }catch (Exception e){

                }
            }

            view.addView(demoframe, 0);

            // The returned frame is the key the pager later passes to isViewFromObject and
            // destroyItem, which is why those compare and remove it directly.
            return demoframe;
        }
    }
    @Override
    public void onDestroy() {
        // With the adapter dropped and photos cleared, getCount drops to 0 and late failure
        // callbacks skip their fallback.
        adapter = null;
        photos.clear();
        super.onDestroy();
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Under low memory the tour closes through the normal exit path, including the hand-off to
        // HomeScreen from the splash screen.
        startHomeScreen();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to the tour counts as another QuickTour screen
        // view.
        AnalyticsManager.sendScreenViewFA(this,"QuickTour");
    }
}
