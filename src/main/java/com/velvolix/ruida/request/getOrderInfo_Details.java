/*
 * Requests one order's details by sending a getOrderInfo_Details action with only the order's id
 * to Constants.new_url. No other field of order is read, so a PycOrder holding just the id is
 * enough.
 */
package com.velvolix.ruida.request;

import android.content.Context;

import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;
import com.velvolix.ruida.model.PycOrder;

import java.util.Hashtable;

/**
 * 获取订单详情，订单在返回的data中
 */
public class getOrderInfo_Details {

    public static void request(Context context, PycOrder order, NetAesCallBack callBack) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("action", "getOrderInfo_Details");
        hashtable.put("order_id", order.getOrderId());
        NetMessage.get(context).sendMessage(Constants.new_url, hashtable, 0, callBack);
    }
}
