/*
 * Shows an update's size, version name and description, taken from the "update_info" parcelable
 * extra. OK opens the update's download URL through an ACTION_VIEW intent and closes the screen.
 * Cancel only closes it.
 */
package com.valmerex.TutwoStoreAffiliate.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.UpdateInfo;
import com.ixvibex.lib.base.BaseComponent;
import com.ixvibex.lib.content.BaseActivity;
import com.ixvibex.lib.util.ByteFormatUtil;

public class UpdateActivity extends BaseActivity {

  private UpdateInfo updateInfo;

  @Bind(R.id.tv_size) TextView mSizeTv;
  @Bind(R.id.tv_version) TextView mVersionTv;
  @Bind(R.id.tv_des) TextView mDiscTv;

  @OnClick(R.id.tv_cancel) void onCancel() {
    finish();
  }

  @OnClick(R.id.tv_ok) void onAccept() {
    openDownloadPage();
    // The screen finishes after the view intent is started, so it is gone when the user returns
    // from the download page.
    finish();
  }

  @Override public void onBackPressed() {
    finishActivity(false);
  }

  private void openDownloadPage(){
    Uri uri = Uri.parse(updateInfo.getDownloadurl());

    Intent intent = new Intent(Intent.ACTION_VIEW,uri);

    // If no installed app handles the URI's scheme, startActivity throws
    // ActivityNotFoundException.
    startActivity(intent);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    actionBar.setVisibility(View.GONE);
    // The extra is required, because every line below dereferences updateInfo without a null
    // check.
    updateInfo = getIntent().getParcelableExtra("update_info");
    mSizeTv.setText(getString(R.string.update_size, ByteFormatUtil.formatByteDes(updateInfo.getSize())));
    mVersionTv.setText(getString(R.string.update_version, updateInfo.getVname()));
    mDiscTv.setText(updateInfo.getContent());
  }

  @Override protected BaseComponent createComponent() {
    return new BaseComponent(this, R.layout.activity_update);
  }
}
