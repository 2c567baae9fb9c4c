// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members that
// the app calls. No ad ever loads.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
