/*
 * Supplies a ViewPager with a list of fragments and a matching list of titles, both of which can
 * be swapped at runtime. setPageTitle and setTitle change the data and call notifyDataSetChanged.
 * After that call, getItemPosition and getItemId decide which existing pages stay and which are
 * rebuilt.
 */
package com.ralvanix.meeting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their titles; the set and the titles can be changed afterwards.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the visible page reaches RESUMED and the others stop at
        // STARTED, so a BaseFragment page attaches itself to its view model in onResume only while
        // it is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There may be fewer titles than fragments: with three fragments and two titles, position
        // 2 gets null.
        return position < titles.size() ? titles.get(position) : null;
    }

    /**
     * Replaces the pages and their titles.
     */
    public void setPageTitle(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    /**
     * Renames one page.
     */
    public void setTitle(int position, String title) {
        if (position < titles.size()) {
            titles.set(position, title);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id becomes part of the fragment's tag in the FragmentManager, so a new fragment
        // placed at a position gets a new tag and the cached one is not reattached in its place.
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list reports POSITION_NONE, so the pager removes it after
        // notifyDataSetChanged; a fragment still present moves to its new index.
        return index >= 0 ? index : PagerAdapter.POSITION_NONE;
    }
}
