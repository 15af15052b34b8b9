/*
 * AdsListRow subclass through which AndroidAnnotations binds the child views and the delete click.
 * Each constructor registers the row with its own notifier. The first onFinishInflate fires that
 * notifier once, and onViewChanged then looks up the child views by id into the parent's fields
 * and wires the delete icon to image_layout(). build inflates the row layout in code and then
 * calls onFinishInflate itself.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.joooonho.SelectableRoundedImageView;
import com.norvaro.lms.R;

public final class AdsListRow_
    extends AdsListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * The inflater and build can both call onFinishInflate. This flag makes sure the fields and
     * the listener are bound only once.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AdsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AdsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_files_select_list_tag, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static AdsListRow build(Context context, AttributeSet attrs) {
        // attrs is not used; only the layout's own attributes apply.
        AdsListRow_ instance = (AdsListRow_) View.inflate(context, R.layout.row_files_select_list_tag, null);
        instance.onFinishInflate();
        return instance;
    }

    public static AdsListRow build(Context context, AttributeSet attrs, int defStyle) {
        // Same as the two-argument build; attrs and defStyle are both ignored.
        AdsListRow_ instance = (AdsListRow_) View.inflate(context, R.layout.row_files_select_list_tag, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This row's notifier is made current only for the registration, so the listener goes into
        // onViewChangedNotifier_ rather than into whichever notifier was current. The previous one
        // is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Fields are bound before LinearLayout's own onFinishInflate runs.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public<T extends View >T internalFindViewById(int id) {
        // The view is cast to whatever type the caller assigns it to.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id the layout lacks leaves its field null, which later ends in bindViews'
        // NullPointerException catch.
        image_layout = ((FrameLayout) hasViews.internalFindViewById(R.id.image_layout));
        file_layout = ((LinearLayout) hasViews.internalFindViewById(R.id.file_layout));
        file_title = ((TextView) hasViews.internalFindViewById(R.id.file_title));
        item_specialist_avatar = ((SelectableRoundedImageView) hasViews.internalFindViewById(R.id.item_specialist_avatar));
        progres_view = ((ProgressBar) hasViews.internalFindViewById(R.id.progres_view));
        image_delete_icon = ((ImageView) hasViews.internalFindViewById(R.id.image_delete_icon));
        file_image = ((ImageView) hasViews.internalFindViewById(R.id.file_image));
        // Only the delete icon calls image_layout(). Taps elsewhere on the row go to
        // AdsListRow.onClick.
        if (image_delete_icon!= null) {
            image_delete_icon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    AdsListRow_.this.image_layout();
                }

            });
        }
    }

}
