/*
 * Concrete web view activity: reads its extras, finds its views and starts the load, and offers an
 * intent builder for opening it. intent() returns an IntentBuilder_ that stores Title, URL, HTML
 * and isPDFURL under the key constants below. onCreate registers this activity on its own
 * notifier, injects the extras, then sets the content view. The setContentView override fires
 * onViewChanged, which finds the views, wires the back button and runs afterViews and then
 * after_view. Because of this order, the fields are filled before anything is loaded.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.viewControllers;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("SetJavaScriptEnabled")
public final class UrlOrWebViewActivity_ extends UrlOrWebViewActivity
        implements BeanHolder, HasViews, OnViewChangedListener {

    /**
     * These key constants are shared by the builder's setters and injectExtras_.
     */
    public static final String TITLE_EXTRA = "Title";

    public static final String HTML_EXTRA = "HTML";

    public static final String URL_EXTRA = "URL";

    public static final String IS_PDFURL_EXTRA = "isPDFURL";

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Beans stored by class; getBean returns null for a class that was never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public static UrlOrWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new UrlOrWebViewActivity_.IntentBuilder_(context);
    }

    public static UrlOrWebViewActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new UrlOrWebViewActivity_.IntentBuilder_(fragment);
    }

    public static UrlOrWebViewActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new UrlOrWebViewActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in around init_ so that the listener registration lands on this
        // activity's notifier. It is restored before setContentView fires it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The overridden setContentView notifies listeners, so onViewChanged and after_view run
        // here, within onCreate.
        setContentView(R.layout.activity_url_or_webview);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // With no extras the fields keep their defaults: an empty title, null URL and HTML, and
        // isPDFURL false.
        if (extras_!= null) {
            if (extras_.containsKey(TITLE_EXTRA)) {
                Title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(URL_EXTRA)) {
                URL = extras_.getString(URL_EXTRA);
            }
            if (extras_.containsKey(HTML_EXTRA)) {
                HTML = extras_.getString(HTML_EXTRA);
            }
            if (extras_.containsKey(IS_PDFURL_EXTRA)) {
                isPDFURL = extras_.getBoolean(IS_PDFURL_EXTRA);
            }
        }
    }

    @SuppressWarnings({
            "unchecked",
            "rawtypes",
            "TryWithIdenticalCatches"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_title = hasViews.internalFindViewById(R.id.tv_title);
        ll_main = hasViews.internalFindViewById(R.id.ll_main);
        webView = hasViews.internalFindViewById(R.id.webView1);
        progressBar = hasViews.internalFindViewById(R.id.progressBar1);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_back != null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    UrlOrWebViewActivity_.this.iv_back();
                }
            });
        }
        // The base class's afterViews runs before after_view configures and loads the WebView.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras into the fields but does not reload the WebView.
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies listeners, so calling any of them again reruns
        // onViewChanged and starts the load again.
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<UrlOrWebViewActivity_.IntentBuilder_> {

        /**
         * At most one fragment field is set, depending on which constructor built the builder.
         */
        public Fragment fragment_;

        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, UrlOrWebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for building the intent.
            super(fragment.getActivity(), UrlOrWebViewActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), UrlOrWebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Starts the activity for a result through the first available owner: the support
         * fragment, then the platform fragment, then an Activity context. A context that is not an
         * Activity falls back to a plain startActivity, so no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (((fragmentSupport_) != null)) {
                // The support fragment call passes no launch options, unlike the other branches.
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if ((fragment_)!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if ((context)instanceof Activity) {
                        Activity activity = ((Activity)(context));
                        ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        /**
         * Each setter stores its value under the matching key and returns the builder, so calls
         * can be chained.
         */
        public UrlOrWebViewActivity_.IntentBuilder_ Title(String Title) {
            return super.extra(TITLE_EXTRA, Title);
        }

        public UrlOrWebViewActivity_.IntentBuilder_ HTML(String HTML) {
            return super.extra(HTML_EXTRA, HTML);
        }

        public UrlOrWebViewActivity_.IntentBuilder_ URL(String URL) {
            return super.extra(URL_EXTRA, URL);
        }

        public UrlOrWebViewActivity_.IntentBuilder_ isPDFURL(boolean isPDFURL) {
            return super.extra(IS_PDFURL_EXTRA, isPDFURL);
        }
    }
}
