/*
 * Subclass of row_school_user that assigns its child views and the send or cancel click after
 * inflation. Each constructor registers the instance on its own notifier, and the first
 * onFinishInflate call fires it. onViewChanged then looks up the eight fields by id and routes
 * clicks on linearSendRequest to linearSendRequest(). The build methods inflate
 * R.layout.user_in_school_request_list_row, cast the root to this class and call onFinishInflate,
 * so the layout's root must be row_school_user_.
 */
package com.norvaro.lms.student.friends.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_school_user_ extends row_school_user
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the lookup so a second onFinishInflate, such as the one build makes, does not redo
     * it.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Notifier private to this row; init_ registers the row on it and onFinishInflate fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_school_user_(Context context) {
        super(context);
        init_();
    }

    public row_school_user_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_school_user_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.user_in_school_request_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_school_user build(Context context) {
        // A layout root of any other class makes this cast throw ClassCastException.
        row_school_user_ instance = (row_school_user_) View.inflate(context, R.layout.user_in_school_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * attrs is not used.
     */
    public static row_school_user build(Context context, AttributeSet attrs) {
        row_school_user_ instance = (row_school_user_) View.inflate(context, R.layout.user_in_school_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Neither attrs nor defStyleAttr is used.
     */
    public static row_school_user build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_school_user_ instance = (row_school_user_) View.inflate(context, R.layout.user_in_school_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration targets whichever static notifier is current, hence the temporary swap and
        // the restore afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the real type check happens at the caller's cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // Only the first call notifies, so listeners are not attached twice.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base callback runs after the fields are assigned.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // bindViews uses all eight of these fields without null checks, so each id must exist in
        // the layout.
        name = ((TextView) hasViews.internalFindViewById(R.id.name));
        role_name = ((TextView) hasViews.internalFindViewById(R.id.role_name));
        fromTime = ((TextView) hasViews.internalFindViewById(R.id.fromTime));
        txtSendRequest = ((TextView) hasViews.internalFindViewById(R.id.txtSendRequest));
        image = ((ImageView) hasViews.internalFindViewById(R.id.image));
        imgSendRequest = ((ImageView) hasViews.internalFindViewById(R.id.imgSendRequest));
        linearSendRequest = ((LinearLayout) hasViews.internalFindViewById(R.id.linearSendRequest));
        requestSendRequest = ((LinearLayout) hasViews.internalFindViewById(R.id.requestSendRequest));
        // If the container is missing, no listener is attached and the row cannot send or cancel.
        if (linearSendRequest != null) {
            linearSendRequest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_school_user_.this.linearSendRequest();
                }
            });
        }
    }

}
