/*
 * Supplies a ViewPager with fragments from a caller-built list in list order; a null list yields
 * zero pages and null items.
 */
package com.cybevel.yidian.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cybevel.cloudinstitute.base.BaseFragment;

import java.util.ArrayList;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {
	
	
	/**
	 * Only the reference is stored, so each call reads the list's current contents.
	 */
	private ArrayList<BaseFragment> fragments;

	public FragmentsPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		if(this.fragments == null)
			return 0;
		return this.fragments.size();
	}

	@Override
	public Fragment getItem(int arg0) {
		if(this.fragments == null)
			return null;
		return this.fragments.get(arg0);
	}
	
}
