/*
 * Shows one teacher entry, with the teacher's name and subject split out of a single combined
 * string, and offers two buttons that open the same message popup in a dialog. bindViews stores
 * the entry, parses the name, and reads the signed-in user's role to hide the ask button for
 * parents. btn_ask_question and btn_send_msg differ only in the isSendMsg flag they pass to the
 * popup, along with the stored subject, teacher and classroom ids. Both handlers use
 * mLayoutInflater, which only the subclass's init_ assigns, and tTeachers, which bindViews stores.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.login.Roles;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.teacherRoom.model.TTeachers;


public class row_teacher_room
        extends LinearLayout
        implements ViewBinder<TTeachers> {
    public TextView tv_teacher_name;
    public TextView tv_subject_name;
    public TextView btn_ask_question;
    public TTeachers tTeachers;
    public int position;
    /**
     * Mode handed to the popup: false for asking a question, true for sending a message. It keeps
     * the value of the last button pressed.
     */
    public boolean isSendMsg = true;
    /**
     * Assigned by the subclass during construction and used to inflate the popup layout.
     */
    public LayoutInflater mLayoutInflater;
    /**
     * The builder and dialog are replaced on each button press, so the fields hold only the latest
     * dialog.
     */
    public AlertDialog.Builder builder;
    public AlertDialog alertDialog;
    public UserData userData;

    public row_teacher_room(Context context) {
        super(context);
    }

    public row_teacher_room(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public row_teacher_room(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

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
    public void bindViews(TTeachers tTeachers, int position) {
        this.tTeachers = tTeachers;
        this.position = position;

        // An empty name is treated as "", so both texts show the placeholder.
        String teacherName = TextUtils.isEmpty(tTeachers.getTeacherName()) ? "" : tTeachers.getTeacherName();

        // Teacher name is given as "name-subject"
        String[] strArray = teacherName.split("-");
        // Example: "Name-Math" splits to ["Name", "Math"], so the name line shows Name; "-Math"
        // splits to ["", "Math"], so the name line shows the placeholder while the subject shows
        // Math.
        tv_teacher_name.setText(!TextUtils.isEmpty(strArray[0]) ? strArray[0] : "غير متوفر حاليا");

        // "Name-" splits to just ["Name"] because Java drops trailing empty parts. That result,
        // and any name with two or more dashes, shows the placeholder as the subject.
        if (strArray.length == 2) {
            tv_subject_name.setText(!TextUtils.isEmpty(strArray[1]) ? strArray[1] : "غير متوفر حاليا");
        } else {
            tv_subject_name.setText("غير متوفر حاليا");
        }


        // A new UserData is built from the context on every bind, and the role it returns decides
        // whether the ask button shows.
        userData = new UserData(getContext());
        // The role is compared to the Parent value ignoring case; every other role keeps the
        // button visible.
        if (userData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue()))
            btn_ask_question.setVisibility(View.GONE);
        else
            btn_ask_question.setVisibility(View.VISIBLE);
    }

    public void btn_ask_question() {
        // False marks ask-question mode, and the popup receives it through afterView.
        isSendMsg = false;
        // Inflating with a null parent leaves the popup unattached, so the dialog can host it; the
        // cast requires the layout root to be a pop_send_msg.
        final pop_send_msg pop_send_msg = (pop_send_msg) mLayoutInflater.inflate(R.layout.pop_send_msg_dialog, null);

        builder = new AlertDialog.Builder(getContext());
        builder.setView(pop_send_msg);

        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        // The transparent window background lets the popup's own layout show in place of the
        // default dialog background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // afterView runs before show, so the popup already has the mode, the dialog and the three
        // ids when it appears.
        pop_send_msg.afterView(isSendMsg, alertDialog, tTeachers.getSubjectId(), tTeachers.getTeacherId(), tTeachers.getClassRoomId());

        alertDialog.show();
    }

    public void btn_send_msg() {
        // Same sequence as btn_ask_question, with the mode set to true.
        isSendMsg = true;
        final pop_send_msg pop_send_msg = (pop_send_msg) mLayoutInflater.inflate(R.layout.pop_send_msg_dialog, null);

        builder = new AlertDialog.Builder(getContext());
        builder.setView(pop_send_msg);

        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        pop_send_msg.afterView(isSendMsg, alertDialog, tTeachers.getSubjectId(), tTeachers.getTeacherId(), tTeachers.getClassRoomId());

        alertDialog.show();
    }
}
