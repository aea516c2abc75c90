/*
 * Tests of MainActivity's own controls. They cover the navigation drawer that slides the content
 * aside, and the night-mode switch that is stored in preferences and applied again by
 * SplashActivity. They also cover the exit dialog with its rate and exit buttons. On the Create
 * HTML tab, they check the symbol buttons that insert at the cursor and the save dialog. On the
 * Open File tab, they check the file picker, whose result is forwarded to the viewer. The settle
 * and saveAs helpers wrap the drawer animation and the save dialog.
 */
package com.html.viewer.editor.pdf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import com.html.viewer.editor.pdf.converter.activities.HtmlViewerActivity;
import com.html.viewer.editor.pdf.converter.activities.MainActivity;
import com.html.viewer.editor.pdf.converter.activities.SplashActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    @Test
    public void menuButtonOpensTheDrawerBesideTheContentAndBackClosesIt() {
        MainActivity main = startMain();
        // In this layout, a click on the content's backButton opens the drawer.
        main.getBinding().content.backButton.performClick();
        // The drawer opens with an animation, so frames are run before its state is read.
        settle(main.getBinding().drawerStart);
        assertTrue(main.getBinding().drawerStart.isDrawerOpen(GravityCompat.START));
        // The content moves right by the drawer's width.
        assertTrue(main.getBinding().content.rootView.getTranslationX() > 0);
        // The content's translation should equal the navigation view's width, within a tolerance
        // of 1 pixel.
        assertEquals(main.getBinding().navigationView.getWidth(), main.getBinding().content.rootView.getTranslationX(), 1);

        main.onBackPressed();
        settle(main.getBinding().drawerStart);
        assertFalse(main.getBinding().drawerStart.isDrawerOpen(GravityCompat.START));
        // Back closes the open drawer instead of asking to exit, so no dialog has been created.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Runs the drawer's slide frame by frame until it rests. */
    private static void settle(DrawerLayout drawer) {
        // Sixty 16 ms steps give about 960 ms of looper time. computeScroll after each step
        // advances the drawer's scroll so that it comes to rest open or closed.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(drawer.getHandler().getLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void nightModeSwitchIsStoredAndAppliedAtTheNextStart() {
        MainActivity main = startMain();
        SwitchCompat nightSwitch = (SwitchCompat) main.getBinding().navigationView.getMenu().findItem(R.id.nightMode).getActionView();
        assertFalse(nightSwitch.isChecked());
        nightSwitch.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Night mode applies at once through AppCompatDelegate and is stored as the "theme"
        // boolean.
        assertTrue(app.getSharedPreferences("PREFERENCE_NAME", 0).getBoolean("theme", false));

        // Resetting the default mode shows that SplashActivity sets night mode again from the
        // stored value and not from what is left in memory.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        start(SplashActivity.class, null);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        nightSwitch = (SwitchCompat) startMain().getBinding().navigationView.getMenu().findItem(R.id.nightMode).getActionView();
        assertTrue(nightSwitch.isChecked());
        nightSwitch.performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The default of true passed to getBoolean makes false prove that false was actually
        // written.
        assertFalse(app.getSharedPreferences("PREFERENCE_NAME", 0).getBoolean("theme", true));
    }

    @Test
    public void backAsksBeforeExitingWithRateAndExit() {
        MainActivity main = startMain();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is Rate. It starts a VIEW intent for this package's store page,
        // closes the dialog and keeps the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // With no app store to open the link, the dialog still closes and the app stays.
        shadowOf(app).checkActivities(true);
        main.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void createHtmlInsertsSymbolsAtTheCursorAndSavesThePage() {
        MainActivity main = startMain();
        // Page index 3 is the Create HTML tab.
        main.getBinding().content.viewPager.setCurrentItem(3, false);
        idle();
        EditText input = main.findViewById(R.id.htmltext);
        input.setText("b");
        input.setSelection(0);
        // With the text "b" and the cursor at 0, the open symbol gives "<b". Moving the cursor to
        // the end, the close symbol gives "<b>". Then at index 1, the slash gives "</b>", which
        // proves that each button inserts at the current cursor.
        main.findViewById(R.id.opensymbolBtn).performClick();
        input.setSelection(input.length());
        main.findViewById(R.id.closesymbolBtn).performClick();
        input.setSelection(1);
        main.findViewById(R.id.slashBtn).performClick();
        assertEquals("</b>", input.getText().toString());

        // The save goes to "Created HTML Files" under external storage, with ".html" added to the
        // typed name.
        File page = new File(Environment.getExternalStorageDirectory(), "Created HTML Files/page.html");
        main.findViewById(R.id.saveBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameTV)).setText("page");
        dialog.findViewById(R.id.cancelBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.exists());

        dialog = saveAs(main, "page");
        assertFalse(dialog.isShowing());
        assertEquals("</b>", read(page));
        // Success is reported with a "Saved" toast.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        // A name in a folder that does not exist can't be written, and the user is told.
        dialog = saveAs(main, "drafts/page");
        assertFalse(dialog.isShowing());
        // The failed write still closes the dialog and shows "Could not save" instead of throwing.
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());
    }

    /** Clicks save and OK in its name dialog with the name. */
    private static Dialog saveAs(MainActivity main, String name) {
        main.findViewById(R.id.saveBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.fileNameTV)).setText(name);
        dialog.findViewById(R.id.okBtn).performClick();
        return dialog;
    }

    @Test
    public void openFilePicksAnHtmlFileAndOpensItInTheViewer() {
        File html = write(new File(Environment.getExternalStorageDirectory(), "docs/page.html"), "<p>hi</p>");
        write(new File(Environment.getExternalStorageDirectory(), "notes.txt"), "no");
        MainActivity main = startMain();
        // Page index 4 is the Open File tab.
        main.getBinding().content.viewPager.setCurrentItem(4, false);
        idle();
        main.findViewById(R.id.pickFileBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FilePickerActivity.class.getName(), component(pick.intent));
        // The picker is started for a result with request code 9999, which the result below must
        // match.
        assertEquals(9999, pick.requestCode);

        FilePickerActivity picker = start(FilePickerActivity.class, pick.intent);
        // The picker's content root holds the file list as its first child. One entry is listed,
        // and picking it sets RESULT_OK.
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, files.getAdapter().getCount());
        files.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The picker's result intent is fed back to the main screen under the original request,
        // which starts the viewer.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlViewerActivity.class.getName(), component(viewer));
        // The viewer gets the picked file's absolute path in the "file" extra.
        assertEquals(html.getAbsolutePath(), viewer.getStringExtra("file"));
    }
}
