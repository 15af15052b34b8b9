/*
 * Fills a spinner with subjects, showing each subject's name in a row inflated from
 * subject_spinner_item. getView inflates a new row on every call and ignores convertView.
 * Drop-down rows are not overridden, so ArrayAdapter builds them from the resource and text view
 * id passed to the constructor.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.norvaro.lms.student.selfassement.model.Subject;

import java.util.List;

public class SubjectsSpinnerAdapter extends ArrayAdapter<Subject> {
    private LayoutInflater flater;
    private View view;
    private LayoutInflater inflater;

    public SubjectsSpinnerAdapter(Activity activty,
                              int resource, int textViewResourceId, List<Subject> list) {
        super(activty, resource, textViewResourceId, list);
        // The inflater comes from the activity, so rows use its theme.
        flater = activty.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Subject rowItem = getItem(position);

        // With a null root, attachToRoot has no effect and the inflated row itself is returned.
        View view = flater.inflate(R.layout.subject_spinner_item, null,true);

        TextView tvSubject = (TextView) view.findViewById(R.id.spinner_title);
        tvSubject.setText(rowItem.getSubjectName());


        return view;
    }
}
