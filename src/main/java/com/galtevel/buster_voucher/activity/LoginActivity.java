/*
 * Collects a mobile number and, if it passes the checks, stores it in Application.preferences and
 * opens MainActivity. A tap on the sign-in button first requires a network connection. It then
 * rejects an empty field, and any input whose length is not exactly ten, each with a toast. This
 * class sends nothing to a server; the number is only saved locally before the switch.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.MainActivity;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.utils.NetworkConnection;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.et_login)
    EditText et_login;
    @BindView(R.id.sign_in_button)
    Button btn_signin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }
    @OnClick(R.id.sign_in_button)
    public  void onclick(){
        // The text is read as entered, without trimming, so spaces count toward the length.
        String _login = et_login.getText().toString();

        // The connection is checked before any validation, so an offline user sees only the
        // connection dialog, even with an empty field.
        if(NetworkConnection.isNetworkAvailable(this)) {
            // An empty field gets its own message before the length check is reached.
            if (_login.equalsIgnoreCase("")) {
                Toast.makeText(this, "please enter mobile number", Toast.LENGTH_LONG).show();

            } else {
                //Check edit text lenght
                if (_login.length() != 10) {
                    // Only the length is checked here. For example, '9876543210' passes, while
                    // '987654321' gets this toast.
                    Toast.makeText(getApplicationContext(), "Please Enter 10 digit Mobile Number", Toast.LENGTH_SHORT).show();

                } else {
                    // The number is saved to preferences before MainActivity is started.
                    Application.preferences.setLogin_MBnumber(_login);
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    // finish removes the login screen, so pressing back from MainActivity does not
                    // return here.
                    finish();
                }
            }
        }else{
            /** No network: show a message */
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * on Back Press
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
