/*
 * Main-thread step after a PDF scan. A non-empty list is shown through FileListAdapter with the
 * "pdf" kind. An empty list leads to ShowViewsTask, which reveals the empty-state views.
 */
package app.htmlviewer.files;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.files.list.FileListAdapter;
import app.htmlviewer.model.FileItem;

import java.util.ArrayList;

public final class SetupListTask implements Runnable {
    public final ConvertedPdfFragment owner;
    public final ArrayList<FileItem> filesList;

    @Override
    public final void run() {
        // The layout manager and adapter are set only when there is something to show; otherwise
        // the RecyclerView is left without an adapter.
        if (this.filesList.size() > 0) {
            this.owner.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.owner.requireActivity()));
            this.owner.getBinding().recyclerView.setHasFixedSize(true);
            this.owner.getBinding().recyclerView.setAdapter(new FileListAdapter(this.owner.requireActivity(), this.filesList, "pdf"));
            // GONE, so the title takes no space above the list.
            this.owner.getBinding().title.setVisibility(View.GONE);
            return;
        }
        // This already runs on the main thread through mainHandler, so runOnUiThread runs
        // ShowViewsTask at once instead of queuing it.
        this.owner.requireActivity().runOnUiThread(new ShowViewsTask(this.owner));
    }

    public SetupListTask(ConvertedPdfFragment convertedPdfFragment, ArrayList<FileItem> arrayList) {
        this.owner = convertedPdfFragment;
        this.filesList = arrayList;
    }
}
