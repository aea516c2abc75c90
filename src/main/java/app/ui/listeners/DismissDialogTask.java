/*
 * Runnable that closes a dialog when run, so the dismissal can be posted to a Handler.
 */
package app.ui.listeners;

import android.app.Dialog;

public final class DismissDialogTask implements Runnable {

  public final Dialog dialog;

  public DismissDialogTask(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.dismiss();
  }
}
