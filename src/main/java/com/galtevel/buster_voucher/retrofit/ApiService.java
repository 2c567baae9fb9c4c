/*
 * Declares the voucher server's endpoints for Retrofit. Paths are relative to the base URL that
 * RetroClient sets, and each method returns an unstarted Call of raw text that callers enqueue and
 * parse with org.json.
 */
package com.galtevel.buster_voucher.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The voucher server's calls. Each answers {"response": bool, "message": str, "data": ...} as a
 * plain string.
 */
public interface ApiService {
    @POST("login")
    Call<String> getLogin(@Body RequestBody body);

    @POST("parent_code_verify")
    Call<String> getParentCodeVeryFy(@Body RequestBody body);

    @POST("task")
    Call<String> getTask(@Body RequestBody body);

    @POST("credit_history")
    Call<String> getCreaditHistory(@Body RequestBody body);

    /**
     * The two GET calls take no body, so they carry no session.
     */
    @GET("gift_cards")
    Call<String> getGiftCards();

    @POST("redeem")
    Call<String> getRedeem(@Body RequestBody body);

    @POST("gift_card_history")
    Call<String> getGiftCardHistory(@Body RequestBody body);

    @GET("more_apps")
    Call<String> getMoreApp();

    @POST("friends")
    Call<String> getFriends(@Body RequestBody body);

    @POST("ticket")
    Call<String> getTicket(@Body RequestBody body);
}
