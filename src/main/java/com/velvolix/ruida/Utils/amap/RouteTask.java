/*
 * Holds one shared start and end point. On search, it turns their straight-line distance into a
 * fare, kilometres and minutes for registered listeners. Callers set both points on the instance
 * from getInstance and then call search, and listeners are called synchronously on the calling
 * thread.
 */
package com.velvolix.ruida.Utils.amap;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线：保存起点和终点，按两点直线距离估算费用、距离和时长
 */
public class RouteTask {

    /** 起步价(元) */
    private static final float START_COST = 10f;
    /** 每公里价格(元) */
    private static final float COST_PER_KM = 2f;
    /** 平均车速(公里/小时) */
    private static final float SPEED_KM_H = 30f;

    private static RouteTask mRouteTask;

    private Context mContext;
    private PositionEntity mStartPoint;
    private PositionEntity mEndPoint;
    private List<OnRouteCalculateListener> mListeners = new ArrayList<OnRouteCalculateListener>();

    public interface OnRouteCalculateListener {
        void onRouteCalculate(float cost, float distance, int duration);
    }

    /**
     * 应用内的单例
     */
    public static RouteTask getInstance(Context context) {
        // A different application context replaces the instance, dropping its points and
        // listeners.
        if (mRouteTask == null || mRouteTask.mContext != context.getApplicationContext()) {
            mRouteTask = new RouteTask();
            mRouteTask.mContext = context.getApplicationContext();
        }
        return mRouteTask;
    }

    public PositionEntity getStartPoint() {
        return mStartPoint;
    }

    public void setStartPoint(PositionEntity startPoint) {
        mStartPoint = startPoint;
    }

    public PositionEntity getEndPoint() {
        return mEndPoint;
    }

    public void setEndPoint(PositionEntity endPoint) {
        mEndPoint = endPoint;
    }

    public void addRouteCalculateListener(OnRouteCalculateListener listener) {
        // contains uses equals, so a listener is registered only once.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * 起终点都有时计算路线（距离单位公里，时长单位分钟），并通知监听者
     */
    public void search() {
        // When either point is missing, nothing is computed and no listener is called.
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }
        float[] results = new float[1];
        // distanceBetween writes the great-circle distance in metres to results[0], not a road
        // distance.
        Location.distanceBetween(mStartPoint.latitude, mStartPoint.longitude,
                mEndPoint.latitude, mEndPoint.longitude, results);
        float distance = results[0] / 1000;
        // Example: 1200 m gives 1.2 km, and 1.2 / 30 × 60 = 2.4 is rounded up to 3 minutes; the
        // cost is 10 + 2 × 1.2 = 12.4.
        int duration = (int) Math.ceil(distance / SPEED_KM_H * 60);
        float cost = START_COST + COST_PER_KM * distance;
        // Iterating over a copy lets a listener register another listener during the callback
        // without a ConcurrentModificationException.
        for (OnRouteCalculateListener listener : new ArrayList<OnRouteCalculateListener>(mListeners)) {
            listener.onRouteCalculate(cost, distance, duration);
        }
    }
}
