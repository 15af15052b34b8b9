/*
 * Subclass of row_ads that creates the row's layout and binds its child views and click handling.
 * The constructors register this row with its own notifier and fetch a LayoutInflater into
 * mLayoutInflater. The first onFinishInflate fires that notifier, and onViewChanged then assigns
 * every text and image view and hooks the ll_row click to row_ads.ll_row. Both build methods
 * inflate R.layout.row_ads and run onFinishInflate on the result.
 */
package com.norvaro.lms.teacher.adsTeacher.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

public final class row_ads_
        extends row_ads
        implements HasViews, OnViewChangedListener {
    /**
     * Keeps onViewChanged to a single run even if onFinishInflate is called more than once.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_ads_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_ads_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_ads, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_ads build(Context context, AttributeSet attrs) {
        // Inflation already calls onFinishInflate; the explicit call that follows does nothing new
        // because alreadyInflated_ is then true.
        row_ads_ instance = (row_ads_) View.inflate(context, R.layout.row_ads, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_ads build(Context context, AttributeSet attrs, int defStyle) {
        row_ads_ instance = (row_ads_) View.inflate(context, R.layout.row_ads, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The notifier is swapped around the registration so this row joins its own notifier, then
        // the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Plain View.findViewById on this row, so only its own descendants are found.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag is set before notifying, so a call made during notification cannot bind twice.
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.name = ((TextView) hasViews.internalFindViewById(R.id.name));
        this.type = ((TextView) hasViews.internalFindViewById(R.id.type));
        this.ads_type = ((TextView) hasViews.internalFindViewById(R.id.ads_type));
        this.ad_date = ((TextView) hasViews.internalFindViewById(R.id.ad_date));
        this.user_name = ((TextView) hasViews.internalFindViewById(R.id.user_name));
        this.img_url = ((SimpleDraweeView) hasViews.internalFindViewById(R.id.img_url));
        // The click handler is attached only when the layout contains ll_row; without it, tapping
        // does nothing.
        View rowView = hasViews.internalFindViewById(R.id.ll_row);
        if (rowView != null) {
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    row_ads_.this.ll_row();
                }
            });
        }
    }
}
