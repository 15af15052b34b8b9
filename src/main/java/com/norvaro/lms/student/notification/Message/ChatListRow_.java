/*
 * Extends ChatListRow to find the row's child views by id once its layout is inflated. Each
 * instance registers itself as a listener on its own notifier at construction. The first
 * onFinishInflate fires that notifier, and onViewChanged then assigns the ten left and right view
 * fields that ChatListRow binds into. build creates rows by inflating row_chat_item instead of
 * calling the constructors.
 */
package com.norvaro.lms.student.notification.Message;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class ChatListRow_ extends com.norvaro.lms.student.notification.Message.ChatListRow
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards the lookup so it runs only on the first onFinishInflate.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ChatListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChatListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // Register this view on its own notifier, then restore the previous one
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Inflates R.layout.row_chat_item, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static ChatListRow build(Context context, AttributeSet attrs) {
        com.norvaro.lms.student.notification.Message.ChatListRow_ instance = (com.norvaro.lms.student.notification.Message.ChatListRow_) View.inflate(context, R.layout.row_chat_item, null);
        // Inflation already calls onFinishInflate on the root, so this second call only reaches
        // super, because the flag blocks a repeat lookup. build ignores attrs and defStyle.
        instance.onFinishInflate();
        return instance;
    }

    public static ChatListRow build(Context context, AttributeSet attrs, int defStyle) {
        com.norvaro.lms.student.notification.Message.ChatListRow_ instance = (com.norvaro.lms.student.notification.Message.ChatListRow_) View.inflate(context, R.layout.row_chat_item, null);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passes this row as the HasViews source, so ids are looked up among this row's own
            // children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of the wrong type fails with ClassCastException at the
        // caller's assignment, not here.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout leaves its field null, and the bind methods would then
        // throw when they set text or visibility.
        ll_left = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_left));
        tv_left_recevier = ((TextView) hasViews.internalFindViewById(R.id.tv_left_recevier));
        tv_left_date = ((TextView) hasViews.internalFindViewById(R.id.tv_left_date));
        tv_left_msg = ((TextView) hasViews.internalFindViewById(R.id.tv_left_msg));
        left_sender = ((TextView) hasViews.internalFindViewById(R.id.left_sender));
        ll_right = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_right));
        tv_right_recevier = ((TextView) hasViews.internalFindViewById(R.id.tv_right_recevier));
        tv_right_date = ((TextView) hasViews.internalFindViewById(R.id.tv_right_date));
        tv_right_msg = ((TextView) hasViews.internalFindViewById(R.id.tv_right_msg));
        right_sender = ((TextView) hasViews.internalFindViewById(R.id.right_sender));
    }

}
