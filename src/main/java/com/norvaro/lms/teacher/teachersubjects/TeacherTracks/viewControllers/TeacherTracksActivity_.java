/*
 * Concrete activity that binds TeacherTracksActivity's views and intent extras through
 * OnViewChangedNotifier, and provides an intent builder for starting it. onCreate makes this
 * activity's notifier current while init_ registers the listener, fetches the inflater and injects
 * the Title and subjectID extras. It then runs super.onCreate and sets the content view. Each
 * setContentView override fires the notifier, so onViewChanged binds the views, wires the back
 * button and runs afterViews and then after_view, which sends the first tracks request.
 * IntentBuilder_ writes extras under the same keys that injectExtras_ reads.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherTracks.viewControllers;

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

public final class TeacherTracksActivity_ extends TeacherTracksActivity
    implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by injectExtras_ and IntentBuilder_. If one of them changes, the literal
     * in Title() or subjectID() has to change with it.
     */
    public final static String TITLE_EXTRA = "Title";
    public final static String SUBJECT_ID_EXTRA = "subjectID";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Object store keyed by class. getBean returns null for any class that was never put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // Extras are injected before super.onCreate runs, so the fields hold them from the very
        // start of creation.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Only keys that are present overwrite a field; missing ones keep their current values,
        // which on first creation are a null Title and a subjectID of 0. Bundle.getInt returns 0
        // if the value stored under the key is not an int.
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                Title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(SUBJECT_ID_EXTRA)) {
                subjectID = extras_.getInt(SUBJECT_ID_EXTRA);
            }
        }
    }

    public static TeacherTracksActivity_.IntentBuilder_ intent(Context context) {
        return new TeacherTracksActivity_.IntentBuilder_(context);
    }

    /**
     * Takes a framework android.app.Fragment, and the started activity's result goes back to that
     * fragment.
     */
    public static TeacherTracksActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new TeacherTracksActivity_.IntentBuilder_(supportFragment);
    }

    public static TeacherTracksActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new TeacherTracksActivity_.IntentBuilder_(fragment);
    }

    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener registers on whichever notifier is current, so this activity's own notifier
        // is swapped in around init_ and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Fires the notifier through the override below, so the views are bound and the first
        // request is sent from inside onCreate.
        setContentView(R.layout.activity_teacher_tracks);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call rebinds the views and reruns after_view, which resets to page
        // 1 and requests again.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Refreshes Title and subjectID from the new intent. Nothing is reloaded, so the list
        // keeps showing the earlier subject until a refresh or load-more sends the new id.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TeacherTracksActivity_.this.iv_back();
                }

            });
        }
        // Runs only after every field above is set, since after_view builds the list on
        // superRecyclerView.
        afterViews();
        after_view();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TeacherTracksActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TeacherTracksActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TeacherTracksActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TeacherTracksActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starts from the support fragment first, then the framework fragment, then an
            // Activity context, so the result reaches whichever caller started it. A non-Activity
            // context can only start without a result, and requestCode is then dropped.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        Activity activity = ((Activity) context);
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public TeacherTracksActivity_.IntentBuilder_ Title(String Title) {
            return super.extra("Title", Title);
        }

        public TeacherTracksActivity_.IntentBuilder_ subjectID(int subjectID) {
            return super.extra("subjectID", subjectID);
        }

    }

}
