/*
 * Connects OurValueListRow to its layout through the AndroidAnnotations view-change notifier. Each
 * constructor registers the row as a listener on the row's own notifier. The first onFinishInflate
 * then calls onViewChanged, which looks up the title and describe views. It also makes a tap on
 * the video_link view call video_link.
 */
package com.norvaro.lms.student.ourValue.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

/**
 * Creates rows through build(), which inflates the row's layout, so onFinishInflate runs and the
 * view fields are set.
 */
public final class OurValueListRow_
    extends OurValueListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate, so that the view lookup and listener wiring happen only
     * once per row, however many times onFinishInflate is called.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public OurValueListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public OurValueListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OurValueListRow build(Context context, AttributeSet attrs, int defStyle) {
        // The cast only holds when the root of the row's layout is this class. The attrs and
        // defStyle arguments are ignored.
        OurValueListRow_ instance = (OurValueListRow_) View.inflate(context, R.layout.row_our_values_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static OurValueListRow build(Context context, AttributeSet attrs) {
        OurValueListRow_ instance = (OurValueListRow_) View.inflate(context, R.layout.row_our_values_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // replaceNotifier swaps the shared current notifier. Registering and then restoring the
        // previous one attaches this row to its own notifier only, and leaves the shared one as it
        // was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this row's own view tree, which is why onViewChanged can resolve the row's ids
        // through it.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Calls onViewChanged on this row, so the view fields are set before the normal
            // finish-inflate handling below.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        describe = ((TextView) hasViews.internalFindViewById(R.id.describe));
        // If the layout has no video_link view, no click handler is attached and video_link is
        // never reached from this row.
        View view_video_link = hasViews.internalFindViewById(R.id.video_link);
        if (view_video_link!= null) {
            view_video_link.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    video_link();
                }

            });
        }
    }

}
