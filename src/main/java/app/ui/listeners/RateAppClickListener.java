package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.MainActivity;
import com.safedk.android.utils.Logger;

/**
 * Rate button of a dialog. It closes the dialog, then opens this app's store page when an
 * app store is installed.
 */
public final class RateAppClickListener implements View.OnClickListener {

  public final Dialog dialog;
  public final MainActivity activity;

  public RateAppClickListener(Dialog dialog, MainActivity activity) {
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Activity a = activity;
    dialog.dismiss();
    try {
      safeStartActivity(
          a,
          new Intent(
              "android.intent.action.VIEW",
              Uri.parse("market://details?id=" + a.getPackageName())));
    } catch (ActivityNotFoundException e) {
      // No app store is installed to open the link.
      e.printStackTrace();
    }
  }

  /**
   * Logs through Logger.d, then starts the activity. A null intent is ignored.
   */
  public static void safeStartActivity(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }
}
