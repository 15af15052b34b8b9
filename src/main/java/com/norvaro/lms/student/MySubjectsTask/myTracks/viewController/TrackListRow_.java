/*
 * Inflates the track list row from R.layout.row_my_track_list and binds its views once inflation
 * ends. At construction each instance registers itself as the only listener on its own change
 * notifier. The first onFinishInflate call fires that notifier, whose onViewChanged looks up the
 * title, describe, type and createdByName text views and hooks the root click to root(). The
 * alreadyInflated_ flag keeps that binding to one run per instance.
 */
package com.norvaro.lms.student.MySubjectsTask.myTracks.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class TrackListRow_
    extends TrackListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so the binding runs once, even though the inflater and
     * build both call onFinishInflate.
     */
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_;

    public TrackListRow_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        alreadyInflated_ = false;
        onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    public TrackListRow_(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        alreadyInflated_ = false;
        onViewChangedNotifier_ = new OnViewChangedNotifier();
        init_();
    }

    /**
     * The attrs argument is not used; the instance comes from the layout, and the cast fails if
     * that layout's root is another class.
     */
    public static TrackListRow build(Context context, AttributeSet attrs)
    {
        TrackListRow_ instance = (TrackListRow_) View.inflate(context, R.layout.row_my_track_list, null);
        // R.layout.row_my_track_list's root is this class; inflating it creates and binds the child views.
        instance.onFinishInflate();
        return instance;
    }

    public static TrackListRow build(Context context, AttributeSet attrs, int defStyle)
    {
        TrackListRow_ instance = (TrackListRow_) View.inflate(context, R.layout.row_my_track_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_()
    {
        // This instance's notifier is swapped in before registering, so the listener lands on that
        // notifier alone. Putting the previous notifier back leaves any enclosing view's notifier
        // as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate()
    {
        if(!alreadyInflated_)
        {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        title = (TextView)hasViews.internalFindViewById(R.id.title);
        describe = (TextView)hasViews.internalFindViewById(R.id.describe);
        type = (TextView)hasViews.internalFindViewById(R.id.type);
        createdByName = (TextView)hasViews.internalFindViewById(R.id.createdByName);
        // The click hook is added only when the layout holds a view with id root. The four text
        // fields simply stay null when their ids are missing.
        View view = hasViews.internalFindViewById(R.id.root);
        if(view != null)
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    root();
                }

            });
    }
}
