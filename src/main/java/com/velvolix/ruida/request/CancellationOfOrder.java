/*
 * Posts an order-cancel request to Constants.new_url with type 0 through NetMessage, so it waits
 * on the shared single request thread behind any earlier requests.
 */
package com.velvolix.ruida.request;

import android.content.Context;

import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;

import java.util.Hashtable;

/**
 * 取消订单：hashtable由调用者填好action、order_id和order_cancle_describe
 */
public class CancellationOfOrder {

    public static void request(Context context, Hashtable<String, String> hashtable, NetAesCallBack callBack) {
        NetMessage.get(context).sendMessage(Constants.new_url, hashtable, 0, callBack);
    }
}
