/*
 * Screen that loads a file's whole text into a code view and hands the back button and save card
 * to their listeners. The path comes from the "file" extra, the same extra HtmlViewerActivity
 * sets. The binding, executor and handler stay in fields, and SaveFileTask reads the code view
 * through getBinding.
 */
package com.html.viewer.editor.pdf.converter.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.html.viewer.editor.pdf.converter.R;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.binding.CodeViewBinding;
import app.ui.listeners.BackPressListener;
import app.ui.listeners.OpenRenameDialogListener;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Shows an HTML file's source; the save card writes it under a new name.
 */
public final class CodeViewActivity extends AppCompatActivity {
    public CodeViewBinding binding;
    public ExecutorService executor;
    public Handler handler;

    public final CodeViewBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_code_view, null, false);
        this.binding = new CodeViewBinding(view, view.findViewById(R.id.backButton), view.findViewById(R.id.codeView),
                view.findViewById(R.id.header), view.findViewById(R.id.saveCard), view.findViewById(R.id.title),
                view.findViewById(R.id.toolbar));
        setContentView(view);
        // One worker thread, so submitted tasks run one at a time in submission order; the handler
        // posts back to the main thread.
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        // The whole file is read on the main thread; a missing "file" extra makes new File throw
        // NullPointerException.
        this.binding.codeView.setCode(FilesKt.readText(new File(getIntent().getStringExtra("file")), Charsets.UTF_8));
        this.binding.backButton.setOnClickListener(new BackPressListener(this));
        this.binding.card.setOnClickListener(new OpenRenameDialogListener(this));
    }

    /**
     * The viewer's folder for the given name, as a canonical path.
     */
    public String getFolderPath(Context context, String folderName) throws IOException {
        // getCanonicalPath resolves "." and ".." parts and can throw IOException, which this
        // method passes on to its caller.
        return new File(HtmlViewerActivity.getFolderPath(context, folderName)).getCanonicalPath();
    }
}
