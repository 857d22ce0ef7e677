/*
 * Pages a classic ViewPager through a caller-supplied fragment list. getItem and createFragment
 * both return the element at the position, and getCount is the list size. Only the current page's
 * fragment is resumed.
 */
package com.example.cyymall.ui.activity.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName MyFragmentAdapter
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {


    List<Fragment> fragments = new ArrayList<>();

    public MyFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragments) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
        // RESUMED; neighbouring pages stop at STARTED.
        super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * This is not an override here. FragmentPagerAdapter calls getItem, and this method returns
     * the same element.
     */
    @NonNull
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
