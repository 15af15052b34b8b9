/*
 * Extends row_add_image_list so its child views and click handlers get bound once the layout
 * finishes inflating. Each constructor registers the view with its own OnViewChangedNotifier.
 * onFinishInflate fires that notifier once, and onViewChanged looks up the image, icon, name,
 * container and delete views. It then routes delete-button clicks to ivDelete and root clicks to
 * root_view. The build methods inflate the row layout and call onFinishInflate explicitly before
 * returning the row.
 */
package com.norvaro.lms.schoolCommunity.addPost;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_add_image_list_ extends row_add_image_list
    implements HasViews, OnViewChangedListener
{

    /**
     * Set once the notifier has fired, so a repeated onFinishInflate call neither rebinds views
     * nor attaches listeners again.
     */
    public boolean alreadyInflated_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_add_image_list_(Context context)
    {
        super(context);
        alreadyInflated_ = false;
        init_();
    }

    public row_add_image_list_(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        alreadyInflated_ = false;
        init_();
    }

    public row_add_image_list_(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        alreadyInflated_ = false;
        init_();
    }

    /**
     * Inflates R.layout.row_add_image_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static row_add_image_list build(Context context)
    {
        row_add_image_list_ instance = (row_add_image_list_) View.inflate(context, R.layout.row_add_image_list, null);
        // Calls onFinishInflate explicitly after inflation. If inflation already called it,
        // alreadyInflated_ skips the binding the second time.
        instance.onFinishInflate();
        return instance;
    }

    public static row_add_image_list build(Context context, AttributeSet attrs)
    {
        row_add_image_list_ instance = (row_add_image_list_) View.inflate(context, R.layout.row_add_image_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_add_image_list build(Context context, AttributeSet attrs, int defStyle)
    {
        row_add_image_list_ instance = (row_add_image_list_) View.inflate(context, R.layout.row_add_image_list, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_()
    {
        // Swaps in this view's notifier only for the registration call, so the listener lands on
        // onViewChangedNotifier_, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate()
    {
        // super.onFinishInflate still runs on every call; only the binding is guarded.
        if(!alreadyInflated_)
        {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // An id missing from the layout yields null here. Only the two click targets are
        // null-checked before use.
        ivPhoto = (ImageView)hasViews.internalFindViewById(R.id.iv_photo);
        addPhoto = (ImageButton)hasViews.internalFindViewById(R.id.addPhoto);
        tvName = (TextView)hasViews.internalFindViewById(R.id.tvName);
        linear = (LinearLayout)hasViews.internalFindViewById(R.id.linear);
        ivDelete = (ImageView)hasViews.internalFindViewById(R.id.ivDelete);
        // The root view is used only to attach its click listener and is not kept in a field.
        View rootView = hasViews.internalFindViewById(R.id.root_view);
        if(ivDelete != null)
            ivDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    row_add_image_list_.this.ivDelete();
                }
            }
);
        if(rootView != null)
            rootView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    row_add_image_list_.this.root_view();
                }
            }
);
    }
}
