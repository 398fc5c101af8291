// Stand-in for WeChat's SDK class com.tencent.mm.sdk.modelpay.PayReq (WeChat itself can't be had):
// the fields of a pay request that the app hands to IWXAPI.sendReq.
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
