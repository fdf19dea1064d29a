/*
 * Shows a small dialog whose content depends on the "popuptype" extra. Type 0 hides cancel, type 1
 * shows a save prompt with both buttons, and type 2 shows an HTML-formatted notice with OK only.
 * OK on type 1 reports to a listener held in a static field, which must be set before launch.
 */
package com.seldenor.editprof;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.seldenor.HtmlTextAppender;
import com.seldenor.R;
import com.seldenor.home.BaseExtendActivity;

/**
 * EditPopUp Activity
 */
public class EditPopUp extends BaseExtendActivity implements
        View.OnClickListener {
    private Intent intent;
    /**
     * Static, so it outlives any single popup. It is set through setEditPopResultCls and not
     * cleared here.
     */
    private static EditPopupResult editPopupresult;
    private int popuptype;

    public interface EditPopupResult {
        void editPopupResult(int result);
    }

    public static void setEditPopResultCls(
            EditPopupResult yourClass) {
        editPopupresult = yourClass;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if(vId == R.id.edit_cancel) {
            finish();
        } else if (vId == R.id.edit_ok) {
            // For type 1, OK reports 1 and closes only when a listener is set; with none set, the
            // tap leaves the popup open.
            if (popuptype == 1) {
                if (editPopupresult != null) {
                    editPopupresult.editPopupResult(1);
                    finish();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_popup_layout);
        TextView edit_header = (TextView) findViewById(R.id.edit_info);
        TextView edit_confirm = (TextView) findViewById(R.id.edit_confirm);
        edit_confirm.setMovementMethod(LinkMovementMethod.getInstance());
        TextView edit_ok = (TextView) findViewById(R.id.edit_ok);
        edit_ok.setOnClickListener(this);
        TextView edit_cancel = (TextView) findViewById(R.id.edit_cancel);
        edit_cancel.setOnClickListener(this);
        intent = getIntent();
        // A missing extra counts as type 0.
        popuptype = intent.getIntExtra("popuptype",0);
        String editcontent ="";
        if(popuptype == 0){
            edit_cancel.setVisibility(View.GONE);
        } else if(popuptype == 1){
            editcontent = intent.getStringExtra("editcontent");
            edit_header.setText(String.format(getResources().getString(R.string.edit_pop_save_alert_title), editcontent));
            edit_confirm.setText(getResources().getString(R.string.edit_pop_save_alert_content));
        }
        if (popuptype == 2) {
            editcontent = getIntent().getStringExtra("depcon1");
            String boldContent = getIntent().getStringExtra("depcon2");
            String followString = getIntent().getStringExtra("depcencon");
            StringBuilder sb = new StringBuilder();
            // Builds "To update your <B>", then depcon2, "</B>", depcencon and "<B>".
            // HtmlTextAppender then receives this with depcon1 and the closing "</B>" for the
            // header view.
            sb.append("To update your <B>")
                    .append(boldContent)
                    .append("</B>")
                    .append(followString)
                    .append("<B>");
            HtmlTextAppender.appendHtmlText(sb,editcontent,"</B>",edit_header);
            edit_cancel.setVisibility(View.GONE);
            edit_confirm.setVisibility(View.GONE);
        }
    }
}
