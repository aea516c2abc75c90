package pdf.print;

import android.print.PrintAttributes;

/**
 * Page size, resolution and margins of a PDF print.
 */
public final class PdfPrint {

  public final PrintAttributes printAttributes;

  /**
   * Keeps the given object itself; changes made to it later show here.
   */
  public PdfPrint(PrintAttributes printAttributes) {
    this.printAttributes = printAttributes;
  }
}
