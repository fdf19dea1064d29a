/*
 * Shows a list of photos queued for upload and drives their upload through ImageUploaUtil, with
 * rows read from the shared AppState.photo_upload_files list. onCreate clears that list, reads the
 * "all_path" Uri list from the intent and calls init, which runs CallProgress_ServiceAPI on a
 * background HandlerThread, then posts back to the main thread to attach the adapter, register a
 * receiver for MULTIPLE_PHOTOUPLOAD_ACTION and start uploading. The receiver refreshes the list,
 * and each row shows its TempFile progress code with cancel or retry actions. A 40-photo cap
 * combines the list size with AppState.total_photo_count, and finish broadcasts completion and
 * deletes the app's own temporary images.
 */
package com.seldenor.photo;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardCache;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivity;
import com.seldenor.view.webapps.WebAppsActivity;
import com.seldenor.view.webapps.WebAppsFragment;

import androidx.core.content.ContextCompat;
import com.google.android.gms.vision.face.FaceDetector;
import com.bumptech.glide.Glide;
import prefs.PreferenceStore;

import java.io.File;
import java.util.ArrayList;

public class MultipleImageUploadActivity extends BaseActivity {
    /**
     * One queued photo as it moves through the upload list; progress holds a status code rather
     * than only a percentage, read by onBindViewHolder (50, 100 and 200 each change the row's
     * controls).
     */
    public static class TempFile implements Parcelable {

        public final int id;
        public final String url;
        public final String filename;
        public final long filesize;
        public int progress;
        public String cropCredentials;
        /**
         * Not written to the parcel, so an unparceled copy always starts with 0 here.
         */
        public int PHOTOPATHID;

        public TempFile(int id, String url, String filename, long filesize, String cropCredentials){
            this.id = id;
            this.url = url;
            this.filename = filename;
            this.filesize = filesize;
            this.cropCredentials = cropCredentials;
        }

        /**
         * Widens the int id to long.
         */
        public long getId() {
            return id;
        }

        @NonNull
        @Override
        public String toString() {
            return url +" "+progress+" %";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Field order here must match the reading order in TempFile(Parcel); id is written as a
         * long and narrowed back to int when read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.url);
            dest.writeInt(this.progress);
            dest.writeString(this.filename);
            dest.writeLong(this.filesize);
            dest.writeString(this.cropCredentials);
        }

        public TempFile(Parcel in) {
            this.id = (int) in.readLong();
            this.url = in.readString();
            this.progress = in.readInt();
            this.filename = in.readString();
            this.filesize = in.readLong();
            this.cropCredentials = in.readString();
        }

