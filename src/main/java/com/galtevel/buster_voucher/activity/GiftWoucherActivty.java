/*
 * Collects the recipient details needed to redeem one gift voucher and passes them to
 * GiftcardVoucharImpl, which answers through the GiftCardVoucharView callbacks this activity
 * implements. onCreate reads giftcardId, cardType, imgurl and point from the launching intent,
 * adds a banner ad, and switches the form between a fixed mobile-number field (cardType "0") and
 * an email field (any other type). A tap on redeem validates whichever field is visible before
 * calling redeemGiftCardVoucher. A positive showMessge sets Preferences.isRedeem and closes the
 * screen, while a negative one leaves the form open for another try.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.squareup.picasso.Picasso;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.activity.giftcard_voucher.GiftCardVoucharView;
import com.galtevel.buster_voucher.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.galtevel.buster_voucher.utils.Preferences;

import java.util.Random;

public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {
    /**
     * Filled from intent extras in onCreate. cardType selects which contact field is shown there
     * and which one is validated in onclcikRedeem.
     */
    String cardType = "";
    String giftcardId = "";
    String point = "";
    String imgurl = "";
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.img_info)
    ImageView img_info;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    /**
     * A new dialog is created on each showProgressDialog call, and hideProgressDialog sets this
     * back to null, so null means no dialog is being tracked.
     */
    ProgressDialog pd;
    GiftcardVoucharImpl giftcardimpl;
    private static final String TAG = "GiftWoucherActivty";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, because Android rejects a
        // feature request once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        // Binding must follow setContentView so the @BindView lookups find the inflated views.
        // Every annotated field is null until this line runs.
        ButterKnife.bind(this);
        // The mobile field is prefilled from the stored login number and made unfocusable, so it
        // cannot be edited and a tap shows the toast from onclick instead.
        txtMobileNo.setText(Application.preferences.getLogin_MBnumber());
        txtMobileNo.setFocusable(false);
        giftcardimpl = new GiftcardVoucharImpl(this, this);
        txtAppbarList.setText(R.string.gift_voucher);
        Random random3 = new Random();
        // nextInt(4) returns 0 to 3, and each value selects the matching banner getter. For
        // example, 2 selects getAdMobBanner3.
        int randomNu = random3.nextInt(4) + 0;
        AdView mAdView;
        mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);
        if (randomNu == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNu == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNu == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNu == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgurl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");
        // point is inserted unchanged, so "500" produces "It will cost 500 credits to redeem this
        // Gift Voucher".
        txtDescription.setText("It will cost " + point + " credits to redeem this Gift Voucher");
        // An empty image URL takes the fallback branch. In both branches the bt_loading drawable
        // shows while loading and again if the load fails.
        if (imgurl.length() == 0) {
            Picasso.with(GiftWoucherActivty.this)
                    .load(String.valueOf(GiftWoucherActivty.this.getResources()
                            .getDrawable(R.drawable.bt_loading)))
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        } else {
            Picasso.with(GiftWoucherActivty.this)
                    .load(imgurl)
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        }
        // This same "0" test chooses the validation branch in onclcikRedeem, so the visible field
        // and the field being checked always match.
        if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            img_info.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");
        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }
    }

    @OnClick(R.id.txtMobileNo)
    public void onclick() {
        Toast.makeText(GiftWoucherActivty.this, "This number is your Registered Number", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {
        // pattern() gives the regex source, and String.matches requires the whole input to match
        // it, not just part of it.
        String emailPattern = Patterns.EMAIL_ADDRESS.pattern();
        if (cardType.equalsIgnoreCase("0")) {
            // Each field must be non-empty. isEmpty does not trim, so a field holding only spaces
            // passes this check.
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() ||
                    txtMobileNo.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                // Only the length is checked, and it must be exactly 10 characters. A 9- or
                // 11-character entry is rejected, but the characters are not checked to be digits.
                if (txtMobileNo.getText().toString().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    // The last argument is the mobile number here and the email address in the
                    // other branch, so the presenter gets both in the same parameter slot.
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtMobileNo.getText().toString());
                }
            }
        } else {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() ||
                    txtEmail.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                // If the email fails the pattern no request is sent, and the user sees the
                // invalid-email toast and can correct it.
                if (txtEmail.getText().toString().matches(emailPattern)) {
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtEmail.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // The dialog is not cancelable, even by touching outside it, so only hideProgressDialog
        // can close it.
        pd = new ProgressDialog(GiftWoucherActivty.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw if the dialog's window is no longer attached. The finally block clears
        // pd in every case, so a repeated call does nothing.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }

    @Override
    public void showMessge(boolean response, String message) {
        // A true response marks the redeem in the static Preferences.isRedeem flag and then
        // finishes. A false one only shows the message and leaves the entered values in place.
        if (response) {
            Preferences.isRedeem = true;
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
