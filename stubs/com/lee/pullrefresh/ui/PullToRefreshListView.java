// Stand-in for the pull-to-refresh widget library class com.lee.pullrefresh.ui.PullToRefreshListView
// (its source isn't served): a PullToRefreshBase around a ListViewCompat. With scroll-load on, a
// footer row tells the loading state, and a scroll that stops at the end of the list loads more
// (onPullUpToRefresh) while more data is said to exist.
package com.lee.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.TextView;

public class PullToRefreshListView extends PullToRefreshBase<ListViewCompat> implements AbsListView.OnScrollListener {

    private TextView mFooter;
    private boolean mHasMoreData = true;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListViewCompat createRefreshableView(Context context, AttributeSet attrs) {
        ListViewCompat listView = new ListViewCompat(context);
        listView.setOnScrollListener(this);
        return listView;
    }

    @Override
    public void setScrollLoadEnabled(boolean enabled) {
        super.setScrollLoadEnabled(enabled);
        if (enabled && mFooter == null) {
            // The footer row is one bare TextView whose text alone tells the loading state. In the
            // library, getFooterLoadingLayout gives a loading layout with its own views rather
            // than a TextView.
            mFooter = new TextView(getContext());
            mFooter.setGravity(Gravity.CENTER);
            mFooter.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
            getRefreshableView().addFooterView(mFooter, null, false);
            showFooterState();
        } else if (!enabled && mFooter != null) {
            getRefreshableView().removeFooterView(mFooter);
            mFooter = null;
        }
    }

    /** The footer row, while scroll-load is on. */
    public TextView getFooterLoadingLayout() {
        return mFooter;
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
        showFooterState();
    }

    @Override
    protected void startLoading() {
        super.startLoading();
        if (mFooter != null) {
            mFooter.setText("正在加载...");
        }
    }

    @Override
    public void onPullUpRefreshComplete() {
        super.onPullUpRefreshComplete();
        showFooterState();
    }

    private void showFooterState() {
        if (mFooter != null) {
            mFooter.setText(mHasMoreData ? "加载更多" : "没有更多数据了");
        }
    }

    @Override
    protected boolean isReadyForPullDown() {
        ListViewCompat listView = getRefreshableView();
        Adapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        View first = listView.getChildAt(0);
        return listView.getFirstVisiblePosition() == 0
                && (first == null || first.getTop() >= listView.getPaddingTop());
    }

    private boolean isAtEnd() {
        ListViewCompat listView = getRefreshableView();
        int count = listView.getCount();
        View last = listView.getChildAt(listView.getChildCount() - 1);
        return count > 0 && listView.getLastVisiblePosition() >= count - 1
                && last != null && last.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (isScrollLoadEnabled() && mHasMoreData
                && (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_FLING) && isAtEnd()) {
            startLoading();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
