/*
 * Subclass of ScheduleContentListRow that looks up the row's child views and wires its click. Each
 * constructor registers the row as a listener on its own notifier. onFinishInflate fires that
 * notifier once, and onViewChanged then fills the view fields and routes taps on the root view to
 * root(). The build methods inflate the row layout and return the result as this class.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norvaro.lms.R;

public final class ScheduleContentListRow_ extends ScheduleContentListRow
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps onFinishInflate from notifying more than once.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ScheduleContentListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ScheduleContentListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    private void init_() {
        // The row's own notifier is swapped in so the registration below lands on it. The previous
        // notifier is then restored so that other views' registrations are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ScheduleContentListRow build(Context context, AttributeSet attrs) {
        // The cast requires the layout's root element to be this class; the attrs and defStyleAttr
        // arguments are not used.
        ScheduleContentListRow_ instance = (ScheduleContentListRow_) View.inflate(context, R.layout.row_schedule_content_list, null);
        // If inflation has already run onFinishInflate, this explicit call does nothing more
        // because of the alreadyInflated_ flag.
        instance.onFinishInflate();
        return instance;
    }

    public static ScheduleContentListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
        ScheduleContentListRow_ instance = (ScheduleContentListRow_) View.inflate(context, R.layout.row_schedule_content_list, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @SuppressWarnings({
            "unchecked",
            "rawtypes",
            "TryWithIdenticalCatches"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException where
        // the result is assigned.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves the matching field null, and later calls such as
        // UpdateType would then throw.
        title = hasViews.internalFindViewById(R.id.title);
        type = hasViews.internalFindViewById(R.id.type);
        type_image = hasViews.internalFindViewById(R.id.type_image);
        viewedImg = hasViews.internalFindViewById(R.id.viewed_img);
        View view_root = hasViews.internalFindViewById(R.id.root);
        // The click is wired only when the layout contains a view with the root id.
        if (view_root != null) {
            view_root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ScheduleContentListRow_.this.root();
                }
            });
        }
    } }
