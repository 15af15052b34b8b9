/*
 * Binds SchoolListRow to its child views. Each constructor registers the row on its own notifier
 * and fetches the layout inflater. The first onFinishInflate fires the notifier, and onViewChanged
 * then finds the title and makes taps on R.id.root call root(). The build methods inflate
 * row_school_list in code.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class SchoolListRow_ extends SchoolListRow implements HasViews, OnViewChangedListener {
    /**
     * Set on the first onFinishInflate so the binding and the click listener are applied only
     * once.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SchoolListRow_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_();
    }

    public SchoolListRow_(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_school_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static SchoolListRow build(Context context, AttributeSet attributeSet) {
        SchoolListRow_ schoolListRow_ = (SchoolListRow_) View.inflate(context, R.layout.row_school_list, null);
        // The inflater has already finished the root, so this call only reaches the superclass.
        schoolListRow_.onFinishInflate();
        return schoolListRow_;
    }

    public static SchoolListRow build(Context context, AttributeSet attributeSet, int defStyleAttr) {
        SchoolListRow_ schoolListRow_ = (SchoolListRow_) View.inflate(context, R.layout.row_school_list, null);
        schoolListRow_.onFinishInflate();
        return schoolListRow_;
    }

    private void init_() {
        // Registration happens while this row's notifier is current, and the previous notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            this.onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.title = (TextView) hasViews.internalFindViewById(R.id.title);
        View rootView = hasViews.internalFindViewById(R.id.root);
        // If the layout has no root view, the row shows its title but does not react to taps.
        if (rootView != null) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SchoolListRow_.this.root();
                }
            });
        }
    }
}
