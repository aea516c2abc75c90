/*
 * OK button of the rename dialog: queues the file save on the code view activity's executor and
 * closes the dialog through the activity's handler.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

public final class RenameConfirmListener implements View.OnClickListener {

  public final CodeViewActivity activity;
  public final EditText fileNameInput;
  public final String folderPath;
  public final Dialog dialog;

  public RenameConfirmListener(
      CodeViewActivity activity,
      EditText fileNameInput,
      String folderPath,
      Dialog dialog) {
    this.activity = activity;
    this.fileNameInput = fileNameInput;
    this.folderPath = folderPath;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    CodeViewActivity a = activity;
    // save in the background, dismiss the dialog on the activity's handler
    a.executor.execute(new SaveFileTask(a, fileNameInput, folderPath));
    // The dismiss is posted right after the save is queued, so the dialog can close before the
    // save finishes.
    a.handler.post(new DismissDialogTask(dialog));
  }
}
