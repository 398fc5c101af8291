// Stand-in for WeChat's SDK class com.tencent.mm.sdk.openapi.WXAPIFactory (WeChat itself can't be
// had). Its IWXAPI sends nothing anywhere: it keeps the app id registered last and the last pay
// request, which therefore stays unpaid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {
    private static volatile String registeredAppId;
    private static volatile PayReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                registeredAppId = appId;
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                lastReq = req;
                return true;
            }
        };
    }

    /** The app id of the last registerApp, or null before any. */
    public static String getRegisteredAppId() {
        return registeredAppId;
    }

    /** The last pay request sent, or null before any. */
    public static PayReq getLastReq() {
        return lastReq;
    }
}
