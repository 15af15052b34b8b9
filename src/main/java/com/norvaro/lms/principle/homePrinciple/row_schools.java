/*
 * Shows one school role as a row and, on tap, switches the app to that role. bindViews stores the
 * role and writes its school name. item() saves the role's ids, names, stages and first manager
 * into UserData, sets App.i_role_id, then opens the student or teacher home screen depending on
 * codeType. tvSchollName must be assigned before bindViews runs; row_schools_ assigns it after
 * inflation.
 */
package com.norvaro.lms.principle.homePrinciple;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.login.MyInfoModel;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

public class row_schools extends LinearLayout implements ViewBinder<MyInfoModel.roles> {

    public Context context;
    public TextView tvSchollName;

    public row_schools(Context context) {
        super(context);
        this.context = context;
    }

    public row_schools(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public row_schools(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public MyInfoModel.roles objRoles;
    @Override
    public void bindViews(MyInfoModel.roles objRoles, int position) {
        this.objRoles = objRoles;
        // Throws NullPointerException if the row was built without tvSchollName being assigned.
        tvSchollName.setText(objRoles.getSchoolName());

    }

    public UserData savedUserData;
    /**
     * Needs a prior bindViews call; otherwise objRoles is null and the first line throws.
     */
    public void item() {
        String roleId = objRoles.roleId;
        String roleName = objRoles.roleName;
        String codeType = objRoles.codeType;
        String schoolId = objRoles.schoolId;
        String SchoolName = objRoles.schoolName;

        savedUserData = new UserData(App.getCurrentActivity());
        savedUserData.SaveRoleId(roleId);
        savedUserData.SaveRoleName(roleName);
        savedUserData.SaveRoleType(codeType);
        savedUserData.SaveSchoolId(schoolId);
        savedUserData.SaveSchoolName(SchoolName);
        savedUserData.PutSchoolStages(objRoles.getSchoolStages());


        // Only the first manager is saved. With a null or empty list the previously saved manager
        // id and name stay as they were.
        if(objRoles.getManger()!=null && objRoles.getManger().size() > 0) {
            savedUserData.SaveMangerId(objRoles.getManger().get(0).getId());
            savedUserData.SaveMangerName(objRoles.getManger().get(0).getFullName());
        }
        // parseInt throws NumberFormatException for a non-numeric or null roleId. By then every
        // UserData value above is already saved, but no screen is opened.
        App.i_role_id = Integer.parseInt(roleId);



        Intent intents;

        // A switch on a null String throws NullPointerException. "R0004" opens HomeActivity, and
        // any other code opens HomeTeacherActivity.
        switch (codeType){
            case "R0004":
                intents = new Intent(App.getCurrentActivity() , HomeActivity.class);
                break;
                default:
                    intents = new Intent(App.getCurrentActivity() , HomeTeacherActivity.class);
        }

        // Started from App.getCurrentActivity, not from this row's own context.
        App.getCurrentActivity().startActivity(intents);


    }






    @Override
    public void FragmentInstance(BaseFragment activity) {
        // Delegates to the interface's default method without adding anything.
        ViewBinder.super.FragmentInstance(activity);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }
}
