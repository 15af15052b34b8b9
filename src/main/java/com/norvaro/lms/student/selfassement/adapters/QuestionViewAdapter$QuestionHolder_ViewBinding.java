/*
 * Connects a QuestionHolder's view fields to the views of its inflated row layout, and later
 * clears them. The constructor looks up each field by resource id in the given root view and
 * stores the result on the holder. unbind undoes this by setting every field it filled back to
 * null. The binding keeps the holder in target between the two calls, and unbind may run only once
 * per binding.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

import io.github.kexanie.library.MathView;

public class QuestionViewAdapter$QuestionHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  public QuestionViewAdapter.QuestionHolder target;

  /**
   * Must run on the UI thread. Each of the nineteen lookups throws if the id is absent from source
   * or the view is not of the requested class, and the quoted text names the field in that
   * failure. A layout lacking any one of these ids therefore cannot be bound.
   */
  @UiThread
  public QuestionViewAdapter$QuestionHolder_ViewBinding(QuestionViewAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    target.answersList = Utils.findRequiredViewAsType(source, R.id.recyclerAnswers, "field 'answersList'", RecyclerView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.questionTitle_math = Utils.findRequiredViewAsType(source, R.id.question_title_math, "field 'questionTitle_math'", MathView.class);
    target.imgZoom = Utils.findRequiredViewAsType(source, R.id.imgzoom, "field 'imgZoom'", ImageView.class);
    target.linImg = Utils.findRequiredViewAsType(source, R.id.linimg, "field 'linImg'", LinearLayout.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.draganswersList = Utils.findRequiredViewAsType(source, R.id.recyclerAnswers1, "field 'draganswersList'", RecyclerView.class);
    target.dragquestionTitle1 = Utils.findRequiredViewAsType(source, R.id.question_title1, "field 'dragquestionTitle1'", TextView.class);
    target.dragquestionTitle1_math = Utils.findRequiredViewAsType(source, R.id.question_title1_math, "field 'dragquestionTitle1_math'", MathView.class);
    target.questionLayout = Utils.findRequiredViewAsType(source, R.id.question_layout, "field 'questionLayout'", RelativeLayout.class);
    target.dragLayout = Utils.findRequiredViewAsType(source, R.id.drag_layout, "field 'dragLayout'", RelativeLayout.class);
    target.multipleDragLayout = Utils.findRequiredViewAsType(source, R.id.multiple_drag_layout, "field 'multipleDragLayout'", RelativeLayout.class);
    target.multipleDragQuestionTxt = Utils.findRequiredViewAsType(source, R.id.question_title_multiple_drag, "field 'multipleDragQuestionTxt'", TextView.class);
    target.multipleDragQuestionTxt1_math = Utils.findRequiredViewAsType(source, R.id.question_title_multiple_drag_math, "field 'multipleDragQuestionTxt1_math'", MathView.class);
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler, "field 'topRecyclerView'", RecyclerView.class);
    target.bottomRecyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_recycler, "field 'bottomRecyclerView'", RecyclerView.class);
    target.questionImageMultiple = Utils.findRequiredViewAsType(source, R.id.question_image_multiple_drag, "field 'questionImageMultiple'", ImageView.class);
    target.imgZoom_multiple_drag = Utils.findRequiredViewAsType(source, R.id.imgzoom_multiple_drag, "field 'imgZoom_multiple_drag'", ImageView.class);
    target.linImg_multiple_drag = Utils.findRequiredViewAsType(source, R.id.linimg_multiple_drag, "field 'linImg_multiple_drag'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. The holder is copied to a local before the field
   * is cleared, so its views can still be released. A second call finds null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionViewAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the layout's views, so they are no longer reachable through
    // the holder once unbound.
    target.answersList = null;
    target.questionTitle = null;
    target.questionTitle_math = null;
    target.imgZoom = null;
    target.linImg = null;
    target.questionImage = null;
    target.draganswersList = null;
    target.dragquestionTitle1 = null;
    target.dragquestionTitle1_math = null;
    target.questionLayout = null;
    target.dragLayout = null;
    target.multipleDragLayout = null;
    target.multipleDragQuestionTxt = null;
    target.multipleDragQuestionTxt1_math = null;
    target.topRecyclerView = null;
    target.bottomRecyclerView = null;
    target.questionImageMultiple = null;
    target.imgZoom_multiple_drag = null;
    target.linImg_multiple_drag = null;
  }
}
