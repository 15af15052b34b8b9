/*
 * Fills the title and edit-text fields of a ShortAnswerAdapter holder from its row view, and nulls
 * them on unbind. Each lookup throws if its id is missing or the view is of another class.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.adapters.ShortAnswerAdapter.AnswerHolder;

public class ShortAnswerAdapter$AnswerHolder_ViewBinding implements Unbinder {
  private AnswerHolder target;

  @UiThread
  public ShortAnswerAdapter$AnswerHolder_ViewBinding(AnswerHolder target, View source) {
    this.target = target;

    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answerTitle'", TextView.class);
    target.answerEdit = Utils.findRequiredViewAsType(source, R.id.edit_answer, "field 'answerEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTitle = null;
    target.answerEdit = null;
  }
}
