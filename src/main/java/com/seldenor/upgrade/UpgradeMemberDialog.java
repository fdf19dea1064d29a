/*
 * Shows the upgrade_member_dialog layout with a close icon and an offer area. The close icon
 * simply finishes, and tapping the offer opens UpgradeMain only when MemberTypeChecker2 reports
 * member type "F".
 */
package com.seldenor.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seldenor.R;
import com.seldenor.MemberTypeChecker2;

public class UpgradeMemberDialog extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade_member_dialog);
        RelativeLayout rel_upgrade = (RelativeLayout) this.findViewById(R.id.offer_layout);
        ImageView iv_close = (ImageView) this.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        rel_upgrade.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_close:
                finish();
                break;
            case R.id.offer_layout:
                // For any other member type the tap does nothing and the dialog stays open;
                // calling finish() before startActivity still lets UpgradeMain launch.
                if (MemberTypeChecker2.isMemberType("F")) {
                    finish();
                    Intent upgrdeintent = new Intent(this, UpgradeMain.class);
                    startActivity(upgrdeintent);
                }
                break;

        }
    }
}
