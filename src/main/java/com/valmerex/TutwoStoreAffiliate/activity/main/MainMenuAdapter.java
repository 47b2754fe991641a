/*
 * Renders each MenuItem of the home grid into activity_home_menu_item, with its icon above the
 * title and an optional hint line for the subtitle.
 */
package com.valmerex.TutwoStoreAffiliate.activity.main;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixvibex.lib.adapter.common.CommonAdapter;
import com.ixvibex.lib.adapter.common.ViewHolder;
import com.valmerex.TutwoStoreAffiliate.R;
import com.valmerex.TutwoStoreAffiliate.model.menu.MenuItem;

import java.util.List;

class MainMenuAdapter extends CommonAdapter<MenuItem> {
    public MainMenuAdapter(Context context, List data) {
        super(context, R.layout.activity_home_menu_item, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MenuItem item) {
        TextView titleView = (TextView) viewHolder.getView(R.id.home_menu_title);
        // Zero for left, right and bottom means no drawable on those sides, so only the top icon
        // is shown.
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, item.getTopDrawable(), 0, 0);
        titleView.setText(item.getTitleRes());
        // TextUtils.isEmpty treats null and empty alike. Both branches set visibility, so each
        // call fixes the hint's state whatever it was before.
        if (!TextUtils.isEmpty(item.getSubTitle())) {
            viewHolder.setText(R.id.home_menu_hint, item.getSubTitle());
            viewHolder.setVisible(R.id.home_menu_hint, true);
        } else {
            viewHolder.setVisible(R.id.home_menu_hint, false);
        }
    }
}
