/*
 * Tests the featured-apps screen, opened from the main menu, against the local server, which
 * serves apps.json from the rule's folder. Each test writes or leaves out that file and waits for
 * the background load to end. It then reads the list rows or the empty-list text, covering a good
 * list, a missing file, cut-off JSON and no network.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.goOffline;
import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.startedActivity;
import static com.velreria.beritaselebritis.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velreria.beritaselebritis.AppTestSupport.ServerRule;
import com.velreria.beritaselebritis.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureAppTest {

    @Rule
    public ServerRule folder = new ServerRule();

    /** Opens a screen from the main menu, as the user does. */
    static <T extends Activity> T openFromMenu(int itemId, Class<T> type) {
        // Starting the main screen first gives the menu click an activity to launch from, as in
        // the app.
        ActivityMain main = MainScreenTest.startMain();
        shadowOf(main).clickMenuItem(itemId);
        return startedActivity(main, type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheServersAppsInOrderAndOpensTheStore() throws Exception {
        // Beta has no marketUrl, and Alpha's price is 0, which the screen shows as Free rather
        // than as a number.
        Files.write(new File(folder.getRoot(), "apps.json").toPath(), ("[{\"name\":\"Alpha\",\"category\":\"News\",\"rating\":4,"
                + "\"iconUrl\":\"\",\"price\":0,\"marketUrl\":\"market://details?id=alpha\"},"
                + "{\"name\":\"Beta\",\"category\":\"Games\",\"rating\":2,\"iconUrl\":\"\",\"price\":1.99}]").getBytes("UTF-8"));
        final ActivityFeatureApp activity = openFromMenu(R.id.feature, ActivityFeatureApp.class);
        // A non-empty adapter is the sign that the load finished, since the request runs off the
        // main thread.
        waitFor(() -> activity.adapter.getCount() > 0);

        assertEquals(View.VISIBLE, activity.list.getVisibility());
        View first = activity.list.getChildAt(0);
        assertEquals("Alpha", text(first, R.id.tvAppName));
        assertEquals("Free", text(first, R.id.tvPrice));
        assertEquals("News", text(first, R.id.tvCategory));
        View second = activity.list.getChildAt(1);
        assertEquals("Beta", text(second, R.id.tvAppName));
        assertEquals("1.99", text(second, R.id.tvPrice));

        activity.list.performItemClick(first, 0, 0);
        // The click starts an intent whose data is the row's marketUrl.
        assertEquals("market://details?id=alpha", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailingServerShowsTheFailureInTheEmptyList() throws Exception {
        final ActivityFeatureApp activity = openFromMenu(R.id.feature, ActivityFeatureApp.class);
        // No file is written, so the server answers 404, and the progress bar hiding marks the end
        // of the attempt.
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, activity.tvEmptyList.getVisibility());
        assertEquals("404 Not Found", activity.tvEmptyList.getText().toString());
    }

    @Test
    public void malformedJsonShowsTheFailureInTheEmptyList() throws Exception {
        Files.write(new File(folder.getRoot(), "apps.json").toPath(), "[{\"name\":".getBytes("UTF-8"));
        final ActivityFeatureApp activity = openFromMenu(R.id.feature, ActivityFeatureApp.class);
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);

        assertEquals(0, activity.adapter.getCount());
        // The JSON stops mid-object, and the parser's error message, which mentions EOF, is shown
        // as is.
        assertTrue(activity.tvEmptyList.getText().toString().contains("EOF"));
    }

    @Test
    public void offlineShowsNoConnectivityWithoutARequest() throws Exception {
        Files.write(new File(folder.getRoot(), "apps.json").toPath(), "[{\"name\":\"Alpha\",\"iconUrl\":\"\"}]".getBytes("UTF-8"));
        goOffline();
        ActivityFeatureApp activity = openFromMenu(R.id.feature, ActivityFeatureApp.class);
        // There is nothing to wait for, so a short real sleep then an idle give any stray
        // background work time to show before the checks.
        Thread.sleep(300);
        idle();

        assertEquals(0, activity.adapter.getCount());
        // The file exists, yet the adapter stays empty and the offline text shows instead.
        assertEquals("No internet connection", activity.tvEmptyList.getText().toString());
    }
}
