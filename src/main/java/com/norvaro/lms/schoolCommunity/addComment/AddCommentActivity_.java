/*
 * Binds the views, click handlers and intent extras for AddCommentActivity, and gives callers a
 * builder to start it. onCreate installs this activity's view-change notifier, registers the
 * activity, reads the extras, calls the parent onCreate and then restores the previous notifier
 * before setting the layout. Setting the layout notifies onViewChanged, which looks up the views,
 * attaches the send and attach-menu clicks and then runs afterViews and AfterView. IntentBuilder_
 * puts itemType and postOrCommentId into the intent that injectExtras_ later reads.
 */
package com.norvaro.lms.schoolCommunity.addComment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AddCommentActivity_ extends AddCommentActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra keys matching the literals used by injectExtras_ and IntentBuilder_.
     */
    public static final String ITEM_TYPE_EXTRA = "itemType";
    public static final String POST_OR_COMMENT_ID_EXTRA = "postOrCommentId";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class; getBean returns null for a class that was never put.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    public AddCommentActivity_() {
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, and onCreate has just made that this
        // activity's own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A new intent re-reads the extras, so itemType and postOrCommentId follow it.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Only keys that are present overwrite a field, so a missing extra leaves the previous
        // value, which starts as 0.
        if (extras_ != null) {
            if (extras_.containsKey("postOrCommentId")) {
                postOrCommentId = extras_.getInt("postOrCommentId");
            }
            if (extras_.containsKey("itemType")) {
                itemType = extras_.getInt("itemType");
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapped in around init_ and super.onCreate so the registration lands on this activity's
        // notifier; restoring the old one afterwards leaves the notifier for other listeners
        // unchanged.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set last, after the parent's onCreate, and setting it fires onViewChanged.
        setContentView(R.layout.add_comment);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant triggers a fresh view lookup, so the views and click
        // listeners follow the new content.
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(((HasViews) this));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        btnSend = ((LinearLayout) hasViews.internalFindViewById(R.id.btnSend));
        etComment = ((EditText) hasViews.internalFindViewById(R.id.etComment));
        attachMenu = ((ImageView) hasViews.internalFindViewById(R.id.attachMenu));
        recyclerView = ((RecyclerView) hasViews.internalFindViewById(R.id.ivPictures));
        // Listeners are attached only to views the layout actually contains.
        if (attachMenu!= null) {
            attachMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    attachMenu();
                }
            });
        }
        if (btnSend!= null) {
            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btnSend();
                }
            });
        }
        // The parent's afterViews runs before AfterView, which creates the progress dialog and the
        // attachment grid.
        afterViews();
        AfterView();
    }

    public static AddCommentActivity_.IntentBuilder_ intent(Context context) {
        return new AddCommentActivity_.IntentBuilder_(context);
    }

    public static AddCommentActivity_.IntentBuilder_ intent(android.app.Fragment supportFragment) {
        return new AddCommentActivity_.IntentBuilder_(supportFragment);
    }

    public static AddCommentActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment fragment) {
        return new AddCommentActivity_.IntentBuilder_(fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public<T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        public android.app.Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), AddCommentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(Context context) {
            super(context, AddCommentActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), AddCommentActivity_.class);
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
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new PostActivityStarter(context);
        }

        public AddCommentActivity_.IntentBuilder_ itemType(int itemType) {
            // Stored under the key that injectExtras_ reads, and the builder is returned for
            // chaining.
            return super.extra("itemType", itemType);
        }

        public AddCommentActivity_.IntentBuilder_ postOrCommentId(int postOrCommentId) {
            return super.extra("postOrCommentId", postOrCommentId);
        }

    }

}
