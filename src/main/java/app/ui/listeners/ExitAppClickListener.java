/*
 * Exit button of a dialog: closes the dialog, then calls finishAffinity, which finishes this
 * activity and those below it in the task with the same affinity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ExitAppClickListener implements View.OnClickListener {

  public final Dialog dialog;
  public final Activity activity;

  public ExitAppClickListener(Dialog dialog, Activity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    activity.finishAffinity();
  }
}
