/*
 * Opens the code view for the file the HTML viewer shows. It offers an interstitial ad on every
 * second tap, using the viewer's clickCount shared with ConvertPdfClickListener, so taps on both
 * buttons count together.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;
import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;
import com.safedk.android.utils.Logger;

public final class OpenCodeViewClickListener implements View.OnClickListener {

  public final HtmlViewerActivity activity;

  public OpenCodeViewClickListener(HtmlViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    HtmlViewerActivity a = activity;
    // Set before the ad check so it holds "codeview" even when the ad is shown in place of
    // navigating.
    a.pendingAction = "codeview";
    a.clickCount++;
    Intent intent;
    // every second click shows the interstitial if it is ready
    if (a.clickCount % 2 == 0) {
      if (a.interstitialAd.isReady()) {
        a.interstitialAd.showAd();
        // Resetting starts a new cycle, and this tap opens nothing. For example, count 2 with a
        // ready ad shows only the ad.
        a.clickCount = 0;
        return;
      }
      intent = new Intent(a, CodeViewActivity.class);
    } else {
      intent = new Intent(a, CodeViewActivity.class);
    }
    // CodeViewActivity receives the viewer's file path under the "file" extra.
    intent.putExtra("file", a.filePath);
    safeStartActivity(a, intent);
  }

  /**
   * Logs a fixed debug line and skips a null intent before starting the activity.
   */
  public static void safeStartActivity(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }
}
