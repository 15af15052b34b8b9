/*
 * Subclass of the activity built on AndroidAnnotations. It reads the LessonContentId extra, binds
 * the views, hooks up the back button and then starts the screen's work. In onCreate it installs
 * its own view-change notifier, registers itself, reads the extras, runs the base onCreate and
 * restores the old notifier. It then sets the layout, which fires onViewChanged, which binds views
 * and calls afterViews and after_view. IntentBuilder_ lets callers start the screen from a context
 * or either kind of fragment, with the lesson id as an extra.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class RelatedLessonsAndGoalsActivity_ extends RelatedLessonsAndGoalsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * The extra key under which IntentBuilder_ stores the id and injectExtras_ reads it back.
     */
    public static final String LESSON_CONTENT_ID_EXTRA = "LessonContentId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class; getBean returns null for a class that was never put.
     */
    public final Map<Class<?> ,Object> beans_ = new HashMap<Class<?> ,Object> ();

    /**
     * The listener is registered while this instance's notifier is installed, so its later
     * notifyViewChanged calls reach onViewChanged.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    /**
     * LessonContentId keeps its default of 0 when the intent has no extras or lacks the key.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(LESSON_CONTENT_ID_EXTRA)) {
                LessonContentId = extras_.getInt(LESSON_CONTENT_ID_EXTRA);
            }
        }
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    /**
     * The layout is set last, and setContentView triggers view binding, so after_view and the
     * network load run only after the fields are filled in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        setContentView(R.layout.activity_teacher_subject);
    }

    /**
     * Binds the fields, sets the back button to call iv_back when that view exists, then calls
     * afterViews and after_view in that order.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        {
            View view = hasViews.internalFindViewById(R.id.iv_back);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        RelatedLessonsAndGoalsActivity_.this.iv_back();
                    }

                });
            }
        }
        afterViews();
        after_view();
    }

    /**
     * Each setContentView overload notifies the listener, so views are bound again whenever the
     * content is replaced.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Reads the extras again when the intent is replaced, so LessonContentId follows the new
     * intent.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Builds the intent that opens this screen; LessonContentId adds the id extra, and
     * startForResult launches it.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<RelatedLessonsAndGoalsActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RelatedLessonsAndGoalsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), RelatedLessonsAndGoalsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RelatedLessonsAndGoalsActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launches from the support fragment first, then the platform fragment, then an Activity
         * context. A plain context falls back to startActivity without the request code, so no
         * result comes back there.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public RelatedLessonsAndGoalsActivity_.IntentBuilder_ LessonContentId(int lessonContentId) {
            return super.extra(LESSON_CONTENT_ID_EXTRA, lessonContentId);
        }

    }

}
