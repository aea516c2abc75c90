/*
 * Makes a clicked view act like the system Back key by passing the click to the code view
 * activity's onBackPressed.
 */
package app.ui.listeners;

import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

public final class BackPressListener implements View.OnClickListener {

  public final CodeViewActivity activity;

  public BackPressListener(CodeViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
