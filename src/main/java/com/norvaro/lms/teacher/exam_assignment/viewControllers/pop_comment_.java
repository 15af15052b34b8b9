/*
 * Adds view binding to pop_comment so that et_msg is set and the close and done buttons call
 * iv_close() and btn_done(). Each constructor registers this instance on its own notifier. The
 * first onFinishInflate fires that notifier, which runs onViewChanged to look up the views. The
 * build factories inflate R.layout.pop_comments and then call onFinishInflate, and
 * alreadyInflated_ keeps binding to a single run however often that method is called.
 */
package com.norvaro.lms.teacher.exam_assignment.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.norvaro.lms.R;

/**
 * Adds view binding to pop_comment. build() inflates the popup's layout, so instances created in
 * code are bound as well.
 */
public final class pop_comment_
    extends pop_comment
    implements HasViews, OnViewChangedListener
{

    /**
     * Becomes true once binding has run. It is set before the notifier fires, so a repeated
     * onFinishInflate skips the lookups.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public pop_comment_(Context context) {
        super(context);
        init_();
    }

    public pop_comment_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public pop_comment_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static pop_comment build(Context context) {
        // The root element of R.layout.pop_comments must be this class, or this cast throws
        // ClassCastException.
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.pop_comments, null);
        // Inflation can already have called onFinishInflate on the root. In that case the flag
        // reduces this call to a plain super call.
        instance.onFinishInflate();
        return instance;
    }

    public static pop_comment build(Context context, AttributeSet attrs) {
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.pop_comments, null);
        instance.onFinishInflate();
        return instance;
    }

    public static pop_comment build(Context context, AttributeSet attrs, int defStyle) {
        pop_comment_ instance = (pop_comment_) View.inflate(context, R.layout.pop_comments, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current. This instance's
        // notifier is swapped in for that call and the previous one is restored right after, so
        // other views' binding is left untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller's assignment. An absent id yields null.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        et_msg = ((EditText) hasViews.internalFindViewById(R.id.et_msg));
        View view_close = hasViews.internalFindViewById(R.id.iv_close);
        View view_comment = hasViews.internalFindViewById(R.id.btn_done);
        // A layout without iv_close or btn_done skips that listener instead of throwing.
        if (view_close!= null) {
            view_close.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View viewVoid) {
                    iv_close();
                }

            }
            );
        }
        if (view_comment!= null) {
            view_comment.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View viewVoid) {
                    btn_done();
                }

            }
            );
        }
    }

}
