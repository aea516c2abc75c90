// Stand-in for AppLovin MAX's banner: a plain view that holds the banner's place and shows no ad,
// since there is no ad server here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaxAdView extends View {

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing, unlike MAX, which requests a banner.
     */
    public void loadAd() {
    }
}
