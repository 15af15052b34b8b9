/*
 * Lists lessons by title and opens a QuestionsAnswerFragment for the lesson the user taps.
 * onCreateViewHolder inflates evalution_cell, and the holder attaches one click listener per row
 * view, so onBindViewHolder only sets the title. On a click, the holder reads the lesson at its
 * current adapter position, packs the id, title and an IsLesson flag into arguments, and hands the
 * fragment to whichever of the two home activities the context is.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvaro.lms.R;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;
import com.norvaro.lms.teacher.homeTeacher.HomeTeacherActivity;

import java.util.List;

public class EvaluationLessonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<EvalutionLessonModel.Lesson> lessons;
    /**
     * Overwritten on every bind, so it refers to the most recently bound row only.
     */
    public MyLessonsHolder viewHolder;
    public Context context;

    public EvaluationLessonAdapter(List<EvalutionLessonModel.Lesson> lessons, Context context) {
        this.lessons = lessons;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        viewHolder = (MyLessonsHolder) holder;
        String lessonName = lessons.get(position).getTitle();
        lessons.get(position).getClassesCount();
        viewHolder.lessonName.setText(lessonName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.evalution_cell, viewGroup, false);

        // create ViewHolder

        EvaluationLessonAdapter.MyLessonsHolder viewHolder = new EvaluationLessonAdapter.MyLessonsHolder(itemLayoutView);


        return viewHolder;
    }

    public class MyLessonsHolder extends RecyclerView.ViewHolder {

        public TextView lessonName;
        public MyLessonsHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
            // Set once per row view in the constructor; the position is read at click time so a
            // recycled row opens the lesson it currently shows.
            itemLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // RecyclerView returns NO_POSITION (-1) while a row is being removed, and
                    // lessons.get rejects that index.
                    int position = getAdapterPosition();
                    String id = String.valueOf(lessons.get(position).getId());
                    Bundle bundle = new Bundle();
                    // The id is passed as a String under "Id", along with the lesson title under
                    // "Title".
                    bundle.putString("Id", id);
                    bundle.putString("Title", lessons.get(position).getTitle());
                    bundle.putBoolean("IsLesson", true);
                    Fragment fragment = new QuestionsAnswerFragment();
                    fragment.setArguments(bundle);
                    // If context is neither activity, the tap builds the fragment but never shows
                    // it.
                    if (context instanceof HomeActivity)
                        ((HomeActivity) context).addFragement(fragment, "QuestionsAnswerFragment");
                    if (context instanceof HomeTeacherActivity)
                        ((HomeTeacherActivity) context).addFragementWithoutReCreateFragment(fragment,
                                "QuestionsAnswerFragment", "SelfAssesmentLandingFragment");

                }
            });

        }


    }

}
