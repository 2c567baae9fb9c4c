// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members that
// the app calls. No ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
