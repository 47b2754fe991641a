/*
 * Shows a list of orders filtered by a status passed in as the name of an OrderStatus constant.
 * newInstance stores that name in the arguments, onCreate turns it back into orderStatus, and
 * initView builds the request and adapter from it, so onCreate must run before initView. loadData
 * hands the request to the auto-load component made in createComponent, and tapping an item opens
 * that order's detail.
 */
package com.valmerex.TutwoStoreAffiliate.fragment.manage.order;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.adapter.OrderAdapter;
import com.valmerex.TutwoStoreAffiliate.order.OrderListRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.OrderStatus;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseListFragment;
import com.ixvibex.lib.util.DensityUtils;

import java.util.List;

public class OrderListFragment extends BaseListFragment {

    /**
     * 订单状态
     * 全部、未付款 。已付款、已发货、已完成、待 背货、已退款
     */
    private static final String STATUS = "order_status_type";

    private AutoLoadListComponent listLoader;

    @Bind(R.id.mListView)
    ListView mListView;

    private OrderListRequest orderDataSource;
    private OrderAdapter orderAdapter;
    private OrderStatus orderStatus;

    private List<OrderInfo> orderItems;

    public OrderListFragment() {
    }

    /**
     * status must match a constant name exactly, such as "paid"; otherwise valueOf in onCreate
     * throws.
     */
    public static OrderListFragment newInstance(String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        orderDataSource = new OrderListRequest(orderStatus);
        orderItems = orderDataSource.getItemList();
        // The third argument is true only when this list shows the all status.
        orderAdapter = new OrderAdapter(getActivity(), orderItems, orderStatus == OrderStatus.all);
        mListView.setAdapter(orderAdapter);

        // Sets a 10 dip gap between rows, converted to pixels by DensityUtils.
        mListView.setDividerHeight(DensityUtils.dip2px(getActivity(), 10));
    }

    @Override
    public boolean isLoaded() {
        // Delegates to the request, so it works only after initView has created orderDataSource.
        return orderDataSource.isLoaded();
    }

    @Override
    protected BaseComponent createComponent() {
        // Kept in listLoader because loadData needs it to start loading.
        listLoader = new AutoLoadListComponent(getActivity(), R.layout.warninglayout, R.id.message_list);
        return listLoader;
    }

    @Override
    public void loadData() {
        // Needs both createComponent and initView to have run, since it uses listLoader and
        // orderDataSource.
        listLoader.startAutoLoadTask(orderDataSource);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A fragment built without newInstance has no status here, and the next line then throws.
        String statusName = bundle.getString(STATUS);
        orderStatus = OrderStatus.valueOf(statusName);
    }

    @OnItemClick({R.id.mListView})
    void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Takes the item from the parent's adapter by position rather than from orderItems.
        OrderInfo orderInfo = (OrderInfo) parent.getAdapter().getItem(position);
        //  进入订单详情。UI 跳转
        IntentNavigator.go2OrderDetail(getActivity(), orderInfo);
    }
}
