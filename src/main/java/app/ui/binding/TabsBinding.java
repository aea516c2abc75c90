/*
 * Holds the views of a tabbed screen: a TabLayout, a ViewPager for the pages, a back button and an
 * ad view, under a LinearLayoutCompat root. DrawerBinding nests one of these as its content field,
 * so the same tab views are also reachable from the drawer binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.material.tabs.TabLayout;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MaxAdView adView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * All five views are supplied already resolved; nothing is inflated or looked up here.
     */
    public TabsBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaxAdView adView, @NonNull AppCompatImageView backButton, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
