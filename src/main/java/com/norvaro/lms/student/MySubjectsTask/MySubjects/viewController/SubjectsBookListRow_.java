/*
 * Binds SubjectsBookListRow's views through the AndroidAnnotations API and wires the row's click
 * to root. Each constructor registers this object with its own notifier and sets layoutInflater.
 * The first onFinishInflate fires the notifier, and onViewChanged then looks up title,
 * book_download, progress_bar and the click target. The build factories inflate
 * row_subject_book_list and call onFinishInflate, so a row made in code is bound before bindViews
 * runs.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

public final class SubjectsBookListRow_
        extends SubjectsBookListRow
        implements HasViews, OnViewChangedListener {

    /**
     * Makes binding happen once. Inflating already calls onFinishInflate on the root, and build
     * calls it again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SubjectsBookListRow_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public SubjectsBookListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Inflates R.layout.row_subject_book_list, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static SubjectsBookListRow build(Context context, AttributeSet attrs) {
        SubjectsBookListRow_ instance = (SubjectsBookListRow_) View.inflate(context, R.layout.row_subject_book_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Like the two-argument factory, this one does not use attrs or defStyleAttr.
     */
    public static SubjectsBookListRow build(Context context, AttributeSet attrs, int defStyleAttr) {
        SubjectsBookListRow_ instance = (SubjectsBookListRow_) View.inflate(context, R.layout.row_subject_book_list, null);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Registration happens in the constructor, before inflation adds children, so the view lookups
     * wait for onFinishInflate.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        layoutInflater = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * If the layout lacks an id, the field stays null. bindViews and ShowProgress need title,
     * book_download and progress_bar to be present.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        book_download = ((TextView) hasViews.internalFindViewById(R.id.book_download));
        progress_bar = ((DonutProgress) hasViews.internalFindViewById(R.id.progress_bar));
        View view_root = hasViews.internalFindViewById(R.id.root);
        if (view_root != null) {
            // Tapping the child with id root calls root(); a layout without that child gives the
            // row no click handler.
            view_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SubjectsBookListRow_.this.root();
                }
            });
        }
    }

}
