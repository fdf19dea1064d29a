/*
 * Shows the assisted-matrimony detail screen inside a fragment, with three benefit rows and a
 * pager of testimonials. When its view is built, it chooses the benefit images and texts from a
 * stored user-type preference, reads and decrypts a contact number, and sends a promo request
 * tagged 1328. When that response arrives, the testimonial list is filled, the adapter and
 * indicator are attached, and the spinner is swapped for the content. Tapping consultation sends a
 * request tagged 1307 and opens the dialer, and a successful 1307 response finishes the host
 * activity. Both requests report back through onReceiveResult, which uses the tag to tell them
 * apart.
 */
package com.seldenor.services;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.upgrade.UpgradeMain;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import api.ApiFactory;

import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Map;

import app.response.AssistedResponse;
import app.response.BaseResponse;
import app.response.TestimonialResponse;

import retrofit2.Call;
import retrofit2.Response;

public class AssistedDetailActivity extends Fragment implements View.OnClickListener, ResultCallback {
  private LinearLayout assited_layout_progress, view_top;
  private RelativeLayout assited_layout;
  /**
   * Stays null until a successful 1328 response fills it, and AssistedPagerAdapter reads it for
   * its page count and page content, so the adapter must only be created after it is filled.
   */
  private ArrayList<AssistedText> details;
  private Activity activity;
  /**
   * Static, so every instance shares it and the last newInstance call sets the value; onClick
   * forwards it to UpgradeMain as the "source" extra.
   */
  private static String Source;
  /**
   * Holds the decrypted number from onCreateView; a null or empty value disables dialing and hides
   * the interest text.
   */
  private String assistContactno;
  private ViewPager assisted_viewpager;
  private PageIndicator.CirclePageIndicator assisted_indicator;
  private ImageView assist_manager_img_1, assist_manager_img_2, assist_manager_img_3;
  private TextView assist_manager_txt_1, assist_manager_txt_2, assist_manager_txt_3;

  private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
  /**
   * Passed to every enqueueRequest call so that each response is delivered to this fragment's
   * onReceiveResult.
   */
  private ResultCallback mListener = this;

