/*
 * Binds a SingleChoiceAdapter.MessageViewHolder to its row: the constructor looks up the row
 * container, check box and label by id in the given view and stores them in the holder's fields,
 * and unbind clears them again.
 */
package com.norvaro.lms.schoolCommunity.addReport.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.refactor.library.SmoothCheckBox;

import com.norvaro.lms.R;

public class SingleChoiceAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  public SingleChoiceAdapter.MessageViewHolder target;

  public SingleChoiceAdapter$MessageViewHolder_ViewBinding(SingleChoiceAdapter.MessageViewHolder target, View source) {
    this.target = target;

    target.btn_item = Utils.findRequiredViewAsType(source, R.id.btn_item, "field 'btn_item'", RelativeLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", SmoothCheckBox.class);
    target.txtButton1 = Utils.findRequiredViewAsType(source, R.id.txt_button1, "field 'txtButton1'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleChoiceAdapter.MessageViewHolder target = this.target;
    // The target is cleared first, so a second unbind call finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_item = null;
    target.checkbox = null;
    target.txtButton1 = null;
  }
}
