/*
 * Tests of HtmlViewerActivity. They cover showing a file by its path and adding it to the recent
 * set, and opening the source view with an interstitial ad shown on some clicks. They also cover
 * printing the WebView into a PDF after a name dialog. The PrintingWebView shadow gives WebView a
 * print adapter that lays out one document and writes the fixed bytes "%PDF-1.4". This lets the
 * tests check the output file's content and the success and failure messages. convert wraps the
 * card click, the name entry and OK, which the PDF tests share.
 */
package com.html.viewer.editor.pdf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;
import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The Config installs the print shadow for every test in the class, so every WebView the viewer
 * creates gets the adapter below.
 */
@Config(shadows = HtmlViewerTest.PrintingWebView.class)
public class HtmlViewerTest extends AppTest {

    /** The host's print adapter, which Robolectric lacks: it writes a one-line PDF. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                        CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                    // Layout finishes at once with only the document name and the changed flag set
                    // to true, so the print framework goes on to call onWrite.
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor output, CancellationSignal signal,
                        WriteResultCallback callback) {
                    // The output is written through the descriptor that the framework gives. An
                    // IOException reports onWriteFailed and returns, so onWriteFinished is not
                    // called for a failed write as well.
                    try (FileOutputStream stream = new FileOutputStream(output.getFileDescriptor())) {
                        stream.write("%PDF-1.4".getBytes());
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                        return;
                    }
                    // Reports the requested page ranges as written, which completes the print job.
                    callback.onWriteFinished(pages);
                }
            };
        }
    }

    private HtmlViewerActivity open(File file) {
        Intent intent = new Intent(app, HtmlViewerActivity.class).putExtra("file", file.getPath());
        return start(HtmlViewerActivity.class, intent);
    }

    private File page() {
        return write(new File(app.getExternalFilesDir(null), "page.html"), "<p>hi</p>");
    }

    /** Clicks the PDF card and OK in its name dialog with the name. */
    private static Dialog convert(HtmlViewerActivity viewer, String name) {
        viewer.getBinding().contentCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameTV)).setText(name);
        dialog.findViewById(R.id.okBtn).performClick();
        return dialog;
    }

    @Test
    public void showsTheFileByNameAndPutsItInRecent() {
        File page = page();
        HtmlViewerActivity viewer = open(page);
        assertTrue(shows(viewer.getBinding().getRoot(), "page.html"));
        // The WebView is expected to load the file: uri of the given path.
        assertEquals(Uri.fromFile(page).toString(), shadowOf(viewer.getBinding().webView).getLastLoadedUrl());
        // The viewer adds its path to the "RECENT_Files" set in "PREFERENCE_NAME", the same store
        // that the Recent tab reads.
        assertTrue(app.getSharedPreferences("PREFERENCE_NAME", 0).getStringSet("RECENT_Files", null).contains(page.getPath()));

        viewer.getBinding().backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void codeCardOpensTheSourceAndEverySecondClickShowsAReadyAdFirst() {
        File page = page();
        HtmlViewerActivity viewer = open(page);
        // With no ad ready, both the first and the second click open the code view at once with
        // the same path.
        for (int click = 1; click <= 2; click++) {
            viewer.getBinding().headerCard.performClick();
            Intent code = shadowOf(viewer).getNextStartedActivity();
            assertEquals(CodeViewActivity.class.getName(), component(code));
            assertEquals(page.getPath(), code.getStringExtra("file"));
        }

        // Marked ready, click 3 still opens the code view and leaves the ad ready. Click 4 shows
        // the ad, which clears isReady, and the code view opens when the ad closes. After that,
        // clickCount is 0.
        viewer.interstitialAd.setReady(true);
        viewer.getBinding().headerCard.performClick();
        assertEquals(CodeViewActivity.class.getName(), component(shadowOf(viewer).getNextStartedActivity()));
        assertTrue(viewer.interstitialAd.isReady());
        // The second click shows the ad; the code view opens when it closes.
        viewer.getBinding().headerCard.performClick();
        assertFalse(viewer.interstitialAd.isReady());
        assertEquals(CodeViewActivity.class.getName(), component(shadowOf(viewer).getNextStartedActivity()));
        assertEquals(0, viewer.clickCount);
    }

    @Test
    public void pdfNameDialogCancelsAndAsksForStorageBeforePrinting() {
        // With write storage denied, OK closes the dialog and requests permission with code 101
        // instead of printing. So no progress bar shows and no doc.pdf is made.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HtmlViewerActivity viewer = open(page());
        viewer.getBinding().contentCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());

        dialog = convert(viewer, "doc");
        assertEquals(101, shadowOf(viewer).getLastRequestedPermission().requestCode);
        assertFalse(dialog.isShowing());
        assertFalse(viewer.getBinding().progressBar.isShown());
        assertFalse(new File(app.getExternalFilesDir("PDF Files"), "doc.pdf").exists());
    }

    @Test
    public void okPrintsTheWebViewToAPdfInThePdfFilesFolder() {
        HtmlViewerActivity viewer = open(page());
        Dialog dialog = convert(viewer, "doc");
        assertFalse(dialog.isShowing());
        // The PDF's bytes are checked before idle, right after OK. idle then runs the UI updates,
        // which hide the progress bar and show the success text.
        assertEquals("%PDF-1.4", read(new File(app.getExternalFilesDir("PDF Files"), "doc.pdf")));
        idle();
        assertEquals(View.GONE, viewer.getBinding().progressBar.getVisibility());
        assertTrue(shows(viewer.getWindow().getDecorView(), "Converted Successfully"));
    }

    @Test
    public void aPrintThatFailsHidesTheProgressAndSaysSo() {
        HtmlViewerActivity viewer = open(page());
        // The name's folder does not exist, so the PDF file can't be opened.
        convert(viewer, "missing/doc");
        // idle lets the failure callback's UI updates run before the progress bar and the message
        // are checked.
        idle();
        assertEquals(View.GONE, viewer.getBinding().progressBar.getVisibility());
        assertTrue(shows(viewer.getWindow().getDecorView(), "Conversion failed"));
    }
}
