// Stand-in for AMap's map SDK class com.amap.api.maps.model.Marker: a picture placed on the map,
// at a point or fixed at a screen pixel, until it is removed.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> markers;
    private LatLng position;
    private final BitmapDescriptor icon;
    private boolean visible = true;
    private int pixelX = -1;
    private int pixelY = -1;

    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Drawn last, so over the other markers. */
    public void setToTop() {
        if (markers.remove(this)) {
            markers.add(this);
        }
    }

    /** Keeps the marker at this pixel of the map view whatever the camera does. */
    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public void remove() {
        markers.remove(this);
    }
}
