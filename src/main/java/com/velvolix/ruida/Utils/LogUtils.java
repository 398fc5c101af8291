/*
 * Writes an info-level log line under the tag Constants.LOGTAG.
 */
package com.velvolix.ruida.Utils;

import android.util.Log;

public class LogUtils {

    public static void i(String msg) {
        Log.i(Constants.LOGTAG, msg);
    }
}
