/*
 * Provides a search row for the action bar: an input field, a cancel button and an initially
 * hidden search button. A query reaches the SearchListener when the search button is clicked or
 * the keyboard's search action fires on the field, while cancel runs the host Activity's back
 * handling.
 */
package com.ixvibex.lib.ui.actionbar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvibex.lib.R;
import com.ixvibex.lib.util.DensityUtils;

public class MyActionBarSearchView extends LinearLayout implements
		TextView.OnEditorActionListener, View.OnClickListener {

    private EditText editText;
    private TextView cancelView;
    private TextView searchView;
    private SearchListener listener;

    public MyActionBarSearchView(Context context) {
        super(context);
        init(context);
    }

    public MyActionBarSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_actionbar_search, this);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        // 5dp of top and bottom padding keeps the row vertically centered inside the bar.
        int padding = DensityUtils.dip2px(context, 5);
        setPadding(0, padding, 0, padding);

        editText = (EditText) findViewById(R.id.layout_actionbar_search_edt);
        cancelView = (TextView) findViewById(R.id.layout_actionbar_search_cancel_tv);
        cancelView.setOnClickListener(this);
        searchView = (TextView) findViewById(R.id.layout_actionbar_search_search_tv);
        searchView.setOnClickListener(this);
        // The search button is wired now but stays hidden until a caller shows it.
        searchView.setVisibility(View.GONE);
        editText.setOnEditorActionListener(this);
    }

    public EditText getEditText() {
        return editText;
    }

    public SearchListener getOnSearchListener() {
        return listener;
    }

    @Override
    public void onClick(View v) {
        // The cancel button needs an Activity as its context.
        if (v == cancelView) {
            ((Activity) getContext()).onBackPressed();
        } else if (listener != null) {
            listener.onSearch(editText.getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action on this field counts as a search; it is consumed even when no
        // listener is set, and other actions return false for default handling.
        if (v == editText && actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (listener != null) {
                listener.onSearch(v.getText().toString());
            }
            return true;
        }
        return false;
    }

    public void setOnSearchListener(SearchListener l) {
        listener = l;
    }
}
