/*
 * Subclass of row_friends that finds its child views and wires the delete click once inflation
 * ends. Each constructor registers the instance as a listener on its own notifier. onFinishInflate
 * fires that notifier at most once, and onViewChanged then looks up the four children by id and
 * attaches a click listener that calls linearDeleteFriend. The static build methods inflate
 * R.layout.friend_list_row, whose root must be this class, and then call onFinishInflate
 * themselves.
 */
package com.norvaro.lms.student.friends.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.common.helpers.CircleImageView;

public final class row_friends_ extends row_friends
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps the child lookup and listener wiring to one run when onFinishInflate is called again,
     * as build does after inflation.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Holds the listener registered in init_; notifyViewChanged on it leads to onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_friends_(Context context) {
        super(context);
        init_();
    }

    public row_friends_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_friends_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.friend_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_friends build(Context context) {
        // The cast holds only while the layout's root element is row_friends_; any other root
        // throws ClassCastException here.
        row_friends_ instance = (row_friends_) View.inflate(context, R.layout.friend_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs is ignored, so the result matches build(Context).
     */
    public static row_friends build(Context context, AttributeSet attrs) {
        row_friends_ instance = (row_friends_) View.inflate(context, R.layout.friend_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs and defStyleAttr are ignored as well.
     */
    public static row_friends build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_friends_ instance = (row_friends_) View.inflate(context, R.layout.friend_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Makes this instance's notifier the static current one just long enough to register, then
        // restores the earlier one so registrations made around this constructor stay where they
        // were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type surfaces as a ClassCastException where the caller
        // casts the result.
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base callback runs after the fields are assigned.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout leaves its field null.
        name = (TextView) hasViews.internalFindViewById(R.id.name);
        roleName = (TextView) hasViews.internalFindViewById(R.id.roleName);
        image = (CircleImageView) hasViews.internalFindViewById(R.id.image);
        linearDeleteFriend = (LinearLayout) hasViews.internalFindViewById(R.id.linearDeleteFriend);
        // Without the delete container no click listener is attached, so this row never calls
        // linearDeleteFriend.
        if (linearDeleteFriend != null) {
            linearDeleteFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_friends_.this.linearDeleteFriend();
                }
            });
        }
    }

}
