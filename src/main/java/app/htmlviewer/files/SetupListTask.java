package app.htmlviewer.files;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.files.list.FileListAdapter;
import app.htmlviewer.model.FileItem;

import java.util.ArrayList;

public final class SetupListTask implements Runnable {
    public final ConvertedPdfFragment owner;
    public final ArrayList<FileItem> filesList;

    @Override
    public final void run() {
        // Runs on the main thread after the scan. With files, it attaches the adapter and hides
        // the title; with none, it shows the empty-state views.
        if (this.filesList.size() > 0) {
            RecyclerView recyclerView = this.owner.getBinding().recyclerView;
            FragmentActivity requireActivity = this.owner.requireActivity();
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity));
            this.owner.getBinding().recyclerView.setHasFixedSize(true);
            FragmentActivity requireActivity2 = this.owner.requireActivity();
            ArrayList<FileItem> filesList = this.filesList;
            String str = "pdf";
            RecyclerView.Adapter fileListAdapter = new FileListAdapter(requireActivity2, filesList, str);
            this.owner.getBinding().recyclerView.setAdapter(fileListAdapter);
            // 8 is View.GONE, so the title takes no space above the list.
            this.owner.getBinding().title.setVisibility(8);
            return;
        }
        // Already on the main thread here, so ShowViewsTask runs at once.
        this.owner.requireActivity().runOnUiThread(new ShowViewsTask(this.owner));
    }

    public SetupListTask(ConvertedPdfFragment convertedPdfFragment, ArrayList<FileItem> arrayList) {
        this.owner = convertedPdfFragment;
        this.filesList = arrayList;
    }
}
