/*
 * Runs the grade-list activity by injecting the intent extra and binding views before the list
 * screen starts. onCreate swaps in the activity's notifier, registers the listener and reads the
 * studentsDegree extra before super.onCreate, and then restores the previous notifier. The
 * following setContentView fires the notifier, and onViewChanged binds the title, recycler, frame
 * and back button before calling afterViews and then after_view, which starts loading.
 * IntentBuilder_ starts this activity with the extra from a context, a framework fragment or a
 * support fragment.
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
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.norvaro.lms.R;
import com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model.StudentsDegree;

import java.util.HashMap;
import java.util.Map;

public final class SubjectDegreeListActivity_
    extends SubjectDegreeListActivity
    implements BeanHolder, HasViews, OnViewChangedListener {

  /**
   * The same key is used by the builder's studentsDegree method and by injectExtras_, so the two
   * stay in step.
   */
  public final static String STUDENTS_DEGREE_EXTRA = "studentsDegree";

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The swap has to happen before init_ so that the registration there targets this activity's
    // notifier.
    OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    // This call comes after the notifier has been restored. The overridden setContentView notifies
    // onViewChangedNotifier_, and that leads to onViewChanged, after_view and the first network
    // request.
    setContentView(R.layout.activity_principle_subject_degree_list);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    mLayoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    // The extra is read before super.onCreate, so studentsDegree is already set by the time
    // after_view issues getData.
    injectExtras_();
  }

  private void injectExtras_() {
    Bundle extras_ = this.getIntent().getExtras();
    // Missing extras or a missing key leave studentsDegree null, and the list then shows the
    // current user's grades.
    if (extras_!= null) {
      if (extras_.containsKey(STUDENTS_DEGREE_EXTRA)) {
        studentsDegree = ((StudentsDegree) extras_.getSerializable(STUDENTS_DEGREE_EXTRA));
      }
    }
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies the listener. Replacing the layout therefore rebinds
    // the fields and runs after_view again, which reloads the data.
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

  /**
   * Holds one object per class key. getBean returns null for a class that was never stored with
   * putBean.
   */
  public final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @Override
  public void setIntent(Intent newIntent) {
    // A new intent only refreshes the studentsDegree field. No reload is triggered here.
    super.setIntent(newIntent);
    injectExtras_();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    tv_title = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
    superRecyclerView = ((SuperRecyclerView) hasViews.internalFindViewById(R.id.recycler));
    content_frame = ((FrameLayout) hasViews.internalFindViewById(R.id.content_frame));
    // The back view is optional. Without a view at that id, no click handler is attached.
    View view_iv_back = hasViews.internalFindViewById(R.id.iv_back);
    if (view_iv_back!= null) {
      view_iv_back.setOnClickListener(new View.OnClickListener() {


        @Override
        public void onClick(View view) {
          iv_back();
        }

      });
    }
    // afterViews always runs before after_view, and the views are already bound when both run.
    afterViews();
    after_view();
  }

  /**
   * Typical use is intent(context).studentsDegree(degree) followed by a start call on the builder.
   */
  public static SubjectDegreeListActivity_.IntentBuilder_ intent(Context context) {
    return new SubjectDegreeListActivity_.IntentBuilder_(context);
  }

  public static SubjectDegreeListActivity_.IntentBuilder_ intent(Fragment fragment) {
    return new SubjectDegreeListActivity_.IntentBuilder_(fragment);
  }

  public static SubjectDegreeListActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
    return new SubjectDegreeListActivity_.IntentBuilder_(supportFragment);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<SubjectDegreeListActivity_.IntentBuilder_> {

    /**
     * At most one of the two fragment fields is set, depending on which constructor was used.
     */
    public androidx.fragment.app.Fragment fragmentSupport_;

    public Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, SubjectDegreeListActivity_.class);
    }

    public IntentBuilder_(Fragment fragment) {
      // The fragment's activity serves as the context. For a fragment that is not attached,
      // getActivity returns null.
      super(fragment.getActivity(), SubjectDegreeListActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), SubjectDegreeListActivity_.class);
      fragmentSupport_ = fragment;
    }

    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Starts from the support fragment first, then the framework fragment, then an Activity
      // context. A context that is not an Activity can only use startActivity, so no result is
      // delivered.
      if (fragmentSupport_!= null) {
        fragmentSupport_.startActivityForResult(intent, requestCode, lastOptions);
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

    /**
     * Stores the object under STUDENTS_DEGREE_EXTRA and returns the builder so further calls can
     * be chained.
     */
    public SubjectDegreeListActivity_.IntentBuilder_ studentsDegree(StudentsDegree studentsDegree) {
      return super.extra(SubjectDegreeListActivity_.STUDENTS_DEGREE_EXTRA, studentsDegree);
    }

  }

}
