/*
 * Binds each goods item into a list row and offers one action per row depending on the goods
 * status, plus a selection checkbox in edit mode. Goods in the inrepo state show tv_back_to_repo,
 * which sends an AddGoodsRequest; online or offline goods show tv_in_sell, which sends a
 * RemoveGoodsRequest. Each request object is created once and reused, and its listener reads the
 * goods back from it on success. An add removes the item from the list, while a remove sets the
 * item's status to inrepo and keeps it, so its row rebinds with the other button.
 */
package com.valmerex.TutwoStoreAffiliate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.AddGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.RemoveGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.ixvibex.lib.adapter.ItemViewHolder;
import com.ixvibex.lib.adapter.SimpleListAdapter;
import com.ixvibex.lib.base.NetworkComponent;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ByteFormatUtil;
import com.ixvibex.lib.util.ToastUtil;

import java.util.List;

public class RepoGoodsAdapter extends SimpleListAdapter<GoodsInfo>
        implements View.OnClickListener {
    /**
     * Runs both requests and shows or hides their progress dialog.
     */
    NetworkComponent dataLoader;
    AddGoodsRequest addRequest;
    RemoveGoodsRequest removeRequest;
    /**
     * When true, both action buttons are hidden and only the checkbox shows.
     */
    private boolean editMode = false;

    public RepoGoodsAdapter(Context context, List<GoodsInfo> objects, NetworkComponent dataLoader) {
        super(context, R.layout.listitem_repo_goods, objects);
        this.dataLoader = dataLoader;
        addRequest = new AddGoodsRequest();
        removeRequest = new RemoveGoodsRequest();
    }

    @Override
    protected void bindViewHolder(ItemViewHolder holder, GoodsInfo goodsinfo) {
        // 商品封面
        if (!TextUtils.isEmpty(goodsinfo.getThumbnail())) {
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
        holder.setText(R.id.tv_goods_number, Integer.toString(goodsinfo.getStockBalance()));
        holder.setOnClickListener(R.id.tv_back_to_repo, this);
        holder.setOnClickListener(R.id.tv_in_sell, this);
        // Both buttons carry this row's GoodsInfo so the shared onClick acts on the right item.
        holder.setTag(R.id.tv_back_to_repo, goodsinfo);
        holder.setTag(R.id.tv_in_sell, goodsinfo);
        // valueOf throws IllegalArgumentException for a status string that names no constant. A
        // status other than inrepo, online or offline shows neither action button.
        GoodsStatus goodsStatus = GoodsStatus.valueOf(goodsinfo.getStatus());
        boolean repo = goodsStatus == GoodsStatus.inrepo;
        boolean removable = goodsStatus == GoodsStatus.offline || goodsStatus == GoodsStatus.online;
        holder.setVisible(R.id.tv_back_to_repo, repo && !editMode);
        holder.setVisible(R.id.tv_in_sell, removable && !editMode);
        holder.setVisible(R.id.cb_repo_enable_edit, editMode);
        // The checked state is restored from the model on each bind because rows are recycled.
        CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_repo_enable_edit);
        checkBox.setChecked(goodsinfo.isChecked());
        checkBox.setOnClickListener(this);
        checkBox.setTag(goodsinfo);
    }

    private TokenAwareLoadListener addCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadFailure(Throwable error, Request failedRequest) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, failedRequest.getResponseStatus());
        }

        @Override
        public void onLoadStart(Request request) {
            dataLoader.showProgressDialog(R.string.manage_goods_adding_goods);
        }

        @Override
        public void onLoadSuccess(Request request) {
            dataLoader.hideProgressDialog();
            ToastUtil.toast(context, R.string.tutwo_remove_suc);
            // The goods is taken from the reused request, which must still hold the goods set by
            // the click; remove then drops it from the adapter's list.
            GoodsInfo removedGoods = addRequest.getGoodsInfo();
            remove(removedGoods);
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
            // The item stays in the list with its status now inrepo, so rebinding hides tv_in_sell
            // and shows tv_back_to_repo for it.
            removeRequest.getGoodsInfo().setStatus(GoodsStatus.inrepo.name());
            notifyDataSetChanged(); // 只改了一个商品的状态
        }
    };

    @Override
    public void onClick(View view) {
        // Each clickable view was tagged with its row's GoodsInfo in bindViewHolder.
        GoodsInfo goodsInfo = (GoodsInfo) view.getTag();
        switch (view.getId()) {
            case R.id.tv_back_to_repo:
                addRequest.setGoodsInfo(goodsInfo);
                dataLoader.loadData(addRequest, addCallback);
                break;
            case R.id.tv_in_sell:
                removeRequest.setGoodsInfo(goodsInfo);
                dataLoader.loadData(removeRequest, removeCallback);
                break;
            case R.id.cb_repo_enable_edit:
                // Saves the toggle into the model so recycled rows show it again.
                goodsInfo.setChecked(((CheckBox) view).isChecked());
                break;
        }
    }

    /**
     * Toggles edit mode and redraws every row so the button and checkbox visibility is recomputed.
     */
    public void setIsEditModel(boolean isEditModel) {
        this.editMode = isEditModel;
        notifyDataSetChanged();
    }

}
