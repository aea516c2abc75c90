/*
 * Handles the convert-to-PDF button by alternating between an interstitial ad and the actual
 * conversion. It uses counters kept on the viewer activity, and OpenCodeViewClickListener
 * increments the same counter.
 */
package app.ui.listeners;

import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

public final class ConvertPdfClickListener implements View.OnClickListener {

  public final HtmlViewerActivity activity;

  public ConvertPdfClickListener(HtmlViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    HtmlViewerActivity a = activity;
    // Set before the ad check, so it holds "convertpdf" even when the ad is shown in place of
    // converting.
    a.pendingAction = "convertpdf";
    a.clickCount++;
    // every second click shows the interstitial if it is ready
    if (a.clickCount % 2 == 0) {
      if (a.interstitialAd.isReady()) {
        a.interstitialAd.showAd();
        // Resetting starts a new cycle, and this tap only shows the ad. For example, count 2 with
        // a ready ad shows the ad, then the next tap makes the count 1 and converts.
        a.clickCount = 0;
        return;
      }
    }
    // Reached on odd counts, or on even counts with no ad ready, in which case clickCount is left
    // as it is.
    a.convertToPdf();
  }
}
