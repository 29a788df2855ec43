package com.velreria.beritaselebritis.mvc.view.component.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes each tapped list position to onSettingsItemClick.
 */
class ActivitySettings$1 implements AdapterView.OnItemClickListener {
    final ActivitySettings activity;
    
    ActivitySettings$1(ActivitySettings activitySettings) {
        this.activity = activitySettings;
    }
    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.onSettingsItemClick(position);
    }
}
