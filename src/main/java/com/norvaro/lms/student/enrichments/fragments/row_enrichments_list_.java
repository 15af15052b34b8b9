/*
 * Binds the row to its layout: build inflates R.layout.row_enrichment_list, each constructor
 * registers the instance on its own notifier, and the first onFinishInflate fires that notifier.
 * onViewChanged then looks up the child views into the parent's fields and sends root clicks to
 * root_view. Instances that never finish inflating keep null fields, so the parent's bindViews
 * would fail on them.
 */
package com.norvaro.lms.student.enrichments.fragments;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_enrichments_list_ extends row_enrichments_list
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps onViewChanged to a single run, since build calls onFinishInflate itself after the
     * inflater may already have done so.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Inflates R.layout.row_enrichment_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_enrichments_list build(Context context) {
        // The cast requires the layout's root element to be this class; the instance comes from
        // the layout, not from the arguments.
        row_enrichments_list_ instance = (row_enrichments_list_) View.inflate(context, R.layout.row_enrichment_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs is ignored; this overload inflates exactly like build(Context).
     */
    public static row_enrichments_list build(Context context, AttributeSet attrs) {
        row_enrichments_list_ instance = (row_enrichments_list_) View.inflate(context, R.layout.row_enrichment_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyle are ignored as well.
     */
    public static row_enrichments_list build(Context context, AttributeSet attrs, int defStyle) {
        row_enrichments_list_ instance = (row_enrichments_list_) View.inflate(context, R.layout.row_enrichment_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public row_enrichments_list_(Context context) {
        super(context);
        init_();
    }

    public row_enrichments_list_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_enrichments_list_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Swaps in this instance's notifier so the static registration lands on it, then restores
        // the previous notifier so other views' registrations are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier .replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a mismatched target type at the call site fails with ClassCastException
        // where the value is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Runs before super.onFinishInflate, so the view fields are assigned by the time the
            // parent's hook runs.
            onViewChangedNotifier_.notifyViewChanged((HasViews)this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id yields null here; only root_view is null-checked, so bindViews relies on
        // the other five ids existing in the layout.
        lessonName = ((TextView) hasViews.internalFindViewById(R.id.name));
        lessonType = ((TextView) hasViews.internalFindViewById(R.id.type));
        learningPath = ((TextView) hasViews.internalFindViewById(R.id.learningPath));
        creatorFullname = ((TextView) hasViews.internalFindViewById(R.id.creatorFullname));
        ActivityImage = ((ImageView) hasViews.internalFindViewById(R.id.img_url));
        ActivityImageType = ((ImageView) hasViews.internalFindViewById(R.id.img_type));
        View view_root_view = hasViews.internalFindViewById(R.id.root_view);
        if (view_root_view!= null) {
            view_root_view.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Delegates to the parent, which opens the resource stored by the last
                    // bindViews call.
                    row_enrichments_list_.this.root_view();
                }
                ;
            }
            )
            ;
        }
    }

}
