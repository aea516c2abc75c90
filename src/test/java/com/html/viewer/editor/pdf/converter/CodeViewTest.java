/*
 * Robolectric tests of the source-code screen. Each test writes a small HTML page into the app's
 * external files folder, starts CodeViewActivity with that path in the "file" extra, and then
 * drives the views in its binding. The first test checks that the shown code matches the file
 * exactly and that back finishes the screen. The second test uses the save-name dialog twice,
 * first with cancel and then with OK. It waits on the activity's executor so that the background
 * save is done before it reads the copy.
 */
package com.html.viewer.editor.pdf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.html.viewer.editor.pdf.converter.activities.CodeViewActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class CodeViewTest extends AppTest {
    /**
     * The newlines and the indentation let the exact-equality check catch any line break or
     * leading space that is lost when the file is read.
     */
    private static final String SOURCE = "<html>\n  <body><b>hi</b></body>\n</html>\n";

    private CodeViewActivity open() {
        File page = write(new File(app.getExternalFilesDir(null), "page.html"), SOURCE);
        Intent intent = new Intent(app, CodeViewActivity.class).putExtra("file", page.getPath());
        return start(CodeViewActivity.class, intent);
    }

    @Test
    public void showsTheExactSourceAndBackCloses() {
        CodeViewActivity code = open();
        assertEquals(SOURCE, code.getBinding().codeView.getCode());
        code.getBinding().backButton.performClick();
        assertTrue(code.isFinishing());
    }

    @Test
    public void saveWritesTheSourceUnderTheNewNameAndCancelWritesNothing() throws Exception {
        CodeViewActivity code = open();
        // The copy is expected in the "PDF Files" folder, under the typed name "copy" with ".html"
        // added.
        File copy = new File(app.getExternalFilesDir("PDF Files"), "copy.html");
        code.getBinding().card.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameTV)).setText("copy");
        // Cancel is clicked after a name has been typed, so the missing file shows that cancel
        // writes nothing even when a name is given.
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(copy.exists());

        code.getBinding().card.performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameTV)).setText("copy");
        dialog.findViewById(R.id.okBtn).performClick();
        // Calling shutdown and then awaitTermination blocks until the queued save task has ended,
        // and fails the test if that takes more than 5 seconds. idle then runs the main-looper
        // work that the task posted before the dialog and the file are checked.
        code.executor.shutdown();
        assertTrue(code.executor.awaitTermination(5, TimeUnit.SECONDS));
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(SOURCE, read(copy));
    }
}
