/*
 * Builds and shows the rename dialog for the code view activity. Its OK button goes to
 * RenameConfirmListener with the given folder path, and its Cancel button to
 * DismissDialogListener. It creates views, so it must run on the UI thread, which
 * OpenRenameDialogListener arranges through runOnUiThread.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.html.viewer.editor.pdf.converter.R;
import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

public final class ShowRenameDialogTask implements Runnable {

  public final CodeViewActivity activity;
  public final String folderPath;

  public ShowRenameDialogTask(CodeViewActivity activity, String folderPath) {
    this.activity = activity;
    this.folderPath = folderPath;
  }

  @Override
  public void run() {
    final CodeViewActivity a = activity;

    // run on UI thread
    Dialog dialog = new Dialog(a);
    // Not cancelable: Back and outside taps leave it open, so only the two buttons close it.
    dialog.setCancelable(false);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.rename_alert);
    Window window = dialog.getWindow();
    // A transparent window background lets the rename_alert layout's own background show through.
    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    // The dialog spans the full width and is only as tall as its content.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    EditText filenameTV = dialog.findViewById(R.id.fileNameTV);
    TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
    TextView okBtn = dialog.findViewById(R.id.okBtn);
    // The dialog is passed along so the confirm listener can close it after queuing the save.
    okBtn.setOnClickListener(new RenameConfirmListener(a, filenameTV, folderPath, dialog));
    cancelBtn.setOnClickListener(new DismissDialogListener(dialog));

    dialog.show();
  }
}
