/*
 * Lets the user enter a friend's referral code and sends it to the server for verification.
 * onCreate sets up a full-screen layout, binds the views, loads a randomly chosen banner ad and
 * shows the reward text. A submit tap runs onclickSubmit, which passes a non-empty code to
 * inViteFriend. That method posts a JSON body through Retrofit, and the callback hands the reply
 * to parseResponce, which stores flags and balances in Application.preferences, shows the server's
 * message and updates the points on the static mainActivity. showProgressDialog and
 * hideProgressDialog share the progress dialog held in pd.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.MainActivity;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.retrofit.ApiService;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputParentCodeActivity  extends Activity{
    private static final  String TAG=InputParentCodeActivity.class.getSimpleName();
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.txtSubmit) TextView txtSubmit;
    @BindView(R.id.editYourCode) TextView editYourCode;
    @BindView(R.id.txtInviteYourFriend) TextView txtInviteYourFriend;
    /**
     * Static reference that parseResponce calls updatePoint on after a verified code. This class
     * never assigns it, so it must be set before such a reply arrives.
     */
    public static MainActivity mainActivity;
    /**
     * Holds the dialog opened by showProgressDialog until hideProgressDialog dismisses it and
     * resets the field to null.
     */
    ProgressDialog pd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must be requested before setContentView, because window features are fixed
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        ButterKnife.bind(this);

        Random r = new Random();
        // nextInt(4) yields 0 to 3, so each of the four branches for those values is equally
        // likely. For example, 2 selects the third stored banner unit ID.
        int banner = r.nextInt(4 - 0) + 0;


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The ad container is looked up by ID and cast to LinearLayout below, so the layout must
        // declare it as one.
        View view = findViewById(R.id.layoutViewAdd);
        if (banner == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (banner == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (banner == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (banner == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout)view).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);

        txtAppbarList.setText("Verify and Earn");
        // The reward value is read from preferences, so the text shows whatever point value was
        // last stored there.
        txtInviteYourFriend.setText("Enter Your Friend Code And Earn "+ Application.preferences.getParentCodePointValue());
    }
    @OnClick(R.id.txtSubmit)
    public void onclickSubmit(){
        // Any non-empty text is sent as entered, spaces included. An empty field only shows an
        // 'Enter Code' dialog whose OK button closes it.
        if(editYourCode.getText().toString().length()>0){
            inViteFriend(editYourCode.getText().toString());
        }else {
            final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText("Enter Code");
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

    private void inViteFriend(String parentcode){
        // With no network nothing is sent, and a connection message dialog is shown instead.
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The progress dialog goes up before the call is queued, and both callbacks below hide
            // it first.
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                // The body carries the stored uniqueId and token along with the entered code under
                // the key parentCode.
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("parentCode", parentcode);
                jsonObject.put("token", Application.preferences.getToken());
                RequestBody requestbody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                ApiService apiService = RetroClient.getApiService();
                Call<String> call = apiService.getParentCodeVeryFy(requestbody);
                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread, so they can touch dialogs directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // A null body (an error status) says, as a failed call does, that the code was not verified.
                        if (response.body() != null) {
                            parseResponce(response.body());
                        } else {
                            showDialogForResponce(false, getString(R.string.request_failed));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                        // Network errors and body conversion errors end here and get the same
                        // generic failure message as a null body.
                        showDialogForResponce(false, getString(R.string.request_failed));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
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
    private void parseResponce(String responce){
        try {
            // A reply that is not valid JSON throws here and is only logged, so no dialog appears.
            JSONObject jsonObject = new JSONObject(responce);
            // optBoolean yields false when the key is missing, so a reply without 'response' is
            // treated as a failure and only its message is shown.
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if(response){
                // On success the data, balance and flag objects are all fetched before anything is
                // stored. If any is missing, getJSONObject throws, the catch logs it, and nothing
                // is saved, shown or updated.
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                JSONObject jsonObjectBalance = jsonObjectData.getJSONObject("balance");
                JSONObject jsonObectFlag = jsonObjectData.getJSONObject("flag");
                // Each flag is copied as a string. optString returns an empty string for a missing
                // key, so an absent flag still overwrites the stored value.
                Application.preferences.setSpin(jsonObectFlag.optString("spin"));
                Application.preferences.setVideoShow(jsonObectFlag.optString("video_show"));
                Application.preferences.setQuiz(jsonObectFlag.optString("quiz"));
                Application.preferences.setvocuballary(jsonObectFlag.optString("vocuballary"));
                Application.preferences.setClickAd(jsonObectFlag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(jsonObectFlag.optString("daily_check_in"));
                Application.preferences.setRatingDone(jsonObectFlag.optString("rating_done"));
                Application.preferences.setFbShare(jsonObectFlag.optString("fb_share"));
                Application.preferences.setWhatsAppShare(jsonObectFlag.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(jsonObectFlag.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(jsonObectFlag.optString("app_install_verify"));
                Application.preferences.setTodaysTask(jsonObectFlag.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(jsonObectFlag.optString("you_tube_subscriber"));

                // extract data from balance
                Application.preferences.setNetBalance(jsonObjectBalance.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonObjectBalance.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonObjectBalance.optString("redeem_balance"));
            }
            // The dialog appears for both outcomes with the server's message. Its OK button closes
            // the activity only when response was true.
            showDialogForResponce(response, message);
            if(response){
                // This runs after the balances are stored, so updatePoint receives the new value.
                // For example, a reply with net_balance "150" passes "150".
                mainActivity.updatePoint(Application.preferences.getNetBalance());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void showDialogForResponce(final boolean response, String msg){
        // Each call builds a fresh dialog, and the final response flag lets the click listener
        // decide whether to leave the screen.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(msg);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success, OK also finishes the activity, returning to the previous screen. On
                // failure the user stays and can try another code.
                if(response) {
                    dialog.dismiss();
                    finish();
                }else {
                    dialog.dismiss();
                }
            }
        });
    }
    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }
    public void showProgressDialog() {
        // Each call replaces pd with a new dialog, so hideProgressDialog only dismisses the latest
        // one.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        // Neither the back key nor an outside touch can dismiss it, so only hideProgressDialog
        // closes it.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }
    public void hideProgressDialog() {
        try {
            // The isShowing check skips a dialog that is already gone. dismiss can throw
            // IllegalArgumentException when the dialog's window is no longer attached, for example
            // after the activity is destroyed while the request runs.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {

        } finally {
            // Clearing pd in finally makes a second call a no-op whatever dismiss did.
            pd = null;
        }
    }
}
