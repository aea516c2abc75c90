package com.html.viewer.editor.pdf.converter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.html.viewer.editor.pdf.converter.activities.MainActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Storage as a device with the app's access granted; helpers that drive the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantStorage() throws ReflectiveOperationException {
        // FileProvider keeps the roots it read first, and each test has new storage folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // If FileProvider has no field by that name, getDeclaredField throws NoSuchFieldException
        // and every test fails here.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        ShadowEnvironment.addExternalDir("storage");
        // Below API 30 these two grants are what SplashActivity checks, so it goes straight to the
        // main screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the screen as the system would; it is destroyed after the test. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so it is visible on return.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Screens left alive would be recreated by a later test's night-mode change. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : started) {
            try {
                // Same order as the system; a screen already finished or recreated throws and is
                // skipped.
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished or recreated by the test itself
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work handed to other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds; it returns even if the condition never
        // held, so callers assert afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    protected static File write(File file, String text) {
        file.getParentFile().mkdirs();
        FilesKt.writeText(file, text, Charsets.UTF_8);
        return file;
    }

    protected static String read(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** The row's view at the position, after the list is laid out. */
    protected static View row(RecyclerView list, int position) {
        // Without a measured layout no rows are bound; a position beyond the 1920 px height has no
        // holder and throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String component(Intent intent) {
        // Implicit intents such as the PDF viewer one have no component; this throws on them.
        return intent.getComponent().getClassName();
    }

    /** Whether a shown TextView below the view reads the text. */
    protected static boolean shows(View view, String text) {
        // Hidden views and views under a hidden parent do not count; the text must match exactly.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
