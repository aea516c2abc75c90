package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a form with one text input and three buttons on a card.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final EditText input;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatButton thirdButton;

    /**
     * The taps container is accepted but not stored.
     */
    public FormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton firstButton, @NonNull EditText input, @NonNull LinearLayoutCompat taps, @NonNull AppCompatButton secondButton, @NonNull CardView card, @NonNull AppCompatButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.input = input;
        this.secondButton = secondButton;
        this.card = card;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
