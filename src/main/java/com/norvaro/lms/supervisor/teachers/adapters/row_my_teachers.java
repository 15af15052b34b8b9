/*
 * Binds one teacher to a list row and opens teacher screens from the row's buttons. The hosting
 * fragment is passed in through FragmentInstance. When that fragment is a TeachersFragment,
 * bindViews reads the school from it, then fills in the school name, the full teacher name and the
 * photo. The bound teacher and school stay in fields. The three button methods, which
 * row_my_teachers_ wires to clicks, use them to build a fragment for that teacher and add it to
 * the HomeSupervisorActivity that hosts the row.
 */
package com.norvaro.lms.supervisor.teachers.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.norvaro.lms.R;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;
import com.norvaro.lms.supervisor.statictics.controllers.StaticticsFragmentViewController;
import com.norvaro.lms.supervisor.statictics.controllers.StaticticsFragmentViewController_;
import com.norvaro.lms.supervisor.teacherEvaluation.controllers.TeacherEvaluationFragmentViewController;
import com.norvaro.lms.supervisor.teacherEvaluation.controllers.TeacherEvaluationFragmentViewController_;
import com.norvaro.lms.supervisor.teacherProfile.controllers.TeacherProfileFragmentViewController;
import com.norvaro.lms.supervisor.teacherProfile.controllers.TeacherProfileFragmentViewController_;
import com.norvaro.lms.supervisor.teachers.controllers.TeachersFragment;
import com.norvaro.lms.supervisor.teachers.model.Teacher;
import com.norvaro.lms.common.Constants;


public class row_my_teachers extends RelativeLayout implements ViewBinder<Teacher> {


    /**
     * These views are assigned by row_my_teachers_.onViewChanged after inflation, and bindViews
     * assumes they are non-null.
     */
    public TextView tvSchoolName;
    public TextView tvTeacherName;

    public ImageView image;

    /**
     * Holds the school from the last bind and keeps it across binds, so if the fragment is not a
     * TeachersFragment the earlier value stays in use. btnStatics and btnEWallet do nothing while
     * it is null.
     */
    public SupervisorSchoolsSchoolList supervisorSchoolsSchoolList;

    /**
     * Holds the teacher and position from the latest bindViews call, and the button methods need
     * object set before they run.
     */
    public Teacher object;
    public int position;

    public String pdf_url;

    public BaseFragment baseFragment;


    public row_my_teachers(Context context) {
        super(context);
    }

    public row_my_teachers(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public row_my_teachers(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        this.baseFragment=baseFragment;
    }

    @Override
    public void bindViews(Teacher object, int position) {
        this.object = object;
        this.position = position;


        // Cleared first so a recycled row does not keep the previous school name when no school is
        // found.
        tvSchoolName.setText("");
        if (baseFragment instanceof TeachersFragment) {
            supervisorSchoolsSchoolList = ((TeachersFragment)baseFragment).supervisorSchoolsSchoolList;
        }
        if (supervisorSchoolsSchoolList != null) {
            tvSchoolName.setText(supervisorSchoolsSchoolList.getSchoolName());
        }

        // Joins the four name parts with single spaces, so parts A, B, C and D give "A B C D".
        tvTeacherName.setText(object.getFirstName()+" "+object.getSecondName()+" "+object.getThirdName()+" "+object.getFamilyName());


        if(object.getImagePath()!=null) {

            // The URL is Constants.SERVER with the teacher's relative image path appended.
            RequestCreator requestCreator= Picasso.with(getContext()).load(Constants.SERVER+object.getImagePath());

            // placeholder and error image follow the teacher's gender (2 = female)
            if(object.getGenderId()==2){
                requestCreator.placeholder(getContext().getResources().getDrawable(R.drawable.girl_icon));
            }
            else{
                requestCreator.placeholder(getContext().getResources().getDrawable(R.drawable.boy_icon));
            }
            if(object.getGenderId()==2)
                requestCreator.error(getContext().getResources().getDrawable(R.drawable.girl_icon));
            else
                requestCreator.error(getContext().getResources().getDrawable(R.drawable.boy_icon));


            // Starts the asynchronous load. The placeholder shows until it finishes, and the error
            // drawable shows if it fails.
            requestCreator.into(image);
        }
        else{

            // With no image path, the gender icon is set directly and no network request is made.
            if(object.getGenderId()==2)
                image.setImageResource(R.drawable.girl_icon);
            else
                image.setImageResource(R.drawable.boy_icon);

        }



    }

    /**
     * Needs only the teacher id, so unlike the other two buttons it does not check the school. The
     * context cast requires the row to live inside a HomeSupervisorActivity.
     */
    public void btnTeacherEvaluation(){
        TeacherEvaluationFragmentViewController controller= TeacherEvaluationFragmentViewController_.builder().
                teacherId(object.getId()).build();
        ((HomeSupervisorActivity)getContext()).addFragement(controller,"TeacherEvaluationFragmentViewController");

    }

    public void btnStatics(){

        // Statistics need a school id as well as the teacher id, so the click is ignored until a
        // school is known.
        if(supervisorSchoolsSchoolList==null) return;

        StaticticsFragmentViewController controller= StaticticsFragmentViewController_.builder().
                schoolId(supervisorSchoolsSchoolList.getId()).
                teacherId(object.getId()).
                build();
        ((HomeSupervisorActivity)getContext()).addFragement(controller,"StaticticsFragmentViewController");
    }

    public void btnEWallet(){

        if(supervisorSchoolsSchoolList==null) return;

        // Passes the gender along with both ids to the profile screen, and the tag string names
        // the fragment being added.
        TeacherProfileFragmentViewController controller= TeacherProfileFragmentViewController_.builder()
                .teacherId(object.getId()).
                        schoolId(supervisorSchoolsSchoolList.getId()).
                        genderId(object.getGenderId()).
                        build();

        ((HomeSupervisorActivity)getContext()).addFragement(controller,"TeacherProfileFragmentViewController");

    }


}
