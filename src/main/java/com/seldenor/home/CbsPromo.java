/*
 * Turns a promotion response handed over in the intent into a popup and sends the user to its
 * auto-login URL on request. onCreate parses the bundle's APIResults string with the app's Gson,
 * fills in the text and images, and wires the clickable views to onClick. Both the activate button
 * and the count bubble open the stored cbsUrl with ACTION_VIEW and then finish; the close icon
 * only finishes.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.LogBuilder;

import app.response.CbsPromoPopupResponse;

import androidx.core.content.ContextCompat;

/**
 * Popup built from a CbsPromoPopupResponse JSON string passed in the "cbspromo" bundle. It shows
 * content, up to two photos and a match count.
 */
public class CbsPromo extends Activity implements View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("CBSActivation");
    /**
     * Set from AUTOLOGINURL only when the response is valid; when it is null, the click handlers
     * just finish.
     */
    private String cbsUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        // Has to run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature((int) Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cbs_promo_popup);
        Bundle temp = getIntent().getBundleExtra("cbspromo");
        // When the intent has no bundle, nothing is parsed, no listener is wired and the bare
        // layout stays on screen.
        if (null != temp) {
            String response = temp.getString("APIResults");
            CbsPromoPopupResponse promoResponse = ApiClient.getInstance().buildGson().fromJson(response, CbsPromoPopupResponse.class);
            // A response that parses to nothing, or has RESPONSECODE other than 1 or ERRORCODE
            // other than 0, closes the popup at once.
            if (promoResponse != null && promoResponse.RESPONSECODE == 1 && promoResponse.ERRORCODE == 0) {
                String message = promoResponse.CONTENT;
                cbsUrl = promoResponse.AUTOLOGINURL;
                TextView activateNow = (TextView) findViewById(R.id.activate_now);
                TextView cbsTxt = (TextView) findViewById(R.id.cbs_txt);
                ImageView dialogClose = (ImageView) findViewById(R.id.pop_close);
                CircleImageView firstPhoto = (CircleImageView) findViewById(R.id.circleImageView1);
                CircleImageView secondPhoto = (CircleImageView) findViewById(R.id.circleImageView2);
                TextView circleTxt = (TextView) findViewById(R.id.circleTxt);
                // The count bubble is clickable and acts like the activate button.
                circleTxt.setOnClickListener(this);
                TextView cbsTextView = (TextView) findViewById(R.id.titlecbs);
                LinearLayout centerImgHolder = (LinearLayout) findViewById(R.id.centerimgholder);
                // The "Matches" module hides the title view.
                if (promoResponse.MODULE.equals("Matches")) {
                    cbsTextView.setVisibility(View.GONE);
                }
                // One photo hides the second image, and two or more load only the first two. With
                // none, the whole centre holder is hidden, the count bubble included.
                if (promoResponse.PHOTOS.size() > 0) {
                    if (promoResponse.PHOTOS.size() == 1) {
                        Constants.loadGlideImage(this, promoResponse.PHOTOS.get(0), firstPhoto, -1, -1, 4);
                        secondPhoto.setVisibility(View.GONE);
                    } else {
                        Constants.loadGlideImage(this, promoResponse.PHOTOS.get(0), firstPhoto, -1, -1, 4);
                        Constants.loadGlideImage(this, promoResponse.PHOTOS.get(1), secondPhoto, -1, -1, 4);
                    }
                    // A MATCHCOUNT of 5 becomes the HTML "+5<br>more", shown as "+5" above "more";
                    // zero or less hides the bubble.
                    if (promoResponse.MATCHCOUNT > 0) {
                        circleTxt.setText(Constants.fromAppHtml(new StringBuilder().append("+").append(promoResponse.MATCHCOUNT).append("<br>more").toString()));
                    } else {
                        circleTxt.setVisibility(View.GONE);
                    }
                } else {
                    centerImgHolder.setVisibility(View.GONE);
                }
                cbsTxt.setText(Constants.fromAppHtml(message));
                // Tints the close icon with the subtitle font colour in MULTIPLY mode.
                dialogClose.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);

                activateNow.setOnClickListener(this);
                dialogClose.setOnClickListener(this);
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // The activate button and the count bubble fall through to the same branch.
        switch (view.getId()) {
            case R.id.activate_now:
            case R.id.circleTxt:
                // A null URL skips the browser intent, but the popup still closes.
                if (cbsUrl != null) {
                    Intent autoLogin = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(cbsUrl));
                    startActivity(autoLogin);
                }
                finish();
                break;
            case R.id.pop_close:
                finish();
                break;
        }
    }
}
