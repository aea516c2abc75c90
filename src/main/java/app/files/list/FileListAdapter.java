/*
 * Binds a list of file records to RecyclerView rows, one row per list entry. Each row shows the
 * file's name and an icon chosen by extension. Each row also gets two click handlers: a
 * more-options button that opens a popup menu, and the row card itself. Both handlers receive the
 * same per-row File holder, the row position and the record. That way the menu actions and the row
 * click act on the file bound at that moment.
 */
package app.files.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.html.viewer.editor.pdf.converter.R;

import app.htmlviewer.model.FileItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is assigned by reference, so
     * callers that change it must notify the adapter for rows to update.
     */
    public final ArrayList<FileItem> items;
    public final String type;

    /**
     * Caches a row's child views once per inflated row, so binding doesn't repeat findViewById
     * lookups.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public final ImageView fileIcon;
        public TextView fileName;
        public CardView fileButton;
        public final ImageView moreOptions;

        public FileViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.fileName = view.findViewById(R.id.fileNameTV);
            this.fileButton = view.findViewById(R.id.fileBtn);
            this.moreOptions = view.findViewById(R.id.moreOptions);
            this.fileIcon = view.findViewById(R.id.fileIcon);
        }

    }
   
    @Override

        public int getItemCount() {
        return this.items.size();
    }

    @Override

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder only creates FileViewHolder.
        FileViewHolder fileHolder = (FileViewHolder) holder;
        // Mutable reference shared with the click listeners
        Ref.ObjectRef<File> fileRef = new Ref.ObjectRef<>();
        FileItem item = this.items.get(position);
        // The shown name is the last path segment; for example, a path ending in /docs/a.pdf
        // displays a.pdf.
        fileRef.element = new File(item.file_path);
        fileHolder.fileName.setText(fileRef.element.getName());
        String name = fileRef.element.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        // Extension checks are case-sensitive because ignoreCase is false. a.html, a.mhtml and
        // a.xhtml get the HTML icon and a.pdf gets the PDF icon, while a.PDF matches no branch and
        // the icon is not set.
        if (StringsKt.endsWith(name, ".html", false)) {
            fileHolder.fileIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_htmlfileicon));
        } else if (StringsKt.endsWith(fileRef.element.getName(), ".mhtml", false)) {
            fileHolder.fileIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_htmlfileicon));
        } else if (StringsKt.endsWith(fileRef.element.getName(), ".xhtml", false)) {
            fileHolder.fileIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_htmlfileicon));
        } else if (StringsKt.endsWith(fileRef.element.getName(), ".pdf", false)) {
            fileHolder.fileIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_pdffileicon));
        }
        // A fresh listener is set on every bind, replacing the one left from the row's previous
        // binding.
        fileHolder.moreOptions.setOnClickListener(new FileMoreClickListener(this, fileHolder, fileRef, position, item));
        fileHolder.fileButton.setOnClickListener(new FileButtonClickListener(this, fileRef, position));
    }

    @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are resolved against it.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026item_view, parent, false)");
        return new FileViewHolder(view);
    }
    /**
     * Used to inflate rows and load icons, and passed through the listeners for dialogs, menus and
     * the share intent.
     */
    public final Context context;

   public FileListAdapter(Context context, ArrayList<FileItem> arrayList, String type) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(type, "type");
        this.context = context;
        this.items = arrayList;
        this.type = type;
    }
}
