/*
 * OK handler of the save-as dialog. It writes the text typed into CreateHtmlFragment's input to
 * "<name>.html" inside a "Created HTML Files" folder at the external storage root. It then asks
 * the media scanner to index the file and reports the result in a toast. The dialog closes whether
 * or not the write succeeded.
 */
package app.htmlviewer.files;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class SaveHtmlClickListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;
    public final EditText fileNameInput;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        File file;
        FragmentActivity activity = this.owner.requireActivity();
        // ".html" is always appended: "page" gives page.html, and "page.html" gives
        // page.html.html.
        String fileName = this.fileNameInput.getText() + ".html";
        String html = this.owner.getBinding().input.getText().toString();
        try {
            File folder = new File(Environment.getExternalStorageDirectory(), "Created HTML Files");
            if (!folder.exists()) {
                // The mkdirs result is not checked; if the folder still does not exist, FileWriter
                // throws an IOException, which is caught below.
                folder.mkdirs();
            }
            // Stored on the fragment so that it refers to the last file written.
            this.owner.htmlFile = new File(folder, fileName);
            file = this.owner.htmlFile;
            if (file == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("file");
            }
            // FileWriter truncates an existing file of the same name, so saving twice under one
            // name replaces the content.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(html);
            fileWriter.flush();
            fileWriter.close();
            file = this.owner.htmlFile;
            if (file == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("file");
            }
            // Indexing makes the new file visible to media store queries such as the one in
            // HtmlFilesFragment.
            MediaScannerConnection.scanFile(this.owner.requireContext(), new String[]{file.toString()}, null, MediaScanLogger.INSTANCE);
            Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "Could not save", Toast.LENGTH_SHORT).show();
        }
        this.dialog.dismiss();
    }

    public SaveHtmlClickListener(CreateHtmlFragment createHtmlFragment, EditText editText, Dialog dialog) {
        this.owner = createHtmlFragment;
        this.fileNameInput = editText;
        this.dialog = dialog;
    }
}
