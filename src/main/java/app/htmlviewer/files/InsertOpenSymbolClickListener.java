package app.htmlviewer.files;

import android.view.View;

public final class InsertOpenSymbolClickListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;

    /**
     * The input must hold a cursor; with none, getSelectionStart() is -1 and the insert throws.
     */
    @Override
    public final void onClick(View view) {
        // Inserts the open-symbol button's label at the cursor position of the input field.
        this.owner.getBinding().input.getText().insert(this.owner.getBinding().input.getSelectionStart(), this.owner.getBinding().openSymbolButton.getText());
    }

    public InsertOpenSymbolClickListener(CreateHtmlFragment createHtmlFragment) {
        this.owner = createHtmlFragment;
    }
}
