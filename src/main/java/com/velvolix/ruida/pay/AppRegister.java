/*
 * Registers the app with the WeChat SDK whenever this receiver gets any broadcast, ignoring the
 * intent's contents.
 */
package com.velvolix.ruida.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    	// 将该app注册到微信
    	IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
    	// registerApp must be given the same app ID string that was passed to createWXAPI.
    	api.registerApp("YOUR_WECHAT_APP_ID");
    }
}
