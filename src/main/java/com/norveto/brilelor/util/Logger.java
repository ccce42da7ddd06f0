/*
 * The SDK's log, off until BrileLor.setDebug(true).
 */
package com.norveto.brilelor.util;

import android.util.Log;

public class Logger {
    /**
     * This flag is public and static, so it is one switch for the whole process; while it is
     * false, both d and e drop their messages.
     */
    public static boolean enabled = false;

    private static final String TAG = "BrileLor";

    public static void d(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void e(String message) {
        if (enabled) Log.e(TAG, message);
    }
}
