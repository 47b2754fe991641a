/*
 * Pager adapter over a prebuilt list of views with optional titles. Each page object is the view
 * itself: it is added to the pager when the page is shown and removed when the page is destroyed.
 */
package com.ixvibex.lib.pager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public ViewPagerAdapter(List<View> views) {
        this(views, null);
    }

    public ViewPagerAdapter(List<View> views, List<String> titles) {
        this.titles = titles;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so an identity check matches a page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem adds this same view instance again later, so it must be detached from
        // the container here first.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(View container, int index) {
        ((ViewPager) container).addView(views.get(index));
        return views.get(index);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, every page gets an empty title rather than null.
        String title = "";
        if (null != titles) {
            title = titles.get(position);
        }

        return title;
    }
}
