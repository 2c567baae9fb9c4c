/*
 * Fetches the signed-in user's balance history and hands it to a CreaditHistoryView.
 * getCreaditHistoryList checks connectivity, shows the view's progress indicator and enqueues a
 * credit_history call whose body is the stored session. When the call answers, it hides the
 * indicator and passes the parsed rows on. RetroClient delivers callbacks on the main thread, so
 * the view may update widgets directly. parseResponse is the one place that reads the JSON,
 * turning each element of its data array into a CreaditHistory.
 */
package com.galtevel.buster_voucher.fragment.creadit_history;

import android.content.Context;
import android.widget.Toast;

import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.models.CreaditHistory;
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
 * Loads the user's credits and debits from credit_history, in the server's order.
 */
public class CreaditHistoryImpl {
    /**
     * Used for the connectivity check and the offline toast, and held for the life of this object.
     */
    private final Context context;
    private final CreaditHistoryView creaditHistoryView;

    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    /**
     * When offline, the call stops after the toast, so the view gets neither progress callback nor
     * a list.
     */
    public void getCreaditHistoryList() {
        if (!NetworkConnection.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        creaditHistoryView.showProgressDialog();
        Call<String> call = RetroClient.getApiService().getCreaditHistory(RetroClient.sessionBody());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden first so the indicator closes even when the body turns out null or holds
                // no rows.
                creaditHistoryView.hideProgressDialog();
                if (response.body() != null) {
                    creaditHistoryView.showCreaditHistory(parseResponse(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                creaditHistoryView.hideProgressDialog();
            }
        });
    }

    /**
     * A top level that is not an object, or that lacks a data array, is caught and gives an empty
     * list. A non-object element stops the loop, keeping the rows already added. Missing keys
     * become empty strings.
     */
    private ArrayList<CreaditHistory> parseResponse(String body) {
        ArrayList<CreaditHistory> arrayCreaditHistory = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                arrayCreaditHistory.add(new CreaditHistory(item.optString("tagName"),
                        item.optString("tagCredit"), item.optString("date")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayCreaditHistory;
    }
}
