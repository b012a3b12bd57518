/*
 * Stand-in for the ad service's AdListener (Google Mobile Ads, not rebuilt here): the ad service serves no ad,
 * so no callback is ever made.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdClosed here; the real listener also reports loads and failures.
     */
    public void onAdClosed() {
    }
}
