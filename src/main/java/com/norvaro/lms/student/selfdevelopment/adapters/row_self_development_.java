/*
 * Subclass that uses AndroidAnnotations' notifier to fill row_self_development's view fields and
 * connect its button to btnLink. Each constructor registers this object with its own
 * OnViewChangedNotifier. The first onFinishInflate makes that notifier call onViewChanged, which
 * looks up the child views by id. The static build methods inflate self_development_list_row and
 * then call onFinishInflate, so the fields are set before the row is returned.
 */
package com.norvaro.lms.student.selfdevelopment.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvaro.lms.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class row_self_development_
        extends row_self_development
        implements HasViews, OnViewChangedListener {

    /**
     * Makes the binding happen once per instance. build triggers onFinishInflate twice, once
     * inside View.inflate and once explicitly; only the first call looks up the views and attaches
     * the click listener.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_self_development_(Context context) {
        super(context);
        init_();
    }

    public row_self_development_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_self_development_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.self_development_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_self_development build(Context context) {
        row_self_development_ instance = (row_self_development_) View.inflate(context, R.layout.self_development_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyleAttr are ignored here. The view always comes from the layout resource.
     */
    public static row_self_development build(Context context, AttributeSet attrs) {
        row_self_development_ instance = (row_self_development_) View.inflate(context, R.layout.self_development_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_self_development build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_self_development_ instance = (row_self_development_) View.inflate(context, R.layout.self_development_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swaps in this instance's notifier so the static register call targets it. It then
        // restores the previous notifier, so other views being built keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked. A wrong type surfaces as a ClassCastException where the result is
        // assigned, as with the casts in onViewChanged.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // super.onFinishInflate runs on every call; only the view binding is one-shot.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        jobTitle = (TextView) hasViews.internalFindViewById(R.id.job_title);
        name = (TextView) hasViews.internalFindViewById(R.id.name);
        desc = (TextView) hasViews.internalFindViewById(R.id.desc);
        btnLink = (Button) hasViews.internalFindViewById(R.id.btnLink);
        // btnLink is null when the inflated layout has no R.id.btnLink. In that case no click
        // handler is attached, and btnLink() can only be invoked directly.
        if (btnLink != null) {
            btnLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_self_development_.this.btnLink();
                }
            });
        }
    }
}
