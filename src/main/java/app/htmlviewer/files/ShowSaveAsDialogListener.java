package app.htmlviewer.files;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.html.viewer.editor.pdf.converter.R;

public final class ShowSaveAsDialogListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;

    @Override
    public final void onClick(View view) {
        Dialog dialog = new Dialog(this.owner.requireActivity());
        // Back press is ignored; only the OK and Cancel buttons close it.
        dialog.setCancelable(false);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.saveas_alert);
        Window window = dialog.getWindow();
        // Transparent background; -1 and -2 make the dialog full width and wrap its height.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = dialog.getWindow();
        window2.setLayout(-1, -2);
        EditText editText = (EditText) dialog.findViewById(R.id.fileNameTV);
        TextView textView = (TextView) dialog.findViewById(R.id.cancelBtn);
        ((TextView) dialog.findViewById(R.id.okBtn)).setOnClickListener(new SaveHtmlClickListener(this.owner, editText, dialog));
        textView.setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    public ShowSaveAsDialogListener(CreateHtmlFragment createHtmlFragment) {
        this.owner = createHtmlFragment;
    }
}
