/*
 * Shows one goods item's web page and lets the user publish or unpublish it, move it between the
 * repo and the store, and share it. initView takes the item from the intent or, failing that,
 * loads it by id, then bindGoodsInfo sets the buttons, title and web page and passes the item to
 * the four action requests. A button tap picks its request by reading the button's current label.
 * The matching callback shows a progress dialog, toasts the response status, writes the new status
 * into goodsInfo and redraws the buttons. The labels therefore always follow goodsInfo's status.
 */
package com.valmerex.TutwoStoreAffiliate.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.api.goods.GoodsInfoRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.AddGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PullOffGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.PutOnGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.api.goods.batch.RemoveGoodsRequest;
import com.valmerex.TutwoStoreAffiliate.helper.ShareHelper;
import com.valmerex.TutwoStoreAffiliate.model.goods.GoodsInfo;
import com.valmerex.TutwoStoreAffiliate.enums.store.GoodsStatus;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.base.LoadSuccessListener;
import com.ixvibex.lib.base.WebComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.net.listener.TokenAwareLoadListener;
import com.ixvibex.lib.net.request.api.Request;
import com.ixvibex.lib.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailActivity extends BaseActivity {
    @Bind(R.id.goods_web)
    WebView webView;
    @Bind(R.id.goods_base_op)
    TextView operateTv1;
    @Bind(R.id.goods_manage_op)
    TextView operateTv2;
    @Bind(R.id.goods_detail_share_icon)
    ImageView shareImv;
    private PutOnGoodsRequest putOnRequest;
    private PullOffGoodsRequest pullOffRequest;
    private AddGoodsRequest addRequest;
    private RemoveGoodsRequest removeRequest;
    /**
     * Created in createComponent and used by initView and by every callback for loading and
     * dialogs, so createComponent must have run before either of them.
     */
    WebComponent contentLoader;
    GoodsInfoRequest goodsRequest;
    GoodsInfo goodsInfo;

    /**
     * Handles the pull-off request, which operate1 sends when the label reads unpublish. A failure
     * toasts but leaves the status and buttons unchanged.
     */
    private TokenAwareLoadListener unpublishCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadStart(Request request) {
            contentLoader.showProgressDialog(R.string.manage_goods_putting_off);
        }

        @Override
        public void onLoadSuccess(Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
            goodsInfo.setStatus(GoodsStatus.offline.name());
            updateOperateButtons();
        }

        @Override
        public void onLoadFailure(Throwable error, Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
        }
    };
    /**
     * On success the status becomes online, so operate1's label switches to unpublish.
     */
    private TokenAwareLoadListener publishCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadStart(Request request) {
            contentLoader.showProgressDialog(R.string.manage_goods_putting_on);
        }

        @Override
        public void onLoadSuccess(Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
            goodsInfo.setStatus(GoodsStatus.online.name());

            updateOperateButtons();
        }

        @Override
        public void onLoadFailure(Throwable error, Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
        }
    };

    /**
     * Handles the remove request, which operate2 sends when its label reads repo, in the offline
     * or online state.
     */
    private TokenAwareLoadListener repoCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadStart(Request request) {
            contentLoader.showProgressDialog(R.string.manage_goods_removing);
        }

        @Override
        public void onLoadSuccess(Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
            // The inrepo status routes updateOperateButtons to its else branch, which leaves only
            // the add-to-store button and hides the share icon.
            goodsInfo.setStatus(GoodsStatus.inrepo.name());

            updateOperateButtons();
        }

        @Override
        public void onLoadFailure(Throwable error, Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
        }
    };
    /**
     * Handles the add request, which operate2 sends from the else state of updateOperateButtons.
     */
    private TokenAwareLoadListener addCallback = new TokenAwareLoadListener() {

        @Override
        public void onLoadStart(Request request) {
            contentLoader.showProgressDialog(R.string.tip_text_manage_load_wait);
        }

        @Override
        public void onLoadSuccess(Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, R.string.tip_text_manage_delete_ok);
            // After adding to the store the status is set to offline, so the publish and repo
            // buttons show again.
            goodsInfo.setStatus(GoodsStatus.offline.name());
            updateOperateButtons();
        }

        @Override
        public void onLoadFailure(Throwable error, Request request) {
            contentLoader.hideProgressDialog();
            ToastUtil.toast(GoodsDetailActivity.this, request.getResponseStatus());
        }
    };

    @Override
    protected BaseComponent createComponent() {
        contentLoader = new WebComponent(this, R.layout.activity_goods_detail, R.id.goods_web);
        return contentLoader;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A parcelled item in the intent skips the network load, and only when it is absent does
        // the goods_id extra get used.
        goodsInfo = getIntent().getParcelableExtra("goods_info");
        String gid = getIntent().getStringExtra("goods_id");
        // All four requests must exist before either branch below, because bindGoodsInfo calls
        // setGoodsInfo on each of them.
        pullOffRequest = new PullOffGoodsRequest();
        putOnRequest = new PutOnGoodsRequest();
        addRequest = new AddGoodsRequest();
        removeRequest = new RemoveGoodsRequest();
        if (goodsInfo != null) {
            bindGoodsInfo();
        } else {
            goodsRequest = new GoodsInfoRequest();
            goodsRequest.setId(gid);
            LoadSuccessListener listener = new LoadSuccessListener() {
                @Override
                public void onLoadSuccess(final Request request) {
                    // bindGoodsInfo runs only after this load succeeds, so goodsInfo stays null
                    // until then.
                    goodsInfo = goodsRequest.getGoodsInfo();
                    bindGoodsInfo();
                }
            };
            contentLoader.startLoadContent(goodsRequest, listener);
        }
    }

    /**
     * Requires a non-null goodsInfo whose status is the name of a GoodsStatus constant, since
     * GoodsStatus.valueOf throws IllegalArgumentException for any other string.
     */
    final void bindGoodsInfo() {
        updateOperateButtons();
        actionBar.setTitle(goodsInfo.getName());
        // Replaces the bound view with the web view that contentLoader manages, so the page loads
        // into the component's own view.
        webView = contentLoader.getWebView();
        // The two-argument loadUrl sends the map from buildWebParams as extra HTTP headers with
        // the page request.
        webView.loadUrl(goodsInfo.getUrl(), buildWebParams());
        putOnRequest.setGoodsInfo(goodsInfo);
        pullOffRequest.setGoodsInfo(goodsInfo);
        addRequest.setGoodsInfo(goodsInfo);
        removeRequest.setGoodsInfo(goodsInfo);
    }

    /**
     * Builds the headers from the status. For example, offline or inrepo gives {client=Android,
     * goods_status=0}, online gives goods_status=1, and any other status sends only the client
     * entry.
     */
    private Map<String, String> buildWebParams() {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("client", "Android");
        GoodsStatus status = GoodsStatus.valueOf(goodsInfo.getStatus());
        if (status == GoodsStatus.inrepo || status == GoodsStatus.offline) {
            maps.put("goods_status", "0");
        } else if (status == GoodsStatus.online) {
            maps.put("goods_status", "1");
        }
        return maps;
    }

    @OnClick(R.id.goods_detail_share_icon)
    void doShare() {
        ShareHelper.shareGoodsInfo(this, goodsInfo);
    }

    /**
     * The labels set here are the state that operate1 and operate2 later compare against. For
     * example, online gives unpublish and repo, while offline gives publish and repo. operateTv2
     * is never hidden here, and the else branch only hides operateTv1 without changing its text.
     */
    final void updateOperateButtons() {
        GoodsStatus status = GoodsStatus.valueOf(goodsInfo.getStatus());
        if (status == GoodsStatus.offline) {
            operateTv1.setText(R.string.goods_base_publish);
            operateTv2.setText(R.string.goods_manage_repo);
            operateTv1.setVisibility(View.VISIBLE);
            shareImv.setVisibility(View.VISIBLE);
        } else if (status == GoodsStatus.online) {
            operateTv1.setText(R.string.goods_base_unpublish);
            operateTv2.setText(R.string.goods_manage_repo);
            operateTv1.setVisibility(View.VISIBLE);
            shareImv.setVisibility(View.VISIBLE);
        } else {
            operateTv2.setText(R.string.goods_manage_del);
            operateTv1.setVisibility(View.GONE);
            shareImv.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the request by comparing the label with the string resources, so a label that
     * matches neither resource sends nothing.
     */
    @OnClick(R.id.goods_base_op)
    void operate1(View view) {
        String text = operateTv1.getText().toString();
        if (text.equals(getString(R.string.goods_base_publish))) {// 需要上架
            contentLoader.loadData(putOnRequest, publishCallback);
        } else if (text.equals(getString(R.string.goods_base_unpublish))) {// 下架
            contentLoader.loadData(pullOffRequest, unpublishCallback);
        }
    }

    /**
     * Works like operate1: the repo label sends the remove request, and the other label sends the
     * add request.
     */
    @OnClick(R.id.goods_manage_op)
    void operate2(View view) {
        String text = operateTv2.getText().toString();
        // The add-to-store label appears only in the inrepo or else state, so this sends the add
        // request only there.
        if (text.equals(getString(R.string.goods_manage_del))) {
            contentLoader.loadData(addRequest, addCallback);
        } else if (text.equals(getString(R.string.goods_manage_repo))) {
            contentLoader.loadData(removeRequest, repoCallback);
        }
    }
}
