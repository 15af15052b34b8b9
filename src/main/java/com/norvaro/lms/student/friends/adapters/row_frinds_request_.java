/*
 * Subclass of row_frinds_request that resolves its child views and hooks up the accept and reject
 * clicks after inflation. Constructors register the instance with a notifier of its own, and the
 * first onFinishInflate call fires it. onViewChanged then assigns the eight view fields by id and
 * routes clicks on linearAgree to linearAgree() and clicks on linearDisAgree to linearDisAgree().
 * The build methods inflate R.layout.friend_request_list_row, cast its root to this class and call
 * onFinishInflate, so rows made in code are bound too.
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

public final class row_frinds_request_ extends row_frinds_request
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate so later calls, such as the one in build, skip the lookup.
     */
    public boolean alreadyInflated_ = false;

    /**
     * Holds this row as its listener, registered in init_; calling notifyViewChanged on it leads
     * to onViewChanged.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_frinds_request_(Context context) {
        super(context);
        init_();
    }

    public row_frinds_request_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_frinds_request_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Inflates R.layout.friend_request_list_row, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_frinds_request build(Context context) {
        // The cast requires the layout's root element to be row_frinds_request_, or
        // ClassCastException is thrown.
        row_frinds_request_ instance = (row_frinds_request_) View.inflate(context, R.layout.friend_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The extra arguments are not used; inflation alone decides the view.
     */
    public static row_frinds_request build(Context context, AttributeSet attrs) {
        row_frinds_request_ instance = (row_frinds_request_) View.inflate(context, R.layout.friend_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_frinds_request build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_frinds_request_ instance = (row_frinds_request_) View.inflate(context, R.layout.friend_request_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this one is swapped in briefly
        // and the previous one put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: an id of a mismatched type fails with ClassCastException at the caller's
        // cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        // Only the first call notifies, which prevents a second round of lookups and click
        // listeners.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base callback runs after the fields are assigned.
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the matching field null, and bindViews uses name, role_name,
        // fromTime and image without a check.
        name = ((TextView) hasViews.internalFindViewById(R.id.name));
        role_name = ((TextView) hasViews.internalFindViewById(R.id.role_name));
        fromTime = ((TextView) hasViews.internalFindViewById(R.id.fromTime));
        image = ((ImageView) hasViews.internalFindViewById(R.id.image));
        imgSendRequest = ((ImageView) hasViews.internalFindViewById(R.id.imgSendRequest));
        linearDisAgree = ((LinearLayout) hasViews.internalFindViewById(R.id.linearDisAgree));
        linearAgree = ((LinearLayout) hasViews.internalFindViewById(R.id.linearAgree));
        requestpending = ((LinearLayout) hasViews.internalFindViewById(R.id.requestpending));
        // Each click listener is attached only when its container was found.
        if (linearAgree!= null) {
            linearAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_frinds_request_.this.linearAgree();
                }
            });
        }
        // If linearDisAgree is absent, the reject handler is never reached from this row.
        if (linearDisAgree != null) {
            linearDisAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_frinds_request_.this.linearDisAgree();
                }
            });
        }
    }

}
