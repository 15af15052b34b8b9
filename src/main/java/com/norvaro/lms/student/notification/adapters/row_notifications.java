/*
 * Shows one notification as a clickable list row and, on click, takes the user to the screen that
 * matches the notification's type code. bindViews renders the alert text and sender name as HTML,
 * a relative time computed from the notification's date, and one fixed notification icon. onClick
 * converts the integer item type code with AlertTypeCode.getItem and switches on the result,
 * grouping related codes. For each group it checks which host activity the row lives in
 * (HomeActivity, HomeParentActivity or HomeTeacherActivity) and either adds a fragment to that
 * host or starts a separate activity, sometimes with a filter flag that depends on the role. Codes
 * with no screen in the app produce a toast instead.
 */
package com.norvaro.lms.student.notification.adapters;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.schoolCommunity.postsList.viewController.SchoolCommunityActivity_;
import com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController.MySubjectsFragment_;
import com.norvaro.lms.student.ads.AdvertisingFragment;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment_;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.friends.controllers.HolderFriendsRequest;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.notification.model.AlertTypeCode;
import com.norvaro.lms.student.notification.model.NotificationRessponseList;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController_;
import com.norvaro.lms.student.teacherRoom.viewControllers.TeachersRoomFragment_;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherFragment_;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity_;


import java.text.SimpleDateFormat;
import java.util.Date;

public class row_notifications extends RelativeLayout implements ViewBinder<NotificationRessponseList>, View.OnClickListener {
    // Bound in row_notifications_.onViewChanged
    public TextView name;

    public TextView fromTime;

    public TextView desc;

    public ImageView image;

    public NotificationRessponseList object;
    public int position;
    public BaseFragment baseFragment;

    public row_notifications(Context context) {
        super(context);
        // Each constructor makes the row its own click listener, so tapping anywhere on it runs
        // the routing in onClick.
        setOnClickListener(this);

    }

