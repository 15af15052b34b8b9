/*
 * Shows a teacher profile, or a student profile when teacherId is -1, fetched from the server. The
 * screen fills in the name, about text, photo, comma-joined skills and habits, and two lists for
 * courses and recommendations. after_view runs once the view fields are bound: it resets
 * CanUpdate, sets the toolbar title, wires listeners and recycler views in initUI, then calls
 * getTeacherProfile. That call enqueues a Retrofit request whose callback stores myProfile and
 * calls SetProfileData. onResume refetches while CanUpdate is true. Six header rows toggle their
 * sections through openCloseRelative, and the recommend icon opens
 * RecommendTeacherActivityViewController.
 */
package com.norvaro.lms.supervisor.teacherProfile.controllers;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.api.CallbackRetrofit2;
import com.norvaro.lms.common.api.RetrofitHelper;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.serviesInterface;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.supervisor.teacherProfile.adapters.EduCoursesAdapter;
import com.norvaro.lms.supervisor.teacherProfile.adapters.SuperVisorViewAdapter;
import com.norvaro.lms.supervisor.teacherProfile.model.Course;
import com.norvaro.lms.supervisor.teacherProfile.model.Habit;
import com.norvaro.lms.supervisor.teacherProfile.model.Profile;
import com.norvaro.lms.supervisor.teacherProfile.model.Recommendation;
import com.norvaro.lms.supervisor.teacherProfile.model.Skill;
import com.norvaro.lms.supervisor.teacherProfile.model.TeacherProfileModel;
import com.norvaro.lms.common.Constants;

import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All view fields are public and start null. They must be assigned before after_view runs, as the
 * subclass in this document does in onViewChanged, because initUI dereferences them without
 * checks.
 */
public class TeacherProfileFragmentViewController extends BaseFragment implements View.OnClickListener {

    /**
     * The value -1 selects the student lookup by UserId; any other value is sent as TeacherId. The
     * value is also passed on to the recommend screen.
     */
    public int teacherId;
    public int UserId;
    public int schoolId;
    /**
     * A value of 2 picks girl_icon as the fallback photo; any other value picks boy_icon.
     */
    public int genderId;

    public LinearLayout progress_layout;
    public LinearLayout no_data_layout;
    public TextView no_data_txt;

    public CircleImageView ivTeacher;
    public TextView tvTeacherName;
    public TextView tvAbout;


    public RelativeLayout RelativeSkills;
    public RelativeLayout RelativeEduCourses;
    public RelativeLayout Relativehobbies;
    public RelativeLayout RelativeCoursesFeatured;
    public RelativeLayout RelativeSupervisorView;
    public RelativeLayout RelativeBestTracks;

    public LinearLayout linearSkills;
    public LinearLayout linearEduCourses;
    public LinearLayout linearhobbies;
    public LinearLayout linearCoursesFeatured;
    public LinearLayout linearSupervisorView;
    public LinearLayout linearBestTracks;

    public TextView tvExpandhobbies;
    public TextView tvExpandSkills;
    public TextView tvSkills;
    public TextView tvEduCourses;
    public TextView tvhobbies;
    public TextView tvCoursesFeatured;
    public TextView tvBestTracks;
    public TextView tvSupervisorView;


    public ImageView arrowSkills;
    public ImageView arrowEduCourses;
    public ImageView arrowhobbies;
    public ImageView arrowCoursesFeatured;
    public ImageView arrowBestTracks;
    public ImageView arrowSupervisorView;

    public ImageView ivRecommendTeacher;


    public RecyclerView recyclerView;
    public RecyclerView recycler_supervisor;

    public EduCoursesAdapter mAdapter;
    public SuperVisorViewAdapter superVisorViewAdapter;
    /**
     * These lists start empty and are handed to the first adapters in initUI. SetProfileData later
     * swaps in adapters built on the profile's own lists, so these two lists never receive the
     * loaded items.
     */
    public List<Course> courses = new ArrayList<>();
    public List<Recommendation> recommendations = new ArrayList<>();
    public Profile myProfile;
    /**
     * Set false in after_view and true as soon as a request starts. onResume refetches only while
     * it is true.
     */
    public boolean CanUpdate = false;
    


