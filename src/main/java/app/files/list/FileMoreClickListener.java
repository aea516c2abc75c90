package app.files.list;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.html.viewer.editor.pdf.converter.R;

import app.files.model.FileItem;
import g.j.c.i;
import g.j.c.l;

/**
 * Opens the per-row popup menu for one file. Built fresh in each bind, so it holds the adapter,
 * row holder, shared file reference, bound position and item from that bind.
 */
public final class FileMoreClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FileListAdapter.FileViewHolder holder;
    public final l file;
    public final int position;
    public final FileItem item;

    @Override
    public final void onClick(View view) {
        FileListAdapter adapter = this.adapter;
        FileListAdapter.FileViewHolder holder = this.holder;
        l file = this.file;
        int position = this.position;
        FileItem item = this.item;
        i.e(adapter, "this$0");
        i.e(holder, "$holder");
        i.e(file, "$file");
        i.e(item, "$this_with");
        // The popup is anchored to the row's more-options icon, so it appears next to the tapped
        // row.
        PopupMenu menu = new PopupMenu(adapter.context, holder.moreOptions);
        MenuInflater inflater = menu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, menu.getMenu());
        // The menu listener gets the same file reference and position, so a menu action acts on
        // the row that opened it.
        menu.setOnMenuItemClickListener(new FileMenuItemClickListener(adapter, file, position, item));
        menu.show();
    }

    public FileMoreClickListener(FileListAdapter adapter, FileListAdapter.FileViewHolder holder, l file, int position,
            FileItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.file = file;
        this.position = position;
        this.item = item;
    }
}
