/*
 * Main-screen contract: service bind and unbind, thread pool setup, a helper returning a double
 * array, and adding one or many PycDriver markers to an AMap.
 */
package com.velvolix.ruida.mianMVP.interface_;

import com.amap.api.maps.AMap;
import com.velvolix.ruida.model.PycDriver;

import java.util.List;

public interface MainInterFace {
    void doBindSerive();

    void doUnbindService();

    void initThreadPool();

    double[] sun(float orginLat, int size);

    void addMarkerData(AMap aMap, PycDriver PycDriver);

    void addMarkerData(AMap aMap, List<PycDriver> data);
}
