/*
 * Connects the row_my_teachers row to its layout. Once inflation completes, it finds the text
 * views, the image and the three buttons by id and routes each button click to the matching method
 * of the parent class. build inflates R.layout.teachers_list_row, whose root must be this class,
 * and then calls onFinishInflate. Each instance owns an OnViewChangedNotifier. The constructors
 * register the row on it, and onFinishInflate fires it a single time, which runs onViewChanged.
 */
package com.norvaro.lms.supervisor.teachers.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_my_teachers_ extends row_my_teachers
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the view lookup and click wiring run once, even though both
     * inflation and build call it.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public row_my_teachers_(Context context) {
        super(context);
        init_();
    }

    public row_my_teachers_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public row_my_teachers_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public  static row_my_teachers build(Context context) {
        // The cast fails unless the layout's root element is this class. attrs and defStyleAttr
        // are not used by these overloads.
        row_my_teachers_ instance = (row_my_teachers_) View.inflate(context, R.layout.teachers_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_my_teachers build(Context context, AttributeSet attrs) {
        row_my_teachers_ instance = (row_my_teachers_) View.inflate(context, R.layout.teachers_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    public static row_my_teachers build(Context context, AttributeSet attrs, int defStyleAttr) {
        row_my_teachers_ instance = (row_my_teachers_) View.inflate(context, R.layout.teachers_list_row, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static current notifier is swapped in only for the registration, so the listener
        // lands on this row's own notifier. The previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
          OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Looks up ids under this row, and onViewChanged uses it through the HasViews interface.
     */
    @Override
    public  <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Runs onViewChanged on this view before the framework's own onFinishInflate.
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvSchoolName = ((TextView) hasViews.internalFindViewById(R.id.tvSchoolName));
        tvTeacherName = ((TextView) hasViews.internalFindViewById(R.id.tvTeacherName));
        image = ((ImageView) hasViews.internalFindViewById(R.id.image));
        View evaluationButton = hasViews.internalFindViewById(R.id.btnTeacherEvaluation);
        View staticsButton = hasViews.internalFindViewById(R.id.btnStatics);
        View eWalletButton = hasViews.internalFindViewById(R.id.btnEWallet);
        // A button id missing from the layout gives null, and that click is simply not wired.
        if ((evaluationButton != null)&&((evaluationButton!= null))) {
            evaluationButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    btnTeacherEvaluation();
                }

            });
        }
        if ((staticsButton != null)&&((staticsButton!= null))) {
            staticsButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    btnStatics();
                }

            });
        }
        if ((eWalletButton != null)&&((eWalletButton!= null))) {
            eWalletButton .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    btnEWallet();
                }

            });
        }
    }

}
