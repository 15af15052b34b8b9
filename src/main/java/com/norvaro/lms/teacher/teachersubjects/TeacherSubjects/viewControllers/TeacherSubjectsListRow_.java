/*
 * Binds a subject row's child views and click actions to the fields and action methods inherited
 * from TeacherSubjectsListRow once the row's layout has been inflated. Each constructor runs
 * init_, which registers the row on its own OnViewChangedNotifier. When inflation finishes,
 * onFinishInflate fires that notifier once. onViewChanged then looks up every child by id and
 * routes each click to the matching inherited method. The static build methods inflate
 * row_teacher_subject_list directly for callers that create a row in code.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

public final class TeacherSubjectsListRow_ extends com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectsListRow
        implements HasViews, OnViewChangedListener
{

    /**
     * Guards the one-time binding. It is set before the notifier fires, so a second
     * onFinishInflate, such as the one build makes after View.inflate, neither rebinds fields nor
     * attaches click listeners twice.
     */
    public boolean alreadyInflated_ = false;

    /**
     * This row owns the notifier. init_ registers the row on it and onFinishInflate fires it, so
     * onViewChanged receives this same row as its HasViews.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The layout inflater uses these constructors when it creates the row from XML. init_ runs
     * after super, so getContext() is already available for the inflater lookup.
     */
    public TeacherSubjectsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public TeacherSubjectsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflates R.layout.row_teacher_subject_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectsListRow build(Context context, AttributeSet attrs) {
        // attrs is not used, because the attributes come from the layout file. The cast throws
        // ClassCastException if the layout's root element is any other view type.
        TeacherSubjectsListRow_ instance = (TeacherSubjectsListRow_) View.inflate(context, R.layout.row_teacher_subject_list, null);
        // Inflation has already called onFinishInflate on the root, so the flag makes this call
        // skip binding and only repeat super.onFinishInflate.
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Works the same as the two-argument build, and defStyle is ignored as well.
     */
    public static com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectsListRow build(Context context, AttributeSet attrs, int defStyle) {
        TeacherSubjectsListRow_ instance = (TeacherSubjectsListRow_) View.inflate(context, R.layout.row_teacher_subject_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Binding has to wait until this point because the child views exist only after inflation.
        // notifyViewChanged calls onViewChanged with this row.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current. This row's notifier
        // is therefore swapped in first and the previous one restored afterwards, which leaves any
        // enclosing view's notifier unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: T is erased, so a wrong view type fails at the caller's explicit cast.
        // An id absent from the layout returns null.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views the base class reads are stored in its fields. tracksLayout and download_layout
        // are stored here and are also given click listeners below.
        sdvImage = ((SimpleDraweeView) hasViews.internalFindViewById(R.id.sdvImage));
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        download_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.download_layout));
        extraSubject_icon = ((ImageView) hasViews.internalFindViewById(R.id.extraSubject_icon));
        describe = ((TextView) hasViews.internalFindViewById(R.id.describe));
        tracksLayout = ((TextView) hasViews.internalFindViewById(R.id.tracks_layout));
        // Views used only as click targets stay local. Each is null when the layout lacks that id,
        // and the null checks below then skip its listener.
        View view_exams_layout = hasViews.internalFindViewById(R.id.exams_layout);
        View view_homework_layout = hasViews.internalFindViewById(R.id.homework_layout);
        View view_excitations_layout = hasViews.internalFindViewById(R.id.excitations_layout);
        View view_Self_assessment_layout = hasViews.internalFindViewById(R.id.Self_assessment_layout);
        View view_root = hasViews.internalFindViewById(R.id.root);
        View view_download_teacherGuide_layout = hasViews.internalFindViewById(R.id.download_teacherGuide_layout);
        View view_student_reports = hasViews.internalFindViewById(R.id.student_reports);
        if (view_exams_layout!= null) {
            view_exams_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.exams_layout();
                }

            });
        }
        if (view_homework_layout!= null) {
            view_homework_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.homework_layout();
                }

            });
        }
        if (view_excitations_layout!= null) {
            view_excitations_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.excitations_layout();
                }

            });
        }
        if (view_Self_assessment_layout!= null) {
            view_Self_assessment_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.Self_assessment_layout();
                }

            });
        }
        // R.id.tracks_layout is held in the field tracksLayout, so this check tests the field
        // rather than a local.
        if (tracksLayout!= null) {
            tracksLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.tracks_layout();
                }

            });
        }
        if (view_root!= null) {
            view_root.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.root();
                }

            });
        }
        if (download_layout!= null) {
            download_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.download_layout();
                }

            });
        }
        if (view_download_teacherGuide_layout!= null) {
            view_download_teacherGuide_layout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.download_teacherGuide_layout();
                }

            });
        }
        if (view_student_reports!= null) {
            view_student_reports.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherSubjectsListRow_.this.student_reports();
                }

            });
        }
    }

}
