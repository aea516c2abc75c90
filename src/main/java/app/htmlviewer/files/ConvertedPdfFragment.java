/*
 * Lists the PDF files found under the app's external "PDF Files" folder. onCreateView binds the
 * layout, creates an empty filesList and hands the folder to ScanDirectoryTask on a single-thread
 * executor. That task walks the tree through scanDirectory, then posts SetupListTask to the main
 * thread through mainHandler. SetupListTask either fills the RecyclerView or shows the empty-state
 * views. The list is written only on the executor thread and read on the main thread only after
 * that post, so the list must not be swapped out while a scan runs.
 */
package app.htmlviewer.files;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.html.viewer.editor.pdf.converter.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.htmlviewer.model.FileItem;
import app.ui.binding.ListBinding;

public final class ConvertedPdfFragment extends Fragment {
    public static final int NO_ARG = 0;
    public ListBinding binding;
    /**
     * One worker thread, so scans queue one after another instead of running together; it is shut
     * down in onDestroy.
     */
    public final ExecutorService executor;
    /**
     * Created fresh in onCreateView before the scan starts, and ScanDirectoryTask keeps a
     * reference to this exact instance.
     */
    public ArrayList<FileItem> filesList;
    /**
     * Bound to the main looper, so tasks posted here touch views on the UI thread.
     */
    public final Handler mainHandler;

    /**
     * Throws if read before onCreateView has bound the layout.
     */
    public final ListBinding getBinding() {
        ListBinding listBinding = this.binding;
        if (listBinding != null) {
            return listBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ArrayList<FileItem> getFilesList() {
        ArrayList<FileItem> arrayList = this.filesList;
        if (arrayList != null) {
            return arrayList;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filesList");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = getLayoutInflater().inflate(R.layout.fragment_convertedpdf, null, false);
        // Bind the views by hand; a missing view fails with its resource name
        int missingId = R.id.nofileIV;
        ImageView imageView = view.findViewById(R.id.nofileIV);
        if (imageView != null) {
            missingId = R.id.nofileTV;
            TextView textView = view.findViewById(R.id.nofileTV);
            if (textView != null) {
                missingId = R.id.pdfFileRV;
                RecyclerView recyclerView = view.findViewById(R.id.pdfFileRV);
                if (recyclerView != null) {
                    this.binding = new ListBinding((RelativeLayout) view, imageView, textView, recyclerView);
                    // getExternalFilesDir creates the app-specific "PDF Files" folder if it does
                    // not exist yet.
                    File file = new File(requireActivity().getExternalFilesDir("PDF Files"), "");
                    // Must exist before the task is built, because the ScanDirectoryTask
                    // constructor reads it through getFilesList.
                    this.filesList = new ArrayList<>();
                    // The scan runs off the main thread, so the view is returned now and filled in
                    // later when SetupListTask runs.
                    this.executor.execute(new ScanDirectoryTask(this, file));
                    return getBinding().rootView;
                }
            }
        }
        // Reached when any of the three views is absent; missingId then holds the first one not
        // found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new tasks; a scan that is already running still finishes
        // and posts its result.
        this.executor.shutdown();
    }

    public ConvertedPdfFragment() {
        this.executor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Depth-first walk that adds each file whose name ends in ".pdf" to filesList, checked
     * case-sensitively, so "a.PDF" is skipped. Subfolders are entered recursively. When listFiles
     * returns null (not a folder, or not readable), that path adds nothing.
     */
    public final void scanDirectory(File file, ArrayList<FileItem> filesList) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                if (listFiles[i].isDirectory()) {
                    scanDirectory(listFiles[i], filesList);
                } else {
                    String name = listFiles[i].getName();
                    if (kotlin.text.StringsKt.endsWith(name, ".pdf", false)) {
                        // Size in whole KiB, rounded down: 1536 bytes gives 1, and any file under
                        // 1024 bytes gives 0.
                        long sizeKib = listFiles[i].length() / 1024;
                        // Runs on the executor thread, into the list of the view that started the
                        // scan; the main thread reads it only after SetupListTask is posted.
                        filesList.add(new FileItem(name, String.valueOf(sizeKib), listFiles[i].getAbsolutePath()));
                    }
                }
            }
        }
    }
}
