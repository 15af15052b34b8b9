/*
 * Binds the two views of one correctness row, the cell and its divider, to a MyLessonsHolder by
 * id, and releases them again. unbind() nulls both fields and throws if called a second time,
 * because the stored target is cleared on the first call.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.view.View;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

public class QuestionCorrectAdapter$MyLessonsHolder_ViewBinding implements Unbinder {
    public QuestionCorrectAdapter.MyLessonsHolder target;

    public QuestionCorrectAdapter$MyLessonsHolder_ViewBinding(QuestionCorrectAdapter.MyLessonsHolder target, View source) {
        this.target = target;

        target.ll_view = Utils.findRequiredView(source, R.id.ll_view, "field 'll_view'");
        target.ll_diveder = Utils.findRequiredView(source, R.id.ll_diveder, "field 'll_diveder'");
    }

    @Override
    public void unbind() {
        QuestionCorrectAdapter.MyLessonsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_view = null;
        target.ll_diveder = null;
    }
}
