/*
 * Search screen for goods, warehouse goods or orders, chosen once from the "search_type" extra;
 * every later switch on searchType picks the matching request class, adapter and history store
 * calls. A non-empty query, typed or picked from the history list, sets the filter on the paged
 * request, saves the query in that type's history and hands the request to the list component to
 * load. The visible list then switches from history to results. A footer button under the history
 * list clears the current type's history and reloads it.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnItemClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.adapter.ManagedGoodsAdapter;
import com.valmerex.TutwoStoreAffiliate.adapter.OrderAdapter;
import com.valmerex.TutwoStoreAffiliate.adapter.RepoGoodsAdapter;
import com.valmerex.TutwoStoreAffiliate.api.base.BasePagedRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.RepoGoodsListRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.ShopGoodsListRequest;
import com.valmerex.TutwoStoreAffiliate.order.OrderListRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.SearchType;
import com.valmerex.TutwoStoreAffiliate.helper.IntentNavigator;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.model.order.OrderInfo;
import com.valmerex.TutwoStoreAffiliate.history.SearchHistoryManager;
import com.ixvibex.lib.base.AutoLoadListComponent;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.ui.actionbar.MyActionBarSearchView;
import com.ixvibex.lib.ui.actionbar.SearchListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchListener {

  /**
   * Backing list of historyAdapter; ArrayAdapter keeps this reference, so the list is refilled in
   * place rather than replaced.
   */
  private List<String> historyList = new ArrayList<>();
  /**
   * Set in loadHistory; onClick and onSearch use it, so loadHistory must run before either of
   * them.
   */
  private SearchHistoryManager searchHistoryStore;
  private SearchType searchType;
  private BaseAdapter resultAdapter;
  private List<GoodsInfo> goodsList;
  private List<OrderInfo> orderList;
  private AutoLoadListComponent listHelper;
  private EditText searchEditText;
  /**
   * Its concrete class depends on searchType, and onSearch casts it back to the same class for
   * that type.
   */
  private BasePagedRequest dataSource;
  private ArrayAdapter<String> historyAdapter;

  @Bind(R.id.lv_history) ListView mHistoryLv;
  @Bind(R.id.lv_result) ListView mResultLv;
  private Button clearHistoryButton;

  @OnItemClick(R.id.lv_history)
  public void onHistoryItemClick(AdapterView<?> adapter, View view, int pos, long id) {
    // The tapped text is shown in the search box and then searched directly, without going through
    // the search view's listener.
    String history = adapter.getAdapter().getItem(pos).toString();
    searchEditText.setText(history);
    onSearch(history);
  }

  @OnItemClick(R.id.lv_result)
  public void onResultItemClick(AdapterView<?> adapter, View view, int pos, long id) {
    Object obj = adapter.getAdapter().getItem(pos);
    // Only goods and orders open a detail screen; any other item type is ignored.
    if (obj instanceof GoodsInfo) {
      IntentNavigator.go2GoodsDetail(this, (GoodsInfo) obj);
    } else if (obj instanceof OrderInfo){
      IntentNavigator.go2OrderDetail(this, (OrderInfo) obj);
    }
  }

  /**
   * Replaces historyList with the stored entries, so after a clear it holds none.
   */
  private void loadHistory() {
    searchHistoryStore = SearchHistoryManager.getInstance(this);
    List<String> histories = null;
    switch (searchType) {
      case GOODS:
        histories = searchHistoryStore.getSearchGoodsHistory();
        break;
      case WARE_HOUSE:
        histories = searchHistoryStore.getSearchWareHouseHistory();
        break;
      case ORDER:
        histories = searchHistoryStore.getSearchOrderHistory();
        break;
    }
    historyList.clear();
    // A null result hides the history list; an empty list still shows it, with only the footer
    // visible.
    if (histories != null) {
      historyList.addAll(histories);
      historyAdapter.notifyDataSetChanged();
      showHistoryList();
    } else {
      historyAdapter.notifyDataSetChanged();
      mHistoryLv.setVisibility(View.GONE);
    }
  }

  private void setupSearchView() {
    MyActionBarSearchView searchView = new MyActionBarSearchView(this);
    searchView.setOnSearchListener(this);
    searchEditText = searchView.getEditText();
    actionBar.setSearchView(searchView);
  }

  private void setupResultAdapter() {
    switch (searchType) {
      case GOODS:
        dataSource = new ShopGoodsListRequest();
        goodsList = ((ShopGoodsListRequest) dataSource).getItemList();
        // listHelper must already exist here; createComponent runs before initView, which
        // calls this.
        resultAdapter = new ManagedGoodsAdapter(this, goodsList, listHelper);
        break;
      case WARE_HOUSE:
        dataSource = new RepoGoodsListRequest();
        goodsList = ((RepoGoodsListRequest) dataSource).getItemList();
        resultAdapter = new RepoGoodsAdapter(this, goodsList, listHelper);
        break;
      case ORDER:
        dataSource = new OrderListRequest(null);
        orderList = ((OrderListRequest) dataSource).getItemList();
        resultAdapter = new OrderAdapter(this, orderList, true);
        break;
    }
    mResultLv.setAdapter(resultAdapter);
  }

  private void showHistoryList() {
    mHistoryLv.setVisibility(View.VISIBLE);
    mResultLv.setVisibility(View.GONE);
  }

  private void showResultList() {
    mHistoryLv.setVisibility(View.GONE);
    mResultLv.setVisibility(View.VISIBLE);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setupSearchView();

    String type = getIntent().getStringExtra("search_type");
    // The extra must hold the exact name of a SearchType constant; a missing extra or an unknown
    // name makes valueOf throw.
    searchType = SearchType.valueOf(type);

    // searchType has to be set before this call and before loadHistory, because both switch on it.
    setupResultAdapter();

    View footer = LayoutInflater.from(this).inflate(R.layout.activity_search_history_footer, mHistoryLv, false);
    clearHistoryButton = (Button) footer.findViewById(R.id.bt_clear_all);
    clearHistoryButton.setOnClickListener(this);
    // The footer is added before setAdapter and marked not selectable, so a tap on it never
    // reaches onHistoryItemClick, where its position would give no history item.
    mHistoryLv.addFooterView(footer, null, false);

    // history
    historyAdapter =
        new ArrayAdapter<>(this, R.layout.activity_search_history_item, historyList);
    mHistoryLv.setAdapter(historyAdapter);
    // historyAdapter must exist before this call, because loadHistory notifies it.
    loadHistory();

    // Hides the component's empty view so that it does not show before the first search has run.
    listHelper.getEmptyView().setVisibility(View.GONE);
  }

  @Override
  protected BaseComponent createComponent() {
    listHelper = new AutoLoadListComponent(this, R.layout.activity_search, R.id.lv_result);
    return listHelper;
  }

  @Override
  public void onClick(View v) {
    if (v == clearHistoryButton) {
      // Clears only the current type's history.
      switch (searchType) {
        case GOODS:
          searchHistoryStore.clearSearchGoodsHistory();
          break;
        case WARE_HOUSE:
          searchHistoryStore.clearSearchWareHouseHistory();
          break;
        case ORDER:
          searchHistoryStore.clearSearchOrderHistory();
          break;
      }
      loadHistory();
    }
  }

  @Override
  public void onSearch(String query) {
    // TextUtils.isEmpty treats null and "" alike, so such queries change nothing and the history
    // list stays visible.
    if (!TextUtils.isEmpty(query)) {
      switch (searchType) {
        case GOODS:
          ((ShopGoodsListRequest) dataSource).setFilter(query);
          searchHistoryStore.saveSearchGoodsHistory(query);
          break;
        case WARE_HOUSE:
          ((RepoGoodsListRequest) dataSource).setFilter(query);
          searchHistoryStore.saveSearchWareHouseHistory(query);
          break;
        case ORDER:
          ((OrderListRequest) dataSource).setFilter(query);
          searchHistoryStore.saveSearchOrderHistory(query);
          break;
      }
      // The history list is not reloaded here; a newly saved query appears only after the next
      // loadHistory.
      listHelper.startAutoLoadTask(dataSource);
      showResultList();
    }
  }
}
