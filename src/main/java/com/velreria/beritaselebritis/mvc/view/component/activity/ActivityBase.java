/*
 * Common base of the screens. onCreate fills the injected bus, tracker and helper, then reports
 * getScreenName to the tracker, so subclasses call super.onCreate first and use those fields after
 * it. hide, show and animate return the activity so calls chain, as in hide(a).animate(b,
 * true).show(b).
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.google.android.gms.ads.AdView;
import com.squareup.otto.Bus;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.mvc.model.helper.CommonHelper;
import com.velreria.beritaselebritis.mvc.model.proxy.AnalyticsProxy;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of every screen: injects itself, reports its screen name and draws with the default font.
 */
public abstract class ActivityBase extends AppCompatActivity {

    @Inject
    protected Bus bus;
    @Inject
    protected AnalyticsProxy tracker;
    @Inject
    protected CommonHelper commonHelper;

    protected Toolbar toolbar;
    protected AdView adView;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate and before trackScreen, since tracker stays null until the
        // injection runs.
        Injector.inject(this);
        tracker.trackScreen(getScreenName());
    }

    public abstract String getScreenName();

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    /**
     * The subclass must have set adView before this call; only the view's visibility changes here.
     */
    public void loadAds() {
        show(adView);
    }

    public ActivityBase hide(View view) {
        view.setVisibility(View.GONE);
        return this;
    }

    public ActivityBase show(View view) {
        view.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Fades the view in when fadeIn is true, out otherwise.
     */
    public ActivityBase animate(View view, boolean fadeIn) {
        // Only starts the animation and leaves visibility alone, which is why callers chain show
        // after it.
        view.startAnimation(AnimationUtils.loadAnimation(this, fadeIn ? android.R.anim.fade_in : android.R.anim.fade_out));
        return this;
    }
}
