/*
 * Serializable airport record with a name and coordinates, read through getters only, so it can
 * travel inside a serialized RegionInfo.
 */
package com.velvolix.ruida.model;

import java.io.Serializable;

/**
 * 机场：名称和坐标
 */
public class Pairport implements Serializable {
    private String name;
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
