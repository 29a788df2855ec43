/*
 * Main screen. onCreate builds the sidebar from SidebarProxy, selects the first enabled row and
 * shows up to PAGE_SIZE of its articles. loadContents and countContents pick the source from query
 * and category: a search first, then the favourites, then the category. Scrolling to the last row
 * starts a round trip over the bus that appends the next page. Refresh fetches from the server
 * through ServiceProxy and reloads on the success event. Opening an article keeps a
 * DisplayWebPagerEvent, which the @Produce method hands to the pager.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.adapter.ContentAdapter;
import com.velreria.beritaselebritis.mvc.model.adapter.SidebarAdapter;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;
import com.velreria.beritaselebritis.mvc.model.common.UserProfileEntity;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.entity.SidebarEntity;
import com.velreria.beritaselebritis.mvc.model.event.CurrentContentFavoriteEvent;
import com.velreria.beritaselebritis.mvc.model.event.CurrentContentIndexChangeEvent;
import com.velreria.beritaselebritis.mvc.model.event.DisplayWebPagerEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadContentFromServerFailedEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadContentFromServerSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadMoreContentCompleteEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadMoreContentEvent;
import com.velreria.beritaselebritis.mvc.model.event.LoadMoreContentValidateEvent;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.SidebarProxy;
import com.velreria.beritaselebritis.mvc.model.proxy.UserProfileProxy;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.List;

import javax.inject.Inject;

/**
 * Main screen: categories in the sidebar, the active category's articles (or the favourites, or a
 * search) a page at a time. It stays on the bus while it lives, so the pager's events reach it.
 */
public class ActivityMain extends ActivityBase implements SidebarAdapter.SidebarListener {

    /**
     * The sidebar uuid that marks the favourites row; it is matched with equals, not by position.
     */
    public static final String FAVORITES_UUID = "17600d4f-1b2b-4984-a237-2234cb0dd90a";
    /**
     * Rows per page. Reloads start at offset 0 with at least this limit, and each load-more
     * appends up to this many rows.
     */
    protected static final int PAGE_SIZE = 10;

    @Inject
    protected ServiceProxy serviceProxy;
    @Inject
    protected SidebarProxy sidebarProxy;
    @Inject
    protected ContentProxy contentProxy;
    @Inject
    protected UserProfileProxy userProfileProxy;

    protected DrawerLayout drawerLayout;
    protected ListView sidebar;
    protected ListView list;
    protected TextView tvEmptyList;
    protected ProgressBar progressBar;

    protected SidebarAdapter sidebarAdapter;
    protected ContentAdapter adapter;
    /**
     * The highlighted sidebar view, kept so the next change can clear its colour.
     */
    protected View activeView;

