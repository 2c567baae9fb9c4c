/*
 * Shows a full-screen FAQ page built from the faq_activity layout: onCreate binds the views and
 * titles the app bar, and the back image closes the screen.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.buster_voucher.R;

/**
 * The questions users ask most, with their answers, from the string faq_text.
 */
public class FaqActivity extends Activity {
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, where Android requires it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.faq_activity);
        // Binding comes after setContentView, because it finds the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        txtAppbarList.setText(R.string.faq);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
