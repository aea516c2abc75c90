/*
 * Passes a click to the HTML viewer activity's onBackPressed, so the clicked view behaves exactly
 * like the system Back key.
 */
package app.ui.listeners;

import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

public final class HtmlBackClickListener implements View.OnClickListener {

  public final HtmlViewerActivity activity;

  public HtmlBackClickListener(HtmlViewerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
