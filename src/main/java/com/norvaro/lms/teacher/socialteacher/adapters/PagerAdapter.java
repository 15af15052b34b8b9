/*
 * Feeds fragments to a state-saving view pager: the page count is the tab number given to the
 * constructor, and position 0 gets a fresh PostsTeacherFragmentViewController on each request.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvaro.lms.teacher.socialteacher.viewcontrollers.PostsTeacherFragmentViewController;

/**
 * Custom Pager Adapter to provide the layout per screen from fragment
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                PostsTeacherFragmentViewController postsFragment = new PostsTeacherFragmentViewController();
                return postsFragment;
            // Every position other than 0 yields null, so only the first page has a fragment here.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
