package com.ixvibex.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The library's Fresco image view; usable in layouts (Fresco must be initialized, which
 * BaseApplication does).
 */
public class BaseDraweeView extends SimpleDraweeView {

	/**
	 * For code only; layout inflation uses the (Context, AttributeSet) constructor.
	 */
	public BaseDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	public BaseDraweeView(Context context) {
		super(context);
	}

	public BaseDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseDraweeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
