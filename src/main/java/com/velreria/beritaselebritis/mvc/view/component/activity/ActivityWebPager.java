/*
 * Shows a list of articles received over the event bus in a ViewPager and keeps the toolbar's star
 * in step with the page on screen. onCreate builds the pager and registers on the bus last, so
 * that displayWebPager can fill the adapter and jump to the given position. Page changes and star
 * taps then refresh the icon through updateFavoriteIcon and post events back onto the bus. The
 * adapter's item at the pager's current index is the one source for which article is current.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.adapter.WebBrowserPagerAdapter;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;
import com.velreria.beritaselebritis.mvc.model.entity.ContentEntity;
import com.velreria.beritaselebritis.mvc.model.event.CurrentContentFavoriteEvent;
import com.velreria.beritaselebritis.mvc.model.event.CurrentContentIndexChangeEvent;
import com.velreria.beritaselebritis.mvc.model.event.DisplayWebPagerEvent;
import com.velreria.beritaselebritis.mvc.model.proxy.ContentProxy;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Pages through the articles the main screen handed over, one web view each; the menu's star marks
 * the current article as a favourite.
 */
public class ActivityWebPager extends ActivityBase {

    @Inject
    protected ContentProxy contentProxy;

    protected ViewPager pager;
    protected WebBrowserPagerAdapter adapter;
    /**
     * Null until onCreateOptionsMenu runs, which can come after the list has arrived;
     * updateFavoriteIcon checks for that.
     */
    protected MenuItem favoriteItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_pager);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adView = (AdView) findViewById(R.id.adView);

        // The adapter and pager must exist before registering on the bus, because Otto delivers a
        // produced event during register and displayWebPager uses both.
        adapter = new WebBrowserPagerAdapter();
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateFavoriteIcon();
                // Posted on every page change so subscribers learn the index the user moved to.
                bus.post(new CurrentContentIndexChangeEvent(position));
            }
        });

        // The main screen produces the list and the position to show.
        bus.register(this);
        loadAds();
    }

    @Override
    protected void onDestroy() {
        // After this, the bus no longer calls displayWebPager on a destroyed screen.
        bus.unregister(this);

        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.view_web_pager);
    }

    public ContentEntity getCurrentContent() {
        // Throws on an empty adapter; updateFavoriteIcon checks the count before calling it.
        return adapter.getItems().get(pager.getCurrentItem());
    }

    protected void updateFavoriteIcon() {
        if (favoriteItem != null && adapter.getCount() > 0) {
            favoriteItem.setIcon(getCurrentContent().favorite ? R.drawable.ic_starred : R.drawable.ic_unstarred);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web_pager, menu);
        favoriteItem = menu.findItem(R.id.favorite);
        // Sets the star at once in case the list arrived before the menu existed.
        updateFavoriteIcon();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_HOME));
                finish();
                return true;
            case R.id.favorite:
                ContentEntity content = getCurrentContent();
                // The entity is changed in place, so the adapter's item and the event's payload
                // are the same object; it is saved before the event is posted.
                content.favorite = !content.favorite;
                contentProxy.updateContent(content);
                updateFavoriteIcon();
                bus.post(new CurrentContentFavoriteEvent(content));
                tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_FAVORITE));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void displayWebPager(DisplayWebPagerEvent e) {
        adapter.replaceItems(e.data);
        // There is no smooth scroll here. Setting the index the pager already shows, such as 0 for
        // the first list, fires no onPageSelected, which is why the icon is refreshed on the next
        // line.
        pager.setCurrentItem(e.getPosition(), false);
        updateFavoriteIcon();
    }
}
