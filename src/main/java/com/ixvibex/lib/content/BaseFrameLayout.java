package com.ixvibex.lib.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvibex.lib.base.BaseComponent;

import butterknife.ButterKnife;

/**
 * A view holding the layout of the component that {@link #createComponent()} gives, with the
 * views bound. Subclasses call {@link #initView()} from their constructor once their own fields
 * are set.
 */
public abstract class BaseFrameLayout extends FrameLayout {
    protected Context mContext;
    protected BaseComponent component;

    public BaseFrameLayout(Context context) {
        super(context);
        mContext = context;
        // This runs inside the super constructor, before subclass fields are set, so
        // createComponent must not use them.
        component = createComponent();
        View rootView = LayoutInflater.from(context).inflate(component.getLayoutResId(), this, false);
        addView(rootView);
        // A plain view gets no saved bundle here.
        component.init(rootView, null);
        ButterKnife.bind(this);
    }

    protected abstract BaseComponent createComponent();

    protected abstract void initView();
}
