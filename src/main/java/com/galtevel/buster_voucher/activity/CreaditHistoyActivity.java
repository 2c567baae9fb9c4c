/*
 * Shows the user's credit history as a list on a full-screen page with ads. onCreate binds the
 * views with ButterKnife and, on a random draw, requests an interstitial ad. It then adds a banner
 * ad whose unit id is picked at random from Application.preferences, and finally asks a
 * CreaditHistoryImpl, created with this activity as its view, for the history list. As a
 * CreaditHistoryView, the activity puts a received list, reversed, into the inner adapter and
 * manages one ProgressDialog through pd.
 */
package com.galtevel.buster_voucher.activity;

import android.app.Activity;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.buster_voucher.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.buster_voucher.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {

    private static final String TAG = "CreaditHistoyActivity";
    Unbinder unbinder;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    CreaditHistoryListAdapter creaditHistoryListAdapter;
    CreaditHistoryImpl creaditHistory;
    ProgressDialog pd;
    ArrayList<CreaditHistory> arrayRedeemHistory;
    /**
     * Created only when the coin flip in onCreate calls showFullscrennAdd; it stays null
     * otherwise.
     */
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Set once an interstitial load request has been sent, and checked before another request is
     * sent.
     */
    private boolean mAdIsLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_credit_history);
        // Binding right after setContentView fills the @BindView fields before txtAppbarList is
        // used on the next line.
        ButterKnife.bind(this);
        txtAppbarList.setText("Credit History");
        // Show a full-screen ad on about half of the openings
        Random rand1 = new Random();
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }
        Random rand = new Random();
        // nextInt(4) yields 0 to 3. For example, a draw of 2 picks the third banner unit id.
        int randomNum = rand.nextInt(4) + 0;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // This view is cast to LinearLayout below to hold the banner, so layoutViewAdd must be a
        // LinearLayout in listview_credit_history.
        View parentRegLayout = this.findViewById(R.id.layoutViewAdd);
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) parentRegLayout).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);

        // The activity is passed both as the context and as the CreaditHistoryView. The request
        // comes after the bind, so listView and the other views are already set whenever a view
        // method is called.
        creaditHistory = new CreaditHistoryImpl(this, this);
        creaditHistory.getCreaditHistoryList();
    }

    /**
     * nextInt(5) yields 0 to 4, and a 4 takes the else branch and the fifth unit id. The listener
     * shows the ad as soon as it loads, so the ad appears without any user action.
     */
    private void showFullscrennAdd() {
        Random rand = new Random();
        int randomNum = rand.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (randomNum == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (randomNum == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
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
        // mInterstitialAd was just replaced by a new instance, so isLoaded is false here. Only
        // mAdIsLoading decides whether the request is sent.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory) {

        // The list is reversed in place, so rows appear from last to first and the caller's list
        // object is left reversed as well.
        Collections.reverse(arrayCreaditHistory);
        creaditHistoryListAdapter = new CreaditHistoryListAdapter(this, arrayCreaditHistory);
        listView.setAdapter(creaditHistoryListAdapter);
    }

    @Override
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        // Neither the back key nor an outside tap closes the dialog, so it stays until
        // hideProgressDialog runs.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissing can throw IllegalArgumentException if the dialog's window is no longer
        // attached. That exception is logged, and any other exception is ignored.
        try {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            // pd is cleared whatever happens, so a later hide does nothing and a later show builds
            // a new dialog.
            pd = null;
        }
    }

    /**
     * Caches a row's child views on the row through setTag, so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView txtviewAdd, txtPoint, txtviewDate;
        LinearLayout layoutLinear;
    }

    class CreaditHistoryListAdapter extends BaseAdapter {
        Context context;
        ArrayList<CreaditHistory> listCreaditHistory;
        boolean[] itemChecked;

        public CreaditHistoryListAdapter(Context context,
                                         ArrayList<CreaditHistory> listCreaditHistory) {
            this.listCreaditHistory = listCreaditHistory;
            this.context = context;
            itemChecked = new boolean[listCreaditHistory.size()];

        }

        @Override
        public int getCount() {
            return listCreaditHistory.size();
        }

        @Override
        public Object getItem(int position) {
            return listCreaditHistory.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are row positions, so they describe where a row sits, not which record it shows.
            return position;
        }

        @Override
        public View getView(final int position, View convertView,
                            final ViewGroup parent) {
            ViewHolder v;
            // convertView is null when ListView has no recycled row to offer. Otherwise the row's
            // ViewHolder is read back from its tag.
            if (convertView == null) {
                v = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflating with a null parent drops the layout params declared on the item
                // layout's root.
                convertView = inflater.inflate(R.layout.tascreadit_history_item,
                        null);
                v.txtviewAdd = (TextView) convertView.findViewById(R.id.txtviewAdd);
                v.txtPoint = (TextView) convertView.findViewById(R.id.txtPoint);
                v.txtviewDate = (TextView) convertView.findViewById(R.id.txtviewDate);
                v.layoutLinear = (LinearLayout) convertView.findViewById(R.id.layoutLinear);

                // The background is set only when a row is first inflated, so a recycled row keeps
                // the background it was given then. All three branches use colordarkblue.
                if (position % 3 == 0) {
                    v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
                } else if (position % 3 == 1) {
                    v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
                } else if (position % 3 == 2) {
                    v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
                }
                convertView.setTag(v);
            } else {
                v = (ViewHolder) convertView.getTag();
            }
            // The texts are set on every call, for new and recycled rows. String.valueOf makes the
            // credit text, because an int passed straight to setText would be read as a resource
            // id.
            v.txtviewAdd.setText(listCreaditHistory.get(position).getTagName());
            v.txtPoint.setText(String.valueOf(listCreaditHistory.get(position).getTagCredit()));
            v.txtviewDate.setText(listCreaditHistory.get(position).getDate());
            return convertView;
        }
    }
}
