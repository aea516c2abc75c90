/*
 * Resolves the "/PDF Files" folder path when tapped, then shows the rename dialog for saving into
 * that folder on the UI thread.
 */
package app.ui.listeners;

import android.view.View;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

import java.io.IOException;

public final class OpenRenameDialogListener implements View.OnClickListener {

  public final CodeViewActivity activity;

  public OpenRenameDialogListener(CodeViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CodeViewActivity a = activity;
    try {
      String folderPath = a.getFolderPath(a, "/PDF Files");
      // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts it.
      a.runOnUiThread(new ShowRenameDialogTask(a, folderPath));
    } catch (IOException e) {
      // If the path lookup fails, no dialog appears and only a stack trace is printed.
      e.printStackTrace();
    }
  }
}
