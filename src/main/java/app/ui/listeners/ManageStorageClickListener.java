/*
 * Requests storage access for the splash screen when tapped, choosing the mechanism by platform
 * level. On Android 11 (R) and later it opens the settings screen for this package's all-files
 * access, falling back to the general all-files access screen. Earlier versions get the runtime
 * read and write storage permission dialog. If hasStoragePermission already reports access, the
 * tap does nothing on either path.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;

import com.html.viewer.editor.pdf.converter.activities.SplashActivity;
import com.safedk.android.utils.Logger;

public final class ManageStorageClickListener implements View.OnClickListener {

  public final SplashActivity activity;

  public ManageStorageClickListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    SplashActivity a = activity;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (!a.hasStoragePermission()) {
        try {
          Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

          intent.addCategory("android.intent.category.DEFAULT");
          // The package: URI points the settings screen at this app's own entry.
          intent.setData(Uri.parse(String.format("package:%s", a.getApplicationContext().getPackageName())));
          // Both screens use request code 2296, so the activity's result handler receives the same
          // code whichever one opened.
          safeStartActivityForResult(a, intent, 2296);
        } catch (Exception e) {
          // fall back to the general all-files access settings screen
          Intent intent = new Intent();
          intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
          safeStartActivityForResult(a, intent, 2296);
        }
      }
    } else if (!a.hasStoragePermission()) {
      // Request code 1 identifies this request in the activity's permission-result callback.
      ActivityCompat.requestPermissions(
          a,
          new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
          1);
    }
  }

  /**
   * Logs a fixed debug line, then starts the intent for a result; a null intent is ignored instead
   * of being passed on.
   */
  public static void safeStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
    if (intent == null) {
      return;
    }
    activity.startActivityForResult(intent, requestCode);
  }
}
