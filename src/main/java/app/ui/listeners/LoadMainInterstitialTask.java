/*
 * Runnable that loads the main activity's interstitial ad, reading its interstitialAd field at run
 * time rather than at construction.
 */
package app.ui.listeners;

import com.html.viewer.editor.pdf.converter.activities.MainActivity;

public final class LoadMainInterstitialTask implements Runnable {

  public final MainActivity activity;

  public LoadMainInterstitialTask(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.interstitialAd.loadAd();
  }
}
