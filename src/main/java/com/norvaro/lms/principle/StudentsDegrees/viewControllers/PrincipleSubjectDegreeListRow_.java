/*
 * Subclass of the row that finds its child views once they exist. init_ registers the row with the
 * row's own OnViewChangedNotifier, and onFinishInflate fires that notifier a single time.
 * onViewChanged then looks up the three text views by id. Both build methods inflate the layout
 * and return the bound instance, so callers get a row whose fields are already set.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.norvaro.lms.R;

public final class PrincipleSubjectDegreeListRow_
    extends PrincipleSubjectDegreeListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Layout inflation already calls onFinishInflate, and build calls it again, so this flag
     * limits the view lookup to the first call.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PrincipleSubjectDegreeListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PrincipleSubjectDegreeListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_subject_degree_record, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static PrincipleSubjectDegreeListRow build(Context context, AttributeSet attrs) {
        PrincipleSubjectDegreeListRow_ instance = (PrincipleSubjectDegreeListRow_) View.inflate(context, R.layout.row_subject_degree_record, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The attrs and defStyle arguments are not used; both overloads inflate the same layout in the
     * same way.
     */
    public static PrincipleSubjectDegreeListRow build(Context context, AttributeSet attrs, int defStyle) {
        PrincipleSubjectDegreeListRow_ instance = (PrincipleSubjectDegreeListRow_) View.inflate(context, R.layout.row_subject_degree_record, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The superclass hook runs on every call, even when the lookup is skipped.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        // Each id must be present in the inflated layout, or the field stays null and bindViews
        // fails when it writes to it.
        tv_name = viewFinder.internalFindViewById(R.id.tv_name);
        evaluation_txtview = viewFinder.internalFindViewById(R.id.evaluation_txtview);
        total_degree_txtview = viewFinder.internalFindViewById(R.id.total_degree_txtview);
    }

}
