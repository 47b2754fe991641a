/*
 * Turns a list of titles into a horizontal row of radio buttons for switching between views. When
 * one is checked, the listener receives the checked button's child position, not its view id.
 */
package com.ixvibex.lib.ui.actionbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixvibex.lib.R;

import java.util.List;

public class MyActionBarSwitcher extends RadioGroup implements
		RadioGroup.OnCheckedChangeListener {

	private Context context;
	private SwitcherListener listener;
	private List<String> titles;

	public MyActionBarSwitcher(Context context) {
		super(context);
		init(context);
	}

	public MyActionBarSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private RadioButton createButton(String text) {
		// The button is inflated without being attached, so the inflated view is the RadioButton
		// itself; setTitles adds it.
		RadioButton button = (RadioButton) LayoutInflater.from(context).inflate(
				R.layout.layout_actionbar_switcher_item, this, false);
		button.setText(text);
		return button;
	}

	private void init(Context context) {
		this.context = context;
		setOrientation(HORIZONTAL);
		setOnCheckedChangeListener(this);
	}

	public SwitcherListener getOnSwitcherChangedListener() {
		return listener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Position in the group is the index given to the listener: with three titles, checking
		// the last one reports 2.
		int index = group.indexOfChild(group.findViewById(checkedId));
		if (listener != null) {
			listener.onSwitcherChanged(index);
		}
	}

	public void setOnSwitcherChangedListener(SwitcherListener l) {
		listener = l;
	}

	/**
	 * Buttons are added to any already present; the list is not cleared. Checking the first button
	 * fires onCheckedChanged with index 0, so set the listener first to receive it.
	 */
	public void setTitles(List<String> titles) {
		this.titles = titles;
		int count = titles.size();
		for (int i = 0; i < count; i++) {
			RadioButton rb = createButton(titles.get(i));
			addView(rb);
			// One title gets only the left background; middle buttons keep the item layout's own
			// background.
			if (i == 0) {
				rb.setChecked(true);
				rb.setBackgroundResource(R.drawable.selector_switcher_left_bg);
			} else if (i == count - 1) {
				rb.setBackgroundResource(R.drawable.selector_switcher_right_bg);
			}
		}
	}
}
