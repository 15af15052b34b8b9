/*
 * Binds the views of SchoolCommunityActivity and provides an intent builder to start it. onCreate
 * registers the activity on its own notifier around super.onCreate and then sets the layout. Each
 * setContentView override fires that notifier, which runs onViewChanged to find the tab layout and
 * pager, wire the add and back buttons, and call afterViews and then AfterView. IntentBuilder_
 * targets this class and starts it from a support fragment, a platform fragment or a plain
 * context. beans_ stores objects keyed by their class.
 */
package com.norvaro.lms.schoolCommunity.postsList.viewController;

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

import androidx.core.app.ActivityCompat;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SchoolCommunityActivity_
    extends SchoolCommunityActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * getBean casts whatever is stored under the class and returns null when nothing was put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // While this notifier is current, init_ and anything created during super.onCreate
        // register on it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier is restored; the override below still fires this activity's
        // own notifier, which triggers the binding.
        setContentView(R.layout.activity_school_community);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call reruns onViewChanged, including afterViews and AfterView, so
        // setting content again would rebuild the tabs.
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

    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    /**
     * The three intent overloads take a Context, a platform Fragment or a support Fragment, and
     * wrap it in IntentBuilder_.
     */
    public static SchoolCommunityActivity_.IntentBuilder_ intent(Context context) {
        return new SchoolCommunityActivity_.IntentBuilder_(context);
    }

    public static SchoolCommunityActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SchoolCommunityActivity_.IntentBuilder_(fragment);
    }

    public static SchoolCommunityActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new SchoolCommunityActivity_.IntentBuilder_(fragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        viewPager = ((RtlViewPager) hasViews.internalFindViewById(R.id.viewPager));
        // The add and back views are found as plain Views, since only their clicks are used.
        View view_addPost = hasViews.internalFindViewById(R.id.addPost);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_addPost!= null) {
            view_addPost.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SchoolCommunityActivity_.this.addPost();
                }
            }
            );
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SchoolCommunityActivity_.this.iv_back();
                }
            }
            );
        }
        // afterViews runs before AfterView, so the inherited after-views step finishes before the
        // tabs are built.
        afterViews();
        AfterView();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<SchoolCommunityActivity_.IntentBuilder_>
    {

        /**
         * Only one of these two fields is set, depending on which constructor was used.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SchoolCommunityActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the context of the intent.
            super(fragment.getActivity(), SchoolCommunityActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SchoolCommunityActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch precedence is support fragment, then platform fragment, then an Activity
            // context. Any other context uses plain startActivity, so the request code is dropped
            // and no result comes back.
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
            // Returned so callers can chain work after the launch, using the builder's context.
            return new PostActivityStarter(context);
        }

    }

}
