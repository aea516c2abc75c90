package pdf.convert;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.IOException;

/**
 * Write step of the print: closes the file the pages went to, then hands its path, set before the
 * write starts, to the callback.
 */
public final class ConversionResultListener extends PrintDocumentAdapter.WriteResultCallback {

  public final ConversionCallback callback;
  public String path;
  /**
   * Must be set before the write starts; PdfLayoutCallback sets it together with path.
   */
  public ParcelFileDescriptor output;

  public ConversionResultListener(ConversionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onWriteFinished(PageRange[] pages) {
    // Closed before the callback, so the descriptor is released when the caller uses the file.
    closeOutput();
    callback.onSuccess(path);
  }

  @Override
  public void onWriteFailed(CharSequence error) {
    closeOutput();
    callback.onFailure();
  }

  @Override
  public void onWriteCancelled() {
    closeOutput();
    callback.onFailure();
  }

  private void closeOutput() {
    try {
      output.close();
    } catch (IOException e) {
      // A close error is only logged; the callback still runs.
      e.printStackTrace();
    }
  }
}
