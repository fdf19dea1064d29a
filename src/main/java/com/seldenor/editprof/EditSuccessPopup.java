/*
 * Shows the result of a profile edit as a popup: a tick or error icon plus a message, both taken
 * from the launching Intent. When a member's stats are loaded but the dashboard cache does not
 * report a photo, an add-photo prompt replaces the plain close row. Closing either ends the popup
 * or, when the Intent carries the full request context, passes that context on to
 * BulkAcceptActivity. Every exit goes through finish, so the caller always receives RESULT_OK.
 */
package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.dashboard.DashboardCache;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.BulkAcceptActivity;
import com.seldenor.photo.AddPhotoScreen;

public class EditSuccessPopup extends BaseExtendActivity implements View.OnClickListener {

    /**
     * Only one of these two rows is shown at a time; onCreate picks which one from the photo
     * state.
     */
    private RelativeLayout close_layout,add_photo_lyt;

    /**
     * Set when the photo screen is launched, so onResume can tell that the user has come back from
     * it.
     */
    private boolean takepic = false;
    private String EditType = "";
    private String FromPage = "";
    private String ReqType = "";
    private String ReqTitle = "";
    private TextView add_photo_button;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editsuccessmsglayout);
        ImageView status_img = (ImageView) findViewById(R.id.status_img);
        TextView edit_succ_info = (TextView) findViewById(R.id.edit_succ_info);
        TextView success_cancel = (TextView) findViewById(R.id.success_cancel);
        close_layout = (RelativeLayout) findViewById(R.id.close_layout);
        add_photo_lyt = (RelativeLayout) findViewById(R.id.add_photo_lyt);
        // Any of these extras may be null when the launcher did not supply it; onClick checks for
        // both null and empty before using them.
        EditType = getIntent().getStringExtra("EditType");
        FromPage = getIntent().getStringExtra("FromPage");
        ReqType = getIntent().getStringExtra("ReqType");
        ReqTitle = getIntent().getStringExtra("ReqTitle");

        String edit_succ_msg = "";

        success_cancel.setOnClickListener(this);
        add_photo_button = (TextView) findViewById(R.id.add_photo_button);
        add_photo_button.setOnClickListener(this);

        // Offer the add-photo prompt only when the member has no photo yet
        if(AppState.getInstance().getMemberStats() != null && !DashboardCache.get("PHOTOAVAILABLE").equals("Y")) {
            add_photo_lyt.setVisibility(View.VISIBLE);
            close_layout.setVisibility(View.GONE);
        }else {
            add_photo_lyt.setVisibility(View.GONE);
            close_layout.setVisibility(View.VISIBLE);
        }

        // The message text and the success flag both come straight from the Intent, so the popup
        // does no checking of its own.
        edit_succ_msg = getIntent().getStringExtra("editcontent");

        // A missing flag reads as false, so the error icon is the default.
        if (getIntent().getBooleanExtra("successFailure", false)) {
            status_img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.edit_tick));

        } else {
            status_img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.edit_error));
        }

        edit_succ_info.setText(edit_succ_msg);

    }
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from BulkAcceptActivity closes this popup with RESULT_OK, whatever the request
        // or result code.
        setResult(RESULT_OK);
        finish();
    }
	public void finish() {
        System.gc();
        // Every way out, back included, hands RESULT_OK to the caller; a result set in onDestroy
        // would come after finish has already delivered it.
        setResult(RESULT_OK);
        super.finish();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.success_cancel:
                // If any one of EditType, FromPage or ReqType is null or empty, there is no
                // request flow to resume and the popup just closes. ReqTitle is optional and is
                // not part of this check.
                if(EditType == null || EditType.equals("") || FromPage == null || FromPage.equals("") || (ReqType == null || ReqType.equals(""))){
                    setResult(RESULT_OK);
                    finish();
                    break;
                }else {
                    // The popup closes first, with RESULT_OK set through finish. It then passes
                    // its context on under new keys: ReqType goes as reqType, EditType as
                    // reqDetail and FromPage as FromSource.
                    finish();
                    Intent intent = new Intent(EditSuccessPopup.this, BulkAcceptActivity.class);
                    intent.putExtra("reqType", ReqType);
                    intent.putExtra("reqDetail", EditType);
                    intent.putExtra("FromSource", FromPage);
                    // ReqTitle is added only when it has content, so the receiver sees the key
                    // only if a title exists.
                    if(ReqTitle!=null && !ReqTitle.equals("")){
                        intent.putExtra("ReqTitle", ReqTitle);
                    }

                    startActivityForResult(intent,RESULT_OK);

                    break;
                }
            case R.id.add_photo_button:
                // The popup stays open under the photo screen; the flag makes onResume close it
                // once the user returns.
                takepic = true;
                Intent photoIntent = new Intent(EditSuccessPopup.this, AddPhotoScreen.class);
                photoIntent.putExtra("AddPhotoPageSource","EditSuccessPopup");
                startActivity(photoIntent);

        }
    }

    public void onResume() {
        super.onResume();
        // The first onResume after onCreate finds takepic false. Only a resume after the add-photo
        // screen closes the popup and returns RESULT_OK.
        if(takepic){
            setResult(RESULT_OK);
            finish();
        }
    }
}
