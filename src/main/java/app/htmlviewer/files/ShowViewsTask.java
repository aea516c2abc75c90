package app.htmlviewer.files;

public final class ShowViewsTask implements Runnable {
    public final ConvertedPdfFragment owner;

    @Override
    public final void run() {
        // Shows the empty-state title and icon; 0 is View.VISIBLE.
        this.owner.getBinding().title.setVisibility(0);
        this.owner.getBinding().icon.setVisibility(0);
    }

    public ShowViewsTask(ConvertedPdfFragment convertedPdfFragment) {
        this.owner = convertedPdfFragment;
    }
}
