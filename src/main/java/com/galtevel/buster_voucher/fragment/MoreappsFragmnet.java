/*
 * Shows a list of other apps fetched from a server, and on about half of view creations also
 * requests an interstitial ad. onCreateView binds the layout, gives the recycler view a vertical
 * linear layout, maybe starts the ad, then calls getAppList. getAppList shows a blocking progress
 * dialog and enqueues the request; either callback hides that dialog. A non-null body flows
 * through parseJsonResponse into parseLisResponse, which installs a new RecyclerViewAdapter that
 * renders each entry and opens its appLink when tapped.
 */
package com.galtevel.buster_voucher.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.buster_voucher.Application;
import com.galtevel.buster_voucher.R;
import com.galtevel.buster_voucher.models.MoreApps;
import com.galtevel.buster_voucher.retrofit.ApiService;
import com.galtevel.buster_voucher.retrofit.RetroClient;
import com.galtevel.buster_voucher.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreappsFragmnet extends Fragment {
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    Unbinder unbinder;
    ProgressDialog pd;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    RecyclerView.Adapter recyclerView_Adapter;
    ArrayList<MoreApps> arrayMoreApps;
    private static final String TAG = "MoreappsFragmnet";

    /**
     * Guards against starting a second ad request while one is pending. It is set before loadAd
     * and cleared by either load outcome.
     */
    private boolean mAdIsLoading;
    private PublisherInterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.more_apps_activity, container, false);
        unbinder = ButterKnife.bind(MoreappsFragmnet.this, rootView);
        recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);
        Random random = new Random();
        int ranNumber;
        // nextInt(2) yields 0 or 1, so the interstitial is attempted on roughly one view creation
        // in two.
        ranNumber = random.nextInt(2);
        if (ranNumber == 1) {
            showFullscrennAdd();
        }
        // The app list is requested whether or not an ad was started; the two run independently of
        // each other.
        getAppList();
        return rootView;
    }
    /**
     * Builds a new interstitial, picks one of five stored ad unit ids at random, and shows the ad
     * as soon as it finishes loading.
     */
    private void showFullscrennAdd() {
        int ranNumber;
        Random random = new Random();
        // nextInt(5) yields 0 to 4, and value 4 falls to the final else, so each of the five
        // stored ids has an equal chance.
        ranNumber = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (ranNumber == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (ranNumber == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (ranNumber == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (ranNumber == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdIsLoading = false;
                // The ad is shown the moment loading completes, so it appears over this screen
                // whenever the load finishes, not at a chosen point.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {

            }
        });

        // The ad object was just created, so isLoaded is false here; the deciding check is
        // mAdIsLoading. If an earlier request from this fragment has not reported back, that flag
        // is still true and no request is made.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    public void getAppList() {
        // Without a network no request is sent. The user only sees a full-screen message dialog,
        // which the OK label dismisses.
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            ApiService api = RetroClient.getApiService();
            Call<String> call = api.getMoreApp();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is hidden before the body is checked, so it closes on every
                    // response. A response with a null body leaves the list unchanged.
                    hideProgressDialog();
                    if (response.body() != null) {

                        parseJsonResponse(response.body());

                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideProgressDialog();

                }
            });
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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
    /**
     * Creates a fresh dialog on each call and replaces the reference in pd. Back presses and
     * outside touches cannot cancel it, so only hideProgressDialog closes it.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(getActivity());
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }
    /**
     * The finally block nulls pd on every path, so a repeated call does nothing. Exceptions from
     * dismiss are swallowed.
     */
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            pd = null;
        }
    }

    private void parseJsonResponse(String response) {


        // A new list is built for each response, so the adapter never sees entries from an earlier
        // fetch.
        arrayMoreApps = new ArrayList<>();
        try {

            JSONObject jsonObject = new JSONObject(response);
            jsonObject.optBoolean("response");
            // getJSONArray throws when data is missing or is not an array. The catch then passes
            // on an empty list, which leaves the recycler view empty.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                MoreApps moreApps = new MoreApps();
                // optInt and optString return 0 and an empty string for absent keys, so every text
                // field of MoreApps is non-null and the equalsIgnoreCase calls below cannot fail
                // on null.
                moreApps.setId(item.optInt("id"));
                moreApps.setAppName(item.optString("appName"));
                moreApps.setBannerAdd_1(item.optString("bannerAdd_1"));
                moreApps.setBannerAdd_2(item.optString("bannerAdd_2"));
                moreApps.setFullScreen_1(item.optString("fullScreen_1"));
                moreApps.setFullScreen_2(item.optString("fullScreen_2"));
                moreApps.setAppLink(item.optString("appLink"));
                moreApps.setAppVersion(item.optString("appVersion"));
                moreApps.setAppRate(item.optString("appRate"));
                moreApps.setMoreApps(item.optString("moreApps"));
                moreApps.setAppOther1(item.optString("appOther1"));
                moreApps.setAppOther2(item.optString("appOther2"));
                // Only entries whose appRate equals "1", ignoring case, are kept. For example, an
                // appRate of "0" or a missing key (empty string) drops that app.
                if(moreApps.getAppRate().equalsIgnoreCase("1")){
                    arrayMoreApps.add(moreApps);
                }
            }
        } catch (JSONException e) {
            // A malformed item stops the loop, but entries added before it are still shown,
            // because parseLisResponse runs after the catch.
            e.printStackTrace();
        }
        parseLisResponse(arrayMoreApps);
    }

    /**
     * Replaces any previous adapter with one over the given list. The adapter keeps this same list
     * object rather than a copy.
     */
    public void parseLisResponse(ArrayList<MoreApps> arrayMoreApps1) {
        recyclerView_Adapter = new RecyclerViewAdapter(getActivity(), arrayMoreApps1);

        recycler_view1.setAdapter(recyclerView_Adapter);
    }

    /**
     * Each row shows the app name, the appOther1 text and an icon, and opens the app link when
     * tapped.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<MoreApps> listMoreApps;
        Context context1;

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtAppName, txtAppNameDescription, txtInstall, txtReferCode;
            public ImageView imgAppIcon;
            public CardView cardview1;

            public ViewHolder(View v) {
                super(v);
                imgAppIcon = (ImageView) v.findViewById(R.id.imgAppIcon);
                txtAppName = (TextView) v.findViewById(R.id.txtAppName);
                txtAppNameDescription = (TextView) v.findViewById(R.id.txtAppNameDescription);
                txtInstall = (TextView) v.findViewById(R.id.txtInstall);
                txtReferCode = (TextView) v.findViewById(R.id.txtReferCode);
                cardview1 = (CardView) v.findViewById(R.id.cardview1);
            }
        }

        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> values) {
            super();
            this.listMoreApps = values;
            this.context1 = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
            // The row is inflated with parent for its layout params but not attached; RecyclerView
            // attaches it itself.
            View view = LayoutInflater.from(context1).inflate(R.layout.more_apps_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Repeats the appRate filter from parseJsonResponse. A row whose entry fails it gets
            // no new text, image or listeners.
            if (listMoreApps.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(listMoreApps.get(position).getAppName());
                holder.txtReferCode.setText(listMoreApps.get(position).getAppOther1());
                // An empty appOther2 takes the branch that uses only the bt_loading drawable.
                // Otherwise appOther2 is loaded as the icon's image source, with bt_loading shown
                // while loading and on failure.
                if (listMoreApps.get(position).getAppOther2().length() == 0) {
                    Picasso.with(context1).load(((context1.getResources().getDrawable(R.drawable.bt_loading)) + "")).placeholder(context1.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context1.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                } else {
                    Picasso.with(context1).load((listMoreApps.get(position).getAppOther2())).placeholder(context1.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context1.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }
                // The install label and the whole card get identical listeners that open appLink
                // with ACTION_VIEW in a new task. If no activity can handle the URI, the exception
                // is caught and the tap does nothing.
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(listMoreApps.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(listMoreApps.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts every entry given to the constructor. parseJsonResponse has already narrowed
            // that list to appRate "1".
            return listMoreApps.size();
        }


    }
}
