package app.files.list;

import android.content.DialogInterface;

import app.htmlviewer.model.FileItem;

import java.io.File;

import kotlin.jvm.internal.Ref;

/**
 * "Yes" of the delete dialog: deletes the file and removes its row.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FileListAdapter adapter;
    public final int position;
    public final Ref.ObjectRef file;
    public final FileItem item;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((File) this.file.element).delete();
        // position is the row's index when the dialog was built; the item leaves the list before
        // the removal is announced, so the adapter's count already matches.
        this.adapter.items.remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        // The rows after it are bound again, so their positions follow.
        this.adapter.notifyItemRangeChanged(this.position, this.adapter.getItemCount());
    }

    public DeleteConfirmListener(FileListAdapter adapter, int position, Ref.ObjectRef file, FileItem item) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
        this.item = item;
    }
}
