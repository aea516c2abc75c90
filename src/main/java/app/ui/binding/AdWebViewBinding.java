/*
 * Holds direct references to the views of a screen with a header card, a progress bar, a web view
 * inside a content card, and an ad view. Code can reach them without id lookups. getRoot returns
 * the outer LinearLayoutCompat that contains the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;

import im.delight.android.webview.AdvancedWebView;

public final class AdWebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaxAdView adView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final CardView contentCard;
    @NonNull
    public final CardView headerCard;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AdvancedWebView webView;

    /**
     * Callers pass views already found in the inflated layout; this class does no inflation or
     * lookups itself.
     */
    public AdWebViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaxAdView adView, @NonNull AppCompatImageView backButton, @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat appbar, @NonNull CardView headerCard, @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull CardView contentCard, @NonNull AdvancedWebView webView) {
        this.rootView = rootView;
        this.adView = adView;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.headerCard = headerCard;
        this.contentCard = contentCard;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This outer layout is the view to set as the screen's content.
        return this.rootView;
    }
}
