/*
 * Opens a third-party file picker activity limited to html, mhtml and xhtml files and rooted at
 * external storage. On click it clears, then sets, fields of an instance held in a static field,
 * and starts FilePickerActivity for a result with request code 9999. The start always goes through
 * the owner's activity, so the result arrives in that activity's onActivityResult, not in the
 * fragment's.
 */
package app.htmlviewer.files;

import abhishekti7.unicorn.filepicker.ui.FilePickerActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.html.viewer.editor.pdf.converter.R;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class OpenFilePickerListener implements View.OnClickListener {
    /**
     * Used only to reach the hosting activity at click time.
     */
    public final PickFileFragment owner;

    @Override
    public final void onClick(View view) {
        try {
            FragmentActivity activity = this.owner.getActivity();
            WeakReference<Activity> activityReference = new WeakReference<>(activity);
            // Holds null, so the fragment branch below is never taken.
            WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
            // Reset the shared picker config, then set root, extension filter, theme and request code
            a.a.a.c.a_2 instance = a.a.a.c.a_2.b_2.a;
            instance.a = false;
            instance.b = null;
            instance.c = false;
            instance.d = null;
            // The instance is static and shared across clicks, so b and d are cleared before the
            // new values are set below.
            instance.f = false;
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            ArrayList<String> extensions = new ArrayList<>(Arrays.asList("html", "mhtml", "xhtml"));
            instance.b = rootPath;
            instance.a = false;
            instance.c = false;
            instance.d = extensions;
            instance.f = true;
            instance.h = R.style.filepickertheme;
            instance.g = false;
            // 9999 is the same request code passed when the picker is started below; a result
            // handler must compare against this value.
            instance.e = 9999;
            Activity caller = activityReference.get();
            // getActivity returns null when the fragment is detached; nothing is started then.
            if (caller != null) {
                Intent intent = new Intent(caller, FilePickerActivity.class);
                Fragment fragment = fragmentReference.get();
                if (fragment == null) {
                    startFromActivity(caller, intent, 9999);
                } else {
                    startFromFragment(fragment, intent, 9999);
                }
            }
        } catch (Exception e) {
            // Any failure is only printed, so the click has no visible effect.
            e.printStackTrace();
        }
    }

    public OpenFilePickerListener(PickFileFragment pickFileFragment) {
        this.owner = pickFileFragment;
    }

    /**
     * Returns without starting anything when intent is null; the log call runs in both cases.
     */
    public static void startFromActivity(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startFromFragment(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
