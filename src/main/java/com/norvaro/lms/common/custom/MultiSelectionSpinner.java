/*
 * Lets several items of a spinner be chosen. items and selection are parallel lists of the same
 * length, which setItems resets together. performClick opens a check-box list whose ticks are
 * written straight into selection; OK passes the result to the listener and to the one-row summary
 * adapter, while cancel or back restores the copy taken when the list opened.
 */
package com.norvaro.lms.common.custom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner that lets several of its items be chosen. A tap opens a list with a check box per
 * item; on OK the listener gets the chosen indices and strings, and the spinner shows the chosen
 * strings joined by commas.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    /**
     * Called on OK, indices first and then strings, both in item order.
     */
    public interface OnMultipleItemsSelectedListener {
        void selectedIndices(List<Integer> indices);

        void selectedStrings(List<String> strings);
    }

    public List<String> items = new ArrayList<>();
    /**
     * selection[i] tells whether items.get(i) is chosen; setItems keeps the two the same length.
     */
    public boolean[] selection = new boolean[0];
    public OnMultipleItemsSelectedListener listener;

    /**
     * Holds a single row, the joined chosen strings, which is what the closed spinner shows.
     */
    private final ArrayAdapter<String> summaryAdapter;
    /** The selection when the list was opened, put back if the list is cancelled. */
    private boolean[] selectionBeforeDialog;

    public MultiSelectionSpinner(Context context) {
        super(context);
        summaryAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        // Installs the one-row summary as the spinner's adapter, so the closed spinner shows the
        // chosen strings.
        super.setAdapter(summaryAdapter);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        summaryAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(summaryAdapter);
    }

    public void setListener(OnMultipleItemsSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the items; none is chosen afterwards.
     */
    public void setItems(List<String> items) {
        // A copy, so later changes to the caller's list do not reach the spinner; null gives an
        // empty list.
        this.items = items == null ? new ArrayList<String>() : new ArrayList<>(items);
        selection = new boolean[this.items.size()];
        updateSummary();
    }

    /**
     * Chooses exactly the given indices (others are cleared; out-of-range ones are ignored). The
     * listener is not told.
     */
    public void setSelection(int[] indices) {
        // With three items, {0, 5, 2} leaves [true, false, true]; 5 is outside the range and is
        // skipped.
        for (int i = 0; i < selection.length; i++) {
            selection[i] = false;
        }
        if (indices != null) {
            for (int index : indices) {
                if (index >= 0 && index < selection.length) {
                    selection[index] = true;
                }
            }
        }
        updateSummary();
    }

    public List<Integer> getSelectedIndices() {
        List<Integer> indices = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                indices.add(i);
            }
        }
        return indices;
    }

    public List<String> getSelectedStrings() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < selection.length; i++) {
            if (selection[i]) {
                // items.get(i) needs items to be at least as long as selection, which setItems
                // keeps.
                strings.add(items.get(i));
            }
        }
        return strings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Each tick lands in selection at once, so the array changes while the list is still open.
        if (which >= 0 && which < selection.length) {
            selection[which] = isChecked;
        }
    }

    @Override
    public boolean performClick() {
        // With no items no list opens, and true still reports the click as handled.
        if (items.isEmpty()) {
            return true;
        }
        // A copy, since ticks change selection in place before it is known whether the list ends
        // with OK or cancel.
        selectionBeforeDialog = selection.clone();
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(items.toArray(new String[0]), selection, this)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The summary is rebuilt before the listener is told, so it already shows the
                    // new choice.
                    updateSummary();
                    if (listener != null) {
                        listener.selectedIndices(getSelectedIndices());
                        listener.selectedStrings(getSelectedStrings());
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> selection = selectionBeforeDialog)
                .setOnCancelListener(dialog -> selection = selectionBeforeDialog)
                .show();
        return true;
    }

    private void updateSummary() {
        summaryAdapter.clear();
        // No choice gives one empty row; choosing "a" and "b" gives "a, b".
        summaryAdapter.add(TextUtils.join(", ", getSelectedStrings()));
        summaryAdapter.notifyDataSetChanged();
    }
}
