package com.ixvibex.lib.content;

import android.content.Context;

/**
 * A page of a pager whose data loads when it is first shown (see ViewPagerComponent).
 */
public abstract class LazyFrameLayout extends BaseFrameLayout {

    /**
     * createComponent runs inside this call, before subclass fields are set.
     */
    public LazyFrameLayout(Context context) {
        super(context);
    }

    public abstract boolean isLazyLoad();

    public abstract boolean isLoaded();

    public abstract void loadData();
}
