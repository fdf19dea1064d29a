/*
 * Shows a network error screen that closes itself four seconds after it opens, with a button that
 * opens the feedback screen, passing the "errmsg" extra it received and page type "3".
 */
package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.home.FeedBack;

public class NetworkErrorLayout extends Activity{
    private RelativeLayout network_layout ;
    private String ErrMsg = "";

    /**
     * The no-argument Handler binds to the thread running onCreate, the main thread, so finish
     * runs there after 4000 ms.
     */
    private void runAsPostDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 4000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.network_error_layout);

        network_layout = (RelativeLayout) findViewById(R.id.network_layout);
        TextView network_send = findViewById(R.id.network_send);

        network_layout.setVisibility(View.VISIBLE);

        // The timer starts before the listener is set and is never cancelled, so the screen closes
        // even after the send button is tapped.
        runAsPostDelayed();

        // Without the extra, ErrMsg stays empty and an empty message is forwarded.
        if(getIntent().getStringExtra("errmsg")!=null){
            ErrMsg = getIntent().getStringExtra("errmsg");
        }

        network_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                network_layout.setVisibility(View.GONE);
                Intent feedback = new Intent(NetworkErrorLayout.this, FeedBack.class);
                feedback.putExtra("errmsg",ErrMsg);
                feedback.putExtra("PageType","3");
                startActivity(feedback);
            }
        });

    }
}
