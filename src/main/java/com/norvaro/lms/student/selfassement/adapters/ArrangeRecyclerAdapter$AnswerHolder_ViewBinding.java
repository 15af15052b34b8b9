/*
 * Looks up the six views of an answer row by resource id and stores them in the fields of an
 * ArrangeRecyclerAdapter.AnswerHolder, then sets those fields to null again on unbind. The
 * constructor does every lookup at once. unbind nulls its own target reference before it clears
 * the fields, so it can run only once per binding.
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

public class ArrangeRecyclerAdapter$AnswerHolder_ViewBinding implements Unbinder {
  public ArrangeRecyclerAdapter.AnswerHolder target;

  public ArrangeRecyclerAdapter$AnswerHolder_ViewBinding(ArrangeRecyclerAdapter.AnswerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the source view lacks the id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.colorChoicesView = Utils.findRequiredViewAsType(source, R.id.colored_choices_view, "field 'colorChoicesView'", LinearLayout.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.circle, "field 'number'", ImageView.class);
    target.Img = Utils.findRequiredViewAsType(source, R.id.answer_image, "field 'Img'", ImageView.class);
    target.answer_title = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answer_title'", TextView.class);
    target.answer_title_math = Utils.findRequiredViewAsType(source, R.id.answer_title_math, "field 'answer_title_math'", MathView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.cell_bg, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArrangeRecyclerAdapter.AnswerHolder target = this.target;
    // A second unbind finds target null and fails here instead of touching a holder that was
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorChoicesView = null;
    target.number = null;
    target.Img = null;
    target.answer_title = null;
    target.answer_title_math = null;
    target.relativeLayout = null;
  }
}
