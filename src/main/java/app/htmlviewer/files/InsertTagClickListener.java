package app.htmlviewer.files;

import android.view.View;

public final class InsertTagClickListener implements View.OnClickListener {
    public final CreateHtmlFragment owner;

    @Override
    public final void onClick(View view) {
        // Inserts the second button's label at the cursor position of the input field.
        this.owner.getBinding().input.getText().insert(this.owner.getBinding().input.getSelectionStart(), this.owner.getBinding().secondButton.getText());
    }

    public InsertTagClickListener(CreateHtmlFragment createHtmlFragment) {
        this.owner = createHtmlFragment;
    }
}
