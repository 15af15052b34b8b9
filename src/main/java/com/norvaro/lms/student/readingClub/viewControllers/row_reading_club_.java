/*
 * Connects row_reading_club to its child views. Each constructor registers the row as listener on
 * its own notifier, and the first onFinishInflate fires onViewChanged. That finds the two
 * TextViews and the button and routes button clicks to btn_open_file. The static build methods
 * inflate the row layout and call onFinishInflate themselves.
 */
package com.norvaro.lms.student.readingClub.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class row_reading_club_
        extends row_reading_club
        implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the view lookup and click wiring run once, even when build calls
     * it after inflation already did.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_reading_club_(Context context) {
        super(context);
        init_();
    }

    public row_reading_club_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_reading_club_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.row_reading_clup, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_reading_club build(Context context) {
        row_reading_club_ instance = (row_reading_club_) View.inflate(context, R.layout.row_reading_clup, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_reading_club build(Context context, AttributeSet attrs) {
        row_reading_club_ instance = (row_reading_club_) View.inflate(context, R.layout.row_reading_clup, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_reading_club build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_reading_club_ instance = (row_reading_club_) View.inflate(context, R.layout.row_reading_clup, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Installs this view's notifier only while registering, so the listener lands on
     * onViewChangedNotifier_ and the previously installed notifier is restored.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view and its descendants, so it returns null until the layout's children
        // are attached.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before notifying so a repeated call skips the lookups, while
        // super.onFinishInflate still runs every time.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_file_name = hasViews.internalFindViewById(R.id.tv_file_name);
        tv_file_disc = hasViews.internalFindViewById(R.id.tv_file_disc);
        btn_open_file = hasViews.internalFindViewById(R.id.btn_open_file);
        // A layout without btn_open_file simply gets no click handler.
        if (btn_open_file != null) {
            btn_open_file.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_reading_club_.this .btn_open_file();
                }
            });
        }
    }

}
