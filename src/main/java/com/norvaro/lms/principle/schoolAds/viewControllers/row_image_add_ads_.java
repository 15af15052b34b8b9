/*
 * row_image_add_ads subclass through which AndroidAnnotations binds iv_photo and the delete
 * button. Each constructor registers the cell with its own notifier. The first onFinishInflate
 * fires that notifier once, and onViewChanged finds iv_photo and attaches a click on ivDelete that
 * calls ivDelete(). The three build overloads inflate row_files_select_list in code and then
 * trigger the binding themselves.
 */
package com.norvaro.lms.principle.schoolAds.viewControllers;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.norvaro.lms.R;

public final class row_image_add_ads_
    extends row_image_add_ads
    implements HasViews, OnViewChangedListener
{

    /**
     * The inflater and build can both call onFinishInflate. This flag limits binding to the first
     * call.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_image_add_ads_(Context context) {
        super(context);
        init_();
    }

    public row_image_add_ads_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_image_add_ads_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_files_select_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_image_add_ads build(Context context) {
        // Context-only variant for callers that have no attributes.
        row_image_add_ads_ instance = (row_image_add_ads_) View.inflate(context, R.layout.row_files_select_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_image_add_ads build(Context context, AttributeSet attrs) {
        // attrs is not used; the layout's own attributes apply.
        row_image_add_ads_ instance = (row_image_add_ads_) View.inflate(context, R.layout.row_files_select_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_image_add_ads build(Context context, AttributeSet attrs, int defStyle) {
        // attrs and defStyle are both ignored, so all three overloads produce the same cell.
        row_image_add_ads_ instance = (row_image_add_ads_) View.inflate(context, R.layout.row_files_select_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // This cell's notifier is made current only while registering, so the listener goes into
        // onViewChangedNotifier_. The previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Binding happens before SquareItemLayout's own onFinishInflate runs.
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
        // The delete button is kept only as a local, because only its click is used.
        iv_photo = ((ImageView) hasViews.internalFindViewById(R.id.iv_photo));
        View view_ivDelete = hasViews.internalFindViewById(R.id.ivDelete);
        // The click is attached only when the layout has an ivDelete view.
        if (view_ivDelete!= null) {
            view_ivDelete.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    row_image_add_ads_.this.ivDelete();
                }

            });
        }
    }

}