    public row_notifications(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);

    }

    public row_notifications(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    @Override
    public void bindViews(NotificationRessponseList object, int position) {
        this.object = object;
        this.position = position;
        // Alert message and sender name go through Html.fromHtml, so any markup in them shows as
        // styled text rather than literal tags.
        desc.setText(Html.fromHtml(this.object.getAlertMessage()));
        name.setText(Html.fromHtml(this.object.getSenderName()));
        // Same timestamp pattern as the message row, but parsed with the device's default locale;
        // a string that does not match leaves format null before it reaches
        // Common.printDifference.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date format = null;
        try {
            format = s.parse(this.object.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fromTime.setText(Common.printDifference(format, new Date()));
        // Every notification gets the same icon; the overload that takes a theme only exists from
        // Lollipop, which is why the SDK version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.notification, null));
        } else {
            image.setImageDrawable(getContext().getResources().getDrawable(R.drawable.notification));
        }

    }

    @Override
    public void onClick(View view) {

        // A null type code means there is nowhere to go, so the click is ignored; the check also
        // comes before the value is unboxed into openNotafication's int parameter.
        if (object.getItemTypeCode() == null)
            return;

        openNotafication(object.getItemTypeCode());
    }

    private void openNotafication(int AlertTypeCodeId)
    {

        // Zero counts as no type and returns before any lookup or navigation.
        if(AlertTypeCodeId==0  ){
            return;
        }
        Context context= getContext();
        // A local that hides the field of the same name; each switch branch assigns it the
        // fragment it is about to show.
        Fragment baseFragment = null;
        BaseActivity baseActivity= null;
        // Filled only in the exam and assignment branches, where it carries questionsType to
        // ExamsMainFramgment.
        Bundle bundle = new Bundle();

        // getItem turns the numeric id into an enum constant; the switch below dispatches on that
        // constant, not on the raw number.
        AlertTypeCode alertTypeCode = AlertTypeCode.getItem(AlertTypeCodeId);

        switch (alertTypeCode) {
            case PUBLISHPOST:
            case LIKEPOST:
            case DISLIKEPOST:
            case FLAGPOST:
            case SHAREPOST:
            case ADDCOMMENT:
            case FLAGCOMMENT:
            case LIKECOMMENT:
            case DISLIKECOMMENT:
            case SHARECOMMENT:
            {
                // This branch does not check the host type: it casts the Context to BaseActivity
                // and starts SchoolCommunityActivity_ for every community post or comment event.
                baseActivity = (BaseActivity) context;
                SchoolCommunityActivity_.intent(baseActivity).start();
                break;
            }




            case  ADDPUBLISHEDEXAM:
            case UPDATEPUBLISHEDEXAM:
            case DELETEPUBLISHEDEXAM:
            case SOLVEPUBLISHEDEXAM:
            case SAVESTUDENTFEEDBACK:
            case SOLVELECTUREEXAM: {
                // Exam codes on student or parent hosts add ExamsMainFramgment under the tag
                // ExamsMainFragment, with questionsType set to the EXAM value; the checks are
                // separate ifs, not else-ifs.
                if (context instanceof HomeActivity) {
                     bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                    baseFragment = new ExamsMainFramgment();
                    baseFragment.setArguments(bundle);
                    ((HomeActivity)context).addFragement(baseFragment,"ExamsMainFragment");
                }
                if (context instanceof HomeParentActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                    baseFragment = new ExamsMainFramgment();
                    baseFragment.setArguments(bundle);
                    ((HomeParentActivity)context).addFragement(baseFragment,"ExamsMainFragment");
                }

                if (context instanceof HomeTeacherActivity)
                {
                    // On a teacher host, principals get ShowFilter false and teachers get true;
                    // any other role id on that host opens nothing.
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                        TeacherExamActivity_.intent((HomeTeacherActivity) context).ShowFilter(false).start();
                    else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        TeacherExamActivity_.intent((HomeTeacherActivity) context).ShowFilter(true).start();
                }
                break;
            }




            case ADDASSIGNMENT:
            case UPDATEASSIGNMENT:
            case DELETEASSIGNMENT:
            case SOLVEPUBLISHEDASSIGNMENT:
            case ADDASSIGNMENTFEEDBACK:
            case SOLVELECTUREASSIGNMENT:
            case ASSIGNMENTCORRECTION:
            {
                // Same routing as the exam group, except questionsType is HOME_WORK, so the shared
                // ExamsMainFramgment opens on assignments; a teacher host goes to
                // TeacherAssignmentActivity_ instead.
                if (context instanceof HomeActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                    baseFragment = new ExamsMainFramgment();
                    baseFragment.setArguments(bundle);
                    ((HomeActivity)context).addFragement(baseFragment,"ExamsMainFragment");
                }
                if (context instanceof HomeParentActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                    baseFragment = new ExamsMainFramgment();
                    baseFragment.setArguments(bundle);
                    ((HomeParentActivity)context).addFragement(baseFragment,"ExamsMainFragment");
                }

                if (context instanceof HomeTeacherActivity)
                {
                    // Filter flag follows the same principal/teacher rule as in the exam branch.
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                        TeacherAssignmentActivity_.intent(context).ShowFilter(false).start();
                    else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        TeacherAssignmentActivity_.intent(context).ShowFilter(true).start();
                }


                break;
            }


            case ADDLEARNINGRESOURCE:
            case EDITLEARNINGRESOURCE:
            case DELETELEARNINGRESOURCE:
            {
                if (context instanceof HomeActivity) {
                    // All three host types show EnrichmentFragment_; the tag passed is the new
                    // fragment's getTag(), which is null for a fragment not yet added.
                    baseFragment = EnrichmentFragment_.builder().build();
                    ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }
                if (context instanceof HomeParentActivity) {
                    baseFragment = EnrichmentFragment_.builder().build();
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity)
                {
                    baseFragment = EnrichmentFragment_.builder().build();
                    ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }


                break;
            }




            case TEACHERROOM:
            {

                if (context instanceof HomeActivity) {
                   // isStudent is true for student and parent hosts and false for the teacher
                   // host, which is the only difference between the three branches.
                   baseFragment = new TeachersRoomFragment_.FragmentBuilder_().isStudent(true).build();
                   ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                   baseFragment = new TeachersRoomFragment_.FragmentBuilder_().isStudent(true).build();
                   ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                   baseFragment = new TeachersRoomFragment_.FragmentBuilder_().isStudent(false).build();
                   ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                break;
            }


            case ADDMEETING:
            case UPDATEMEETING:
            case DELETEMEETING:
            {
                // One meeting fragment is created before the host checks and handed to whichever
                // host type matches.
                baseFragment = new HolderStudentMeetingFragmentViewController_();
                if (context instanceof HomeActivity) {
                   ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                break;
            }


            case ADDAD:
            case ADEDIT:
            case ADADD:
            case ADDELETE:
            {
                // Student and parent hosts show AdvertisingFragment, while a teacher host gets
                // adsTeacherFragment_.
                if (context instanceof HomeActivity) {
                   baseFragment = new AdvertisingFragment();
                   ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    baseFragment = new AdvertisingFragment();
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    baseFragment = new adsTeacherFragment_.FragmentBuilder_().build();
                    ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                break;

            }


            case EVENTADD:
            case EVENTEDIT:
            case EVENTDELETE:
            {
                if (context instanceof HomeActivity) {
                    // Calendar event codes open a new CalendarFragment on every host type.
                    baseFragment = new CalendarFragment();
                    ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    baseFragment = new CalendarFragment();
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    baseFragment = new CalendarFragment();
                    ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                break;

            }


            case ALLLESSONINTRACK:
            {
                if (context instanceof HomeActivity) {
                    // Student and parent hosts add MySubjectsFragment_; a teacher host starts
                    // TeacherSubjectActivity_ instead of adding a fragment.
                    baseFragment = new MySubjectsFragment_();
                    ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    baseFragment = new MySubjectsFragment_();
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    TeacherSubjectActivity_.intent((HomeTeacherActivity) context).start();
                }
                break;
            }

            case ADDFRIENDREQUEST: {
                // As in the meeting branch, a single HolderFriendsRequest is created up front and
                // added to the matching host.
                baseFragment = new HolderFriendsRequest();
                if (context instanceof HomeActivity) {
                    ((HomeActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    ((HomeParentActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    ((HomeTeacherActivity)context).addFragement(baseFragment,baseFragment.getTag());
                }

                break;
            }


            case ADDCONCURRENTLESSON:
            case EDITCONCURRENTLESSON:
            case DELETECONCURRENTLESSON:
            case SENDTOARBITRATION:
            case TrackAssignedStudent:
            case AddBehavior:
            case UpdateBehavior:
            case DeleteBehavior:
            case PublishLearningResource:
            case RefusalLearningResource:
            case AddLesson:
            case EditLesson:
            case SchoolSubscriptions:
            case LatestVersion:
            case FlagAd:
            case AddProject:
            case UpdateProject:
            case DeleteProject:
            case AddProjectFeedback:
            case SolveLectureProject:
            case SolvePublishedProject:
            case ProjectCorrection:
            case PageFeedBack:
            case SchoolRegistrationRequest:
            case DEFULTE:
            {
                // These codes, DEFULTE among them, have no screen in the app, so a fixed short
                // toast is shown through App.ToastOpenBaseUrl instead of navigating.
                App.ToastOpenBaseUrl("", "لا يمكن عرض هذا التنبيه في التطبيق .. الرجاء زيارة الموقع", Toast.LENGTH_SHORT);
                break;
            }


            default: {
                // Any enum constant not listed above leaves the screen unchanged.
                return;
            }

        }

    }



}
