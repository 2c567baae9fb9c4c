/*
 * Shows the user's own invitation code with the referral reward text and loads one banner ad
 * picked at random. It offers two actions: sharing an invite message through the system chooser,
 * and copying the code to the clipboard. All shown values come from Application.preferences and
 * are read once in onCreate, so the screen does not refresh if they change while it is open. The
 * back arrow simply finishes the activity.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.fragment.TaskBanner;

import java.util.Random;

public class InvieAndEarnActivity extends Activity{
    private static final String TAG=InvieAndEarnActivity.class.getSimpleName();
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.txtInviteCode) TextView txtInviteCode;
    @BindView(R.id.btnInviteYourFriend) TextView btnInviteYourFriend;
    @BindView(R.id.txtNotice) TextView txtNotice;
    @BindView(R.id.layoutViewAdd) View layoutViewAdd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.invite_and_earn);
        ButterKnife.bind(this);
        txtAppbarList.setText("Invite and Earn");
        /** set text in txtNotice textview */
        String strNotice = "Refer Your Friends And get "+Application.preferences.getParentCodePointValue()+ " Credits when they reach 500 Credits also you get 5% when they redeem giftcard.";
        // The reward amount is inserted from preferences, while the 500-credit threshold and the
        // 5% share are fixed in the text.
        txtNotice.setText(strNotice);
        // Shows the same stored value that onclickInviteCode copies.
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        Random r = new Random();
        // As in InputParentCodeActivity, nextInt(4) gives 0 to 3, choosing one of four stored
        // banner unit IDs with equal chance.
        int banner = r.nextInt(4- 0) + 0;

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // This is the same view as layoutViewAdd, and it must be a LinearLayout for the cast
        // below.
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
    }
    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend(){
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // The shared text is a static message from TaskBanner with the stored app link appended
        // directly; no separator is added here.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT,TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        // createChooser makes the user pick the target app each time, under the title 'Share'.
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }
    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The 'label' string is only the clip's description; the copied text is the stored
        // invitation code.
        ClipData clip = ClipData.newPlainText("label",Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this,"Code Copied", Toast.LENGTH_SHORT).show();
    }
    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }
}
