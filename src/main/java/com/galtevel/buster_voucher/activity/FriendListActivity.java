/*
 * Fetches the user's friend list from the server and shows it as a two-line list, or a notice when
 * the list is empty. onCreate sets up the screen, shows a dialog and stops when there is no
 * network, and otherwise posts the session body behind a blocking progress dialog. A non-null
 * reply is parsed by showFriends. A null body or a failed request only closes the dialog, leaving
 * the list blank with no notice.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.MessageDialog;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The friends who entered the user's invitation code, each with the date they did.
 */
public class FriendListActivity extends Activity {
    ListView listView;
    TextView txtGiftCardMessage;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_common);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Friend List");
        listView = (ListView) findViewById(R.id.listView);
        txtGiftCardMessage = (TextView) findViewById(R.id.txtGiftCardMessage);
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without a network nothing is requested and the list stays blank; the back button still
        // works because it is wired above.
        if (!NetworkConnection.isNetworkAvailable(this)) {
            MessageDialog.show(this, getString(R.string.check_connection));
            return;
        }
        // Indeterminate and not cancelable, so the user waits for onResponse or onFailure, and
        // both of them dismiss it.
        pd = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
        Call<String> call = RetroClient.getApiService().getFriends(RetroClient.sessionBody());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                // A reply without a body, as Retrofit gives for an HTTP error status, leaves the
                // screen blank.
                if (response.body() != null) {
                    showFriends(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
            }
        });
    }

    /**
     * Each item of the reply's data array becomes a map with mobileNo and date, and optString
     * gives an empty string for a missing key. A parse error keeps the friends read so far: two
     * good items followed by a bad one still show two rows.
     */
    private void showFriends(String body) {
        ArrayList<Map<String, String>> friends = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                Map<String, String> friend = new HashMap<>();
                friend.put("mobileNo", item.optString("mobileNo"));
                friend.put("date", item.optString("date"));
                friends.add(friend);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Also reached when the body is not JSON or has no data array, which then shows the
        // no-friends notice.
        if (friends.isEmpty()) {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.no_friends);
        } else {
            // The key order matches the view ids, so mobileNo fills the first line and date the
            // second.
            listView.setAdapter(new SimpleAdapter(this, friends, android.R.layout.simple_list_item_2,
                    new String[]{"mobileNo", "date"}, new int[]{android.R.id.text1, android.R.id.text2}));
        }
    }
}
