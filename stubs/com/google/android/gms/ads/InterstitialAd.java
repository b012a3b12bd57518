/*
 * Stand-in for the ad service's InterstitialAd (Google Mobile Ads, not rebuilt here): it serves no ad, so it
 * never has one loaded and never shows one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the request and unit id, unlike the real interstitial, which fetches an ad to show.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad has loaded: never, since no ad is served. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
