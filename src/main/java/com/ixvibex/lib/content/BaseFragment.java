/*
 * Each onCreateView asks for a new component and wires it up in a fixed order: inflate its layout,
 * let it init on that view, bind the annotated fields, then call initView. The bindings are
 * dropped with the view, and the component is destroyed with the fragment.
 */
package com.ixvibex.lib.content;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvibex.lib.base.BaseComponent;

import butterknife.ButterKnife;

/**
 * Fragment whose view is the layout of the component that {@link #createComponent()} gives; the
 * views are bound before {@link #initView(View, Bundle)} runs.
 */
public abstract class BaseFragment extends Fragment {
    public BaseComponent component;

    protected abstract BaseComponent createComponent();

    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        component = createComponent();
        // False: the fragment manager adds the returned view to container itself.
        View rootView = inflater.inflate(component.getLayoutResId(), container, false);
        component.init(rootView, savedInstanceState);
        ButterKnife.bind(this, rootView);
        initView(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (component != null) {
            component.onDestroy();
        }
    }
}
