/*
 * Runs one HTTP POST off the main thread. The reply goes either to a NetAesCallBack through a
 * Handler, or as a raw string to a position Handler; which one is fixed by the constructor used.
 * The request fields come from the Hashtable minus its "action" entry. Type 0 AES-encrypts them
 * and appends the action to the URL, while other types post plain JSON. The parsed reply is kept
 * in fields that the runnables posted afterwards read on the Handler's thread.
 */
package com.velvolix.ruida.Utils.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.velvolix.ruida.Utils.AES;
import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.Utils;

import java.util.Hashtable;

public class SendNetMessage implements Runnable {

    /**
     * Delivery modes; each constructor sets status, and run branches on it.
     */
    public static final int SENDORDER_CALLBACK = 0;
    public static final int SENDORDER_HANDLER = 1;
    int status = SENDORDER_CALLBACK;
    Context activity;
    String url;
    int type;
    Gson gson = new Gson();
    Hashtable<String, String> stringHashMap;
    NetAesCallBack netAesCallBack;
    Handler handler;
    private String mAesString;
    private JSONObject mJsonObject;
    private String mResult;
    private Handler sendPositionHandler;

    /**
     * Handler mode: run sends the raw reply string to sendPositionHandler; no callback and no
     * reply Handler are set.
     */
    public SendNetMessage(Context activity, String url, Hashtable<String, String> stringHashMap, int type, Handler sendPositionHandler) {
        this.type = type;
        this.activity = activity;
        this.url = url;
        this.stringHashMap = stringHashMap;
        this.sendPositionHandler = sendPositionHandler;
        status = SENDORDER_HANDLER;
    }

    /**
     * Callback mode: results are posted to handler, so netAesCallBack runs on that Handler's
     * thread.
     */
    public SendNetMessage(Context activity, String url, Hashtable<String, String> stringHashMap, int type, Handler handler, NetAesCallBack netAesCallBack) {
        this.activity = activity;
        this.url = url;
        this.type = type;
        this.stringHashMap = stringHashMap;
        this.netAesCallBack = netAesCallBack;
        this.handler = handler;
        status = SENDORDER_CALLBACK;
    }

    @Override
    public void run() {
        // Read before the entry is removed below, so the action picks the endpoint instead of
        // travelling in the payload; it also labels the error in the catch block.
        final String action = stringHashMap.get("action");
        try {
            JSONObject msgObject = new JSONObject();
            if (stringHashMap != null) {
                // This removes the entry from the caller's own table, not a copy.
                stringHashMap.remove("action");
                msgObject.putAll(stringHashMap);
            }
            if (type == 0) {
                // With url "passengerAction" and action "getCity", the encrypted JSON goes as form
                // field para to "passengerAction!getCity.action".
                String para = "para=" + AES.encrypt(Constants.key, Constants.iv, msgObject.toString());
                mAesString = Utils.postUrlData(url + "!" + action + ".action", para);
                if (mAesString != null) {
                    // Gson fills a fastjson JSONObject, which is a Map, so getString reads the
                    // top-level result field as text.
                    mJsonObject = gson.fromJson(mAesString, JSONObject.class);
                    mResult = mJsonObject.getString("result");
                }
            } else {
                // Other types post the bare JSON body to url unchanged, with no encryption and no
                // action suffix.
                mAesString = Utils.postUrlData(url, msgObject.toString());
                mJsonObject = gson.fromJson(mAesString, JSONObject.class);
                // Only callback mode reports an empty reply here and stops; in handler mode the
                // empty reply carries on to the bundle below.
                if (TextUtils.isEmpty(mAesString) && netAesCallBack != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            netAesCallBack.onError("网络数据返回为空");
                        }
                    });
                    return;
                }
                if (mJsonObject != null) {
                    mResult = mJsonObject.getString("result");
                }
            }
            if (status == SENDORDER_CALLBACK) {
                // Non-zero types succeed whenever the reply parsed, whatever result says.
                if (type != 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (mJsonObject != null) {
                                    netAesCallBack.onSucceed(mJsonObject);
                                } else {
                                    netAesCallBack.onError(mResult + "json数据错误" + mJsonObject);
                                }
                            } catch (Exception e) {
                                netAesCallBack.onError(mResult + "json数据错误" + mJsonObject);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The default text stays when the reply has no message field or did
                            // not parse.
                            String errmsg = "连接超时,请稍后再试";
                            if (mJsonObject != null && mJsonObject.get("message") != null) {
                                errmsg = mJsonObject.get("message") + "";
                            }
                            try {
                                // Type 0 succeeds only when result is the string "1". If the POST
                                // returned null, mResult is null, equals throws, and the catch
                                // reports errmsg, the timeout text.
                                if (mResult.equals("1") || type != 0) {
                                    netAesCallBack.onSucceed(mJsonObject);
                                } else {
                                    netAesCallBack.onError(errmsg);
                                }
                            } catch (Exception e) {
                                netAesCallBack.onError(errmsg);
                            }
                        }
                    });
                }
            }
            if (status == SENDORDER_HANDLER) {
                Message msg = sendPositionHandler.obtainMessage();
                Bundle bundle = new Bundle();
                // The unparsed reply string, possibly null, is passed under the key sendPosition.
                bundle.putString("sendPosition", mAesString);
                msg.setData(bundle);
                sendPositionHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            // the position-sending constructor sets no handler: its handler gets an empty reply
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (netAesCallBack != null)
                            netAesCallBack.onError("json解析数据错误 -- SendNetMessage -- " + action);
                    }
                });
            } else if (sendPositionHandler != null) {
                // An empty message with no sendPosition bundle tells the position handler the
                // request failed.
                sendPositionHandler.sendEmptyMessage(0);
            }
            e.printStackTrace();
        }
    }
}
