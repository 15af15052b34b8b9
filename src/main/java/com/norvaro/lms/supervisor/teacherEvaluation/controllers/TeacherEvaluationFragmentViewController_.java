/*
 * Builds the evaluation fragment's views and arguments around the list logic it extends. In
 * onCreate it reads the teacherId argument. In onCreateView it inflates
 * fragment_teacher_evaluation when the parent returns no view. After onViewCreated it binds the
 * list, the average label and the add button, then calls after_view. FragmentBuilder_ creates
 * instances with the teacher id stored under the same argument key. onDestroyView clears the held
 * views, so pending request callbacks in the parent find a null list and stop.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.controllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class TeacherEvaluationFragmentViewController_
    extends TeacherEvaluationFragmentViewController
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String TEACHER_ID_ARG = "teacherId";
    /**
     * Collects the listeners registered during onCreate and calls them from onViewCreated once the
     * view exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;
    /**
     * Objects keyed by their class; getBean returns null for a class never stored with putBean.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public static TeacherEvaluationFragmentViewController_.FragmentBuilder_ builder() {
        return new TeacherEvaluationFragmentViewController_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // When the key is absent, teacherId keeps its default of 0.
            if (args_.containsKey(TEACHER_ID_ARG)) {
                teacherId = args_.getInt(TEACHER_ID_ARG);
            }
        }
    }

    @SuppressWarnings({
        "unchecked"
    })
    public<T >T getBean(Class<T> beanClass) {
        return  (T) beans_.get(beanClass);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields
        // null.
        if (contentView_ == null) {
            return null;
        }
        return  contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in makes the registration in init_ go to this fragment's notifier;
        // the previous notifier is restored afterwards. init_ runs before super.onCreate, so
        // teacherId is set before the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_evaluation, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulling the list makes any request still in flight return early in its callback instead
        // of touching a dead view.
        superRecyclerView = null;
        avarag_val = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null here. Only the add button is null-checked; the list and the
        // label are used unchecked by after_view.
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        avarag_val = ((TextView) hasViews.internalFindViewById(R.id.avarag_val));
        {
            View view = hasViews.internalFindViewById(R.id.addEvaluation);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TeacherEvaluationFragmentViewController_.this.addEvaluation();
                    }

                }
                );
            }
        }
        // Called last because after_view relies on the views bound just above.
        after_view();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged once per view creation, so each recreated view is rebound and the
        // list reloads from page 1.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TeacherEvaluationFragmentViewController_ .FragmentBuilder_, TeacherEvaluationFragmentViewController>
    {


        @Override
        public TeacherEvaluationFragmentViewController build() {
            TeacherEvaluationFragmentViewController_ fragment_ = new TeacherEvaluationFragmentViewController_();
            // Carries over any arguments set on the builder, such as teacherId.
            fragment_.setArguments(args);
            return fragment_;
        }

        public TeacherEvaluationFragmentViewController_.FragmentBuilder_ teacherId(int teacherId) {
            args.putInt(TEACHER_ID_ARG, teacherId);
            return this;
        }

    }

}
