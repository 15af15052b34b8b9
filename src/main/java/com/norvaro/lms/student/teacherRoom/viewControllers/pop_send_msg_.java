/*
 * Extends the send-message popup so that its child views are looked up and its close and send
 * buttons are wired once the layout has been inflated. Each constructor registers the view with
 * its own OnViewChangedNotifier. The first onFinishInflate call fires that notifier, which calls
 * onViewChanged to fill the parent's fields, attach the click handlers and finally run AfterViews.
 * The static build methods inflate R.layout.pop_send_msg_dialog and then call onFinishInflate
 * themselves, and the alreadyInflated_ guard keeps the binding to a single run.
 */
package com.norvaro.lms.student.teacherRoom.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class pop_send_msg_ extends pop_send_msg
    implements HasViews, OnViewChangedListener
{

    /**
     * Set by the first onFinishInflate so that later calls skip rebinding; nothing clears it
     * again.
     */
    public boolean alreadyInflated_ = false;
    /**
     * init_ registers this view with this notifier, so notifyViewChanged(this) reaches
     * onViewChanged below.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public pop_send_msg_(Context context) {
        super(context);
        init_();
    }

    public pop_send_msg_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public pop_send_msg_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.pop_send_msg_dialog, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static pop_send_msg build(Context context) {
        pop_send_msg_ instance = (pop_send_msg_) View.inflate(context, R.layout.pop_send_msg_dialog, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The attrs and defStyle arguments are not passed on, so all three build overloads produce the
     * same popup.
     */
    public static pop_send_msg build(Context context, AttributeSet attrs) {
        pop_send_msg_ instance = (pop_send_msg_) View.inflate(context, R.layout.pop_send_msg_dialog, null);
        instance.onFinishInflate();
        return instance;
    }

    public static pop_send_msg build(Context context, AttributeSet attrs, int defStyle) {
        pop_send_msg_ instance = (pop_send_msg_) View.inflate(context, R.layout.pop_send_msg_dialog, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this one is made current, this
        // view is registered on it, and the earlier one is put back so construction leaves the
        // current notifier as it found it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Gives onViewChanged access to child views through HasViews; T is inferred from each call
     * site, and the casts there decide the type.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Binding runs before super.onFinishInflate, so the fields and click listeners exist
            // by the time the parent's own completion runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each id must name a widget of the cast type in the layout, or the cast throws
        // ClassCastException.
        et_msg_title = (EditText)hasViews.internalFindViewById(R.id.et_msg_title);
        et_msg_details = (EditText)hasViews.internalFindViewById(R.id.et_msg_details);
        tv_pop_title = (TextView)hasViews.internalFindViewById(R.id.tv_pop_title);
        tv_msg_details = (TextView)hasViews.internalFindViewById(R.id.tv_msg_details);
        tv_msg_title = (TextView)hasViews.internalFindViewById(R.id.tv_msg_title);
        View closeButton = hasViews.internalFindViewById(R.id.iv_close);
        View sendButton = hasViews.internalFindViewById(R.id.btn_send_msg);
        // A button that is missing from the layout gets no listener instead of causing a failure.
        if (closeButton != null) {
            closeButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    iv_close();
                }

            });
        }
        if (sendButton != null) {
            sendButton.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view) {
                    btn_send_msg();
                }

            });
        }
        // Called last, so the parent's AfterViews sees every field already assigned.
        AfterViews();
    }
}
