/*
 * Supplies this fragment's lifecycle wiring through the androidannotations API. In onCreate it
 * copies the four int arguments into the parent's fields. In onCreateView it inflates
 * fragment_teacher_profile unless the parent already returned a view. In onViewCreated it notifies
 * the registered listener, which binds every view field by id and then calls after_view.
 * onDestroyView nulls the root and each bound view field, so the parent's null checks in onResume
 * and in the request callbacks see no view. FragmentBuilder_ creates instances with the argument
 * bundle these keys are read from.
 */
package com.norvaro.lms.supervisor.teacherProfile.controllers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public final class TeacherProfileFragmentViewController_
    extends TeacherProfileFragmentViewController
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * These keys are shared by the builder setters and injectFragmentArguments_, so a value
     * written under one key is read back under the same key.
     */
    public final static String TEACHER_ID_ARG = "teacherId";
    public final static String USER_ID_ARG = "UserId";
    public final static String SCHOOL_ID_ARG = "schoolId";
    public final static String GENDER_ID_ARG = "genderId";
    /**
     * The root view; it is null before onCreateView and after onDestroyView.
     */
    public View contentView_;
    /**
     * This fragment's own notifier. onCreate installs it while the listener registers, so the
     * listener is attached to this instance only.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Holds at most one bean per class; putBean with the same class replaces the previous bean.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    public static TeacherProfileFragmentViewController_.FragmentBuilder_ builder() {
        return new TeacherProfileFragmentViewController_.FragmentBuilder_();
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // Returns null whenever there is no content view, so any view field bound then would be
        // null.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
    }

    /**
     * Registers this fragment with the notifier that is current at the time, which onCreate has
     * just set to onViewChangedNotifier_, and then reads the arguments.
     */
    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectFragmentArguments_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped for this instance's own during init_ and restored
        // afterwards, so registration never leaks into another fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent is asked first; inflation happens only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_profile, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only views are cleared. myProfile, the adapters and the id fields survive, so a
        // recreated view reuses them.
        contentView_ = null;
        progress_layout = null;
        no_data_layout = null;
        no_data_txt = null;
        ivTeacher = null;
        tvTeacherName = null;
        tvAbout = null;
        RelativeSkills = null;
        RelativeEduCourses = null;
        Relativehobbies = null;
        RelativeCoursesFeatured = null;
        RelativeSupervisorView = null;
        RelativeBestTracks = null;
        linearSkills = null;
        linearEduCourses = null;
        linearhobbies = null;
        linearCoursesFeatured = null;
        linearSupervisorView = null;
        linearBestTracks = null;
        tvExpandhobbies = null;
        tvExpandSkills = null;
        tvSkills = null;
        tvEduCourses = null;
        tvhobbies = null;
        tvCoursesFeatured = null;
        tvBestTracks = null;
        tvSupervisorView = null;
        arrowSkills = null;
        arrowEduCourses = null;
        arrowhobbies = null;
        arrowCoursesFeatured = null;
        arrowBestTracks = null;
        arrowSupervisorView = null;
        ivRecommendTeacher = null;
        recyclerView = null;
        recycler_supervisor = null;
    }

    /**
     * Binds each field by id, e.g. ivTeacher from R.id.image and recyclerView from
     * R.id.recycler_view. after_view comes last because it uses all of these fields.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        progress_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.progress_layout));
        no_data_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.no_data_layout));
        no_data_txt = ((TextView) hasViews.internalFindViewById(R.id.no_data_txt));
        ivTeacher = ((CircleImageView) hasViews.internalFindViewById(R.id.image));
        tvTeacherName = ((TextView) hasViews.internalFindViewById(R.id.tvTeacherName));
        tvAbout = ((TextView) hasViews.internalFindViewById(R.id.tvAbout));
        RelativeSkills = ((RelativeLayout) hasViews.internalFindViewById(R.id.RelativeSkills));
        RelativeEduCourses = ((RelativeLayout) hasViews.internalFindViewById(R.id.RelativeEduCourses));
        Relativehobbies = ((RelativeLayout) hasViews.internalFindViewById(R.id.Relativehobbies));
        RelativeCoursesFeatured = ((RelativeLayout) hasViews.internalFindViewById(R.id.RelativeCoursesFeatured));
        RelativeSupervisorView = ((RelativeLayout) hasViews.internalFindViewById(R.id.RelativeSupervisorView));
        RelativeBestTracks = ((RelativeLayout) hasViews.internalFindViewById(R.id.RelativeBestTracks));
        linearSkills = ((LinearLayout) hasViews.internalFindViewById(R.id.linearSkills));
        linearEduCourses = ((LinearLayout) hasViews.internalFindViewById(R.id.linearEduCourses));
        linearhobbies = ((LinearLayout) hasViews.internalFindViewById(R.id.linearhobbies));
        linearCoursesFeatured = ((LinearLayout) hasViews.internalFindViewById(R.id.linearCoursesFeatured));
        linearSupervisorView = ((LinearLayout) hasViews.internalFindViewById(R.id.linearSupervisorView));
        linearBestTracks = ((LinearLayout) hasViews.internalFindViewById(R.id.linearBestTracks));
        tvExpandhobbies = ((TextView) hasViews.internalFindViewById(R.id.tvExpandhobbies));
        tvExpandSkills = ((TextView) hasViews.internalFindViewById(R.id.tvExpandSkills));
        tvSkills = ((TextView) hasViews.internalFindViewById(R.id.tvSkills));
        tvEduCourses = ((TextView) hasViews.internalFindViewById(R.id.tvEduCourses));
        tvhobbies = ((TextView) hasViews.internalFindViewById(R.id.tvhobbies));
        tvCoursesFeatured = ((TextView) hasViews.internalFindViewById(R.id.tvCoursesFeatured));
        tvBestTracks = ((TextView) hasViews.internalFindViewById(R.id.tvBestTracks));
        tvSupervisorView = ((TextView) hasViews.internalFindViewById(R.id.tvSupervisorView));
        arrowSkills = ((ImageView) hasViews.internalFindViewById(R.id.arrowSkills));
        arrowEduCourses = ((ImageView) hasViews.internalFindViewById(R.id.arrowEduCourses));
        arrowhobbies = ((ImageView) hasViews.internalFindViewById(R.id.arrowhobbies));
        arrowCoursesFeatured = ((ImageView) hasViews.internalFindViewById(R.id.arrowCoursesFeatured));
        arrowBestTracks = ((ImageView) hasViews.internalFindViewById(R.id.arrowBestTracks));
        arrowSupervisorView = ((ImageView) hasViews.internalFindViewById(R.id.arrowSupervisorView));
        ivRecommendTeacher = ((ImageView) hasViews.internalFindViewById(R.id.ivRecommendTeacher));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_view));
        recycler_supervisor = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_supervisor));
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as HasViews makes the lookups above search contentView_, which is already
        // set once onCreateView has returned.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Returns null for a class that has no bean; the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    /**
     * Only keys present in the bundle are copied. A missing teacherId leaves 0 on a new instance
     * rather than -1, so the teacher endpoint is used with TeacherId 0.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            if (args_.containsKey(TEACHER_ID_ARG)) {
                teacherId = args_.getInt(TEACHER_ID_ARG);
            }
            if (args_.containsKey(USER_ID_ARG)) {
                UserId = args_.getInt(USER_ID_ARG);
            }
            if (args_.containsKey(SCHOOL_ID_ARG)) {
                schoolId = args_.getInt(SCHOOL_ID_ARG);
            }
            if (args_.containsKey(GENDER_ID_ARG)) {
                genderId = args_.getInt(GENDER_ID_ARG);
            }
        }
    }

    /**
     * Each setter writes one int into args and returns the builder for chaining. For example,
     * builder().teacherId(-1).UserId(7).schoolId(3).build() yields a fragment that loads a student
     * profile by UserId 7.
     */
    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<TeacherProfileFragmentViewController_.FragmentBuilder_, TeacherProfileFragmentViewController>
    {


        @Override
        public TeacherProfileFragmentViewController build() {
            // build() always creates the TeacherProfileFragmentViewController_ subclass, because
            // only it binds the views and calls after_view.
            TeacherProfileFragmentViewController_ fragment_ = new TeacherProfileFragmentViewController_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public TeacherProfileFragmentViewController_.FragmentBuilder_ teacherId(int teacherId) {
            args.putInt(TEACHER_ID_ARG, teacherId);
            return this;
        }

        public TeacherProfileFragmentViewController_.FragmentBuilder_ UserId(int UserId) {
            args.putInt(USER_ID_ARG, UserId);
            return this;
        }

        public TeacherProfileFragmentViewController_.FragmentBuilder_ schoolId(int schoolId) {
            args.putInt(SCHOOL_ID_ARG, schoolId);
            return this;
        }

        public TeacherProfileFragmentViewController_.FragmentBuilder_ genderId(int genderId) {
            args.putInt(GENDER_ID_ARG, genderId);
            return this;
        }

    }

}
