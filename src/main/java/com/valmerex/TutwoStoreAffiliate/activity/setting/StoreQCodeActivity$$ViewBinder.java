/*
 * Connects StoreQCodeActivity to its layout. Four required views are stored in the activity's
 * fields, and the WeChat, QQ and download frames get debounced listeners that call
 * onClickWechatShare, onClickFriendShare and onClickDownload. A missing id or a wrong view type
 * fails during bind, and unbind clears only the four fields.
 */
package com.valmerex.TutwoStoreAffiliate.activity.setting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valmerex.TutwoStoreAffiliate.R;

public class StoreQCodeActivity$$ViewBinder<T extends StoreQCodeActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // qcodeImage is a plain ImageView and is the only bound image view that is not loaded by URI;
    // the activity sets a bitmap on it instead.
    view = finder.findRequiredView(source, R.id.iv_qcode, "field 'qcodeImage'");
    target.qcodeImage = finder.castView(view, R.id.iv_qcode, "field 'qcodeImage'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'mStoreBgView'");
    target.mStoreBgView = finder.castView(view, R.id.iv_bg, "field 'mStoreBgView'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarView'");
    target.mAvatarView = finder.castView(view, R.id.iv_avatar, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.storeName_text, "field 'storeNameText'");
    target.storeNameText = finder.castView(view, R.id.storeName_text, "field 'storeNameText'");
    view = finder.findRequiredView(source, R.id.wechat_share_frame, "method 'onClickWechatShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechatShare();
      }
    });
    // The qq_share_frame id calls onClickFriendShare, which shares to QQ.
    view = finder.findRequiredView(source, R.id.qq_share_frame, "method 'onClickFriendShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFriendShare();
      }
    });
    view = finder.findRequiredView(source, R.id.download_frame, "method 'onClickDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDownload();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners stay attached to their views after these references are cleared.
    target.qcodeImage = null;
    target.mStoreBgView = null;
    target.mAvatarView = null;
    target.storeNameText = null;
  }
}
