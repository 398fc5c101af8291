// Stand-in for the pull-to-refresh widget library class com.lee.pullrefresh.ui.ListViewCompat
// (its source isn't served): a ListView that hands the touches on a SlideView row to that row, so
// a sideways drag slides the row instead of scrolling or clicking the list.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class ListViewCompat extends ListView {

    private SlideView mFocusedItemView;
    private boolean mListCancelled;

    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) event.getX(), (int) event.getY());
            View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mFocusedItemView = row instanceof SlideView ? (SlideView) row : null;
            mListCancelled = false;
        }
        if (mFocusedItemView != null && mFocusedItemView.onRequireTouchEvent(event)) {
            if (!mListCancelled) {
                // The list let go of this gesture: no click, no scroll.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                mListCancelled = true;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
