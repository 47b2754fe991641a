/*
 * Hosts a fixed ViewPager-and-TabLayout layout that pages either plain views or fragments, each
 * with a tab title. Titles and pages come through setTitleAndFragments or setTitleAndViews, and
 * setup then builds the matching adapter. init calls setup itself when pages were supplied before
 * it; otherwise the caller must call setup afterwards. Setup and page selection trigger lazy
 * loading of LazyFrameLayout pages, and the component is also its own page transformer, fading
 * neighbouring pages.
 */
package com.ixvibex.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixvibex.lib.R;
import com.ixvibex.lib.pager.FragmentTabAdapter;
import com.ixvibex.lib.pager.ViewPagerAdapter;
import com.ixvibex.lib.content.LazyFrameLayout;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

/**<i>固定布局文件的ViewPager滑动组件类.</i>
 *
 * 1、若使用此类，先通过{@link #setTitleAndFragments(List, List)} 或者{@link #setTitleAndViews(List, List)}  初始化<br>
 * 2、使用前，请先通过{@link #setup()}方法初始化
 */
public class ViewPagerComponent extends BaseComponent implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<String> titles;
    private List<Fragment> fragments;
    private List<View> views;
    /**
     * setup does its work once; later calls return at once and build no new adapter.
     */
    private boolean setupDone = false;
    /**
     * Set only by the Fragment constructor; setup then uses that fragment's child FragmentManager,
     * so the pages nest inside it.
     */
    private Fragment parentFragment;
    private FragmentTabAdapter fragmentAdapter;
    private ViewPagerAdapter viewAdapter;

    public ViewPagerComponent(Context context) {
        super(context, R.layout.activity_base_viewpager);
    }

    public ViewPagerComponent(Fragment fragment) {
        // The fragment must already be attached, since its activity becomes the context here.
        super(fragment.getActivity(), R.layout.activity_base_viewpager);
        parentFragment = fragment;
    }

    private void loadLazyViewAt(int position) {
        // Fragment-based pagers leave views null, so nothing is lazily loaded for them.
        if (views == null || views.isEmpty()) {
            return;
        }
        View view = views.get(position);
        if (view instanceof LazyFrameLayout) {
            LazyFrameLayout lazyView = (LazyFrameLayout) view;
            // A LazyFrameLayout with lazy loading off is skipped; otherwise loadData runs on each
            // selection until isLoaded reports true.
            if (lazyView.isLazyLoad() == false) {
                return;
            }
            if (!lazyView.isLoaded()) {
                lazyView.loadData();
            }
        }
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void init(View rootView, Bundle savedInstanceState) {
        viewPager = (ViewPager) rootView.findViewById(R.id.activity_base_viewpager_pager);
        viewPager.addOnPageChangeListener(this);
        tabLayout = (TabLayout) rootView.findViewById(R.id.activity_base_viewpager_tablayout);
        viewPager.setPageTransformer(true, this);
        // Supports both call orders: pages supplied before init are set up here, and otherwise the
        // caller runs setup later.
        if (fragments != null || views != null) {
            setup();
        }
    }

    public void notifyDataSetChanged() {
        // At most one adapter is built, and the view adapter is checked first.
        if (viewAdapter != null) {
            viewAdapter.notifyDataSetChanged();
        } else if (fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        loadLazyViewAt(position);
    }

    public void setTitleAndFragments(List<String> titles, List<Fragment> fragments) {
        this.titles = titles;
        this.fragments = fragments;
        // titles must be non-null, since its size is read.
        int count = this.titles.size();
        // Before init tabLayout is null and no tabs are built here; setup creates them later
        // through setupWithViewPager.
        if (tabLayout != null) {
            tabLayout.removeAllTabs();
            for (int i = 0; i < count; i++) {
                tabLayout.addTab(tabLayout.newTab().setText(this.titles.get(i)));
            }
        }
    }

    public void setTitleAndViews(List<String> titles, List<View> views) {
        this.titles = titles;
        this.views = views;
        int count = this.titles.size();
        tabLayout.removeAllTabs();
        for (int i = 0; i < count; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(this.titles.get(i)));
        }
    }

    public void setup() {
        if (setupDone) {
            return;
        }
        setupDone = true;
        // When both lists are set, the views win.
        if (views != null && !views.isEmpty()) {
            viewAdapter = new ViewPagerAdapter(views, titles);
            viewPager.setAdapter(viewAdapter);
        } else if (fragments != null && !fragments.isEmpty()) {
            FragmentManager fm = null;
            if (parentFragment == null) {
                // A context that is not an AppCompatActivity gives no FragmentManager.
                if(context instanceof AppCompatActivity){
                    fm = ((AppCompatActivity)context).getSupportFragmentManager();
                }
            } else {
                fm = parentFragment.getChildFragmentManager();
            }
            if (fm == null){
                //无法获取FragmentManager时不继续初始化
                return;
            }
            fragmentAdapter = new FragmentTabAdapter(fm, fragments, titles);
            viewPager.setAdapter(fragmentAdapter);
        }
        // With no titles, the tab strip is hidden.
        if (titles == null) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, replacing any tabs
        // added by setTitleAndFragments or setTitleAndViews.
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager does not call onPageSelected for the page it starts on, so page 0 is loaded
        // here.
        loadLazyViewAt(0);
    }

    @Override
    public void transformPage(View page, float position) {
        // position is the page's offset from the centre; for example, 0.25 gives alpha 0.75 and
        // -0.5 gives 0.5. A page at exactly 0, or beyond ±1, keeps its current alpha.
        if (position <= 1 && position > 0) {
            ViewHelper.setAlpha(page, 1 - position);
        } else if (position >= -1 && position < 0) {
            ViewHelper.setAlpha(page, 1 + position);
        }
    }

}
