/*
 * PureMVC proxy registered under the name AnalyticsProxy that sends screen views and events to
 * Google Analytics through one Tracker created in the constructor.
 */
package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

public class AnalyticsProxy extends Proxy {
    @Inject
    protected Context context;
    protected Tracker tracker;

    public AnalyticsProxy() {
        super("AnalyticsProxy");
        // Injection must come before the tracker is built, because GoogleAnalytics.getInstance
        // uses the injected context.
        Injector.inject(this);
        // Tracker settings come from the R.xml.analytics resource; the next three calls turn on
        // exception reporting, automatic activity tracking and advertising-ID collection.
        this.tracker = GoogleAnalytics.getInstance(this.context).newTracker(R.xml.analytics);
        this.tracker.enableExceptionReporting(true);
        this.tracker.enableAutoActivityTracking(true);
        this.tracker.enableAdvertisingIdCollection(true);
    }

    @Override
    public void onRegister() {
        super.onRegister();
    }

    @Override
    public void onRemove() {
        super.onRemove();
    }

    public void trackScreen(String screen) {
        // The screen name is set on the tracker itself, so it also applies to hits sent after this
        // one.
        this.tracker.setScreenName(screen);
        this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void trackEvent(TrackEventDataEntity event) {
        // Copies the event's category, action, label and value into a single event hit.
        this.tracker.send(new HitBuilders.EventBuilder().setCategory(event.category).setAction(event.action).setLabel(event.label).setValue(event.value).build());
    }
}
