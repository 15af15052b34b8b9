/*
 * Shows a tabbed set of classroom ad lists: after the view is bound it asks the server for the
 * user's classrooms, then builds one tab per classroom plus an all-classes tab. Principals call
 * the school-wide endpoint and see the add button, while every other role calls the teacher
 * endpoint with the button hidden. The classroom list tclassess, the builder list pages and the
 * adapter must keep the same order, because the tab position indexes into tclassess when the add
 * button is pressed.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.principle.schoolAds.viewControllers.AddAdsActivity_;
import com.norvaro.lms.teacher.adsTeacher.adapter.ViewPagerAdapter;
import com.norvaro.lms.teacher.adsTeacher.controller.AdsInterface;
import com.norvaro.lms.teacher.adsTeacher.model.AdsResponse;
import com.norvaro.lms.teacher.adsTeacher.model.Tads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class adsTeacherFragment extends BaseFragment {

    public UserData userData;
    public List<Tads> tclassess;

    public TabLayout tab_layout;
    public ViewPager mViewPager;
    public ViewPagerAdapter pagerAdapter;

    public AppCompatImageView btn_add_ads;


    public ArrayList<adsTeacherListFragment_.FragmentBuilder_> pages;
    public ProgressDialog progressDialog;
    public Call<AdsResponse> adsResponseCall;

    public adsTeacherFragment() {
        this.tclassess = new ArrayList<>();
        this.pages = new ArrayList<>();
    }

    /**
     * Runs once the views are bound; it only starts the request, and the tabs are built later in
     * the response callback.
     */
    public void after_view() {
        userData = new UserData(App.scontext);
        ((BaseActivity) getActivity()).tv_title.setText(getString(R.string.home_teacher_ads));

        progressDialog = ProgressDialog.getInstance(getActivity());
        Utils.ShowProgressDialog(progressDialog, getActivity());
        AdsInterface adsInterface = RetrofitHelper.getRetrofit().create(AdsInterface.class);

        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            btn_add_ads.setVisibility(View.VISIBLE);
            // An empty stored school id is sent as 0, and a non-numeric one makes Integer.parseInt
            // throw NumberFormatException.
            adsResponseCall = adsInterface.AllSchoolClassRoom(TextUtils.isEmpty(userData.getSchoolId()) ? 0 : Integer.parseInt(userData.getSchoolId()));
        } else {
            btn_add_ads.setVisibility(View.GONE);
            if (TextUtils.isEmpty(userData.getSchoolId()))
                adsResponseCall = adsInterface.TeacherClassRoom(0);
            else
                adsResponseCall = adsInterface.TeacherClassRoom(Integer.parseInt(userData.getSchoolId()));
        }

        adsResponseCall.enqueue(new CallbackRetrofit2<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                super.onResponse(call, response);

                // The dialog is hidden before any checks, so it closes even when the body or its
                // status is missing.
                Utils.HideProgressDialog(progressDialog, getActivity());

                // Tabs are rebuilt only when the body, status, a true status flag, results and
                // list are all present; otherwise the previous tabs stay.
                if (response.body() != null) {
                    if (response.body().getStatusResponse() != null) {
                        if (response.body().getStatusResponse().getStatus()) {

                            if (response.body().getAdsResponse() != null) {
                                if (response.body().getAdsResponse().getTadsList() != null) {

                                    // An empty list clears the previous classrooms, so the tabs
                                    // are rebuilt with only the all-classes entry.
                                    adsTeacherFragment.this.tclassess.clear();
                                    adsTeacherFragment.this.pages.clear();
                                    if (response.body().getAdsResponse().getTadsList().size() != 0) {
                                        // The response list object itself becomes tclassess, so
                                        // createTabs later inserts into and reverses that same
                                        // list.
                                        adsTeacherFragment.this.tclassess = response.body().getAdsResponse().getTadsList();
                                    }

                                    createTabs();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                super.onFailure(call, t);
                Utils.HideProgressDialog(progressDialog, getActivity());
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
            }
        });

    }

    /**
     * Example: classrooms A(5) and B(7) become [All(-1), A, B], then [B, A, All]. This gives three
     * pages with All selected at index 2 and two pages kept offscreen.
     */
    private void createTabs() {
        // mViewPager is null once the view is destroyed, so a response that arrives afterwards
        // builds nothing.
        if (mViewPager == null) {
            return;
        }

        tab_layout.removeAllTabs();

        if (tclassess != null) {

            // the "all classes" entry ends up as the last tab after reversing
            tclassess.add(0, new Tads(-1, "الكل"));

            Collections.reverse(tclassess);

            pagerAdapter = null;
            mViewPager.setAdapter(null);
            pages = new ArrayList<>();

            // One builder is made per entry, so pages and tclassess have equal sizes and the
            // adapter never takes its mid -1 fallback for a real classroom.
            for (Tads t : tclassess) {
                pages.add(adsTeacherListFragment_.builder());
            }

            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), pages, tclassess);
            if (mViewPager != null) {
                mViewPager.setAdapter(pagerAdapter);
                // Keeps every page alive, so switching tabs does not recreate lists; with only the
                // all entry this is 0, which ViewPager raises to its minimum of 1.
                mViewPager.setOffscreenPageLimit(tclassess.size() - 1);
                mViewPager.setCurrentItem(tclassess.size() - 1);
            }
            if (tab_layout != null) {
                tab_layout.setupWithViewPager(mViewPager);
            }
        }
    }

    public void btn_add_ads() {

        if (tclassess != null) {
            if (tclassess.size() > mViewPager.getCurrentItem()) {

                // The current pager index maps straight into tclassess because the pages were
                // built in the same order; on the all tab this passes id -1 with the all-classes
                // name.
                int i_room_id = tclassess.get(mViewPager.getCurrentItem()).getId();
                String roomName = tclassess.get(mViewPager.getCurrentItem()).getClassroomName();

                AddAdsActivity_.intent(getActivity()).i_room_id(i_room_id).roomName(roomName).start();
            }
        }
    }

}
