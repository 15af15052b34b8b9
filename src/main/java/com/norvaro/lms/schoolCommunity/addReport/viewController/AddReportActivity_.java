/*
 * Supplies AddReportActivity with its lifecycle wiring and a launcher. onCreate reads the item
 * type, item id and position from intent extras, then sets the add_report_dialog layout. Every
 * setContentView variant notifies onViewChanged, which looks up the views, attaches the send and
 * cancel click handlers, then runs afterViews and AfterView. The nested IntentBuilder_ puts the
 * same three extras on an intent and starts the screen from an activity, either kind of fragment,
 * or a plain context.
 */
package com.norvaro.lms.schoolCommunity.addReport.viewController;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import com.norvaro.lms.R;

import java.util.HashMap;
import java.util.Map;

public final class AddReportActivity_
  extends AddReportActivity
  implements BeanHolder, HasViews, OnViewChangedListener {

  public static final String POST_OR_COMMENT_ID_EXTRA = "postOrCommentId";
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  public static final String POSITION_EXTRA = "position";
  public static final String ITEM_TYPE_EXTRA = "itemType";
  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The class's own notifier is swapped in around init_ and super.onCreate, so the listener
    // registered in init_ goes to onViewChangedNotifier_. The previous notifier is restored
    // afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout here goes through the override below, so the views are found and
    // AfterView runs before onCreate returns.
    setContentView(R.layout.add_report_dialog);
  }

  private void init_(Bundle savedInstanceState) {
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    injectExtras_();
  }

  private void injectExtras_() {
    Bundle extras_ = getIntent().getExtras();
    // Each extra is copied only when present, so a missing key leaves the int field at 0. For
    // example, an intent with just postOrCommentId 42 gives itemType 0 and position 0.
    if (extras_!= null) {
      if (extras_.containsKey(ITEM_TYPE_EXTRA)) {
        itemType = extras_.getInt(ITEM_TYPE_EXTRA);
      }
      if (extras_.containsKey(POST_OR_COMMENT_ID_EXTRA)) {
        postOrCommentId = extras_.getInt(POST_OR_COMMENT_ID_EXTRA);
      }
      if (extras_.containsKey(POSITION_EXTRA)) {
        position = extras_.getInt(POSITION_EXTRA);
      }
    }
  }

  @Override
  public void setIntent(Intent newIntent) {
    // A replaced intent refreshes the three fields, but AfterView is not rerun, so the reason list
    // is not reloaded.
    super.setIntent(newIntent);
    injectExtras_();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    btnSend = hasViews.internalFindViewById(R.id.btnSend);
    btnCancel = hasViews.internalFindViewById(R.id.btnCancel);
    etComment = hasViews.internalFindViewById(R.id.etComment);
    recyclerView = hasViews.internalFindViewById(R.id.rvReports);
    View view_btnSend = btnSend;
    // A layout without one of these buttons leaves that action unwired instead of failing.
    if (view_btnSend!= null) {
      view_btnSend.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AddReportActivity_.this.btnSend();
        }
      });
    }
    View view_btnCancel = btnCancel;
    if (view_btnCancel!= null) {
      view_btnCancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          AddReportActivity_.this.btnCancel();
        }
      });
    }
    // Runs only after every view field is set, since AfterView's list setup uses recyclerView.
    afterViews();
    AfterView();
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Each setContentView variant notifies the listener, so the views are rebound after any layout
    // change.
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
  public <T> T getBean(Class<T> beanClass) {
    // Returns null for a class never stored with putBean; the cast is unchecked.
    return (T) beans_.get(beanClass);
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public static AddReportActivity_.IntentBuilder_ intent(Context context) {
    return new AddReportActivity_.IntentBuilder_(context);
  }

  public static AddReportActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
    return new AddReportActivity_.IntentBuilder_(fragment);
  }

  public static AddReportActivity_.IntentBuilder_ intent(androidx.fragment.app.Fragment supportFragment) {
    return new AddReportActivity_.IntentBuilder_(supportFragment);
  }

  public static class IntentBuilder_
      extends ActivityIntentBuilder<AddReportActivity_.IntentBuilder_> {

    public androidx.fragment.app.Fragment fragmentSupport_;
    public android.app.Fragment fragment_;

    public IntentBuilder_(Context context) {
      super(context, AddReportActivity_.class);
    }

    public IntentBuilder_(android.app.Fragment fragment) {
      // The fragment's activity serves as the context, and the fragment is kept so the result is
      // delivered to it.
      super(fragment.getActivity(), AddReportActivity_.class);
      fragment_ = fragment;
    }

    public IntentBuilder_(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), AddReportActivity_.class);
      fragmentSupport_ = fragment;
    }

    public AddReportActivity_.IntentBuilder_ itemType(int itemType) {
      // Uses the same keys that injectExtras_ reads, so each value arrives in the matching field.
      super.extra(AddReportActivity_.ITEM_TYPE_EXTRA, itemType);
      return this;
    }

    public AddReportActivity_.IntentBuilder_ position(int position) {
      super.extra(AddReportActivity_.POSITION_EXTRA, position);
      return this;
    }

    public AddReportActivity_.IntentBuilder_ postOrCommentId(int postOrCommentId) {
      super.extra(AddReportActivity_.POST_OR_COMMENT_ID_EXTRA, postOrCommentId);
      return this;
    }


    @Override
    public PostActivityStarter startForResult(int requestCode) {
      // Prefers a support fragment, then a platform fragment, then an activity. A plain
      // non-activity context can only start the screen, so no result comes back and requestCode
      // goes unused. lastOptions is passed on every path except the support fragment's.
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
