// Stand-in for the pull-to-refresh widget library class com.lee.pullrefresh.ui.SlideView (its
// source isn't served): a list row that slides open sideways. It is a horizontal row made of the
// views of the <merge> layout it is given: the last one is the holder shown when open (e.g. a
// delete button), as wide as the holder width in dp; an empty container before it, if any, takes
// the content (setContentView), else the content goes in front of the holder. The content is full
// width. A drag left past half the holder width opens the row, a shorter one or a drag right closes
// it; the listener hears each change.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SlideView extends LinearLayout {

    public interface OnSlideListener {
        int SLIDE_STATUS_OFF = 0;
        int SLIDE_STATUS_START_SCROLL = 1;
        int SLIDE_STATUS_ON = 2;

        void onSlide(View view, int status);
    }

    private final int mHolderWidth;
    private final int mTouchSlop;
    private ViewGroup mContentContainer;
    private OnSlideListener mOnSlideListener;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mSliding;

    public SlideView(Context context, int mergeLayoutId, int holderWidthDp) {
        super(context);
        setOrientation(HORIZONTAL);
        mHolderWidth = (int) (holderWidthDp * getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(mergeLayoutId, this);
        getChildAt(getChildCount() - 1).setLayoutParams(new LayoutParams(mHolderWidth, LayoutParams.MATCH_PARENT));
        if (getChildCount() > 1 && getChildAt(0) instanceof ViewGroup) {
            mContentContainer = (ViewGroup) getChildAt(0);
            mContentContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Puts the row's own view in front, full width, left of the holder. */
    public void setContentView(View view) {
        if (mContentContainer != null) {
            mContentContainer.addView(view);
        } else {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mOnSlideListener = listener;
    }

    /** Closes the row at once. */
    public void shrink() {
        if (getScrollX() != 0) {
            scrollTo(0, 0);
        }
    }

    /**
     * Takes a touch of the list over this row; true while it is a sideways drag that slides the row
     * (the list should then leave the gesture alone).
     */
    public boolean onRequireTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownScrollX = getScrollX();
                mSliding = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mDownX;
                if (!mSliding && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    mSliding = true;
                    notifySlide(OnSlideListener.SLIDE_STATUS_START_SCROLL);
                }
                if (mSliding) {
                    scrollTo(Math.max(0, Math.min(mHolderWidth, (int) (mDownScrollX - dx))), 0);
                }
                return mSliding;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSliding) {
                    return false;
                }
                mSliding = false;
                boolean open = getScrollX() > mHolderWidth / 2;
                scrollTo(open ? mHolderWidth : 0, 0);
                notifySlide(open ? OnSlideListener.SLIDE_STATUS_ON : OnSlideListener.SLIDE_STATUS_OFF);
                return true;
            default:
                return mSliding;
        }
    }

    private void notifySlide(int status) {
        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(this, status);
        }
    }
}
