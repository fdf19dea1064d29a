/*
 * Shows the elite promotion tab: a background image from Firebase Storage, a get-in-touch action
 * and a link to EliteDetailActivity. onCreateView loads the image, with a fixed web address as
 * fallback, picks between the match layout and the interest-shown layout from the static
 * elite_check, and wires the clicks. The get-in-touch click posts the lead request one second
 * later, and a success reply in onReceiveResult sets elite_check and swaps the layouts. onResume
 * swaps them too when EliteDetailActivity has set AppState.eliteinterestcheck, so interest
 * registered on either screen shows here.
 */
package com.seldenor.services;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import api.ApiFactory;

import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * A simple {@link Fragment} subclass.
 */
public class EliteFragment extends Fragment implements ResultCallback {

    /**
     * Host activity captured in onAttach and used as the toast context in onReceiveResult.
     */
    private Activity Ainstance;
    private int promo;
    /**
     * Static, so it outlives this fragment instance: once interest is registered, any later view
     * of this tab in the same process starts in the interest-shown layout.
     */
    private static Boolean elite_check = false;
    /**
     * Stores page under "someInt" and title under "someTitle" in the arguments bundle; this class
     * does not read them back.
     */
    public static EliteFragment newInstance(int page, String title) {
        EliteFragment fragmentFirst = new EliteFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", page);
        args.putString("someTitle", title);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    private StorageReference imagesRef;
    private FirebaseStorage eliteimgstorage;

    private LinearLayout match,interestshown,progressBar;
    private ImageView elite_bg;
    @Override
    public void onAttach(@NonNull Context activity) {
        Ainstance = getActivity();
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** Image Storage */
        eliteimgstorage = FirebaseStorage.getInstance();
        // Root reference of the default bucket; onCreateView resolves the image path under it, so
        // this must run first.
        imagesRef = eliteimgstorage.getReference();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.elite_matrimony, container, false);
        match = (LinearLayout) rootView.findViewById(R.id.match);

        TextView interestlayout = (TextView) rootView.findViewById(R.id.txt_intouch);
        TextView knowmore = (TextView) rootView.findViewById(R.id.txt_knowmore);
        elite_bg = (ImageView)rootView.findViewById(R.id.elite_bg);
        interestshown = (LinearLayout)rootView.findViewById(R.id.interest_shown);
        progressBar = rootView.findViewById(R.id.ProgressBar);
        // Stays visible until one of the download-URL listeners below hides it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setOnClickListener(null);
        try{
            StorageReference imageRef = imagesRef.child("Elite/img_elite.webp");
            // resolve the download URI in the background, listeners run on the main thread
            Task task = imageRef.getDownloadUrl();
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;

            task.addOnSuccessListener(mainExecutor, new OnSuccessListener<Uri>() {
                @Override
                public void onSuccess(Uri uri) {
                    progressBar.setVisibility(View.GONE);
                    // Glide is given the application context and runs only while the fragment is
                    // attached, so a reply that arrives after detaching skips the load.
                    if (getActivity() != null)
                        com.bumptech.glide.Glide.with(getActivity().getApplicationContext()).load(uri).into(elite_bg);
                }
            });
            task.addOnFailureListener(mainExecutor, new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    progressBar.setVisibility(View.GONE);
                    // On failure the same image is loaded from a fixed web address instead; the
                    // -1, -1 and 1 arguments go to Constants.loadGlideImage as they stand.
                    if (getActivity() != null)
                        Constants.loadGlideImage(getActivity().getApplicationContext(),"https://images.example/appimgs/img_elite.webp",elite_bg,-1,-1,1);
                    e.printStackTrace();
                }
            });


        }catch (Exception ignored){}

        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // Chooses the initial layout: only interest_shown once interest is registered, otherwise
        // only match.
        if (elite_check)
        {
            match.setVisibility(View.GONE);
            interestshown.setVisibility(View.VISIBLE);
        }
        else {
            match.setVisibility(View.VISIBLE);
                interestshown.setVisibility(View.GONE);
            }

            interestlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_SERVICES, "EliteMatrimony", "Elite-Getintouch");
                // promo keeps the last value sent; 2 becomes the only parameter of the "assisted"
                // URL.
                promo = 2;
                callService(promo);

            }
        });



        knowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen; a success there sets AppState.eliteinterestcheck, which
                // onResume picks up when this fragment returns to the foreground.
                Intent intent = new Intent(getActivity().getApplicationContext(), EliteDetailActivity.class);
                startActivity(intent);

            }
        });
        return rootView;


    }

    @Override
    public void onResume() {
        // Copies the flag from EliteDetailActivity into elite_check; this class never clears
        // either, so the interest-shown layout stays once set.
        if (AppState.getInstance().eliteinterestcheck) {
            elite_check = true;
            match.setVisibility(View.GONE);
            interestshown.setVisibility(View.VISIBLE);

        }
        super.onResume();
    }

    /**
     * The callback handed to ApiClient, so replies arrive in onReceiveResult and onReceiveError
     * below.
     */
    private ResultCallback mListener = this;

    private void callService(final int value) {
        // The Handler is bound to the calling thread's looper, the main thread for a click, so the
        // request is built and enqueued there 1000 ms after the tap.
        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                // Same request shape as in EliteDetailActivity: appendMemberId with "~", then the
                // app version code, plus the "assisted" URL map with value as its only parameter.
                Call<StatusResponse> call = RetroApiCall.apppromolead(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("assisted", new String[]{String.valueOf(value)})));

                ApiClient.getInstance().enqueueRequest(call, mListener, 1307);
            }
        }, 1000);
    }



    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);


    @Override
    public void onReceiveResult(int requestCode, Response retrofitAPI, String apiUrl) {
       try{
           if(retrofitAPI !=null) {

               // Parse and UI errors are caught below and dropped, and replies with any other
               // request code are ignored.
               StatusResponse baseResponse = ApiClient.getInstance().parseResponse(retrofitAPI, StatusResponse.class);

               if (requestCode == 1307) {
                   if (baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                       // Setting elite_check keeps the interest-shown layout for later views of
                       // this tab in the same process.
                       elite_check = true;
                       match.setVisibility(View.GONE);
                       interestshown.setVisibility(View.VISIBLE);
                       Toast.makeText(Ainstance, "Thank you for your interest. We will get in touch with you shortly.", Toast.LENGTH_SHORT).show();
                   }
               }//onsuccess
           }
       }catch (Exception ignored){}
    }

    @Override
    public void onReceiveError(int requestCode, String apiUrl) {

    }
}
