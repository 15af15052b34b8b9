/*
 * Connects a SingleChoiceAdapter row holder to its views. The constructor finds the button and the
 * label by id in the row view and stores them in the holder's fields, and unbind sets those fields
 * back to null.
 */
package com.norvaro.lms.student.social.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

public class SingleChoiceAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  private SingleChoiceAdapter.MessageViewHolder target;

  @UiThread
  public SingleChoiceAdapter$MessageViewHolder_ViewBinding(SingleChoiceAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the view is missing or is of another type.
    target.rButton1 = Utils.findRequiredViewAsType(source, R.id.rButton1, "field 'rButton1'", ImageButton.class);
    target.txtButton1 = Utils.findRequiredViewAsType(source, R.id.txt_button1, "field 'txtButton1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleChoiceAdapter.MessageViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rButton1 = null;
    target.txtButton1 = null;
  }
}
