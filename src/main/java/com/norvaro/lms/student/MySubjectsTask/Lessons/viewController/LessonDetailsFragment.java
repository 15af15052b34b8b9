/*
 * Shows one lesson as two tabs over a pager: the lesson's activity list at position 0 and its PDF
 * in a URL page at position 1. The screen opens on the second tab. AfterViews runs once viewPager
 * and tabLayout are set; it updates the title bar from lesson, creates the adapter, then links and
 * labels the tabs. lesson must be set before any page is built, because both pages read it without
 * a null check.
 */
package com.norvaro.lms.student.MySubjectsTask.Lessons.viewController;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.student.enrichments.fragments.URLFragment;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.student.utils.NonSwipeableViewPager;
import com.norvaro.lms.common.Constants;

public class LessonDetailsFragment extends BaseFragment {
    public NonSwipeableViewPager viewPager;
    public TabLayout tabLayout;
    public void AfterViews() {
        UpdateToolbarTitle();
        InitViewPager();
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt returns tabs only after setupWithViewPager has created one tab per adapter
        // page, here 2.
        tabLayout.getTabAt(0).setText("الإثراءات");
        tabLayout.getTabAt(1).setText("الدرس");
        tabLayout.getTabAt(1).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try{
                    // Switches pages without a smooth scroll.
                    viewPager.setCurrentItem(tab.getPosition(),false);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void InitViewPager() {
        viewPager.removeAllViews();
            // The child fragment manager makes the page fragments belong to this fragment rather
            // than to the activity.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
    }

    private void UpdateToolbarTitle() {
        TextView titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        ImageView titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        if (titleTextView != null && titleImageView != null) {
            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);

            // Falls back to an empty title when no lesson was passed.
            titleTextView.setText(lesson!=null?lesson.getTitle():"");
        }
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // The activities page receives the lesson's title and id as arguments.
                return LessonActivitiesListFragment_.builder().title(lesson.getTitle()).LessonContentId(lesson.getId()).build();
            } else {
                // Relative PDF paths are resolved against the server base URL
                Bundle b=new Bundle();
                // A path containing "http" is used unchanged. Otherwise, for example,
                // "~/files/a.pdf" becomes the base plus "files/a.pdf"; a lesson without a PDF gives
                // the bare base.
                b.putString("Url",!TextUtils.isEmpty(lesson.getPdfPath())&&lesson.getPdfPath().contains("http")?lesson.getPdfPath():Constants.SERVER + "/ibs/"+(lesson.getPdfPath()==null?"":lesson.getPdfPath()).replace("~/",""));
                URLFragment f=new URLFragment();
                f.setArguments(b);
                return f;
            }
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tab labels set in AfterViews.
            return 2;
        }

    }

    public EvalutionLessonModel.Lesson lesson;
}
