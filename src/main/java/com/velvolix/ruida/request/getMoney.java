/*
 * Asks the server for the balance of the passenger whose id is stored locally. It sends a getMoney
 * action with passenger_id through NetMessage to Constants.new_url, and the reply reaches
 * callBack.
 */
package com.velvolix.ruida.request;

import android.content.Context;

import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.SQUtils;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;

import java.util.Hashtable;

/**
 * 获取当前乘客的余额，余额在返回的data中
 */
public class getMoney {

    public static void request(Context context, NetAesCallBack callBack) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("action", "getMoney");
        hashtable.put("passenger_id", SQUtils.getId(context));
        NetMessage.get(context).sendMessage(Constants.new_url, hashtable, 0, callBack);
    }
}
