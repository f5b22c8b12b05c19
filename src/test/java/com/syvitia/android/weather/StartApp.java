/*
 * Drives the app from the manifest's launcher entry to the main screen, with a local backend that
 * is up before the first request and stopped only after the test. Each activity is brought up
 * through start, which loads the intent's component class and runs its full lifecycle. Between
 * steps the main looper is advanced, so delayed work and replies posted to the main thread run.
 * The finished view tree is then walked by visibleTexts and drawn by save.
 */
package com.syvitia.android.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.syvitia.weather.core.PlayServicesAdId;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Starts the app as a user would: the launcher activity the manifest declares, then the screen it
 * goes on to. Prints what the main screen shows and saves a picture of it as target/start-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = PlayServicesAdId.class)
public class StartApp {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, before any test, so that requests the app makes while
        // launching find a server.
        server = BackendServer.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherGoesOnToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when no activity is declared for the launcher, so
        // this fails here with a clear message rather than inside start.
        assertNotNull("the manifest declares a launcher activity", launch);
        Activity launcher = start(launch);
        System.out.println("Launcher: " + launcher.getClass().getName());

        // The launcher shows its progress, then starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // getNextStartedActivity takes the oldest intent recorded by startActivity; null means the
        // launcher did not go on within the 10 idled seconds.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the launcher starts the next screen", next);
        Activity main = start(next);
        assertEquals("com.syvitia.android.weather.ui.main2.MainActivity", main.getClass().getName());

        // Let the requests to the backend come back and the screen fill in.
        for (int i = 0; i < 50; i++) {
            // Real sleeps let replies arrive on other threads, and idleFor runs what they posted
            // to the main looper; 50 rounds of 100 ms give about 5 s of each.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = main.getWindow().getDecorView().getRootView();
        System.out.println("Main screen shows:");
        for (String text : visibleTexts(root, new ArrayList<>())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-app.png");
        save(root, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Robolectric does not launch the activity an intent names, so its class is loaded by
        // name; asSubclass throws ClassCastException if it is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible, so the returned activity has
        // a window to read and draw.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> visibleTexts(View view, List<String> texts) {
        // A view that is not visible cuts off its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are skipped and kept texts are trimmed, collected in
            // depth-first order.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }

    private static void save(View root, File file) throws Exception {
        // createBitmap rejects a zero size, so a root that was never laid out (0×0) still gives a
        // 1×1 picture.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the target directory if it does not exist yet, before the stream opens the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
