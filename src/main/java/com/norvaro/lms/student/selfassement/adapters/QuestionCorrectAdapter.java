/*
 * Shows one coloured cell per entry of a list of string results. "1" gets the correct style, "0"
 * gets the wrong style, and any other value gets the default style. Each bind also makes the
 * divider visible. The layout is inflated once per holder, and binding only swaps the background
 * drawable.
 */
package com.norvaro.lms.student.selfassement.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norvaro.lms.R;

import java.util.List;

public class QuestionCorrectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> answers;
    public Context context;
    public Activity activity;
    public MyLessonsHolder viewHolder;

    public QuestionCorrectAdapter(List<String> answers, Context context) {
        this.answers = answers;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_like_bg1, parent, false);
        return new MyLessonsHolder(view);
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        viewHolder = (MyLessonsHolder) holder;
        viewHolder.ll_diveder.setVisibility(View.VISIBLE);
        // The default background is set first because holders are recycled. Without it, a row
        // showing neither "1" nor "0" would keep the colour of the row it last displayed.
        viewHolder.ll_view.setBackgroundResource(R.drawable.shape_correct_qustion_center_defulte);
        // For these digit strings equalsIgnoreCase behaves like equals. The two checks are
        // exclusive, so at most one of them replaces the default.
        if (answers.get(position).equalsIgnoreCase("1")) viewHolder.ll_view.setBackgroundResource(R.drawable.shape_correct_qustion_center_true);
        if (answers.get(position).equalsIgnoreCase("0")) viewHolder.ll_view.setBackgroundResource(R.drawable.shape_correct_qustion_center_false);

    }


    public class MyLessonsHolder extends RecyclerView.ViewHolder {


        public View ll_view;

        public View ll_diveder;

        public MyLessonsHolder(View v) {
            super(v);
            // Fills ll_view and ll_diveder through the matching ViewBinding class before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, v);


        }

    }

}
