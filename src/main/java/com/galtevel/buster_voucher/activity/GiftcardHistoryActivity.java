/*
 * Shows the user's gift voucher redemption history in a list. onCreate binds the views, randomly
 * decides whether to request an interstitial ad, adds a randomly chosen banner, and asks
 * GiftCardHistoryImpl for the history, with the progress callbacks of GiftCardHistoryView shown as
 * a blocking dialog. A non-empty result is handed to the inner BaseAdapter, which reuses row views
 * through ViewHolder, formats each row by card type and status, and opens a dialog with the
 * entry's reason when a row is tapped. An empty result hides the list content behind a message.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.fragment.gift_card_history.GiftCardHistoryImpl;
import com.galtevel.buster_voucher.fragment.gift_card_history.GiftCardHistoryView;
import com.galtevel.buster_voucher.models.GiftCardHistory;

import java.util.ArrayList;
import java.util.Random;

public class GiftcardHistoryActivity extends Activity implements GiftCardHistoryView {
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    /**
     * Not bound by ButterKnife. It is looked up by hand in onCreate and made visible there.
     */
    RelativeLayout layout_common;
    @BindView(R.id.listView)
    ListView listView;
    GiftCardHistoryImpl giftCardHistoryImpl;
    ProgressDialog pd;
    /**
     * Replaced with a fresh adapter each time a non-empty result arrives.
     */
    GiftCardHistoryListAdapter giftcardHistoryListAdapter;
    @BindView(R.id.layoutbg)
    LinearLayout layoutbg;
    private static final String TAG = "GiftCardHistoryActivity";
    /**
     * Created only when showFullscrennAdd runs, so it stays null on launches that skip the
     * interstitial.
     */
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Set to true once a load is requested, and it blocks a second loadAd call on the same
     * activity.
     */
    private boolean mAdIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_common);
        ButterKnife.bind(this);
        txtAppbarList.setText("GiftVoucher History");
        layout_common = (RelativeLayout) findViewById(R.id.layout_common);
        layout_common.setVisibility(View.VISIBLE);
        layoutbg.setVisibility(View.VISIBLE);
        Random rand1 = new Random();
        // nextInt(2) returns 0 or 1, and only 1 requests the interstitial, so about half of
        // launches try to show one.
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }
        Random random3 = new Random();
        // Picks one of the banner getters by value 0 to 3, for example 0 selects getAdMobBanner1.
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
        // The request starts in onCreate, and the result arrives through showGiftCardHistory.
        giftCardHistoryImpl = new GiftCardHistoryImpl(getApplicationContext(), this);
        giftCardHistoryImpl.getGiftCardHistory();
    }

    /**
     * Builds an interstitial whose unit id is chosen by nextInt(5), giving 0 to 4. For example, 4
     * falls through to the else branch and selects getAdMobFulScreen5. The ad is shown as soon as
     * it loads, with no user action, and load failures and closing are ignored.
     */
    private void showFullscrennAdd() {
        Random rand = new Random();
        int randomNumberAdmob = rand.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNumberAdmob == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNumberAdmob == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomNumberAdmob == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomNumberAdmob == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The isLoaded check ensures show is called only on an ad that has actually
                // finished loading.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        // The ad is requested only when no load has started and none is already loaded.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.imgBackList)
    public void backClick() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Built anew on each call and made non-cancelable, so only hideProgressDialog closes it.
        pd = new ProgressDialog(GiftcardHistoryActivity.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // A dismiss on a detached window is caught, and pd is cleared in every case so a repeated
        // call does nothing.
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
    public void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory) {
        // With entries present, the message is hidden and the list is attached. With none, the
        // did_not_place_request text is shown instead.
        if (arrayGiftCardHistory.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            // The adapter keeps a reference to the list it is given rather than copying it.
            giftcardHistoryListAdapter = new GiftCardHistoryListAdapter(GiftcardHistoryActivity.this, arrayGiftCardHistory);
            listView.setAdapter(giftcardHistoryListAdapter);
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
        }
    }

    /**
     * Adapter backed by the history list: getCount and getItem read straight from it, and rows are
     * recycled through ViewHolder tags.
     */
    private class GiftCardHistoryListAdapter extends BaseAdapter {
        ArrayList<GiftCardHistory> listGiftCardHistory;
        Context context;

        public GiftCardHistoryListAdapter(Context context, ArrayList<GiftCardHistory> listGiftCardHistory) {
            this.listGiftCardHistory = listGiftCardHistory;
            this.context = context;
        }

        @Override
        public int getCount() {
            return listGiftCardHistory.size();
        }

        @Override
        public Object getItem(int position) {
            return listGiftCardHistory.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the item id, so ids are not stable if the list order
            // changes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder v;
            // A new row is inflated and its child views are cached in a ViewHolder stored as the
            // tag. A recycled row reuses that holder, so every value set below must be written on
            // each call to overwrite the previous row's content.
            if (convertView == null) {
                v = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.task_gifcard_history, null);
                v.txtPaytm = (TextView) convertView.findViewById(R.id.txtPaytm);
                v.txtEmailOrMobileNo = (TextView) convertView.findViewById(R.id.txtEmailOrMobileNo);
                v.txtCreaditPOint = (TextView) convertView.findViewById(R.id.txtCreaditPOint);
                v.txtDate = (TextView) convertView.findViewById(R.id.txtDate);
                v.txtStatus = (TextView) convertView.findViewById(R.id.txtStatus);
                v.txtBrand = (ImageView) convertView.findViewById(R.id.txtBrand);
                v.relativeLayout = (RelativeLayout) convertView.findViewById(R.id.relativeLayout);
                v.layoutwallet = (RelativeLayout) convertView.findViewById(R.id.layoutwallet);
                convertView.setTag(v);
            } else {
                v = (ViewHolder) convertView.getTag();
            }
            // Card type "1" prefixes the price with a dollar sign and shows getPayPal. Any other
            // type uses the other currency prefix and shows getPayTM.
            if (listGiftCardHistory.get(position).getCardType().equalsIgnoreCase("1")) {
                //paypal
                v.txtPaytm.setText("$" + listGiftCardHistory.get(position).getPrice());
                v.txtEmailOrMobileNo.setText(listGiftCardHistory.get(position).getPayPal());
            } else {
                //paytm
                v.txtPaytm.setText("\u20b9" + listGiftCardHistory.get(position).getPrice());
                v.txtEmailOrMobileNo.setText(listGiftCardHistory.get(position).getPayTM());
            }
            // Status "0", "1" and "2" map to Requested, Successful and Cancelled, each with its
            // own text colour.
            if (listGiftCardHistory.get(position).getStatus().equalsIgnoreCase("0")) {
                //Requested
                v.txtStatus.setText("Requested");
                // A recycled row may carry another status's colour; txtPaytm keeps the default.
                v.txtStatus.setTextColor(v.txtPaytm.getTextColors());
            } else if (listGiftCardHistory.get(position).getStatus().equalsIgnoreCase("1")) {
                //Successful
                v.txtStatus.setText("Successful");
                v.txtStatus.setTextColor(context.getResources().getColor(R.color.color_Blue));
            } else if (listGiftCardHistory.get(position).getStatus().equalsIgnoreCase("2")) {
                //Cancelled
                v.txtStatus.setText("Cancelled");
                v.txtStatus.setTextColor(context.getResources().getColor(R.color.colorRed));
            }
            // getBrandName is used as the image URL. An empty value takes the fallback branch, and
            // bt_loading shows while loading and on error.
            if (listGiftCardHistory.get(position).getBrandName().length() == 0) {
                Picasso.with(context)
                        .load(String.valueOf(GiftcardHistoryActivity.this.getResources()
                                .getDrawable(R.drawable.bt_loading)))
                        .placeholder(GiftcardHistoryActivity.this.getResources().getDrawable(R.drawable.bt_loading))
                        .error(GiftcardHistoryActivity.this.getResources().getDrawable(R.drawable.bt_loading))
                        .into(v.txtBrand);
            } else {
                Picasso.with(context)
                        .load(listGiftCardHistory.get(position).getBrandName())
                        .placeholder(GiftcardHistoryActivity.this.getResources().getDrawable(R.drawable.bt_loading))
                        .error(GiftcardHistoryActivity.this.getResources().getDrawable(R.drawable.bt_loading))
                        .into(v.txtBrand);
            }
            v.txtDate.setText(listGiftCardHistory.get(position).getDate());
            // Every ".0" is replaced by a space, so "500.0" becomes "500 " and the row reads "500
            // Credits".
            v.txtCreaditPOint.setText(listGiftCardHistory.get(position).getPoint().replace(".0", " ") + " Credits");
            // A new listener is set on each getView call, so a recycled row opens the dialog for
            // the position it is currently showing, captured as the final position.
            v.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full-screen translucent dialog shows the entry's getResion text, and its
                    // OK button closes it.
                    final Dialog dialog = new Dialog(GiftcardHistoryActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText(listGiftCardHistory.get(position).getResion());
                    dialog.show();
                    // The OK view is looked up after show, which works because the content view
                    // was set earlier.
                    TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            return convertView;
        }
    }

    /**
     * Holds one inflated history row's child views, kept as the row's tag so findViewById runs
     * once per inflated row.
     */
    private class ViewHolder {
        TextView txtPaytm;
        TextView txtEmailOrMobileNo;
        TextView txtCreaditPOint;
        TextView txtDate;
        TextView txtStatus;
        ImageView txtBrand;
        RelativeLayout relativeLayout;
        LinearLayout layout_txt;
        RelativeLayout layoutwallet;
    }
}
