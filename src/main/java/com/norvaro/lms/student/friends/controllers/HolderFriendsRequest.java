/*
 * Screen with two tabs whose selection swaps a child fragment in a placeholder: one tab lists
 * school users, the other lists friend requests. The tab listener is attached before any tab is
 * added, so the first selection already creates a child fragment. Parents get only the school tab,
 * and it is selected. Other roles also get the request tab, which opens selected.
 */
package com.norvaro.lms.student.friends.controllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;

public class HolderFriendsRequest extends Fragment {
    public View rootView;
    public TabLayout tabLayout;
    public ProgressDialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // The title bar views belong to the host activity, not to this fragment's layout.
        TextView titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        ImageView titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        titleImageView.setVisibility(View.GONE);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setText("منسوبي المدرسة");


        // rootView is kept across calls. On a later call it is detached from container before the
        // same view is returned again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.posts_holder, container, false);
        else
            container.removeView(rootView);
        progressDialog = ProgressDialog.getInstance(getActivity());

        tabLayout = rootView.findViewById(R.id.tab_layout);
        // When tabs already exist, this is a reused rootView that is fully set up, so the listener
        // and the tabs are not added a second time.
        if (tabLayout.getTabCount() == 0) {

            // Swap the shown list when a tab is selected
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each selection builds a fresh fragment instance: position 0 shows the school
                    // users list, and any other position shows the friend requests list.
                    if (tab.getPosition() == 0) {
                        showHideFragment(new SchoolFriendsRequestFragmentViewController_());

                    } else {
                        showHideFragment(new FriendsRequestFragmentViewController_());

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The explicit false stops TabLayout from selecting the first tab it adds, so the
            // selection is made below once the role is known.
            tabLayout.addTab(
                    tabLayout.newTab()
                            .setText(new UserData(getActivity()).getSchoolName())
                    , false);

            // Selecting this tab while it is added already fires onTabSelected, which shows the
            // requests fragment.
            if (App.i_role_id != MyInfoModel.eRoles.Parent.getValue()) {
                tabLayout.addTab(
                        tabLayout.newTab()
                                .setText("طلبات الصداقة")
                        , true);
            }

            TabLayout.Tab tabToSelect = null;
            if (App.i_role_id != MyInfoModel.eRoles.Parent.getValue()) {
                tabToSelect = tabLayout.getTabAt(1);
            } else {
                tabToSelect = tabLayout.getTabAt(0);
            }

            // For parents this selects tab 0 and shows the school list. For other roles tab 1 is
            // already selected, so this only reaches the empty onTabReselected.
            tabToSelect.select();
        }

        return rootView;
    }

    /**
     * replace() removes whatever child fragment occupies your_placeholder. commitAllowingStateLoss
     * lets the commit go through even after state has been saved, at the risk of losing the change
     * on restore.
     */
    public void showHideFragment(Fragment fragment) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.your_placeholder, fragment);
        ft.commitAllowingStateLoss();
    }
}
