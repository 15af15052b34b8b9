/*
 * List row view that binds its child views and a click handler once it is inflated. Each
 * constructor registers the row with its own notifier, and onFinishInflate fires that notifier
 * once. onViewChanged then looks up the title, type and image views and wires a click on the root
 * view to root(). The static build methods create a row from code by inflating the row layout.
 */
package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.viewController;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;

public final class PreviewLessonListRow_
    extends PreviewLessonListRow
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

  /**
   * Keeps binding to a single pass, since build calls onFinishInflate again after inflation.
   */
  public boolean alreadyInflated_ = false;



  public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();

  public PreviewLessonListRow_(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init_();
  }

  public PreviewLessonListRow_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  /**
   * Inflates R.layout.row_preview_lesson_list, whose root is this class, so a view built in code has its
   * child views and they are bound.
   */
  public static PreviewLessonListRow build(Context context, AttributeSet attrs) {
    PreviewLessonListRow_ instance = (PreviewLessonListRow_) View.inflate(context, R.layout.row_preview_lesson_list, null);
    instance.onFinishInflate();
    return instance;
  }

  /**
   * Works the same as the two-argument build; the row comes from the layout alone.
   */
  public static PreviewLessonListRow build(Context context, AttributeSet attrs, int defStyle) {
    PreviewLessonListRow_ instance = (PreviewLessonListRow_) View.inflate(context, R.layout.row_preview_lesson_list, null);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // The static notifier is swapped in only while registering, so this row listens on its own
    // notifier and the previous one is restored.
    OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener)this);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      // Binding runs before super.onFinishInflate, so the fields are already set when the base
      // class's handler runs.
      onViewChangedNotifier_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    title = ((TextView) hasViews.internalFindViewById(R.id.title));
    type = ((TextView) hasViews.internalFindViewById(R.id.type));
    type_image = ((ImageView) hasViews.internalFindViewById(R.id.type_image));
    viewedImg = ((ImageView) hasViews.internalFindViewById(R.id.viewed_img));
    {
      // The click listener is attached only when the layout contains a view with the id root.
      View view = hasViews.internalFindViewById(R.id.root);
      if (view!= null) {
        view.setOnClickListener(new View.OnClickListener() {


          @Override
          public void onClick(View view) {
            root();
          }

        });
      }
    }
  }

}
