/*
 * Drives a paged list screen. startAutoLoadTask stores a PagedRequest, resets it, starts loading
 * through the parent's startLoadContent, and then registers this component as both the last-item
 * and the pull-to-refresh listener. Scroll-state changes are tracked so that when scrolling stops
 * with the final adapter row visible, the request moves to its next page and loads again. Each
 * successful load hides the bottom progress bar, picks the empty or content state from whether the
 * request holds data, and tells the list adapter to redraw. init must run before
 * startAutoLoadTask, because it finds the ListView and builds the progress bar these callbacks
 * use.
 */
package com.ixvibex.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ixvibex.lib.net.request.api.PagedRequest;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.widget.listener.LastItemVisibleListener;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * 对于具有列表(ListView)的界面, 适合使用此类!
 * <br><br>
 * 使用用法: <br>
 * <li>开启数据加载{@link #startAutoLoadTask(PagedRequest)}</br>
 */

public class AutoLoadListComponent extends NetworkRefreshComponent implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, LastItemVisibleListener {
    /**
     * True only while the list is moving (touch scroll or fling); both idle and the initial -1
     * count as not scrolling.
     */
    private boolean scrolling;
    private ListView listView;
    private LastItemVisibleListener lastItemListener;

    /**
     * -1 means no scroll event has arrived yet, so a list that has only just been shown never
     * triggers a page load from autoLoadIfAtEnd.
     */
    private int scrollState = -1;
    PagedRequest refreshableData;
    private int listViewResId;

    SmoothProgressBar progressBar;

    /**
     * Passed to every startLoadContent call here, so it runs after the parent's callback has
     * already shown content, and may then replace that with the empty state.
     */
    private LoadSuccessListener successListener = new LoadSuccessListener() {
        @Override
        public void onLoadSuccess(Request request) {
            progressBar.setVisibility(View.GONE);
            if (refreshableData.isEmpty()) {
                // 0 means setEmptyResId was never called, so the layout's default empty text is
                // kept.
                if (emptyResId != 0) {
                    showEmpty(emptyResId);
                } else {
                    showEmpty();
                }
            } else {
                showContent();
            }
            notifyListDataChanged();
        }
    };
    int emptyResId;
    private View emptyView;

    public AutoLoadListComponent(Context context, int layoutResId, int listViewResId) {
        super(context, layoutResId);
        this.listViewResId = listViewResId;
    }

    /** 通知列表adapter数据已更新*/
    final void notifyListDataChanged(){
        //手动更新adapter数据
        ListAdapter adapter = listView.getAdapter();
        // Adding a header or footer makes ListView wrap its adapter in a HeaderViewListAdapter,
        // which has no notifyDataSetChanged, so the inner adapter is unwrapped first; adapters
        // that are not BaseAdapters are left unnotified.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter)adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter){
            ((BaseAdapter)adapter).notifyDataSetChanged();
        }
    }
    /**
     * 滚动停止且最后一项可见时, 通知加载下一页
     */
    private void autoLoadIfAtEnd(AbsListView listView) {
        int position = listView.getLastVisiblePosition();
        int adapterCount = listView.getAdapter().getCount();
        // Example: with 20 rows counted by the adapter (headers and footers included), the last
        // visible position must be 19 and the list must have just settled to idle.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && position == adapterCount - 1) {
            if(lastItemListener != null) lastItemListener.onLastItemVisible();
        }
    }

    /**
     * Unlike the parent, this checks refreshableData rather than the request passed in; a list
     * that already has rows keeps them visible and shows only the thin bottom bar, unless the
     * swipe spinner is already running.
     */
    @Override
    protected void showLoadingIfEmpty(Request request) {
        if (refreshableData.isEmpty()) {
            showLoading();
        } else if (!swipeLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        super.init(rootView, savedInstanceState);

        // Also handed to the ListView as its empty view, so the ListView itself toggles this
        // layout from its adapter's count.
        emptyView = getEmptyView();
        listView = (ListView) rootView.findViewById(listViewResId);
        listView.setOnScrollListener(this);
        listView.setVerticalScrollBarEnabled(false);

        listView.setEmptyView(emptyView);
        swipeLayout.setSwipeableChildren(listView);

        // Indeterminate bar added at the bottom of the root, which must be a ViewGroup; the BOTTOM
        // gravity only takes effect when the root is a FrameLayout.
        progressBar = new SmoothProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        ((ViewGroup) rootView).addView(progressBar, params);
    }


    public boolean isScrolling() {
        return scrolling;
    }

    @Override
    public void onLastItemVisible() {
        // hasMore stops requests past the last page; the null check covers a call before
        // startAutoLoadTask has set a request.
        if (refreshableData != null && refreshableData.hasMore()) {
            refreshableData.nextPage();
            startLoadContent(refreshableData, successListener);
        }
    }

    @Override
    public void onRefresh() {
        refreshableData.refresh();
        startLoadContent(refreshableData, successListener);
    }




    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        this.scrollState = scrollState;
        // TOUCH_SCROLL or FLING give true, and IDLE gives false.
        scrolling = (this.scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && this.scrollState != -1);
        autoLoadIfAtEnd(listView);

        if (!scrolling) {
            // Each time the list settles the adapter is notified again, so data that changed
            // during a fling is drawn once the list stops.
            notifyListDataChanged();
        }
    }

    /** 空数据列表显示文字*/
    public void setEmptyResId(int emptyResId) {
        this.emptyResId = emptyResId;
    }

    public void setOnLastItemVisibleListener(LastItemVisibleListener listener) {
        lastItemListener = listener;
    }

    /** 开始自动加载task, 请在{@link #init(View, Bundle)}后调用
     * @param data 需要加载的request句柄*/
    public void startAutoLoadTask(PagedRequest data) {
        // Replaces any earlier request; from here on, only the new one receives page and refresh
        // calls.
        refreshableData = data;
        refreshableData.refresh();
        startLoadContent(refreshableData, successListener);

        // The listeners are attached after the first load starts, so a refresh or last-item event
        // during that load starts another load of the same request.
        setOnLastItemVisibleListener(this);
        setOnRefreshListener(this);
    }
}
