/*
 * Shows one calendar event read-only and offers edit and delete. The event summary is set from a
 * fragment argument before the view is built. onCreateView then binds views and prepares the
 * attachment grid. When an event is present, getEventDetails asks Services to open it by item id.
 * The service calls back into this fragment as its AddEventListener: OpenEventSuccess fills the
 * views through ViewData, deleteEventSuccess leaves the screen, and failed hides the progress
 * dialog.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.controller.Updatable;
import com.norvaro.lms.common.controller.WebServices;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.student.calendar.listeners.AddEventListener;
import com.norvaro.lms.student.calendar.model.AddEventReq;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.DataAdapter;
import com.norvaro.lms.teacher.adsTeacher.model.AdsResponse;
import com.norvaro.lms.teacher.adsTeacher.model.Tads;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The view fields are assigned by the ButterKnife binding in onCreateView and set back to null in
 * onDestroyView, so they are only usable between those two calls.
 */
public class EventDetailsFragment extends Fragment implements View.OnClickListener, Updatable, AddEventListener {
    public Activity activity;
    /**
     * Inflated root, kept across view recreations so onCreateView can return the same view again.
     */
    public View v;

    public LinearLayout ll_edit;

    public TextView titleEventTxtView;
    public TextView descEventTxtView;
    public TextView startDateTxtView;
    public TextView endDateTxtView;
    public TextView images_lbl;

    public TextView startTimeTxtView;
    public TextView endTimeTxtView;
    public ScrollView scrollView;
    public RecyclerView recyclerView;

    public LinearLayout eventtype_layout, class_room_layout;

    public TextView spn_event_type, spn_class_room;

    public DataAdapter madapter;

    public UserData userData;

    /**
     * Text from the fromDate argument; when empty, the start date label falls back to today's date
     * from a fresh UmmalquraCalendar.
     */
    public String startDate = "";
    /**
     * Set from the "event" argument by the generated subclass before onCreateView; besides being
     * handed to the edit screen, only its item id, type and creator are read here.
     */
    public GetUserCalendarForDayRes.Event event;

    public String title = "";
    public String desc = "";
    public String endDate = "";
    public String startTime = "";
    public String endTime = "";

    public UmmalquraCalendar startDateCalendar;

    public UmmalquraCalendar endDateCalendar;

    /**
     * Recreated empty in each onCreateView and given to the adapter, so ViewData must run after
     * that to append into the list the adapter actually holds.
     */
    public ArrayList<AddEventReq.File> filesUrl = null;
    public int itemType;
    public Unbinder unbinder;
    public ProgressDialog progressDialog;
    public AddEventReq eventReq;
    public AddEventReq loadedEvent;

    public retrofit2.Call<AdsResponse> adsResponseCall;
    public String imageName;
    public Calendar startCal = null;
    public Calendar endCal = null;
    public int eventPrivacyType = 0;
    public List<Tads> tclassess;

    public List<MyInfoModel.EventType> eventTypes;
    public int eventTypeId;
    public int ClassRoomID;

    /**
     * Creator id from the CreatedBy argument, 0 when missing; compared with the signed-in user id
     * to decide whether edit controls show.
     */
    public int createdBy = 0;

    public EventDetailsFragment() {
        tclassess = new ArrayList<>();
    }

    public void edit_txtview() {
        AddEditEvent();
    }

