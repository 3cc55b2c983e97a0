/*
 * Forwards a debug message to Android's Log under the given tag.
 */
package com.galvovex.guyuan.util;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
