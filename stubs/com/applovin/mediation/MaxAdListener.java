// Stand-in for AppLovin MAX's ad listener: the calls the app's screens handle.
package com.applovin.mediation;

public interface MaxAdListener {

    /**
     * MAX passes the ad here; this stub passes none.
     */
    void onAdDisplayed();

    void onAdHidden();

    void onAdLoadFailed();
}
