/*
 * Activity subclass that binds views by id and starts the screen. onCreate registers the activity
 * with its own OnViewChangedNotifier, and each setContentView fires it, so onViewChanged looks up
 * the views, attaches the search and back clicks, and calls afterViews and then after_view.
 * IntentBuilder_ starts the activity from a Context, a platform fragment or an AndroidX fragment,
 * and beans_ holds one object per class for this activity.
 */
package com.norvaro.lms.principle.StudentsDegrees.viewControllers;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class StudentsDegreeListActivity_
    extends StudentsDegreeListActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Maps a class to one object; putBean replaces any earlier object stored under the same class.
     */
    public final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate and fires onViewChanged, so after_view executes inside
        // onCreate with the layout already in place.
        setContentView(R.layout.activity_principle_students_degree_list);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each call runs onViewChanged again, which repeats the lookups and calls after_view
        // again.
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

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.tv_title = ((TextView) viewFinder.internalFindViewById(R.id.tv_title));
        this.superRecyclerView = ((SuperRecyclerView) viewFinder.internalFindViewById(R.id.recycler));
        this.content_frame = ((FrameLayout) viewFinder.internalFindViewById(R.id.content_frame));
        this.ll_main = ((LinearLayout) viewFinder.internalFindViewById(R.id.ll_main));
        this.et_search = ((EditText) viewFinder.internalFindViewById(R.id.et_search));
        // The search button and back icon are optional: a click handler is attached only when the
        // layout has that id.
        View view_btn_search = viewFinder.internalFindViewById(R.id.btn_search);
        View view_iv_back = viewFinder.internalFindViewById(R.id.iv_back);
        if (view_btn_search!= null) {
            view_btn_search.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StudentsDegreeListActivity_.this.searchBtn();
                }
            });
        }
        if (view_iv_back!= null) {
            view_iv_back.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    StudentsDegreeListActivity_.this.iv_back();
                }
            });
        }
        // afterViews runs before after_view, so after_view sees whatever afterViews has set up.
        afterViews();
        after_view();
    }

    public static StudentsDegreeListActivity_.IntentBuilder_ intent(Context context) {
        return new StudentsDegreeListActivity_.IntentBuilder_(context);
    }

    public static StudentsDegreeListActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
        return new StudentsDegreeListActivity_.IntentBuilder_(supportFragment);
    }

    public static StudentsDegreeListActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new StudentsDegreeListActivity_.IntentBuilder_(fragment);
    }

    /**
     * Returns null when no object was stored for the class; the cast is unchecked, so putBean must
     * have stored a matching type.
     */
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<StudentsDegreeListActivity_.IntentBuilder_>
    {

        /**
         * Each constructor sets at most one of these; startForResult checks them in order.
         */
        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, StudentsDegreeListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's activity is used as the context, which is null if the fragment is not
            // attached.
            super(fragment.getActivity(), StudentsDegreeListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
            super(fragment.getActivity(), StudentsDegreeListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Precedence is AndroidX fragment, then platform fragment, then an Activity context;
            // the AndroidX path passes no start options.
            if (fragmentSupport_ != null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        // A context that is not an Activity cannot get a result, so it starts the
                        // activity plainly and the request code is not used.
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The starter is built from the context in all cases, including the fragment paths.
            return new PostActivityStarter(context);
        }

    }

}
