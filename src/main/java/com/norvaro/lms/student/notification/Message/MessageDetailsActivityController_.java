/*
 * Extends MessageDetailsActivityController to read the launch extras, bind the views and click
 * handlers, and then start the screen. onCreate registers the activity on its own notifier and
 * copies the extras into ISInboxMessageDetails and message. Setting the layout fires that
 * notifier, and onViewChanged then finds the views, wires the back and send buttons, and calls
 * after_view, which starts the first load. IntentBuilder_ puts the same two extras under the keys
 * injectExtras_ reads, and launches the screen from a context or from either kind of fragment.
 */
package com.norvaro.lms.student.notification.Message;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.notification.model.MessageInboxList;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;

public final class MessageDetailsActivityController_
    extends MessageDetailsActivityController
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Objects registered through putBean, keyed by class. getBean returns null for a class never
     * put.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();
    /**
     * Both keys are shared by IntentBuilder_ and injectExtras_, so renaming only one side makes
     * the screen fall back to its defaults.
     */
    public static final String IS_INBOX_MESSAGE_DETAILS_EXTRA = "ISInboxMessageDetails";
    public static final String MESSAGE_EXTRA = "message";

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> beanInterface) {
        return (T) beans_.get(beanInterface);
    }

    @Override
    public <T> void putBean(Class<T> beanInterface, T beanImplementation) {
        beans_.put(beanInterface, beanImplementation);
    }

    /**
     * Registers on whichever notifier is current, which onCreate has just swapped to this
     * activity's own.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // Missing extras, or a missing key, leave the field unchanged: false and null on a first
        // launch.
        if (extras_!= null) {
            if (extras_.containsKey(IS_INBOX_MESSAGE_DETAILS_EXTRA)) {
                ISInboxMessageDetails = extras_.getBoolean(IS_INBOX_MESSAGE_DETAILS_EXTRA);
            }
            if (extras_.containsKey(MESSAGE_EXTRA)) {
                message = ((MessageInboxList) extras_.getParcelable(MESSAGE_EXTRA));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap wraps init_ and super.onCreate so registration lands on this activity's
        // notifier, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout last triggers onViewChanged, so after_view runs only after the extras
        // are in place.
        setContentView(R.layout.activity_messenger_details);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload notifies, so each call repeats the lookup, the listener
        // wiring and after_view, which rebuilds the adapter and reloads.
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

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // after_view reads title and the recycler, so a missing id here leaves a null field that
        // after_view would throw on.
        title = ((TextView) hasViews.internalFindViewById(R.id.title));
        superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
        send_button = ((Button) hasViews.internalFindViewById(R.id.send_button));
        message_edit_text = ((EditText) hasViews.internalFindViewById(R.id.message_edit_text));
        {
            // A button missing from the layout is skipped rather than causing a failure.
            View view = hasViews.internalFindViewById(R.id.backBtn);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MessageDetailsActivityController_.this.backBtn();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.send_button);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        MessageDetailsActivityController_.this.send_button();
                    }
                }
                );
            }
        }
        // afterViews runs before after_view, and both run only after every field and listener is
        // set.
        afterViews();
        after_view();
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Replacing the intent re-reads the extras but does not reload, so a new message's thread
        // appears only after a refresh.
        super.setIntent(newIntent);
        injectExtras_();
    }

    public static MessageDetailsActivityController_.IntentBuilder_ intent(Context context) {
        return new MessageDetailsActivityController_.IntentBuilder_(context);
    }

    public static MessageDetailsActivityController_.IntentBuilder_ intent(Fragment fragment) {
        return new MessageDetailsActivityController_.IntentBuilder_(fragment);
    }

    public static MessageDetailsActivityController_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new MessageDetailsActivityController_.IntentBuilder_(supportFragment);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<MessageDetailsActivityController_.IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, MessageDetailsActivityController_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // fragment.getActivity() supplies the context, so the fragment must be attached when
            // the builder is created.
            super(fragment.getActivity(), MessageDetailsActivityController_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), MessageDetailsActivityController_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Leaving this out makes the screen load outbox details.
         */
        public MessageDetailsActivityController_.IntentBuilder_ ISInboxMessageDetails(boolean ISInboxMessageDetails) {
            return super.extra(IS_INBOX_MESSAGE_DETAILS_EXTRA, ISInboxMessageDetails);
        }

        /**
         * Read back with getParcelable, so MessageInboxList must stay Parcelable.
         */
        public MessageDetailsActivityController_.IntentBuilder_ message(MessageInboxList message) {
            return super.extra(MESSAGE_EXTRA, message);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Launch order: a support fragment first, then a framework fragment, then an activity
            // context. Any other context falls back to startActivity, where no result comes back
            // for requestCode.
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

    }

}
