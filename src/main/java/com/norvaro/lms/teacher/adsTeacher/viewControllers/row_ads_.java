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
     * Makes sure views are bound and the click handler is set only once, even if onFinishInflate
     * runs more than once.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_ads_(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init_();
    }

    public row_ads_(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init_();
    }

    /**
     * Calls onFinishInflate directly so a row created in code also gets its fields bound.
     */
    public static row_ads build(Context paramContext, AttributeSet paramAttributeSet) {
        row_ads_ localrow_ads_ = new row_ads_(paramContext, paramAttributeSet);
        localrow_ads_.onFinishInflate();
        return localrow_ads_;
    }

    public static row_ads build(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        row_ads_ localrow_ads_ = new row_ads_(paramContext, paramAttributeSet, paramInt);
        localrow_ads_.onFinishInflate();
        return localrow_ads_;
    }

    private void init_() {
        // Registers on this row's own notifier, then restores the previous one so the registration
        // does not leak elsewhere.
        OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.mLayoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int paramInt) {
        return findViewById(paramInt);
    }

    @Override
    public void onFinishInflate() {
        if (!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            // Binds fields before super.onFinishInflate runs.
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews paramHasViews) {
        this.name = ((TextView) paramHasViews.internalFindViewById(R.id.name));
        this.type = ((TextView) paramHasViews.internalFindViewById(R.id.type));
        this.ads_type = ((TextView) paramHasViews.internalFindViewById(R.id.ads_type));
        this.ad_date = ((TextView) paramHasViews.internalFindViewById(R.id.ad_date));
        this.user_name = ((TextView) paramHasViews.internalFindViewById(R.id.user_name));
        this.img_url = ((SimpleDraweeView) paramHasViews.internalFindViewById(R.id.img_url));
        View localView = paramHasViews.internalFindViewById(R.id.ll_row);
        // A layout without ll_row simply gets no click handler.
        if (localView != null) {
            localView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramAnonymousView) {
                    row_ads_.this.ll_row();
                }
            });
        }
    }
}
