/*
 * Hosts the meeting lists under a tab bar. AfterViews sets the activity title by activity type
 * and, when the activity is HomeTeacherActivity, by role. It then sets up the tabs once. Each tab
 * selection replaces the child fragment in R.id.frameLayout with a new
 * MeetingListFragmentViewController, with MyMeeting false for tab 0 and true for tab 1. The second
 * tab exists only for the Teacher and Principal roles, and those roles open on it.
 */
package com.norvaro.lms.student.studentsmeeting.viewcontrollers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

public class HolderStudentMeetingFragmentViewController extends BaseFragment {

    public TabLayout tabLayout;

    public void AfterViews(){
        if (getActivity() instanceof HomeActivity)
            ((BaseActivity) getActivity()).tv_title.setText(getString(R.string.homemeetings));

        else if (getActivity() instanceof HomeTeacherActivity){
            if(App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                ((BaseActivity) getActivity()).tv_title.setText("لقاءات القائد");
            if(App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                ((BaseActivity) getActivity()).tv_title.setText("لقاءات المعلم");
        }

        // An empty TabLayout means setup has not run for this view. The listener is added before
        // the tabs, and the tabs are added unselected, so the select below is what first fires
        // onTabSelected and loads a list.
        if (tabLayout.getTabCount() == 0) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getPosition() ==0)
                        showHideFragment(MeetingListFragmentViewController_.builder().MyMeeting(false).build());

                    else
                        showHideFragment(MeetingListFragmentViewController_.builder().MyMeeting(true).build());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });


            tabLayout.addTab(tabLayout.newTab().setText("اللقاءات المسجل بها"), false);
            if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()
                    ||App. i_role_id == MyInfoModel.eRoles.Principal.getValue()
            ) {
                tabLayout.addTab(tabLayout.newTab().setText("لقائاتي"), false);
            }

            // Teacher or Principal has two tabs and starts on index 1; any other role has only
            // index 0.
            TabLayout.Tab tab = App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() || App.i_role_id == MyInfoModel.eRoles.Principal.getValue() ? tabLayout.getTabAt(1) : tabLayout.getTabAt(0);
            tab.select();
        }

    }

    public void showHideFragment(Fragment fragment) {
        // The child fragment manager keeps the list tied to this fragment, and replace leaves only
        // one list in the frame.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }


}
