/*
 * Screen that renders a local HTML file in a web view, adds its path to the shared recent-files
 * set, and shows banner and interstitial ads. Clicks on the two cards go to their listeners. When
 * an interstitial closes, onAdHidden runs the action named in pendingAction, either opening
 * CodeViewActivity with the same "file" extra or showing the PDF name dialog, and then posts a
 * task to load the next ad. A failed load posts that same task.
 */
package com.html.viewer.editor.pdf.converter.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.html.viewer.editor.pdf.converter.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.ui.binding.AdWebViewBinding;
import app.ui.listeners.ConvertPdfClickListener;
import app.ui.listeners.HtmlBackClickListener;
import app.ui.listeners.HtmlDismissDialogListener;
import app.ui.listeners.HtmlSdkInitListener;
import app.ui.listeners.LoadHtmlInterstitialTask;
import app.ui.listeners.OpenCodeViewClickListener;
import app.ui.listeners.PrintPdfClickListener;

/**
 * Shows an HTML file in a web view, with buttons for its source and for converting it to PDF.
 */
public final class HtmlViewerActivity extends AppCompatActivity implements MaxAdListener {
    public AdWebViewBinding binding;
    public MaxInterstitialAd interstitialAd;
    public String filePath;
    public String fileName;
    /** "codeview" or "convertpdf": what the last click asked for, run when its ad closes. */
    public String pendingAction;
    public int clickCount;

    public final AdWebViewBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayoutCompat view = (LinearLayoutCompat) getLayoutInflater().inflate(R.layout.activity_html_viewer, null, false);
        TextView title = view.findViewById(R.id.fileTitle);
        this.binding = new AdWebViewBinding(view, view.findViewById(R.id.adView), view.findViewById(R.id.backButton),
                view.findViewById(R.id.barProgress), view.findViewById(R.id.barTop), view.findViewById(R.id.codeViewCard),
                title, view.findViewById(R.id.mainToolbar), view.findViewById(R.id.pdfCard), view.findViewById(R.id.webView));
        setContentView(view);

        // The caller must pass the path in the "file" extra; it is kept for onAdHidden, which
        // forwards it to CodeViewActivity.
        this.filePath = getIntent().getStringExtra("file");
        File file = new File(this.filePath);
        title.setText(file.getName());
        // The web view loads file URLs only when file access is enabled in its settings.
        this.binding.webView.getSettings().setAllowFileAccess(true);
        this.binding.webView.loadUrl(Uri.fromFile(file).toString());
        // The file joins the recent list that RecentFilesFragment shows.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE_NAME", MODE_PRIVATE);
        // The set returned by getStringSet must not be changed in place, so a copy is edited and
        // stored. Being a set, it keeps a path opened twice only once and keeps no order.
        Set<String> recent = new HashSet<>(prefs.getStringSet("RECENT_Files", new HashSet<>()));
        recent.add(this.filePath);
        prefs.edit().putStringSet("RECENT_Files", recent).apply();

        this.binding.backButton.setOnClickListener(new HtmlBackClickListener(this));
        this.binding.headerCard.setOnClickListener(new OpenCodeViewClickListener(this));
        this.binding.contentCard.setOnClickListener(new ConvertPdfClickListener(this));

        // The SDK start, banner load and interstitial load are issued one after another; the
        // interstitial reports back to this activity through setListener.
        AppLovinSdk.getInstance(this).initializeSdk(HtmlSdkInitListener.INSTANCE);
        this.binding.adView.loadAd();
        this.interstitialAd = new MaxInterstitialAd("interstitial", this);
        this.interstitialAd.setListener(this);
        this.interstitialAd.loadAd();
    }

    /**
     * The app's external files folder joined with the given name, made when missing.
     */
    public static String getFolderPath(Context context, String folderName) {
        // The name is appended as plain text, so it must begin with a separator: "/PDF Files"
        // gives <external files dir>/PDF Files.
        File folder = new File(context.getExternalFilesDir(null) + folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getPath();
    }

    /**
     * Asks for the PDF's name; OK prints the web view into the PDF Files folder.
     */
    public void convertToPdf() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.saveas_alert);
        // A transparent window background lets the dialog layout's own shape show, and the width
        // fills the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        EditText name = dialog.findViewById(R.id.fileNameTV);
        // The folder is made now, before the name is typed; PrintPdfClickListener receives the
        // name field, that folder and the dialog.
        dialog.findViewById(R.id.okBtn).setOnClickListener(new PrintPdfClickListener(this, name, getFolderPath(this, "/PDF Files"), dialog));
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new HtmlDismissDialogListener(dialog));
        dialog.show();
    }

    @Override
    public void onAdDisplayed() {
    }

    @Override
    public void onAdHidden() {
        // The click that showed the ad did not act; its action runs now.
        if ("codeview".equals(this.pendingAction)) {
            Intent intent = new Intent(this, CodeViewActivity.class);
            intent.putExtra("file", this.filePath);
            OpenCodeViewClickListener.safeStartActivity(this, intent);
        } else if ("convertpdf".equals(this.pendingAction)) {
            convertToPdf();
        }
        // The next ad is loaded through a task posted to the main looper, so it runs after this
        // callback returns.
        new Handler(Looper.getMainLooper()).post(new LoadHtmlInterstitialTask(this));
    }

    @Override
    public void onAdLoadFailed() {
        new Handler(Looper.getMainLooper()).post(new LoadHtmlInterstitialTask(this));
    }
}
