/*
 * Fetches the user's voucher requests and shows them through a GiftCardHistoryView, in the same
 * steps as the credit history loader. It checks connectivity, shows progress and posts
 * gift_card_history with the session body. Progress is hidden on either outcome, and the parsed
 * list is passed on only when a body came back. Callbacks run on the main thread through
 * RetroClient's executor.
 */
package com.galtevel.buster_voucher.fragment.gift_card_history;

import android.content.Context;
import android.widget.Toast;

import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.models.GiftCardHistory;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's gift voucher requests from gift_card_history.
 */
public class GiftCardHistoryImpl {
    private final Context context;
    private final GiftCardHistoryView giftCardHistoryView;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView giftCardHistoryView) {
        this.context = context;
        this.giftCardHistoryView = giftCardHistoryView;
    }

    /**
     * Without a network only a toast appears, and the progress callbacks are skipped entirely.
     */
    public void getGiftCardHistory() {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        giftCardHistoryView.showProgressDialog();
        Call<String> call = RetroClient.getApiService().getGiftCardHistory(RetroClient.sessionBody());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                giftCardHistoryView.hideProgressDialog();
                // Retrofit leaves body() null for non-2xx answers, so a server error reaches the
                // view as no list at all rather than an empty one.
                if (response.body() != null) {
                    giftCardHistoryView.showGiftCardHistory(parseResponse(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                giftCardHistoryView.hideProgressDialog();
            }
        });
    }

    /**
     * JSON errors are caught: a missing data array gives an empty list, and a bad element ends the
     * loop keeping the rows before it.
     */
    private ArrayList<GiftCardHistory> parseResponse(String body) {
        ArrayList<GiftCardHistory> arrayGiftCardHistory = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                // These are nine same-typed arguments in the constructor's order; a swap still
                // compiles, so keep this list in step with GiftCardHistory.
                arrayGiftCardHistory.add(new GiftCardHistory(item.optString("cardType"),
                        item.optString("price"), item.optString("payPal"), item.optString("payTM"),
                        item.optString("status"), item.optString("brandName"), item.optString("date"),
                        item.optString("point"), item.optString("resion")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayGiftCardHistory;
    }
}
