/*
 * Adds to SendMsgActivity the code that binds the compose layout to the parent's view fields,
 * wires the click handlers, routes the selection screen's result back, and builds launch intents.
 * In onCreate it registers with its own OnViewChangedNotifier before the parent's onCreate runs.
 * setContentView then fires onViewChanged, which fills the fields, attaches the listeners and then
 * calls afterViews and AfterView. onActivityResult hands GETUSERS results to onResult, which
 * refreshes the recipient list.
 */
package com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers;

import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class SendMsgActivity_ extends SendMsgActivity
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Receives the listener registered in init_ and is fired by each setContentView overload.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Backing map for getBean and putBean, keyed by class.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    /**
     * The overloads only decide which object starts the activity later; see startForResult below.
     */
    public static SendMsgActivity_.IntentBuilder_ intent(Context context) {
        return new SendMsgActivity_.IntentBuilder_(context);
    }

    public static SendMsgActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new SendMsgActivity_.IntentBuilder_(fragment);
    }

    public static SendMsgActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new SendMsgActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installed before init_, so the registration goes here, and put back after
        // super.onCreate, so later registrations are not caught.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The parent's view fields remain null until this call runs onViewChanged.
        setContentView(R.layout.activity_send_msg);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    /**
     * Unchecked cast; returns null for a class that was never stored.
     */
    public <T >T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lets the notifier find views in this activity's content view.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Ids missing from the layout leave their fields null, and loadData and Selector then fail
        // when they use them.
        tv_send_title = ((TextView) hasViews.internalFindViewById(R.id.tv_send_title));
        ll_sender_view = ((RelativeLayout) hasViews.internalFindViewById(R.id.ll_sender_view));
        et_title = ((EditText) hasViews.internalFindViewById(R.id.et_title));
        et_msg = ((EditText) hasViews.internalFindViewById(R.id.et_msg));
        tv_mail = ((TextView) hasViews.internalFindViewById(R.id.tv_mail));
        tv_notafication = ((TextView) hasViews.internalFindViewById(R.id.tv_notafication));
        recycler_user_sender = ((RecyclerView) hasViews.internalFindViewById(R.id.recycler_user_sender));
        iv_more = ((ImageView) hasViews.internalFindViewById(R.id.iv_more));
        iv_m_image = ((ImageView) hasViews.internalFindViewById(R.id.iv_m_image));
        iv_n_image = ((ImageView) hasViews.internalFindViewById(R.id.iv_n_image));
        // These three views are looked up only to attach listeners and are not kept in fields.
        View view_iv_add_sender = hasViews.internalFindViewById(R.id.iv_add_sender);
        View view_ll_footer = hasViews.internalFindViewById(R.id.ll_footer);
        View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
        if (view_iv_add_sender!= null) {
            view_iv_add_sender.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.iv_add_sender();
                }

            });
        }
        // The channel labels and iv_more are field views, and they also act as their own click
        // targets.
        if (tv_mail!= null) {
            tv_mail.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.selectMail();
                }

            });
        }
        if (tv_notafication!= null) {
            tv_notafication.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.selectNotafication();
                }

            });
        }
        if (iv_more!= null) {
            iv_more.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.iv_more();
                }

            });
        }
        if (view_ll_footer!= null) {
            view_ll_footer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.ll_footer();
                }

            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SendMsgActivity_.this.iv_back();
                }

            });
        }
        // Runs only after every field is bound and every listener attached, so AfterView can use
        // the recycler and the labels.
        afterViews();
        AfterView();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every content replacement binds again and calls AfterView again, which also resets the
        // channel toggles.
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

    /**
     * Stores the bean so that getBean can return it later.
     */
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only GETUSERS is routed; other request codes do nothing here beyond the parent's
        // handling.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GETUSERS:
                onResult(resultCode, data);
                break;
        }
    }

    /**
     * Fluent builder for this screen's launch intent; it remembers a fragment when one is given.
     */
    public static class IntentBuilder_
            extends org.androidannotations.api.builder.ActivityIntentBuilder<SendMsgActivity_.IntentBuilder_> {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, SendMsgActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity serves as the context for the intent.
            super(fragment.getActivity(), SendMsgActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), SendMsgActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Order: support fragment, then platform fragment, then an Activity context. A context
            // that is not an Activity starts the screen with no result, and requestCode is
            // dropped.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        androidx.core.app.ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Wraps the context so the caller can chain follow-up calls after the launch.
            return new PostActivityStarter(context);
        }

    }

}
