/*
 * Pager adapter that serves a list of fragments with a parallel list of titles at the same
 * positions. The class-array constructor creates each fragment through its no-argument
 * constructor.
 */
package com.ixvibex.lib.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

	private List<Fragment> fragments;
	private List<String> titles;

	public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
		super(fm);
		this.fragments = fragments;
		this.titles = titles;
	}
	public FragmentTabAdapter(FragmentManager fm, Class<?>[] fragments, String[] titles) {
		super(fm);
		this.fragments = new ArrayList<Fragment>();
		for (Class<?> clazz : fragments) {
			try {
				// Classes that fail to instantiate or are not Fragment subclasses are skipped,
				// while the titles array is still taken whole.
				Object obj = clazz.newInstance();
				if(obj instanceof Fragment)this.fragments.add((Fragment) obj);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		// Arrays.asList wraps the array in a fixed-size list that is backed by it.
		this.titles = Arrays.asList(titles);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
