/*
 * Logs errors under one fixed tag; e just forwards to error.
 */
package com.velreria.beritaselebritis.util;

import android.util.Log;

/**
 * Error logging under one tag; the message is a format string when arguments are given.
 */
public class Ln {

    private static final String TAG = "BeritaSelebritis";

    public static void error(Throwable throwable, String message, Object... args) {
        // Without arguments the message is logged as is, so a percent sign in it is not read as a
        // format.
        Log.e(TAG, args.length > 0 ? String.format(message, args) : message, throwable);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        error(throwable, message, args);
    }
}
