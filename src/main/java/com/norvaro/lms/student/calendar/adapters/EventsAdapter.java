/*
 * Shows a day's calendar events in a RecyclerView and sends a tap on a row to the screen that
 * matches the event's item type. The adapter holds the event list, the host Context and one shared
 * progress dialog. onBindViewHolder fills each row from an event, and each EventHolder's click
 * listener reads the same list by adapter position. A tap does one of three things: it builds a
 * Fragment that is added through whichever of HomeActivity, HomeTeacherActivity or
 * HomeParentActivity the Context is, it starts a teacher activity directly, or for item type 9 it
 * fetches subjects asynchronously and adds the meeting fragment from the callback.
 */
package com.norvaro.lms.student.calendar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Constants;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.student.ads.AdvertisingFragment;
import com.norvaro.lms.student.calendar.fragments.EventDetailsFragment_;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.exam_assignment.fragments.ExamsMainFramgment;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.selfassement.listeners.GetSubjectsListener;
import com.norvaro.lms.student.selfassement.model.Subject;
import com.norvaro.lms.student.studentsmeeting.viewcontrollers.HolderStudentMeetingFragmentViewController;
import com.norvaro.lms.teacher.adsTeacher.viewControllers.adsTeacherFragment_;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;
import com.norvaro.lms.teacher.teacherassignment.viewController.TeacherAssignmentActivity_;
import com.norvaro.lms.teacher.teacherexam.viewController.TeacherExamActivity_;

