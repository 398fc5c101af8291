// Stand-in for Baidu's push SDK class com.baidu.android.pushservice.PushManager (it needs Baidu's
// push servers). startWork only records the call: no push channel is opened.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    private static String apiKey;

    public static void startWork(Context context, int loginType, String apiKey) {
        PushManager.apiKey = apiKey;
    }

    /** The api key of the last startWork, or null before any. */
    public static String getStartedApiKey() {
        return apiKey;
    }
}
