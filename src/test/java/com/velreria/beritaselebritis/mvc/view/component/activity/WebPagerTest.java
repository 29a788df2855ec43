/*
 * Robolectric tests of the article pager opened from the main list. tapRow clicks a row and picks
 * up the ActivityWebPager it starts, and loadedUrls reads the URL that each created page's WebView
 * last loaded, through its shadow. The tests check three things: the pager opens on the tapped
 * article and moves the main list along with it; the star toggles a favourite that ContentProxy
 * and the main screen both see; and an offline page shows its reload button.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.goOffline;
import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.startedActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPagerTest {

    /** Taps a row of the main list and starts the pager it asks for. */
    static ActivityWebPager tapRow(ActivityMain main, int position) {
        // The row's position is passed as its id too, so the click listener gets the same number
        // either way.
        main.list.performItemClick(main.list.getChildAt(position), position, position);
        return startedActivity(main, ActivityWebPager.class);
    }

    static List<String> loadedUrls(ActivityWebPager pager) {
        List<String> urls = new ArrayList<String>();
        // Only the pages the pager has created are its children, not all ten articles. That is why
        // callers test the result with contains rather than by index.
        for (int i = 0; i < pager.pager.getChildCount(); i++) {
            urls.add(shadowOf((WebView) pager.pager.getChildAt(i).findViewById(R.id.web_browser)).getLastLoadedUrl());
        }
        return urls;
    }

    @Test
    public void tappingARowOpensThePagerOnItsArticle() {
        ActivityMain main = MainScreenTest.startMain();
        ActivityWebPager pager = tapRow(main, 1);

        assertEquals(10, pager.adapter.getCount());
        assertEquals(1, pager.pager.getCurrentItem());
        // Row 1 holds the second article, so position 1 maps to "Celebrity news 2" and to the URL
        // ending in /2.
        assertEquals("Celebrity news 2", pager.getCurrentContent().title);
        assertTrue(loadedUrls(pager).contains("https://example.com/celebrity/2"));
        // While online, the first created page keeps its reload button hidden.
        assertEquals(View.GONE, pager.pager.getChildAt(0).findViewById(R.id.button_reload).getVisibility());

        pager.pager.setCurrentItem(3);
        idle();
        // Paging to item 3 scrolls the main list so that it starts at row 3.
        assertEquals(3, main.list.getFirstVisiblePosition());
    }

    @Test
    public void theStarMarksTheArticleAsFavouriteAndTheMainScreenFollows() {
        ActivityMain main = MainScreenTest.startMain();
        ActivityWebPager pager = tapRow(main, 1);

        shadowOf(pager).clickMenuItem(R.id.favorite);
        idle();

        // Exactly one favourite is stored: the article shown at pager item 1.
        List<ContentEntity> favorites = new ContentProxy().getFavoriteContents(0, 10);
        assertEquals(1, favorites.size());
        assertEquals("Celebrity news 2", favorites.get(0).title);
        assertTrue(main.adapter.getItem(1).favorite);
        // The sidebar's Favorites row shows the favourite count in its badge, here "1".
        View favoritesRow = main.sidebar.getChildAt(MainScreenTest.sidebarPosition(main, "Favorites"));
        assertEquals("1", ((TextView) favoritesRow.findViewById(R.id.tvBadger)).getText());

        shadowOf(pager).clickMenuItem(R.id.favorite);
        // The second tap removes the favourite again. This is checked without idle(), so the count
        // must drop while the tap is handled.
        assertEquals(0, new ContentProxy().countFavorites());
    }

    @Test
    public void offlineThePageOffersToReload() {
        ActivityMain main = MainScreenTest.startMain();
        // The app goes offline before the tap, so the first page never loads: its reload button
        // shows and its WebView has no last loaded URL.
        goOffline();
        ActivityWebPager pager = tapRow(main, 0);

        View page = pager.pager.getChildAt(0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_reload).getVisibility());
        assertEquals(null, shadowOf((WebView) page.findViewById(R.id.web_browser)).getLastLoadedUrl());
    }
}
