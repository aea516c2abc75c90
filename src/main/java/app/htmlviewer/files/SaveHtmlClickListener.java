package app.htmlviewer.files;

import android.app.Dialog;
import android.content.Context;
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
        FragmentActivity requireActivity = this.owner.requireActivity();
        // ".html" is always appended, so typing "page" saves page.html.
        String sb = this.fileNameInput.getText() + ".html";
        String obj = this.owner.getBinding().input.getText().toString();
        try {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            // Files go to "Created HTML Files" at the external storage root; mkdirs creates it on
            // first save.
            File file2 = new File(externalStorageDirectory, "Created HTML Files");
            if (!file2.exists()) {
                file2.mkdirs();
            }
            File file3 = new File(file2, sb);
            this.owner.htmlFile = file3;
            file = this.owner.htmlFile;
            if (file == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("file");
            }
            // FileWriter truncates an existing file of the same name, so reusing a name overwrites
            // it.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.append(obj);
            fileWriter.flush();
            fileWriter.close();
            Context requireContext = this.owner.requireContext();
            String[] strArr = new String[1];
            file = this.owner.htmlFile;
            if (file == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("file");
            }
            strArr[0] = file.toString();
            // Registers the file with the media store so MediaStore queries can list it.
            MediaScannerConnection.scanFile(requireContext, strArr, (String[]) null, MediaScanLogger.INSTANCE);
            Toast.makeText(requireActivity, "Saved", 0).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity, "Could not save", 0).show();
        }
        // Closes the dialog whether the write succeeded or not.
        this.dialog.dismiss();
    }

    public SaveHtmlClickListener(CreateHtmlFragment createHtmlFragment, EditText editText, Dialog dialog) {
        this.owner = createHtmlFragment;
        this.fileNameInput = editText;
        this.dialog = dialog;
    }
}