        public static final Creator<TempFile> CREATOR = new Creator<TempFile>() {
            @Override
            public TempFile createFromParcel(Parcel source) {
                return new TempFile(source);
            }

            @Override
            public TempFile[] newArray(int size) {
                return new TempFile[size];
            }
        };
    }

    /**
     * Decremented by the cancel action.
     */
    private int id = 0;
    private UploadPhotoAdapter mAdapter;
    private RecyclerView listGallery;
    private TextView add_more ;
    private Button add_photo,Done;
    private ArrayList<Uri> all_path;
    private LinearlayoutManager mlayoutManager;
    /**
     * Indexed by position in photo_upload_files inside finish(); only entries marked true there
     * have their temporary files deleted, and the size matches the 40-photo cap.
     */
    public static boolean[] imageuploadStatus = new boolean[40];
    private ProgressDialog pDialog;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private ImageView upload_empty_photo;
    private MyHandlerThread myUploadHandler;
    private String pageSource;
    /**
     * Read once when the activity is constructed; only the value 1 makes onCreate build a face
     * detector.
     */
    private int detectFaceFlag = (int) new PreferenceStore("RememberPassword").get("DETECTFACEFLAG",0);
    private FaceDetector faceDetector;
    /**
     * Built during construction on the main thread, so it is bound to the main looper and is used
     * to hop back from the worker thread in init.
     */
    private Handler handler = new Handler();
    private MultiplePhotoUploadReceiver myReceiver;
    public Activity activity;
    public LinearLayout successLayout;
    public TextView ctatxt;
    public View view;
    public ImageView close;

    /**
     * Switches between the empty state (add_photo button and placeholder image) and the list state
     * (add_more and Done) based on whether the shared upload list is empty. In the "FMSAddPhoto"
     * flow Done stays hidden here and the receiver reveals it after a broadcast.
     */
    private void changeView(){
        if(AppState.getInstance().photo_upload_files.size() == 0){
            add_photo.setVisibility(View.VISIBLE);
            Done.setVisibility(View.GONE);
            add_more.setVisibility(View.GONE);
            upload_empty_photo.setVisibility(View.VISIBLE);
        } else {
            add_photo.setVisibility(View.GONE);
            if(!WebAppsFragment.source.equals("FMSAddPhoto")){
                Done.setVisibility(View.VISIBLE);
            }
            add_more.setVisibility(View.VISIBLE);
            upload_empty_photo.setVisibility(View.GONE);
        }
    }

    /**
     * Zeroes the four push counters that finish() later compares, so a new session does not
     * inherit the previous totals.
     */
    private void init(){
        AppState.getInstance().push_photo_upload_total_count =0;
        AppState.getInstance().push_photo_upload_count =0;
        AppState.getInstance().push_photo_failed_count =0;
        AppState.getInstance().push_photo_removed_count =0;

        mlayoutManager = new LinearlayoutManager(this);
        listGallery = findViewById(R.id.listGallery);
        listGallery.setLayoutManager(mlayoutManager);
        add_more = findViewById(R.id.add_more);
        Done = findViewById(R.id.photo_done);
        add_photo = findViewById(R.id.add_photo_btn);
        upload_empty_photo = findViewById(R.id.upload_empty_photo);

        // Non-cancelable spinner; it is dismissed by the main-thread runnable posted from the
        // upload task, and also in onDestroy.
        pDialog = new ProgressDialog(this);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setMessage(getResources().getString(R.string.app_loading));
        pDialog.setIndeterminate(true);
        pDialog.setCancelable(false);
        pDialog.show();
        // add_more and Done stay hidden until the background preparation has finished and the
        // adapter is attached.
        if(all_path.size()>0){
            add_more.setVisibility(View.GONE);
            Done.setVisibility(View.GONE);

             Runnable uploadTask=new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread, and the adapter is created afterwards, so the
                    // list is only shown once this call has returned.
                    ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).CallProgress_ServiceAPI(all_path,MultipleImageUploadActivity.this);
                    mAdapter = new UploadPhotoAdapter(MultipleImageUploadActivity.this);
                    // The main-thread runnable cannot run before onCreate returns, because the
                    // main looper is busy until then, so pageSource is already set when
                    // uploadImage reads it below.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            add_more.setVisibility(View.VISIBLE);
                            if(!WebAppsFragment.source.equals("FMSAddPhoto")){
                                Done.setVisibility(View.VISIBLE);
                            }
                            if(pDialog!=null){
                                pDialog.dismiss();
                            }

                            listGallery.setAdapter(mAdapter);
                            // Unregistering any earlier receiver first keeps one registration
                            // active at a time; a failure here is only logged, and the upload
                            // still starts.
                            try {
                                if (myReceiver != null) {
                                    unregisterReceiver(myReceiver);
                                    myReceiver = null;
                                }
                                myReceiver = new MultiplePhotoUploadReceiver();
                                IntentFilter filter = new IntentFilter();
                                filter.addAction("MULTIPLE_PHOTOUPLOAD_ACTION");
                                registerReceiver(myReceiver,filter);
                            }catch (Exception e){
                                exe_track.TrackLog(e);
                            }
                            ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).uploadImage(100,MultipleImageUploadActivity.this,"UPLOAD",pageSource);
                        }
                    });
                }
            };
            // The calls must stay in this order: the thread has to be started before
            // prepareHandler can get its looper, and postTask needs the handler that
            // prepareHandler creates.
            myUploadHandler = new MyHandlerThread("myUploadHandler");
            myUploadHandler.start();
            myUploadHandler.prepareHandler();
            myUploadHandler.postTask(uploadTask);

        }else{
            changeView();
        }

        //restricting add more option on 40 photos
        if(mlayoutManager.getItemCount()+ AppState.getInstance().total_photo_count==40){
            add_more.setVisibility(View.GONE);
        }

        // Opens AddPhotoScreen only while queued plus already-counted photos are below 40; without
        // a network nothing happens and no message is shown.
        add_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Config.getInstance().isNetworkAvailable()){
                    if((AppState.getInstance().photo_upload_files.size()+ AppState.getInstance().total_photo_count)<40) {
                        Intent intent = new Intent(getApplicationContext(),AddPhotoScreen.class);
                        intent.putExtra("AddPhotoPageSource",pageSource);
                        startActivity(intent);
                    }else{
                        Config.getInstance().showToast(MultipleImageUploadActivity.this, R.string.cannot_more_than_40_photos);
                    }
                }
            }
        });

        add_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Config.getInstance().isNetworkAvailable()){
                    // Example: 5 photos counted before and 3 queued now gives 8, which is below
                    // 40, so total_photo_count becomes 8 before AddPhotoScreen opens, and the next
                    // check also includes this batch.
                    if ((AppState.getInstance().photo_upload_files.size() + AppState.getInstance().total_photo_count) < 40) {
                        AppState.getInstance().total_photo_count = AppState.getInstance().photo_upload_files.size() + AppState.getInstance().total_photo_count;
                        AnalyticsManager.sendEvent("AddPhoto", GAVariables.AddPhoto_GA,"AddMorePhoto-Click");
                        // Any exception from finishing the other screens through their static
                        // references is swallowed, so the new AddPhotoScreen still opens.
                        try {
                            AddPhotoScreen.AddPhotoScreenactivity.finish();
                        } catch (Exception e) {
                        }
                        try {
                            ChooseProfilePicture.activity.finish();
                        } catch (Exception e) {
                        }
                        Intent intent = new Intent(getApplicationContext(),AddPhotoScreen.class);
                        intent.putExtra("AddPhotoPageSource",pageSource);
                        startActivity(intent);

                    }else{
                        Config.getInstance().showToast(MultipleImageUploadActivity.this, R.string.cannot_more_than_40_photos);
                    }
                }
            }
        });
        Done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Config.getInstance().isNetworkAvailable()) {
                    // ADD_PHOTO_INCREASE works as a one-shot label: it is sent once and then
                    // cleared, so later submits fall back to the default AddPhoto_GA label.
                    if (!GAVariables.ADD_PHOTO_INCREASE.equalsIgnoreCase("")) {
                        AnalyticsManager.sendEvent("AddPhoto", GAVariables.ADD_PHOTO_INCREASE,"Uploadphotes-Submit");
                        GAVariables.ADD_PHOTO_INCREASE = "";
                    } else {
                        AnalyticsManager.sendEvent("AddPhoto", GAVariables.AddPhoto_GA,"Submit");
                    }
                }
                // Runs whether or not a network is available; only the analytics event depends on
                // the network.
                visiblesuccesspopup();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            if(detectFaceFlag == 1){
                FaceDetector.Builder detectorBuilder = new FaceDetector.Builder(getApplicationContext());

                // Builds a detector with tracking off; it is released in onDestroy.
                detectorBuilder.setMode(0);
                detectorBuilder.setTrackingEnabled(false);

                faceDetector = detectorBuilder.build();
            }
            setContentView(R.layout.photo_upload_listview);
            OwnProfileEdit.img_upload_flag = 1;
            activity=this;

            // getIdentifier returns 0 when the platform has no "up" id, so the drawable is only
            // replaced when that view exists.
            int id = Resources.getSystem().getIdentifier("up", "id", "android");

            if (id > 0) {
                ImageView imageView = findViewById(id);
                if (imageView != null){
                    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
                }
            }
            // gal_foldername is consumed once: it titles the toolbar and is then cleared, so a
            // later open without a folder name falls back to the default title.
            if (AppState.getInstance().gal_foldername != null && AppState.getInstance().gal_foldername.isEmpty() == false) {
                setToolbarTitle(AppState.getInstance().gal_foldername, new String[0]);
            } else {
                setToolbarTitle(getResources().getString(R.string.photos_caps), new String[0]);
            }

            AppState.getInstance().gal_foldername = "";

            // Starts each session with an empty shared list, so rows left from a previous screen
            // are not shown again.
            if (AppState.getInstance().photo_upload_files != null && AppState.getInstance().photo_upload_files.size() > 0) {
                AppState.getInstance().photo_upload_files.clear();
            }
            Intent intent = getIntent();
            all_path = intent.getParcelableArrayListExtra("all_path");

            successLayout = findViewById(R.id.successLayout);
            ctatxt = findViewById(R.id.ctatxt);
            view = findViewById(R.id.view);
            close = findViewById(R.id.close);



            init();
        }
        catch (Exception e){
            exe_track.TrackLog(e);
        }
        Intent intent = getIntent();
        // Read outside the try block, so it is set even when setup throws; click handlers and the
        // posted upload read it later.
        pageSource = intent.getStringExtra("AddPhotoPageSource");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Rows come straight from the shared AppState list, so any change to that list needs
     * notifyDataSetChanged to show up.
     */
    public class UploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public Activity activity;

        public UploadPhotoAdapter(Activity act) {
            activity = act;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View uploadFriendsLayout = ViewInflater.inflateView(parent,R.layout.photo_upload_list_item,parent,false);
            return new ViewHolder(uploadFriendsLayout);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            public ImageView imgQueue,cancel,imgOpacity;
            public ProgressBar progress;
            public TextView imgName, failed;

            public ViewHolder(View itemView) {
                super(itemView);
                imgQueue = itemView.findViewById(R.id.imgQueue_photo);
                imgOpacity = itemView.findViewById(R.id.imgOpacity);
                cancel = itemView.findViewById(R.id.cancel1);
                progress = itemView.findViewById(R.id.progressBar);
                imgName = itemView.findViewById(R.id.tv_img_name);
                failed = itemView.findViewById(R.id.failed);
            }
        }

        @Override
        public int getItemCount() {
            return AppState.getInstance().photo_upload_files.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every visibility is reset to its default before the status checks, because recycled
            // holders keep the previous row's state.
            final ViewHolder vh = (ViewHolder) holder;

            vh.imgQueue.setTag(position);

            vh.imgName.setText(AppState.getInstance().photo_upload_files.get(position).filename);
            vh.imgOpacity.setVisibility(View.VISIBLE);
            vh.progress.setVisibility(View.VISIBLE);
            vh.cancel.setVisibility(View.INVISIBLE);
            vh.failed.setVisibility(View.GONE);
            // progress 100 means uploaded, 200 means the upload failed
            if(AppState.getInstance().photo_upload_files.get(position).progress==50){
                vh.cancel.setVisibility(View.VISIBLE);
            }
            else if(AppState.getInstance().photo_upload_files.get(position).progress==100){
                vh.imgOpacity.setVisibility(View.GONE);
                vh.progress.setVisibility(View.GONE);
                vh.cancel.setVisibility(View.INVISIBLE);
            }
            else if(AppState.getInstance().photo_upload_files.get(position).progress==200){
                vh.failed.setVisibility(View.VISIBLE);
                vh.progress.setVisibility(View.GONE);
                vh.cancel.setVisibility(View.VISIBLE);

                // uploadmaxerr is one-shot: the first failed row bound after it is set shows the
                // toast and clears it, so other failed rows do not repeat it.
                if(AppState.getInstance().uploadmaxerr==true){
                    Config.getInstance().showToast(activity,getString(R.string.error17));
                    AppState.getInstance().uploadmaxerr=false;
                }


                vh.failed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(Config.getInstance().isNetworkAvailable()){
                            // Retry resets the row to 0 and lowers the uploaded and failed
                            // counters, never below zero, so the sum checked in finish() does not
                            // count this photo twice; it then uploads only this position.
                            AppState.getInstance().photo_upload_files.get(position).progress = 0;

                            if(AppState.getInstance().push_photo_upload_count>0) {
                                AppState.getInstance().push_photo_upload_count = AppState.getInstance().push_photo_upload_count - 1;
                            }

                            if(AppState.getInstance().push_photo_failed_count>0) {
                                AppState.getInstance().push_photo_failed_count = AppState.getInstance().push_photo_failed_count - 1;
                            }

                            ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).uploadImage(position,MultipleImageUploadActivity.this,"UPLOAD",pageSource);
                            UploadPhotoAdapter.this.notifyDataSetChanged();
                        }
                    }
                });

            }

            vh.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        id--;
                        // Failed rows (200) are not added to the removed count; finish() sums the
                        // uploaded, removed and failed counters against the total.
                        if (AppState.getInstance().photo_upload_files.get(position).progress!=200){
                            AppState.getInstance().push_photo_removed_count = AppState.getInstance().push_photo_removed_count+1;
                        }
                        AppState.getInstance().photo_upload_files.remove(position);
                        changeView();
                        UploadPhotoAdapter.this.notifyDataSetChanged();
                    }
                    catch (Exception e){
                        exe_track.TrackLog(e);
                    }

                }
            });
            // Called on every bind, so the empty or list state follows the current list size.
            changeView();

            // hide add more once the photo limit is reached
            if((AppState.getInstance().photo_upload_files.size()+ AppState.getInstance().total_photo_count)<40){
                add_more.setVisibility(View.VISIBLE);
            }else{
                add_more.setVisibility(View.GONE);
            }

            // The url is used as a local file path and decoded at full size for the thumbnail.
            String path = AppState.getInstance().photo_upload_files.get(position).url;

            File file = new File(path);
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
            vh.imgQueue.setImageBitmap(bmp);
        }

    }

    public class MultiplePhotoUploadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // In the "FMSAddPhoto" flow a broadcast with isPhotoUploaded true opens the success
            // popup, and Done, which changeView keeps hidden in this flow, becomes visible on any
            // broadcast; in every flow the list is refreshed.
            if (WebAppsFragment.source.equals("FMSAddPhoto")) {
                Log.d("TAG", "onReceive: "+intent.getStringExtra("response"));
                Log.d("TAG", "onReceive:1 "+intent.getBooleanExtra("isPhotoUploaded",false));
                if(intent.getBooleanExtra("isPhotoUploaded",false)){
                    visiblesuccesspopup();
                }
                Done.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
        }
    }

    /**
     * Background thread with its own looper for the upload preparation; onStop quits it, which
     * drops tasks that have not yet run.
     */
    public static class MyHandlerThread extends HandlerThread {
        private Handler handler;
        public MyHandlerThread(String name) {
            super(name);
        }

        public void postTask(Runnable task){
            handler.post(task);
        }

        /**
         * Must be called after start(): getLooper returns null when the thread is not alive and
         * waits for the looper otherwise.
         */
        public void prepareHandler(){
            handler = new Handler(getLooper());
        }
    }

    public void visiblesuccesspopup(){
        // Marks the photo as available in preferences as soon as the popup opens, whether or not
        // the user then closes it.
        new PreferenceStore().put("Photo_avail", "Y");
        try {
            view.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.VISIBLE);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closepopupwithpage();
                }
            });
            ctatxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closepopupwithpage();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Finishes the other screens of the add-photo flow through their static references, ignoring
     * any exception, and keeps WebAppsActivity open only in the "FMSAddPhoto" flow. It then
     * finishes this activity, which runs the overridden finish().
     */
    public void closepopupwithpage(){
        successLayout.setVisibility(View.GONE);
        view.setVisibility(View.GONE);

        try {if(!WebAppsFragment.source.equals("FMSAddPhoto")){
            WebAppsActivity.webAppsActivity.finish();
        }
        } catch (Exception e) {
        }
        try {
            AddPhotoAfterRegistration.AddPhotoAfterRegactivity.finish();
        } catch (Exception e) {
        }
        try {
            AddPhotoScreen.AddPhotoScreenactivity.finish();
        } catch (Exception e) {
        }
        try {
            ChooseProfilePicture.activity.finish();
        } catch (Exception e) {
        }
        activity.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //check when activity pressed home button
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        try {
            // Example: total 5 with 3 uploaded, 1 removed and 1 failed gives 5 >= 5, so MY_ACTION
            // is broadcast and the receiver is unregistered; with fewer the receiver stays
            // registered until onDestroy.
            if(AppState.getInstance().push_photo_upload_count+AppState.getInstance().push_photo_removed_count+AppState.getInstance().push_photo_failed_count >= AppState.getInstance().push_photo_upload_total_count) {
                Intent intent = new Intent("com.seldenor.photo.PhotoUploadReceiver");
                intent.setAction("MY_ACTION");
                sendBroadcast(intent);

                if(myReceiver != null) {
                    unregisterReceiver(myReceiver);
                    myReceiver = null;
                }
            }

            // delete the app's own temporary images once they are uploaded
            int i = 0;
            // Only files whose path contains the app name followed by "/BM_IMG_" are candidates,
            // so images picked from elsewhere on the device are never deleted.
            String filename = BmAppstate.getInstance().getContext().getString(R.string.app_name)+"/BM_IMG_";

            for(TempFile tempFile: AppState.getInstance().photo_upload_files) {
                String photoURL = tempFile.url;
                if(photoURL.contains(filename)) {
                    if(imageuploadStatus[i]) {
                        File chooseFile = new File(photoURL);
                        if (chooseFile.exists()) {
                            chooseFile.delete();
                        }
                    }
                }
                // Counts every entry, not just matching ones, so i stays equal to the list
                // position used to index imageuploadStatus.
                i++;
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 returns newly picked Uris; an empty result only refreshes the views without
        // calling ImageUploaUtil.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            ArrayList<Uri> temp = data.getParcelableArrayListExtra("all_path");
            if (temp.size() > 0) {
                ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).CallProgress_ServiceAPI(temp,MultipleImageUploadActivity.this);
                changeView();
                mAdapter.notifyDataSetChanged();
                ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).uploadImage(100,MultipleImageUploadActivity.this,"UPLOAD",pageSource);
            } else {
                changeView();
                mAdapter.notifyDataSetChanged();
            }

            // hide add more once the photo limit is reached
            int count = mlayoutManager.getItemCount() + Integer.valueOf((String) DashboardCache.get("NOOFPHOTOS"));
            if(count ==40){
                add_more.setVisibility(View.GONE);
            }
        } else if (requestCode == 1080) {
            try {
                // If PhotoUri is null this throws, and the catch below skips the re-upload.
                AppState.getInstance().PhotoUri.getPath();

                // Re-uses the Uri list from the launching intent rather than data from this
                // result, and takes the photo count from member stats instead of DashboardCache.
                ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).CallProgress_ServiceAPI(all_path,MultipleImageUploadActivity.this);
                changeView();
                mAdapter.notifyDataSetChanged();
                ImageUploaUtil.getInstance(MultipleImageUploadActivity.this).uploadImage(100,MultipleImageUploadActivity.this,"UPLOAD",pageSource);
                int count = mlayoutManager.getItemCount() + Integer.valueOf((String) AppState.getInstance().getMemberStats().get("NOOFPHOTOS"));
                if (count == 40) {
                    add_more.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(myUploadHandler != null){
            // quit() ends the worker looper; it is not restarted, because init, which starts it,
            // runs only from onCreate.
            myUploadHandler.quit();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog window does not outlive the activity if the upload task
        // never reached its own dismiss.
        if(pDialog != null){
            pDialog.dismiss();
        }
        // The receiver is still registered whenever finish() did not see all uploads accounted
        // for; failures to unregister are only logged.
        if(myReceiver != null){
            try {
                unregisterReceiver(myReceiver);
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
            myReceiver = null;
        }
        if(faceDetector != null){
            faceDetector.release();
        }
        super.onDestroy();
        // Clears Glide's memory cache after the activity is torn down.
        Glide.get(getApplicationContext()).clearMemory();
    }

}
