/*
 * Lets the user type a message and send it as a support ticket. submit checks the trimmed text and
 * the network, then posts the text with the session body behind a blocking progress dialog.
 * onResponse hands a non-null body to parseResponse, while a null body or a failed request shows
 * the request-failed dialog. parseResponse clears the input only when the server reports success,
 * and shows the server's message either way.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.MessageDialog;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raises a support ticket with the user's message; the server answers with the ticket's number.
 */
public class ShowFeedbackActivity extends Activity {
    EditText editMessage;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_feedback);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Rise Ticket");
        editMessage = (EditText) findViewById(R.id.editMessage);
        findViewById(R.id.txtSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void submit() {
        // Trimming means a message of only spaces counts as empty and is not sent.
        String message = editMessage.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, R.string.enter_message, Toast.LENGTH_SHORT).show();
        } else if (!NetworkConnection.isNetworkAvailable(this)) {
            MessageDialog.show(this, getString(R.string.check_connection));
        } else {
            // Not cancelable, so it stays up until one of the callbacks below dismisses it.
            pd = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
            // The text goes under the key message next to the session fields; the reply is read as
            // a plain string and parsed here.
            Call<String> call = RetroClient.getApiService().getTicket(RetroClient.sessionBody("message", message));
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    pd.dismiss();
                    if (response.body() != null) {
                        parseResponse(response.body());
                    } else {
                        MessageDialog.show(ShowFeedbackActivity.this, getString(R.string.request_failed));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    pd.dismiss();
                    MessageDialog.show(ShowFeedbackActivity.this, getString(R.string.request_failed));
                }
            });
        }
    }

    /**
     * Expects an object with a boolean response and a message. On success the input is emptied; on
     * failure it keeps the text for another try. optString yields an empty string when message is
     * missing, so the dialog can be blank, and a body that is not JSON shows nothing at all.
     */
    private void parseResponse(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optBoolean("response")) {
                editMessage.setText("");
            }
            MessageDialog.show(this, jsonObject.optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
