/*
 * Looks up the address for a coordinate with the platform Geocoder on a new background thread,
 * then posts the first match to the listener on the main thread. Each search starts its own
 * thread, so results from several searches can arrive in any order.
 */
package com.velvolix.ruida.Utils.amap;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * 逆地理编码：由系统的 Geocoder 取坐标点的地址和城市（城市名即城市编码）
 */
public class RegeocodeTask {

    private Geocoder mGeocoder;
    /**
     * Built on the main looper, so the listener runs on the UI thread whatever thread called
     * search.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private OnLocationGetListener mOnLocationGetListener;

    public RegeocodeTask(Context context) {
        mGeocoder = new Geocoder(context);
    }

    public void setOnLocationGetListener(OnLocationGetListener onGetLocationListener) {
        mOnLocationGetListener = onGetLocationListener;
    }

    public void search(final double latitude, final double longitude) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getFromLocation blocks during the lookup, which is why it runs off the main
                    // thread; it asks for only the first match.
                    List<Address> addresses = mGeocoder.getFromLocation(latitude, longitude, 1);
                    // When there is no match, or when an exception is thrown, the listener is
                    // never called.
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    Address a = addresses.get(0);
                    // The locality fills cityCode here and city on the next line.
                    final PositionEntity entity = new PositionEntity(latitude, longitude,
                            a.getAddressLine(0), a.getLocality());
                    entity.city = a.getLocality();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read only when the posted task runs, so clearing it
                            // before then drops the result.
                            if (mOnLocationGetListener != null) {
                                mOnLocationGetListener.onRegecodeGet(entity);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
