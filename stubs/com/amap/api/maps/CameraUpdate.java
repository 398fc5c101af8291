// Stand-in for AMap's map SDK class com.amap.api.maps.CameraUpdate: a change of the camera; the
// parts it leaves null keep the camera's current value.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final Float tilt;
    private final Float bearing;

    CameraUpdate(LatLng target, Float zoom, Float tilt, Float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target != null ? target : current.target,
                zoom != null ? zoom : current.zoom,
                tilt != null ? tilt : current.tilt,
                bearing != null ? bearing : current.bearing);
    }
}
