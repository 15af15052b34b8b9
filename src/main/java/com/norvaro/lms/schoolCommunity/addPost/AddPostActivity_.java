/*
 * Extends AddPostActivity with view binding, extra injection and a launch builder, using the
 * AndroidAnnotations runtime. onCreate registers this activity with its own OnViewChangedNotifier.
 * It copies the schoolId, postType and classroomId extras into inherited fields before the parent
 * onCreate runs. It then sets the add_post layout, and each setContentView overload fires the
 * notifier. That calls onViewChanged, which looks up the send button, comment box, attach button
 * and picture list, wires their clicks and runs the two after-view hooks. Callers start the screen
 * through intent(...), whose IntentBuilder_ writes the same extras and picks how to launch.
 */
package com.norvaro.lms.schoolCommunity.addPost;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class AddPostActivity_ extends AddPostActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * These key values match the literal strings read in injectExtras_ and written by
     * IntentBuilder_, so changing one without the others breaks the hand-off of extras.
     */
    public static final String CLASSROOM_ID_EXTRA = "classroomId";
    public static final String POST_TYPE_EXTRA = "postType";
    public static final String SCHOOL_ID_EXTRA = "schoolId";
    /**
     * Each instance has its own notifier. Listeners registered while it is installed as the static
     * current notifier end up here, and setContentView fires it.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing store for getBean and putBean, keyed by class. A key that was never put returns
     * null.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_()
    {
        // getExtras is null when the intent has no extras, and then nothing is injected. A missing
        // key leaves its field unchanged: an intent with only schoolId keeps postType and
        // classroomId as they were.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            if(bundle.containsKey("schoolId"))
                schoolId = bundle.getString("schoolId");
            if(bundle.containsKey("postType"))
                postType = bundle.getInt("postType");
            if(bundle.containsKey("classroomId"))
                classroomId = bundle.getInt("classroomId");
        }
    }

    public static IntentBuilder_ intent(Fragment fragment)
    {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context)
    {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment)
    {
        return new IntentBuilder_(fragment);
    }

    public <T> T getBean(Class<T> key)
    {
        // putBean's signature ties each value to its key class, which is what makes this cast line
        // up.
        return (T)beans_.get(key);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The static current notifier is swapped for this activity's own, so
        // registerOnViewChangedListener in init_ attaches to onViewChangedNotifier_. It is
        // restored right after super.onCreate so later registrations elsewhere are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Extras are injected before super.onCreate, so the fields are already filled when the
        // parent's onCreate runs.
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after super.onCreate returns, so the view fields are still
        // unassigned during the parent's onCreate. This call reaches onViewChanged through the
        // overridden setContentView.
        setContentView(R.layout.add_post);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        // Each lookup returns null when the id is absent from the current layout, which is why the
        // click listeners below sit behind null checks.
        btnSend = (LinearLayout)hasViews.internalFindViewById(R.id.btnSend);
        etComment = (EditText)hasViews.internalFindViewById(R.id.etComment);
        attachMenu = (ImageButton)hasViews.internalFindViewById(R.id.attachMenu);
        recyclerView = (RecyclerView)hasViews.internalFindViewById(R.id.ivPictures);
        if(attachMenu != null)
            attachMenu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    AddPostActivity_.this.attachMenu();
                }
            }
);
        if(btnSend != null)
            btnSend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    AddPostActivity_.this.btnSend();
                }
            }
);
        // Both hooks run only after all four view fields are assigned and the clicks are wired,
        // with afterViews first.
        afterViews();
        AfterView();
    }

    public <T> void putBean(Class<T> key, T value)
    {
        beans_.put(key, value);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notifying after super.setContentView lets the lookups in onViewChanged see the new
        // hierarchy. Each call rebinds the fields and attaches fresh listeners.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        super.setIntent(intent);
        // Re-reads the extras so that keys in a new intent overwrite the injected fields. Keys the
        // new intent lacks keep their old values.
        injectExtras_();
    }


    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_ classroomId(int classroomId)
        {
            super.extra("classroomId", classroomId);
            return this;
        }

        public IntentBuilder_ postType(int postType)
        {
            super.extra("postType", postType);
            return this;
        }

        public IntentBuilder_ schoolId(String schoolId)
        {
            super.extra("schoolId", schoolId);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // The launch target is chosen in priority order: androidx fragment, then platform
            // fragment, then an Activity context. A non-Activity context falls back to
            // startActivity, which takes no request code, so no result comes back.
            if(fragmentSupport_ != null)
                fragmentSupport_.startActivityForResult(intent, requestCode);
            else
            if(fragment_ != null)
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            else
            if(context instanceof Activity)
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            else
                context.startActivity(intent, lastOptions);
            return new PostActivityStarter(context);
        }

        public IntentBuilder_(Fragment fragment)
        {
            // The fragment's activity becomes the builder's context, and the fragment is kept so
            // startForResult launches from it.
            super(fragment.getActivity(), AddPostActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(Context context)
        {
            super(context, AddPostActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment)
        {
            super(fragment.getActivity(), AddPostActivity_.class);
            fragmentSupport_ = fragment;
        }
    }

}
