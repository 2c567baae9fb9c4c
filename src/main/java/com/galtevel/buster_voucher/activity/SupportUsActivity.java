/*
 * Shows the support screen: it titles the app bar, fills in the WhatsApp number stored in
 * preferences, opens FaqActivity on a tap of the FAQ text, and closes on the back image.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;

/**
 * The WhatsApp support number and the way to the FAQ.
 */
public class SupportUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.support_us);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        ((TextView) findViewById(R.id.txtWhatsappNumber)).setText(Application.preferences.getwapp_support());
        findViewById(R.id.txtFaq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The support screen stays below it, so going back from the FAQ returns here.
                startActivity(new Intent(SupportUsActivity.this, FaqActivity.class));
            }
        });
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
