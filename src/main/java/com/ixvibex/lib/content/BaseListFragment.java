package com.ixvibex.lib.content;

import android.os.Bundle;
import android.view.View;

/**
 * A list page that loads its data the first time it is both created and visible to the user.
 */
public abstract class BaseListFragment extends BaseFragment {
    private boolean viewCreated;

    public abstract boolean isLoaded();

    public abstract void loadData();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onDestroyView() {
        // Cleared first so a visibility change after this point cannot load into a destroyed view.
        viewCreated = false;
        super.onDestroyView();
    }

    private void loadIfVisible() {
        // isLoaded stops a reload every time the page becomes visible again.
        if (viewCreated && getUserVisibleHint() && !isLoaded()) {
            loadData();
        }
    }
}
