/*
 * Looks up three views by id in the source and stores them in the list, tvEmptyList and
 * progressBar fields of an ActivityFeatureApp, and unbind clears those fields again. Each lookup
 * uses findRequiredView, so a layout missing any of the ids fails at bind time with the quoted
 * field name in the message. castView then converts each view to the type of its field.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velreria.beritaselebritis.R;

public class ActivityFeatureApp$$ViewBinder<T extends ActivityFeatureApp> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, android.R.id.list, "field 'list'");
        target.list = finder.castView(view, android.R.id.list, "field 'list'");
        view = finder.findRequiredView(source, android.R.id.empty, "field 'tvEmptyList'");
        target.tvEmptyList = finder.castView(view, android.R.id.empty, "field 'tvEmptyList'");
        view = finder.findRequiredView(source, R.id.pbLoading, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.pbLoading, "field 'progressBar'");
    }
    
    @Override
    public void unbind(T target) {
        // Drops the same three references that bind set, so the target holds no views afterwards.
        target.list = null;
        target.tvEmptyList = null;
        target.progressBar = null;
    }
}
