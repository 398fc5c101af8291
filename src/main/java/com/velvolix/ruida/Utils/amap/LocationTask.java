/*
 * Gets one device position and reports its latitude and longitude to an OnLocationGetListener.
 * startSingleLocate first picks the newest last-known fix across enabled providers and reports it
 * at once. Otherwise it asks GPS, then the network provider, for a single update delivered on the
 * main thread. onDestroy cancels a pending request and drops the listener.
 */
package com.velvolix.ruida.Utils.amap;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * 单次定位：取系统给出的设备位置（最近一次已知位置，没有时请求一次定位）
 */
public class LocationTask implements LocationListener {

    private LocationManager mLocationManager;
    private OnLocationGetListener mOnLocationGetListener;

    public LocationTask(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setOnLocationGetListener(OnLocationGetListener onGetLocationListener) {
        mOnLocationGetListener = onGetLocationListener;
    }

    /**
     * 开启单次定位
     */
    public void startSingleLocate() {
        // Without location permission the SecurityException is swallowed, and the listener is
        // never called.
        try {
            Location location = null;
            for (String provider : mLocationManager.getProviders(true)) {
                Location last = mLocationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp, so a newer network fix beats an older
                // GPS fix.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
            // When no provider has a last fix and neither GPS nor network is enabled, nothing is
            // requested and the listener is never called.
            if (location != null) {
                // A found fix is reported synchronously on the caller's thread, before
                // startSingleLocate returns.
                onLocationChanged(location);
            } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, this, Looper.getMainLooper());
            } else if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // 未授予定位权限
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        if (mOnLocationGetListener != null) {
            // Only latitude and longitude are set; address, city and cityCode stay null.
            PositionEntity entity = new PositionEntity();
            entity.latitude = location.getLatitude();
            entity.longitude = location.getLongitude();
            mOnLocationGetListener.onLocationGet(entity);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    public void onDestroy() {
        // Clearing the listener also silences any update that still arrives after this.
        mLocationManager.removeUpdates(this);
        mOnLocationGetListener = null;
    }
}
