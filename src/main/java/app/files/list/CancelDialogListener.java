/*
 * Stateless dialog button handler that cancels the dialog it fires in, so one shared instance can
 * serve every dialog.
 */
package app.files.list;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
