/*
 * Callback for the print adapter's layout pass: it opens the target file and starts the write pass
 * with a ConversionResultListener. A layout failure, a cancellation or a file that cannot be
 * opened ends in that listener's callback.onFailure, with no write.
 */
package pdf.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileNotFoundException;

import pdf.convert.ConversionResultListener;

/**
 * Layout step of the print: once laid out, every page is written to "<folder>/<fileName>"; the
 * folder is made by HtmlViewerActivity.getFolderPath before the print starts.
 */
public final class PdfLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {

  public final PdfPrint pdfPrint;
  public final PrintDocumentAdapter adapter;
  public final File folder;
  public final String fileName;
  public final ConversionResultListener resultListener;

  public PdfLayoutCallback(PdfPrint pdfPrint, PrintDocumentAdapter adapter, File folder, String fileName,
      ConversionResultListener resultListener) {
    this.pdfPrint = pdfPrint;
    this.adapter = adapter;
    this.folder = folder;
    this.fileName = fileName;
    this.resultListener = resultListener;
  }

  @Override
  public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
    File file = new File(folder, fileName);
    try {
      // Create plus truncate means an existing PDF of the same name is overwritten from its start.
      ParcelFileDescriptor output = ParcelFileDescriptor.open(file,
          ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
      // The path and descriptor are stored on the listener before onWrite starts, because its
      // finish, fail and cancel handlers close that descriptor and report that path.
      resultListener.path = file.getAbsolutePath();
      resultListener.output = output;
      // The cancellation signal is new and is never cancelled here.
      adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, output, new CancellationSignal(), resultListener);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      resultListener.callback.onFailure();
    }
  }

  @Override
  public void onLayoutFailed(CharSequence error) {
    resultListener.callback.onFailure();
  }

  @Override
  public void onLayoutCancelled() {
    resultListener.callback.onFailure();
  }
}
