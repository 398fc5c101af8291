// Stand-in for AMap's search SDK class com.amap.api.services.route.RouteSearch (its answers come
// from AMap's servers, which can't be had). A drive query is answered, on the main looper, with
// one way: the straight line from the start to the end.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * The mode, the points to pass and the areas and road to avoid are dropped in this stub.
         * The AMap SDK keeps them in the query, and its route search follows them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        DriveStep step = new DriveStep(Arrays.asList(from, to));
        DrivePath path = new DrivePath(Collections.singletonList(step));
        final DriveRouteResult result = new DriveRouteResult(from, to, Collections.singletonList(path));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // 1000: found
                    listener.onDriveRouteSearched(result, 1000);
                }
            }
        });
    }
}
