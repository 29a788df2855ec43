/*
 * Switches a view between gone and visible from one boolean.
 */
package com.velreria.beritaselebritis.util;

import android.view.View;

public class ViewUtils {

    /**
     * true hides the view without keeping its space, false shows it.
     */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
