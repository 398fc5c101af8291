package com.velvolix.ruida.imageviewer.Gestures;

/**
 * 运用在手势图像上的监听
 */
public interface OnGestureListener {
    /**
     *  缩放手势的回调
     * @param scaleFactor
     * 缩放比例
     * @param focusX
     *  手势焦点的X坐标
     * @param focusY
     * 手势焦点的Y坐标
     */
	void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 拖动手势的回调
     *
     * @param dx
     * 表示触发事件时X坐标的变化
     * @param dy
     * 表示触发事件时Y坐标的变化
     */
	void onDrag(float dx, float dy);

    /**
     *  快速滑动手势的回调
     * @param startX
     * 起始位置的坐标X
     * @param startY
     * 起始位置的坐标Y
     * @param velocityX
     * X方向的速度
     * @param velocityY
     * Y方向的速度
     */
	void onFling(float startX, float startY, float velocityX, float velocityY);

}
