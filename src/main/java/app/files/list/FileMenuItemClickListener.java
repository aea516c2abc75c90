/*
 * Handles the choices in a file row's popup menu. Delete opens a confirmation dialog: its Yes
 * button goes to DeleteConfirmListener and its No button just cancels. Share sends the file to
 * other apps through a content URI. The adapter, shared File holder, row position and record are
 * captured at construction and handed on to the delete handler.
 */
package app.files.list;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.html.viewer.editor.pdf.converter.R;
import com.safedk.android.utils.Logger;

import app.htmlviewer.model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;

public final class FileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final FileListAdapter adapter;
    public final Ref.ObjectRef file;
    public final int position;
    public final FileItem item;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FileListAdapter adapter = this.adapter;
        Ref.ObjectRef fileRef = this.file;
        int position = this.position;
        FileItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(fileRef, "$file");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // Only the delete and share ids are acted on; any other id does nothing but is still
        // reported as handled.
        switch (menuItem.getItemId()) {
            case R.id.deleteOp:
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setMessage("Are you sure you want to delete this item?");
                // Cancelable, so the back key dismisses the dialog without deleting.
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DeleteConfirmListener(adapter, position, fileRef, item));
                builder.setNegativeButton("No", CancelDialogListener.instance);
                AlertDialog alertDialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "builder1.create()");
                alertDialog.show();
                break;
            case R.id.shareOp:
                File file = (File) fileRef.element;
                Context context = adapter.context;
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(context, "context");
                // The FileProvider authority is the package name plus .provider; for example, a.b
                // gives a.b.provider. It must match a declared provider, and getUriForFile throws
                // IllegalArgumentException if the file lies outside that provider's configured
                // paths.
                Uri uriForFile = FileProvider.getUriForFile(context, Intrinsics.stringPlus(context.getApplicationContext().getPackageName(), ".provider"), file);
                Intent intent = new Intent("android.intent.action.SEND");
                // A wildcard MIME type lets any app that accepts a stream be offered, whatever the
                // file's format.
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                intent.putExtra("android.intent.extra.SUBJECT", Intrinsics.stringPlus("Sharing File from ", context.getString(R.string.app_name)));
                // Wrapping in a chooser titled with the app name makes the user pick a target on
                // each share.
                safeStartActivity(context, Intent.createChooser(intent, context.getString(R.string.app_name)));
                break;
        }
        // Returning true marks the click as consumed for every item id.
        return true;
    }

    public FileMenuItemClickListener(FileListAdapter adapter, Ref.ObjectRef file, int position, FileItem item) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
        this.item = item;
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
