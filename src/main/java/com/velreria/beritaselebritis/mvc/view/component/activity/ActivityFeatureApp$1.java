package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards list taps to openFeatureItem. The position is the list position handed to the listener.
 */
class ActivityFeatureApp$1 implements AdapterView.OnItemClickListener {
    final ActivityFeatureApp activity;
    
    ActivityFeatureApp$1(ActivityFeatureApp activityFeatureApp) {
        this.activity = activityFeatureApp;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.openFeatureItem(position);
    }
}
