/*
 * Finds the row's child views and connects clicks on the Self_assessment_layout, tracks_layout and
 * root views to the parent methods of the same names. Both constructors register the row on its
 * own notifier. onFinishInflate fires that notifier once, which runs onViewChanged and assigns
 * title. The static build methods inflate row_tree_list, whose root is this class, and then call
 * onFinishInflate themselves.
 */
package com.norvaro.lms.student.MySubjectsTask.Tree.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class TreeListRow_
    extends TreeListRow
    implements HasViews, OnViewChangedListener {

  /**
   * Guards against a second run of onViewChanged when onFinishInflate is called by inflation and
   * again by build.
   */
  public boolean alreadyInflated_ = false;

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public TreeListRow_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public TreeListRow_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Inflates R.layout.row_tree_list, whose root is this class, so a view built in code has its
   * child views and they are bound.
   */
  public static TreeListRow build(Context context, AttributeSet attrs, int defStyle) {
    TreeListRow_ instance = (TreeListRow_) View.inflate(context, R.layout.row_tree_list, null);
    instance.onFinishInflate();
    return instance;
  }

  public static TreeListRow build(Context context, AttributeSet attrs) {
    TreeListRow_ instance = (TreeListRow_) View.inflate(context, R.layout.row_tree_list, null);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // Registration attaches to the current notifier, so this row's notifier is made current around
    // it and the previous one is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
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
  public void onViewChanged(HasViews hasViews) {
    // bindViews needs this reference; without it, setting the title would throw
    // NullPointerException.
    title = (TextView) hasViews.internalFindViewById(R.id.title);
    View view_self_assessment = hasViews.internalFindViewById(R.id.Self_assessment_layout);
    View view_tracks = hasViews.internalFindViewById(R.id.tracks_layout);
    View view_root = hasViews.internalFindViewById(R.id.root);

    // A layout without one of these ids gets no listener for it, and clicks there do nothing.
    if (view_self_assessment!= null) {
      view_self_assessment.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          TreeListRow_.this.Self_assessment_layout();
        }
      }
      );
    }
    if (view_tracks!= null) {
      view_tracks.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          TreeListRow_.this.tracks_layout();
        }
      }
      );
    }
    if (view_root!= null) {
      view_root.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
          TreeListRow_.this.root();
        }
      }
      );
    }
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Searches this row's own view tree, so ids resolve only among its children.
    return ((T)(findViewById(id)));
  }

}
