/*
 * Runs the task tab: it logs in when its view is created, then claims rewards for tasks. A tap
 * either claims at once through claimTask, opens the math-quiz dialog, or starts another screen
 * with getActivity().startActivityForResult, whose result onActivityResult turns into a claim.
 * Login and claims both go through send, which shows a blocking progress dialog, and then
 * parseResponse, which saves the reply into Application.preferences and pushes the new net balance
 * to this tab and to the activity through PointUpdate. The casts mean the host has to be a
 * MainActivity that implements PointUpdate.
 */
package com.galtevel.buster_voucher.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.MainActivity;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.activity.ColorQuizActivity;
import com.galtevel.buster_voucher.activity.InputParentCodeActivity;
import com.galtevel.buster_voucher.activity.InvieAndEarnActivity;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.MessageDialog;
import com.galtevel.buster_voucher.utils.NetworkConnection;
import com.galtevel.buster_voucher.utils.PointUpdate;

import java.util.Random;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Task tab. Creating its view loads the account with login; each button claims its task with
 * the server, which answers with the message shown and the new balance.
 */
public class TaskBanner extends Fragment {
    /**
     * The share text. The app link follows it directly.
     */
    public static String SendMessageFriedn = "Earn credits with daily tasks and quizzes, and redeem them for gift vouchers. Get the app: ";

    /**
     * Request codes of the screens started with getActivity().startActivityForResult. MainActivity
     * forwards their results to onActivityResult.
     */
    private static final int REQUEST_RATE_US = 1;
    /**
     * Each code maps to one task in onActivityResult, so the values must stay distinct.
     */
    private static final int REQUEST_FB_SHARE = 2;
    private static final int REQUEST_WHATSAPP_SHARE = 3;
    private static final int REQUEST_YOUTUBE = 4;
    private static final int REQUEST_FB_LIKE = 5;
    private static final int REQUEST_QUIZ = 6;

