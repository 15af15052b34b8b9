/*
 * Adds to SelectSenderActivity the code that reads the incoming recipient list, binds layout views
 * to the parent's fields, attaches click and editor listeners, and builds launch intents. In
 * onCreate, init_ registers this object with its own OnViewChangedNotifier and copies extras into
 * the parent before the parent's onCreate runs. setContentView then inflates the layout, and each
 * overload fires the notifier, which calls onViewChanged. onViewChanged fills the view fields,
 * attaches the listeners and only then calls the parent's setup hooks. setIntent repeats the
 * extras step, so a newly delivered intent replaces sSelectUserList.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.utils.CustomSpinner;

import it.neokree.materialtabs.MaterialTabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SelectSenderActivity_ extends SelectSenderActivity
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener
{

    /**
     * The same key is used by injectExtras_ to read the list and by IntentBuilder_.sSelectUserList
     * to write it, so the sender and this screen agree on it.
     */
    public final static String S_SELECT_USER_LIST_EXTRA = "sSelectUserList";
    /**
     * This notifier holds the listener registered in init_ and is fired by every setContentView
     * overload.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Holds objects by class for getBean and putBean; a second put for the same class replaces the
     * first one.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * The three overloads only differ in what later starts the activity; see
     * IntentBuilder_.startForResult.
     */
    public static SelectSenderActivity_.IntentBuilder_ intent(Context context) {
        return new SelectSenderActivity_.IntentBuilder_(context);
    }

    public static SelectSenderActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SelectSenderActivity_.IntentBuilder_(fragment);
    }

    public static SelectSenderActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SelectSenderActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is installed first so the registration in init_ goes to it. The previous
        // one is put back after super.onCreate, so later registrations by other components are not
        // caught here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // View fields stay null until this call, because the overridden setContentView is what
        // triggers onViewChanged.
        setContentView(R.layout.activity_msg_sellect_sender);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // The inflater is set before super.onCreate runs, so it is already available inside the
        // parent's onCreate.
        this.mLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    private void injectExtras_() {
        // getExtras is null when the intent has no extras; then sSelectUserList keeps the value
        // the parent gave it.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey(S_SELECT_USER_LIST_EXTRA)) {
                // If the key is present with a null value, the list becomes null. A value that is
                // not an ArrayList throws ClassCastException here.
                sSelectUserList = ((ArrayList<User> ) extras_.getSerializable(S_SELECT_USER_LIST_EXTRA));
            }
        }
    }

    /**
     * Unchecked cast; returns null for a class that was never put.
     */
    public <T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A missing id yields null, and the field stays null. The search list is looked up under
        // R.id.recycler1.
        tv_send_title = ((TextView) hasViews.internalFindViewById(R.id.tv_send_title));
        tabHost = ((MaterialTabHost) hasViews.internalFindViewById(R.id.tabHost));
        ll_root = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_root));
        et_search = ((EditText) hasViews.internalFindViewById(R.id.et_search));
        spn_search_type = ((CustomSpinner) hasViews.internalFindViewById(R.id.spn_search_type));
        rv_select_level = ((RelativeLayout) hasViews.internalFindViewById(R.id.rv_select_level));
        recyclerSearch = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler1));
        View view_btn_seach = hasViews.internalFindViewById(R.id.btn_search);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        View view_ll_footer = hasViews.internalFindViewById(R.id.ll_footer);
        // Each listener is attached only when its view exists in the layout, so a layout without
        // one of these ids still binds the rest.
        if (view_btn_seach!= null) {
            view_btn_seach.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectSenderActivity_.this.btn_search();
                }

            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectSenderActivity_.this.iv_back();
                }

            });
        }
        if (view_ll_footer!= null) {
            view_ll_footer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SelectSenderActivity_.this.ll_footer();
                }

            });
        }
        if (et_search!= null) {
            et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {


                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    SelectSenderActivity_.this.onSearchKeyPressed(textView, actionId, keyEvent);
                    return true;
                }

            });
        }
        // Both hooks run only after every field is bound and every listener attached, with
        // afterViews before AfterView.
        afterViews();
        AfterView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every replacement of the content view runs onViewChanged again, which rebinds the fields
        // and calls both hooks again.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Re-reading extras lets a new intent overwrite sSelectUserList. If the new intent lacks
        // the key, the old list stays.
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Stores the bean under its class for later getBean lookups.
     */
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    /**
     * Fluent builder for the launch intent. It remembers a fragment when one is given, so the
     * result goes back to that fragment.
     */
    public static class IntentBuilder_
            extends org.androidannotations.api.builder.ActivityIntentBuilder<SelectSenderActivity_.IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SelectSenderActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity becomes the context for the intent.
            super(fragment.getActivity(), SelectSenderActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SelectSenderActivity_.class);
            fragmentSupport_ = fragment;
        }

        public SelectSenderActivity_.IntentBuilder_ sSelectUserList(ArrayList<User> sSelectUserList) {
            // Adds the list as an extra under S_SELECT_USER_LIST_EXTRA and returns this builder
            // for chaining.
            super.extra(S_SELECT_USER_LIST_EXTRA, sSelectUserList);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Dispatch order: support fragment, then platform fragment, then an Activity context.
            // The support-fragment path passes no launch options.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot receive results, so it starts
                        // the activity plainly and requestCode is dropped.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the context so the caller can chain follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

    }

}