    /**
     * Looks up the title views in the hosting activity. If either one is missing, nothing changes;
     * otherwise the image is hidden and a fixed text is shown.
     */
    private void UpdateToolbarTitle() {
        TextView title_testview = (TextView) getActivity().findViewById(R.id.titlebar_textview);
        ImageView title_imgview = (ImageView) getActivity().findViewById(R.id.titlebar_imgview);
        if (title_testview != null && title_imgview != null) {
            title_imgview.setVisibility(View.GONE);
            title_testview.setVisibility(View.VISIBLE);
            title_testview.setText("\u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0634\u062e\u0635\u064a\u0629");

        }
    }

    /**
     * Order matters: initUI needs the bound views, and the fetch comes last so the adapters and
     * listeners exist before any response arrives.
     */
    public void after_view() {

        CanUpdate = false;
        UpdateToolbarTitle();
        initUI();
        getTeacherProfile();
    }


    private void initUI() {
        ivRecommendTeacher.setOnClickListener(this);
        RelativeSkills.setOnClickListener(this);
        RelativeEduCourses.setOnClickListener(this);
        Relativehobbies.setOnClickListener(this);
        RelativeCoursesFeatured.setOnClickListener(this);
        RelativeSupervisorView.setOnClickListener(this);
        RelativeBestTracks.setOnClickListener(this);

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot
        // serve two RecyclerViews.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.LayoutManager mLayoutManagerSupervisor = new LinearLayoutManager(getActivity());
        recycler_supervisor.setLayoutManager(mLayoutManagerSupervisor);


        // Guarded by mAdapter, so animators, dividers and adapters are set up once per fragment
        // instance. When the view is recreated, mAdapter is already set and the block is skipped,
        // so the new RecyclerViews get adapters only from SetProfileData.
        if (mAdapter == null) {
            mAdapter = new EduCoursesAdapter(courses, getActivity(), recyclerView);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            recyclerView.setAdapter(mAdapter);

            superVisorViewAdapter = new SuperVisorViewAdapter(recommendations, getActivity(), recycler_supervisor);
            recycler_supervisor.setItemAnimator(new DefaultItemAnimator());
            recycler_supervisor.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            recycler_supervisor.setAdapter(superVisorViewAdapter);
        }


    }


