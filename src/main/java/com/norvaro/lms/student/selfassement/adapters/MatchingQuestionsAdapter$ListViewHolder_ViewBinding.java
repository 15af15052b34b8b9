/*
 * Connects a matching-question row holder to its eight child views by resource id and later
 * releases them. The constructor fills every holder field in one pass, and unbind clears them.
 * Unbind can succeed only once per binding, because it nulls its own target first and any later
 * call throws.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

import io.github.kexanie.library.MathView;

public class MatchingQuestionsAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  public MatchingQuestionsAdapter.ListViewHolder target;

  public MatchingQuestionsAdapter$ListViewHolder_ViewBinding(MatchingQuestionsAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view has another type,
    // with the quoted field name in the message, so a layout mismatch shows up at bind time
    // instead of as a null later.
    target.text = Utils.findRequiredViewAsType(source, R.id.texttitle, "field 'text'", TextView.class);
    target.answer_title_math = Utils.findRequiredViewAsType(source, R.id.answer_title_math, "field 'answer_title_math'", MathView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'number'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout_item, "field 'frameLayout'", RelativeLayout.class);
    target.answerImage = Utils.findRequiredViewAsType(source, R.id.answer_image, "field 'answerImage'", ImageView.class);
    target.imgZoom = Utils.findRequiredViewAsType(source, R.id.imgzoom, "field 'imgZoom'", ImageView.class);
    target.linImg = Utils.findRequiredViewAsType(source, R.id.linimg, "field 'linImg'", LinearLayout.class);
    target.colorChoicesView = Utils.findRequiredViewAsType(source, R.id.colored_choices_view, "field 'colorChoicesView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchingQuestionsAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself stays reachable.
    target.text = null;
    target.answer_title_math = null;
    target.number = null;
    target.frameLayout = null;
    target.answerImage = null;
    target.imgZoom = null;
    target.linImg = null;
    target.colorChoicesView = null;
  }
}
