/*
 * Holds one parent row of the expandable list: a lesson title and an arrow icon. The adapter
 * creates it and calls bind with the lesson. The expandable list library then calls setExpanded to
 * place the arrow at once and onExpansionToggled to animate it when the user taps the row.
 */
package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.viewControllers;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvaro.lms.R;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model.TRelatedLessonsandGoals;

public class MainLessonsTitleViewHolder extends ParentViewHolder {
    /**
     * Arrow angles in degrees: 0 is the resting pose and 180 is turned halfway round.
     */
    public static final float INITIAL_POSITION = 0.0f;
    public static final float ROTATED_POSITION = 180f;


    public TextView txt_main_lessons_title_view;

    public final ImageView mArrowExpandImageView;

    public MainLessonsTitleViewHolder(View itemView) {
        super(itemView);

        txt_main_lessons_title_view = (TextView) itemView.findViewById(R.id.txt_main_lessons_title_view);

        mArrowExpandImageView = (ImageView) itemView.findViewById(R.id.iv_arrow_expand);
    }

    public void bind(TRelatedLessonsandGoals tRelatedLessonsandGoals) {
        txt_main_lessons_title_view.setText(tRelatedLessonsandGoals.getTitle());
    }



    /**
     * Plays a 200 ms spin about the arrow's centre (pivot 0.5, 0.5 of its own size), always ending
     * at 0. When the flag is true it runs from 180 to 0; when false it runs from -180 to 0, so the
     * two cases turn in opposite directions.
     */
    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        if (expanded) {
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else {
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        // Keeps the last animation frame on screen after the spin ends, so the arrow does not jump
        // back.
        rotateAnimation.setFillAfter(true);
        mArrowExpandImageView.startAnimation(rotateAnimation);
    }

    /**
     * Sets the arrow's rotation property directly, with no animation, so a reused or rebound row
     * shows the arrow at 180 when expanded and at 0 when collapsed.
     */
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        if (expanded) {
            mArrowExpandImageView.setRotation(ROTATED_POSITION);
        } else {
            mArrowExpandImageView.setRotation(INITIAL_POSITION);
        }
    }


}
