/*
 * Binds the seven child views of one multiple-choice answer row to the matching fields of an
 * AnswerHolder, and clears them again. The constructor looks up each view by id inside the row
 * view and casts it to the field's type, failing with an exception if a required view is absent or
 * of another type. unbind() sets every field it filled back to null and can succeed only once, so
 * views are not held after the row is released.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

import io.github.kexanie.library.MathView;

public class MultipleChoiceAdapter$AnswerHolder_ViewBinding implements Unbinder {
    public MultipleChoiceAdapter.AnswerHolder target;

    public MultipleChoiceAdapter$AnswerHolder_ViewBinding(MultipleChoiceAdapter.AnswerHolder target, View source) {
        this.target = target;

        target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'answerTitle'", TextView.class);
        target.answer_number = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'answer_number'", TextView.class);
        target.answer_title_math = Utils.findRequiredViewAsType(source, R.id.answer_title_math, "field 'answer_title_math'", MathView.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.answerImage = Utils.findRequiredViewAsType(source, R.id.answer_image, "field 'answerImage'", ImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.answer_cheked_icon = Utils.findRequiredViewAsType(source, R.id.answer_cheked_icon, "field 'answer_cheked_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultipleChoiceAdapter.AnswerHolder target = this.target;
        // The target is nulled just below, so a second unbind() reaches this check and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.answerTitle = null;
        target.answer_number = null;
        target.answer_title_math = null;
        target.root_view = null;
        target.answerImage = null;
        target.checkBox = null;
        target.answer_cheked_icon = null;
    }
}
