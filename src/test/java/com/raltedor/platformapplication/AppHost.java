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
import java.lang.reflect.Field;
import java.util.ArrayList;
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
     * Starts a fresh server and points the app at it, for the platform API and the apps host
     * alike. Must run before the application is created (a @BeforeClass method).
     */
    public static void startServer() {
        System.setProperty("platform.api.baseUrl", PlatformServer.start());
        System.setProperty("apps.api.baseUrl", System.getProperty("platform.api.baseUrl"));
    }

    /**
     * Has Play's in-app update service offer the app an update to this version code, by Play's fake
     * that the app's component then hands the screens (null: Play itself again). Must run before
     * the launch.
     */
    public static void playOffers(Integer versionCode) {
        if (versionCode == null) {
            System.clearProperty("play.appUpdate.availableVersionCode");
        } else {
            System.setProperty("play.appUpdate.availableVersionCode", String.valueOf(versionCode));
        }
    }

    /** Play's fake update service that the app's component handed the screen (see playOffers). */
    public static com.google.android.play.core.appupdate.testing.FakeAppUpdateManager play(Activity screen) {
        for (Object value : appFields(screen)) {
            if (value instanceof com.google.android.play.core.appupdate.testing.FakeAppUpdateManager) {
                return (com.google.android.play.core.appupdate.testing.FakeAppUpdateManager) value;
            }
        }
        throw new IllegalArgumentException(screen + " holds no fake of Play's update service");
    }

    /**
     * Starts the server again on its port with fresh seed data, for a test class whose tests each
     * change what the server holds (a @Before method).
     */
    public static void freshServerData() {
        PlatformServer.start(java.net.URI.create(System.getProperty("platform.api.baseUrl")).getPort());
    }

    /** The activities started since the last launch that a cleared task would end. */
    private static final List<Activity> running = new ArrayList<>();

    /** Launches the manifest's launcher activity and returns it once created. */
    public static Activity launch() {
        running.clear();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
        return start(main);
    }

    /**
     * Starts the activity an intent names, as Android would: created, started, resumed, shown; an
     * intent that clears the task first finishes the activities running in it (an app restart).
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            running.forEach(Activity::finish);
            running.clear();
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            running.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the app from the launcher to the home page and returns the shell that shows it. The
     * regional variant asks for a language on the first run: English is chosen.
     */
    public static Activity home() {
        launch();
        if (Boolean.getBoolean("platform.build.regional")) {
            shownText("English").performClick();
        }
        Activity home = followNextActivity();
        waitForText("Shop by category");
        return home;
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

    /** Runs the main looper until the screen shows the text and the app's server calls are done. */
    public static void waitForText(String text) {
        idleUntil(() -> screenText().contains(text) && serverCallsDone());
    }

    /**
     * Whether the app has no server call running in the background, as a user sees once a page
     * has finished loading (a tap before then may race the page's own reload of the cart).
     */
    private static boolean serverCallsDone() {
        try {
            Field pool = Class.forName("com.raltedor.platformapplication.network.async.task.ApiTask").getDeclaredField("EXECUTOR");
            pool.setAccessible(true);
            return ((java.util.concurrent.ThreadPoolExecutor) pool.get(null)).getActiveCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * Scrolls the activity's longest list down until a view showing the text (or described by it)
     * is on screen, then taps it, or its nearest parent that takes taps.
     */
    public static void clickText(Activity activity, String text) {
        View view = scrollTo(activity, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of a shown list (a menu, a chooser) that shows the text. */
    public static void clickListItem(String text) {
        View row = shownText(text);
        while (!(row.getParent() instanceof android.widget.AdapterView)) {
            row = (View) row.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the activity's longest list down until a view showing the text is on screen, and returns that view. */
    public static View scrollTo(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = longestList(root);
        View view;
        while ((view = shownView(root, text)) == null && list != null && list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\"; the screen shows:\n" + screenText());
        }
        return view;
    }

    /**
     * The shown view whose text (or description) is the given one, in the top-most window that
     * has one (a dialog or sheet before the activity under it), once one shows.
     */
    public static View shownText(String text) {
        View[] found = new View[1];
        idleUntil(() -> {
            String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = names.length - 1; i >= 0 && found[0] == null; i--) {
                found[0] = shownView(WindowManagerGlobal.getInstance().getRootView(names[i]), text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static View shownView(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the whole of the activity's longest list, read from its top, meets the condition. */
    public static void idleUntilListText(Activity activity, java.util.function.Predicate<String> condition) {
        idleUntil(() -> {
            androidx.recyclerview.widget.RecyclerView list = longestList(activity.getWindow().getDecorView());
            if (list != null) {
                list.scrollToPosition(0);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            return condition.test(scrolledText(activity));
        });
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

    public static Activity activityOf(android.content.Context context) {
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

    /**
     * Runs the app from the launcher to the home page, signs the seed customer in with the account
     * tab's form and returns the shell once it shows the home page again.
     */
    public static Activity signedInHome() {
        Activity home = home();
        home.findViewById(com.raltedor.bookhive.R.id.account).performClick();
        signIn(home);
        waitForText("Shop by category");
        return home;
    }

    /** Fills the sign-in page, once it shows, with the seed customer's phone and password and submits it. */
    public static void signIn(Activity home) {
        signIn(home, "9876543210", "demo1234");
    }

    /** Fills the sign-in page, once it shows, with the username and password and submits it once it can. */
    public static void signIn(Activity home, String username, String password) {
        waitForText("Did you forget?");
        ((TextView) home.findViewById(com.raltedor.bookhive.R.id.et_username)).setText(username);
        ((TextView) home.findViewById(com.raltedor.bookhive.R.id.et_password)).setText(password);
        idleUntil(() -> home.findViewById(com.raltedor.bookhive.R.id.btn_submit).isEnabled());
        home.findViewById(com.raltedor.bookhive.R.id.btn_submit).performClick();
    }

    /**
     * Has the server serve its organization in the pharma theme, runs the app from the launcher to
     * the home page, signs the seed customer in with the account tab's form of that theme and
     * returns the shell once it shows the home page again.
     */
    public static Activity signedInPharmaHome() {
        serverCall("PUT", "/_admin/organization", "{\"theme\":{\"name\":\"PHARMA\"}}");
        Activity home = home();
        home.findViewById(com.raltedor.bookhive.R.id.account).performClick();
        waitForText("Did you forget?");
        ((TextView) home.findViewById(com.raltedor.bookhive.R.id.et_username)).setText("demo@example.com");
        ((TextView) home.findViewById(com.raltedor.bookhive.R.id.et_password)).setText("demo1234");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(com.raltedor.bookhive.R.id.btn_sign_in).performClick();
        waitForText("Shop by category");
        return home;
    }

    /**
     * Opens the cart tab of the signed-in seed customer, whose cart holds lines, and answers the
     * address its checkout button asks for first with their saved home address; returns once the
     * cart shows again.
     */
    public static void cartWithHomeAddress(Activity home) {
        home.findViewById(com.raltedor.bookhive.R.id.cart).performClick();
        shownText("Proceed to Checkout").performClick();
        shownText("OK").performClick();
        clickListItem("Home, 12 Park Avenue");
        shownText("Proceed to Checkout");
    }

    /**
     * Gives the activity's window the visibility and input focus that a device gives the top
     * activity and Robolectric leaves off, so that widgets which check them (an autocomplete
     * field's suggestions) behave as on a device.
     */
    public static void showWindow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.getViewRootImpl().dispatchAppVisibility(true);
        ((org.robolectric.shadows.ShadowViewRootImpl) org.robolectric.shadow.api.Shadow.extract(decor.getViewRootImpl()))
                .callWindowFocusChanged(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The object of this type that the app's component made and injected (a repository, the server
     * client, the session store), found among the application's fields and the fields of those.
     */
    public static <T> T appObject(Class<T> type) {
        for (Object held : appFields(RuntimeEnvironment.getApplication())) {
            if (type.isInstance(held)) {
                return type.cast(held);
            }
            for (Object inner : appFields(held)) {
                if (type.isInstance(inner)) {
                    return type.cast(inner);
                }
            }
        }
        throw new IllegalArgumentException("the app holds no " + type.getName());
    }

    /** The values of the fields that the app's own classes in the object's class chain declare. */
    private static List<Object> appFields(Object object) {
        List<Object> values = new ArrayList<>();
        for (Class<?> c = object.getClass(); c.getName().startsWith("com.raltedor."); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getType().isPrimitive() && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        if (field.get(object) != null) {
                            values.add(field.get(object));
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return values;
    }

    /**
     * Sends a request to the platform server, as any client of its HTTP API would, and returns
     * the answer's body (the error envelope for a refused request).
     */
    public static String serverCall(String method, String path, String json) {
        return serverCall(method, path, json, null);
    }

    /**
     * Sends a request to the platform server as the seed customer, signed in from another device,
     * and returns the answer's body.
     */
    public static String customerCall(String method, String path, String json) {
        String login = serverCall("POST", "/api/login", "{\"username\":\"demo@example.com\",\"password\":\"demo1234\"}");
        return serverCall(method, path, json, login.replaceAll("(?s).*\"accessToken\":\"([0-9a-f]+)\".*", "$1"));
    }

    private static String serverCall(String method, String path, String json, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("platform.api.baseUrl") + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (json != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            try (java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The push host's part: starts the app's messaging service (the manifest's handler of push
     * events) and hands it a new token for this installation.
     */
    public static void deliverToken(String token) {
        pushService().onNewToken(token);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The push host's part: starts the app's messaging service and hands it a message with the
     * given data.
     */
    public static void deliverMessage(java.util.Map<String, String> data) {
        pushService().onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder(
                RuntimeEnvironment.getApplication().getPackageName() + "@fcm.googleapis.com").setData(data).build());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static com.google.firebase.messaging.FirebaseMessagingService pushService() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            return Robolectric.buildService((Class<com.google.firebase.messaging.FirebaseMessagingService>) Class.forName(
                    RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name),
                    event).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps the posted notification with the given title in the notification shade, after the user
     * left the activity, and returns the activity the tap starts.
     */
    public static Activity tapNotification(Activity left, String title) throws android.app.PendingIntent.CanceledException {
        left.finish();
        android.app.NotificationManager shade = left.getSystemService(android.app.NotificationManager.class);
        for (android.app.Notification posted : Shadows.shadowOf(shade).getAllNotifications()) {
            if (title.equals(String.valueOf(posted.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                // Android 8 and later drop a notification posted on no channel of the app's.
                org.junit.Assert.assertNotNull(title, shade.getNotificationChannel(String.valueOf(posted.getChannelId())));
                posted.contentIntent.send();
            }
        }
        return followNextActivity();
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
