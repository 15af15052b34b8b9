/*
 * Binds and releases the six views of one true/false answer row held by
 * TrueFalseAdapter.AnswerHolder. The constructor looks each view up by id under the row's root and
 * stores it in the holder's matching field. unbind later clears those fields, and it may run only
 * once per binding.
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

public class TrueFalseAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public TrueFalseAdapter.AnswerHolder target;

  @UiThread
  public TrueFalseAdapter$AnswerHolder_ViewBinding(TrueFalseAdapter.AnswerHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view is not of the given
    // class, and the quoted field name appears in that error message.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioButton'", RadioButton.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.statetext, "field 'textView'", TextView.class);
    target.answer_number = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answer_number'", TextView.class);
    target.answer_cheked_icon = Utils.findRequiredViewAsType(source, R.id.answer_cheked_icon, "field 'answer_cheked_icon'", ImageView.class);
    target.answer_type = Utils.findRequiredViewAsType(source, R.id.answer_type, "field 'answer_type'", ImageView.class);
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrueFalseAdapter.AnswerHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textView = null;
    target.answer_number = null;
    target.answer_cheked_icon = null;
    target.answer_type = null;
    target.root_view = null;
  }
}
