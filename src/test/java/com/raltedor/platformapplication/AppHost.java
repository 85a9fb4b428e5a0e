package com.raltedor.platformapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.raltedor.platformserver.PlatformServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part in the tests and the start: the platform server stand-in, the launcher
 * activity taken from the manifest, the main looper run until the app has done its work, and
 * what the screen shows.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Starts a fresh server and points the app at it. Must run before the application is
     * created (a @BeforeClass method).
     */
    public static void startServer() {
        System.setProperty("platform.api.baseUrl", PlatformServer.start());
    }

    /** Launches the manifest's launcher activity and returns it once created. */
    public static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return start(main);
    }

    /** Starts the activity an intent names, as Android would: created, started, resumed, shown. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, letting background work finish, until the activity starts another one; then starts it. */
    public static Activity followNextActivity() {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Runs the main looper until the condition holds; fails after 20 seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; the screen shows:\n" + screenText());
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the screen shows the text. */
    public static void waitForText(String text) {
        idleUntil(() -> screenText().contains(text));
    }

    /** The texts of the visible views of the resumed activity (and its dialogs), one per line. */
    public static String screenText() {
        StringBuilder text = new StringBuilder();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            View content = root.findViewById(android.R.id.content);
            Activity owner = activityOf((content != null ? content : root).getContext());
            if (owner == null || !owner.isFinishing()) {
                collect(root, text);
            }
        }
        return text.toString();
    }

    /**
     * Scrolls the activity's longest list from top to bottom and returns every text shown on the
     * way, each once, in the order it came into view.
     */
    public static String scrolledText(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list = longestList(activity.getWindow().getDecorView());
        java.util.LinkedHashSet<String> lines = new java.util.LinkedHashSet<>(List.of(screenText().split("\n")));
        while (list != null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            lines.addAll(List.of(screenText().split("\n")));
        }
        return String.join("\n", lines) + "\n";
    }

    private static androidx.recyclerview.widget.RecyclerView longestList(View view) {
        androidx.recyclerview.widget.RecyclerView best = null;
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.isShown()) {
            best = (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = longestList(((ViewGroup) view).getChildAt(i));
                if (found != null && (best == null || count(found) > count(best))) {
                    best = found;
                }
            }
        }
        return best;
    }

    private static int count(androidx.recyclerview.widget.RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** Saves a PNG of the activity's window under target/screenshots. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
