package pdf.convert;

import android.print.PageRange;
import android.print.PrintDocumentAdapter;

/**
 * Write step of the print: hands the written file's path, set before the write starts, to the
 * callback.
 */
public final class ConversionResultListener extends PrintDocumentAdapter.WriteResultCallback {

  public final ConversionCallback callback;
  public String path;

  public ConversionResultListener(ConversionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onWriteFinished(PageRange[] pages) {
    callback.onSuccess(path);
  }

  @Override
  public void onWriteFailed(CharSequence error) {
    callback.onFailure();
  }

  @Override
  public void onWriteCancelled() {
    callback.onFailure();
  }
}
