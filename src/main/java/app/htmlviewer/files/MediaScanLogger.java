/*
 * Stateless scan callback that logs each scanned path and the URI the media scanner returned; that
 * URI is null when the scan failed.
 */
package app.htmlviewer.files;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanLogger implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanLogger INSTANCE = new MediaScanLogger();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
