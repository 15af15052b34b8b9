/*
 * Binds the channel row's child views and its click handler using AndroidAnnotations hooks. Each
 * constructor runs init_, which registers this view on its own notifier and fetches a
 * LayoutInflater. onFinishInflate fires the notifier once, and onViewChanged fills progress,
 * img_url and name and sends clicks on ll_row to the inherited ll_row method. The build methods
 * inflate row_ien_channels and call onFinishInflate by hand, so rows made in code are bound as
 * well.
 */
package com.norvaro.lms.login;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

public final class row_ien_channels_ extends row_ien_channels implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that later calls, such as the explicit one in build, do
     * not look up views and attach listeners again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_ien_channels_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_ien_channels_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_ien_channels, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_ien_channels build(Context context, AttributeSet attrs) {
        // The attrs and defStyle arguments are not used; the inflated layout supplies the view's
        // attributes.
        row_ien_channels_ instance = (row_ien_channels_) View.inflate(context, R.layout.row_ien_channels, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_ien_channels build(Context context, AttributeSet attrs, int defStyle) {
        row_ien_channels_ instance = (row_ien_channels_) View.inflate(context, R.layout.row_ien_channels, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Swapping in this view's notifier makes registerOnViewChangedListener attach to
        // onViewChangedNotifier_. Restoring the previous notifier afterwards leaves any enclosing
        // component's notifier in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches only this row's subtree; bindViews relies on name and img_url being
        // found here.
        progress = (ProgressBar) hasViews.internalFindViewById(R.id.progress);
        img_url = (SimpleDraweeView) hasViews.internalFindViewById(R.id.img_url);
        name = (TextView) hasViews.internalFindViewById(R.id.name);
        View view_ll_row = hasViews.internalFindViewById(R.id.ll_row);
        if (view_ll_row != null) {
            view_ll_row.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    row_ien_channels_.this.ll_row();
                }

            }
            );
        }
    }

}
