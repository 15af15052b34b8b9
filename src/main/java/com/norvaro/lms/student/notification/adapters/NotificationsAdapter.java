/*
 * Lists notifications in a RecyclerView and, when a row is tapped, opens the screen that matches
 * the notification's item type code. Each bind renders the alert message and sender name as HTML,
 * shows a relative time from Common.printDifference and a fixed notification icon, and attaches a
 * click listener that captures that row's item. openNotafication maps the code to an
 * AlertTypeCode. Depending on whether the context is a HomeActivity, HomeParentActivity or
 * HomeTeacherActivity, it then adds a fragment to that activity or starts a teacher activity.
 * Types with no screen in the app show a toast instead.
 */
package com.norvaro.lms.student.notification.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController.MySubjectsFragment_;
import com.norvaro.lms.student.ads.AdvertisingFragment;
import com.norvaro.lms.student.calendar.fragments.CalendarFragment;
import com.norvaro.lms.student.enrichments.fragments.EnrichmentFragment;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.friends.controllers.HolderFriendsRequest;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.notification.model.AlertTypeCode;
import com.norvaro.lms.student.notification.model.NotificationRessponseList;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController_;
import com.norvaro.lms.student.teacherRoom.viewControllers.TeachersRoomFragment_;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherFragment_;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.socialteacher.viewcontrollers.HolderPostsFragmentViewController;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity_;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyViewHolder> {

    /**
     * Rows to show; getItemCount calls size() on it without a null check, so it must be non-null.
     */
    private List<NotificationRessponseList> notificationRessponseLists;
    /**
     * A tap opens a screen only when this is one of the three home activity types checked in
     * openNotafication; it is also used to load the row icon.
     */
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, fromTime, desc;
        public ImageView image;
        public RelativeLayout btn_row;

        /**
         * Only looks the views up; the click handler is attached per bind to btn_row, not to the
         * whole row view.
         */
        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            fromTime = view.findViewById(R.id.fromTime);
            desc = view.findViewById(R.id.desc);
            image = view.findViewById(R.id.image);
            btn_row = view.findViewById(R.id.btn_row);
        }
    }

    public NotificationsAdapter(List<NotificationRessponseList> notificationRessponseLists, Context context) {
        this.notificationRessponseLists = notificationRessponseLists;
        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationRessponseList notificationRessponseList = notificationRessponseLists.get(position);
        // FROM_HTML_MODE_LEGACY on N and later gives the same parsing as the single-argument
        // fromHtml used on older versions, so markup in the message or sender name renders the
        // same on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.desc.setText(Html.fromHtml(notificationRessponseList.getAlertMessage(), Html.FROM_HTML_MODE_LEGACY));
            holder.name.setText(Html.fromHtml(notificationRessponseList.getSenderName(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.desc.setText(Html.fromHtml(notificationRessponseList.getAlertMessage()));
            holder.name.setText(Html.fromHtml(notificationRessponseList.getSenderName()));
        }

        // The formatter is made per bind because SimpleDateFormat is not thread-safe. A date
        // without milliseconds, or a null date, throws here and leaves notificationDate null.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date notificationDate = null;
        try {
            notificationDate = dateFormat.parse(notificationRessponseList.getDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // notificationDate is passed even when parsing failed, so printDifference decides what a null date
        // shows.
        holder.fromTime.setText(Common.printDifference(notificationDate, new Date()));

        // Every notification row gets the same icon, whatever its type or state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.notification, null);
            setImage(drawable, holder);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.notification);
            setImage(drawable, holder);
        }

        // Each bind puts a new listener on btn_row in place of the old one, so a recycled row
        // always opens the notification it shows now; the listener captures the item itself, not a
        // position.
        holder.btn_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type code is a nullable Integer; a null is dropped here because passing it
                // to the int parameter below would unbox it and throw.
                if (notificationRessponseList.getItemTypeCode() == null) return;
                openNotafication(notificationRessponseList.getItemTypeCode());
            }
        });

    }

    private void openNotafication(int ItemTypeCode) {
        // A code of zero is also treated as having no type, so nothing opens.
        if (ItemTypeCode == 0) return;
        // One bundle is shared by all branches below; only the exam and assignment cases put a
        // questionsType into it.
        Bundle bundle = new Bundle();
        // AlertTypeCode.getItem turns the number into an enum constant; a constant that has no
        // case below leaves the switch without any action.
        AlertTypeCode alertTypeCode = AlertTypeCode.getItem(ItemTypeCode);

        switch (alertTypeCode) {

            // Every post and comment event opens the posts holder under the tag
            // "PostsFragmentViewController". The three instanceof checks are separate ifs, so the
            // fragment is added once for each home activity type the context matches, and not at
            // all for any other context.
            case LIKEPOST:
            case PUBLISHPOST:
            case DISLIKEPOST:
            case SHAREPOST:
            case SHARECOMMENT:
            case LIKECOMMENT:
            case DISLIKECOMMENT:
            case FLAGPOST:
            case FLAGCOMMENT:
            case ADDCOMMENT:
                // A variable declared inside a case is in scope for the later cases of the same
                // switch, which assign their own fragments to it before use.
                Fragment fragment = new HolderPostsFragmentViewController();
                if (context instanceof HomeActivity)
                    ((HomeActivity) context).addFragement(fragment, "PostsFragmentViewController");

                if (context instanceof HomeParentActivity)
                    ((HomeParentActivity) context).addFragement(fragment, "PostsFragmentViewController");

                if (context instanceof HomeTeacherActivity)
                    ((HomeTeacherActivity) context).addFragement(fragment, "PostsFragmentViewController");
                break;
            // Exam events give students and parents ExamsMainFramgment with questionsType set to
            // EXAM, while teacher homes start TeacherExamActivity_ instead.
            case ADDPUBLISHEDEXAM:
            case SAVESTUDENTFEEDBACK:
            case SOLVELECTUREEXAM:
            case SOLVEPUBLISHEDEXAM:
            case UPDATEPUBLISHEDEXAM:
            case DELETEPUBLISHEDEXAM:

                if (context instanceof HomeActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                    Fragment examsFragment = new ExamsMainFramgment();
                    examsFragment.setArguments(bundle);
                    ((HomeActivity) context).addFragement(examsFragment, "ExamsMainFragment");
                }

                if (context instanceof HomeParentActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                    Fragment examsFragment = new ExamsMainFramgment();
                    examsFragment.setArguments(bundle);
                    ((HomeParentActivity) context).addFragement(examsFragment, "ExamsMainFragment");
                }

                if (context instanceof HomeTeacherActivity) {
                    // App.i_role_id picks the filter: a principal opens the exam screen with
                    // ShowFilter false, a teacher with ShowFilter true, and any other role in the
                    // teacher home opens nothing.
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                        TeacherExamActivity_.intent(((HomeTeacherActivity) context))
                                .ShowFilter(false)
                                .start();
                    else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        TeacherExamActivity_.intent(((HomeTeacherActivity) context))
                                .ShowFilter(true)
                                .start();
                }
                break;

            // Assignment events reuse ExamsMainFramgment with questionsType HOME_WORK, so the same
            // screen is shown for homework instead of exams. Teacher homes start
            // TeacherAssignmentActivity_ under the same role rule used for exams.
            case ADDASSIGNMENT:
            case UPDATEASSIGNMENT:
            case DELETEASSIGNMENT:
            case ADDASSIGNMENTFEEDBACK:
            case SOLVELECTUREASSIGNMENT:
            case ASSIGNMENTCORRECTION:
            case SOLVEPUBLISHEDASSIGNMENT:
                if (context instanceof HomeActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                    Fragment examsFragment = new ExamsMainFramgment();
                    examsFragment.setArguments(bundle);
                    ((HomeActivity) context).addFragement(examsFragment, "ExamsMainFragment");
                }

                if (context instanceof HomeParentActivity) {
                    bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                    Fragment examsFragment = new ExamsMainFramgment();
                    examsFragment.setArguments(bundle);
                    ((HomeParentActivity) context).addFragement(examsFragment, "ExamsMainFragment");
                }

                if (context instanceof HomeTeacherActivity) {
                    if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue())
                        TeacherAssignmentActivity_.intent(context).ShowFilter(false).start();
                    else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
                        TeacherAssignmentActivity_.intent(context).ShowFilter(true).start();
                }
                break;


            // The friend requests holder is added to whichever home activity the context is, with
            // whatever fragment.getTag() returns at this point as its tag.
            case ADDFRIENDREQUEST:
                fragment = new HolderFriendsRequest();
                if (context instanceof HomeActivity)
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());

                if (context instanceof HomeParentActivity)
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());

                if (context instanceof HomeTeacherActivity)
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                break;


            // Lesson track events open MySubjectsFragment_ for student and parent homes and start
            // TeacherSubjectActivity_ for the teacher home.
            case ALLLESSONINTRACK:
                if (context instanceof HomeActivity) {
                    fragment = new MySubjectsFragment_();
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                }
                if (context instanceof HomeParentActivity) {
                    fragment = new MySubjectsFragment_();
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeTeacherActivity)
                    TeacherSubjectActivity_.intent((HomeTeacherActivity) context).start();
                break;


            // The teacher room fragment is built with isStudent true for the student and parent
            // homes and false for the teacher home.
            case TEACHERROOM:
                if (context instanceof HomeActivity) {
                    fragment = new TeachersRoomFragment_.FragmentBuilder_()
                            .isStudent(true)
                            .build();
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    fragment = new TeachersRoomFragment_.FragmentBuilder_()
                            .isStudent(true)
                            .build();
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    fragment = new TeachersRoomFragment_.FragmentBuilder_()
                            .isStudent(false)
                            .build();
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                }
                break;


            // Meeting add, update and delete events all open the student meeting holder, whichever
            // home activity the context is.
            case ADDMEETING:
            case UPDATEMEETING:
            case DELETEMEETING:
                fragment = new HolderStudentMeetingFragmentViewController_();
                if (context instanceof HomeActivity)
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                if (context instanceof HomeParentActivity)
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                if (context instanceof HomeTeacherActivity)
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                break;

            // Ad events show AdvertisingFragment in the student and parent homes and the teacher
            // ads fragment in the teacher home.
            case ADDAD:
            case ADADD:
            case ADEDIT:
            case ADDELETE:
                if (context instanceof HomeActivity) {
                    fragment = new AdvertisingFragment();
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    fragment = new AdvertisingFragment();
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    fragment = new adsTeacherFragment_.FragmentBuilder_().build();
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                }
                break;

            // Calendar events open a new CalendarFragment in any of the three home types.
            case EVENTADD:
            case EVENTEDIT:
            case EVENTDELETE:
                if (context instanceof HomeActivity) {
                    fragment = new CalendarFragment();
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    fragment = new CalendarFragment();
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    fragment = new CalendarFragment();
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                }
                break;

            // Learning resource events open a new EnrichmentFragment in any of the three home
            // types.
            case ADDLEARNINGRESOURCE:
            case EDITLEARNINGRESOURCE:
            case DELETELEARNINGRESOURCE:
                if (context instanceof HomeActivity) {
                    fragment = new EnrichmentFragment();
                    ((HomeActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeParentActivity) {
                    fragment = new EnrichmentFragment();
                    ((HomeParentActivity) context).addFragement(fragment, fragment.getTag());
                }

                if (context instanceof HomeTeacherActivity) {
                    fragment = new EnrichmentFragment();
                    ((HomeTeacherActivity) context).addFragement(fragment, fragment.getTag());
                }
                break;

            // These types have no screen in the app, so App.ToastOpenBaseUrl shows a short toast
            // with a fixed message and an empty first argument, whatever the context is.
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
                App.ToastOpenBaseUrl("", "لا يمكن عرض هذا التنبيه في التطبيق .. الرجاء زيارة الموقع", Toast.LENGTH_SHORT);
                break;
        }

    }


    /**
     * The drawable goes in as the ImageView's background, not as its image source.
     */
    public void setImage(Drawable drawable, MyViewHolder holder) {
        holder.image.setBackground(drawable);
    }

    @Override
    public int getItemCount() {
        return notificationRessponseLists.size();
    }

}
