package com.velreria.beritaselebritis;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.NewsServer;

/**
 * Shared steps of the tests: running the main looper, the server stand-in, going offline,
 * reading what a screen shows and what the tracker was sent.
 */
public class AppTestSupport {

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Runs the main looper until the condition holds, for work done on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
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
            intent = shadowOf(from).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(type.getName()));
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
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort();
            server = new NewsServer(port, getRoot());
            server.start();
        }

        @Override
        protected void after() {
            server.stop();
            Crouton.cancelAllCroutons();
            super.after();
        }
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Whether a shown view under root has this text. */
    public static boolean showsText(View root, String text) {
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

    /** The hits the analytics tracker of this proxy was sent. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> hits(AnalyticsProxy tracker) throws Exception {
        Field field = AnalyticsProxy.class.getDeclaredField("tracker");
        field.setAccessible(true);
        Object analyticsTracker = field.get(tracker);
        return (List<Map<String, String>>) analyticsTracker.getClass().getField("hits").get(analyticsTracker);
    }
}
