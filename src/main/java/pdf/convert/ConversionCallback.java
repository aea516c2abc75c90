package pdf.convert;

/**
 * Result of printing a web view to a PDF file.
 */
public interface ConversionCallback {

  void onSuccess(String path);

  /**
   * Layout or write failed or was cancelled, or the file could not open.
   */
  void onFailure();
}
