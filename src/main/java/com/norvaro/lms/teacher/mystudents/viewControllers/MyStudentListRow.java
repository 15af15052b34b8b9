/*
 * Shows one student's reward summary (name, classroom, and star, like and dislike counts) as a
 * list row and lets the teacher add a star, like or dislike through a server call. bindViews
 * stores the StudentReward the row displays, and the three click handlers each pass an item type
 * to initRequestData. initRequestData builds a JSON body from that reward and hands it to
 * SendActionToServer. SendActionToServer shows a blocking progress dialog, posts the body, and on
 * success writes the returned total into the matching counter. The text view fields are assigned
 * by the view-binding subclass, so they must be set before bindViews runs.
 */
package com.norvaro.lms.teacher.mystudents.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.mystudents.model.AddActionModel;
import com.norvaro.lms.teacher.mystudents.model.StudentReward;


import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyStudentListRow extends LinearLayout implements ViewBinder<Object> {
    public SimpleDraweeView sdvImage;

    /**
     * tv_name shows the student's full name and tv_path the classroom name, both set in bindViews.
     */
    public TextView tv_name, tv_path;

    /**
     * Set from the reward in bindViews, then overwritten with the server total after a type 1
     * (star) action.
     */
    public TextView stars_count;

    public TextView likes_count;

    public TextView dislikes_count;

    public Context context;
    public LayoutInflater mLayoutInflater;
    /**
     * The row's current item; it stays null until bindViews receives one, and every action method
     * returns early while it is null.
     */
    public StudentReward studentReward;
    /**
     * Holds the dialog from the latest SendActionToServer call; the callbacks hide whatever dialog
     * is stored here when they run.
     */
    public ProgressDialog pDialog;

    public MyStudentListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();
    }

    public MyStudentListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        Init();
    }

    private void Init() {
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(Object items, int position) {
        // items must be a StudentReward or null, since any other type throws ClassCastException;
        // on null the row keeps its previous text.
        studentReward = (StudentReward) items;
        if (studentReward == null) return;

        tv_name.setText(studentReward.getFullName());
        tv_path.setText(studentReward.getClassroomName());

        // Appending an empty string turns each count into text before it is shown.
        stars_count.setText(studentReward.getStarsCount() + "");
        likes_count.setText(studentReward.getLikesCount() + "");
        dislikes_count.setText(studentReward.getDislikesCount() + "");
    }

    /**
     * Item type 1 means stars, 2 likes and 3 dislikes; the same numbers decide which counter
     * SendActionToServer updates.
     */
    public void stars_layout() {
        initRequestData(1);
    }

    public void likes_layout() {
        initRequestData(2);
    }

    public void dislikes_layout() {
        initRequestData(3);
    }

    /**
     * Opens the student profile screen with this row's reward attached as the intent extra.
     */
    public void btnEWallet() {
        if (studentReward == null) return;
        StudentProfileActivity_.intent(getContext()).studentReward(studentReward).start();
    }

    /**
     * Builds a body of the form {"SchoolId": school id, "Id": student id, "ItemType": n}; for
     * example, a likes click sends ItemType 2, and the reply then updates likes_count.
     */
    public void initRequestData(int ItemType) {
        if (studentReward == null) return;

        JSONObject object = new JSONObject();
        try {
            object.put("SchoolId", studentReward.getSchoolId());
            object.put("Id", studentReward.getStudId());
            object.put("ItemType", ItemType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SendActionToServer(object, ItemType);
    }

    public void SendActionToServer(JSONObject jsonObject, final int ItemType) {
        pDialog = ProgressDialog.getInstance(getContext());
        // Non-cancelable, so the user cannot dismiss it while the request is pending; only the two
        // callbacks hide it.
        pDialog.setCancelable(false);
        pDialog.show();

        // The JSON object is sent as its string form with an application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitHelper.getRetrofit().create(MyStudentInterface.class).AddTeacherActionsForStudent(body)
                .enqueue(new CallbackRetrofit2<AddActionModel>() {
                    @Override
                    public void onFailure(Call<AddActionModel> call, Throwable t) {
                        super.onFailure(call, t);
                        Log.d("TAG", "onFailure : " + t.getMessage());

                        Utils.HideProgressDialog(MyStudentListRow.this.pDialog, MyStudentListRow.this.getContext());
                        App.Toast("حدث خطأ");
                    }

                    @Override
                    public void onResponse(Call<AddActionModel> call, final Response<AddActionModel> response) {
                        super.onResponse(call, response);

                        // The dialog is hidden before the body is checked, so it closes on every
                        // response, including error ones.
                        Utils.HideProgressDialog(MyStudentListRow.this.pDialog, MyStudentListRow.this.getContext());
                        // Retrofit gives a null body for unsuccessful HTTP responses; in that case
                        // the row shows a toast and leaves the counters unchanged.
                        if (response.body() == null) {
                            App.Toast("حدث خطأ");
                            return;
                        }

                        // The counter takes the server's total instead of being incremented
                        // locally, so it matches the server after each action.
                        if (ItemType == 1) {
                            stars_count.setText(response.body().getTotal() + "");
                        } else if (ItemType == 2) {
                            likes_count.setText(response.body().getTotal() + "");
                        } else if (ItemType == 3) {
                            dislikes_count.setText(response.body().getTotal() + "");
                        }
                    }
                });
    }
}
