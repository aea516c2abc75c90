/*
 * Opens the save-as dialog for CreateHtmlFragment. The dialog is full-width and not cancelable and
 * holds a name field. Its OK button saves through SaveHtmlClickListener and its Cancel button
 * closes it.
 */
package app.htmlviewer.files;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.html.viewer.editor.pdf.converter.R;

public final class ShowSaveAsDialogListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.owner.requireActivity());
        // Back press and outside taps do not close it, so the dialog ends only through its two
        // buttons.
        dialog.setCancelable(false);
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.saveas_alert);
        Window window = dialog.getWindow();
        // Transparent background; the dialog takes the full width and wraps its height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // findViewById on the dialog finds these saveas_alert views only because setContentView
        // ran first.
        EditText editText = dialog.findViewById(R.id.fileNameTV);
        TextView textView = dialog.findViewById(R.id.cancelBtn);
        // The listener gets the dialog so it can close it after saving.
        dialog.findViewById(R.id.okBtn).setOnClickListener(new SaveHtmlClickListener(this.owner, editText, dialog));
        textView.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    public ShowSaveAsDialogListener(CreateHtmlFragment createHtmlFragment) {
        this.owner = createHtmlFragment;
    }
}
