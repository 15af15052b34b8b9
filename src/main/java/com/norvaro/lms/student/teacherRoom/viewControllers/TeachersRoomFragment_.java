/*
 * Subclass that hooks TeachersRoomFragment into the AndroidAnnotations view-binding lifecycle.
 * onCreate registers it with its own notifier and reads the isStudent argument. onCreateView
 * inflates fragment_teacher_room if the base class returns no view. onViewCreated then fires
 * onViewChanged, which binds superRecyclerView and runs after_view. FragmentBuilder_ creates
 * instances and stores their arguments.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class TeachersRoomFragment_
    extends TeachersRoomFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final static String IS_STUDENT_ARG = "isStudent";
    public View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_!= null) {
            // isStudent changes only when the argument is present; after_view reassigns it for the
            // two home activities, so for any other host the argument's value picks the endpoint.
            if (args_.containsKey(IS_STUDENT_ARG)) {
                isStudent = args_.getBoolean(IS_STUDENT_ARG);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_teacher_room, container, false);
        }
        return contentView_;
    }

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap makes init_ register with this fragment's notifier; the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Runs after the base class has cancelled its calls; the null view then makes late
        // callbacks, refresh and load-more return early.
        superRecyclerView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_ .notifyViewChanged(this);
    }

    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_ .get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    @Override
    public<T extends View >T internalFindViewById(int id) {
        // Returns null before the view exists or after it has been destroyed.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_ .findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The list must be bound before after_view, because InitRecyclerView returns early while
        // it is null.
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        after_view();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder <FragmentBuilder_, TeachersRoomFragment>
    {


        @Override
        public TeachersRoomFragment build() {
            TeachersRoomFragment_ fragment_ = new TeachersRoomFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        /**
         * Stores the flag that injectFragmentArguments_ reads back when the fragment is created.
         */
        public FragmentBuilder_ isStudent(boolean isStudent) {
            args.putBoolean(IS_STUDENT_ARG, isStudent);
            return this;
        }

    }

}
