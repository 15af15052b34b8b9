/*
 * Shows a student's profile for the StudentReward passed in by intent. AfterViews runs once the
 * header views are bound: it hides the menu, social and logo views and puts a profile fragment for
 * the student's id and school into content_frame. The back icon calls ic_back. If no reward
 * arrived, AfterViews returns before any of this, and the screen shows no fragment.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.supervisor.teacherProfile.controllers.TeacherProfileFragmentViewController_;
import com.norvaro.lms.teacher.mystudents.model.StudentReward;

public class StudentProfileActivity extends BaseActivity {
    public StudentReward studentReward;

    public RelativeLayout linmenu;

    public ImageView iv_header_logo;

    public ImageView btnSocial;

    public ImageView ic_back;

    public Fragment myCurrentFragment = null;
    public CharSequence mTitle;

    public void AfterViews() {
        if (studentReward == null) return;

        // tv_title is inherited and is looked up here, since the binding step does not assign it.
        tv_title = findViewById(R.id.titlebar_textview);
        linmenu.setVisibility(View.INVISIBLE);
        btnSocial.setVisibility(View.GONE);
        iv_header_logo.setVisibility(View.GONE);

        Fragment fragment = TeacherProfileFragmentViewController_.builder()
                .UserId(studentReward.getStudId())
                .teacherId(-1)
                .schoolId(studentReward.getSchoolId())
                .build();

        // The fragment is stored as myCurrentFragment and replaces whatever is in content_frame,
        // so only one profile fragment is shown at a time.
        addFragement(fragment, "USerProfileFragmentViewController");
    }

    public void addFragement(Fragment fragmentobj, String tag) {
        this.myCurrentFragment = fragmentobj;
        posList.add(curPos);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragmentobj, tag);
        fragmentTransaction.commit();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The title is kept in mTitle and also pushed to the support action bar.
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }

    public void ic_back() {
        super.onBackPressed();
    }
}
