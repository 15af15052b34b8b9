/*
 * Feeds a ViewPager one report-list page per entry of tclassess, pairing the builder at each index
 * of pages with the ReportTypes at that index. The type gives both the page's mid value and its
 * tab title.
 */
package com.norvaro.lms.principle.schoolReport.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norvaro.lms.principle.schoolReport.model.ReportTypes;
import com.norvaro.lms.principle.schoolReport.viewControllers.ReportListFragment_;

import java.util.ArrayList;
import java.util.List;

public class reportViewPagerAdapter extends FragmentPagerAdapter {
    public List<ReportTypes> tclassess;
    public ArrayList<ReportListFragment_.FragmentBuilder_> pages;

    public reportViewPagerAdapter(FragmentManager fm, ArrayList<ReportListFragment_.FragmentBuilder_> pages,  List<ReportTypes> tclassess) {
        super(fm);
        this.pages = pages;
        this.tclassess = tclassess;
    }

    @Override
    public int getCount() {
        // The count follows pages, so tclassess needs at least as many entries for getItem and
        // getPageTitle to stay in range.
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position yet, and
        // the page learns which report it shows from the id passed to mid.
        return pages.get(position).mid(tclassess.get(position).getId()).build();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tclassess.get(position).getName();
    }
}
