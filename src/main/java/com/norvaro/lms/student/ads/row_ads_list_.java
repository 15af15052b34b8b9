/*
 * Adds view binding to the ad row. Each constructor registers the row with its own notifier, and
 * the first onFinishInflate notifies it, so onViewChanged looks up the child views and sets the
 * row click handler. The build methods inflate the row layout, whose root is this class, and then
 * call onFinishInflate again; the alreadyInflated_ flag limits binding to a single run.
 */
package com.norvaro.lms.student.ads;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

public final class row_ads_list_ extends row_ads_list
    implements HasViews, OnViewChangedListener {

  /**
   * Set on the first onFinishInflate, so the second call made by build does not bind again.
   */
  public boolean alreadyInflated_ = false;

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public row_ads_list_(Context context) {
    super(context);
    init_();
  }

  /**
   * Inflates R.layout.row_ads_list, whose root is this class, so a view built in code has its
   * child views and they are bound.
   */
  public static row_ads_list build(Context context) {
    row_ads_list_ instance = (row_ads_list_) View.inflate(context, R.layout.row_ads_list, null);
    instance.onFinishInflate();
    return instance;
  }

  public row_ads_list_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * The attrs and style arguments are not used; all three build variants inflate the same layout.
   */
  public static row_ads_list build(Context context, AttributeSet attrs) {
    row_ads_list_ instance = (row_ads_list_) View.inflate(context, R.layout.row_ads_list, null);
    instance.onFinishInflate();
    return instance;
  }

  public row_ads_list_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  public static row_ads_list build(Context context, AttributeSet attrs, int defStyleAttr) {
    row_ads_list_ instance = (row_ads_list_) View.inflate(context, R.layout.row_ads_list, null);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Installs this row's notifier only long enough to register, then restores the previous one.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    // Example: in build, the inflater's own onFinishInflate binds the views and sets the flag, so
    // build's second call goes straight to the parent.
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // titleTextView is bound to id name and descTextView to id type, so the layout ids must match
    // these pairs.
    titleTextView = (TextView) hasViews.internalFindViewById(R.id.name);
    descTextView = (TextView) hasViews.internalFindViewById(R.id.type);
    ads_type = (TextView) hasViews.internalFindViewById(R.id.ads_type);
    dateTextView = (TextView) hasViews.internalFindViewById(R.id.ad_date);
    img_url = (SimpleDraweeView) hasViews.internalFindViewById(R.id.img_url);
    // Clicks on the view with id root_view open the details screen through root_view().
    View view_root_view = hasViews.internalFindViewById(R.id.root_view);
    if (view_root_view!= null) {
      view_root_view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          root_view();
        }
      });
    }
  }

}
