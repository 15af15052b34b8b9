/*
 * Connects each view field of an ExamsListAdapter.ExamHolder to the matching view inside its row
 * layout, and later releases those references. The constructor looks up every id under the given
 * source view and writes the typed result into the holder. unbind reverses this by nulling the
 * same nine fields. The kept target reference is what limits unbind to a single call.
 */
package com.norvaro.lms.student.exam_assignment.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

public class ExamsListAdapter$ExamHolder_ViewBinding implements Unbinder {
  private ExamsListAdapter.ExamHolder target;

  /**
   * Each lookup finds the id under source and casts it to the requested class. The quoted field
   * name is the text of the error the lookup raises when a view is missing or has another type.
   */
  @UiThread
  public ExamsListAdapter$ExamHolder_ViewBinding(ExamsListAdapter.ExamHolder target, View source) {
    this.target = target;

    target.examTextView = Utils.findRequiredViewAsType(source, R.id.exam_title, "field 'examTextView'", TextView.class);
    target.pathTextView = Utils.findRequiredViewAsType(source, R.id.exam_subject_title, "field 'pathTextView'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.examStateTextView = Utils.findRequiredViewAsType(source, R.id.exam_state_txtview, "field 'examStateTextView'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.exam_start_txtview, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.exam_end_txtview, "field 'endTimeTextView'", TextView.class);
    target.degreeTextView = Utils.findRequiredViewAsType(source, R.id.exam_degree_txtview, "field 'degreeTextView'", TextView.class);
    target.feedbackTextView = Utils.findRequiredViewAsType(source, R.id.exam_feedback_txtview, "field 'feedbackTextView'", TextView.class);
    target.tec_not = Utils.findRequiredViewAsType(source, R.id.tec_not, "field 'tec_not'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamsListAdapter.ExamHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once. Clearing target before the fields makes even a partly finished call count as done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.examTextView = null;
    target.pathTextView = null;
    target.ll_bg = null;
    target.examStateTextView = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.degreeTextView = null;
    target.feedbackTextView = null;
    target.tec_not = null;
  }
}