    /**
     * ivTeacher is null after onDestroyView clears the fields, so no fetch is started when there
     * is no view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CanUpdate) {
            if (ivTeacher != null) {
                getTeacherProfile();
            }
        }
    }


    /**
     * Only GONE counts as collapsed, so an INVISIBLE section is treated as open and gets
     * collapsed. Expanded shows a dark header with white text and arrow; collapsed shows a gray200
     * header with dark text and arrow. Clearing the old filter before setting the new tint keeps
     * only one filter on the arrow.
     */
    private void openCloseRelative(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, TextView tvResources) {
        if (linearLayout.getVisibility() == View.GONE) {
            linearLayout.setVisibility(View.VISIBLE);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            imageView.setImageResource(R.drawable.arrow_top);
            imageView.clearColorFilter();
            tvResources.setTextColor(getResources().getColor(R.color.white));
            imageView.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);


        } else {

            linearLayout.setVisibility(View.GONE);
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.gray200));
            imageView.setImageResource(R.drawable.arrow_down);
            imageView.clearColorFilter();
            tvResources.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            imageView.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

        }


    }


    /**
     * Fills the views from myProfile and hides the no-data layout. When myProfile is null, only
     * the no-data layout is hidden.
     */
    public void SetProfileData() {
        no_data_layout.setVisibility(View.GONE);

        if (myProfile != null) {

            tvAbout.setText(myProfile.getAboutMe());
            tvTeacherName.setText(myProfile.getFirstName() + " " + myProfile.getFamilyName());

            // A null path shows the gender icon directly. Otherwise Picasso loads Constants.SERVER
            // plus the path, with the gender icon as placeholder and error image. Any exception
            // here is swallowed, so the image stays as it was.
            if (myProfile.getImagePath() != null) {
                try {
                    RequestCreator imageRequest = Picasso.with(getActivity()).load(Constants.SERVER +
                            myProfile.getImagePath());
                    imageRequest.placeholder(getActivity().getResources().getDrawable(genderId == 2 ? R.drawable.girl_icon : R.drawable.boy_icon));
                    imageRequest.error(getActivity().getResources().getDrawable(genderId == 2 ? R.drawable.girl_icon : R.drawable.boy_icon));
                    imageRequest.into(ivTeacher);
                } catch (Exception e) {

                }
            } else {
                ivTeacher.setImageResource(genderId == 2 ? R.drawable.girl_icon : R.drawable.boy_icon);
            }


            // Names are joined with a trailing comma that the substring then drops, e.g. skills A
            // and B give "A,B," and then "A,B". With no skills, substring(0, -1) throws
            // StringIndexOutOfBoundsException, which is caught, so tvExpandSkills keeps its
            // earlier text.
            String SkillsStr = "";
            for (Skill skill : myProfile.getSkills()) {
                SkillsStr += skill.getName() + ",";
            }
            try {
                SkillsStr = SkillsStr.substring(0, SkillsStr.length() - 1);
                tvExpandSkills.setText(SkillsStr);
            } catch (Exception e) {

            }


            // Built the same way as the skills text; an empty habit list leaves tvExpandhobbies
            // unchanged.
            String habitsStr = "";
            for (Habit habit : myProfile.getHabits()) {
                habitsStr += habit.getName() + ",";
            }
            try {
                habitsStr = habitsStr.substring(0, habitsStr.length() - 1);
                tvExpandhobbies.setText(habitsStr);
            } catch (Exception e) {

            }


            // Fresh adapters bound to the profile's lists replace the initUI ones. Dividers and
            // animators stay those added in initUI.
            mAdapter = new EduCoursesAdapter(myProfile.getCourses(), getActivity(), recyclerView);
            recyclerView.setAdapter(mAdapter);

            superVisorViewAdapter = new SuperVisorViewAdapter(myProfile.getRecommendations(), getActivity(), recycler_supervisor);

            recycler_supervisor.setAdapter(superVisorViewAdapter);


            // The recommend icon stays clickable, so a first recommendation can be added too.
            ivRecommendTeacher.setClickable(true);


        }

    }


    /**
     * Shows the progress layout, hides the no-data layout, and marks CanUpdate so later resumes
     * refetch. For example, teacherId -1 with UserId 7 sends {SchoolId, UserId=7} to
     * getStudentProfile, while teacherId 12 sends {SchoolId, TeacherId=12} to getTeacherProfile.
     */
    public void getTeacherProfile() {
        progress_layout.setVisibility(View.VISIBLE);
        no_data_layout.setVisibility(View.GONE);
        CanUpdate = true;
        Map<String, Object> map = new HashMap<>();
        map.put("SchoolId", schoolId);
        // a teacherId of -1 means the profile is looked up by UserId as a student profile
        map.put(teacherId == -1 ? "UserId" : "TeacherId", teacherId == -1 ? UserId : teacherId);

        // Both callbacks call super first and then return early when getView() is null, before
        // touching any view field.
        CallbackRetrofit2<TeacherProfileModel> callback_get = new CallbackRetrofit2<TeacherProfileModel>() {
            @Override
            public void onFailure(Call<TeacherProfileModel> call, Throwable t) {
                super.onFailure(call, t);
                // Nothing is shown once the screen was left while the request ran: the view is gone.
                if (getView() == null) return;
                // A failed request only hides the progress layout. The no-data layout is not
                // shown, and any earlier profile stays on screen.
                progress_layout.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(Call<TeacherProfileModel> call, Response<TeacherProfileModel> response) {
                super.onResponse(call, response);
                if (getView() == null) return;
                progress_layout.setVisibility(View.GONE);
                // Success needs both a body and a profile. Anything else falls through to the
                // no-data message.
                if (response.body() != null && response.body().getProfile() != null) {
                    myProfile = response.body().getProfile();
                    SetProfileData();
                } else {
                    // The generic error_msg is replaced by the server's message only when a status
                    // exists, reports failure, and carries non-empty text.
                    String message = getResources().getString(R.string.error_msg);
                    if ((response.body() != null && response.body().getStatus() != null &&
                            !response.body().getStatus().getSuccess() &&
                            !TextUtils.isEmpty(response.body().getStatus().getMessage()))) {
                        message = response.body().getStatus().getMessage();
                    }


                    no_data_layout.setVisibility(View.VISIBLE);
                    no_data_txt.setText(message);

                }

            }
        };
        // The endpoint choice follows the same teacherId == -1 test that picked the map key above.
        Call<TeacherProfileModel> call;
        if (teacherId == -1) {
            call = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getStudentProfile(map);
        } else {
            call = RetrofitHelper.getRetrofitGson().create(serviesInterface.class).getTeacherProfile(map);
        }
        // The request runs asynchronously; Retrofit on Android delivers the callback on the main
        // thread, so the callback can update views directly.
        call.enqueue(callback_get);

    }


    /**
     * The six header rows each toggle their own section; the supervisor header also recolors the
     * recommend icon, and the icon itself opens the recommend screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.RelativeSkills:
                openCloseRelative(linearSkills, RelativeSkills, arrowSkills, tvSkills);
                break;
            case R.id.RelativeEduCourses:
                openCloseRelative(linearEduCourses, RelativeEduCourses, arrowEduCourses, tvEduCourses);
                break;
            case R.id.Relativehobbies:
                openCloseRelative(linearhobbies, Relativehobbies, arrowhobbies, tvhobbies);
                break;
            case R.id.RelativeCoursesFeatured:
                openCloseRelative(linearCoursesFeatured, RelativeCoursesFeatured, arrowCoursesFeatured, tvCoursesFeatured);
                break;
            case R.id.RelativeBestTracks:
                openCloseRelative(linearBestTracks, RelativeBestTracks, arrowBestTracks, tvBestTracks);
                break;
            case R.id.RelativeSupervisorView:
                openCloseRelative(linearSupervisorView, RelativeSupervisorView, arrowSupervisorView, tvSupervisorView);

                // Checked after the toggle, so the icon takes the same color as the supervisor
                // header's text: dark when the section is collapsed, white when it is expanded.
                if (linearSupervisorView.getVisibility() == View.GONE) {
                    ivRecommendTeacher.clearColorFilter();
                    ivRecommendTeacher.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);

                } else {
                    ivRecommendTeacher.clearColorFilter();
                    ivRecommendTeacher.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

                }
                break;

            // The recommend screen always gets teacherId, schoolId and UserId. The "recomendation"
            // extra is added only when a profile is loaded and has at least one recommendation,
            // and it carries the text of the first one.
            case R.id.ivRecommendTeacher:
                Intent intent = new Intent(getActivity(), RecommendTeacherActivityViewController.class);
                intent.putExtra("teacherId", teacherId);
                intent.putExtra("schoolId", schoolId);
                intent.putExtra("UserId", UserId);
                if (myProfile != null && !myProfile.getRecommendations().isEmpty()) {
                    intent.putExtra("recomendation", myProfile.getRecommendations().get(0).getRecommendation());
                }
                getActivity().startActivity(intent);
                break;

        }
    }
}
