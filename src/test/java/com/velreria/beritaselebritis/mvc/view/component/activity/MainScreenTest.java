/*
 * Tests the main screen against the bundled database. It covers loading the first page,
 * newest-first order, switching category from the sidebar, paging on scroll, the favourites badge
 * and list, search, and the empty-list text. Other tests use the static helpers to start the
 * screen and to work the sidebar by title.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import static com.velreria.beritaselebritis.AppTestSupport.dryRunAnalytics;
import static com.velreria.beritaselebritis.AppTestSupport.hitLogged;
import static com.velreria.beritaselebritis.AppTestSupport.idle;
import static com.velreria.beritaselebritis.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    static ActivityMain startMain() {
        // idle runs the work posted during setup, so the first page is in the adapter when this
        // returns.
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        idle();
        return activity;
    }

    static String title(ActivityMain activity, int position) {
        return activity.adapter.getItem(position).title;
    }

    static int sidebarPosition(ActivityMain activity, String title) {
        for (int position = 0; position < activity.sidebarAdapter.getCount(); position++) {
            if (title.equals(activity.sidebarAdapter.getItem(position).title)) {
                return position;
            }
        }
        // A missing title fails the test with that title as the message.
        throw new AssertionError(title);
    }

    static void tapSidebar(ActivityMain activity, String title) {
        int position = sidebarPosition(activity, title);
        // getChildAt(position) expects the row to be laid out, so the sidebar's rows must all fit
        // on screen.
        activity.sidebar.performItemClick(activity.sidebar.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void showsTheFirstCategoryNewestFirstAndSwitchesCategory() throws Exception {
        dryRunAnalytics();
        ActivityMain activity = startMain();

        assertEquals("Celebrity", activity.getSupportActionBar().getTitle());
        // 10 is one page of the 12 articles in the first category.
        assertEquals(10, activity.adapter.getCount());
        assertEquals("Celebrity news 1", ((TextView) activity.list.getChildAt(0).findViewById(R.id.tvTitle)).getText());
        for (int position = 1; position < activity.adapter.getCount(); position++) {
            // The order must be strictly newer first, so two rows with the same publish time would
            // fail.
            assertTrue(activity.adapter.getItem(position - 1).publishDate.after(activity.adapter.getItem(position).publishDate));
        }

        tapSidebar(activity, "Music");

        assertEquals("Music", activity.getSupportActionBar().getTitle());
        assertEquals(4, activity.adapter.getCount());
        for (ContentEntity item : activity.adapter.getItems()) {
            assertTrue(item.title.startsWith("Music"));
        }
        // The screen-view hit and the category-switch event are looked up by field in the dry-run
        // log, polling until they appear.
        waitFor(() -> hitLogged("cd=Main Screen", "t=screenview"));
        waitFor(() -> hitLogged("ea=Switch Categories > Music", "t=event"));
    }

    @Test
    public void scrollingToTheLastRowAppendsTheNextPageUntilTheCount() {
        ActivityMain activity = startMain();
        assertEquals(10, activity.adapter.getCount());

        // Selecting the last row triggers loading the next page: 10 plus the 2 remaining gives 12.
        activity.list.setSelection(activity.list.getCount() - 1);
        idle();
        assertEquals(12, activity.adapter.getCount());
        assertEquals("Celebrity news 12", title(activity, 11));

        activity.list.setSelection(activity.list.getCount() - 1);
        idle();
        // A second scroll past the end adds nothing once all 12 are loaded.
        assertEquals(12, activity.adapter.getCount());
    }

    @Test
    public void favouritesListsOnlyFavouritesAndTheBadgeCountsThem() {
        ContentProxy contentProxy = new ContentProxy();
        // Three bundled titles match "news 2", which the badge and the list below expect.
        for (ContentEntity item : contentProxy.searchContents("news 2", 0, 10)) {
            item.favorite = true;
            contentProxy.updateContent(item);
        }
        ActivityMain activity = startMain();
        View favoritesRow = activity.sidebar.getChildAt(sidebarPosition(activity, "Favorites"));
        assertEquals("3", ((TextView) favoritesRow.findViewById(R.id.tvBadger)).getText());
        assertEquals(View.VISIBLE, favoritesRow.findViewById(R.id.badgerContainer).getVisibility());
        // Rows other than Favorites keep the badge hidden here.
        assertEquals(View.GONE, activity.sidebar.getChildAt(sidebarPosition(activity, "Music")).findViewById(R.id.badgerContainer).getVisibility());

        tapSidebar(activity, "Favorites");

        assertEquals(3, activity.adapter.getCount());
        for (ContentEntity item : activity.adapter.getItems()) {
            assertTrue(item.favorite);
        }
    }

    @Test
    public void searchListsMatchingTitlesAndABlankSearchListsAll() {
        ActivityMain activity = startMain();
        SearchView searchView = (SearchView) activity.toolbar.getMenu().findItem(R.id.search).getActionView();
        // Submitting the query also sets it as the toolbar title.
        searchView.setQuery("news 1", true);
        idle();

        assertEquals("news 1", activity.getSupportActionBar().getTitle());
        assertEquals(6, activity.adapter.getCount());
        for (ContentEntity item : activity.adapter.getItems()) {
            assertTrue(item.title.contains("news 1"));
        }

        // A blank query, called directly, acts as no filter: a first page of 10 out of all 19
        // articles.
        activity.search(" ");
        idle();
        assertEquals(10, activity.adapter.getCount());
        assertEquals(19, activity.totalCount);
    }

    @Test
    public void anEmptyCategoryShowsTheNoContentText() {
        // Nothing is a favourite yet, so this empties the database before the screen starts.
        new ContentProxy().deleteNonFavorites();
        ActivityMain activity = startMain();

        assertEquals(View.GONE, activity.list.getVisibility());
        assertEquals(View.VISIBLE, activity.tvEmptyList.getVisibility());
        assertEquals("No content", activity.tvEmptyList.getText().toString());
    }
}
