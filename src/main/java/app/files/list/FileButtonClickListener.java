/*
 * Click handler for a file row's button: it builds an intent for the row's file, choosing by the
 * adapter's type, and hands it to FileMenuItemClickListener.safeStartActivity.
 */
package app.files.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

import java.io.File;

import kotlin.jvm.internal.Ref;

/**
 * Opens a row's file: a PDF in a viewer app through the FileProvider, anything else in
 * HtmlViewerActivity.
 */
public final class FileButtonClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final Ref.ObjectRef file;
    public final int position;

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        // The file is read from the shared reference at click time, so whatever the reference
        // holds then is what opens.
        File file = (File) this.file.element;
        Intent intent;
        if (this.adapter.type.equals("pdf")) {
            intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider"; getUriForFile throws
            // IllegalArgumentException when no FileProvider with that authority covers the file's
            // folder.
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file), "application/pdf");
            // Without this flag the receiving viewer app could not read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(context, HtmlViewerActivity.class);
            intent.putExtra("file", file.getAbsolutePath());
        }
        FileMenuItemClickListener.safeStartActivity(context, intent);
    }

    public FileButtonClickListener(FileListAdapter adapter, Ref.ObjectRef file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }
}
