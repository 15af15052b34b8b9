/*
 * Binds and clears ExamsListFragment's two view fields. The constructor looks up the recycler and
 * the empty view in source and fails if either is missing. unbind nulls both fields and the
 * target, so a second unbind on the same binding throws IllegalStateException.
 */
package com.norvaro.lms.student.exam_assignment.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

public class ExamsListFragment_ViewBinding implements Unbinder {
    public ExamsListFragment target;

    public ExamsListFragment_ViewBinding(ExamsListFragment target, View source) {
        this.target = target;

        target.examsRecyclerView = Utils.findRequiredViewAsType(source, R.id.exams_recycler_view, "field 'examsRecyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredView(source, R.id.no_items_view, "field 'noDataView'");
    }

    @Override
    public void unbind() {
        ExamsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.examsRecyclerView = null;
        target.noDataView = null;
    }
}
