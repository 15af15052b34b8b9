/*
 * Binds each view field of a RadioButtonAdapter answer holder to its child in the row view, and
 * nulls those fields on unbind. The constructor must receive the inflated row as source, since
 * every field is looked up by id inside it.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.adapters.RadioButtonAdapter.AnswerHolder;

import io.github.kexanie.library.MathView;

public class RadioButtonAdapter$AnswerHolder_ViewBinding implements Unbinder {
  private AnswerHolder target;

  @UiThread
  public RadioButtonAdapter$AnswerHolder_ViewBinding(AnswerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name only labels that error message.
    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answerTitle'", TextView.class);
    target.answer_number = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answer_number'", TextView.class);
    target.answer_title_math = Utils.findRequiredViewAsType(source, R.id.answer_title_math, "field 'answer_title_math'", MathView.class);
    target.answer_cheked_icon = Utils.findRequiredViewAsType(source, R.id.answer_cheked_icon, "field 'answer_cheked_icon'", ImageView.class);
    target.answerImage = Utils.findRequiredViewAsType(source, R.id.answer_image, "field 'answerImage'", ImageView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", RadioButton.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the holder's views are
    // released even though the holder object may still be alive.
    this.target = null;

    target.answerTitle = null;
    target.answer_number = null;
    target.answer_title_math = null;
    target.answer_cheked_icon = null;
    target.answerImage = null;
    target.radioButton = null;
    target.root_view = null;
  }
}
