/*
 * A checkable list row that shows either a class room or a student for a class room, and mirrors
 * its checkbox into the selection lists held by StudentClassRoomListDialogActivity. bindViews
 * fills the row and restores the check state from those lists. The checkbox listener then adds or
 * removes the bound item, and a tap anywhere on the row toggles the checkbox. The ISClassRoom
 * flag, set on each bind, decides which of the two lists both paths use.
 */
package com.norvaro.lms.teacher.teacherassignment.viewController;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.teacherassignment.model.ClassRoom;
import com.norvaro.lms.teacher.teacherassignment.model.StudentForClassRoom;

import java.util.ArrayList;
import java.util.List;

public class StudentClassRoomListRow extends LinearLayout implements ViewBinder<Object>, View.OnClickListener {

    public Context context;
    public ClassRoom classRoom;
    public StudentForClassRoom studentForClassRoom;
    /**
     * True while the row holds a ClassRoom, which makes isSelected and the listener use
     * SelectClassRooms instead of SelectStudentForClassRooms.
     */
    public boolean ISClassRoom=false;

    public TextView tv_name,tv_subject_name;

    public CheckBox cbox;


    public StudentClassRoomListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        Init();
    }


    public StudentClassRoomListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        Init();
    }


    private void Init()
    {
        // A tap on the row goes to onClick, which flips the checkbox and so runs the checkbox
        // listener.
        setOnClickListener(this);

    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter adapter) {
        ViewBinder.super.DeleteFromAdapter(adapter);
    }

    @Override
    public void FragmentInstance(BaseFragment fragment) {
        ViewBinder.super.FragmentInstance(fragment);
    }

    @Override
    public void bindViews(Object model, int position) {
        // The listener is detached first, so the setChecked calls below only restore the state of
        // a recycled row and do not add to or remove from the activity lists.
        cbox.setOnCheckedChangeListener(null);
        // Every bind starts unchecked, then shows the selection already held in the activity lists.
        cbox.setChecked(false);

        tv_subject_name.setVisibility(GONE);
        if (model instanceof ClassRoom) {
            classRoom = (ClassRoom) model;
            // ISClassRoom must be set before isSelected runs, because isSelected picks its list
            // from this flag.
            ISClassRoom=true;
            tv_name.setText(classRoom.getClassroomName());
            cbox.setChecked(isSelected(classRoom));

        } else if (model instanceof StudentForClassRoom) {
            ISClassRoom=false;
            studentForClassRoom = (StudentForClassRoom) model;
            tv_name.setText(studentForClassRoom.getValue());
            cbox.setChecked(isSelected(studentForClassRoom));

        }
        // The listener is reattached last, so only later changes made by the user update the
        // selection.
        cbox.setOnCheckedChangeListener(toggleButtonChangeListener);

    }

    private boolean isSelected(Object item) {
        // Outside the dialog activity there are no lists to read, so the row shows as unchecked.
        if (!(context instanceof StudentClassRoomListDialogActivity))
            return false;
        StudentClassRoomListDialogActivity activity = (StudentClassRoomListDialogActivity) context;
        List<?> list = ISClassRoom ? activity.SelectClassRooms : activity.SelectStudentForClassRooms;
        // A null list, which the listener has not created yet, means nothing is selected; contains
        // compares items with equals.
        return list != null && list.contains(item);
    }
    // Keeps the dialog's selected class rooms or students in sync with the checkbox
    public final CompoundButton.OnCheckedChangeListener toggleButtonChangeListener = new CompoundButton.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        {
            if(context instanceof StudentClassRoomListDialogActivity) {
                StudentClassRoomListDialogActivity activity =(StudentClassRoomListDialogActivity)context;
                if(ISClassRoom){
                    // Each list is created lazily on the first change made in its mode.
                    if (activity.SelectClassRooms==null)
                        activity.SelectClassRooms=new ArrayList<>();
                    // Unchecking removes the bound item and returns before the add below, so the
                    // add only runs for a checked box.
                    if(!cbox.isChecked()) {
                        activity.SelectClassRooms.remove(classRoom);
                        return;
                    }
                    activity.SelectClassRooms.add(classRoom);
                }
                else {
                    if (activity.SelectStudentForClassRooms==null)
                        activity.SelectStudentForClassRooms=new ArrayList<>();
                    if(!cbox.isChecked()) {
                        activity.SelectStudentForClassRooms.remove(studentForClassRoom);
                        return;
                    }
                    activity.SelectStudentForClassRooms.add(studentForClassRoom);
                }
            }
        }
    };


    @Override
    public void onClick(View view) {
        cbox.setChecked(!cbox.isChecked());
    }
}
