/*
 * Subclass of MySubjectsListRow that fills in the row's view fields and click handlers once the
 * row_my_subject_list layout has been inflated. The constructors register the row with its own
 * notifier and fetch the LayoutInflater. onFinishInflate fires that notifier a single time, and
 * the notifier calls onViewChanged to look up views and attach listeners. The static build methods
 * inflate the layout, cast the result to this class and call onFinishInflate themselves.
 */
package com.norvaro.lms.student.MySubjectsTask.MySubjects.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

public final class MySubjectsListRow_
        extends MySubjectsListRow
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against binding twice, because inflation can already call onFinishInflate before
     * build calls it again.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static MySubjectsListRow build(Context context, AttributeSet attrs) {
        // The cast holds only when the layout's root element is this class.
        MySubjectsListRow_ instance = (MySubjectsListRow_) View.inflate(context, R.layout.row_my_subject_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public static MySubjectsListRow build(Context context, AttributeSet attrs, int defStyle) {
        MySubjectsListRow_ instance = (MySubjectsListRow_) View.inflate(context, R.layout.row_my_subject_list, null);
        instance.onFinishInflate();
        return instance;
    }

    public MySubjectsListRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init_();
    }

    public MySubjectsListRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.init_();
    }

    private void init_() {
        // Swapping the notifier around registration makes the listener land on this row's
        // notifier; the previous one is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        this.mLayoutInflater = (LayoutInflater)this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) this.findViewById(id);
    }

    /**
     * The first call binds views and listeners. Later calls only run the parent's onFinishInflate.
     */
    public void onFinishInflate() {
        if(!this.alreadyInflated_) {
            this.alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }

        super.onFinishInflate();
    }

    /**
     * A view missing from the layout leaves its field null, and click listeners are attached only
     * to views that were found.
     */
    public void onViewChanged(HasViews hasViews) {
        sdvImage = hasViews.internalFindViewById(R.id.sdvImage);
        title = hasViews.internalFindViewById(R.id.title);
        describe = hasViews.internalFindViewById(R.id.describe);
        extraSubject_icon = hasViews.internalFindViewById(R.id.extraSubject_icon);

        View examsView = hasViews.internalFindViewById(R.id.exams_layout);
        // Clicking root opens the subject tree, option_layout opens the options dialog, and
        // exams_layout opens exams directly.
        View rootView = hasViews.internalFindViewById(R.id.root);
        View optionView = hasViews.internalFindViewById(R.id.option_layout);


        if (examsView != null) {
            examsView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    MySubjectsListRow_.this.exams_layout();
                }
            });
        }

        if (rootView != null) {
            rootView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    MySubjectsListRow_.this.root();
                }
            });
        }


        if (optionView != null) {
            optionView.setOnClickListener(new OnClickListener() {
                public void onClick(View view) {
                    MySubjectsListRow_.this.OptionShet();
                }
            });
        }

    }
}
