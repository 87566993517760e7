/*
 * Shared base for the Robolectric tests. A static initializer creates one StubServer and publishes
 * its base and rate addresses as the system properties paisaremit.base_url and
 * paisaremit.rate_url, and each test resets that server first. The static helpers find views on an
 * activity, dialog or view, type and click, and read texts and field errors. waitFor turns
 * asynchronous replies into polling of the main looper. started and next consume started-activity
 * intents in order, and signedIn seeds the user and waits for MainActivity's first fetch.
 */
package com.obmetra.paisaremit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkDispatcher;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.obmetra.paisaremit.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starts the backend stand-in once, points the app at it, and drives screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * One server serves the whole JVM and every test class, so its state carries over unless
     * reset() runs.
     */
    static final StubServer SERVER;

    static {
        try {
            // Port 0 is passed to the server. A startup failure becomes an initializer error, so
            // the test classes fail instead of running without a server.
            SERVER = new StubServer(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("paisaremit.base_url", SERVER.baseUrl());
        System.setProperty("paisaremit.rate_url", SERVER.rateUrl());
    }

    @Before
    public void resetServer() {
        // Runs before each test, so rows and user records written by one test do not reach the
        // next.
        SERVER.reset();
    }

    static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    static String balanceOnServer() throws Exception {
        JSONObject user = SERVER.user("u1001");
        return user.getString("balance");
    }

    /** The live network threads of every Volley queue. */
    static long volleyThreads() {
        // Counts live NetworkDispatcher threads. Tests compare the count before and after a later
        // request, to show that the request did not start another queue.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    /** A picture file, as a gallery would hand it over. */
    static Uri photo() throws IOException {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 4 by 4 bitmap compressed as PNG at quality 100 gives a small, valid image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(photo);
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, because replies come from real server and network
        // threads, not from the paused looper clock.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Running the queued main-thread tasks first lets delivered replies reach their
            // listeners before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // On timeout, the failure message carries the latest toast, which often tells why the
            // expected state never came.
            assertTrue("timed out; latest toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < deadline);
            try {
                // The short sleep gives network threads time to answer between idles.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static View find(Object screen, int id) {
        // Dialogs and bare views are searched too, so the helpers serve sheets and list rows
        // alike. A missing id fails at once.
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id)
                : screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((View) screen).findViewById(id);
        assertNotNull(view);
        return view;
    }

    static String text(Object screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    static void type(Object screen, int id, String value) {
        ((TextView) find(screen, id)).setText(value);
    }

    static String error(Object screen, int id) {
        CharSequence error = ((TextView) find(screen, id)).getError();
        // Returns null when the field shows no error, so assertEquals can compare it with an
        // expected message or with null.
        return error == null ? null : error.toString();
    }

    static void click(Object screen, int id) {
        click(find(screen, id));
    }

    static void click(View view) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails here. Idling afterwards runs whatever the listener posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a dialog that shows the view with this id. */
    static Dialog dialogWith(int id) {
        Dialog[] dialog = new Dialog[1];
        // The one-element array carries the dialog out of the lambda, whose captured locals must
        // be effectively final. The latest dialog must both be showing and contain the id, so an
        // older dialog does not match.
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing()
                && dialog[0].findViewById(id) != null);
        return dialog[0];
    }

    /** Waits for an activity to be started, and returns its intent. */
    static Intent started(Class<? extends Activity> expected) {
        Intent[] intent = new Intent[1];
        // Permission requests, which name no component, are passed over.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null);
        // Intents are consumed in start order, so the first one that names a component must be the
        // expected screen.
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        return intent[0];
    }

    /** After a moment for replies, no screen has been started (permission requests aside). */
    static void assertNoneStarted() {
        try {
            // A fixed 300 ms lets pending replies arrive before the queue of started intents is
            // drained.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Every remaining intent must lack a component, as permission requests do.
            assertEquals(null, intent.getComponent());
        }
    }

    /** Waits for the activity to be started, and starts it. */
    static <T extends Activity> T next(Class<T> expected) {
        // The started intent is passed on, so the new activity sees its extras.
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** Picks a tab of the bottom navigation. */
    static void tab(MainActivity main, int item) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        // Runs the fragment switch at once, so the tab's views exist when the caller reads them.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    /** Pulls to refresh, as the user's swipe does. */
    static void swipeRefresh(MainActivity main) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it through
        // reflection skips the gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.SwipeRefreshLayout))).onRefresh();
    }

    /** The seeded approved user, signed in, with MainActivity's first fetch done. */
    static MainActivity signedIn() {
        prefs("UserData").edit().putString("uid", "u1001").putBoolean("isLogin", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "bundil" key is polled for as the mark that the first fetch has stored its reply.
        waitFor(() -> prefs("UserData").contains("bundil"));
        return main;
    }
}
