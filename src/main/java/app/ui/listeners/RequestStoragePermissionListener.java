/*
 * Dialog button handler on the splash screen that asks for read and write external storage
 * permissions with request code 1, the same code ManageStorageClickListener uses below Android 11.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.DialogInterface;

import com.html.viewer.editor.pdf.converter.activities.SplashActivity;

public final class RequestStoragePermissionListener implements DialogInterface.OnClickListener {

  public final SplashActivity activity;

  public RequestStoragePermissionListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.requestPermissions(
        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
  }
}
