package com.galtevel.buster_voucher.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetroClient {

    private static ApiService apiService;

    /**
     * One service for all calls, built on first use. The server's address is the string resource
     * base_url. Callbacks run on the main thread.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Application.getInstance().getString(R.string.base_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /**
     * A JSON body of the given names and values, in pairs; a null value leaves its name out.
     */
    public static RequestBody jsonBody(String... namesAndValues) {
        JSONObject jsonObject = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                jsonObject.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            // Only a null name fails, and every name is a literal.
            throw new IllegalArgumentException(e);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    }

    /**
     * A JSON body with the stored uniqueId and token, which every call but login carries, and the
     * given names and values.
     */
    public static RequestBody sessionBody(String... namesAndValues) {
        String[] session = Arrays.copyOf(new String[]{"uniqueId", Application.preferences.getUniqueId(),
                "token", Application.preferences.getToken()}, 4 + namesAndValues.length);
        System.arraycopy(namesAndValues, 0, session, 4, namesAndValues.length);
        return jsonBody(session);
    }
}
