/*
 * Extends the attendance list screen with view binding, intent extras and launch helpers. onCreate
 * makes this activity's notifier current, registers the activity on it and copies the DaySchedule
 * and AttendDate extras into the inherited fields, then sets the layout. setContentView fires the
 * notifier, whose onViewChanged looks up the views, wires the back button and calls afterViews and
 * after_view, which starts loading. As a result, the extras are in place before any request is
 * built. IntentBuilder_ puts those two extras on an Intent for this class and starts it from a
 * context or fragment.
 */
package com.norvaro.lms.student.SchoolSchedule.AttendStudents.viewControllers;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.student.SchoolSchedule.SchoolScheduleCalendar.models.DaySchedule;

import java.util.HashMap;
import java.util.Map;

public final class AttendStudentsScheduleListActivity_
    extends AttendStudentsScheduleListActivity
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Extra keys; injectExtras_ and IntentBuilder_ use the same literal strings, so a change must
     * be made in all three places.
     */
    public static final String ATTEND_DATE_EXTRA = "AttendDate";
    public static final String DAY_SCHEDULE_EXTRA = "DaySchedule";
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Beans stored by class through putBean. getBean returns null for a class never put and casts
     * without checking.
     */
    public final Map<Class<?>, Object> beans_ = new HashMap<>();

    private void init_(Bundle bundle)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        mLayoutInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        injectExtras_();
    }

    private void injectExtras_()
    {
        android.os.Bundle bundle = getIntent().getExtras();
        // Only keys that are present overwrite the fields, so a missing extra leaves the earlier
        // value, which is null at first.
        if(bundle != null)
        {
            if(bundle.containsKey("DaySchedule"))
                DaySchedule = (DaySchedule)bundle.getSerializable("DaySchedule");
            if(bundle.containsKey("AttendDate"))
                AttendDate = bundle.getString("AttendDate");
        }
    }

    public static IntentBuilder_ intent(Fragment fragment)
    {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context)
    {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(androidx.fragment.app.Fragment fragment)
    {
        return new IntentBuilder_(fragment);
    }

    @Override
    public <T> T getBean(Class<T> key)
    {
        return (T)beans_.get(key);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The previous notifier is put back right after super.onCreate and before setContentView.
        // setContentView then notifies this activity's own notifier field directly.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_attend_students_schedule_list);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        tv_title = (TextView)hasViews.internalFindViewById(R.id.tv_title);
        superRecyclerView = (SuperRecyclerView)hasViews.internalFindViewById(R.id.recycler);
        ll_main = (LinearLayout)hasViews.internalFindViewById(R.id.ll_main);
        View view = hasViews.internalFindViewById(R.id.iv_back);
        if(view != null)
            view.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    iv_back();
                }

            });
        // Runs on every content change, so setting the content again also calls after_view again
        // and reloads from page 1.
        afterViews();
        after_view();
    }

    @Override
    public <T> void putBean(Class<T> key, T value)
    {
        beans_.put(key, value);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        // Re-reads the extras into the fields but does not fetch the list again.
        super.setIntent(intent);
        injectExtras_();
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        public Fragment fragment_;
        public androidx.fragment.app.Fragment fragmentSupport_;

        public IntentBuilder_(Fragment fragment)
        {
            // Fragments launch with their host activity as the context, so the fragment must be
            // attached when the builder is made.
            super(fragment.getActivity(), AttendStudentsScheduleListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(Context context)
        {
            super(context, AttendStudentsScheduleListActivity_.class);
        }

        public IntentBuilder_(androidx.fragment.app.Fragment fragment)
        {
            super(fragment.getActivity(), AttendStudentsScheduleListActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_ AttendDate(String attendDate)
        {
            return super.extra("AttendDate", attendDate);
        }

        public IntentBuilder_ DaySchedule(DaySchedule daySchedule)
        {
            return super.extra("DaySchedule", daySchedule);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Tries the support fragment first, then the platform fragment, then an Activity
            // context. A plain Context can only use startActivity, where requestCode is dropped
            // and no result comes back. The support fragment path does not pass lastOptions.
            if(fragmentSupport_ != null)
            {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else
            if(fragment_ != null)
            {
                fragment_.startActivityForResult(intent, requestCode, lastOptions);
            } else
            if(context instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
            } else
            {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
