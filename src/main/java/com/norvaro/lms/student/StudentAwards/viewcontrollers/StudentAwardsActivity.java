/*
 * Fetches and shows a student's star, like and dislike counts. after_view runs once the views are
 * bound, picks the user and school id pair, then calls getData, which sends one asynchronous
 * request. The callback hides the progress layout and then either fills the three count views or
 * shows an error toast. StudentId and schoolId stay "-1" until after_view sets them.
 */
package com.norvaro.lms.student.StudentAwards.viewcontrollers;

import retrofit2.Call;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.StudentAwards.controllers.StudentAwardsInterface;
import com.norvaro.lms.student.StudentAwards.models.StudentAwards;

public class StudentAwardsActivity extends BaseActivity {

    public TextView tv_title,stars_count,like_count,dislike_count;
    public LinearLayout progress_layout;
    public LayoutInflater mLayoutInflater;

    public String StudentId="-1";
    public String schoolId="-1";

    public UserData userData;

    /**
     * Needs tv_title and the count views already bound, because it writes tv_title and getData's
     * callback writes the counts. For the parent role the ids are replaced by the child's before
     * the request; every other role keeps its own.
     */
    public void after_view(){
        userData =new UserData(App.scontext);
        tv_title.setText(R.string.my_student);
        // Joining with an empty string turns the user id into text, since the GET path parameters
        // are Strings.
        StudentId=""+userData.getUserId();
        schoolId=userData.getSchoolId();

        // a parent sees the awards of the selected child
        if (App.i_role_id == MyInfoModel.eRoles.Parent.getValue()){
            StudentId=""+userData.getChildUserId();
            schoolId=userData.getChildSchoolId();
        }
        getData();

    }

    /**
     * progress_layout is shown before the call, and both callback branches hide it again, so it
     * does not stay visible after a reply or a failure.
     */
    private void getData() {
        progress_layout.setVisibility(View.VISIBLE);
        RetrofitHelper.getRetrofit().create(StudentAwardsInterface.class).GetStudentAward(StudentId,schoolId).enqueue(new CallbackRetrofit2<StudentAwards>() {

            @Override
            public void onFailure(Call<StudentAwards> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("TAG", "onFailure : " + t.getMessage());
                progress_layout.setVisibility(View.GONE);
                App.Toast("حدث خطأ");
            }

            @Override
            public void onResponse(Call<StudentAwards> call, retrofit2.Response<StudentAwards> response) {
                super.onResponse(call, response);
                progress_layout.setVisibility(View.GONE);
                // Retrofit gives a null body for a non-2xx reply or an empty one; in that case the
                // count views keep their previous text.
                if (response.body() == null){
                    App.Toast("حدث خطأ");
                }else {
                    StudentAwards awards = response.body();
                    // The counts are ints, so the "" prefix makes setText take a String rather
                    // than treat the number as a resource id.
                    stars_count.setText(""+awards.getStars());
                    like_count.setText(""+awards.getLikes());
                    dislike_count.setText(""+awards.getDislikes());
                }

            }
        });
    }

    public void iv_back(){
        onBackPressed();
    }

}
