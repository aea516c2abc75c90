package app.htmlviewer.files;

import java.io.File;

/**
 * Background step: scans the directory on the fragment's executor, then hands list setup to the
 * main thread.
 */
public final class ScanDirectoryTask implements Runnable {
    public final ConvertedPdfFragment owner;
    public final File directory;

    @Override
    public final void run() {
        this.owner.scanDirectory(this.directory);
        // Posted only after the scan returns, so SetupListTask sees the complete filesList.
        this.owner.mainHandler.post(new SetupListTask(this.owner));
    }

    public ScanDirectoryTask(ConvertedPdfFragment convertedPdfFragment, File file) {
        this.owner = convertedPdfFragment;
        this.directory = file;
    }
}