import java.util.ArrayList;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<GetUserCalendarForDayRes.Event> events;
    /**
     * Overwritten on every bind, so it refers only to the holder bound most recently, not to any
     * particular row.
     */
    EventHolder viewHolder;
    Context context;
    /**
     * One dialog taken from ProgressDialog.getInstance for this Context. It is shown and hidden
     * around the subject request for item type 9.
     */
    ProgressDialog progressDialog ;
    public EventsAdapter(List<GetUserCalendarForDayRes.Event> events, Context c){
        this.events=events;
        this.context=c;
        progressDialog = ProgressDialog.getInstance(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eventlist_row, parent, false);
        RecyclerView.ViewHolder viewHolder = new EventHolder(view);
        return viewHolder;
    }

    /**
     * Replaces the contents of the adapter's own list in place rather than adopting the caller's
     * list. A null argument becomes an empty list, which clears the rows. A null internal list is
     * created first so clear and addAll can run, and notifyDataSetChanged redraws every row.
     */
    public void setItems(List events) {
        if (events == null || events == null) {
            events = new ArrayList<>();
        }

        if(this.events == null)
            this.events = new ArrayList<>();
        this.events.clear();
        this.events.addAll(events);
        notifyDataSetChanged();

    }

    /**
     * Appends to the end of the current list and redraws all rows. The internal list must already
     * exist, because this method does not create it.
     */
    public void addItems(List events) {
        this.events.size();
        this.events.addAll(events);
        notifyDataSetChanged();

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder = (EventHolder) holder;
        GetUserCalendarForDayRes.Event currentObj=events.get(position);

        viewHolder.txtEventTitle.setText(currentObj.getTitle());
        // The classroom label appears only for item type 12 with a non-empty classroom name, and
        // && means getClassroomName is read only for type 12. For example, type 12 with name "7A"
        // shows "7A", while type 1 hides the label. The else branch is needed because recycled
        // rows keep the visibility from their last bind.
        if(currentObj.getItemType()==12 && !currentObj.getClassroomName().isEmpty()) {
            viewHolder.txteventtype.setVisibility(View.VISIBLE);
            viewHolder.txteventtype.setText(currentObj.getClassroomName());
        }else{
            viewHolder.txteventtype.setVisibility(View.GONE);
        }
        // Each time line joins a date string and a 12-hour time with " | ", both built by the
        // Common helpers from the same start or end value.
        viewHolder.txteventtime_start.setText(Common.GetDateString(currentObj.getStart(),"YYYY-MM-DD",true)+" | "+ Common.getTimeString(currentObj.getStart(),"hh:mm a"));
        viewHolder.txteventtime_end.setText(Common.GetDateString(currentObj.getEnd(),"YYYY-MM-DD",true)+" | "+ Common.getTimeString(currentObj.getEnd(),"hh:mm a"));


        // The row background takes the event's own color string, which must be in a form
        // Color.parseColor accepts, such as #RRGGBB, or parsing throws. The left edge of the time
        // strip is always drawn white.
        Common.customView(viewHolder.itemView, Color.parseColor(currentObj.getBackgroundColor()));
        Common.customLeftEdgeView(viewHolder.ll_time, context.getResources().getColor(R.color.white));

    }

    @Override
    public int getItemCount() {
        // A null list is replaced by an empty one here, so later get and addAll calls find a list
        // even if the constructor received null.
        if(events==null)
            events = new ArrayList<>();
        return events.size();
    }

    /**
     * A non-static inner class, so its click listener reads the adapter's current events list and
     * context instead of values captured when the holder was created.
     */
    public class EventHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txteventtitle)
        TextView txtEventTitle;
        @BindView(R.id.txteventtime_start)
        TextView txteventtime_start;
        @BindView(R.id.txteventtime_end)
        TextView txteventtime_end;
        @BindView(R.id.txteventtype)
        TextView txteventtype;
        @BindView(R.id.ll_time)
        LinearLayout ll_time;
        EventHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields above through the generated view binding, which must
            // happen before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind, so it
                    // follows inserts and removals. NO_POSITION occurs while the holder is
                    // detached or while changed data has not been laid out yet, and the click is
                    // then ignored.
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION)
                        return;
                    GetUserCalendarForDayRes.Event currentObj=events.get(pos);
                    Fragment _frag =null;
                    Bundle bundle=new Bundle();
                    // Each branch either leaves a Fragment in _frag for the shared display step
                    // after the switch, or handles navigation itself and leaves _frag null. Item
                    // types with no case do nothing.
                    switch (currentObj.getItemType()) {
                        case 1:
                        case 10:
                        case 11:
                        case 12: {
                            // Event type 0 opens nothing for these item types. Otherwise the
                            // details fragment receives the event type, the creator and the event
                            // itself.
                            if (currentObj.getEventType() != 0) {
                                _frag = EventDetailsFragment_.builder()
                                        .arg("EventType",currentObj.getEventType())
                                        .arg("CreatedBy",currentObj.getCreatedBy())
                                        .event(currentObj)
                                        .build();
                            }
                        }break;

                        case 2: {

                            // Teachers and principals get the teacher advertising fragment; every
                            // other role gets AdvertisingFragment.
                            if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() || App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
                                 _frag = new adsTeacherFragment_.FragmentBuilder_().build();
                            } else {
                                _frag = new AdvertisingFragment();
                            }

                            break;
                        }

                        case 3:
                        case 6: {
                            // Principals and teachers go straight to an activity and leave _frag
                            // null, differing only in ShowFilter: false for principals, true for
                            // teachers. Other roles get ExamsMainFramgment with the homework
                            // question type in its arguments.
                            if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()   // مدير
                                    ) {
                               TeacherAssignmentActivity_.intent(context).ShowFilter(false).start();
                            } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() // معلم

                            ) {
                                TeacherAssignmentActivity_.intent(context).ShowFilter(true).start();
                            } else {
                                bundle.putInt("questionsType", Constants.QuestionsType.HOME_WORK.getValue());
                                _frag = new ExamsMainFramgment();
                                _frag.setArguments(bundle);
                            }

                            break;
                        }

                        case 4:
                        case 5: {
                            // Uses the same role split as the branch above, but with the exam
                            // activity and the exam question type.
                            if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()   // مدير
                                    ) {
                                TeacherExamActivity_.intent(context).ShowFilter(false).start();
                            } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue() // معلم
                            ) {
                                TeacherExamActivity_.intent(context).ShowFilter(true).start();
                            } else {
                                bundle.putInt("questionsType", Constants.QuestionsType.EXAM.getValue());
                                _frag = new ExamsMainFramgment();
                                _frag.setArguments(bundle);
                            }

                            break;
                        }

                        case 9: {

                            // load the subjects, then open the student meeting screen
                            Utils.ShowProgressDialog(progressDialog, context);
                            // The request is asynchronous, so the break below runs first with
                            // _frag still null and the shared display step does nothing. Each
                            // callback adds its fragment itself after hiding the dialog.
                            Services.getInstance().GetSubjects(context, new GetSubjectsListener() {
                                @Override
                                public void getSubjectsSuccess(List<Subject> subjects) {
                                    Utils.HideProgressDialog(progressDialog,context);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("SUBJECTS", (ArrayList) subjects);

                                    Fragment _frag;
                                    _frag = new HolderStudentMeetingFragmentViewController();
                                    _frag.setArguments(bundle);

                                    if (context instanceof HomeActivity)
                                        ((HomeActivity) context).addFragement(_frag, _frag.getTag());

                                    if (context instanceof HomeTeacherActivity)
                                        ((HomeTeacherActivity) context).addFragement(_frag, _frag.getTag());

                                    if (context instanceof HomeParentActivity)
                                        ((HomeParentActivity) context).addFragement(_frag, _frag.getTag());

                                }

                                @Override
                                public void failed(boolean showCatch) {
                                    Utils.HideProgressDialog(progressDialog,context);
                                    App.Toast("لم يتم إسناد الطالب الى فصل مدرسي من قبل قائد المدرسة");
                                }

                                @Override
                                public void failed(Throwable error) {
                                    Utils.HideProgressDialog(progressDialog,context);

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("SUBJECTS", new ArrayList<Subject>());

                                    Fragment _frag;
                                    _frag = new HolderStudentMeetingFragmentViewController();
                                    _frag.setArguments(bundle);

                                    if (context instanceof HomeActivity)
                                        ((HomeActivity) context).addFragement(_frag, _frag.getTag());

                                    if (context instanceof HomeTeacherActivity)
                                        ((HomeTeacherActivity) context).addFragement(_frag, _frag.getTag());

                                    if (context instanceof HomeParentActivity)
                                        ((HomeParentActivity) context).addFragement(_frag, _frag.getTag());
                                }
                            });

                            break;
                        }


                        default:
                            break;

                    }


                    // The three instanceof checks are independent, so the fragment goes to
                    // whichever home activity hosts this adapter. A Context of any other type
                    // shows nothing.
                    if (_frag != null) {
                        if (context instanceof HomeActivity)
                            ((HomeActivity) context).addFragement(_frag, _frag.getTag());

                        if (context instanceof HomeTeacherActivity)
                            ((HomeTeacherActivity) context).addFragement(_frag, _frag.getTag());

                        if (context instanceof HomeParentActivity)
                            ((HomeParentActivity) context).addFragement(_frag, _frag.getTag());
                    }

                }
            });

        }


    }
}
