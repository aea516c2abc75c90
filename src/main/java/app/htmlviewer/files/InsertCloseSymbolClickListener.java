package app.htmlviewer.files;

import android.view.View;

public final class InsertCloseSymbolClickListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;

    /**
     * The input must hold a cursor; with none, getSelectionStart() is -1 and the insert throws.
     */
    @Override
    public final void onClick(View view) {
        // Inserts the close-symbol button's label at the cursor; text after the cursor shifts right.
        this.owner.getBinding().input.getText().insert(this.owner.getBinding().input.getSelectionStart(), this.owner.getBinding().closeSymbolButton.getText());
    }

    public InsertCloseSymbolClickListener(CreateHtmlFragment createHtmlFragment) {
        this.owner = createHtmlFragment;
    }
}
