/*
 * Holds the root LinearLayoutCompat of a layout and the CardView inside it, so callers can use the
 * card without an id lookup; getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final CardView card;

    public CardBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView card) {
        this.rootView = rootView;
        this.card = card;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
