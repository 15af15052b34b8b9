/*
 * Subclass of row_notifications that builds a row from R.layout.notification_list_row and fills in
 * its name, time, description and icon fields. Each constructor registers the instance with its
 * own notifier. build inflates the layout and calls onFinishInflate, whose first run notifies that
 * notifier so that onViewChanged finds the four views by id. Rows have to come from build or the
 * layout inflater for bindViews to find their views.
 */
package com.norvaro.lms.student.notification.adapters;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class row_notifications_
  extends row_notifications
  implements HasViews, OnViewChangedListener
{

  public boolean alreadyInflated_ = false;

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public row_notifications_(Context context) {
    super(context);
    init_();
  }

  public row_notifications_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public row_notifications_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  /**
   * Installs this row's own notifier only for the registration call, then restores the previous
   * global notifier so views constructed elsewhere are not affected.
   */
  private void init_() {
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  public static row_notifications build(Context context) {
    row_notifications_ instance = (row_notifications_) View.inflate(context, R.layout.notification_list_row, null);
    // R.layout.notification_list_row's root is this class; inflating it creates and binds the child views.
    instance.onFinishInflate();
    return instance;
  }

  /**
   * The attrs and defStyleAttr overloads ignore those arguments and inflate the same layout as the
   * single-argument build.
   */
  public static row_notifications build(Context context, AttributeSet attrs) {
    row_notifications_ instance = (row_notifications_) View.inflate(context, R.layout.notification_list_row, null);
    instance.onFinishInflate();
    return instance;
  }

  public static row_notifications build(Context context, AttributeSet attrs, int defStyleAttr) {
    row_notifications_ instance = (row_notifications_) View.inflate(context, R.layout.notification_list_row, null);
    instance.onFinishInflate();
    return instance;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps the view lookup to a single run, even though onFinishInflate may be called
    // both during inflation and again by build.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The casts require the ids in notification_list_row to name a TextView or an ImageView as
    // expected by bindViews.
    name = ((TextView) hasViews.internalFindViewById(R.id.name));
    fromTime = ((TextView) hasViews.internalFindViewById(R.id.fromTime));
    desc = ((TextView) hasViews.internalFindViewById(R.id.desc));
    image = ((ImageView) hasViews.internalFindViewById(R.id.image));
  }

}
