/*
 * Runnable that saves the code view's current text as an HTML file named after the rename field;
 * for example, "page" in folder F becomes F/page.html.
 */
package app.ui.listeners;

import android.widget.EditText;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Background step of the rename dialog: writes the shown source to "<name>.html" in the folder.
 */
public final class SaveFileTask implements Runnable {

  public final CodeViewActivity activity;
  public final EditText fileNameInput;
  public final String folderPath;

  public SaveFileTask(CodeViewActivity activity, EditText fileNameInput, String folderPath) {
    this.activity = activity;
    this.fileNameInput = fileNameInput;
    this.folderPath = folderPath;
  }

  @Override
  public void run() {
    File out = new File(folderPath, fileNameInput.getText() + ".html");
    // Name and text are read when run executes, not when the task is built, and writeText replaces
    // any existing file of that name.
    FilesKt.writeText(out, activity.getBinding().codeView.getCode(), Charsets.UTF_8);
  }
}
