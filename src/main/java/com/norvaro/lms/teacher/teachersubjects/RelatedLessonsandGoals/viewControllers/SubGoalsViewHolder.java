/*
 * Holds one child row of the expandable list and shows one goal string passed in by the adapter's
 * bind call.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers;

import android.view.View;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;

public class SubGoalsViewHolder extends ChildViewHolder {

    public TextView txt_sub_goals_view;

    public SubGoalsViewHolder(View itemView) {
        super(itemView);
        txt_sub_goals_view = (TextView) itemView.findViewById(R.id.txt_sub_goals_view);
    }

    /**
     * Shows the goal string exactly as given; the adapter passes each child item here.
     */
    public void bind(String relatedGoals) {
        txt_sub_goals_view.setText(relatedGoals);

    }
}