    @BindView(R.id.layout_fblike) LinearLayout layout_fblike;
    @BindView(R.id.layout_coinflip) LinearLayout layout_coinflip;
    @BindView(R.id.layout_mathquiz) LinearLayout layout_mathquiz;
    @BindView(R.id.btnDailyCheckIn) LinearLayout btnDailyCheckIn;
    @BindView(R.id.btnHotOffer) LinearLayout btnHotOffer;
    @BindView(R.id.Quiz) LinearLayout Quiz;
    @BindView(R.id.btnTodayOffer) LinearLayout btnTodayOffer;
    @BindView(R.id.btnRateUs) LinearLayout btnRateUs;
    @BindView(R.id.btnFbShare) LinearLayout btnFbShare;
    @BindView(R.id.btnWhatsUpShare) LinearLayout btnWhatsUpShare;
    @BindView(R.id.btnYouTube) LinearLayout btnYouTube;
    @BindView(R.id.btnInputFriendCode) LinearLayout btnInputFriendCode;
    @BindView(R.id.btnInviteEarn) LinearLayout btnInviteEarn;
    @BindView(R.id.layoutFbShare) RelativeLayout layoutFbShare;
    @BindView(R.id.layoutAllButton) RelativeLayout layoutAllButton;
    /**
     * Shows the net balance, refreshed in onResume and after each successful reply.
     */
    @BindView(R.id.txtMesgaeBalance) TextView txtMesgaeBalance;
    ProgressDialog pd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.task_banner, container, false);
        ButterKnife.bind(this, rootView);
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // Login posts the saved mobile number and device id as a JSON body rather than through
            // sessionBody; its reply supplies the token and uniqueId that parseResponse saves.
            RequestBody body = RetroClient.jsonBody("mobileNo", Application.preferences.getLogin_MBnumber(),
                    "deviceId", Application.preferences.getDevicIde());
            // true marks the call as login, so parseResponse stores the account fields and shows
            // no message when login succeeds.
            send(RetroClient.getApiService().getLogin(body), true);
        } else {
            MessageDialog.show(getActivity(), getString(R.string.check_connection));
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen may have changed the balance meanwhile: a friend's code or a redeem.
        showBalance(Application.preferences.getNetBalance());
    }

    private void showBalance(String netBalance) {
        // A net balance of 120 shows "Your Balance: 120 Credits".
        txtMesgaeBalance.setText("Your Balance: " + netBalance + " Credits");
    }

    /**
     * Claims a task; score goes only with the colour quiz and is null otherwise.
     */
    private void claimTask(String task, String score) {
        // Without a network nothing is sent and no progress dialog appears.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // score travels under its own key; a quiz tally of 7 is sent as the string "7".
            send(RetroClient.getApiService().getTask(RetroClient.sessionBody("task", task, "score", score)), false);
        } else {
            MessageDialog.show(getActivity(), getString(R.string.check_connection));
        }
    }

    /**
     * Shared by login and every claim. login is final so the anonymous callback can read it.
     */
    private void send(Call<String> call, final boolean login) {
        pd = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait), true, false);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                pd.dismiss();
                // A null body, as Retrofit gives for an HTTP error status, gets the generic
                // failure dialog instead of the server's message.
                if (response.body() != null) {
                    parseResponse(response.body(), login);
                } else {
                    MessageDialog.show(getActivity(), getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                pd.dismiss();
                MessageDialog.show(getActivity(), getString(R.string.request_failed));
            }
        });
    }

    /**
     * Stores the account that login answers, or the balance and flags after a task. A task's
     * message is always shown, login's only when it fails.
     */
    private void parseResponse(String body, boolean login) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            if (response) {
                // A successful reply must carry data with balance and flag objects; if one is
                // missing, getJSONObject throws and both the balance update and the message are
                // skipped.
                JSONObject data = jsonObject.getJSONObject("data");
                if (login) {
                    Application.preferences.setUniqueId(data.optString("uniqueId"));
                    Application.preferences.setToken(data.optString("token"));
                    Application.preferences.setUserInvitationCode(data.optString("invitationCode"));
                    Application.preferences.setPhotoUrl(data.optString("photoUrl"));
                    Application.preferences.setwapp_support(data.optString("wappSupport"));
                    Application.preferences.setAppUpdateLink(data.optString("appUpdateLink"));
                    Application.preferences.setParentCodePointValue(data.optString("parentCodePoint"));
                }
                // Stored for login and claims alike, before the net balance is read back for
                // display.
                Application.preferences.setBalance(data.getJSONObject("balance"));
                Application.preferences.setFlags(data.getJSONObject("flag"));
                String netBalance = Application.preferences.getNetBalance();
                showBalance(netBalance);
                ((PointUpdate) getActivity()).updatePoint(netBalance);
            }
            // A successful login shows nothing; a failed login, or any claim, shows the server's
            // message.
            if (!login || !response) {
                MessageDialog.show(getActivity(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share and link screens give no result of their own: coming back claims the task.
        switch (requestCode) {
            case REQUEST_RATE_US:
                claimTask("rating_done", null);
                break;
            case REQUEST_FB_SHARE:
                claimTask("fb_share", null);
                break;
            case REQUEST_WHATSAPP_SHARE:
                claimTask("whats_app_share", null);
                break;
            case REQUEST_YOUTUBE:
                claimTask("you_tube_subscriber", null);
                break;
            case REQUEST_FB_LIKE:
                claimTask("fb_like", null);
                break;
            case REQUEST_QUIZ:
                // Leaving the quiz before its last round gives no result and no credit.
                if (resultCode == Activity.RESULT_OK) {
                    // The quiz always pairs RESULT_OK with an Intent, so data is present here. The
                    // score defaults to 0 if the extra is missing, and 7 right answers claims quiz
                    // with "7".
                    claimTask("quiz", String.valueOf(data.getIntExtra(ColorQuizActivity.SCORE, 0)));
                }
                break;
        }
    }

    private void openLink(String link, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Started through the activity, so the plain request code comes back to the activity's
        // result handler.
        getActivity().startActivityForResult(intent, requestCode);
    }

    private void share(String packageName, int requestCode) {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(Intent.EXTRA_TEXT, SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // The chooser then lists only share targets in that package.
        txtIntent.setPackage(packageName);
        // Returning from the chooser, whether or not anything was shared, leads onActivityResult
        // to claim the share task, since those cases ignore resultCode.
        getActivity().startActivityForResult(Intent.createChooser(txtIntent, "Share"), requestCode);
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        claimTask("daily_check_in", null);
    }

    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        claimTask("todays_task", null);
    }

    @OnClick(R.id.layout_coinflip)
    public void onclickflip() {
        claimTask("coin_flip", null);
    }

    @OnClick(R.id.layout_mathquiz)
    public void onclickmath() {
        // Each operand is 1 to 50, so the sum is 2 to 100: 23 and 41 expect "64".
        Random random = new Random();
        final int first = random.nextInt(50) + 1;
        final int second = random.nextInt(50) + 1;
        // Number-only input, but the answer is still compared as text after trimming.
        final EditText editAnswer = new EditText(getActivity());
        editAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(getActivity())
                .setTitle("Math Quiz")
                .setMessage("What is " + first + " + " + second + "?")
                .setView(editAnswer)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String answer = editAnswer.getText().toString().trim();
                        if (answer.isEmpty()) {
                            MessageDialog.show(getActivity(), "Enter your answer");
                        } else if (answer.equals(String.valueOf(first + second))) {
                            // Only a correct sum reaches the server.
                            claimTask("math_quiz", null);
                        } else {
                            // A wrong answer shows the right sum and sends nothing. The dialog has
                            // already closed, so a retry draws new numbers.
                            MessageDialog.show(getActivity(), "Wrong answer: " + first + " + " + second + " = " + (first + second));
                        }
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @OnClick(R.id.Quiz)
    public void onclick() {
        // The quiz's RESULT_OK comes back under REQUEST_QUIZ with the score extra.
        getActivity().startActivityForResult(new Intent(getActivity(), ColorQuizActivity.class), REQUEST_QUIZ);
    }

    @OnClick(R.id.btnHotOffer)
    public void onclickGames() {
        ((MainActivity) getActivity()).showMOreApp();
    }

    @OnClick(R.id.btnRateUs)
    public void onclickbtnRateUs() {
        // Rating opens the stored app link, the same link that is appended to the share texts.
        openLink(Application.preferences.getAppUpdateLink(), REQUEST_RATE_US);
    }

    @OnClick(R.id.btnFbShare)
    public void onclickFbShare() {
        share("com.facebook.katana", REQUEST_FB_SHARE);
    }

    @OnClick(R.id.btnWhatsUpShare)
    public void onclickWhatsUpShare() {
        share("com.whatsapp", REQUEST_WHATSAPP_SHARE);
    }

    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        // The YouTube and Facebook links come from string resources rather than from the login
        // data.
        openLink(getString(R.string.youtube_link), REQUEST_YOUTUBE);
    }

    @OnClick(R.id.layout_fblike)
    public void onclickFab() {
        openLink(getString(R.string.facebook_link), REQUEST_FB_LIKE);
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        // Set before startActivity so the new screen finds it when it is created.
        InputParentCodeActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), InputParentCodeActivity.class));
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        startActivity(new Intent(getActivity(), InvieAndEarnActivity.class));
    }
}
