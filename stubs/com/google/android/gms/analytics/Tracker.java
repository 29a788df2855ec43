// Stand-in for Google Analytics' tracker (not served here).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps and logs the hits it is sent.
 */
public class Tracker {
    public final List<Map<String, String>> hits = new ArrayList<>();
    private boolean exceptions, advertising, autoActivity;
    private String screen;

    public void a(boolean on) {
        exceptions = on;
    }

    public void b(boolean on) {
        advertising = on;
    }

    public void c(boolean on) {
        autoActivity = on;
    }

    public void a(String screenName) {
        screen = screenName;
    }

    public void a(Map<String, String> hit) {
        Map<String, String> h = new HashMap<>(hit);
        if (screen != null) {
            h.put("&cd", screen);
        }
        hits.add(h);
        Log.d("Tracker", h.toString());
    }
}
