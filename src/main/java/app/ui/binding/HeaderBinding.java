/*
 * Wraps a header layout rooted at a LinearLayoutCompat and exposes just that root through getRoot.
 * The back button, title and toolbar are constructor arguments only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    public HeaderBinding(@NonNull LinearLayoutCompat root,@NonNull AppCompatImageView backButton,@NonNull TextView title,@NonNull Toolbar appbar) {
        this.rootView = root;
    }
}