    /**
     * Only the positive button shows the progress dialog and sends the delete request for the
     * event's item id; the result arrives in deleteEventSuccess or failed, and the negative button
     * just closes the dialog.
     */
    public void delete_txtview() {
        new AlertDialog.Builder(getContext())
                .setTitle("تأكيد ")
                .setMessage("هل أانت متأكد من حذف الحدث؟ ")
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton("نعم", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        Utils.ShowProgressDialog(progressDialog, getActivity());
                        Services.getInstance().DeleteEvent(EventDetailsFragment.this, event.getItemId());
                    }
                }).setNegativeButton("لا", null).show();
    }

    /**
     * Passes the event's type and creator as arguments plus the event itself, and adds the screen
     * through whichever of the three home activities hosts this fragment; under any other host
     * nothing happens.
     */
    private void AddEditEvent() {

        AddEventFragment addEvent = AddEventFragment_.builder()
                .arg("EventType", event.getEventType())
                .arg("CreatedBy", event.getCreatedBy())
                .event(event)
                .build();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).addFragement(addEvent, AddEventFragment.class.getSimpleName());
        }
        if (getActivity() instanceof HomeTeacherActivity) {
            ((HomeTeacherActivity) getActivity()).addFragement(addEvent, AddEventFragment.class.getSimpleName());
        }
        if (getActivity() instanceof HomeParentActivity) {
            ((HomeParentActivity) getActivity()).addFragement(addEvent, AddEventFragment.class.getSimpleName());
        }
    }

    /**
     * Special is always offered; a principal also gets GeneralSchool and GeneralClassroom, a
     * teacher only GeneralClassroom. The label is set only if the loaded type is in that list, so
     * a teacher viewing a GeneralSchool event keeps the layout's text.
     */
    private void InitEventTypeSpinners() {
        eventTypes = new ArrayList<>();
        eventTypes.add(MyInfoModel.EventType.Special);

        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue()) {
            eventTypes.add(MyInfoModel.EventType.GeneralSchool);
            eventTypes.add(MyInfoModel.EventType.GeneralClassroom);
        } else if (App.i_role_id == MyInfoModel.eRoles.Teacher.getValue()) {
            eventTypes.add(MyInfoModel.EventType.GeneralClassroom);
        }

        if (eventTypeId != -1)
            for (int i = 0; i < eventTypes.size(); i++) {
                MyInfoModel.EventType eventType = eventTypes.get(i);
                if (eventTypeId == eventType.getValue()) {
                    spn_event_type.setText(MyInfoModel.EventType.mapIntToValue(eventType.getValue()).getName());
                    break;
                }
            }

    }

    /**
     * A null response leaves the screen through the student or teacher home activity. Otherwise
     * dates, times and type sit in one try block, so a ParseException skips every later step
     * there, including the type label, while attachments are still appended.
     */
    private void ViewData(AddEventReq event) {
        loadedEvent = event;

        if (event == null) {
            if (getActivity() instanceof HomeActivity) {
                HomeActivity activity = (HomeActivity) getActivity();
                if (activity != null) {
                    activity.backFromCurrentFragment();
                }
            }
            if (getActivity() instanceof HomeTeacherActivity) {
                HomeTeacherActivity activity = (HomeTeacherActivity) getActivity();
                if (activity != null) {
                    activity.backFromCurrentFragment();
                }
            }
        } else {
            titleEventTxtView.setText(event.getTitle());
            descEventTxtView.setText(event.getDescription());

            try {
                // The date-only parse feeds the Hijri calendars and date labels; the time labels
                // below reparse the same strings with the full date-time format.
                Date sDate = App.sSimpleDateFormat_Date.parse(event.getStartDate());
                Date eDate = App.sSimpleDateFormat_Date.parse(event.getEndDate());

                if (sDate != null) {
                    startDateCalendar.setTime(sDate);
                    startDateTxtView.setText(Common.GetDateString(sDate, "YYYY-MM-DD", true));
                }

                if (eDate != null) {
                    endDateCalendar.setTime(eDate);
                    endDateTxtView.setText(Common.GetDateString(eDate,"YYYY-MM-DD",true));
                }

                startTimeTxtView.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(event.getStartDate())));
                endTimeTxtView.setText(App.sSimpleDateFormat_Time.format(App.sSimpleDateFormat.parse(event.getEndDate())));

                eventTypeId = event.getEventType();
                ClassRoomID = event.getClassRoomId();

                InitEventTypeSpinners();
            } catch (ParseException e) {

            }

            // Appending changes the adapter's own list, so notifyDataSetChanged refreshes the
            // grid; the label and grid become visible only when at least one attachment exists.
            if (event.getEventsAttachments() != null) {
                filesUrl.addAll(event.getEventsAttachments());
                madapter.notifyDataSetChanged();

                if (filesUrl != null && !filesUrl.isEmpty()) {
                    images_lbl.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Edit controls show when the signed-in user created the event or is a principal, and
     * spn_class_room then hides; otherwise the reverse. With a missing CreatedBy argument
     * createdBy is 0, so a non-principal sees no edit controls.
     */
    private void getEventDetails() {
        Utils.ShowProgressDialog(progressDialog, getActivity());

        UserData userData = new UserData(getActivity());
        if (createdBy != userData.getUserId() && App.i_role_id != MyInfoModel.eRoles.Principal.getValue()) {
            ll_edit.setVisibility(View.GONE);
            spn_class_room.setVisibility(View.VISIBLE);
        } else {
            ll_edit.setVisibility(View.VISIBLE);
            spn_class_room.setVisibility(View.GONE);
        }
        // The progress dialog shown above stays up until OpenEventSuccess or failed hides it.
        Services.getInstance().OpenEvent(this, event.getItemId());
    }

    @Override
    public void OpenEventSuccess(AddEventReq event) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        ViewData(event);
    }

    @Override
    public void deleteEventSuccess(AddEventReq object, long result) {
        Utils.HideProgressDialog(progressDialog, getActivity());
        App.Toast("تم حذف الحدث", new Runnable() {
            @Override
            public void run() {
                if (getActivity() instanceof HomeActivity) {
                    HomeActivity activity = (HomeActivity) getActivity();
                    if (activity != null) {
                        activity.backFromCurrentFragment();
                    }
                }
                if (getActivity() instanceof HomeTeacherActivity) {
                    HomeTeacherActivity activity = (HomeTeacherActivity) getActivity();
                    if (activity != null) {
                        activity.backFromCurrentFragment();
                    }
                }
                if (getActivity() instanceof HomeParentActivity) {
                    HomeParentActivity activity = (HomeParentActivity) getActivity();
                    if (activity != null) {
                        activity.backFromCurrentFragment();
                    }
                }
            }
        }, 2);
    }

    /**
     * Callbacks this screen does not use; they do nothing.
     */
    @Override
    public void update(WebServices webService) {

    }

    @Override
    public void DeleteImageEventSuccess(boolean result, String imageTxt) {

    }

    @Override
    public void addEventSuccess(AddEventReq object, long result) {

    }

    @Override
    public void error(WebServices webService) {

    }

    @Override
    public void failed(Throwable t) {
        // Serves both the open and the delete requests; the toast shows only when a throwable is
        // given.
        Utils.HideProgressDialog(progressDialog, getActivity());
        if (t != null) App.Toast("حدث خطأ لا يمكن حذف الحدث");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if unbind runs twice; the next onCreateView makes a new binding.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call, and only then sets the host's title, which requires a
        // BaseActivity host.
        if (v == null) {
            v = inflater.inflate(R.layout.fragment_event_details, container, false);

            ((BaseActivity) getActivity()).tv_title.setText("تفاصيل الحدث");
        } else {
            // the view is reused, so detach it before it is returned again
            container.removeView(v);
        }

        Bundle b = getArguments();
        if (b != null) {
            startDate = b.getString("fromDate", "");
            createdBy = b.getInt("CreatedBy", 0);
        }

        activity = getActivity();

        startDateCalendar = new UmmalquraCalendar();
        endDateCalendar = new UmmalquraCalendar();

        // Must come before any view field is touched below.
        unbinder = ButterKnife.bind(this, v);
        progressDialog = ProgressDialog.getInstance(getActivity());

        filesUrl = new ArrayList<>();

        // The event type row shows only for principals and teachers; the classroom row is always
        // hidden here.
        if (App.i_role_id == MyInfoModel.eRoles.Principal.getValue() || App.i_role_id == MyInfoModel.eRoles.Teacher.getValue())
            eventtype_layout.setVisibility(View.VISIBLE);
        else
            eventtype_layout.setVisibility(View.GONE);

        class_room_layout.setVisibility(View.GONE);

        // filesUrl was just recreated, so the attachment views always start hidden until ViewData
        // finds attachments.
        if (filesUrl.isEmpty()) {
            images_lbl.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

        madapter = new DataAdapter(R.layout.row_add_image_list, filesUrl, recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL));
        recyclerView.setAdapter(madapter);

        if (startDate != null && !startDate.isEmpty()) startDateTxtView.setText(startDate);
        else
            startDateTxtView.setText(Common.GetDateString(startDateCalendar.getTime(), "YYYY-MM-DD", true));


        // Without an event argument, no request is made and only the start date label is filled.
        if (event != null)
            getEventDetails();
        return v;
    }

    @Override
    public void onClick(View v) {
    }
}
