/*
 * Confirm button of the save-as-PDF dialog. It stores the typed name on the viewer activity and
 * then, if write-storage permission is present, prints the activity's WebView to an A4 PDF with
 * that name. The adapter's layout step is given a PdfLayoutCallback carrying the output folder,
 * the file name, and a ConversionResultListener that wraps a PdfConversionCallback.
 */
package app.ui.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.html.viewer.editor.pdf.converter.R;
import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;

import java.io.File;

import pdf.convert.ConversionCallback;
import pdf.convert.ConversionResultListener;
import pdf.print.PdfLayoutCallback;
import pdf.print.PdfPrint;

public final class PrintPdfClickListener implements View.OnClickListener {

  public final HtmlViewerActivity activity;
  public final EditText fileNameInput;
  public final String folderPath;
  public final Dialog dialog;

  public PrintPdfClickListener(
      HtmlViewerActivity activity,
      EditText fileNameInput,
      String folderPath,
      Dialog dialog) {
    this.activity = activity;
    this.fileNameInput = fileNameInput;
    this.folderPath = folderPath;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    HtmlViewerActivity a = activity;
    // Stored first, so the name is set on the activity even when the permission branch below skips
    // printing.
    a.fileName = fileNameInput.getText().toString();
    File out = new File(folderPath + '/' + a.fileName + ".pdf");

    // call converter
    String fileName = a.fileName;
    // The output folder comes from the activity's own "/PDF Files" path, separate from the
    // folderPath field handed to this listener.
    String pdf = a.getFolderPath(a, "/PDF Files");
    File folder = new File(pdf);
    WebView webView = a.getBinding().webView;
    // The suffix is added here; for example, the input report becomes report.pdf.
    String fileNameWithExt = fileName + ".pdf";
    ConversionCallback callback = new PdfConversionCallback(a);

    // Below API 23 (M), storage permission is granted at install, so the runtime check applies
    // only from M on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && a.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      // Without permission, this tap only asks for it with request code 101 and prints nothing.
      a.requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
    } else {
      // PdfConversionCallback hides the progress bar again when the print ends.
      a.getBinding().progressBar.setVisibility(View.VISIBLE);
      String jobName = a.getString(R.string.app_name) + " Document";
      // A4 at 600 by 600 dpi with no minimum margins; the two "pdf" strings are the resolution's
      // id and label.
      PrintAttributes printAttributes =
          new PrintAttributes.Builder()
              .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
              .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
              .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
              .build();
      PdfPrint pdfOptions = new PdfPrint(printAttributes);
      PrintDocumentAdapter pda = webView.createPrintDocumentAdapter(jobName);
      ConversionResultListener resultListener = new ConversionResultListener(callback);
      // Calling onLayout directly, with null old attributes, cancellation signal and extras,
      // starts the layout without any system print dialog.
      pda.onLayout(
          null,
          pdfOptions.printAttributes,
          null,
          new PdfLayoutCallback(pdfOptions, pda, folder, fileNameWithExt, resultListener),
          null);
    }

    // Runs on both branches, so the dialog closes even when only a permission request was made.
    dialog.dismiss();
  }
}
