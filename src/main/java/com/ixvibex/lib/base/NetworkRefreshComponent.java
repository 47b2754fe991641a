/*
 * Wraps a caller's content layout in a fixed frame that also holds pull-to-refresh, loading, empty
 * and status (error) layouts; each show method makes one of these four visible and hides the rest.
 * startLoadContent remembers the request and its success listener and runs the load through one
 * shared LoadListener, whose start, failure and success callbacks switch the visible state via
 * showLoadingIfEmpty, handleLoadError and showContent. Tapping the empty or status layout reloads
 * the last request, resetting it first when it is paged. init must run before any show method,
 * since it finds the state views and inflates the content; a refresh listener set earlier is
 * stored and applied there.
 */
package com.ixvibex.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvibex.lib.BaseApplication;
import com.ixvibex.lib.R;
import com.ixvibex.lib.net.listener.LoadListener;
import com.ixvibex.lib.net.request.api.PagedRequest;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;
import com.ixvibex.lib.widget.MultiSwipeRefreshLayout;

/** 支持刷新的网络组件层, 可被复用作Activity或者Fragment这种Ui层的实现
 <br><br>
 * 功能说明:</br>
 * 1. 支持刷新界面<br>
 * 2. 支持最基本的联网数据加载、加载状态显示、异常处理等<br>
 *
 * 使用方法: 通过{@link #setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener)}设置刷新监听后会开启刷新</br>
 *  xml中需要在布局中添加"activity_base_refreshable_network"用于布局</br>
 */
public class NetworkRefreshComponent extends NetworkComponent implements View.OnClickListener {
    protected TextView statusText;
    protected LinearLayout statusLayout;

    protected TextView emptyText;
    protected LinearLayout emptyLayout;

    protected LinearLayout loadingLayout;
    protected SwipeRefreshLayout.OnRefreshListener refreshListener;
    protected FrameLayout stateLayout;
    protected MultiSwipeRefreshLayout swipeLayout;
    protected View contentView;
    private int contentLayoutResId;
    private Request dataSource;
    LoadSuccessListener loadSuccessListener;
    boolean verifyTokenOut = true;
    private LoadListener loadCallback = new LoadListener() {

        // 开启token校验时, 先交给应用校验token是否过期
        @Override
        public void handleLoadFailure(Throwable throwable, Request request) {
            // With the check on, the application's token check gets the failure first, and the
            // default failure handling runs only when that check returns false; with the check
            // off, the default handling always runs.
            if (!verifyTokenOut || !BaseApplication.getApplication().verifyTokenOut(request)){
                super.handleLoadFailure(throwable, request);
            }
        }

        @Override
        public void onLoadFailure(Throwable throwable, Request request) {
            super.onLoadFailure(throwable, request);
            // Runs after the default failure handling, to switch the visible state.
            handleLoadError(throwable, request);
        }

        @Override
        public void onLoadStart(Request request) {
            super.onLoadStart(request);
            // Subclasses override showLoadingIfEmpty to choose between the full-screen loading
            // layout and a lighter indicator.
            showLoadingIfEmpty(request);
        }

        @Override
        public void onLoadSuccess(Request request) {
            // Content is shown before the external listener runs, so that listener can still
            // switch to the empty state, as AutoLoadListComponent does.
            hideLoadingState();
            showContent();
            if (loadSuccessListener != null) {
                loadSuccessListener.onLoadSuccess(request);
            }
        }

    };

    public NetworkRefreshComponent(Context context, int contentLayoutResId) {
        // The component's own layout is fixed; the caller's layout id is only the content that
        // init inflates into it.
        super(context, R.layout.activity_base_refreshable_network);
        this.contentLayoutResId = contentLayoutResId;
    }

