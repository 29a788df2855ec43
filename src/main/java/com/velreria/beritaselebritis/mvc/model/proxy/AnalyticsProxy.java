package com.velreria.beritaselebritis.mvc.model.proxy;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.m;
import com.velreria.beritaselebritis.Injector;
import com.velreria.beritaselebritis.R;
import com.velreria.beritaselebritis.mvc.model.common.TrackEventDataEntity;

import javax.inject.Inject;

import org.puremvc.java.multicore.patterns.proxy.Proxy;

/**
 * PureMVC proxy registered under the name "AnalyticsProxy" that sends screens and events to one
 * tracker.
 */
public class AnalyticsProxy extends Proxy {
    @Inject
    protected Context context;
    protected Tracker tracker;

    public AnalyticsProxy() {
        super("AnalyticsProxy");
        // Must come before the tracker setup, which reads the injected context.
        Injector.inject(this);
        this.tracker = GoogleAnalytics.getInstance(this.context).newTracker(R.xml.analytics);
        this.tracker.a(true);
        this.tracker.c(true);
        this.tracker.b(true);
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
        this.tracker.a(screen);
        this.tracker.a(new l().a());
    }

    /**
     * All four fields of event are read here, so event must be non-null.
     */
    public void trackEvent(TrackEventDataEntity event) {
        this.tracker.a(new m().a(event.category).b(event.action).c(event.label).a(event.value).a());
    }
}
