/*
 * Starts and sets up TrackStudentsActivity. onCreate reads the Title and TrackId extras, runs the
 * base onCreate and then sets activity_teacher_tracks as the content view. Each setContentView
 * overload fires the activity's notifier. Its onViewChanged assigns tv_title and
 * superRecyclerView, hooks the back arrow, and then runs afterViews and after_view, which starts
 * loading. IntentBuilder_ writes the extras under the same keys that injectExtras_ reads. It
 * starts the activity from a context, a platform fragment or a support fragment. setIntent reads
 * the extras again, so a new intent replaces Title and TrackId.
 */
package com.norvaro.lms.teacher.teachersubjects.TrackStudents.viewControllers;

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
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

/**
 * The activity to launch. It reads the Title and TrackId extras, binds the views of
 * activity_teacher_tracks (the same title bar and list as the tracks screen), then calls
 * afterViews and after_view.
 */
public final class TrackStudentsActivity_ extends TrackStudentsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These two keys are shared by injectExtras_ and IntentBuilder_. Renaming one changes both
     * what the builder writes and what the activity reads.
     */
    public final static String TITLE_EXTRA = "Title";
    public final static String TRACK_ID_EXTRA = "TrackId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Extras are read before super.onCreate, so the fields are set by the time the views are
     * bound.
     */
    private void init_(Bundle savedInstanceState) {
        // Registration happens while this activity's notifier is current (see onCreate), so its
        // notifyViewChanged reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Missing extras leave the defaults in place: Title stays null and TrackId stays 0.
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                Title = extras_.getString(TITLE_EXTRA);
            }
            // Bundle.getInt gives 0 when the value under the key is not an int, so a TrackId
            // stored as a string arrives as 0.
            if (extras_.containsKey(TRACK_ID_EXTRA)) {
                TrackId = extras_.getInt(TRACK_ID_EXTRA);
            }
        }
    }

    public static TrackStudentsActivity_.IntentBuilder_ intent(Context context) {
        return new TrackStudentsActivity_.IntentBuilder_(context);
    }

    public static TrackStudentsActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new TrackStudentsActivity_.IntentBuilder_(fragment);
    }

    public static TrackStudentsActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new TrackStudentsActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This activity's notifier is current only during init and super.onCreate. The previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This call comes after the previous notifier is restored. It still binds, because
        // setContentView fires onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_teacher_tracks);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call binds the views again and runs after_view again. That resets paging and
        // reloads the list from page 1.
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
        super.setIntent(newIntent);
        // The new Title and TrackId are only stored. The title bar keeps its text, and the list is
        // not reloaded until the next request uses TrackId.
        injectExtras_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The layout must contain tv_title and recycler, because after_view uses both without a
        // null check.
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        // The back arrow is optional in the layout. Without it, no click handler is set.
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    TrackStudentsActivity_.this.iv_back();
                }

            });
        }
        // after_view needs tv_title and superRecyclerView, so it runs after they are assigned.
        afterViews();
        after_view();
    }

    /**
     * Holds at most one fragment, and that fragment decides how startForResult launches.
     */
    public static class IntentBuilder_
        extends ActivityIntentBuilder<TrackStudentsActivity_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, TrackStudentsActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the builder's context, and the fragment is kept to
            // receive the result.
            super(fragment.getActivity(), TrackStudentsActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), TrackStudentsActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes precedence, then a platform fragment, then an Activity
            // context. Any other context starts the activity without a result.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        // ActivityCompat delivers the result to that activity's onActivityResult.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * The title is stored as a String under TITLE_EXTRA, which injectExtras_ reads with
         * getString.
         */
        public TrackStudentsActivity_.IntentBuilder_ Title(String Title) {
            return super.extra(TITLE_EXTRA, Title);
        }

        /**
         * The id is stored as an int, which matches the getInt in injectExtras_.
         */
        public TrackStudentsActivity_.IntentBuilder_ TrackId(int TrackId) {
            return super.extra(TRACK_ID_EXTRA, TrackId);
        }

    }

}
