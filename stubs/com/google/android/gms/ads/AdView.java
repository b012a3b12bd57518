/*
 * Stand-in for the ad service's banner AdView (Google Mobile Ads, not rebuilt here): an empty view that serves
 * no ad and only logs what the app asks of it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private static final String TAG = "AdView";

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Logs instead of fetching; the real banner requests and displays an ad. Tests read these
     * AdView log lines.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "load");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
