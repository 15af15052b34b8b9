/*
 * Feeds a ViewPager with one ads list fragment per classroom, pairing each page builder with the
 * classroom at the same index.
 */
package com.norvaro.lms.teacher.adsTeacher.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvaro.lms.teacher.adsTeacher.model.Tads;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherListFragment_;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<adsTeacherListFragment_.FragmentBuilder_> pages;
    public List<Tads> tclassess;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<adsTeacherListFragment_.FragmentBuilder_> pages, List<Tads> tclassess) {
        super(fm);
        this.pages = pages;
        this.tclassess = tclassess;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {

        adsTeacherListFragment_.FragmentBuilder_ builder_;

        if (tclassess != null && tclassess.size() > position && pages != null && pages.size() > position)
            builder_ = pages.get(position).mid(tclassess.get(position).getId());
        else
            builder_ = adsTeacherListFragment_.builder().mid(-1);
        return builder_.build();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Tab titles come from classroomName, and out-of-range positions get an empty title.
        if (tclassess != null && tclassess.size() > position) {
            return tclassess.get(position).getClassroomName();
        } else return "";
    }
}
