/*
 * Generated subclass that launches and wires up ForgetPassActivity. onCreate reads the s_title and
 * s_url extras into the parent's fields, runs the base onCreate, then inflates activity_register.
 * The setContentView override then notifies onViewChanged, which looks up the views, hooks the
 * back button and runs afterViews() followed by After_view(). The nested IntentBuilder_ puts the
 * same two extras into an Intent and starts this class from a Context, a platform Fragment or an
 * AndroidX Fragment. The extras must be read before the layout is set, because After_view uses
 * them as soon as the views are bound.
 */
package com.norvaro.lms.login;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class ForgetPassActivity_
    extends ForgetPassActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Extra keys shared by injectExtras_ and IntentBuilder_; changing only one side leaves the
     * fields null.
     */
    public static final String S_TITLE_EXTRA = "s_title";
    public static final String S_URL_EXTRA = "s_url";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is the static current one only around init_ and super.onCreate, so the
        // listener registered in init_ goes into onViewChangedNotifier_. The previous notifier is
        // put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the extras are injected; the overridden setContentView then triggers
        // onViewChanged and After_view.
        setContentView(R.layout.activity_register);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // A missing key keeps the null default, while a key present with a null value stores null.
        if (extras_!= null) {
            if (extras_.containsKey(S_TITLE_EXTRA)) {
                String s_title = extras_.getString(S_TITLE_EXTRA);
                this.s_title = s_title;
            }
            if (extras_.containsKey(S_URL_EXTRA)) {
                String s_url = extras_.getString(S_URL_EXTRA);
                this.s_url = s_url;
            }
        }
    }

    /**
     * Every setContentView variant re-notifies, so replacing the layout rebinds the views and runs
     * After_view again.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    /**
     * Returns null for a class never passed to putBean.
     */
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The layout must contain webView1 and tv_title, because After_view uses both with no null
        // check; the back button is optional.
        webView1 = ((WebView) hasViews.internalFindViewById(R.id.webView1));
        tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    iv_back();
                }
            });
        }
        afterViews();
        After_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    
        @SuppressWarnings("unchecked")
        @Override
        public<T extends View >T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static ForgetPassActivity_ .IntentBuilder_ intent(Context context) {
        return new ForgetPassActivity_ .IntentBuilder_(context);
    }

    public static ForgetPassActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new ForgetPassActivity_ .IntentBuilder_(supportFragment);
    }

    public static ForgetPassActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new ForgetPassActivity_ .IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<ForgetPassActivity_ .IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ForgetPassActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // Uses the fragment's host activity as the context, so the fragment must be attached
            // when the builder is made.
            super(fragment.getActivity(), ForgetPassActivity_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), ForgetPassActivity_ .class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_ s_title(String s_title) {
            super.extra(S_TITLE_EXTRA, s_title);
            return this;
        }

        public IntentBuilder_ s_url(String s_url) {
            super.extra(S_URL_EXTRA, s_url);
            return this;
        }

        /**
         * The launch target is chosen in order: AndroidX fragment, then platform fragment, then an
         * Activity context through ActivityCompat. A plain Context falls back to startActivity, so
         * no result comes back.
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
                        Activity activity = (Activity) context;
                        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
