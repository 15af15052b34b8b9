/*
 * Extends AddUrlActivity to bind its views and to build launch intents. onCreate makes this
 * instance's notifier current while registering, restores the previous notifier, then sets the
 * add_url_dialog layout. Every setContentView variant fires the notifier, and onViewChanged then
 * looks up the three views, wires the send button to btnSend() and runs afterViews().
 * IntentBuilder_ starts the activity from a context, a platform fragment or a support fragment.
 */
package com.norvaro.lms.schoolCommunity.addURL;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class AddUrlActivity_ extends AddUrlActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    private void init_(Bundle bundle)
    {
        // The static call registers with whichever notifier is current, so it must run between the
        // two replaceNotifier calls in onCreate to land on onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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

    /**
     * Returns null for a class never passed to putBean; a later putBean with the same key replaces
     * the earlier value.
     */
    public <T> T getBean(Class<T> key)
    {
        return (T) beans_.get(key);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Swapping before super.onCreate and restoring after it means registration targets this
        // instance's notifier, and the previously current one is handed back unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the restore, yet the override below still notifies onViewChangedNotifier_,
        // which is what triggers view binding.
        setContentView(R.layout.add_url_dialog);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        btnSend = (Button)hasViews.internalFindViewById(R.id.btnSend);
        etNameUrl = (EditText)hasViews.internalFindViewById(R.id.etNameUrl);
        etUrl = (EditText)hasViews.internalFindViewById(R.id.etUrl);
        // If the layout has no btnSend view, the lookup yields null and no click handler is
        // attached.
        if (btnSend != null)
        {
            btnSend.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    AddUrlActivity_.this.btnSend();
                }
            });
        }
        // Runs after all three fields are assigned, on every content-view change.
        afterViews();
    }

    public <T> void putBean(Class<T> key, T value)
    {
        beans_.put(key, value);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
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

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        /**
         * Picks the launcher by priority: support fragment, then platform fragment, then an
         * Activity context. The support fragment path does not pass lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            if (fragmentSupport_ != null)
            {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else
            if (fragment_ != null)
            {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else
            if (context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                // A non-Activity context cannot receive results, so requestCode is dropped and the
                // activity is just started.
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_(Context context)
        {
            super(context, AddUrlActivity_.class);
        }

        public IntentBuilder_(Fragment fragment)
        {
            // The fragment's host activity becomes the context, so the fragment must be attached
            // when the builder is created.
            super(fragment.getActivity(), AddUrlActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment)
        {
            super(fragment.getActivity(), AddUrlActivity_.class);
            fragmentSupport_ = fragment;
        }
    }

}
