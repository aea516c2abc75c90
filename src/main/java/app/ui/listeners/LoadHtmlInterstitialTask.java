/*
 * Runnable that loads the HTML viewer's interstitial ad, reading the activity's interstitialAd
 * field when it runs, not when constructed.
 */
package app.ui.listeners;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

public final class LoadHtmlInterstitialTask implements Runnable {

  public final HtmlViewerActivity activity;

  public LoadHtmlInterstitialTask(HtmlViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.interstitialAd.loadAd();
  }
}
