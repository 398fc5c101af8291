package com.velvolix.ruida.imageviewer.Gestures;

import android.view.MotionEvent;

/**
 *  手势检测器接口
 */
public interface GestureDetector {
    /**
     *  是否处于缩放状态中
     * @return
     *  如果为true，则正在缩放
     */
	boolean isScaling();
    /**
     * 设置手势的监听
     *
     * @param onGestureListener
     * 接收手势回调的监听器
     */
	void setOnGestureListener(OnGestureListener onGestureListener);

    /**
     * 处理触摸事件，包括按下、移动和抬起
     *
     * @param ev
     * 传入的触摸事件
     * @return
     * 返回是否处理了该事件
     */
	boolean onTouchEvent(MotionEvent ev);
}
