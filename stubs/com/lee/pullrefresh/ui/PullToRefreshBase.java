// Stand-in for the pull-to-refresh widget library class com.lee.pullrefresh.ui.PullToRefreshBase
// (its source isn't served): a vertical box holding a header above a scrollable view. Dragging
// down far enough while that view is at its top, then letting go, starts a refresh: the header
// shows it and the listener's onPullDownToRefresh runs until onPullDownRefreshComplete.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final TextView mHeader;
    private final int mTouchSlop;
    private final int mRefreshDistance;
    private OnRefreshListener<T> mRefreshListener;
    private boolean mPullLoadEnabled;
    private boolean mScrollLoadEnabled;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private boolean mBeingDragged;
    private float mDownX;
    private float mDownY;
    private CharSequence mLastUpdatedLabel = "";

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setVisibility(GONE);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first rows, so a drag down means a pull. */
    protected abstract boolean isReadyForPullDown();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mRefreshListener = listener;
    }

    /** Whether a drag up at the end loads more (this stand-in offers no such gesture). */
    public void setPullLoadEnabled(boolean enabled) {
        mPullLoadEnabled = enabled;
    }

    /** Whether reaching the end by scrolling loads more. */
    public void setScrollLoadEnabled(boolean enabled) {
        mScrollLoadEnabled = enabled;
    }

    public boolean isScrollLoadEnabled() {
        return mScrollLoadEnabled;
    }

    public void setLastUpdatedLabel(CharSequence label) {
        mLastUpdatedLabel = label;
    }

    public void onPullDownRefreshComplete() {
        mPullRefreshing = false;
        mHeader.setVisibility(GONE);
    }

    public void onPullUpRefreshComplete() {
        mPullLoading = false;
    }

    /** Starts loading more, unless a load or a refresh is already running. */
    protected void startLoading() {
        if (mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        if (mRefreshListener != null) {
            mRefreshListener.onPullUpToRefresh(this);
        }
    }

    private void startRefreshing() {
        mPullRefreshing = true;
        showHeader("正在刷新...");
        if (mRefreshListener != null) {
            mRefreshListener.onPullDownToRefresh(this);
        }
    }

    private void showHeader(String state) {
        mHeader.setText(mLastUpdatedLabel.length() == 0 ? state : state + "\n最后更新: " + mLastUpdatedLabel);
        mHeader.setVisibility(VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mPullRefreshing && !mPullLoading && dy > mTouchSlop
                        && dy > Math.abs(event.getX() - mDownX) && isReadyForPullDown()) {
                    mBeingDragged = true;
                }
                break;
            default:
                break;
        }
        return mBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mBeingDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mBeingDragged && !mPullRefreshing && !mPullLoading && dy > mTouchSlop && isReadyForPullDown()) {
                    mBeingDragged = true;
                }
                if (mBeingDragged) {
                    showHeader(dy >= mRefreshDistance ? "松开后刷新" : "下拉可以刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mBeingDragged) {
                    mBeingDragged = false;
                    if (event.getAction() == MotionEvent.ACTION_UP && event.getY() - mDownY >= mRefreshDistance) {
                        startRefreshing();
                    } else {
                        mHeader.setVisibility(GONE);
                    }
                }
                return true;
            default:
                return false;
        }
    }
}
