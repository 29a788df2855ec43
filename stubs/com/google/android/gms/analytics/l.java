// Stand-in for Google Analytics' screen-view hit builder (not served here).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a screen-view hit.
 */
public class l {
    public Map<String, String> a() {
        Map<String, String> h = new HashMap<>();
        h.put("&t", "screenview");
        return h;
    }
}
