/*
 * Opens the main screen's navigation drawer from its start edge when clicked; that edge is left in
 * left-to-right layouts and right in right-to-left ones.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.MainActivity;

public final class OpenDrawerClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public OpenDrawerClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.getBinding().drawerStart.openDrawer(Gravity.START);
  }
}
