/*
 * Wires the child views of the teacher-evaluation row after the row is inflated from
 * R.layout.teachers_evaluation_list_row. Each constructor registers the row as a listener on its
 * own OnViewChangedNotifier. The first onFinishInflate fires that notifier, and onViewChanged then
 * finds the five child views by id and stores them in the parent class's fields. The build methods
 * inflate the layout and return its root cast to this class.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class row_teacher_evaluation_
    extends row_teacher_evaluation
    implements HasViews, OnViewChangedListener {

  /**
   * Set by the first onFinishInflate, so the views are looked up once however often
   * onFinishInflate runs.
   */
  public boolean alreadyInflated_ = false;

  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public row_teacher_evaluation_(Context context) {
    super(context);
    init_();
  }

  public row_teacher_evaluation_(Context context, AttributeSet attrs) {
    super(context, attrs);
    init_();
  }

  public row_teacher_evaluation_(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init_();
  }

  public static row_teacher_evaluation build(Context context) {
    row_teacher_evaluation_ instance = (row_teacher_evaluation_) View.inflate(context, R.layout.teachers_evaluation_list_row, null);
    // R.layout.teachers_evaluation_list_row's root is this class; inflating it creates and binds the child views.
    instance.onFinishInflate();
    return instance;
  }

  /**
   * attrs and defStyleAttr are not used here or in the next overload, so all three build methods
   * return the same kind of inflated row.
   */
  public static row_teacher_evaluation build(Context context, AttributeSet attrs) {
    row_teacher_evaluation_ instance = (row_teacher_evaluation_) View.inflate(context, R.layout.teachers_evaluation_list_row, null);
    instance.onFinishInflate();
    return instance;
  }

  public static row_teacher_evaluation build(Context context, AttributeSet attrs, int defStyleAttr) {
    row_teacher_evaluation_ instance = (row_teacher_evaluation_) View.inflate(context, R.layout.teachers_evaluation_list_row, null);
    instance.onFinishInflate();
    return instance;
  }

  private void init_() {
    // The static current notifier is swapped for this row's own while registering and then
    // restored. The listener therefore lands on onViewChangedNotifier_, and the notifier that was
    // current before is left as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked, so the caller's target type decides the view class; a mismatch
    // surfaces as a ClassCastException where the result is used.
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated_) {
      alreadyInflated_ = true;
      onViewChangedNotifier_.notifyViewChanged(this);
    }
    // super.onFinishInflate runs on every call, including the repeated call from build.
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // The lookups run against hasViews, which is this row, so each id must be in its inflated
    // layout; a missing id leaves the field null.
    tvEvaluationName = (TextView) hasViews.internalFindViewById(R.id.tvEvaluationName);
    tvSchoolName = (TextView) hasViews.internalFindViewById(R.id.tvSchoolName);
    tvTeacherName = (TextView) hasViews.internalFindViewById(R.id.tvTeacherName);
    fromTime = (TextView) hasViews.internalFindViewById(R.id.fromTime);
    pbEvaluationDegree = (DonutProgress) hasViews.internalFindViewById(R.id.pbEvaluationDegree);
  }
}
