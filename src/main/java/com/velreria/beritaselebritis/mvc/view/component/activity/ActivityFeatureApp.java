/*
 * Screen that lists featured apps loaded through ServiceProxy. onCreate binds the views and
 * toolbar, and setupList then builds the animated FeatureAdapter and calls loadFeatureApps.
 * loadFeatureApps shows the progress bar and either asks ServiceProxy to fetch or, when offline,
 * goes straight to the list or empty text. Results come back as bus events, and this class only
 * listens between onResume and onPause. A success event replaces the items and a fail event shows
 * its message; both end in showList, which loads ads and swaps the progress bar for the list or
 * the empty text.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.adapter.FeatureAdapter;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;
import com.velreria.beritaselebritis.mvc.model.common.VersionEntity;
import com.velreria.beritaselebritis.mvc.model.event.CheckFeatureAppFailEvent;
import com.velreria.beritaselebritis.mvc.model.event.CheckFeatureAppSuccessEvent;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.util.Ln;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;
import com.squareup.otto.Subscribe;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import javax.inject.Inject;

public class ActivityFeatureApp extends ActivityBase {
	
	@Inject
	protected ServiceProxy serviceProxy;
	
	@Bind(android.R.id.list)
	protected ListView          list;
	@Bind(android.R.id.empty)
	protected TextView          tvEmptyList;
	@Bind(R.id.pbLoading)
	protected ProgressBar       progressBar;
	
	protected FeatureAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Force screen to remain on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_feature_app);
		// Must follow setContentView so the ids exist; setupList below relies on list, tvEmptyList
		// and progressBar being bound.
		ButterKnife.bind(this);
		
		try {
			// A null from getSupportActionBar surfaces as a NullPointerException here; it is
			// logged and the screen carries on without the up arrow.
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (NullPointerException e) {
			Ln.e(e, e.getMessage());
		}
		
		setupList();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Registers for Event Bus notifications.
		bus.register(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		// Unregisters from Event Bus notifications.
		bus.unregister(this);
	}
	
	@Override
	protected void onDestroy() {
		Crouton.clearCroutonsForActivity(this);
		
		// By now onPause has unregistered from the bus, so the event handlers that use these
		// fields are no longer called.
		list = null;
		tvEmptyList = null;
		progressBar = null;
		adapter = null;
		
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_feature_app, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
			case android.R.id.home:
				tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_HOME));
				finish();
				break;
			case R.id.refresh:
				// Shows the progress bar again before the new fetch; existing items stay in the
				// adapter until a result arrives.
				loadFeatureApps();
				tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_REFRESH));
				break;
			default:
				// Unhandled items go to the superclass, and its answer is returned.
				result = super.onOptionsItemSelected(item);
				break;
		}
		
		return result;
	}
	
	@Override
	public String getScreenName() {
		return getString(R.string.view_feature_app);
	}
	
	protected void setupList() {
		setToolbarTitle(getString(R.string.hot_feature));
		
		// createAnimationAdapter also sets the adapter field, which must happen before
		// loadFeatureApps, because setLoadingState reads adapter.getCount().
		list.setAdapter(createAnimationAdapter());
		list.setFastScrollEnabled(false);
		// Forwards list taps to openFeatureItem, with the list position handed to the listener.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				openFeatureItem(position);
			}
		});
		
		// Lookup the AdView.
		adView = (AdView) findViewById(R.id.adView);
		
		// Runs last, once the adapter, click listener and adView are all in place.
		loadFeatureApps();
	}
	
	protected AlphaInAnimationAdapter createAnimationAdapter() {
		adapter = new FeatureAdapter();
		// FeatureAdapter holds the data, and the two wrappers add scale-in and fade-in animations;
		// the adapter field keeps the inner FeatureAdapter so getItem and replaceItems skip the
		// wrappers.
		AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(new ScaleInAnimationAdapter(adapter));
		animationAdapter.setAbsListView(list);
		
		return animationAdapter;
	}
	
	public void openFeatureItem(int position) {
		// The list position is used directly as the FeatureAdapter index.
		VersionEntity entity = adapter.getItem(position);
		
		try {
			// The marketUrl intent is tried first; if no activity can handle it, the
			// ActivityNotFoundException sends the user to storeUrl instead.
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.marketUrl));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(entity.storeUrl));
			startActivity(intent);
		}
		
		// The label joins the constant and the app name with " > ", e.g. a name of "Foo" gives
		// "<TAP_FEATURE_ITEM> > Foo".
		tracker.trackEvent(new TrackEventDataEntity(getScreenName(), String.format("%s > %s", TrackEventDataEntity.TAP_FEATURE_ITEM, entity.name)));
	}
	
	public void setEmptyText(String emptyText) {
		tvEmptyList.setText(emptyText);
	}
	
	protected void loadFeatureApps() {
		setLoadingState(false);
		
		// When offline nothing is fetched. The no-connectivity text becomes visible only if the
		// adapter is empty; with earlier items, showList shows those items again.
		if (commonHelper.isNetworkAvailable()) {
			serviceProxy.fetchFeatureApp();
		} else {
			setEmptyText(getString(R.string.no_connectivity));
			showList();
		}
	}
	
	public void showList() {
		// Loads ads, then passes true to switch from the progress bar to content.
		loadAds();
		setLoadingState(true);
	}
	
	// true shows the list (or the empty text), false shows the progress bar.
	protected void setLoadingState(boolean newState) {
		// The list counts as already showing when it is VISIBLE; that is compared with the
		// requested state.
		boolean oldState = list.getVisibility() == View.VISIBLE;
		int itemCount = adapter.getCount();
		
		// Only when the list is already visible and true is asked for, the list or empty text is
		// swapped in without animation. The block below still runs: with 5 items it hides the
		// progress bar and empty text, then animates the list in.
		if ((oldState == newState) && newState) {
			if (itemCount > 0) {
				hide(tvEmptyList).show(list);
			} else {
				hide(list).show(tvEmptyList);
			}
		}
		
		if (newState) {
			if (itemCount > 0) {
				hide(progressBar).hide(tvEmptyList).animate(list, true).show(list);
			} else {
				hide(progressBar).hide(list).animate(tvEmptyList, true).show(tvEmptyList);
			}
		} else {
			// false hides both content views and fades in the progress bar.
			hide(list).hide(tvEmptyList).animate(progressBar, true).show(progressBar);
		}
	}
	
	// Eventbus handlers.
	@Subscribe
	public void checkFeatureAppSuccess(CheckFeatureAppSuccessEvent e) {
		// After the items are replaced, a non-empty result scrolls back to the first row; an empty
		// result sets the no-content text, which showList then displays.
		adapter.replaceItems(e.data);
		if (adapter.getCount() > 0) {
			list.setSelection(0);
		} else {
			setEmptyText(getString(R.string.no_content));
		}
		showList();
	}
	
	@Subscribe
	public void checkFeatureAppFail(CheckFeatureAppFailEvent e) {
		// The message appears twice: as an alert and as the empty text. The empty text is only
		// seen when no earlier items are in the adapter, since showList prefers the list when the
		// count is above zero.
		Crouton.makeText(this, e.message, Style.ALERT).show();
		setEmptyText(e.message);
		showList();
		
		// Tracked after the screen has been updated.
		tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.LOAD_FEATURE_APP_FROM_SERVER_FAIL));
	}
}
