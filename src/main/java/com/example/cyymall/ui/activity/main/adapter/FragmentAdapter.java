/*
 * Pages a ViewPager2 through a fragment list supplied by the caller. createFragment and getItem
 * both return the list element at the position, and getItemCount is the list size.
 */
package com.example.cyymall.ui.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName FragmentAdapter
 */
public class FragmentAdapter extends FragmentStateAdapter {


    /**
     * The constructor replaces this empty default, so the adapter reads the caller's list itself,
     * and the list's size sets the page count.
     */
    List<? extends Fragment> fragments = new ArrayList<>();

    public FragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
