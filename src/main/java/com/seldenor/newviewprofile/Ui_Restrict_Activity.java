package com.seldenor.newviewprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.upgrade.UpgradeMain;

/**
 * The upgrade prompt an unpaid member gets in place of some horoscope views ("From_page" HORO) and
 * photo views ("From_page" PHOTO): the promo text in "content_1" (and "content_note"), an upgrade
 * button and a "later" button. For HORO, "later" answers 1514, on which the profile page goes on to
 * the horoscope; upgrading opens UpgradeMain.
 */
public class Ui_Restrict_Activity extends Activity {

    private String fromPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_restrict);
        fromPage = getIntent().getStringExtra("From_page");
        String content = getIntent().getStringExtra("content_1");
        String note = getIntent().getStringExtra("content_note");

        TextView contentView = findViewById(R.id.restrict_content);
        TextView noteView = findViewById(R.id.restrict_note);
        if (content != null) {
            contentView.setText(Constants.fromAppHtml(content));
        }
        if (note != null && !note.isEmpty()) {
            noteView.setText(Constants.fromAppHtml(note));
            noteView.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.restrict_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent upgrade = new Intent(Ui_Restrict_Activity.this, UpgradeMain.class);
                upgrade.putExtra("IntermediateCall", 1);
                startActivity(upgrade);
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.restrict_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Leaving the horoscope prompt without upgrading continues to the horoscope.
        if ("HORO".equals(fromPage)) {
            setResult(1514);
        }
        super.onBackPressed();
    }
}
