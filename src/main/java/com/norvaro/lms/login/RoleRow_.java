/*
 * Builds a role row view from the row_role layout and wires its button using AndroidAnnotations
 * view hooks. Each constructor calls init_, which registers this view as a listener on its own
 * notifier. When inflation finishes, onFinishInflate fires that notifier once, and onViewChanged
 * looks up btn_role and routes its clicks to the inherited btn_role method. The static build
 * methods inflate the layout and call onFinishInflate directly, so views made in code are bound as
 * well.
 */
package com.norvaro.lms.login;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.norvaro.lms.R;

public final class RoleRow_ extends RoleRow implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so that a second call, such as the one in build, does not
     * look up views and attach listeners again.
     */
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RoleRow_(Context context) {
        super(context);
        init_();
    }

    public RoleRow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public RoleRow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Inflates R.layout.row_role, whose root is this class, so a view built in code has its
     * child views and they are bound.
     */
    public static RoleRow build(Context context) {
        RoleRow_ instance = (RoleRow_) View.inflate(context, R.layout.row_role, null);
        instance.onFinishInflate();
        return instance;
    }

    public static RoleRow build(Context context, AttributeSet attrs) {
        RoleRow_ instance = (RoleRow_) View.inflate(context, R.layout.row_role, null);
        instance.onFinishInflate();
        return instance;
    }

    public static RoleRow build(Context context, AttributeSet attrs, int defStyle) {
        RoleRow_ instance = (RoleRow_) View.inflate(context, R.layout.row_role, null);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static current notifier is swapped for this view's own and restored afterwards. This
        // makes the registration land on onViewChangedNotifier_ and not on whatever notifier an
        // enclosing component has active.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged((HasViews) this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The lookup searches this view's own subtree; if the layout has no btn_role, the field
        // stays null and no click listener is set.
        btn_role = (Button) hasViews.internalFindViewById(R.id.btn_role);
        if (btn_role != null) {
            btn_role.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    RoleRow_.this.btn_role();
                }

            }
            );
        }
    }

}
