/*
 * A row in the role list that shows one role's school name on a button. bindViews stores the role
 * and its position. btn_role then writes the role's type, name, school, school stages and first
 * manager into UserData, records the numeric role id in App.i_role_id, and opens the home activity
 * for that role. The role id string picks the screen, following the eRoles codes: 2 principal, 3
 * teacher, 4 student, 5 parent, 45 supervisor.
 */
package com.norvaro.lms.login;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;


import java.util.ArrayList;
import java.util.List;

public class RoleRow extends LinearLayout implements ViewBinder<MyInfoModel.roles>{

    public Button		 btn_role ;

    public MyInfoModel.roles role;

    public int position;
    
    public UserData savedUserData;
    public List<MyInfoModel.roles> leaderRoles = new ArrayList<>();

    public RoleRow(Context context,AttributeSet attrs) {
		super(context,attrs);
	}

	public RoleRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public RoleRow(Context context) {
            super(context);
        }

	/**
	 * Both overrides just forward to the ViewBinder defaults.
	 */
	@Override
	public void DeleteFromAdapter(DeleteFromAdapter mdeleteFromAdapter) {
            ViewBinder.super.DeleteFromAdapter(mdeleteFromAdapter);
        }

	@Override
	public void FragmentInstance(BaseFragment baseFragment) {
            ViewBinder.super.FragmentInstance(baseFragment);
        }

    /**
     * btn_role must already be bound when this is called; the role and position kept here are what
     * btn_role acts on.
     */
    @Override
    public void bindViews(MyInfoModel.roles item,int position)
    {
        this.role=item;
        this.position=position;
        btn_role.setText(item.getSchoolName());

    }

    /**
     * Must follow bindViews, because role is read without a null check. The UserData writes come
     * before the switch, so a role id with no case still updates the stored role, school and
     * stages but opens nothing.
     */
    public void btn_role()
    {
        Intent mintent;

        savedUserData = new UserData(getContext());
        savedUserData.SaveRoleType(role.getCodeType());
        savedUserData.SaveRoleName(role.roleName);
        savedUserData.SaveSchoolId(role.schoolId);
        savedUserData.SaveSchoolName(role.schoolName);
        savedUserData.PutSchoolStages(role.getSchoolStages());
        // Only the first manager is saved; a null or empty list skips both manager writes.
        if(role.getManger()!=null && role.getManger().size()>0 ) {
            savedUserData.SaveMangerId(role.getManger().get(0).getId());
            savedUserData.SaveMangerName(role.getManger().get(0).getFullName());
        }

        // Store the chosen role and open its home screen; unknown roles do nothing
        switch (role.getRoleId())
        {

            // Ids are matched as strings, so a value such as "02" opens nothing.
            case "2":
                savedUserData.setIsStudent(false);
                savedUserData.SaveRoleId("2");
                // App.i_role_id holds the same code as an int and is set before the home screen
                // starts.
                App.i_role_id=2;
                // The principal roles were saved at login. One opens HomeTeacherActivity; more
                // open HomePrincipleActivity.
                int leaderCount = savedUserData.GetRolse().size();
                // Only a count of exactly one opens the teacher home; a count of zero or two opens
                // the principal home.
                if (leaderCount == 1) {
                    mintent = new Intent(getContext(), HomeTeacherActivity.class);
                } else {
                    mintent = new Intent(getContext(), HomePrincipleActivity.class);
                }
                getContext().startActivity(mintent);
                break;
            case "3":
                savedUserData.setIsStudent(false);
                savedUserData.SaveRoleId("3");
                App.i_role_id=3;
                mintent = new Intent(getContext(), HomeTeacherActivity.class);
                getContext().startActivity(mintent);
                break;
            case "4":
                // Role 4 is the only case that sets isStudent to true.
                savedUserData.setIsStudent(true);
                savedUserData.SaveRoleId("4");
                App.i_role_id=4;
                mintent = new Intent(getContext(), HomeActivity.class);
                getContext().startActivity(mintent);
                break;
            case "5":
                savedUserData.setIsStudent(false);
                savedUserData.SaveRoleId("5");
                App.i_role_id=5;
                mintent = new Intent(getContext(), HomeParentActivity.class);
                getContext().startActivity(mintent);
                break;
            case "45":
                savedUserData.setIsStudent(false);
                savedUserData.SaveRoleId("45");
                App.i_role_id=45;
                mintent = new Intent(getContext(), HomeSupervisorActivity.class);
                getContext().startActivity(mintent);
                break;

        }



    }
}
