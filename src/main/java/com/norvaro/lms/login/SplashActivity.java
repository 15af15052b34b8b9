/*
 * Shows a splash screen, then opens a home screen chosen from the saved role. onCreate starts a
 * token update and a 3000 ms timer together. Each sets its own flag and checks the other's, so
 * MoveToNextScreen runs only once both have finished, called by whichever finishes second.
 * MoveToNextScreen reads UserData, picks the target activity and finishes the splash.
 */
package com.norvaro.lms.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.parent.HomeParentActivity;
import com.norvaro.lms.principle.homePrinciple.HomePrincipleActivity;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

public class SplashActivity extends BaseActivity {

    public Context context;
    public UserData savedUserData;
    public String accessToken;


    /**
     * Completion flags for the token update and the timer; the one that finishes second sees the
     * other's flag already true and moves on.
     */
    public boolean requestEnd = false,TimeEnd=false;
    private void MoveToNextScreen() {
        Intent in;
        accessToken  = savedUserData.getRoleId();
        // An empty saved role id sends the user to LoginActivity. A non-empty id must be a decimal
        // integer string, because it is parsed into App.i_role_id.
        if(accessToken.length() != 0) {
            //عشان اخذ رقم الدور الحالي
            App.i_role_id = Integer.parseInt(savedUserData.getRoleId());
            // The role type is matched case-insensitively against each checked Roles code in turn.
            // For example, a saved type equal to Teacher's code opens HomeTeacherActivity. A type
            // matching none of the five checked roles falls back to LoginActivity.
            if (savedUserData.getRoleType().equalsIgnoreCase(Roles.Student.getValue())) {
                in = new Intent(context, HomeActivity.class);
            }
            else if (savedUserData.getRoleType().equalsIgnoreCase(Roles.Teacher.getValue())) {
                in = new Intent(context, HomeTeacherActivity.class);
            }
            else if ((savedUserData.getRoleType().equalsIgnoreCase(Roles.Principal.getValue())))
            {
                // A principal holding exactly one role (or none saved) is sent to the teacher home
                // instead of the principal home.
                if( savedUserData.GetRolse() == null || savedUserData.GetRolse().size()==1) {
                    in = new Intent(context, HomeTeacherActivity.class);
                }
                else
                    in = new Intent(context, HomePrincipleActivity.class);
            }
            else if ((savedUserData.getRoleType().equalsIgnoreCase(Roles.Parent.getValue()))) {
                in = new Intent(context, HomeParentActivity.class);
            }
            else if ((savedUserData.getRoleType().equalsIgnoreCase(Roles.NoorSuperVisor.getValue()))) {
                in = new Intent(context, HomeSupervisorActivity.class);
            }
            else {
                in = new Intent(context, LoginActivity.class);
            }
        }
        else
        {
            in = new Intent(context, LoginActivity.class);
        }


        startActivity(in);
        // finish removes the splash, so pressing Back on the next screen does not return here.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        context=this;
        savedUserData = new UserData(context);
        accessToken  = savedUserData.getRoleId();
        UpdateToken(new Runnable() {

            @Override
            public void run() {
                requestEnd = true;
                if(TimeEnd) {
                    MoveToNextScreen();

                }
            }
        });
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                TimeEnd = true;
                if(requestEnd)
                    MoveToNextScreen();

            }
        }, 3000);


    }
}
