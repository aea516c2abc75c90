/*
 * Tests of the three list tabs of MainActivity and of the per-row menu. The PDF tab lists PDF
 * files from the app's "PDF Files" folder and its subfolders. The HTML tab lists rows that the
 * Media provider returns under MediaStore's authority. The Recent tab lists paths from a
 * shared-preferences string set. pdfTab and row open a list, and menu fires one of a row's popup
 * actions. Tapping a row opens the file, delete asks in an alert dialog, and share sends the file
 * through a chooser; the tests trace each of these actions.
 */
package com.html.viewer.editor.pdf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;
import com.html.viewer.editor.pdf.converter.activities.MainActivity;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class FileListTest extends AppTest {

    /** MediaStore's external files: the rows a test gives. */
    public static final class Media extends ContentProvider {
        /**
         * Every query returns this one cursor whatever the uri, projection, selection or order, so
         * the app sees every row the test adds, including .txt and .pdf rows, and must filter them
         * itself. The columns use MediaStore's path, title, size and date-modified column names.
         */
        MatrixCursor rows = new MatrixCursor(new String[] {"_data", "title", "_size", "date_modified"});

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded, so the resolver can route queries
            // to it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The write operations do nothing and return null or zero rows, because the tests only
         * query.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Page index 2 is the PDF Files tab in the tab order that StartTest checks. Passing false
     * switches without smooth scrolling, and idle lets the page's fragment be created. waitFor
     * then polls until either an adapter is set or the no-file text is visible, which covers a
     * list that is filled after the page first appears.
     */
    private static RecyclerView pdfTab(MainActivity main) throws InterruptedException {
        main.getBinding().content.viewPager.setCurrentItem(2, false);
        idle();
        RecyclerView list = main.findViewById(R.id.pdfFileRV);
        waitFor(() -> list.getAdapter() != null || noFile(list).isShown());
        return list;
    }

    /** The no-file text of the tab that holds the list. */
    private static View noFile(RecyclerView list) {
        // The no-file text is a sibling of the list, so it is looked up through the parent. That
        // finds the view in this tab and not in another attached page.
        return ((View) list.getParent()).findViewById(R.id.nofileTV);
    }

    /**
     * Opens the row's more-options popup, then calls the popup's item listener with the chosen
     * item id, as a tap on that entry would.
     */
    private static void menu(RecyclerView list, int position, int item) {
        row(list, position).findViewById(R.id.moreOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void pdfTabListsThePdfFilesOfTheFolderAndItsSubfolders() throws Exception {
        File folder = app.getExternalFilesDir("PDF Files");
        File first = write(new File(folder, "a.pdf"), "%PDF");
        write(new File(folder, "old/b.pdf"), "%PDF");
        write(new File(folder, "c.txt"), "text");
        MainActivity main = startMain();
        RecyclerView list = pdfTab(main);
        // a.pdf and old/b.pdf are counted and c.txt is not, which gives 2 and proves that
        // subfolders are searched and other file types are skipped.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(noFile(list).isShown());

        // A tap opens the PDF in a viewer app through the FileProvider.
        row(list, 0).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the granted content uri back through the resolver proves it resolves to the real
        // file bytes.
        assertEquals("%PDF", new String(app.getContentResolver().openInputStream(view.getData()).readAllBytes()));
        // Opening the file in a viewer leaves it in place.
        assertTrue(first.exists());
    }

    @Test
    public void emptyPdfTabShowsTheNoFileState() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = pdfTab(main);
        assertTrue(((View) list.getParent()).findViewById(R.id.nofileIV).isShown());
        assertTrue(noFile(list).isShown());
    }

    @Test
    public void htmlTabListsTheHtmlAndMhtmlRowsOfMediaStoreAndOpensThem() {
        String root = Environment.getExternalStorageDirectory().getPath();
        // setupContentProvider creates a Media instance and registers it under
        // MediaStore.AUTHORITY, so the app's MediaStore queries reach it. rows is that instance's
        // cursor.
        MatrixCursor rows = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY).rows;
        for (String name : new String[] {"a.html", "b.mhtml", "c.txt", "d.pdf"}) {
            // Each row gets its full path, its title, a size given as the string "10" and a date
            // of 0. Of the four names, only a.html and b.mhtml should be listed, which gives the
            // count of 2.
            rows.addRow(new Object[] {root + "/" + name, name, "10", 0});
        }
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.filesRV);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is b.mhtml. This shows that rows keep the cursor's order and that .mhtml files
        // open in the same viewer.
        row(list, 1).performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlViewerActivity.class.getName(), component(viewer));
        assertEquals(root + "/b.mhtml", viewer.getStringExtra("file"));
    }

    @Test
    public void recentTabListsTheStoredPaths() {
        Set<String> recent = new HashSet<>();
        // The paths go into a HashSet, which keeps no order, so only the row count is asserted.
        recent.add(write(new File(app.getFilesDir(), "one.html"), "1").getPath());
        recent.add(write(new File(app.getFilesDir(), "two.html"), "2").getPath());
        // commit writes synchronously, so the set is stored before startMain reads it.
        app.getSharedPreferences("PREFERENCE_NAME", 0).edit().putStringSet("RECENT_Files", recent).commit();
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recentRV);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(noFile(list).isShown());
    }

    @Test
    public void deleteAsksFirstThenRemovesTheFileAndItsRow() throws Exception {
        File folder = app.getExternalFilesDir("PDF Files");
        File first = write(new File(folder, "a.pdf"), "%PDF");
        File second = write(new File(folder, "b.pdf"), "%PDF");
        RecyclerView list = pdfTab(startMain());

        menu(list, 0, R.id.deleteOp);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button declines the delete: both files and both rows must remain after
        // idle.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(first.exists() && second.exists());
        assertEquals(2, list.getAdapter().getItemCount());

        menu(list, 0, R.id.deleteOp);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the confirm, the adapter count and the folder's file count both drop from 2 to 1.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, folder.list().length);
        // The row left is bound again to its new position and deletes its own file.
        menu(list, 0, R.id.deleteOp);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The second delete empties both the list and the folder, so no stale position points at
        // the file that was already removed.
        assertEquals(0, folder.list().length);
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws Exception {
        write(new File(app.getExternalFilesDir("PDF Files"), "a.pdf"), "%PDF");
        MainActivity main = startMain();
        menu(pdfTab(main), 0, R.id.shareOp);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the file uri is that
        // intent's EXTRA_STREAM.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The FileProvider authority is the package name followed by ".provider".
        assertEquals("com.html.viewer.editor.pdf.converter.provider", stream.getAuthority());
        assertEquals("%PDF", new String(app.getContentResolver().openInputStream(stream).readAllBytes()));
    }
}