    // The active sidebar item, and the search query while a search is shown.
    protected SidebarEntity category;
    protected String query;
    /**
     * Row count of the whole active list. reloadContents sets it, and it is compared with the
     * adapter's count to decide whether another page exists.
     */
    protected int totalCount;
    /**
     * Read by produceDisplayWebPager; openContent sets it before the pager starts.
     */
    protected DisplayWebPagerEvent displayWebPagerEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        sidebar = (ListView) findViewById(R.id.sidebar);
        list = (ListView) findViewById(android.R.id.list);
        tvEmptyList = (TextView) findViewById(android.R.id.empty);
        progressBar = (ProgressBar) findViewById(R.id.pbLoading);
        adView = (AdView) findViewById(R.id.adView);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle puts the drawer icon in the toolbar, and syncState matches the icon to the
        // drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Registered before the setup calls and unregistered only in onDestroy, so events keep
        // reaching this screen while other screens are on top of it.
        bus.register(this);
        // setupSidebar must run before setupList, which reads sidebarAdapter to pick the first
        // category.
        setupSidebar();
        setupList();
        loadAds();
        // Reads userProfileProxy's cached profile, so the profile must have been read or created
        // earlier.
        showSubscribeOnFirstUse();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Articles may have been starred or deleted on other screens.
        updateFavoriteCounter();
        // Reloads as many rows as were shown, and at least one page. With 25 rows loaded it
        // reloads 25; with 0 it loads 10. Pages the user has scrolled through are not lost.
        reloadContents(Math.max(adapter.getCount(), PAGE_SIZE));
    }

    @Override
    protected void onDestroy() {
        Crouton.clearCroutonsForActivity(this);
        bus.unregister(this);

        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.view_main);
    }

    protected void setupSidebar() {
        sidebarAdapter = new SidebarAdapter(sidebarProxy.getSidebars());
        sidebarAdapter.setListener(this);
        sidebar.setAdapter(sidebarAdapter);
        sidebar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                drawerLayout.closeDrawers();
                selectCategory(position);
                // selectCategory has just set category, so the title logged is the newly chosen
                // one.
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), String.format("%s > %s", TrackEventDataEntity.SWITCH_CATEGORIES, category.title)));
            }
        });
        updateFavoriteCounter();
    }

    protected void setupList() {
        adapter = new ContentAdapter();
        // The animation adapters wrap ContentAdapter, so data changes still go through adapter and
        // the wrappers only animate the rows.
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(new ScaleInAnimationAdapter(adapter));
        // The outer wrapper needs the list view to run its animations.
        animationAdapter.setAbsListView(list);
        list.setAdapter(animationAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                openContent(position);
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The last row is on screen: ask whether a next page exists.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    // Posted on every scroll callback while the end is visible;
                    // loadMoreContentValidate drops the cases where nothing is left to load.
                    bus.post(new LoadMoreContentValidateEvent(adapter.getCount(), totalCount));
                }
            }
        });

        // Selects the first row the adapter reports as enabled. adapter must already exist,
        // because selectCategory reloads into it.
        for (int position = 0; position < sidebarAdapter.getCount(); position++) {
            if (sidebarAdapter.isEnabled(position)) {
                selectCategory(position);
                break;
            }
        }
    }

    protected void showSubscribeOnFirstUse() {
        UserProfileEntity profile = userProfileProxy.getUserProfile();
        if (profile.isFirstTimeUse) {
            // The flag is cleared and saved before the subscribe screen opens, so that screen
            // shows once even if the user cancels it.
            profile.isFirstTimeUse = false;
            userProfileProxy.saveUserProfile();
            startActivity(new Intent(this, ActivitySubscribe.class));
            tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.USER_SUBSCRIBE));
        }
    }

    public void selectCategory(int position) {
        category = sidebarAdapter.getItem(position);
        // Choosing a category ends any search, so loadContents reads from the category again.
        query = null;
        sidebarAdapter.setActivePosition(position);
        sidebarAdapter.notifyDataSetChanged();
        setToolbarTitle(category.title);
        reloadContents(PAGE_SIZE);
    }

    public void search(String query) {
        // category keeps its value; loadContents checks query before it.
        this.query = query;
        setToolbarTitle(query);
        reloadContents(PAGE_SIZE);
        tracker.trackEvent(new TrackEventDataEntity(getScreenName(), String.format("%s > %s", TrackEventDataEntity.SEARCH_CONTENT, query)));
    }

    @Override
    public void onActiveViewChanged(View view) {
        // The old view is cleared only when a different one becomes active, so activating the same
        // view again keeps its colour.
        if (activeView != null && activeView != view) {
            activeView.setBackgroundColor(Color.TRANSPARENT);
        }
        activeView = view;
        activeView.setBackgroundColor(Color.LTGRAY);
    }

    protected boolean isFavorites() {
        // Is false during a search, even when the favourites row is selected.
        return query == null && FAVORITES_UUID.equals(category.uuid);
    }

    protected List<ContentEntity> loadContents(int offset, int limit) {
        if (query != null) {
            return contentProxy.searchContents(query, offset, limit);
        }
        if (isFavorites()) {
            return contentProxy.getFavoriteContents(offset, limit);
        }
        return contentProxy.getContentsByCategory(category.uuid, offset, limit);
    }

    protected int countContents() {
        if (query != null) {
            return (int) contentProxy.countBySearch(query);
        }
        if (isFavorites()) {
            return contentProxy.countFavorites();
        }
        return contentProxy.countByCategory(category.uuid);
    }

    /**
     * Shows the first rows of the active list again, up to limit.
     */
    protected void reloadContents(int limit) {
        // Counted just before loading, so totalCount and the rows reflect the same database state.
        totalCount = countContents();
        adapter.replaceItems(loadContents(0, limit));
        if (adapter.getCount() > 0) {
            // Scrolls back to the top of the new list.
            list.setSelection(0);
        } else {
            tvEmptyList.setText(getString(R.string.no_content));
        }
        // Always ends in the shown state, which also finishes a refresh that began with
        // setLoadingState(false).
        setLoadingState(true);
    }

    protected void updateFavoriteCounter() {
        for (SidebarEntity item : sidebarAdapter.getItems()) {
            if (FAVORITES_UUID.equals(item.uuid)) {
                // Only the favourites row gets its counter recomputed from the database; the other
                // rows keep theirs.
                item.contentCounter = contentProxy.countFavorites();
            }
        }
        sidebarAdapter.notifyDataSetChanged();
    }

    public void openContent(int position) {
        // Passes the whole current list and the tapped position, so the pager can move through the
        // rows already loaded.
        displayWebPagerEvent = new DisplayWebPagerEvent(position, adapter.getItems());
        // The event is set before the pager starts, because the pager gets it from the producer
        // when it registers on the bus.
        startActivity(new Intent(this, ActivityWebPager.class));
        tracker.trackEvent(new TrackEventDataEntity(getScreenName(), String.format("%s > %s", TrackEventDataEntity.TAP_CONTENT_ITEM, adapter.getItem(position).title)));
    }

    // true shows the list (or the empty text), false shows the progress bar.
    protected void setLoadingState(boolean newState) {
        if (!newState) {
            // With false, the list and the empty text are hidden and the progress bar fades in.
            hide(list).hide(tvEmptyList).animate(progressBar, true).show(progressBar);
        } else if (adapter.getCount() > 0) {
            // With true, the list fades in if it has rows; otherwise the empty text fades in.
            hide(progressBar).hide(tvEmptyList).animate(list, true).show(list);
        } else {
            hide(progressBar).hide(list).animate(tvEmptyList, true).show(tvEmptyList);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true tells SearchView that the submit is handled.
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves the typing to SearchView; only a submit starts a search.
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_REFRESH));
                if (commonHelper.isNetworkAvailable()) {
                    setLoadingState(false);
                    // Fetches for the selected sidebar row's uuid. The list is reloaded in
                    // loadContentFromServerSuccess, and loadContentFromServerFailed restores the
                    // view instead.
                    serviceProxy.fetchContents(category.uuid);
                } else {
                    // Offline, nothing is fetched and the list stays as it is.
                    Crouton.makeText(this, getString(R.string.no_connectivity), Style.ALERT).show();
                }
                return true;
            case R.id.feature:
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_FEATURE));
                startActivity(new Intent(this, ActivityFeatureApp.class));
                return true;
            case R.id.settings:
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_SETTINGS));
                startActivity(new Intent(this, ActivitySettings.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Eventbus handlers.
    @Produce
    public DisplayWebPagerEvent produceDisplayWebPager() {
        // Otto calls this when a subscriber for DisplayWebPagerEvent registers and hands it the
        // last event that openContent made.
        return displayWebPagerEvent;
    }

    @Subscribe
    public void loadMoreContentValidate(LoadMoreContentValidateEvent e) {
        // With 10 rows shown out of 23, this posts a load; at 23 of 23 nothing happens, so
        // scrolling at the end stops asking.
        if (e.visibleCount < e.totalCount) {
            bus.post(new LoadMoreContentEvent());
        }
    }

    @Subscribe
    public void loadMoreContent(LoadMoreContentEvent e) {
        // Loads the page that follows the rows shown. With 10 rows the offset is 10 and the limit
        // is 10, so rows 10 to 19 come next.
        bus.post(new LoadMoreContentCompleteEvent(loadContents(adapter.getCount(), PAGE_SIZE)));
        tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.LOAD_MORE_CONTENT));
    }

    @Subscribe
    public void loadMoreContentComplete(LoadMoreContentCompleteEvent e) {
        // Rows are appended to the adapter, so the scroll position is kept, unlike in
        // reloadContents.
        adapter.appendItems(e.data);
    }

    @Subscribe
    public void loadContentFromServerSuccess(LoadContentFromServerSuccessEvent e) {
        // Arrives on the main thread after the server fetch and shows the first page of the active
        // list again.
        reloadContents(PAGE_SIZE);
    }

    @Subscribe
    public void loadContentFromServerFailed(LoadContentFromServerFailedEvent e) {
        Crouton.makeText(this, e.message, Style.ALERT).show();
        // Ends the progress state that refresh started and shows the old rows or the empty text.
        setLoadingState(true);
        tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.LOAD_CONTENT_FROM_SERVER_FAIL));
    }

    @Subscribe
    public void currentContentFavorite(CurrentContentFavoriteEvent e) {
        // A favourite changed in the pager, so the row is updated in place and the sidebar counter
        // is recomputed.
        adapter.updateItem(e.data);
        updateFavoriteCounter();
    }

    @Subscribe
    public void currentContentIndexChange(CurrentContentIndexChangeEvent e) {
        // Keeps the list on the article the pager is showing.
        list.setSelection(e.data);
    }
}
