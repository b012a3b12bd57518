/*
 * Stand-in for the ad service's AdRequest (Google Mobile Ads, not rebuilt here): a request that carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * The real Builder also adds keywords and extras; this one only builds.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
