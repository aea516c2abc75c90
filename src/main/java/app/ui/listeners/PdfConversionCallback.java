/*
 * Reports the end of a PDF conversion on the HTML viewer. Both outcomes hide the progress bar and
 * show a long Snackbar anchored to the mylayout view.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.html.viewer.editor.pdf.converter.R;
import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

import pdf.convert.ConversionCallback;

public final class PdfConversionCallback implements ConversionCallback {

  public final HtmlViewerActivity activity;

  public PdfConversionCallback(HtmlViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure() {
    HtmlViewerActivity a = activity;
    a.getBinding().progressBar.setVisibility(View.GONE);
    Snackbar.make(a.findViewById(R.id.mylayout), "Conversion failed", Snackbar.LENGTH_LONG).show();
  }

  @Override
  public void onSuccess(String path) {
    HtmlViewerActivity a = activity;
    a.getBinding().progressBar.setVisibility(View.GONE);
    // The saved file's path is not shown; the user sees only a fixed success message.
    Snackbar.make(a.findViewById(R.id.mylayout), "Converted Successfully", Snackbar.LENGTH_LONG).show();
  }
}
