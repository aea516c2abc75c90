/*
 * Main-thread task that reveals ConvertedPdfFragment's empty-state title and icon after a scan
 * that found no PDF files.
 */
package app.htmlviewer.files;

import android.view.View;

public final class ShowViewsTask implements Runnable {
    public final ConvertedPdfFragment owner;

    @Override
    public final void run() {
        // Shows the empty-state title and icon.
        this.owner.getBinding().title.setVisibility(View.VISIBLE);
        this.owner.getBinding().icon.setVisibility(View.VISIBLE);
    }

    public ShowViewsTask(ConvertedPdfFragment convertedPdfFragment) {
        this.owner = convertedPdfFragment;
    }
}
