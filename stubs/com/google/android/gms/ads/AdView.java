// Stand-in for Google Mobile Ads' banner view (not served here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain light grey view where the banner would be.
 */
public class AdView extends View {
    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub only paints a fixed grey fill, whereas the real AdView displays an ad once one
        // is loaded into it.
        setBackgroundColor(0xFFDDDDDD);
    }
}
