/*
 * Builds the leader report screen as two tabs, one for the BADGE report and one for the ARRANGING
 * report, each backed by a ReportListFragment page. after_view fills tclassess and pages afresh.
 * createTabs then wraps them in a reportViewPagerAdapter and ties the tab strip to the pager. The
 * view fields tab_layout and mViewPager must be bound before after_view runs.
 */
package com.norvaro.lms.principle.schoolReport.viewControllers;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.principle.schoolReport.adapter.reportViewPagerAdapter;
import com.norvaro.lms.principle.schoolReport.model.ReportTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeaderReportFragment extends BaseFragment {
    public List<ReportTypes> tclassess = new ArrayList<>();
    public UserData userData;
    public TabLayout tab_layout;
    public ViewPager mViewPager;
    public reportViewPagerAdapter reportViewPagerAdapter;
    public ArrayList<ReportListFragment_.FragmentBuilder_> pages = new ArrayList<>();
    public ProgressDialog progressDialog;


    /**
     * Reverses tclassess in place, adds one builder per entry and selects the last page. Example:
     * after_view adds BADGE then ARRANGING; reversed this is ARRANGING, BADGE, so current item 1
     * is the BADGE tab, and an offscreen limit of 1 keeps both pages alive.
     */
    private void createTabs() {
        if (tclassess != null) {
            Collections.reverse(tclassess);
            reportViewPagerAdapter = null;
            mViewPager.setAdapter(null);
            // pages must be empty on entry for its size to match tclassess; after_view clears it
            // before calling here.
            for (int i = 0; i < tclassess.size(); i++)
                pages.add(ReportListFragment_.builder());

            reportViewPagerAdapter = new reportViewPagerAdapter(getChildFragmentManager(), pages,  tclassess);
            if (mViewPager != null) {
                mViewPager.setAdapter(reportViewPagerAdapter);
                mViewPager.setOffscreenPageLimit(tclassess.size() - 1);
                mViewPager.setCurrentItem(tclassess.size() - 1);
            }
            if (tab_layout != null) {
                // Tab titles come from getPageTitle, that is, from the ReportTypes names given in
                // after_view.
                tab_layout.setupWithViewPager(mViewPager);
            }
        }
    }

    public void after_view() {
        userData = new UserData(App.scontext);
        ((BaseActivity) getActivity()).tv_title.setText(getString(R.string.leder_report));
        // Both lists are fields that outlive the view, and after_view runs again each time a view
        // is created, so they are cleared before refilling.
        tclassess.clear();
        pages.clear();
        tab_layout.setTabMode(TabLayout.MODE_FIXED);
        tclassess.add(new ReportTypes(ReportTypes.eReportType.BADGE.getValue(), "شارات الطلاب"));
        tclassess.add(new ReportTypes(ReportTypes.eReportType.ARRANGING.getValue(), "ترتيب الطلاب"));


        createTabs();
    }
}
