/*
 * Opens a popup menu for a file row when its more-options button is clicked. The menu's item
 * clicks go to a FileMenuItemClickListener. That listener is built from the same adapter, shared
 * File holder, position and record this listener was given when the row was bound.
 */
package app.files.list;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.html.viewer.editor.pdf.converter.R;

import app.htmlviewer.model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class FileMoreClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileListAdapter.FileViewHolder holder;
    public final Ref.ObjectRef file;
    public final int position;
    public final FileItem item;

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        FileListAdapter.FileViewHolder holder = this.holder;
        Ref.ObjectRef file = this.file;
        int position = this.position;
        FileItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        // Anchored to the holder's moreOptions view so the menu appears beside the tapped button;
        // the adapter's context supplies the theme.
        PopupMenu menu = new PopupMenu(adapter.context, holder.moreOptions);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, menu.getMenu());
        // A new menu and listener are built on each click, carrying this row's captured values
        // through to the chosen action.
        menu.setOnMenuItemClickListener(new FileMenuItemClickListener(adapter, file, position, item));
        menu.show();
    }

    public FileMoreClickListener(FileListAdapter adapter, FileListAdapter.FileViewHolder holder, Ref.ObjectRef file, int position,
            FileItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
        this.item = item;
    }
}
