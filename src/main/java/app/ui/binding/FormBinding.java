/*
 * Holds the views of an editing form: a text input inside a card and three AppCompatButtons, under
 * a RelativeLayout root. Handlers for the buttons and the input can be attached without id
 * lookups. getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton closeSymbolButton;
    @NonNull
    public final EditText input;
    @NonNull
    public final AppCompatButton openSymbolButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatButton slashButton;

    /**
     * Every view arrives from the caller already resolved; the constructor only assigns them to
     * fields.
     */
    public FormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton closeSymbolButton, @NonNull EditText input, @NonNull LinearLayoutCompat taps, @NonNull AppCompatButton openSymbolButton, @NonNull CardView card, @NonNull AppCompatButton slashButton) {
        this.rootView = rootView;
        this.closeSymbolButton = closeSymbolButton;
        this.input = input;
        this.openSymbolButton = openSymbolButton;
        this.card = card;
        this.slashButton = slashButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
