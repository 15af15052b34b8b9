/*
 * Connects row_play_room to its layout through the AndroidAnnotations view-change notifier. Each
 * constructor registers the row as a listener on its own notifier, and the first onFinishInflate
 * then calls onViewChanged. onViewChanged looks up the name, desc and btnLink views, and makes a
 * tap on btnLink call btnLink. The three build methods all inflate the same layout and ignore
 * their attrs and defStyle arguments.
 */
package com.norvaro.lms.student.playroom.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvaro.lms.R;

/**
 * Creates rows through build(), which inflates the row's layout, so onFinishInflate runs and the
 * name, desc and btnLink fields are set.
 */
public final class row_play_room_
        extends row_play_room
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate, so the view lookup and listener wiring run only once per
     * row.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public row_play_room_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public row_play_room_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_play_room_(Context context) {
        super(context);
        init_();
    }

    public static row_play_room build(Context context, AttributeSet attrs, int defStyle) {
        // The cast only holds when the root of the row's layout is this class. Otherwise it throws
        // ClassCastException.
        row_play_room_ instance = (row_play_room_) View.inflate(context, R.layout.playroom_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_play_room build(Context context, AttributeSet attrs) {
        row_play_room_ instance = (row_play_room_) View.inflate(context, R.layout.playroom_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_play_room build(Context context) {
        row_play_room_ instance = (row_play_room_) View.inflate(context, R.layout.playroom_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The shared current notifier is swapped for this row's own notifier, the row is
        // registered on it, and the previous notifier is restored, so other views' registrations
        // are left as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Resolves ids within this row's own view tree.
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Calls onViewChanged on this row, so the view fields are set before the normal
            // finish-inflate handling below.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves that field null, and bindViews would then throw NullPointerException
        // when it sets the texts.
        name = (TextView) hasViews.internalFindViewById(R.id.name);
        desc = (TextView) hasViews.internalFindViewById(R.id.desc);
        btnLink = (Button) hasViews.internalFindViewById(R.id.btnLink);

        // If the layout has no btnLink view, no click handler is attached and the game can't be
        // opened from this row.
        if (btnLink != null) {
            btnLink.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    btnLink();
                }

            });
        }
    }

}
