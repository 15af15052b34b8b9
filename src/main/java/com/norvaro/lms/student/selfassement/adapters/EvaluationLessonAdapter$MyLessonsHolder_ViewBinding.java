/*
 * Finds the lesson_name TextView in a row view and stores it in a MyLessonsHolder, then clears it
 * on unbind. unbind throws if called twice because it drops its target first.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

public class EvaluationLessonAdapter$MyLessonsHolder_ViewBinding implements Unbinder {
  public EvaluationLessonAdapter.MyLessonsHolder target;

  public EvaluationLessonAdapter$MyLessonsHolder_ViewBinding(EvaluationLessonAdapter.MyLessonsHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no TextView with this id.
    target.lessonName = Utils.findRequiredViewAsType(source, R.id.lesson_name, "field 'lessonName'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationLessonAdapter.MyLessonsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lessonName = null;
  }
}
