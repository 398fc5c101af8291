/*
 * Sends a broadcast for an action carrying one extra under the given key, with one overload for an
 * int and one for a String. Any receiver registered for that action can receive it.
 */
package com.velvolix.ruida.Utils;

import android.content.Context;
import android.content.Intent;

public class UtilsBroadcastReceiver {

    /**
     * 发送带一个int参数的广播
     */
    public static void sendBroadcastReceiver(Context context, String action, String key, int value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }

    /**
     * 发送带一个字符串参数的广播，value可为null
     */
    public static void sendBroadcastReceiver(Context context, String action, String key, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        context.sendBroadcast(intent);
    }
}
