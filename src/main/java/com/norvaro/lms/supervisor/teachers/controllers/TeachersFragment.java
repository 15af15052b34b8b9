/*
 * Shows the teachers of one school in a pull-to-refresh list. After the views are bound,
 * after_view sets up the title bar. InitRecyclerView then builds an empty list with a DataAdapter
 * over R.layout.teachers_list_row and starts the first load. loadData requests the teachers for
 * the id of supervisorSchoolsSchoolList and either replaces the adapter items or shows an error
 * toast and the empty view. Swiping down calls onRefresh, which reloads the same way.
 * supervisorSchoolsSchoolList must be set before the view is created, and the list rows read it to
 * show the school name.
 */
package com.norvaro.lms.supervisor.teachers.controllers;

import retrofit2.Response;
import retrofit2.Call;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;
import com.norvaro.lms.supervisor.teachers.model.GetMyTeachersModel;
import com.norvaro.lms.supervisor.teachers.model.Teacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeachersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Filled from the fragment arguments by TeachersFragment_. loadData reads its id, and
     * row_my_teachers.bindViews reads it for the school name.
     */
    public SupervisorSchoolsSchoolList supervisorSchoolsSchoolList;

    public ProgressDialog progressDialog;
    public UserData userData;
    public static final String TAG = "TeachersFragment";

    public TextView titleTextView;


    public ImageView titleImageView;


    /**
     * The backing list handed to the adapter when it is created, and each load replaces the items
     * through adapter.setItems.
     */
    public List<Teacher> list;
    public DataAdapter adapter;


    /**
     * Set when the view is bound and cleared when it is destroyed, so every use checks it for null
     * first.
     */
    public SuperRecyclerView superRecyclerView;



    /**
     * Called once the recycler view has been looked up, and InitRecyclerView at the end starts the
     * first network load.
     */
    public void after_view() {
        titleTextView = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        titleImageView = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        userData = new UserData(getActivity());
        progressDialog = ProgressDialog.getInstance(getActivity());
        UpdateToolbarTitle();

        InitRecyclerView();


    }

    @Override
    public void onRefresh() {
        // Skips the refresh when the view is already gone.
        if (superRecyclerView == null) return;
        superRecyclerView.showProgress();
        loadData();

    }





    private void InitRecyclerView() {
        // use a linear layout manager
        superRecyclerView.getRecyclerView().setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        // No item animator is set, so replacing the items does not animate.
        superRecyclerView.getRecyclerView().setItemAnimator(null);

        superRecyclerView.getRecyclerView().setLayoutManager(layoutManager);

        list = new ArrayList<>();

        adapter = new DataAdapter(R.layout.teachers_list_row, list,superRecyclerView.getRecyclerView());
        adapter.setFragment(this);

        superRecyclerView.setAdapter(adapter);

        // Shows the loading state until the first reply arrives.
        superRecyclerView.showProgress();

        superRecyclerView.setRefreshListener(this);

        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);

        loadData();


    }

    private void UpdateToolbarTitle() {

        // The title bar views are looked up in the activity and may be absent. The title changes
        // only when both exist: the image is hidden and a fixed title text is shown.
        if (titleTextView != null && titleImageView != null) {

            titleImageView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("المعلمين");
        }
    }


    private void loadData() {


        Map<String, Object> serviceparams = new HashMap<>();
        // The request parameters carry only the school id, so supervisorSchoolsSchoolList must be
        // non-null here.
        serviceparams.put("schoolId", supervisorSchoolsSchoolList.getId());

        RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getMyTeachers(serviceparams).enqueue(new CallbackRetrofit2<GetMyTeachersModel>() {
            @Override
            public void onFailure(Call<GetMyTeachersModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());

                // The reply can arrive after the view was destroyed, and in that case nothing is
                // touched.
                if (superRecyclerView == null) return;

                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);


            }

            @Override
            public void onResponse(Call<GetMyTeachersModel> call, Response<GetMyTeachersModel> response) {
                super.onResponse(call, response);
                Log.d(TAG, "onResponse");

                if (superRecyclerView == null) return;

                // With no body, the current items stay as they were and only the loading and
                // refreshing indicators stop.
                if (response.body() == null) {

                    App.Toast("حدث خطأ");
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    return;

                }


                List<Teacher> teachers = response.body().getTeachers() != null ? response.body().getTeachers() : null;

                // A missing teachers list counts as empty, so the isEmpty checks below never see
                // null.
                teachers = teachers == null ? new ArrayList<Teacher>() : teachers;

                adapter.setItems(teachers);
                superRecyclerView.setAdapter(adapter);

                if (teachers.isEmpty()) {
                    superRecyclerView.hideProgress();

                    // Passes a null listener with a threshold of 1 when no teachers came back.
                    superRecyclerView.setupMoreListener(null, 1);

                }

                // The empty view is shown whenever the adapter ends up with no items.
                if (adapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });

    }


}
