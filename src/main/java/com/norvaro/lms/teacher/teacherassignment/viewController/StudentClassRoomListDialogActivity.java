/*
 * Lists either the teacher's classrooms or the students for a subject in a SuperRecyclerView, then
 * returns the user's picks to the caller. The ISClassRoom flag has to be set before AfterViews
 * runs. It chooses which list field backs the shared DataAdapter, which Retrofit call is made and
 * which result key ok_btn_txt writes. AfterViews needs superRecyclerView already bound, since
 * InitRecyclerView uses it at once. ok_btn_txt joins the identifiers in the matching selection
 * list into a comma-separated string and finishes with RESULT_OK.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import retrofit2.Call;
import retrofit2.Response;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.student.utils.FrescomagePauseOnScrollListener;
import com.norvaro.lms.teacher.teacherassignment.controller.TeacherAssignmentInterface;
import com.norvaro.lms.teacher.teacherassignment.model.ClassRoom;
import com.norvaro.lms.teacher.teacherassignment.model.StudentForClassRoom;
import com.norvaro.lms.teacher.teacherassignment.model.StudentForClassRoomBaseResponse;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignmentBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class StudentClassRoomListDialogActivity extends BaseActivity{
    public SuperRecyclerView superRecyclerView;

    public DataAdapter madapter;
    /**
     * True selects classroom mode; the default is student mode.
     */
    public boolean ISClassRoom = false;
    /**
     * Sent as text in the student request; if the caller gave no subject, -1 is sent as "-1".
     */
    public int SubjectId = -1;

    /**
     * Each mode has a list of fetched rows and a list of chosen rows; only the pair that matches
     * ISClassRoom is used.
     */
    public List<ClassRoom> classRooms_data;
    public List<ClassRoom> SelectClassRooms;
    public List<StudentForClassRoom> studentForClassRooms_data;
    public List<StudentForClassRoom> SelectStudentForClassRooms;

    public void AfterViews(){
        // Keeps the keyboard hidden on open, and pans rather than resizes if it does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InitRecyclerView();

    }

    private void InitRecyclerView() {
        superRecyclerView.getRecyclerView().setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);


        superRecyclerView.getRecyclerView().setLayoutManager(llm);
        // Only the list for the active mode is created and the other stays null, so the adapter
        // always gets a non-null list for the current mode.
        if (ISClassRoom)
            classRooms_data= new ArrayList<>();
        else
            studentForClassRooms_data = new ArrayList<>();
        madapter  = new DataAdapter(R.layout.row_student_or_classroom,ISClassRoom?classRooms_data:studentForClassRooms_data,superRecyclerView.getRecyclerView());
        superRecyclerView.setAdapter(madapter);
        superRecyclerView.showProgress();
        superRecyclerView.setupMoreListener(null, 1);
        superRecyclerView.setRefreshingColorResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,android.R.color.holo_green_light, android.R.color.holo_red_light);
        superRecyclerView.getRecyclerView().addOnScrollListener(new FrescomagePauseOnScrollListener(true, true));
        superRecyclerView.getRecyclerView().setVerticalScrollBarEnabled(false);
        superRecyclerView.getRecyclerView().setHorizontalScrollBarEnabled(false);

        // The load starts only after the adapter is attached, so the callbacks can call
        // madapter.getItem() without a null check.
        if (ISClassRoom)
            loadClassRoomData();
        else
            loadStudentForClassRoomData();
        
    }

    private void loadClassRoomData() {
        // Classrooms are requested by school id alone, taken from the stored user data.
        RetrofitHelper.getRetrofit().create(TeacherAssignmentInterface.class)
                .TeacherClassRoom(new UserData(StudentClassRoomListDialogActivity.this).getSchoolId()).enqueue(new CallbackRetrofit2<TeacherAssignmentBaseResponse>() {


            @Override
            public void onFailure(Call<TeacherAssignmentBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();
                // On failure the empty view appears only when the adapter has no rows, so rows
                // loaded earlier stay visible.
                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);}
            }

            @Override
            public void onResponse(Call<TeacherAssignmentBaseResponse> call, Response<TeacherAssignmentBaseResponse> response) {
                super.onResponse(call, response);

                // A null body, which Retrofit gives for a non-success HTTP response, hides the
                // spinner and shows the empty view.
                if (response.body() == null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
                else {
                    // A null results wrapper becomes an empty list; getList() can still return
                    // null, and the check below handles that case.
                    classRooms_data = response.body().getResults()!=null?response.body().getResults().getList():new ArrayList<>();
                    madapter.setItems(classRooms_data);
                    // The adapter is attached again after its items are replaced.
                    superRecyclerView.setAdapter(madapter);


                    // Progress is hidden here only when nothing came back.
                    if(classRooms_data==null||classRooms_data.isEmpty())
                    {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);}

                    if (madapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);}

                }
            }
        });
    }


        private void loadStudentForClassRoomData() {
        // Unlike the classroom call, this one also sends SubjectId converted to a string, so 12
        // becomes "12".
        RetrofitHelper.getRetrofit().create(TeacherAssignmentInterface.class)
                .TeacherClassRoomStudentSubject(new UserData(StudentClassRoomListDialogActivity.this).getSchoolId(),SubjectId+"").enqueue(new CallbackRetrofit2<StudentForClassRoomBaseResponse>() {


            @Override
            public void onFailure(Call<StudentForClassRoomBaseResponse> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                App.Toast("حدث خطأ");
                superRecyclerView.hideProgress();

                if (madapter.getItem().isEmpty()) {
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<StudentForClassRoomBaseResponse> call, Response<StudentForClassRoomBaseResponse> response) {
                super.onResponse(call, response);

                // A null body and a null list are both treated as an empty result.
                if (response.body() == null||response.body().getList()==null) {
                    superRecyclerView.hideProgress();
                    superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                }
                else {
                    studentForClassRooms_data = response.body().getList()!=null?response.body().getList():new ArrayList<>();
                    madapter.setItems(studentForClassRooms_data);
                   

                    superRecyclerView.setAdapter(madapter);
                    if(studentForClassRooms_data==null||studentForClassRooms_data.isEmpty())
                    {
                        superRecyclerView.hideProgress();
                        superRecyclerView.setupMoreListener(null, 1);}

                    if (madapter.getItem().isEmpty()) {
                        superRecyclerView.getEmptyView().setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * Joins identifiers in selection order; for example, classrooms with ids 3 and 7 give "3,7". A
     * null or empty selection gives an empty string, which is still returned with RESULT_OK.
     */
    public void ok_btn_txt() {
        String Result = "";
        if (ISClassRoom){
            if(SelectClassRooms!=null) {
                for (ClassRoom menuModel : SelectClassRooms) {
                    // The first identifier is added without a separator, and each later one is
                    // prefixed with a comma.
                    if (TextUtils.isEmpty(Result))
                        Result = "" + menuModel.getId();
                    else
                        Result = Result + "," + menuModel.getId();
                }
            }
        }
        else
        {
            if(SelectStudentForClassRooms!=null) {
                // Student mode joins getKey() values rather than ids.
                for (StudentForClassRoom studentForClassRoom : SelectStudentForClassRooms) {
                    if (TextUtils.isEmpty(Result))
                        Result = "" + studentForClassRoom.getKey();
                    else
                        Result = Result + "," + studentForClassRoom.getKey();
                }
            }
        }

        Intent returnIntent = new Intent();
        // The key depends on the mode, classRoom_result or student_result, so the caller must read
        // the matching key.
        returnIntent.putExtra(ISClassRoom?"classRoom_result":"student_result", Result);
        setResult(Activity.RESULT_OK, returnIntent);

        // Finishing hands the result back to the activity that started this one for a result.
        finish();
    }
}
