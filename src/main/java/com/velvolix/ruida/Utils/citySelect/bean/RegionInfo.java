/*
 * Serializable city record with a name, latitude and longitude, an area code and its airports,
 * exposed through getters only. Pairport is also Serializable, so the whole record can travel in
 * an Intent extra.
 */
package com.velvolix.ruida.Utils.citySelect.bean;

import com.velvolix.ruida.model.Pairport;

import java.io.Serializable;
import java.util.List;

/**
 * 城市信息：名称、坐标、城市编码和城市的机场
 */
public class RegionInfo implements Serializable {

    private String name;

    private double lat;

    private double lng;

    private String areaCode;

    private List<Pairport> aList;

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public List<Pairport> getaList() {
        return aList;
    }
}
