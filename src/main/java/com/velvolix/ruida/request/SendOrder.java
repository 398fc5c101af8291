/*
 * Sends one sendOrder request to Constants.new_url built from the main screen's current state:
 * both points' coordinates and address texts, the order type, the departure label's text and
 * activity.pi's id, with the reply going to callBack.
 */
package com.velvolix.ruida.request;

import com.velvolix.ruida.Utils.Constants;
import com.velvolix.ruida.Utils.SQUtils;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.Utils.net.NetMessage;
import com.velvolix.ruida.ui.MainActivity;

import java.util.Hashtable;

/**
 * 下单：起终点及其地址、订单类型、出发时间（"现在"或"yyyy-MM-dd HH:mm"）、车型和乘客ID
 */
public class SendOrder {

    public static void request(MainActivity activity, NetAesCallBack callBack) {
        // Index 0 of each point is sent as latitude and index 1 as longitude. Hashtable rejects
        // null values, so any null field throws before anything is sent.
        String[] start = activity.getStartPoint();
        String[] end = activity.getEndPoint();
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("action", "sendOrder");
        hashtable.put("passenger_id", SQUtils.getId(activity));
        hashtable.put("begion_lat", start[0]);
        hashtable.put("begion_lon", start[1]);
        hashtable.put("begion_address", activity.getStartPointString());
        hashtable.put("end_lat", end[0]);
        hashtable.put("end_lon", end[1]);
        hashtable.put("end_address", activity.getEndPointString());
        hashtable.put("order_type", activity.order_type + "");
        hashtable.put("order_time", activity.mYuyue_text.getText().toString());
        hashtable.put("install_id", activity.pi.getId());
        NetMessage.get(activity).sendMessage(Constants.new_url, hashtable, 0, callBack);
    }
}
