/*
 * Finds three required views by id in the source and stores them in the list, tvEmptyList and
 * progressBar fields of an ActivitySettings, and unbind nulls them again. A missing id makes
 * findRequiredView fail during bind, naming the quoted field. castView turns each view into its
 * field's type.
 */
package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.velreria.beritaselebritis.R;

public class ActivitySettings$$ViewBinder<T extends ActivitySettings> implements ViewBinder<T> {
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
        // Clears exactly the fields bind filled, so no view is kept by the target.
        target.list = null;
        target.tvEmptyList = null;
        target.progressBar = null;
    }
}
