/*
 * Gives the Robolectric tests shared steps. Work done on background threads only shows once the
 * main looper runs its posted callbacks, so tests call idle after each action or poll with
 * waitFor. ServerRule runs a NewsServer over a fresh folder for each test, which tests fill with
 * the JSON files it serves. Other helpers take the network away, search the view tree for text,
 * and read the analytics hits that dry-run mode writes to the log.
 */
package com.velreria.beritaselebritis;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.NewsServer;

/**
 * Shared steps of the tests: running the main looper, the server stand-in, going offline,
 * reading what a screen shows and what the tracker was sent.
 */
public class AppTestSupport {

    public static void idle() {
        // Moves the looper's clock 200 ms and runs whatever falls due, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Allows at most 500 rounds, each ending in a 20 ms real sleep, so background threads get
        // about 10 s of wall time and the looper about 100 s of its clock before the test fails.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Builds and starts the activity of this type that from last asked to start. */
    public static <T extends Activity> T startedActivity(Activity from, Class<T> type) {
        Intent intent;
        do {
            // Each call takes an intent off the queue, so intents for other activities that come
            // before the match are discarded.
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        // setup runs create, start and resume, as a real launch would.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the server stand-in, on the port of the app's api_url setting, over a new folder. */
    public static class ServerRule extends TemporaryFolder {
        private NewsServer server;

        @Override
        protected void before() throws Throwable {
            super.before();
            // URI.getPort gives -1 when api_url names no port.
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
            server = new NewsServer(port, getRoot());
            server.start();
        }

        @Override
        protected void after() {
            server.stop();
            // Clears Crouton's queued messages so none shown in this test carry into the next.
            Crouton.cancelAllCroutons();
            super.after();
        }
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo then returns null, which is how the tests simulate having no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Whether a shown view under root has this text. */
    public static boolean showsText(View root, String text) {
        // isShown also needs every ancestor to be visible, and the whole text must match, so a
        // substring does not count.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets the analytics library run with the permissions it checks, in dry run: it sends
     * nothing and logs each hit that it would have sent.
     */
    public static void dryRunAnalytics() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        GoogleAnalytics.getInstance(application).setDryRun(true);
    }

    /** Whether the analytics library has logged a dry-run hit holding all these fields. */
    public static boolean hitLogged(String... fields) {
        String prefix = "Dry run enabled. Would have sent hit: ";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            // Fields are compared as whole comma-separated entries: "t=event" matches an entry
            // t=event but not part of a longer one.
            if (item.msg.startsWith(prefix)
                    && Arrays.asList(item.msg.substring(prefix.length()).split(", ")).containsAll(Arrays.asList(fields))) {
                return true;
            }
        }
        return false;
    }
}
