/*
 * A concrete ExamActivity that fills the parent's fields from the launch intent and the inflated
 * layout, then starts the parent's setup. onCreate makes this instance's notifier current while
 * init_ registers with it and the parent onCreate runs, then restores the previous notifier and
 * sets the schedule_teacher_exam layout. Each setContentView overload fires onViewChanged, which
 * looks up the views, wires the back icon and calls afterViews and then after_view. IntentBuilder_
 * starts the screen with lectureClassId, studentId and slotStart extras under the key constants
 * declared here.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.viewcontrollers.teacher;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class ExamActivity_ extends ExamActivity
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener {

    /**
     * IntentBuilder_ writes the extras under these keys and injectExtras_ reads them back, so both
     * sides must use the same names.
     */
    public final static String LECTURE_CLASS_ID_EXTRA = "lectureClassId";
    public final static String STUDENT_ID_EXTRA = "studentId";
    public final static String SLOT_START_EXTRA = "slotStart";
    public final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();
    /**
     * A class-keyed store for putBean and getBean; a second put for the same class replaces the
     * first.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * Registration goes to the notifier that onCreate installed just before. The inflater and the
     * extras are also set before the parent onCreate runs.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    /**
     * Each extra is copied only when present, so missing keys keep the parent's defaults: -1 for
     * both ids and false for slotStart. A null extras bundle leaves all three unchanged.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey(LECTURE_CLASS_ID_EXTRA)) {
                lectureClassId = extras_.getLong(LECTURE_CLASS_ID_EXTRA);
            }
            if (extras_.containsKey(STUDENT_ID_EXTRA)) {
                studentId = extras_.getLong(STUDENT_ID_EXTRA);
            }
            if (extras_.containsKey(SLOT_START_EXTRA)) {
                slotStart = extras_.getBoolean(SLOT_START_EXTRA);
            }
        }
    }

    /**
     * Re-reads the extras when a new intent is set; exams that are already loaded are not fetched
     * again here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    /**
     * The paired replaceNotifier calls limit this instance's notifier to init_ and the parent
     * onCreate, then restore the earlier notifier. setContentView comes last, so view binding and
     * after_view happen only after the parent onCreate has finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.schedule_teacher_exam);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Every content change triggers onViewChanged, so calling setContentView again rebinds the
     * fields and repeats after_view, including a fresh loadData.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Each field is null if the layout lacks that id; only the back-icon listener checks for a
     * missing view. afterViews runs before after_view.
     */
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        rv_tour_guide = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_tour_guide));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExamActivity_.this.iv_back();
                }
            });
        }
        afterViews();
        after_view();
    }

    /**
     * The cast is unchecked: asking for the wrong view type fails with ClassCastException where
     * the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public <T> T getBean(Class<T> beanClass) {
        return (T) beans_.get(beanClass);
    }

    /**
     * The fragment constructors use the host activity as the context and keep the fragment, so
     * startForResult can deliver the result to that fragment.
     */
    public static class IntentBuilder_ extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ExamActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ExamActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ExamActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * The start is tried in this order: a support fragment, then a framework fragment, then an
         * Activity context through ActivityCompat. Any other context falls back to startActivity,
         * which returns no result for requestCode.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else {
                if (context instanceof Activity) {
                    androidx.core.app.ActivityCompat.startActivityForResult((Activity) context, intent, requestCode,
                            lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter returns the builder so calls can be chained, for example
         * intent(ctx).lectureClassId(42).studentId(7).startForResult(1).
         */
        public IntentBuilder_ lectureClassId(long lectureClassId) {
            super.extra(ExamActivity_.LECTURE_CLASS_ID_EXTRA, lectureClassId);
            return this;
        }

        public IntentBuilder_ studentId(long studentId) {
            super.extra(ExamActivity_.STUDENT_ID_EXTRA, studentId);
            return this;
        }

        public IntentBuilder_ slotStart(boolean slotStart) {
            super.extra(ExamActivity_.SLOT_START_EXTRA, slotStart);
            return this;
        }

    }

}
