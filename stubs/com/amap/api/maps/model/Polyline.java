// Stand-in for AMap's map SDK class com.amap.api.maps.model.Polyline: a line drawn on the map
// through its points until it is removed.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polyline {
    private final List<Polyline> polylines;
    private final List<LatLng> points;

    public Polyline(List<Polyline> polylines, PolylineOptions options) {
        this.polylines = polylines;
        this.points = new ArrayList<LatLng>(options.points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        polylines.remove(this);
    }
}
