/*
 * Shows a short series of help overlays chosen by a type code from the launching intent's "bundle"
 * extra. onCreate makes the first panel for that type visible and sets that type's step counter to
 * 1. nextHelpView then advances the counter on each tap, hiding earlier panels and revealing the
 * next one, and finishes the activity after the last panel. Each type has its own counter, and
 * only the counter for the current type ever changes.
 */
package com.seldenor.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seldenor.R;

public class HelpScreenPop extends BaseExtendActivity {
    private int type;
    private RelativeLayout rel_helpscreen,rel_helpscreen_chat,rel_helpscreen_unified,rel_unified_sentall,rel_unified_awaitingreply;
    private RelativeLayout rel_unified_inbox,rel_unified_declined,rel_unified_accepted,rel_helpscreen_chatinit,rel_helpscreen_chatmember;
    /**
     * One step counter per type: 0 means the type was not chosen, and 1 means its first panel is
     * showing.
     */
    private int matchingprofcount=0,unifiedcount=0,chatcount=0,sentcount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpscreen);
        LinearLayout linear_close=(LinearLayout) findViewById(R.id.linear_close);
        LinearLayout linear_close_unified=(LinearLayout) findViewById(R.id.linear_close_unified);
        RelativeLayout lay_main=(RelativeLayout) findViewById(R.id.lay_main);
        rel_helpscreen=(RelativeLayout)findViewById(R.id.rel_helpscreen);
        rel_helpscreen_unified=(RelativeLayout)findViewById(R.id.rel_helpscreen_unified);
        rel_unified_sentall=(RelativeLayout)findViewById(R.id.rel_unified_sentall);
        rel_unified_awaitingreply=(RelativeLayout)findViewById(R.id.rel_unified_awaitingreply);
        rel_unified_inbox=(RelativeLayout)findViewById(R.id.rel_unified_inbox);
        rel_unified_accepted=(RelativeLayout)findViewById(R.id.rel_unified_accepted);
        rel_unified_declined=(RelativeLayout)findViewById(R.id.rel_unified_declined);
        rel_helpscreen_chat=(RelativeLayout)findViewById(R.id.rel_helpscreen_chat);
        rel_helpscreen_chatinit=(RelativeLayout)findViewById(R.id.rel_helpscreen_chatinit);
        rel_helpscreen_chatmember=(RelativeLayout)findViewById(R.id.rel_helpscreen_chatmember);



        // The launching intent must carry a Bundle under "bundle". A missing "type" key reads as
        // 0, which matches no case and leaves every panel at its layout default, so taps then do
        // nothing.
        Bundle extras = getIntent().getBundleExtra("bundle");
        type = extras.getInt("type");
        switch (type){
            case 1017:
                rel_helpscreen.setVisibility(View.VISIBLE);
                matchingprofcount=1;
                break;
            case 8:
                rel_helpscreen.setVisibility(View.GONE);
                rel_helpscreen_unified.setVisibility(View.VISIBLE);
                unifiedcount=1;
                break;
            case 5:
                rel_helpscreen_chat.setVisibility(View.VISIBLE);
                chatcount=1;
                break;
            case 9:
                rel_unified_sentall.setVisibility(View.VISIBLE);
                sentcount=1;
                break;
        }
    }


    /**
     * Has the public void (View) form of an android:onClick handler. Each tap moves one step: for
     * type 8 the taps show inbox (count 2), accepted (3) and declined (4), and the fourth tap
     * finishes.
     */
    public void nextHelpView(View view){
        switch (type){
            case 1017:
                // Type 1017 has a single panel, so the first tap closes the screen.
                if(matchingprofcount==1){
                    finish();
                }
                break;
            case 8:
                // The > 3 test comes first, so once the counter reaches 4 the next tap closes
                // instead of redrawing panels.
                if(unifiedcount>3){
                    finish();
                }else if(unifiedcount==1){
                    rel_helpscreen.setVisibility(View.GONE);
                    rel_helpscreen_unified.setVisibility(View.GONE);
                    rel_unified_inbox.setVisibility(View.VISIBLE);
                    unifiedcount++;
                }else  if(unifiedcount==2){
                    rel_helpscreen.setVisibility(View.GONE);
                    rel_helpscreen_unified.setVisibility(View.GONE);
                    rel_unified_inbox.setVisibility(View.GONE);
                    rel_unified_accepted.setVisibility(View.VISIBLE);
                    unifiedcount++;
                }else if(unifiedcount==3){
                    rel_helpscreen.setVisibility(View.GONE);
                    rel_helpscreen_unified.setVisibility(View.GONE);
                    rel_unified_inbox.setVisibility(View.GONE);
                    rel_unified_accepted.setVisibility(View.GONE);
                    rel_unified_declined.setVisibility(View.VISIBLE);
                    unifiedcount++;
                }
                break;
            case 5:
                // Type 5: the first tap shows chatinit, the second shows chatmember, and the third
                // (count 3 > 2) finishes.
                if(chatcount>2){
                    finish();
                }else if(chatcount==1){
                    rel_helpscreen_chat.setVisibility(View.GONE);
                    rel_helpscreen_chatinit.setVisibility(View.VISIBLE);
                    chatcount++;
                }else  if(chatcount==2){
                    rel_helpscreen_chat.setVisibility(View.GONE);
                    rel_helpscreen_chatinit.setVisibility(View.GONE);
                    rel_helpscreen_chatmember.setVisibility(View.VISIBLE);
                    chatcount++;
                }

               break;
            case 9:
                // Type 9 has two panels: the first tap swaps sentall for awaitingreply, and the
                // second tap finishes.
                if(sentcount>1){
                    finish();
                }else if(sentcount==1){
                    rel_unified_sentall.setVisibility(View.GONE);
                    rel_unified_awaitingreply.setVisibility(View.VISIBLE);
                    sentcount++;
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
