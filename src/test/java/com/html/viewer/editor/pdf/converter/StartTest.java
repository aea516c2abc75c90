/*
 * Tests of the start path. The launcher entry forwards to MainActivity and finishes when storage
 * access is present, and the main screen shows five tabs in a fixed order. When all-files access
 * is refused, the start screen's card opens the system settings screen, and the main screen opens
 * on return only once access is given. A refused runtime permission request shows an explanation
 * dialog and asks again. allFilesAccess sets the app-op mode that Android reports for
 * MANAGE_EXTERNAL_STORAGE.
 */
package com.html.viewer.editor.pdf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.html.viewer.editor.pdf.converter.activities.MainActivity;
import com.html.viewer.editor.pdf.converter.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    /** Starts the manifest's launcher entry and prints the screen it reaches. */
    @Test
    public void launcherReachesMainScreenWithStorageAccess() throws Exception {
        // The launch intent is resolved from the manifest instead of naming an activity, so the
        // test follows whatever entry the manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Class.forName(component(launch)).asSubclass(Activity.class), launch);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), component(next));
        assertTrue(splash.isFinishing());

        MainActivity main = start(MainActivity.class, next);
        ViewPager pager = main.getBinding().content.viewPager;
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(i == 0 ? "" : ", ").append(pager.getAdapter().getPageTitle(i));
        }
        // This order fixes the page indices that the other tests use: 2 for PDF Files, 3 for
        // Create HTML and 4 for Open File.
        assertEquals("HTML Files, Recent, PDF Files, Create HTML, Open File", tabs.toString());
        System.out.println("Started " + splash.getClass().getSimpleName() + ", reached "
                + main.getClass().getSimpleName() + " with tabs: " + tabs);
    }

    @Test
    public void withoutAccessTheCardOpensSettingsAndAccessGivenThereOpensMainScreen() {
        // MODE_ERRORED marks the access as refused, so the splash screen starts nothing by itself.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        SplashActivity splash = start(SplashActivity.class, null);
        ShadowActivity shadow = shadowOf(splash);
        assertNull(shadow.getNextStartedActivity());

        splash.binding.card.performClick();
        ShadowActivity.IntentForResult settings = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        // The settings screen is opened for a result with request code 2296 and this package's
        // uri.
        assertEquals(2296, settings.requestCode);
        // A start for a result also enters the plain started queue, so the same intent is the next
        // started activity.
        assertEquals(settings.intent, shadow.getNextStartedActivity());

        // Coming back still without access keeps the start screen.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertFalse(splash.isFinishing());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Both returns carry RESULT_CANCELED, so moving on depends only on the access mode at the
        // time of return, not on the result code.
        shadow.receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(MainActivity.class.getName(), component(shadow.getNextStartedActivity()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedPermissionRequestExplainsAndAsksAgain() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        SplashActivity splash = start(SplashActivity.class, null);
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 1 with both results -1 (PERMISSION_DENIED) stands for the user refusing
        // both storage permissions.
        splash.onRequestPermissionsResult(1, permissions, new int[] {-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Allow", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Allow asks for the permissions again with the same request code 1, and the screen stays
        // open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertFalse(splash.isFinishing());

        // Both results 0 (PERMISSION_GRANTED) let the splash screen move on and finish.
        splash.onRequestPermissionsResult(1, permissions, new int[] {0, 0});
        assertTrue(splash.isFinishing());
    }

    /** The all-files access that the system settings screen grants or refuses. */
    private void allFilesAccess(int mode) {
        // The mode is set for this app's uid and package name, which identify the app whose op is
        // checked.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }
}
