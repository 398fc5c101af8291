/*
 * Presenter behind MainActivity. It draws nearby drivers as map markers and binds
 * OrderStateService so that order polling runs while the screen is bound. It also drives the
 * reserved-order flow: a success dialog, then a confirmation dialog, then a cancel request.
 * Markers are kept in driverMarkers so each refresh replaces the previous set, and the cancel
 * request reports through NetAesCallBack while toggling the activity's shared progress dialog.
 */
package com.velvolix.ruida.mianMVP.P;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.velvolix.ruida.R;
import com.velvolix.ruida.Utils.TextProgressDialog;
import com.velvolix.ruida.Utils.net.NetAesCallBack;
import com.velvolix.ruida.app.AppContext;
import com.velvolix.ruida.model.PycDriver;
import com.velvolix.ruida.model.PycOrder;
import com.velvolix.ruida.request.CancellationOfOrder;
import com.velvolix.ruida.ui.MainActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 首页的业务：司机标记、订单状态服务的绑定、预约订单的取消
 */
public class MainP {
    private MainActivity activity;
    private List<Marker> driverMarkers = new ArrayList<Marker>();
    /**
     * Records whether bindService succeeded, so unbinding happens only after a successful bind and
     * only once; unbindService throws when the connection is not bound.
     */
    private boolean bound = false;
    public ExecutorService mDownTime;

    /**
     * The connection ignores the binder; binding with BIND_AUTO_CREATE creates the service and
     * keeps it running while bound.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public MainP(MainActivity activity) {
        this.activity = activity;
    }

    public void initThreadPool() {
        // Each call creates a new pool of four threads and replaces the field.
        mDownTime = Executors.newFixedThreadPool(4);
    }

    /**
     * 绑定订单状态服务，界面存在期间保持当前订单的状态
     */
    public void doBindSerive() {
        bound = activity.bindService(new Intent(activity, OrderStateService.class), connection,
                Context.BIND_AUTO_CREATE);
    }

    public void doUnbindService() {
        if (bound) {
            activity.unbindService(connection);
            bound = false;
        }
    }

    /**
     * 在地图上显示附近的司机，先移除上一次的标记
     */
    public void addMarkerData(AMap aMap, List<PycDriver> data) {
        // Old markers are removed first, so a null or empty list simply clears the drivers from
        // the map.
        for (Marker marker : driverMarkers) {
            marker.remove();
        }
        driverMarkers.clear();
        if (data == null) {
            return;
        }
        for (PycDriver driver : data) {
            MarkerOptions markerOptions = new MarkerOptions();
            // Places the centre of the car icon on the driver's coordinate.
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_car));
            markerOptions.position(new LatLng(driver.getLatitude(), driver.getLongitude()));
            driverMarkers.add(aMap.addMarker(markerOptions));
        }
    }

    /**
     * 预约成功的提示，可取消订单
     */
    public void cancelYuyue(final PycOrder data) {
        // Milliseconds from the time AppContext.mContext.getDate() returns to the order time,
        // split by integer division into whole hours and the remaining minutes.
        long jlcf = data.getOrderTime().getTime() - AppContext.mContext.getDate().getTime();
        long hour = jlcf / 1000 / 60 / 60;
        // Example: 9,000,000 ms gives hour = 2 and minute = (9,000,000 − 7,200,000) / 60,000 = 30.
        long minute = (jlcf - hour * 1000 * 60 * 60) / 1000 / 60;
        final TextProgressDialog tpd = new TextProgressDialog(activity, "预约成功",
                Html.fromHtml("<div style='width:100%;line-height:18px;color:#837f7f;text-align:"
                        + "center;font-size:12px;'>" + "    <p>距离出发时间还剩<font color=red>" + hour
                        + "</font>小时<font color=red>" + minute + "</font>分</p>"
                        + "    <p>系统将在您出行前30分钟为您分配司机，并将司机信息以短信的形式告知您。祝您出行愉快！</p></div>"));
        tpd.show();
        // The buttons are relabelled after show: the OK button becomes the cancel-order action and
        // the cancel button reads close.
        tpd.getOk_button().setText("取消订单");
        tpd.showCancel_btn();
        tpd.getCancel_button().setText("关闭");
        tpd.getOk_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this dialog before opening the confirmation, so only one dialog is on
                // screen.
                tpd.dismiss();
                confirmCancel(data);
            }
        });
    }

    private void confirmCancel(final PycOrder data) {
        final TextProgressDialog dialog = new TextProgressDialog(activity, "提示", "您确定要取消订单吗?");
        dialog.show();
        dialog.getOk_button().setText("确定");
        dialog.showCancel_btn();
        dialog.getOk_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Form fields handed to CancellationOfOrder, which passes them on to NetMessage.
                Hashtable<String, String> hashtable = new Hashtable<String, String>();
                hashtable.put("action", "passengerCancleOrder");
                hashtable.put("order_id", data.getOrderId());
                hashtable.put("order_cancle_describe", "预约订单取消");
                activity.pd.show();
                CancellationOfOrder.request(activity, hashtable, new NetAesCallBack() {
                    @Override
                    public void onSucceed(JSONObject jsonObject) {
                        activity.pd.dismiss();
                        // Any non-null JSON counts as a successful cancel, and only then does the
                        // confirmation dialog close; after a failure it stays open for another
                        // try.
                        if (jsonObject != null) {
                            dialog.dismiss();
                            Toast.makeText(activity, "订单取消成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "订单取消失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(String errorString) {
                        // On error the confirmation dialog stays open and only the progress dialog
                        // closes.
                        Toast.makeText(activity, errorString, Toast.LENGTH_SHORT).show();
                        activity.pd.dismiss();
                    }
                });
            }
        });
    }
}