    /**
     * A null listener disables the swipe layout, so pulling does nothing. Before init, swipeLayout
     * is null and nothing happens; init applies the stored listener later.
     */
    private void applyRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        if (swipeLayout != null) {
            if (refreshListener == null) {
                swipeLayout.setEnabled(false);
            } else {
                swipeLayout.setEnabled(true);
                swipeLayout.setOnRefreshListener(refreshListener);
            }
        }
    }

    /** 重写该方法自定义开始加载时的显示逻辑*/
    protected void showLoadingIfEmpty(Request request){
        // Only a request with no data replaces the screen with the loading layout; otherwise the
        // current content stays.
        if (request.isEmpty()){
            showLoading();
        }
    }

    protected void handleLoadError(Throwable throwable, Request request){
        hideLoadingState();
        // A request with no data gets the full error layout, which reloads on tap; one that
        // already has data keeps it and only toasts the response status.
        if (request.isEmpty()){
            showError();
        }else {
            ToastUtil.toast(context, request.getResponseStatus());
        }
    }


    public void addSwipeChild(View child) {
        swipeLayout.addSwipeableChild(child);
    }

    public View getEmptyView() {
        return emptyLayout;
    }

    public void hideLoadingState() {
        // Called from most state changes, so it also closes the progress dialog that BaseComponent
        // may be showing.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        hideProgressDialog();
    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        super.init(rootView, savedInstanceState);

        statusText = (TextView) rootView.findViewById(R.id.activity_base_network_load_status_tv);
        statusLayout = (LinearLayout) rootView.findViewById(R.id.activity_base_network_load_status_ll);

        emptyLayout = (LinearLayout) rootView.findViewById(R.id.activity_base_network_load_empty_ll);
        emptyText = (TextView) rootView.findViewById(R.id.activity_base_network_load_empty_tv);

        loadingLayout = (LinearLayout) rootView.findViewById(R.id.activity_base_network_loading_ll);
        stateLayout = (FrameLayout) rootView.findViewById(R.id.activity_base_network_load_state_ll);
        swipeLayout = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.activity_base_network_swipe_layout);

        //修改swipe的刷新动画距离顶部的高度
        int progressViewStartOffset=  ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics()));
        // The spinner comes to rest 24dp below the top, converted for screen density; for example,
        // 72px at a density of 3.0.
        swipeLayout.setProgressViewOffset(false, 0, progressViewStartOffset);

        // 添加内容布局
        contentView = LayoutInflater.from(context).inflate(contentLayoutResId, null, false);
        stateLayout.addView(contentView);

        statusLayout.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);

        //自动为AbsListView,ScrollView,WebView设置swipe滑动拦截事件
        if (contentView instanceof AbsListView ||
                contentView instanceof ScrollView||
                contentView instanceof WebView) {
            // Only applies when the content's root itself is one of these types; a scrolling view
            // nested deeper must be registered through addSwipeChild.
            swipeLayout.setSwipeableChildren(contentView);
        }

        // Applies a listener that was set before init, while swipeLayout was still null.
        applyRefreshListener(refreshListener);
        // Starts on the content state, so no loading, empty or error layout shows before the first
        // load.
        showContent();
    }

    @Override
    public void onClick(View v) {
        // There is nothing to reload until startLoadContent has run.
        if (dataSource != null) {
            if (dataSource instanceof PagedRequest) {
                ((PagedRequest) dataSource).refresh();
            }
            // Plain requests are reloaded as they are; paged ones go through refresh first.
            loadData(dataSource, loadCallback);
        }

    }

    public void setIsNeedVerifyTokenOut(boolean verifyTokenOut){
        this.verifyTokenOut = verifyTokenOut;
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        applyRefreshListener(refreshListener);
    }

    /** 会自动隐藏swipe刷新动画*/
    public void showContent() {
        // Hides the swipe spinner and progress dialog, as each state change should end them.
        hideLoadingState();

        emptyLayout.setVisibility(View.GONE);
        statusLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
        statusLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    public void showEmpty(int strId) {
        showEmpty();
        emptyText.setText(strId);
    }

    public void showError() {
        // A generic error text shown in the status layout, which reloads on tap.
        showState(R.string.http_status_code_0);
    }

    public void showLoading() {
        // Unlike the other show methods, this leaves the swipe spinner and the progress dialog as
        // they are.
        loadingLayout.setVisibility(View.VISIBLE);

        statusLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    public void showRefreshing() {
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
    }


    public void showState(int strId){
        hideLoadingState();
        statusText.setText(strId);
        statusLayout.setVisibility(View.VISIBLE);

        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    public void showState(String str){
        hideLoadingState();
        statusText.setText(str);
        statusLayout.setVisibility(View.VISIBLE);

        emptyLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }
    /**
     * 开始加载数据
     * @param successListener 请求成功后的监听*/
    public void startLoadContent(Request dataSource, LoadSuccessListener successListener) {
        // Replaces the previous request and listener; a later tap on the empty or status layout
        // reloads this request.
        this.loadSuccessListener = successListener;
        this.dataSource = dataSource;
        loadData(dataSource, loadCallback);
    }

}
