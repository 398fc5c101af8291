// Stand-in for WeChat's SDK interface com.tencent.mm.sdk.openapi.IWXAPI (WeChat itself can't be
// had): registering the app and sending it requests.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(PayReq req);
}
