/*
 * Supplies the view plumbing for the report screen. It inflates the report layout, looks up each
 * view by id once the view exists, wires the degree button, and then calls afterView. The call
 * order matters: onCreate registers this fragment with its own change notifier, onCreateView keeps
 * the root view, and onViewCreated fires the notifier, which calls onViewChanged. onDestroyView
 * clears the root and every bound view so that late network callbacks see null fields, and the
 * nested builder creates instances carrying any arguments set on it.
 */
package com.norvaro.lms.student.myReport.viewControllers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyReportFragment_
    extends MyReportFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * Root view used for lookups; null before onCreateView and after onDestroyView.
     */
    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects stored per class; getBean returns null for a class that was never put, and its
     * unchecked cast relies on the caller's class matching what was stored.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    /**
     * Registers against whichever notifier is current, so it must run while onCreate has this
     * fragment's notifier swapped in.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @SuppressWarnings({
        "unchecked"
    })
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    @SuppressWarnings({
        "unchecked"
    })
    public <T extends View> T internalFindViewById(int viewId) {
        // Lookups before the view exists or after it is destroyed return null instead of throwing.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(viewId));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Temporarily installs this fragment's notifier so init_ registers here, then restores the
        // previous one so that other registrations are not redirected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root supplied by the base class is used as is; only if it returns null is the report
        // layout inflated, without attaching, because the fragment system adds the root to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_student_reports, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clearing topPanel along with the others is what lets RefreshViews ignore responses that
        // arrive after the view is gone.
        super.onDestroyView();
        contentView_ = null;
        mySwipeRefreshLayout = null;
        tv_name = null;
        topPanel = null;
        ll_main = null;
        ll_row1 = null;
        ll_row2 = null;
        progress_bar = null;
        tv_order_in_classroom = null;
        tv_order_in_school = null;
        tv_order_in_schools = null;
        progress_bar_evaluation_stage = null;
        progress_bar_evaluation_chapter = null;
        progress_bar_evaluation_objectives_achieved = null;
        progress_bar_evaluation_attendance_in_concurrent_lessons = null;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views missing from the layout leave their field null; the casts accept null.
        mySwipeRefreshLayout = ((SwipeRefreshLayout) hasViews.internalFindViewById(R.id.mySwipeRefreshLayout));
        tv_name = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        topPanel = ((LinearLayout) hasViews.internalFindViewById(R.id.topPanel));
        ll_main = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_main));
        ll_row1 = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_row1));
        ll_row2 = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_row2));
        progress_bar = ((ProgressBar) hasViews.internalFindViewById(R.id.progress_bar));
        tv_order_in_classroom = ((TextView) hasViews.internalFindViewById(R.id.tv_order_in_classroom));
        tv_order_in_school = ((TextView) hasViews.internalFindViewById(R.id.tv_order_in_school));
        tv_order_in_schools = ((TextView) hasViews.internalFindViewById(R.id.tv_order_in_schools));
        progress_bar_evaluation_stage = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar_evaluation_stage));
        progress_bar_evaluation_chapter = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar_evaluation_chapter));
        progress_bar_evaluation_objectives_achieved = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar_evaluation_objectives_achieved));
        progress_bar_evaluation_attendance_in_concurrent_lessons = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar_evaluation_attendance_in_concurrent_lessons));
        {
            // The degree button is optional; if it is absent, no click handler is set.
            View view = hasViews.internalFindViewById(R.id.student_degree);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MyReportFragment_.this.student_degree();
                    }

                }
                );
            }
        }
        // Runs last because afterView reads the fields bound above.
        afterView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged through the notifier registered in onCreate, after the base class
        // has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MyReportFragment> {


        @Override
        public MyReportFragment build() {
            // Arguments collected by the builder are attached before the fragment is returned.
            MyReportFragment_ fragment_ = new MyReportFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
