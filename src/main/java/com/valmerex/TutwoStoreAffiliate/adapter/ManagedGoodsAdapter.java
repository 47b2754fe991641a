/*
 * Binds each managed goods item into a list row and turns the row's button clicks into actions:
 * taking goods offline, putting them online, removing them, or sharing them. A click reads the
 * row's GoodsInfo from the view tag, stores it in one of three request objects kept for the
 * adapter's lifetime, and passes that request with its matching listener to the NetworkComponent.
 * Each listener shows a progress dialog when loading starts. When loading ends it hides the dialog
 * and toasts the response status, and on success it reads the goods back from the same request
 * before updating the list. Edit mode swaps the per-row buttons for a selection checkbox whose
 * state lives in GoodsInfo.
 */
package com.valmerex.TutwoStoreAffiliate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PullOffGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PutOnGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.RemoveGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.helper.BroadcastSender;
import com.valmerex.TutwoStoreAffiliate.helper.ShareHelper;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.adapter.ItemViewHolder;
import com.ixvibex.lib.adapter.SimpleListAdapter;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ManagedGoodsAdapter extends SimpleListAdapter<GoodsInfo>
        implements View.OnClickListener {
    /**
     * Runs the requests and owns the progress dialog that the listeners show and hide.
     */
    NetworkComponent dataLoader;
    /**
     * One request instance per action is reused for every click, and the success callbacks read
     * the affected goods back from it, so it must still hold the goods set by the click that
     * started the load.
     */
    PullOffGoodsRequest offlineRequest;
    PutOnGoodsRequest onlineRequest;
    RemoveGoodsRequest removeRequest;
    /**
     * When true, rows show the checkbox instead of the operator bar; it is changed only through
     * setIsEditModel.
     */
    private boolean editMode = false;

    public ManagedGoodsAdapter(Context context,
                               List<GoodsInfo> objects,
                               NetworkComponent dataLoader) {
        super(context, R.layout.listitem_managed_goods, objects);
        this.dataLoader = dataLoader;
        offlineRequest = new PullOffGoodsRequest();
        onlineRequest = new PutOnGoodsRequest();
        removeRequest = new RemoveGoodsRequest();
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder,
                            GoodsInfo goodsinfo) {
        // 商品封面
        if (!TextUtils.isEmpty(goodsinfo.getThumbnail())) {
            // Skipped for a null or empty thumbnail, so no image load is started for it.
            holder.setImageUrl(R.id.iv_goods_thumbnail, goodsinfo.getThumbnail());
        }
        // 商品名称
        holder.setText(R.id.tv_goods_name, goodsinfo.getName());
        // 简介
        holder.setText(R.id.tv_goods_description, goodsinfo.getBrief());
        // 市场价格
        holder.setText(R.id.tv_goods_price,
                ByteFormatUtil.twoPointFormat(goodsinfo.getPrice(), context.getString(R.string.money_sign_number), true));
        // 佣金
        holder.setText(R.id.tv_goods_commission,
                ByteFormatUtil.twoPointFormat(goodsinfo.getCommission(), context.getString(R.string.money_sign_number), true));
        // 库存数目
        holder.setText(R.id.tv_goods_number, Integer.toString(goodsinfo.getStockBalance()));
        // 商品状态
        boolean onlineGoods = GoodsStatus.valueOf(goodsinfo.getStatus()) == GoodsStatus.online;
        // The GoodsStatus.valueOf call above throws IllegalArgumentException if the status string
        // names no constant. Exactly one of the pull-off and put-online buttons is shown, e.g. an
        // online item shows only pull-off.
        holder.setVisible(R.id.btn_pulloff_goods, onlineGoods);
        holder.setVisible(R.id.btn_putonline_goods, !onlineGoods);

        // A single listener serves every row, so each button also carries this row's GoodsInfo as
        // its tag for onClick to read back.
        holder.setOnClickListener(R.id.btn_pulloff_goods, this);
        holder.setOnClickListener(R.id.btn_putonline_goods, this);
        holder.setOnClickListener(R.id.btn_remove_goods, this);
        holder.setOnClickListener(R.id.btn_share_goods, this);
        holder.setTag(R.id.btn_pulloff_goods, goodsinfo);
        holder.setTag(R.id.btn_putonline_goods, goodsinfo);
        holder.setTag(R.id.btn_remove_goods, goodsinfo);
        holder.setTag(R.id.btn_share_goods, goodsinfo);
        // Edit mode shows the selection checkbox and hides the ll_operator container; turning it
        // off does the reverse.
        holder.setVisible(R.id.cb_ms_enable_edit, editMode);
        holder.setVisible(R.id.ll_operator, !editMode);

        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_ms_enable_edit);
        // Rows are recycled, so the checked state is restored from the model on every bind rather
        // than kept in the view; onClick writes it back.
        checkBox.setChecked(goodsinfo.isChecked());
        checkBox.setOnClickListener(this);
        checkBox.setTag(goodsinfo);
    }

    private TokenAwareLoadListener offlineCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadFailure(Throwable error, Request failedRequest) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, failedRequest.getResponseStatus());
        }

        @Override
        public void onLoadStart(Request request) {
            dataLoader.showProgressDialog(R.string.tutwo_request_goods_offline);
        }

        @Override
        public void onLoadSuccess(Request request) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, request.getResponseStatus());
            // The goods come from the shared request, not from the callback argument. Its status
            // is set to offline, other receivers are told through a broadcast, and the item leaves
            // this list, which then redraws.
            GoodsInfo goods = offlineRequest.getGoodsInfo();
            goods.setStatus(GoodsStatus.offline.name());
            BroadcastSender.sendGoodsStatusChangedBroadCast(context, goods);
            items.remove(goods);
            notifyDataSetChanged();
        }
    };
    private TokenAwareLoadListener onlineCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadFailure(Throwable error, Request failedRequest) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, failedRequest.getResponseStatus());
        }

        @Override
        public void onLoadStart(Request request) {
            dataLoader.showProgressDialog(R.string.tutwo_request_goods_online);
        }

        @Override
        public void onLoadSuccess(Request request) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, request.getResponseStatus());
            // Same path as the pull-off success, with the status set to online; the item is
            // likewise removed from this list.
            GoodsInfo goods = onlineRequest.getGoodsInfo();
            goods.setStatus(GoodsStatus.online.name());
            BroadcastSender.sendGoodsStatusChangedBroadCast(context, goods);
            items.remove(goods);
            notifyDataSetChanged();
        }
    };
    private TokenAwareLoadListener removeCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadFailure(Throwable error, Request failedRequest) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, failedRequest.getResponseStatus());
        }

        @Override
        public void onLoadStart(Request request) {
            dataLoader.showProgressDialog(R.string.tutwo_request_goods_remove);
        }

        @Override
        public void onLoadSuccess(Request request) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, request.getResponseStatus());
            // The remove request holds the one-element list built in onClick, so index 0 is the
            // clicked goods; unlike the status changes, no broadcast is sent here.
            GoodsInfo removedGoods = removeRequest.getGoodsList().get(0);
            items.remove(removedGoods);
            notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(final View view) {
        // Every view registered with this listener got a GoodsInfo tag in bindViewHolder; the view
        // id decides the action.
        GoodsInfo goodsInfo = (GoodsInfo) view.getTag();
        switch (view.getId()) {
            case R.id.btn_pulloff_goods:
                offlineRequest.setGoodsInfo(goodsInfo);
                dataLoader.loadData(offlineRequest, offlineCallback);
                break;
            case R.id.btn_putonline_goods:
                onlineRequest.setGoodsInfo(goodsInfo);
                dataLoader.loadData(onlineRequest, onlineCallback);
                break;
            case R.id.btn_remove_goods:
                // RemoveGoodsRequest takes a list, so the single clicked goods is wrapped in a new
                // list on each click.
                List<GoodsInfo> goodsList = new ArrayList<GoodsInfo>();
                goodsList.add(goodsInfo);
                removeRequest.setGoodsList(goodsList);
                dataLoader.loadData(removeRequest, removeCallback);
                break;
            case R.id.btn_share_goods:
                // Sharing sends no request and leaves the list unchanged.
                ShareHelper.shareGoodsInfo(context, goodsInfo);
                break;
            case R.id.cb_ms_enable_edit:
                // Copies the checkbox's new state into the model so it survives row recycling.
                goodsInfo.setChecked(((CheckBox) view).isChecked());
                break;
        }
    }

    /**
     * Switches edit mode and redraws all rows so each rebind applies the new visibility.
     */
    public void setIsEditModel(boolean isEditModel) {
        this.editMode = isEditModel;
        notifyDataSetChanged();
    }

}
