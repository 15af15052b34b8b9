/*
 * Content view of the dialog in which a teacher writes or edits feedback for one student's exam or
 * assignment. addView must run first: it stores the AlertDialog, the student row and the exam
 * flag, and fills et_msg with the existing feedback. btn_done builds the form fields and picks the
 * endpoint. postComment then closes the dialog, shows a progress dialog and sends the request; any
 * response that carries a status refreshes the host activity's list. The view's context must be a
 * StudentsExamAssignmentActivity, because its ids and its refresh are reached through casts.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import retrofit2.Response;
import retrofit2.Call;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.teacher.exam_assignment.controller.ExamAssignmentInterface;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers.ScheduleExamAssignmentInterface;
import com.norvaro.lms.teacher.exam_assignment.model.CommentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.TStudents;

import java.util.HashMap;
import java.util.Map;

public class pop_comment extends LinearLayout {
	
	/**
	 * Feedback text, read when btn_done runs rather than when addView runs.
	 */
	public EditText et_msg;
	
	public AlertDialog alertDialog;
	
	public pop_comment(Context context) {
		super(context);
	}
	public pop_comment(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public pop_comment(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void iv_close(){
		alertDialog.dismiss();
	}
	
	public TStudents tStudents;
	public UserData userData;
	public ProgressDialog progressDialog;
	public ExamAssignmentInterface examAssignmentInterface;
	
	public boolean is_exam;
	/**
	 * Precondition for btn_done and iv_close: alertDialog and tStudents stay null until this has
	 * been called.
	 */
	public void addView(AlertDialog alertDialog,TStudents tStudents,boolean is_exam) {
		this.alertDialog = alertDialog;
		this.tStudents = tStudents;
		this.is_exam = is_exam;
		et_msg.setText(tStudents.getFeedBack());
	}

	public void btn_done(){
		// Empty feedback is ignored: the dialog stays open and nothing is sent. Text made only of
		// spaces is not empty here and is sent.
		if (TextUtils.isEmpty(et_msg.getText().toString())) return;

		params = new HashMap<>();
		examAssignmentInterface = RetrofitHelper.getRetrofit().create(ExamAssignmentInterface.class);
		userData = new UserData(App.scontext);

		// Exam comments are keyed by the answer id with the activity's publishedExamId as ItemId.
		// Assignment comments are keyed by student id with the activity's mid; from a timetable
		// lecture they go to the lecture class path.
		if(is_exam){
			params.put("StudentAnswerId", tStudents.getmPk_i_id() + "");
			params.put("SchoolId", userData.getSchoolId());
			params.put("FeedBack", et_msg.getText().toString());
			params.put("ItemId", ((StudentsExamAssignmentActivity)getContext()).publishedExamId + "");
			params.put("StudentExamItemType", "2");
			baseResponseCall = examAssignmentInterface.PostExamComment(params);
		}else {
			params.put("StudentId", tStudents.getStudentId() + "");
			params.put("SchoolId", userData.getSchoolId());
			params.put("FeedBack", et_msg.getText().toString());
			params.put("AssignmentId", ((StudentsExamAssignmentActivity)getContext()).mid + "");
			// The host activity's ISForLectureClass selects the schedule interface; both branches
			// produce a CommentsResponse call.
			baseResponseCall = ((StudentsExamAssignmentActivity)getContext()).ISForLectureClass
					? RetrofitHelper.getRetrofit().create(ScheduleExamAssignmentInterface.class).PostAssignmentComment(params)
					: examAssignmentInterface.PostAssignmentComment(params);
		}

		postComment();
	}

	public Call<CommentsResponse> baseResponseCall;
	public Map<String, String> params;
	private void postComment() {
		// The dialog is dismissed before sending, and the progress dialog then covers the request
		// until a callback hides it.
		alertDialog.dismiss();
		if (getContext() == null) return;

		progressDialog = ProgressDialog.getInstance(getContext());
		Utils.ShowProgressDialog(progressDialog, getContext());

		baseResponseCall.enqueue(new CallbackRetrofit2<CommentsResponse>() {
			@Override
			public void onFailure(Call<CommentsResponse> call, Throwable t) {
				super.onFailure(call, t);

				Utils.HideProgressDialog(progressDialog, getContext());
				App.Toast("حدث خطأ");
			}

			@Override
			public void onResponse(Call<CommentsResponse> call, Response<CommentsResponse> response) {
				super.onResponse(call, response);

				Utils.HideProgressDialog(progressDialog, getContext());
				// Any response with a status object refreshes the host list, whether the server
				// reports success or not.
				if (response.body() != null && response.body().getStatus()!= null) {
					/**refresh students list*/
					((StudentsExamAssignmentActivity)getContext()).onRefresh();

					// A server message takes priority: it is shown with type 2 when the status is
					// true and with type 1 when it is false. Without a message, a default saved
					// toast with type 2 is shown.
					if(response.body().getStatus().isStatus() && response.body().getStatus().getMessage() !=null){
						App.Toast(response.body().getStatus().getMessage(), 2);
					}else if(!response.body().getStatus().isStatus() && response.body().getStatus().getMessage() !=null){
						App.Toast(response.body().getStatus().getMessage(), 1);
					}else {
						App.Toast("تم الحفظ بنجاح", 2);
					}

				}else {
						App.Toast("حدث خطأ");
				}
			}
		});
	}
}
