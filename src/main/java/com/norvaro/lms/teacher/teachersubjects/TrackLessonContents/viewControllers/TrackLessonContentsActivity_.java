/*
 * Wires TrackLessonContentsActivity to its layout and launch extras. onCreate reads Title and
 * TrackId from the intent before inflating the layout. setContentView then notifies onViewChanged,
 * which binds the views, hooks the back button and runs after_view, so the first request already
 * sees the track id. IntentBuilder_ puts the same extras on the launching intent and starts the
 * screen from an activity, a platform fragment or a support fragment.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackLessonContents.viewControllers;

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

public final class TrackLessonContentsActivity_ extends TrackLessonContentsActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These extra keys are shared by the builder and injectExtras_; renaming one side breaks the
     * hand-off.
     */
    public final static String TRACK_ID_EXTRA = "TrackId";
    public final static String TITLE_EXTRA = "Title";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans are stored per class by putBean and returned by getBean; an unknown class gives null.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    /**
     * Registers this activity for view-change callbacks and reads the extras before any layout
     * exists.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Missing keys leave the fields unchanged, so a bare intent leaves TrackId at 0 and Title
        // null.
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                Title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(TRACK_ID_EXTRA)) {
                TrackId = extras_.getInt(TRACK_ID_EXTRA);
            }
        }
    }

    public static TrackLessonContentsActivity_ .IntentBuilder_ intent(Context context) {
        return new TrackLessonContentsActivity_ .IntentBuilder_(context);
    }

    public static TrackLessonContentsActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new TrackLessonContentsActivity_ .IntentBuilder_(fragment);
    }

    public static TrackLessonContentsActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new TrackLessonContentsActivity_ .IntentBuilder_(fragment);
    }

    public <T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier so the listener registered in init_ lands on it, then
        // restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating triggers onViewChanged, so the views are bound and the list starts loading
        // here.
        setContentView(R.layout.activity_track_lesson_contents);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each content-view overload binds the views again and re-runs after_view, which resets
        // paging and loads page 1 again.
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
    public void onViewChanged(HasViews hasViews) {
        // A lookup returns null when the layout lacks that id; only the back button is checked
        // before use.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TrackLessonContentsActivity_ .this.iv_back();
                }

            }
            );
        }
        // afterViews runs before after_view, so whatever it sets up is ready when loading starts.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // A new intent refreshes Title and TrackId but does not reload the list by itself.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public <T extends View > T internalFindViewById(int id) {
        // The cast is unchecked, so a view of another type fails with a ClassCastException where
        // the result is assigned.
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<TrackLessonContentsActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TrackLessonContentsActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), TrackLessonContentsActivity_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TrackLessonContentsActivity_ .class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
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

        /**
         * Puts the track id under the key injectExtras_ reads, for example
         * intent(context).TrackId(5).Title(name) before starting.
         */
        public TrackLessonContentsActivity_.IntentBuilder_ TrackId(int trackId) {
            return super.extra(TRACK_ID_EXTRA, trackId);
        }

        public TrackLessonContentsActivity_.IntentBuilder_ Title(String title) {
            return super.extra(TITLE_EXTRA, title);
        }

    }

}
