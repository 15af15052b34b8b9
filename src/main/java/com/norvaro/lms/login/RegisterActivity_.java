/*
 * Generated subclass that launches and wires up RegisterActivity. onCreate copies the s_title and
 * s_url extras into the parent's fields, calls the base onCreate and then sets the
 * activity_register layout. Setting the layout fires onViewChanged, which finds the views,
 * attaches the back click, and calls afterViews() and then After_view(). IntentBuilder_ builds the
 * launching Intent with the same two extra keys and starts this class from a Context or from
 * either kind of Fragment. The extras have to be in place before the layout is set, since
 * After_view loads the URL as soon as the views are found.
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

public final class RegisterActivity_
    extends RegisterActivity
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * Keys used both to write the extras in IntentBuilder_ and to read them in injectExtras_, so
     * they must stay identical.
     */
    public static final String S_TITLE_EXTRA = "s_title";
    public static final String S_URL_EXTRA = "s_url";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier slot points at this activity's notifier only while init_ and
        // super.onCreate run, so the registration in init_ lands here. The old notifier is
        // restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called once the fields hold the extras; the overridden setContentView then binds the
        // views and runs After_view.
        setContentView(R.layout.activity_register);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras at all, or with a key absent, the field keeps null; a present key holding
        // null also yields null.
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
     * Each overload notifies after the base call, so any later layout change binds the views and
     * runs After_view again.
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

    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    /**
     * Keeps one bean per class; a second put for the same class replaces the first.
     */
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // webView1 and tv_title must exist in the layout, because After_view dereferences both; a
        // missing back button only skips the click hookup.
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

    public static RegisterActivity_ .IntentBuilder_ intent(Context context) {
        return new RegisterActivity_ .IntentBuilder_(context);
    }

    public static RegisterActivity_ .IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new RegisterActivity_ .IntentBuilder_(supportFragment);
    }

    public static RegisterActivity_ .IntentBuilder_ intent(Fragment fragment) {
        return new RegisterActivity_ .IntentBuilder_(fragment);
    }

    public static class IntentBuilder_
        extends org.androidannotations.api.builder.ActivityIntentBuilder<RegisterActivity_ .IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, RegisterActivity_ .class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment has to be attached to
            // an activity when this runs.
            super(fragment.getActivity(), RegisterActivity_ .class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), RegisterActivity_ .class);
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
