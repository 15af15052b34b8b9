/*
 * Shows one exam or assignment as a list row and decides what a tap on it does. bindViews stores
 * the item and position, then fills the text views and picks the background colour; root_view and
 * tec_not act on that stored item, so bindViews must run first. The view fields are filled by the
 * subclass row_exam_list_ after inflation, and fragment must be set through FragmentInstance
 * before any tap, since both tap handlers use it. Server requests go through Services with that
 * fragment passed in.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.recyclerview.ViewBinder;


import java.util.Date;

public class row_exam_list extends LinearLayout implements ViewBinder<Object>{

	public TextView examTextView;

	public TextView pathTextView;

	public LinearLayout ll_bg;

	public TextView examStateTextView;

	public TextView startTimeTextView;

	public TextView endTimeTextView;

	public TextView degreeTextView;

	public TextView feedbackTextView;

	public LinearLayout tec_not;

	/**
	 * Item from the latest bindViews call; every tap handler reads it.
	 */
	public ParentExamAssign examAssign;
	public ProgressDialog progressDialog;
	public int pos;
	public ExamsListFragment fragment;
	public Context context;

	public row_exam_list(Context context) {
		super(context);
		initViews();
	}

	public row_exam_list(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public row_exam_list(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		context = getContext();
		progressDialog = ProgressDialog.getInstance(context);
	}


	/**
	 * Asks for confirmation, then opens BASE_URL + filePath in another app. The suffix from the
	 * last '.' on is compared ignoring case: for "docs/a.PDF" the suffix ".PDF" matches, so the
	 * intent carries the application/pdf type; any other suffix gets a plain view intent, and the
	 * system picks a handler from the URL.
	 */
	private void openFile(String title, final String filePath) {

		SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context , SweetAlertDialog.WARNING_TYPE);
		sweetAlertDialog.setTitleText("تم").setConfirmText("موافق")
		.setContentText(title)
		.showCancelButton(true)
		.setCancelText("إلغاء")
		.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sDialog) {
				sDialog.dismissWithAnimation();

				String url = Constants.BASE_URL + filePath;
				Intent intent;
				// PDFs are opened with an explicit MIME type
				if (".pdf".equalsIgnoreCase(url.substring(url.lastIndexOf(".")))) {
					
					intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_DEFAULT);				
					intent.setDataAndType(Uri.parse(url), "application/pdf");
				} else {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

				}
				// With no app able to handle the intent, startActivity throws
				// ActivityNotFoundException; the catch turns that into a short toast instead of a
				// crash.
				try {
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No application can open the link
					Toast.makeText(context, "لا يوجد تطبيق يدعم فتح الرابط", Toast.LENGTH_SHORT).show();
				}
			}
		}).show();

	}

	@Override
	public void DeleteFromAdapter(DeleteFromAdapter deleteListener) {
		// Keeps the interface's default behaviour.
		ViewBinder.super.DeleteFromAdapter(deleteListener);
	}

	@Override
	public void FragmentInstance(BaseFragment fragment) {
		// The cast throws ClassCastException for any fragment that is not an ExamsListFragment;
		// root_view and tec_not both need this field set.
		this.fragment = (ExamsListFragment) fragment ;
	}
	@Override
	public void bindViews(Object exam , int pos) {
		// The Exam and Assignment branches below each set the grade pair and the answered state.
		// For any other ParentExamAssign, both grades stay null, and the state text and background
		// keep their earlier values.
		this.examAssign = (ParentExamAssign) exam;
		this.pos = pos;

		Double examDegree = null , examTotalGrade = null ;

		if(examAssign instanceof Assignment){
			Assignment assign = (Assignment) examAssign;
			examDegree = assign.getUserAssignmentGrade();
			
			// Automatically solved assignments take their maximum from the auto grade; all others
			// use the shared total grade.
			if(assign.getSolvingType() == Constants.AssignmentSolvingType.AutomaticQuestionsSolve.getValue()){
				examTotalGrade = assign.getAutoGrade();
			}else{
				examTotalGrade = examAssign.getTotalGrade();
			}

			String filePath = assign.getFilePath();
			// What counts as answered depends on the solving type: non-empty answer text for
			// written work, a non-empty file path for file and automatic types, and otherwise a
			// grade being present.
			boolean answered;
			if(assign.getSolvingType() == Constants.AssignmentSolvingType.ByWriting.getValue()){
				answered = assign.getAnswerText() != null && !assign.getAnswerText().equals("");
			} else if (assign.getSolvingType() == Constants.AssignmentSolvingType.ByFile.getValue() || assign.getSolvingType() == Constants.AssignmentSolvingType.AutomaticQuestionsSolve.getValue()) {
				answered = filePath != null && !filePath.equals("");
			} else {
				// Other solving types count as answered once graded
				answered = examDegree != null;
			}

			if (answered) {
				examStateTextView.setText(R.string.answered);
				ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);
			} else {
				examStateTextView.setText(R.string.not_answered);
				ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
			}
			feedbackTextView.setText("معلومات الواجب");
		}

		if(examAssign instanceof Exam){
			Exam examItem = (Exam) examAssign;
			examDegree = examItem.getUserExamGrade();
			examTotalGrade = examAssign.getTotalGrade();

			// Unlike assignments, an exam counts as answered once its file path is non-null, even
			// if it is empty.
			if(((Exam)examAssign).getFilePath() != null){
				examStateTextView.setText(R.string.answered);
				ll_bg.setBackgroundResource(R.drawable.bg_exam_green_rounded_corner);
			}else{
				examStateTextView.setText(R.string.not_answered);
				ll_bg.setBackgroundResource(R.drawable.bg_exam_red_rounded_corner);
			}
			feedbackTextView.setText("تفاصيل الإختبار");
		}

		pathTextView.setText(examAssign.getLecturePath());
		examTextView.setText(examAssign.getName());
		// Missing times clear the text views.
		if(examAssign.getStartTime() != null && !examAssign.getStartTime().isEmpty())
			startTimeTextView.setText(Common.getDateTimeString(examAssign.getStartTime()));
		else
			startTimeTextView.setText("");
		if(examAssign.getEndTime() != null && !examAssign.getEndTime().isEmpty())
			endTimeTextView.setText(Common.getDateTimeString(examAssign.getEndTime()));
		else
			endTimeTextView.setText("");

		// With no user grade, the row shows the total alone if it is known, or else a fixed
		// message; the early return skips the two-value format. Example: total 20.0 and grade 15.5
		// reach the final format as "20.0" and "15.5", since a Double joined with "" uses
		// Double.toString.
		if(examDegree == null){
			if(examTotalGrade != null) degreeTextView.setText(String.format(context.getString(R.string.no_exam_grade) , (examTotalGrade != null ? examTotalGrade : 0.0) + ""));
			else degreeTextView.setText("لا يوجد درجة متاحة.");
			return ;
		}
		degreeTextView.setText(String.format(context.getString(R.string.exam_grade) ,  (examTotalGrade == null ? 0.0 : examTotalGrade) + "" ,(examDegree != null ? examDegree : 0.0) + "" ));
	}


	/**
	 * Open when either bound is null. Otherwise open from start to end with both ends included, so
	 * a current time equal to the end time still counts.
	 */
	public boolean isِExamAvaliable(Date startDate, Date endDate){
		Date currentDate = new Date();
		if(startDate == null || endDate == null)
			return true;
		if(currentDate.getTime() >= startDate.getTime() && currentDate.getTime() <= endDate.getTime())
			return true;
		return false;
	}

	public void root_view() {

		// Checks run in order and stop at the first match. Answered items are offered for viewing
		// first, so they open even outside the time window or for a parent account. Only then come
		// the time window, the parent-role block and finally solving.
		if(examAssign instanceof Exam && ((Exam)examAssign).getFilePath() != null) {
			openFile("تم حل هذا الاختبار هل تريد تحميل الإجابة؟", ((Exam)examAssign).getFilePath());
			return;
		}

		if(examAssign instanceof Assignment){
			if(((Assignment)examAssign).getSolvingType() == Constants.AssignmentSolvingType.ByWriting.getValue() && 
					((Assignment)examAssign).getAnswerText() != null && !((Assignment)examAssign).getAnswerText().equals("")){
				App.Toast("الحل",((Assignment)examAssign).getAnswerText(), Toast.LENGTH_SHORT);
				return ;
			}
			if(((Assignment)examAssign).getFilePath() != null && !((Assignment)examAssign).getFilePath().equals("") && (((Assignment)examAssign).getSolvingType() == Constants.AssignmentSolvingType.ByFile.getValue() ||  ((Assignment)examAssign).getSolvingType() == Constants.AssignmentSolvingType.AutomaticQuestionsSolve.getValue())){
				openFile("تم حل هذا الواجب هل تريد تحميل الإجابة؟", ((Assignment)examAssign).getFilePath());
				return ;
			}
		}
		// Dates are parsed from the item's strings, and a null parse result makes the item count
		// as open. The casts to Activity need the row to have been built with an Activity context.
		if (!isِExamAvaliable(Common.getDateTime(examAssign.getStartTime()), Common.getDateTime(examAssign.getEndTime()))) {
			if(examAssign instanceof Exam) Common.showOkDialog((Activity)context, "خطأ", "هذا الامتحان غير متاح الان.", 1) ;
			else if(examAssign instanceof Assignment) Common.showOkDialog((Activity)context, "خطأ", "هذا الواجب غير متاح الان.", 1) ;
			else return;
			return;
		}
		
		// Parent accounts can still view answers above, but are stopped here before any solving
		// starts.
		if(new UserData(context).getRoleType().equalsIgnoreCase( Roles.Parent.getValue())) {
			if(examAssign instanceof Exam) Common.showOkDialog((Activity)context, "خطأ", "لا يمكن حل الامتحان من خلال ولي الامر." , 1);
			else if(examAssign instanceof Assignment) Common.showOkDialog((Activity)context, "خطأ", "لا يمكن حل الواجب من خلال ولي الامر." , 1);
			else return;
			return ;
		}

		if(examAssign instanceof Exam) {
			ExamDetailsActivityViewController examDetailsActivityViewController = new ExamDetailsActivityViewController();
			Bundle bundle = new Bundle();
			bundle.putSerializable("exam", (Exam)examAssign);
			examDetailsActivityViewController.setArguments(bundle);
			// The dialog is skipped when the fragment is detached or its activity is closing.
			if(fragment.getActivity() != null && !fragment.getActivity().isFinishing())
				examDetailsActivityViewController.show(fragment.getActivity().getSupportFragmentManager(), "ExamDetailsActivityViewController");
		}else{
			
			// Only assignments with automatic questions can be solved in the app
			if(((Assignment)examAssign).getSolvingType() == Constants.AssignmentSolvingType.AutomaticQuestionsSolve.getValue()) {
				// The progress dialog is shown before the request is made; nothing in this class
				// hides it.
				fragment.getProgressDialog().show();
				Services.getInstance().getAssignmentQuestionsById(fragment ,
						(Assignment)examAssign);
			}else
				App.ToastOpenBaseUrl("", "لا يمكن حل الواجب من خلال التطبيق .. الرجاء زيارة الموقع" , Toast.LENGTH_SHORT);
				
		}
	}

	public void tec_not() {
		// Shows the fragment's progress dialog, then asks Services for the item's information by
		// its type.
		fragment.getProgressDialog().show();

		if(examAssign instanceof Assignment) Services.getInstance().getAssigmentInfo(fragment, (Assignment)examAssign);
		if(examAssign instanceof Exam) Services.getInstance().getExamInfo(fragment, (Exam)examAssign);

	}
}
