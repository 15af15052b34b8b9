/*
 * Notification screen wired through AndroidAnnotations. onCreate injects isCameFromParentHome from
 * the arguments. onCreateView uses the base view or inflates fragment_notification_main.
 * onViewCreated fires the notifier, so onViewChanged looks up the four views, attaches both button
 * listeners and calls after_view. onDestroyView drops the view references, and a new view gets
 * them again on the next onViewCreated. FragmentBuilder_ stores the flag in the arguments bundle
 * that injectFragmentArguments_ later reads.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class HolderNotificaionaAndMessageFragmentViewController_
        extends HolderNotificaionaAndMessageFragmentViewController
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Key shared by the builder and injectFragmentArguments_. It matches the literal key the base
     * class passes to the inbox/outbox holder.
     */
    public static final String IS_CAME_FROM_PARENT_HOME_ARG = "isCameFromParentHome";

    public View contentView_;

    /**
     * Beans keyed by class: getBean returns null for a type never put, and putBean on the same
     * type replaces the earlier bean.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ =
            new org.androidannotations.api.view.OnViewChangedNotifier();

    public static HolderNotificaionaAndMessageFragmentViewController_.FragmentBuilder_ builder() {
        return new HolderNotificaionaAndMessageFragmentViewController_.FragmentBuilder_();
    }

    public <T> T getBean(final Class<T> beanType) {
        return (T) beans_.get(beanType);
    }

    public <T> void putBean(final Class<T> beanType, final T bean) {
        beans_.put(beanType, bean);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no content view, lookups return null rather than throwing.
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ reaches this fragment's own notifier only while it is the current
        // one. The previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Runs in onCreate, so the flag is already set when onViewChanged wires the buttons that
        // pass it on.
        injectFragmentArguments_();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Without the key the field keeps its default of false. For example, a fragment from
            // builder() with no isCameFromParentHome call has no such key.
            if (args.containsKey(IS_CAME_FROM_PARENT_HOME_ARG)) {
                isCameFromParentHome = args.getBoolean(IS_CAME_FROM_PARENT_HOME_ARG);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base onCreateView is tried first; the layout is inflated only when it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_notification_main, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after contentView_ exists, so internalFindViewById can find the children.
        onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references stops the fragment from holding a destroyed view while it lives
        // on, for example on the back stack.
        contentView_ = null;
        frameLayout = null;
        btnMessage = null;
        btnNotification = null;
        headerView = null;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        frameLayout = (FrameLayout) hasViews.internalFindViewById(R.id.frameLayout);
        btnMessage = (ImageButton) hasViews.internalFindViewById(R.id.btnMessage);
        btnNotification = (ImageButton) hasViews.internalFindViewById(R.id.btnNotification);
        // after_view below needs btnNotification and headerView to be found in the layout. With
        // either one missing it throws NullPointerException.
        headerView = (LinearLayout) hasViews.internalFindViewById(R.id.headerView);
        {
            View view = btnNotification;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HolderNotificaionaAndMessageFragmentViewController_.this.btnNotification();
                    }
                });
            }
        }
        {
            View view = btnMessage;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HolderNotificaionaAndMessageFragmentViewController_.this.btnMessage();
                    }
                });
            }
        }
        // Called last, after both listeners are attached, so its performClick reaches
        // btnNotification().
        after_view();
    }

    public static class FragmentBuilder_ extends FragmentBuilder
            <HolderNotificaionaAndMessageFragmentViewController_.FragmentBuilder_, HolderNotificaionaAndMessageFragmentViewController> {

        @Override
        public HolderNotificaionaAndMessageFragmentViewController build() {
            HolderNotificaionaAndMessageFragmentViewController_ fragment_ = new HolderNotificaionaAndMessageFragmentViewController_();
            // args comes from FragmentBuilder and holds whatever flag the isCameFromParentHome
            // method put there.
            fragment_.setArguments(args);
            return fragment_;
        }

        public HolderNotificaionaAndMessageFragmentViewController_.FragmentBuilder_ isCameFromParentHome(boolean isCameFromParentHome) {
            args.putBoolean(IS_CAME_FROM_PARENT_HOME_ARG, isCameFromParentHome);
            return this;
        }

    }
}
