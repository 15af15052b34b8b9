/*
 * Adapter for the expandable list, built on the expandable list library. Parents are
 * TRelatedLessonsandGoals items bound into MainLessonsTitleViewHolder. Children are goal strings
 * bound into SubGoalsViewHolder. The library flattens the parent list and calls the create and
 * bind methods for each visible row.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvaro.lms.R;
import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model.TRelatedLessonsandGoals;

import java.util.List;

public class RelatedLessonsAndGoalsAdapter extends ExpandableRecyclerAdapter<MainLessonsTitleViewHolder, SubGoalsViewHolder> {
    public LayoutInflater mInflator;

    /**
     * The parent list is handed to the library as is. The inflater comes from the given context
     * and is used for every row.
     */
    public RelatedLessonsAndGoalsAdapter(Context context, List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        mInflator = LayoutInflater.from(context);
    }

    /**
     * Inflates without attaching to the parent, because the RecyclerView attaches rows itself.
     */
    @Override
    public MainLessonsTitleViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View mainLessonsView = mInflator.inflate(R.layout.row_main_lessons_title_view, parentViewGroup, false);
        return new MainLessonsTitleViewHolder(mainLessonsView);
    }

    @Override
    public SubGoalsViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View subGoalsView = mInflator.inflate(R.layout.row_sub_goals_view, childViewGroup, false);
        return new SubGoalsViewHolder(subGoalsView);
    }

    /**
     * Casts each parent to TRelatedLessonsandGoals, so the list passed in must hold only that type
     * or binding throws ClassCastException.
     */
    @Override
    public void onBindParentViewHolder(MainLessonsTitleViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        TRelatedLessonsandGoals tRelatedLessonsandGoals = (TRelatedLessonsandGoals) parentListItem;
        parentViewHolder.bind(tRelatedLessonsandGoals);
    }

    /**
     * Each child item must be a String, because the cast here fails for any other type.
     */
    @Override
    public void onBindChildViewHolder(SubGoalsViewHolder childViewHolder, int position, Object childListItem) {
        String relatedGoals = (String) childListItem;
        childViewHolder.bind(relatedGoals);
    }
}