  /**
   * Builds the path from the member id followed by "~" and the app version code, and builds the
   * query map from request id 1307 with ResponseCode as its only parameter; the 1307 tag routes
   * the reply to the matching case in onReceiveResult.
   */
  private void callService(int ResponseCode) {

    String fragment = "~";
    Call<AssistedResponse> callReq;
    StringBuilder builder = new StringBuilder();
    RequestUrlHelper.appendMemberId(builder, fragment);
    callReq = RetroApiCall.getAssistedAPI(builder.append(Constants.APPVERSIONCODE).toString(),
        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1307, new String[]{String.valueOf(ResponseCode)})));
    ApiClient.getInstance().enqueueRequest(callReq, mListener, 1307);
  }

  /**
   * Section number and tab name go into the argument bundle, but src is stored only in the static
   * Source field, not in the bundle.
   */
  public static AssistedDetailActivity newInstance(int sectionNumber, final String tabname, String src) {
    AssistedDetailActivity assistedDetailactivity = new AssistedDetailActivity();
    Bundle args = new Bundle();
    args.putInt("someInt", sectionNumber);
    args.putString("someTitle", tabname);
    Source = src;
    assistedDetailactivity.setArguments(args);
    return assistedDetailactivity;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    // Keeps the host activity for later drawable lookups, the dial intent and the finish call
    // after a 1307 success.
    activity = this.getActivity();
    super.onAttach(context);
  }

  @Override
  public void onClick(View _v) {
    switch (_v.getId()) {

      // The request is sent before dialing, so it goes out even when no number is stored;
      // ACTION_DIAL only opens the dialer with the trimmed "tel:" number and does not place the
      // call.
      case R.id.consultation:
        callService(1);
        if (assistContactno != null && !assistContactno.equals("")) {
          Intent dialer = new Intent(Intent.ACTION_DIAL);
          dialer.setData(Uri.parse(StringBuilderFactory.create("tel:").append(assistContactno.trim()).toString()));
          this.activity.startActivity(dialer);
        }
        break;
      // Logs the analytics event and sets an app-wide flag before launching UpgradeMain with
      // ASSISTED=1 and the shared Source value.
      case R.id.interest_text:
        AnalyticsManager.sendEvent(GAVariables.CATEGORY_SERVICES, "AssistedMatrimony", "Assisted-IamInterested");
        AppState.getInstance().assistedmatrimony_assistedPaymrnt = true;
        Intent mainPage = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        mainPage.putExtra("ASSISTED", 1);
        mainPage.putExtra("source", Source);
        startActivity(mainPage);
        break;

      default:
        break;
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflateView = inflater.inflate(R.layout.assisted_matrimony_more, container, false);
    TextView terms_text = inflateView.findViewById(R.id.interest_text);
    terms_text.setOnClickListener(this);
    TextView consultation = inflateView.findViewById(R.id.consultation);
    consultation.setOnClickListener(this);
    assisted_viewpager = inflateView.findViewById(R.id.assisted_viewpager);
    view_top = inflateView.findViewById(R.id.view_top);
    assisted_indicator = inflateView.findViewById(R.id.assisted_indicator);
    assited_layout_progress = inflateView.findViewById(R.id.assited_layout_progress);
    assited_layout = inflateView.findViewById(R.id.assited_layout);
    // The spinner stays visible and the content hidden until the 1328 handler gets at least one
    // testimonial.
    assited_layout_progress.setVisibility(View.VISIBLE);
    assited_layout.setVisibility(View.GONE);
    assist_manager_img_1 = inflateView.findViewById(R.id.assist_manager_img_1);
    assist_manager_txt_1 = inflateView.findViewById(R.id.assist_manager_txt_1);
    assist_manager_img_2 = inflateView.findViewById(R.id.assist_manager_img_2);
    assist_manager_txt_2 = inflateView.findViewById(R.id.assist_manager_txt_2);
    assist_manager_img_3 = inflateView.findViewById(R.id.assist_manager_img_3);
    assist_manager_txt_3 = inflateView.findViewById(R.id.assist_manager_txt_3);
    assist_manager_img_3.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_def_img_3));

    // Starts at 5 and changes only for the stored strings "2" or "1", so a missing value or
    // anything else, such as "3", falls through to the default images and texts.
    int assistUserType = 5;
    PreferenceStore sharedPreferences = new PreferenceStore();

    String AssistUserType = (String) sharedPreferences.getValue("AssistUserType", "5");
    if (AssistUserType != null && AssistUserType.equals("2")) {
      assistUserType = 2;
    } else if (AssistUserType != null && AssistUserType.equals("1")) {
      assistUserType = 1;
    }

    if (assistUserType == 2) {
      assist_manager_img_1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_doc_img_1));
      assist_manager_img_2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_def_img_2));
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_doc_1, assist_manager_txt_1);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_doc_2, assist_manager_txt_2);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_doc_3, assist_manager_txt_3);
    } else if (assistUserType == 1) {
      assist_manager_img_1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_nri_img_1));
      assist_manager_img_2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_nri_img_2));

      DashboardTextHelper.setText(activity, R.string.assist_manager_res_nri_1, assist_manager_txt_1);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_nri_2, assist_manager_txt_2);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_nri_3, assist_manager_txt_3);
    } else {
      assist_manager_img_1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_def_img_1));
      // Only the default variant adds top and end padding to the first image; the other branches
      // leave its padding unchanged.
      assist_manager_img_1.setPadding(0, (int) getResources().getDimension(R.dimen._4sdp), (int) getResources().getDimension(R.dimen._4sdp), 0);
      assist_manager_img_2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.assist_manager_res_def_img_2));
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_def_1, assist_manager_txt_1);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_def_2, assist_manager_txt_2);
      DashboardTextHelper.setText(activity, R.string.assist_manager_res_def_3, assist_manager_txt_3);
    }

    assistContactno = (String) PrefsReader.getPref("AssistContactno", "");
    // The preference holds the number in encrypted form, and the null/empty check below is applied
    // to the decrypted result.
    assistContactno = Constants.getDecryptText(assistContactno);

    if (assistContactno != null && !assistContactno.equals("")) {
      // The number is inserted into the toll-free string resource; without a number the whole view
      // is hidden, so its click path is never reachable.
      terms_text.setText(getResources().getString(R.string.assist_toll_free, assistContactno));
    } else {
      terms_text.setVisibility(View.GONE);
    }
    AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
    AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

    // Same path scheme as callService, with request id 1328 and one empty parameter; its reply
    // fills the testimonial pager.
    String fragment = "~";
    StringBuilder builder = new StringBuilder();
    RequestUrlHelper.appendMemberId(builder, fragment);
    final Call<TestimonialResponse> callReq = RetroApiCall.getAssistedPromo(builder.append(Constants.APPVERSIONCODE).toString(),
        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1328, new String[]{""})));

    ApiClient.getInstance().enqueueRequest(callReq, mListener, 1328);

    return inflateView;
  }

  @Override
  public void onReceiveResult(int resultCode, Response response, String serviceName) {
    // A null response leaves every view as it is, so the spinner keeps showing.
    if (response == null) {
      return;
    }

    switch (resultCode) {
      case 1328:
        try {
          TestimonialResponse res = ApiClient.getInstance().parseResponse(response, TestimonialResponse.class);
          // Success requires RESPONSECODE 1 and ERRCODE 0; any other outcome hides the entire top
          // section instead of showing an error.
          if (res == null || res.RESPONSECODE != 1 || res.ERRCODE != 0) {
            view_top.setVisibility(View.GONE);
            return;
          }
          // One AssistedText is built per map entry, so the page order follows the map's iteration
          // order rather than any explicit sort.
          if (res.ASSISTEDTESTMONIAL.size() > 0) {
            details = new ArrayList<>();
            for (Map.Entry<String, TestimonialResponse.TestimonialItem> curAssistTestIteration : res.ASSISTEDTESTMONIAL.entrySet()) {
              AssistedText curText = new AssistedText(curAssistTestIteration.getValue().IMAGE,
                  curAssistTestIteration.getValue().CONTENT,
                  curAssistTestIteration.getValue().NAME);
              details.add(curText);
            }

            // The adapter is attached only after details is filled, and the indicator is bound to
            // the pager only after the adapter is set.
            AssistedPagerAdapter adapter = new AssistedPagerAdapter(BmAppstate.getInstance().getContext());
            assisted_viewpager.setAdapter(adapter);
            assisted_indicator.setViewPager(assisted_viewpager);
            // After 5000 ms the pager moves once to the second page; ViewPager clamps the index,
            // so with a single testimonial it stays on page 0.
            assisted_viewpager.postDelayed(new Runnable() {
              @Override
              public void run() {
                assisted_viewpager.setCurrentItem(1);
              }
            }, 5000);
            assited_layout_progress.setVisibility(View.GONE);
            assited_layout.setVisibility(View.VISIBLE);
          } else {
            view_top.setVisibility(View.GONE);
          }
        } catch (Exception ignored) {
          // Any exception while parsing or building the pager hides the top section, the same as a
          // failed response.
          if (resultCode == 1328) {
            view_top.setVisibility(View.GONE);
          }
        }
        break;
      case 1307:
        try {
          // Only a successful consultation reply finishes the host activity; a failure or an
          // exception leaves the screen open without telling the user.
          BaseResponse res = ApiClient.getInstance().parseResponse(response, AssistedResponse.class);
          if (res == null || res.RESPONSECODE != 1 || res.ERRCODE != 0) {
            return;
          }
          activity.finish();

        } catch (Exception ignored) {
        }
        break;
    }
  }

  /**
   * Transport errors are not handled here, so after a failed promo request the spinner stays
   * visible.
   */
  @Override
  public void onReceiveError(int resultCode, String serviceName) {

  }

  /**
   * Creates one page per entry in details. Each page is inflated when requested and removed when
   * destroyed, and instantiateItem returns the page view itself, which is why isViewFromObject
   * compares by identity.
   */
  public class AssistedPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    public Context mcontext;

    public AssistedPagerAdapter(Context context) {
      this.mcontext = context;
    }

    @Override
    public int getCount() {
      return details.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
      LayoutInflater inflater = LayoutInflater.from(mcontext);
      ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.assisted_viewpager_layout, container, false);
      ImageView image = layout.findViewById(R.id.assisted_pair_img);
      TextView assisted_comments = layout.findViewById(R.id.assisted_comments);
      TextView assisted_name = layout.findViewById(R.id.assisted_name);
      // With an empty list the page is still added to the container, but it shows no text or
      // image.
      if (details.size() > 0) {
        // The story text is placed into a string resource and then parsed as HTML, and the name is
        // shown with a leading "-".
        assisted_comments.setText(Constants.fromAppHtml(getResources().getString(R.string.assist_success_story, details.get(position).text)));
        assisted_name.setText(Constants.fromAppHtml("-" + details.get(position).name));
        // Any failure while loading the image is ignored, and the page keeps the layout's default
        // image.
        try {
          String url = details.get(position).photo;
          Constants.loadGlideImage(mcontext, url, image, -1, -1, 6);
        } catch (Exception ignored) {
        }
      }

      container.addView(layout);
      return layout;
    }
  }

  /**
   * Immutable holder for one testimonial's photo URL, text and name, built from a response entry.
   */
  public class AssistedText {
    public final String photo, text, name;

    public AssistedText(String photo, String text, String name) {
      this.photo = photo;
      this.text = text;
      this.name = name;
    }
  }
}
