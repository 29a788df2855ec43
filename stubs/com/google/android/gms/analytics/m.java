// Stand-in for Google Analytics' event hit builder (not served here).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an event hit.
 */
public class m {
    private final Map<String, String> h = new HashMap<>();

    public m() {
        h.put("&t", "event");
    }

    public m a(String category) {
        h.put("&ec", category);
        return this;
    }

    public m b(String action) {
        h.put("&ea", action);
        return this;
    }

    public m c(String label) {
        h.put("&el", label);
        return this;
    }

    public m a(long value) {
        h.put("&ev", Long.toString(value));
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<>(h);
    }
}
