/*
 * Shows a SettingsAdapter list wrapped in fade and scale animations, with ads loaded and the
 * content shown as soon as setupList runs. A tap on the entry whose id is 4 opens a yes/no dialog
 * with request code 7, and a positive answer for that code makes ServiceProxy clear its cache.
 * Each tap is tracked with the entry title, whether or not it does anything.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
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
import com.velreria.beritaselebritis.mvc.model.adapter.SettingsAdapter;
import com.velreria.beritaselebritis.mvc.model.common.SettingsEntity;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;
import com.velreria.beritaselebritis.mvc.model.proxy.ServiceProxy;
import com.velreria.beritaselebritis.util.Ln;
import com.nhaarman.listviewanimations.appearance.simple.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import javax.inject.Inject;

/**
 * Settings screen with a fixed list and no fetch. Dialog results come back through
 * onPositiveButtonClicked, onNegativeButtonClicked and onNeutralButtonClicked.
 */
public class ActivitySettings extends ActivityBase implements ISimpleDialogListener {
	
	@Inject
	protected ServiceProxy serviceProxy;
	
	@Bind(android.R.id.list)
	protected ListView       list;
	@Bind(android.R.id.empty)
	protected TextView       tvEmptyList;
	@Bind(R.id.pbLoading)
	protected ProgressBar    progressBar;
	
	protected SettingsAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Force screen to remain on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_settings);
		// Binding must follow setContentView; setupList uses the bound list straight away.
		ButterKnife.bind(this);
		
		try {
			// If getSupportActionBar returns null, the resulting NullPointerException is logged
			// and the screen shows no up arrow.
			toolbar = (Toolbar) findViewById(R.id.toolbar);
			setSupportActionBar(toolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		} catch (NullPointerException e) {
			Ln.e(e, e.getMessage());
		}
		
		setupList();
	}
	
	@Override
	protected void onDestroy() {
		Crouton.clearCroutonsForActivity(this);
		bus.unregister(this);
		
		list = null;
		tvEmptyList = null;
		progressBar = null;
		adapter = null;
		
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		switch (item.getItemId()) {
			case android.R.id.home:
				tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.TAP_MENU_HOME));
				// Tracking happens before finish.
				finish();
				break;
			default:
				// Items this screen does not handle go to the superclass, and its result is
				// returned.
				result = super.onOptionsItemSelected(item);
				break;
		}
		
		return result;
	}
	
	@Override
	public String getScreenName() {
		return getString(R.string.view_settings);
	}
	
	protected void setupList() {
		setToolbarTitle(getString(R.string.settings));
		
		// createAnimationAdapter assigns the adapter field, which setLoadingState below needs for
		// its item count.
		list.setAdapter(createAnimationAdapter());
		list.setFastScrollEnabled(false);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				onSettingsItemClick(position);
			}
		});
		
		// Lookup the AdView.
		adView = (AdView) findViewById(R.id.adView);
		
		loadAds();
		// No loading phase: true goes straight to the list, or to the empty text if the adapter
		// has no entries.
		setLoadingState(true);
	}
	
	protected AlphaInAnimationAdapter createAnimationAdapter() {
		adapter = new SettingsAdapter();
		AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(new ScaleInAnimationAdapter(adapter));
		// The wrappers animate rows as they appear, while adapter keeps the inner SettingsAdapter
		// for getItem.
		animationAdapter.setAbsListView(list);
		
		return animationAdapter;
	}
	
	// true shows the list (or the empty text), false shows the progress bar.
	protected void setLoadingState(boolean newState) {
		boolean oldState = list.getVisibility() == View.VISIBLE;
		int itemCount = adapter.getCount();
		
		// Only when the list is already visible and true is requested, the list or empty text is
		// swapped without animation. The second block then runs anyway and animates the same view
		// in.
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
			// false hides the list and empty text and fades in the progress bar.
			hide(list).hide(tvEmptyList).animate(progressBar, true).show(progressBar);
		}
	}
	
	public void onSettingsItemClick(int position) {
		SettingsEntity entity = adapter.getItem(position);
		// Dispatch goes by the entity id, not the position; only id 4 has an action, and every
		// other id just falls through to tracking.
		switch (entity.id) {
			case 4:
				// Clear cache item
				showClearCacheDialog();
				break;
			default:
				break;
		}
		
		// Runs for every tap, e.g. an entry titled "About" is tracked as the tap constant followed
		// by " > About".
		tracker.trackEvent(new TrackEventDataEntity(getScreenName(),
		                             String.format("%s > %s", TrackEventDataEntity.TAP_SETTINGS_ITEM, entity.title)));
	}
	
	public void showClearCacheDialog() {
		// Both strings are parsed as HTML; the title is then passed on as plain text, so its
		// markup styling is dropped, while the message keeps it.
		Spanned title = Html.fromHtml(getString(R.string.dialog_clear_cache_title));
		Spanned message = Html.fromHtml(getString(R.string.dialog_clear_cache_body));
		
		// Request code 7 is handled in onPositiveButtonClicked.
		SimpleDialogFragment.createBuilder(this, getSupportFragmentManager()).setRequestCode(7).setTitle(title.toString())
				.setMessage(message).setPositiveButtonText(R.string.dialog_yes).setNegativeButtonText(R.string.dialog_no).show();
	}
	
	@Override
	public void onPositiveButtonClicked(int requestCode) {
		// Request code 7 clears the cache and is tracked as a yes; any other code changes nothing
		// and is tracked as canceled.
		switch (requestCode) {
			case 7:
				serviceProxy.clearCache();
				tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.DIALOG_EXIT_YES));
				break;
			default:
				tracker.trackEvent(new TrackEventDataEntity(getScreenName(), TrackEventDataEntity.DIALOG_EXIT_CANCELED));
				break;
		}
	}
	
	/**
	 * Negative and neutral answers do nothing, so a "no" leaves the cache as it is and is not
	 * tracked.
	 */
	@Override
	public void onNegativeButtonClicked(int requestCode) {
		
	}
	
	@Override
	public void onNeutralButtonClicked(int requestCode) {
		
	}
	
}
