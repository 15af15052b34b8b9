/*
 * Shows a teacher's or principal's assignments in three status tabs as a paged list with
 * pull-to-refresh. A tab click cancels any pending request, restyles the tabs, resets paging and
 * rebuilds the list, which calls loadData for page 1. loadData picks the principal or teacher
 * endpoint from App.i_role_id and sends the page, search text, school, status tab, subject id and
 * assignment id. The callback replaces the adapter's items for a first page and appends
 * de-duplicated items for later pages. onMoreAsked, onRefresh and onResume all drive loads through
 * the shared Page_num, isFirstPage, Select_tab and request fields.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetAssignmentByIdListener;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.AssignmentResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TAssignment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignmentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, GetAssignmentByIdListener {

    public TextView tv_title,tv_finished,tv_scheduled,tv_current,tv_tour;
    public LinearLayout ll_main,ll_dash_finished,ll_dash_scheduled,ll_dash_current;
    /**
     * Both ids default to -1 and are sent as the text "-1" unless the intent extras supply values.
     */
    public int subjectId =-1;
    public int AssignmentId =-1;
    public SuperRecyclerView superRecyclerView;
    public RelativeLayout rv_tour_guide;
    public LayoutInflater mLayoutInflater;
    public UserData userData;
    /**
     * FINISHED is lower-case, but every comparison uses equalsIgnoreCase, so case does not matter
     * when matching tabs; the value is sent as-is as searchByStatus.
     */
    public String CURRENT="Current",SCHEDULED="Scheduled",FINISHED="finished";
    public String Select_tab=CURRENT;public int i_Select_tab=2;
    /**
     * Page_num is the 1-based page most recently requested. onMoreAsked increments it, and a
     * failed later page steps it back.
     */
    public int Page_num=1;
    public String s_text="";
    /**
     * loadData copies this flag when it sends a request; true makes the response replace the
     * adapter's items instead of appending to them.
     */
    public boolean isFirstPage=true;
    public List<TAssignment> tAssignmentList=new ArrayList<>();
    public DataAdapter madapter;
    public ProgressDialog progressDialog;
    /**
     * Holds the one list request in flight. Tab switches, refresh and destroy cancel it, and a
     * cancelled call makes onFailure skip its UI updates.
     */
    public Call<AssignmentResponse> callExamAssignmentResponse;

    /**
     * Must run only after the views are bound, because it sets their text and ClickTab restyles
     * them. userData must be set here before loadData reads getSchoolId.
     */
    public void after_view() {
        Page_num=1;
        isFirstPage=true;
        progressDialog = ProgressDialog.getInstance(this);
        tv_title.setText("الواجبات");
        tv_tour.setText("اسحب لتعطيل واجب");
        userData = new UserData(App.scontext);
        Init();
    }
    private void Init() {
        ClickTab(CURRENT,0);
    }
    /**
     * Cancelling first stops a late response for the previous tab from filling the newly selected
     * tab's list.
     */
    public void ll_current() {
        if (callExamAssignmentResponse != null)
            callExamAssignmentResponse.cancel();
        ClickTab(CURRENT,0);
    }

    public void ll_scheduled() {
        if (callExamAssignmentResponse != null)
            callExamAssignmentResponse.cancel();
        ClickTab(SCHEDULED,1);
    }
    public void ll_finished() {
        if (callExamAssignmentResponse != null)
            callExamAssignmentResponse.cancel();
        ClickTab(FINISHED,-1);
    }
    public void iv_back() {onBackPressed();}
    /**
     * Sets all three tabs to the inactive colours, then activates the one whose name matches; a
     * name matching none leaves every tab inactive.
     */
    private void ClickTab(String Tab,int index) {
        Select_tab = Tab;
        i_Select_tab=index;
        tv_current.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_current.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        tv_scheduled.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_scheduled.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));
        tv_finished.setTextColor(getResources().getColor(R.color.tab_text_deactive));
        ll_dash_finished.setBackgroundColor(getResources().getColor(R.color.tab_dash_deactive));

        if (Tab.equalsIgnoreCase(CURRENT)){
            tv_current.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_current.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }
        if (Tab.equalsIgnoreCase(SCHEDULED)){
            tv_scheduled.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_scheduled.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }
        if (Tab.equalsIgnoreCase(FINISHED)){
            tv_finished.setTextColor(getResources().getColor(R.color.tab_text_active));
            ll_dash_finished.setBackgroundColor(getResources().getColor(R.color.tab_dash_active));
        }
        // Paging must restart before InitRecyclerView, because it loads Page_num at once and the
        // request reads isFirstPage when sent, to replace rather than append.
        Page_num=1;
        isFirstPage=true;
        InitRecyclerView();
    }
    /**
     * A new list and adapter are built on each call, so rows from the previous tab are dropped.
     * setupMoreListener with threshold 1 turns paging back on if an earlier empty page turned it
     * off.
     */
    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        superRecyclerView.getRecyclerView().setLayoutManager(mLinearLayoutManager);
        tAssignmentList = new ArrayList<>();
        madapter = new DataAdapter(R.layout.row_teacher_exam_assignment, tAssignmentList, superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.setRefreshListener(this);
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_red_light);
        loadData(Page_num);
    }
    /**
     * The parameter hides the field of the same name; the callbacks reach the field through
     * AssignmentActivity.this to compare the page they asked for with the current one.
     */
    private void loadData(final int Page_num) {
        final boolean firstPage = isFirstPage;
        ExamAssignmentInterface eai = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
        Map<String, String> map = new HashMap<>();
        map.put("PageNumber", "" + Page_num);
        map.put("SearchInput", s_text);
        map.put("SchoolId", userData.getSchoolId());
        map.put("searchByStatus", Select_tab);
        map.put("subjectId", subjectId + "");
        map.put("AssignmentId", AssignmentId + "");
        // Only principals and teachers have an assignment list; other roles get an empty one
        if (App.i_role_id==MyInfoModel.eRoles.Principal.getValue()){
            callExamAssignmentResponse = eai.GetAssignmentPrincipalList(map);
        }else if (App.i_role_id==MyInfoModel.eRoles.Teacher.getValue()){
            callExamAssignmentResponse = eai.GetAssignmentTeacherList(map);
        }else {
            superRecyclerView.setRefreshing(false);
            superRecyclerView.hideProgress();
            madapter.setItems(new ArrayList<>());
            superRecyclerView.setAdapter(madapter);
            if (madapter.getItem().isEmpty()) {
                superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
            }
            return;
        }
        // The request runs asynchronously. Both callbacks close over the page number and firstPage
        // from the moment of sending.
        callExamAssignmentResponse.enqueue(new CallbackRetrofit2<AssignmentResponse>() {
            @Override
            public void onFailure(Call<AssignmentResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                // A call cancelled by a tab switch, refresh or destroy must not show the error
                // toast or touch the list that replaced it.
                if (!call.isCanceled()) {
                    // Worked case: page 3 fails while Page_num is still 3, so it becomes 2 and the
                    // next onMoreAsked asks for page 3 again. If Page_num has already moved on to
                    // 4, it is left alone.
                    if (!firstPage && AssignmentActivity.this.Page_num == Page_num) {
                        AssignmentActivity.this.Page_num = Page_num - 1;
                    }
                    App.Toast("حدث خطأ");
                    if (madapter.getItem().isEmpty())
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    superRecyclerView.hideProgress();
                    superRecyclerView.setRefreshing(false);
                }
            }
            @Override
            public void onResponse(Call<AssignmentResponse> call, Response<AssignmentResponse> response) {
                super.onResponse(call, response);
                // A later-page response is dropped once paging has moved past it. First-page
                // responses are always applied.
                if (!firstPage && AssignmentActivity.this.Page_num != Page_num) return;
                superRecyclerView.setRefreshing(false);
                if(response.body()!=null) {
                    tAssignmentList = response.body().gettAssignmentList();
                }
                // A missing list is treated as an empty page.
                if (tAssignmentList == null) {
                    tAssignmentList = new ArrayList<>();
                }
                if (firstPage) {
                    // An empty first page shows the empty view and returns before the paging
                    // shutdown below, so the more-listener stays attached.
                    if (tAssignmentList.isEmpty()) {
                        superRecyclerView.hideProgress();
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                        return;
                    }
                    madapter.setItems(tAssignmentList);
                    superRecyclerView.setAdapter(madapter);
                } else {
                    // Drop items that are already shown before appending the next page
                    for (int i = 0; i < madapter.getItemCount(); i++) {
                        if (!tAssignmentList.isEmpty() && tAssignmentList.contains(madapter.getItem(i))) {
                            tAssignmentList.remove(madapter.getItem(i));
                        }
                    }
                    madapter.addItems(tAssignmentList);
                }
                // A page that is empty after de-duplication is taken as the end of the data, so
                // the more-listener is removed and no further pages are requested.
                if (tAssignmentList == null || tAssignmentList.isEmpty()) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.setupMoreListener(null, 1);
                }
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Clearing isFirstPage before loadData makes the response append rather than replace.
        Page_num++;
        isFirstPage=false;
        loadData(Page_num);
    }
    @Override
    public void onDestroy() {
        if (callExamAssignmentResponse != null)
            callExamAssignmentResponse.cancel();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        if (callExamAssignmentResponse != null)
            callExamAssignmentResponse.cancel();
        isFirstPage=true;
        Page_num=1;
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.showProgress();
        loadData(Page_num);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ll_main.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().getBackStackEntryCount() == 1){
            finish();
        }else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CURRENT.equalsIgnoreCase(Select_tab)){
            onRefresh();
        }

    }

    @Override
    public void geAssignmentQuestionsSuccess(GetAssignmentQuestionsRes questionsRes,Assignment assignment) {
        Utils.HideProgressDialog(progressDialog,this);
        if (questionsRes.getStatus()!=null&&!questionsRes.getStatus().isSuccess()){
            Common.showOkDialog(this,"خطأ",questionsRes.getStatus().getMessage(),1);
            return;
        }
        if (questionsRes.getQuestions()==null||questionsRes.getQuestions().isEmpty()){
            Common.showOkDialog(this,"خطأ","لا يوجد أسئلة لهذا الإمتحان",3);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
        bundle.putSerializable("examQuestions",(ArrayList) questionsRes.getQuestions());
        bundle.putString("Title",assignment.getName());
        bundle.putSerializable("EXAM",assignment);

        ll_main.setVisibility(View.GONE);
        Fragment fragment=new QuestionsAnswerFragment();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.content_frame, fragment,"questionsAnswerFragment");
        fragmentManager.addToBackStack(null);
        fragmentManager.commit();
    }

    @Override
    public void failed(Throwable throwable) {
        Utils.HideProgressDialog(progressDialog, this);
        Common.showOkDialog(this, "خطأ", "حدث خطأ اثناء فتح الامتحان", 3);
    }
}
