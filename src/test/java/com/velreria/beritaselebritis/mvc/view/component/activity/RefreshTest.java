/*
 * Tests the main screen's refresh menu item against the local server, which serves one category's
 * articles from contents/<id>.json. A refresh saves new articles to the database and puts them at
 * the top of the list. A failing server or no network leaves both the list and the stored count as
 * they were.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.goOffline;
import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.showsText;
import static com.velreria.beritaselebritis.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.velreria.beritaselebritis.AppTestSupport.ServerRule;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshTest {

    private static final String CELEBRITY = "11111111-1111-1111-1111-111111111111";

    @Rule
    public ServerRule folder = new ServerRule();

    @Before
    public void makeContentsFolder() {
        // writeArticles writes into this subfolder, and Files.write does not create folders.
        new File(folder.getRoot(), "contents").mkdir();
    }

    private void writeArticles(int count) throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            // Article i gets the title Fresh i and a publish time that rises with i, so the
            // highest i is the newest.
            json.append(i > 1 ? "," : "").append("{\"title\":\"Fresh ").append(i)
                    .append("\",\"excerpt\":\"e\",\"content\":\"c\",\"url\":\"https://example.com/fresh/").append(i)
                    .append("\",\"imageUrl\":\"\",\"imageUrlThumbnail\":\"\",\"publishDate\":\"2026-12-1").append(i).append(" 08:00:00\"}");
        }
        Files.write(new File(folder.getRoot(), "contents/" + CELEBRITY + ".json").toPath(), json.append("]").toString().getBytes("UTF-8"));
    }

    private void refresh(ActivityMain activity) {
        shadowOf(activity).clickMenuItem(R.id.refresh);
    }

    @Test
    public void refreshSavesTheNewArticlesAndShowsThem() throws Exception {
        writeArticles(2);
        final ActivityMain activity = MainScreenTest.startMain();

        refresh(activity);
        // The progress bar hiding marks the end of the refresh.
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);

        assertEquals("Fresh 2", MainScreenTest.title(activity, 0));
        assertEquals("Fresh 1", MainScreenTest.title(activity, 1));
        // The 12 articles stored before plus the 2 new ones.
        assertEquals(14, new ContentProxy().countByCategory(CELEBRITY));

        writeArticles(3);
        refresh(activity);
        waitFor(() -> activity.progressBar.getVisibility() == View.GONE);

        assertEquals("Fresh 3", MainScreenTest.title(activity, 0));
        // Only Fresh 3 is added: the two already saved are not stored again, so 14 becomes 15.
        assertEquals(15, new ContentProxy().countByCategory(CELEBRITY));
    }

    @Test
    public void aFailingServerShowsTheFailureAndKeepsTheList() throws Exception {
        final ActivityMain activity = MainScreenTest.startMain();

        refresh(activity);
        // The failure text is searched for in the whole window, since it is not shown in the list
        // area.
        waitFor(() -> showsText(activity.getWindow().getDecorView(), "404 Not Found"));

        assertEquals(View.VISIBLE, activity.list.getVisibility());
        assertEquals(10, activity.adapter.getCount());
        assertEquals("Celebrity news 1", MainScreenTest.title(activity, 0));
    }

    @Test
    public void offlineRefreshShowsNoConnectivityAndSendsNothing() throws Exception {
        writeArticles(2);
        ActivityMain activity = MainScreenTest.startMain();
        goOffline();

        refresh(activity);
        idle();
        // No request is expected, so a real sleep between idles gives any background work a chance
        // to show before the checks.
        Thread.sleep(300);
        idle();

        assertTrue(showsText(activity.getWindow().getDecorView(), "No internet connection"));
        // The 2 written articles were never stored, so the category keeps its 12.
        assertEquals(12, new ContentProxy().countByCategory(CELEBRITY));
    }
}
