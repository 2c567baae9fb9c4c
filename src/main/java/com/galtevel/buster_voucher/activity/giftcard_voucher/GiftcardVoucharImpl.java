/*
 * Sends a gift-card redeem request and reports its progress and outcome through a
 * GiftCardVoucharView. redeemGiftCardVoucher checks the network, shows progress and posts the card
 * and recipient details with the session. Both callbacks hide progress first. A null body or a
 * failure then gives showMessge(false, request_failed), and a body goes to parseResponse.
 */
package com.galtevel.buster_voucher.activity.giftcard_voucher;

import android.content.Context;
import android.widget.Toast;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a redeem request. On success the server's new balances are stored, so the app bar shows
 * them once MainActivity resumes.
 */
public class GiftcardVoucharImpl {
    private final Context context;
    private final GiftCardVoucharView giftCardVoucharView;

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView giftCardVoucharView) {
        this.context = context;
        this.giftCardVoucharView = giftCardVoucharView;
    }

    public void redeemGiftCardVoucher(String giftcardId, String cardType, String firstName, String lastName,
                                      String mobileOrEmail) {
        // With no network only a toast appears, and the view's progress and message callbacks are
        // not called.
        if (!NetworkConnection.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        giftCardVoucharView.showProgressDialog();
        // Each key is paired with the argument that follows it, so giftcardId carries the id
        // passed in for the chosen card.
        Call<String> call = RetroClient.getApiService().getRedeem(RetroClient.sessionBody("giftcardId", giftcardId,
                "cardType", cardType, "firstName", firstName, "lastName", lastName, "mobileOrEmail", mobileOrEmail));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                giftCardVoucharView.hideProgressDialog();
                if (response.body() != null) {
                    parseResponse(response.body());
                } else {
                    giftCardVoucharView.showMessge(false, context.getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                giftCardVoucharView.hideProgressDialog();
                giftCardVoucharView.showMessge(false, context.getString(R.string.request_failed));
            }
        });
    }

    private void parseResponse(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // optBoolean gives false when response is absent or not a boolean, so such a reply is
            // reported as a failure with its message.
            boolean response = jsonObject.optBoolean("response");
            if (response) {
                // A successful reply must carry data.balance; if it does not, getJSONObject
                // throws, and the catch means no message reaches the view.
                Application.preferences.setBalance(jsonObject.getJSONObject("data").getJSONObject("balance"));
            }
            giftCardVoucharView.showMessge(response, jsonObject.optString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
