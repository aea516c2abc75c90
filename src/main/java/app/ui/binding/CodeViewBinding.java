/*
 * Holds the views of a screen that shows source text in a CodeView, along with a card and a back
 * button. All of these sit under a RelativeLayout root. The views are handed in already resolved,
 * so the class only stores references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.tiagohm.codeview.CodeView;

public final class CodeViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final CodeView codeView;

    public CodeViewBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView backButton, @NonNull CodeView codeView, @NonNull RelativeLayout appbar, @NonNull CardView card, @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.codeView = codeView;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer RelativeLayout rather than the card or the code view.
        return this.rootView;
    }
}
