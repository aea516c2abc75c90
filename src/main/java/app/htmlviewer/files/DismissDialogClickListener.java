/*
 * Click listener that closes the dialog it was given; the save-as dialog uses it for its Cancel
 * button.
 */
package app.htmlviewer.files;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
