/*
 * Pairs a root and its card as CardBinding does, but the root is a RelativeLayout; getRoot returns
 * that root, not the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CardView card;

    public CardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
