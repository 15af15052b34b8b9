/*
 * Screen listing students' grade records for the user's school, fetched page by page from
 * PrincipalGradeBookReport into a SuperRecyclerView. after_view resets paging, adds the stage
 * picker above the list, and builds the list, which sends the first request. A stage choice,
 * pull-to-refresh and the search action all restart from page one, while scrolling near the end
 * asks for the next page. Page_num and isFirstPage decide whether a response replaces or extends
 * the rows, and requestGeneration drops every response but the latest. addFragement swaps the list
 * for a fragment in content_frame, and onBackPressed swaps it back.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.principle.initLevels.viewControllers.initLevels;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.DegreeSettings;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StudentsDegreeListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener,
        onStagesChange {

    public TextView tv_title;

    public SuperRecyclerView superRecyclerView;

    public FrameLayout content_frame;

    public LinearLayout ll_main;

    public EditText et_search;


    public LayoutInflater mLayoutInflater;

    public ProgressDialog progressDialog;
    /**
     * Page_num counts from 1; subjectId -1 means no stage filter.
     */
    public int Page_num = 1, subjectId = -1;
    public List<StudentsDegree> studentsDegrees;
    public DataAdapter madapter;

    public UserData userData;
    /**
     * When true the next successful response replaces the rows; when false it is appended.
     */
    public boolean isFirstPage = true;
    /**
     * Raised by each getData call; a callback whose captured value no longer matches belongs to an
     * older request and does nothing.
     */
    private int requestGeneration = 0;
    public initLevels initLevels;
    /**
     * Taken from the latest successful response that has a model; a response without one leaves
     * the old value.
     */
    public DegreeSettings degreeSettings;


    /**
     * Shows the progress dialog, which onSelectedStagesChanged hides. The picker goes in at index 0 so
     * it sits above the other children of ll_main.
     */
    private void InitPrincipal() {
        Utils.ShowProgressDialog(progressDialog, this);
        initLevels = (initLevels) mLayoutInflater.inflate(R.layout.view_init_level, null);

        initLevels.setFullStages(false);
        initLevels.setLisener(this);
        ll_main.addView(initLevels, 0);
    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(mLayoutManager);


        studentsDegrees = new ArrayList<>();
        madapter = new DataAdapter(
                R.layout.row_students_degree_record_principle,
                studentsDegrees,
                superRecyclerView.getRecyclerView());

        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        superRecyclerView.getRecyclerView().addOnScrollListener(
                new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);
        getData();

    }

    private void getData() {
        // Captured per request so the callbacks can tell whether a newer request has since been
        // sent.
        final int generation = ++requestGeneration;
        MyStudentInterface api = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("SchoolId", userData.getSchoolId());
            jsonObject.put("PageNumber", Page_num);
            // An empty search box is sent as "".
            jsonObject.put("SearchInput", TextUtils.isEmpty(et_search.getText()) ? "" : et_search.getText());
            // With no stage chosen the value is null, and JSONObject.put with null removes the
            // key, so the body carries no TreeId at all.
            jsonObject.put("TreeId", subjectId == -1 ? null : subjectId);

        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with the fields added so
            // far.
            e.printStackTrace();
        }
        Call<StudentsDegreeBaseResponse> call = api.PrincipalGradeBookReport(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));

        call.enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {
            @Override
            public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                // Example: searching twice quickly sends generations 1 and 2; if 1 answers after 2
                // was sent it is ignored here and in onResponse.
                if (generation != requestGeneration)
                    return;
                Log.d("TAG", "onFailure : " + t.getMessage());
                // Undoes the increment from onMoreAsked so the same page is asked again: a failed
                // page 3 sets Page_num back to 2, and the next onMoreAsked sends 3.
                if (!isFirstPage)
                    Page_num--;
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                superRecyclerView.setRefreshing(false);
                if (madapter.getItem().isEmpty())
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

            }

            @Override
            public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> response) {
                super.onResponse(call, response);
                if (generation != requestGeneration)
                    return;

                // A missing body or status counts as no data, and the empty view is shown only
                // if no rows are loaded.
                if (response.body() == null || response.body().getStatus() == null) {
                    if (!isFirstPage)
                        Page_num--;
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                    return;
                }
                // A status that reports failure shows the server's message, or the fixed error
                // text when that message is empty, and keeps the current rows.
                if (!response.body().getStatus().isSuccess()) {
                    String msg = TextUtils.isEmpty(response.body().getStatus().getMessage()) ?
                            "حدث خطأ" : response.body().getStatus().getMessage();
                    if (!isFirstPage)
                        Page_num--;
                    App.Toast(msg);
                    superRecyclerView.setAdapter(madapter);
                } else {

                    StudentsDegreeBaseResponse baseResponse = response.body();
                    // The settings come from any successful response with a model, whether it is
                    // the first page or a later one.
                    if(baseResponse.getModel()!=null){
                        degreeSettings = baseResponse.getModel().getDegreeSettings();
                    }

                    // A missing model or grade list is treated as an empty page.
                    List<StudentsDegree> list = (baseResponse.getModel() != null && baseResponse.getModel().getGrades() != null) ?
                            baseResponse.getModel().getGrades() : new ArrayList<>();

                    // A first page replaces every row and turns load-more on for the pages after
                    // it.
                    if (isFirstPage) {
                        madapter.setItems(list);
                        superRecyclerView.setAdapter(madapter);
                        superRecyclerView.setupMoreListener(StudentsDegreeListActivity.this, 1);
                    } else {
                        // Drops entries equal to rows already shown, so with rows A and B on
                        // screen a page of B and C appends only C; this depends on how
                        // StudentsDegree defines equality.
                        for (int i = 0; i < madapter.getItemCount(); i++) {
                            if (!list.isEmpty()
                                    && list.contains(madapter.getItem(i))) //drop items already in the adapter
                                list.remove(madapter.getItem(i));
                        }

                        madapter.addItems(list);
                    }
                    // An empty page means there is no more data, so load-more is switched off
                    // until the next refresh registers it again.
                    if (list == null || list.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);
                    }

                    // The empty view appears only when no rows are loaded at all.
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);

                }

            }
        });
    }


    /**
     * The list is hidden while the fragment is shown; the transaction goes onto the back stack
     * without a name, so onBackPressed can undo it.
     */
    public void addFragement(Fragment fragement, String backTag) {
        content_frame.setVisibility(View.VISIBLE);
        superRecyclerView.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragement, backTag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Runs once the views are bound, from the subclass's onViewChanged; paging is reset first
     * because InitRecyclerView sends the first request.
     */
    public void after_view() {
        Page_num = 1;
        isFirstPage = true;
        Utils.hideSoftKeyboard(this);
        userData = new UserData(App.scontext);
        tv_title.setText("سجل درجات الطلاب");

        progressDialog = ProgressDialog.getInstance(this);
        // Fresco is set up before the list is built, and the list's scroll listener is
        // FrescomagePauseOnScrollListener.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this);
        InitPrincipal();
        InitRecyclerView();

        // The keyboard's search action runs the same search as the search button and consumes the
        // event; other actions are left to the default handling.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchBtn();
                    return true;
                }
                return false;
            }
        });


    }

    public void iv_back() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // With two or more fragments stacked, only the top one is removed and the fragment area
        // stays visible.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            // Otherwise the default handling pops the last fragment, or finishes the activity when
            // none is stacked, and then the title and the list are restored.
            super.onBackPressed();
            tv_title.setText("سجل درجات الطلاب");
            content_frame.setVisibility(View.GONE);
            superRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The next page is appended, and onFailure or an error response lowers Page_num again.
        Page_num++;
        isFirstPage = false;
        getData();
    }

    @Override
    public void onRefresh() {
        // Starting at page one makes the next response replace every row.
        isFirstPage = true;
        Page_num = 1;
        superRecyclerView.showProgress();
        getData();
    }

    @Override
    public void onSelectedStagesChanged(List<Stages> selectedStages) {
        // Hides the dialog that InitPrincipal showed.
        Utils.HideProgressDialog(progressDialog, this);

        // Only the first selected stage is used: a selection of stages with ids 7 and 9 filters by
        // 7, and a null or empty selection sets -1, which removes the filter.
        subjectId = (selectedStages == null || selectedStages.size() == 0) ?
                -1 :
                selectedStages.get(0).getId();
        onRefresh();
    }

    public void searchBtn() {
        // The keyboard is hidden only when some view has focus, since its window token is needed.
        View view = StudentsDegreeListActivity.this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        superRecyclerView.showProgress();
        onRefresh();

    }


}
