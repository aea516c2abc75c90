// Stand-in for AppLovin MAX's interstitial: no ad server answers here, so no ad loads and isReady
// stays false unless a test's own call to setReady makes it ready.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * Empty, unlike MAX, which fetches an ad.
     */
    public void loadAd() {
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** The ad is shown and closed at once. */
    public void showAd() {
        ready = false;
        listener.onAdDisplayed();
        listener.onAdHidden();
    }
}
