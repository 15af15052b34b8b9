/*
 * Extends TeacherSubjectActivity to bind its views, wire the back button and provide a launcher
 * for this screen. onCreate swaps in this activity's own OnViewChangedNotifier while init_ runs,
 * so the static registration in init_ lands on that notifier, then restores the previous one and
 * sets the layout. Each setContentView overload then notifies, which calls onViewChanged: it fills
 * the view fields from the layout, attaches the back click handler and runs afterViews and
 * after_view. IntentBuilder_ starts this activity from a Context, a framework Fragment or a
 * support Fragment. beans_ is a plain class-keyed map read and written through getBean and
 * putBean.
 */
package com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers;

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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class TeacherSubjectActivity_
  extends TeacherSubjectActivity
  implements BeanHolder, HasViews, OnViewChangedListener
{
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  public final Map<Class<?>, Object> beans_ = new HashMap<>();
  
  /**
   * Must run while onViewChangedNotifier_ is the installed notifier, because
   * registerOnViewChangedListener attaches to whichever notifier is current; the inflater is set
   * here, before super.onCreate runs.
   */
  private void init_(Bundle savedInstanceState)
  {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    this.mLayoutInflater = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE));
  }
  
  public static IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment)
  {
    return new IntentBuilder_(supportFragment);
  }
  
  public static IntentBuilder_ intent(Context context)
  {
    return new IntentBuilder_(context);
  }
  
  public static IntentBuilder_ intent(Fragment fragment)
  {
    return new IntentBuilder_(fragment);
  }
  
  /**
   * Unchecked cast: returns null when no bean was stored for the key, and a value of the wrong
   * type only fails where the caller assigns it.
   */
  public <T> T getBean(Class<T> key)
  {
    return (T)this.beans_.get(key);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    return findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // replaceNotifier returns the notifier it displaced; it is put back after super.onCreate so
    // later registrations elsewhere go to that one and not to this activity's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Runs after the notifier is restored; the overridden setContentView fires onViewChanged, so
    // views are bound and the after-view hooks run inside onCreate.
    setContentView(R.layout.activity_teacher_subject);
  }
  
  @Override
  public void onViewChanged(HasViews hasViews)
  {
    // A missing id gives a null field here, and the back view is the only lookup that is
    // null-checked before use.
    this.tv_title = ((TextView)hasViews.internalFindViewById(R.id.tv_title));
    this.superRecyclerView = ((SuperRecyclerView)hasViews.internalFindViewById(R.id.recycler));
    this.content_frame = ((FrameLayout)hasViews.internalFindViewById(R.id.content_frame));
    this.ll_main = ((LinearLayout)hasViews.internalFindViewById(R.id.ll_main));
    View backView = hasViews.internalFindViewById(R.id.iv_back);
    if (backView != null) {
      backView.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          TeacherSubjectActivity_.this.iv_back();
        }
      });
    }
    // These hooks run on every setContentView call, after all fields above are assigned, so a
    // second setContentView binds the fields again and runs both hooks again.
    afterViews();
    after_view();
  }
  
  /**
   * A second put for the same class replaces the earlier value.
   */
  public <T> void putBean(Class<T> key, T value)
  {
    this.beans_.put(key, value);
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    // Notifying only after super has installed the layout lets onViewChanged find views in the new
    // hierarchy.
    super.setContentView(layoutResID);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  public static class IntentBuilder_
    extends ActivityIntentBuilder<IntentBuilder_>
  {
    /**
     * Each constructor sets at most one of these two fields; the Context constructor leaves both
     * null, which decides the launch path in startForResult.
     */
    public Fragment fragment_;
    public androidx.fragment.app.Fragment fragmentSupport_;
    
    public IntentBuilder_(Fragment fragment)
    {
      // getActivity() is null for a detached fragment, so the builder then has no context to start
      // from.
      super(fragment.getActivity(), TeacherSubjectActivity_.class);
      this.fragment_ = fragment;
    }
    
    public IntentBuilder_(Context context)
    {
      super(context, TeacherSubjectActivity_.class);
    }
    
    public IntentBuilder_(androidx.fragment.app.Fragment supportFragment)
    {
      super(supportFragment.getActivity(), TeacherSubjectActivity_.class);
      this.fragmentSupport_ = supportFragment;
    }
    
    /**
     * Tries the support fragment first, then the framework fragment, then an Activity context; for
     * any other context it falls back to startActivity, so requestCode is dropped and no result
     * comes back.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode)
    {
      if (this.fragmentSupport_ != null)
      {
        this.fragmentSupport_.startActivityForResult(this.intent, requestCode, this.lastOptions);
        return new PostActivityStarter(this.context);
      }
      if (this.fragment_ != null)
      {
        this.fragment_.startActivityForResult(this.intent, requestCode, this.lastOptions);
        return new PostActivityStarter(this.context);
      }
      if ((this.context instanceof Activity))
      {
        ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
        return new PostActivityStarter(this.context);
      }
      this.context.startActivity(this.intent, this.lastOptions);
      return new PostActivityStarter(this.context);
    }
  }
}
