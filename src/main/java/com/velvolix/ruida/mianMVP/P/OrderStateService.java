/*
 * Service that asks the server every 3 seconds for the current order named by
 * AppContext.mContext.orderid and replaces that order's entry in AppContext.mContext.orderMap. The
 * poll reschedules itself on the service's Handler from onCreate until onDestroy removes it.
 * Binding returns a bare Binder, so a bound client only keeps the service alive.
 */
package com.velvolix.ruida.mianMVP.P;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvolix.ruida.Utils.StringUtils;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.request.getOrderInfo_Details;

/**
 * 订单状态服务：每隔几秒向服务器查询当前订单，更新 AppContext.orderMap 中它的状态
 */
public class OrderStateService extends Service {
    private static final long INTERVAL = 3000;
    /**
     * Created together with the service on the main thread, so the poll and its rescheduling run
     * there.
     */
    private Handler handler = new Handler();
    private Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    private Runnable poll = new Runnable() {
        @Override
        public void run() {
            final String orderid = AppContext.mContext.orderid;
            // An empty orderid, or an order missing from the map, skips the request, but the next
            // poll is still scheduled.
            PycOrder order = StringUtils.isObjectNotEmpty(orderid) ? AppContext.mContext.orderMap.get(orderid) : null;
            if (order != null) {
                getOrderInfo_Details.request(OrderStateService.this, order, new NetAesCallBack() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        // Converting the data field back to JSON and parsing it with this Gson
                        // applies the yyyy-MM-dd HH:mm:ss date format to PycOrder.
                        PycOrder po = gson.fromJson(gson.toJson(jsonObject.get("data")), PycOrder.class);
                        // 订单已取消或换了新订单时不再写入
                        if (po != null && orderid.equals(AppContext.mContext.orderid)) {
                            AppContext.mContext.orderMap.put(orderid, po);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                    }
                });
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler.postDelayed(poll, INTERVAL);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onDestroy() {
        // Stops further polls; a request already sent can still write its result afterward.
        handler.removeCallbacks(poll);
        super.onDestroy();
    }
}
