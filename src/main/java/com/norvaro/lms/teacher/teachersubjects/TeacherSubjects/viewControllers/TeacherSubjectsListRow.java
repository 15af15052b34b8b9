/*
 * Binds one course item (TCourses) into a list row and provides the actions a teacher or principal
 * can open for that course. bindViews stores the item in tCourses and chooses the text and image
 * by the global App.i_role_id; every action method then reads tCourses, so they only work after a
 * non-null item was bound. Book and guide actions show a dialog built from an inflated
 * SubjectBookView. Activity actions start screens through their intent builders with the subject
 * id. Fragment actions hand a fragment to addFragement on the hosting HomeActivity or
 * TeacherSubjectActivity. GetIsApproved asks the server whether the degree record is open for the
 * school and opens it only when approved.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers;

import retrofit2.Call;
import retrofit2.Response;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController.SubjectBookView;
import com.norvaro.lms.student.MySubjectsTask.Tree.viewController.TreeListFragment;
import com.norvaro.lms.student.MySubjectsTask.Tree.viewController.TreeListFragment_;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment_;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.teacher.exam_assignment.model.TCourses;
import com.norvaro.lms.teacher.exam_assignment.model.TSubjectBook;
import com.norvaro.lms.teacher.exam_assignment.model.TTeacherGuide;
import com.norvaro.lms.teacher.mystudents.controller.MyStudentInterface;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;
import com.norvaro.lms.teacher.teachersubjects.StudentReportAndStatistics.viewControllers.StudentReportActivity_;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegreeBaseResponse;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.viewControllers.StudentsDegreeRecordListActivity_;
import com.norvaro.lms.teacher.teachersubjects.TeacherTracks.viewControllers.TeacherTracksActivity_;
import com.norvaro.lms.common.Constants;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherSubjectsListRow
  extends LinearLayout
  implements ViewBinder<Object>
{
  public AlertDialog.Builder builder;
  public AlertDialog.Builder guideDialogBuilder;
  public AlertDialog alertDialog;
  public AlertDialog guideDialog;
  public Context context;
  public ProgressDialog pd;
  public SimpleDraweeView sdvImage;
  public TextView title;
  public TextView describe;
  public LinearLayout download_layout;
  public TextView tracksLayout;
  /**
   * Current row item, replaced on each bindViews call and set to null when a null item is bound.
   */
  public TCourses tCourses;
  /**
   * Not assigned anywhere in this class, so it has to be set before download_layout or
   * download_teacherGuide_layout inflates the dialog view.
   */
  public LayoutInflater mLayoutInflater;
  public UserData userData;
  public ImageView extraSubject_icon;
  
  public TeacherSubjectsListRow(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    this.context = context;
    Init();
  }
  
  public TeacherSubjectsListRow(Context context, AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);
    this.context = context;
    Init();
  }
  
  private void Init() {}
  
  /**
   * Shows a progress dialog, posts a JSON body holding only SchoolId, then hides the dialog on
   * every outcome; failure, a missing body or status, or a not-approved reply each show the same
   * toast, and only an approved reply opens the degree record list for this row's subject.
   */
  private void GetIsApproved()
  {
    this.pd = ProgressDialog.getInstance(getContext());
    this.pd.show();
    this.userData = new UserData(App.scontext);
    MyStudentInterface studentInterface = RetrofitHelper.getRetrofit().create(MyStudentInterface.class);
    JSONObject requestJson = new JSONObject();
    try
    {
      // If put throws, the stack trace is printed and the request is still sent with whatever the
      // object holds.
      requestJson.put("SchoolId", this.userData.getSchoolId());
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    studentInterface.IsApproved(RequestBody.create(MediaType.parse("application/json"), requestJson.toString())).enqueue(new CallbackRetrofit2<StudentsDegreeBaseResponse>()
    {
      @Override
      public void onFailure(Call<StudentsDegreeBaseResponse> call, Throwable throwable)
      {
        super.onFailure(call, throwable);
        Log.d("TAG", "onFailure : " + throwable.getMessage());
        Utils.HideProgressDialog(TeacherSubjectsListRow.this.pd, TeacherSubjectsListRow.this.getContext());
        App.Toast("سجل درجات الطلاب غير متاح الان");
      }
      
      @Override
      public void onResponse(Call<StudentsDegreeBaseResponse> call, Response<StudentsDegreeBaseResponse> response)
      {
        super.onResponse(call, response);
        Utils.HideProgressDialog(TeacherSubjectsListRow.this.pd, TeacherSubjectsListRow.this.getContext());
        // Null body and null status are checked before isApproved is read, so that call only
        // happens on a complete reply.
        if ((response.body() == null) || (response.body().getStatus() == null))
        {
          App.Toast("سجل درجات الطلاب غير متاح الان");
          return;
        }
        if (!response.body().isApproved())
        {
          App.Toast("سجل درجات الطلاب غير متاح الان");
          return;
        }
        StudentsDegreeRecordListActivity_.intent(TeacherSubjectsListRow.this.getContext()).SubjectId(TeacherSubjectsListRow.this.tCourses.getSubjectId()).start();
      }
    });
  }
  
  /**
   * Principal layout: the title comes from the subject name and the image from the subject image
   * name, both taken from tCourses.
   */
  private void bindViewsPrincipal()
  {
    this.title.setText(this.tCourses.getSubjectName());
    // Principal rows have no description or download area.
    this.describe.setVisibility(View.GONE);
    this.download_layout.setVisibility(View.GONE);
    // The image URL is the server base plus "/img/SubjectImagesSmall/" plus the image name;
    // decoding is limited to a 60dp square, converted by getDp for the current screen.
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(Constants.SERVER + "/img/SubjectImagesSmall/" + this.tCourses.getSubjectImage())).setResizeOptions(new ResizeOptions(com.norvaro.lms.student.utils.Utils.getDp(this.context, 60.0F), com.norvaro.lms.student.utils.Utils.getDp(this.context, 60.0F))).build();
    this.sdvImage.getHierarchy().setProgressBarImage(R.drawable.progress_color);
    // Passing the old controller lets Fresco reuse it when a recycled row is bound to a new item.
    this.sdvImage.setController(Fresco.newDraweeControllerBuilder().setOldController(this.sdvImage.getController()).setImageRequest(imageRequest).build());
  }
  
  /**
   * Teacher layout: course name as title, full path as description, and the image name field in
   * place of the principal's subject image.
   */
  private void bindViewsTeacher()
  {
    this.title.setText(this.tCourses.getCourseName());
    this.describe.setText(this.tCourses.getFullPath());
    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(Constants.SERVER + "/img/SubjectImagesSmall/" + this.tCourses.getImageName())).setResizeOptions(new ResizeOptions(com.norvaro.lms.student.utils.Utils.getDp(this.context, 60.0F), com.norvaro.lms.student.utils.Utils.getDp(this.context, 60.0F))).build();
    this.sdvImage.getHierarchy().setProgressBarImage(R.drawable.progress_color);
    this.sdvImage.setController(Fresco.newDraweeControllerBuilder().setOldController(this.sdvImage.getController()).setImageRequest(imageRequest).build());
  }
  
  @Override
  public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter)
  {
    ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
  }
  
  @Override
  public void FragmentInstance(BaseFragment baseFragment)
  {
    ViewBinder.super.FragmentInstance(baseFragment);
  }
  
  /**
   * Passes the subject id as a string under "Id" and the full course name under "Title"; if the
   * host is neither HomeActivity nor TeacherSubjectActivity, the fragment is built but not shown.
   */
  public void Self_assessment_layout()
  {
    String subjectId = String.valueOf(this.tCourses.getSubjectId());
    Bundle arguments = new Bundle();
    arguments.putString("Id", subjectId);
    arguments.putString("Title", this.tCourses.getCourseFullName());
    Fragment fragment = new QuestionsAnswerFragment();
    fragment.setArguments(arguments);
    if ((this.context instanceof HomeActivity)) {
      ((HomeActivity)this.context).addFragement(fragment, "QuestionsAnswerFragment");
    } else if ((this.context instanceof TeacherSubjectActivity)) {
      ((TeacherSubjectActivity)this.context).addFragement(fragment, "QuestionsAnswerFragment");
    }
  }
  
  @Override
  public void bindViews(Object item, int position)
  {
    // The cast runs before the null check, so an item that is not a TCourses throws here, while
    // null just returns.
    this.tCourses = ((TCourses)item);
    if (this.tCourses == null) {
      return;
    }
    // The two role checks are separate ifs; for a role matching neither, the title, description
    // and image keep what the row showed before, and only the extra-subject icon is updated.
    if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
      bindViewsTeacher();
    }
    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
    {
      bindViewsPrincipal();
      this.tracksLayout.setVisibility(View.GONE);
    }
    this.extraSubject_icon.setVisibility(this.tCourses.isExtraSubject() ? View.VISIBLE : View.GONE);
  }
  
  /**
   * Builds a new builder and dialog on each call and stores them in the fields, replacing earlier
   * ones; the dialog can be dismissed by back or by touching outside.
   */
  public void download_layout()
  {
    List<TSubjectBook> subjectBooks = this.tCourses.getSubjectBook();
    // For a null or empty book list, an OK dialog is shown when hosted by a BaseActivity.
    // Otherwise a long toast is shown.
    if ((subjectBooks == null) || (subjectBooks.isEmpty()))
    {
      if ((getContext() instanceof BaseActivity)) {
        Common.showOkDialog((BaseActivity)getContext(), "معلومات", "لا يوجد كتب لهذا المقرر", 1);
      } else {
        Toast.makeText(getContext(), "لا يوجد كتب لهذا المقرر", Toast.LENGTH_LONG).show();
      }
      return;
    }
    SubjectBookView subjectBookView = (SubjectBookView)this.mLayoutInflater.inflate(R.layout.dialog_subject_book_list, null);
    this.builder = new AlertDialog.Builder(getContext());
    this.builder.setView(subjectBookView);
    this.alertDialog = this.builder.create();
    this.alertDialog.setCancelable(true);
    this.alertDialog.setCanceledOnTouchOutside(true);
    // ColorDrawable(0) is fully transparent, so only the inflated view's own background shows.
    this.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    subjectBookView.SetTeacherData(subjectBooks, this.tCourses.getCourseName());
    this.alertDialog.show();
  }
  
  /**
   * Shows the guide dialog only for guides whose tree id equals this course's subject id.
   */
  public void download_teacherGuide_layout()
  {
    List<TTeacherGuide> teacherGuides = this.tCourses.gettTeacherGuides();
    List<TTeacherGuide> subjectGuides = new ArrayList<>();
    if ((teacherGuides == null) || (teacherGuides.isEmpty()))
    {
      if ((getContext() instanceof BaseActivity)) {
        Common.showOkDialog((BaseActivity)getContext(), "معلومات", "لا يوجد أدلة معلم لهذا المقرر", 1);
      } else {
        Toast.makeText(getContext(), "لا يوجد أدلة معلم لهذا المقرر", Toast.LENGTH_LONG).show();
      }
      return;
    }
    // Keep only the guides that belong to this subject
    Iterator<TTeacherGuide> iterator = teacherGuides.iterator();
    // For example, guides with tree ids 5, 7 and 5 on a subject with id 5 leave two guides in
    // subjectGuides.
    while (iterator.hasNext())
    {
      TTeacherGuide teacherGuide = iterator.next();
      if (teacherGuide.getTreeId() == this.tCourses.getSubjectId()) {
        subjectGuides.add(teacherGuide);
      }
    }
    // A list with no match gets the same message as a null or empty list.
    if (subjectGuides.isEmpty())
    {
      if ((getContext() instanceof BaseActivity))
      {
        Common.showOkDialog((BaseActivity)getContext(), "معلومات", "لا يوجد أدلة معلم لهذا المقرر", 1);
        return;
      }
      Toast.makeText(getContext(), "لا يوجد أدلة معلم لهذا المقرر", Toast.LENGTH_LONG).show();
      return;
    }
    SubjectBookView subjectBookView = (SubjectBookView)this.mLayoutInflater.inflate(R.layout.dialog_subject_book_list, null);
    this.guideDialogBuilder = new AlertDialog.Builder(getContext());
    this.guideDialogBuilder.setView(subjectBookView);
    this.guideDialog = this.guideDialogBuilder.create();
    this.guideDialog.setCancelable(true);
    this.guideDialog.setCanceledOnTouchOutside(true);
    this.guideDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    subjectBookView.SetTeacherGuideData(subjectGuides, this.tCourses.getCourseName());
    this.guideDialog.show();
  }
  
  public void exams_layout()
  {
    // Principals and teachers both open exams with the filter hidden; other roles get no response.
    if ((App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) || (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())) {
      TeacherExamActivity_.intent(getContext()).subjectId(this.tCourses.getSubjectId()).ShowFilter(false).start();
    }
  }
  
  public void excitations_layout()
  {
    // The enrichment fragment is built with the subject id and shown only by the two known host
    // activities.
    EnrichmentFragment enrichmentFragment = EnrichmentFragment_.builder().subject_id(this.tCourses.getSubjectId()).build();
    if ((this.context instanceof HomeActivity)) {
      ((HomeActivity)this.context).addFragement(enrichmentFragment, "EnrichmentFragment");
    } else if ((this.context instanceof TeacherSubjectActivity)) {
      ((TeacherSubjectActivity)this.context).addFragement(enrichmentFragment, "EnrichmentFragment");
    }
  }
  
  /**
   * The filter is hidden for principals and shown for teachers; other roles open nothing.
   */
  public void homework_layout()
  {
    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
    {
      TeacherAssignmentActivity_.intent(getContext()).subjectId(this.tCourses.getSubjectId()).ShowFilter(false).start();
      return;
    }
    if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
    {
      TeacherAssignmentActivity_.intent(getContext()).subjectId(this.tCourses.getSubjectId()).ShowFilter(true).start();
    }
  }
  
  public void root()
  {
    // Unlike the other actions, the tree fragment receives the whole TCourses object, not just the
    // subject id.
    TreeListFragment treeListFragment = TreeListFragment_.builder().tCourses(this.tCourses).build();
    if ((this.context instanceof HomeActivity)) {
      ((HomeActivity)this.context).addFragement(treeListFragment, "TreeListFragment");
    } else if ((this.context instanceof TeacherSubjectActivity)) {
      ((TeacherSubjectActivity)this.context).addFragement(treeListFragment, "TreeListFragment");
    }
  }
  
  public void student_reports()
  {
    // No role check: any role can open reports, titled with the course name.
    StudentReportActivity_.intent(getContext()).Title(this.tCourses.getCourseName()).SubjectId(this.tCourses.getSubjectId()).start();
  }
  
  public void tracks_layout()
  {
    // Only teachers open tracks; principal rows also hide the tracks view in bindViews.
    if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
      TeacherTracksActivity_.intent(getContext()).Title(this.tCourses.getCourseName()).subjectID(this.tCourses.getSubjectId()).start();
    }
  }
}
