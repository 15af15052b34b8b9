/*
 * Supplies one page fragment per survey category to a pager, passing each page its index, whether
 * it is the final page, and the teacher id; the category list is used only for its size.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.controllers;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.norvaro.lms.supervisor.teacherEvaluation.model.SurveyCategory;

import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {

    public List<SurveyCategory> surveyCategories;
    public int teacherId;
    public PagerAdapter(FragmentManager fm, List<SurveyCategory> surveyCategories, int teacherId) {
        super(fm);
        this.surveyCategories = surveyCategories;
        this.teacherId = teacherId;
    }

    @Override
    public int getCount() {
        return surveyCategories.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The last index, getCount() - 1, is the one flagged: with three categories, position 2
        // gets true and positions 0 and 1 get false.
        return PageFragment.newInstance(position, position == getCount() - 1, teacherId);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so the first page reads "Page 0".
        return "Page " + position;
    }

}
