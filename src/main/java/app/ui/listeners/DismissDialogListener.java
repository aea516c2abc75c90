/*
 * Closes the given dialog on click; ShowRenameDialogTask sets it on the rename dialog's Cancel
 * button.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

  public final Dialog dialog;

  public DismissDialogListener(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
