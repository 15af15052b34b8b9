/*
 * Shows a student's report screen. After the view is bound, afterView sizes the rows and donut
 * charts from the screen width and calls loadData, which requests the report over Retrofit and
 * passes the result, or null on any failure, to RefreshViews. RefreshViews always ends the loading
 * state, and it fills the donuts and rank texts only when data arrived; a pull to refresh goes
 * through the same path via onRefresh. When the stored user is a parent, the child's school and
 * user ids are used instead of the user's own. A separate tap action asks the server whether the
 * degrees record is approved before opening the subject degree list.
 */
package com.norvaro.lms.student.myReport.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.principle.StudentsDegrees.viewControllers.SubjectDegreeListActivity_;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.myReport.controller.StudentsReportsInterface;
import com.norvaro.lms.student.myReport.model.ReportResponse;
import com.norvaro.lms.student.myReport.model.TOrderInSubject;
import com.norvaro.lms.student.myReport.model.TOrderResulte;
import com.norvaro.lms.student.myReport.model.orderInSchool;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The view fields below are assigned by a subclass before afterView runs and are cleared when the
 * view is destroyed, so any server callback must check for null before touching them.
 */
public class MyReportFragment extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener {

	public static final String TAG = "MyReportFragment";

	public SwipeRefreshLayout mySwipeRefreshLayout;

	public TextView tv_name ;

	public LinearLayout topPanel, ll_main,ll_row1,ll_row2;

	public ProgressBar progress_bar;

	public TextView tv_order_in_classroom, tv_order_in_school,tv_order_in_schools  ;

	public DonutProgress progress_bar_evaluation_stage, progress_bar_evaluation_chapter, progress_bar_evaluation_objectives_achieved, progress_bar_evaluation_attendance_in_concurrent_lessons ;

	public UserData userData;

	/**
	 * Screen width in pixels, set in afterView and used there to size the layout.
	 */
	public int width = 0;

	/**
	 * Holds the latest report request; each loadData call replaces it.
	 */
	public Call<ReportResponse> callReportResponse ;
	public TOrderInSubject tOrderInSubject;
	public orderInSchool orderInClassRoom,orderInSchool,orderInSchools;


	/**
	 * Must run after the view fields are bound. It casts the activity to BaseActivity for the
	 * title and the context to HomeActivity for the display metrics, so both casts have to succeed
	 * for the hosting activity.
	 */
	public void afterView() {

		userData = new UserData(App.scontext);
		((BaseActivity) getActivity()).tv_title.setText(getString(R.string.my_report));

		// Parents see their child's name; other users see their own.
		tv_name.setText(userData.getIsParent() ? userData.getChildFullName() :userData.getFullName() );
		mySwipeRefreshLayout.setOnRefreshListener(this);

		// getting window width
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((HomeActivity) getContext()).getWindowManager().getDefaultDisplay()
				.getMetrics(displayMetrics);
		width = displayMetrics.widthPixels;


		// Each row gets a height of 45% of the screen width and each donut a square of 20%; on a
		// 1080-pixel-wide screen that is 486 pixels per row and 216 by 216 pixels per donut, with
		// the int cast dropping any fraction.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_row1.getLayoutParams();
		layoutParams.height = (int) (width * 0.45);
		ll_row1.setLayoutParams(layoutParams);

		LinearLayout.LayoutParams row2Params = (LinearLayout.LayoutParams)ll_row2.getLayoutParams();
		row2Params.height = (int) (width * 0.45);
		ll_row2.setLayoutParams(row2Params);

		FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) progress_bar_evaluation_stage.getLayoutParams();
		params1.height = (int) (width * 0.20);
		params1.width  = (int) (width * 0.20);
		progress_bar_evaluation_stage.setLayoutParams(params1);

		FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) progress_bar_evaluation_chapter.getLayoutParams();
		params2.height = (int) (width * 0.20);
		params2.width  = (int) (width * 0.20);
		progress_bar_evaluation_chapter.setLayoutParams(params2);

		FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) progress_bar_evaluation_objectives_achieved.getLayoutParams();
		params3.height = (int) (width * 0.20);
		params3.width  = (int) (width * 0.20);
		progress_bar_evaluation_objectives_achieved.setLayoutParams(params3);

		FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) progress_bar_evaluation_attendance_in_concurrent_lessons.getLayoutParams();
		params4.height = (int) (width * 0.20);
		params4.width  = (int) (width * 0.20);
		progress_bar_evaluation_attendance_in_concurrent_lessons.setLayoutParams(params4);



		// Loading starts here once per view creation; later loads come from onRefresh.
		loadData();

	}





	/**
	 * Reads the ids from UserData at call time rather than from cached fields, so each refresh
	 * uses the current stored user.
	 */
	private void loadData() {

		StudentsReportsInterface smi = RetrofitHelper.getRetrofit()
				.create(StudentsReportsInterface.class);
		Map<String, String> params = new HashMap<>();
		params.put("SchoolId", String.valueOf( userData.getIsParent() ? userData.getChildSchoolId() :userData.getSchoolId()) );
		params.put("StudentId", String.valueOf( userData.getIsParent() ? userData.getChildUserId() :userData.getUserId()) +"");

		if (userData.getIsParent())
			params.put("UId", String.valueOf( userData.getIsParent() ?userData.getChildUserId() : userData.getUserId() ) );

		params.put("SubjectId", "0" );

		// The request takes the school id, the student id and a subject argument fixed to "0",
		// each as a string; a parent's request uses the child's ids.
		callReportResponse = smi.GetStudentReport( String.valueOf( userData.getIsParent() ? userData.getChildSchoolId() :userData.getSchoolId()) +"" , String.valueOf( userData.getIsParent() ?userData.getChildUserId() : userData.getUserId() ) +"", "0" );

		// The callback may fire after the view is gone, which is why every path ends in
		// RefreshViews and its null check.
		callReportResponse.enqueue(new CallbackRetrofit2<ReportResponse>() {

			@Override
			public void onFailure(Call<ReportResponse> call, Throwable e) {
				super.onFailure(call, e);
				Log.d("TAG", "onFailure : " + e.getMessage());

				RefreshViews(null);

			}

			@Override
			public void onResponse(Call<ReportResponse> call,
								   Response<ReportResponse> response) {

				super.onResponse(call, response);
				// Data is shown only when the body, its status, the order result and its subject
				// ordering are all present and the status is true. Any other outcome shows a toast
				// and calls RefreshViews with null so the loader still disappears.
				if (response.body() != null&& response.body().mResponseStatus != null && response.body().getOrderResulte() != null && response.body().getOrderResulte().gettOrderInSubject() != null) {
					// A false status hides the loader without filling data.
					if (!response.body().mResponseStatus.getStatus()) {
						App.Toast("حدث خطأ");
						RefreshViews(null);
						return;
					}
					RefreshViews(response.body().getOrderResulte());
					return;
				}
				App.Toast("حدث خطأ");
				RefreshViews(null);

			}
		});

	}

	/**
	 * Returns early if topPanel is null, which happens after the view has been destroyed because
	 * all view fields are cleared together. Otherwise it reveals the content and stops both the
	 * progress bar and the swipe spinner, then stops if no data was passed, leaving earlier values
	 * on screen.
	 */
	private void RefreshViews(TOrderResulte  orderResulte){

		if (topPanel == null)
			return;

		topPanel.setVisibility(View.VISIBLE);
		progress_bar.setVisibility(View.GONE);
		ll_main.setVisibility(View.VISIBLE);
		mySwipeRefreshLayout.setRefreshing(false);

		if (orderResulte == null)
			return;


		// The four parts are cached in fields, and each may be null independently.
		tOrderInSubject  = orderResulte.gettOrderInSubject();
		orderInClassRoom  = orderResulte.getOrderInClassroom();
		orderInSchool  = orderResulte.getOrderInSchool();
		orderInSchools  = orderResulte.getOrderInSchools();

		// Percentages are cast to int and so truncated; for example, 87.9 becomes 87. If the
		// subject part is missing, the donuts keep whatever they showed before.
		if (tOrderInSubject!=null) {
			progress_bar_evaluation_objectives_achieved.setProgress((int) tOrderInSubject.getDefaultTracksGoalProgress());
			progress_bar_evaluation_attendance_in_concurrent_lessons.setProgress((int) tOrderInSubject.getConcurrentLessonPercentage());
			progress_bar_evaluation_chapter.setProgress((int) tOrderInSubject.getExamDegreePercentage());
			progress_bar_evaluation_stage.setProgress((int) tOrderInSubject.getAssignmentDegreePercentage());
		}

		// A missing ranking section is shown as rank 0 in the formatted string rather than left
		// blank.
		tv_order_in_classroom.setText(String.format( getString( R.string.order_in_classroom)  ,orderInClassRoom==null? 0 : orderInClassRoom.getOrderNumberInClassroom()) );
		tv_order_in_school.setText(String.format( getString( R.string.order_in_school) ,orderInSchool == null? 0 :orderInSchool.getOrderNumberInSchool()) );
		tv_order_in_schools.setText(String.format( getString( R.string.order_in_schooles)  , orderInSchools == null? 0 :orderInSchools.getOrderNumberInSchools() )) ;

	}

	/**
	 * Hides the content and shows the progress bar before reloading; RefreshViews clears the
	 * spinner started by the swipe gesture when the call ends.
	 */
	@Override
	public void onRefresh() {

		progress_bar.setVisibility(View.VISIBLE);
		ll_main.setVisibility(View.GONE);
		loadData();

	}

	/**
	 * Dialog shown while the approval check runs; it is replaced on each check.
	 */
	public ProgressDialog pd;

	/**
	 * Does nothing if the fragment is detached. It sends the logged-in user's own school id, for
	 * parents too, as a JSON body of the form {"SchoolId": id}.
	 */
	private void GetIsApproved() {

		if (getActivity() == null)
			return;


		pd = ProgressDialog.getInstance(getActivity());
		pd.show();

		userData = new UserData(App.scontext);
		MyStudentInterface eti = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);

		JSONObject object = new JSONObject();
		try {
			object.put("SchoolId", userData.getSchoolId());

		} catch (JSONException e) {
			e.printStackTrace();
		}

		eti.IsApproved(RequestBody.create(MediaType.parse("application/json"), object.toString())).enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>() {

			@Override
			public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable e) {
				super.onFailure(call, e);
				Log.d("TAG", "onFailure : " + e.getMessage());
				Utils.HideProgressDialog(pd, getActivity());
				App.Toast("سجل درجات الطلاب غير متاح الان");

			}

			@Override
			public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> response) {

				super.onResponse(call, response);
				// The dialog is hidden first on both the success and failure paths, before any
				// navigation or toast.
				Utils.HideProgressDialog(pd, getActivity());
				// Only a present body with a non-null status and an approved flag opens the
				// subject degree list; every other case, like a network failure, shows the same
				// toast.
				if (response.body() != null && response.body().getStatus() != null) {
					if (response.body().isApproved()) {
						SubjectDegreeListActivity_.intent(getContext()).start();

					} else {
						App.Toast("سجل درجات الطلاب غير متاح الان");
					}
				} else {
					App.Toast("سجل درجات الطلاب غير متاح الان");
				}
			}
		});

	}

	/**
	 * Click target for the student_degree view; it only starts the approval check.
	 */
	public void student_degree() {

		GetIsApproved();

	}


}
