/*
 * Builds the invite tab from the invite_and_earn layout and values stored in preferences.
 * onCreateView binds the views, hides the layout's own app bar, and fills in the notice with the
 * referral reward and the user's code. Tapping the share button sends the share text plus the app
 * link through a chooser, and tapping the code copies it to the clipboard.
 */
package com.galtevel.buster_voucher.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;

/**
 * The Invite tab: the user's invitation code, which a tap copies, and the share of the app link.
 */
public class InviteEarnFragmnet extends Fragment {
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.txtInviteCode) TextView txtInviteCode;
    @BindView(R.id.btnInviteYourFriend) TextView btnInviteYourFriend;
    @BindView(R.id.txtNotice) TextView txtNotice;
    @BindView(R.id.layoutViewAdd) View layoutViewAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.invite_and_earn, container, false);
        ButterKnife.bind(this, rootView);
        // The tab sits under MainActivity's own app bar, which already names it.
        ((View) txtAppbarList.getParent()).setVisibility(View.GONE);
        // The reward is the parentCodePoint value saved at login: 100 gives "get 100 Credits". The
        // 500 and the 5% are fixed text.
        txtNotice.setText("Refer Your Friends And get " + Application.preferences.getParentCodePointValue()
                + " Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        return rootView;
    }

    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend() {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // Reuses TaskBanner's share text, so both tabs send the same message. The link is appended
        // directly, and the text's trailing space separates the two.
        txtIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the value from preferences rather than from the text view.
        clipboard.setPrimaryClip(ClipData.newPlainText("label", Application.preferences.getUserInvitationCode()));
        Toast.makeText(getActivity(), "Code Copied", Toast.LENGTH_SHORT).show();
    }
}
