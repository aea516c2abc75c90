/*
 * Main screen built from a 3D drawer layout that wraps a tab strip with a view pager, a banner ad
 * and a navigation view. onCreate hands the toolbar's back button to OpenDrawerClickListener, ties
 * the night-mode switch to the "theme" preference that SplashActivity also reads, and fills the
 * five tabs through TabsAdapter. Back closes an open drawer and otherwise asks whether to exit or
 * rate. A file-picker result opens the first picked path in HtmlViewerActivity, and each closed or
 * failed interstitial posts a task for the next one.
 */
package com.html.viewer.editor.pdf.converter.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.html.viewer.editor.pdf.converter.R;
import com.infideap.drawerbehavior.Advance3DDrawerLayout;

import app.htmlviewer.files.ConvertedPdfFragment;
import app.htmlviewer.files.CreateHtmlFragment;
import app.htmlviewer.files.HtmlFilesFragment;
import app.htmlviewer.files.PickFileFragment;
import app.htmlviewer.files.RecentFilesFragment;
import app.ui.binding.DrawerBinding;
import app.ui.binding.TabsBinding;
import app.ui.listeners.ExitAppClickListener;
import app.ui.listeners.LoadMainInterstitialTask;
import app.ui.listeners.MainSdkInitListener;
import app.ui.listeners.OpenDrawerClickListener;
import app.ui.listeners.RateAppClickListener;
import app.ui.listeners.ThemeSwitchListener;

/**
 * Main screen: the five tabs inside a drawer that holds the night-mode switch.
 */
public final class MainActivity extends AppCompatActivity implements MaxAdListener {
    public DrawerBinding binding;
    public MaxInterstitialAd interstitialAd;

    public final DrawerBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Advance3DDrawerLayout view = (Advance3DDrawerLayout) getLayoutInflater().inflate(R.layout.activity_main, null, false);
        LinearLayoutCompat content = view.findViewById(R.id.include);
        // The tab bar's views are looked up inside the included content layout, not in the drawer
        // root.
        TabsBinding tabs = new TabsBinding(content, content.findViewById(R.id.adView), content.findViewById(R.id.backButton),
                content.findViewById(R.id.tabLayout), content.findViewById(R.id.viewPager));
        // The root drawer is also the view its id names.
        this.binding = new DrawerBinding(view, view, tabs, view.findViewById(R.id.navView));
        setContentView(view);

        AppLovinSdk.getInstance(this).initializeSdk(MainSdkInitListener.INSTANCE);
        tabs.adView.loadAd();
        this.interstitialAd = new MaxInterstitialAd("interstitial", this);
        this.interstitialAd.setListener(this);
        this.interstitialAd.loadAd();

        tabs.backButton.setOnClickListener(new OpenDrawerClickListener(this));
        SharedPreferences prefs = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE);
        // The switch is the action view of the nightMode menu item; its checked state starts from
        // the stored "theme" flag, which is false when it was never set.
        SwitchCompat nightSwitch = (SwitchCompat) this.binding.navigationView.getMenu().findItem(R.id.nightMode).getActionView();
        nightSwitch.setChecked(prefs.getBoolean("theme", false));
        // This is a click listener rather than a checked-change listener, so the setChecked call
        // above does not trigger it.
        nightSwitch.setOnClickListener(new ThemeSwitchListener(nightSwitch, prefs));

        tabs.viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the pager needs
        // its adapter first.
        tabs.tabLayout.setupWithViewPager(tabs.viewPager);
    }

    @Override
    public void onBackPressed() {
        if (this.binding.drawerStart.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerStart.closeDrawer(GravityCompat.START);
            return;
        }
        // Both buttons get null listeners here and their real ones after show. getButton returns
        // null before show, and a listener set on the button itself replaces the builder's
        // automatic dismiss, so each listener is given the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Exit", null)
                .setNegativeButton("Rate", null)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ExitAppClickListener(dialog, this));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new RateAppClickListener(dialog, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file picker's answer: the picked file opens in the viewer.
        if (requestCode == 9999 && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, HtmlViewerActivity.class);
            // Only the first path in the "filePaths" list is opened; other request codes and
            // cancelled picks are ignored.
            intent.putExtra("file", data.getStringArrayListExtra("filePaths").get(0));
            startActivity(intent);
        }
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdHidden() {
        new Handler(Looper.getMainLooper()).post(new LoadMainInterstitialTask(this));
    }

    @Override
    public void onAdLoadFailed() {
        new Handler(Looper.getMainLooper()).post(new LoadMainInterstitialTask(this));
    }

    /**
     * The five tabs, in order.
     */
    public static final class TabsAdapter extends FragmentPagerAdapter {
        private static final String[] TITLES = {"HTML Files", "Recent", "PDF Files", "Create HTML", "Open File"};

        public TabsAdapter(FragmentManager fragmentManager) {
            // With this behavior only the visible tab's fragment reaches the resumed state; the
            // others stop at started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 4 falls to default, as does any other position, so getItem never returns
            // null.
            switch (position) {
                case 0:
                    return new HtmlFilesFragment();
                case 1:
                    return new RecentFilesFragment();
                case 2:
                    return new ConvertedPdfFragment();
                case 3:
                    return new CreateHtmlFragment();
                default:
                    return new PickFileFragment();
            }
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are indexed by position, so their order must match the order of getItem's
            // cases; a position outside 0 to 4 throws.
            return TITLES[position];
        }
    }
}
