/*
 * Background job for ConvertedPdfFragment: it fills a list from a recursive scan of one folder,
 * then posts SetupListTask to the main thread with that same list.
 */
package app.htmlviewer.files;

import java.io.File;
import java.util.ArrayList;

import app.htmlviewer.model.FileItem;

public final class ScanDirectoryTask implements Runnable {
    public final ConvertedPdfFragment owner;
    public final File directory;
    public final ArrayList<FileItem> filesList;

    @Override
    public final void run() {
        this.owner.scanDirectory(this.directory, this.filesList);
        this.owner.mainHandler.post(new SetupListTask(this.owner, this.filesList));
    }

    public ScanDirectoryTask(ConvertedPdfFragment convertedPdfFragment, File file) {
        this.owner = convertedPdfFragment;
        this.directory = file;
        // Captured at construction, so the fragment's list must already exist; the task keeps
        // writing to this instance even if the field is replaced later.
        this.filesList = convertedPdfFragment.getFilesList();
    }
}
