/*
 * Lists Recommendation entries in a RecyclerView, each row showing a teacher name and the
 * recommendation text. There is a single view type, so every row uses one layout. Binding reads
 * the entry at the holder's adapter position from the list, which is kept by reference rather than
 * copied.
 */
package com.norvaro.lms.supervisor.teacherProfile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.teacherProfile.model.Recommendation;

import java.util.List;

public class SuperVisorViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Recommendation> recommendations;
    public Context context;
    public final int VIEW_TYPE_ITEM = 0;


    /**
     * The list reference is stored as given, so later changes to it appear after the adapter is
     * notified.
     */
    public SuperVisorViewAdapter(List<Recommendation> recommendations, Context context, RecyclerView mRecyclerView) {
        this.recommendations = recommendations;
        this.context = context;

    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supervisor_view_list_row, parent, false);
            RecyclerView.ViewHolder holder = new MyViewHolder(view);
            return holder;
        }
        // Reached only for a view type other than VIEW_TYPE_ITEM, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder vh = (MyViewHolder) holder;
            final Recommendation model = recommendations.get(vh.getAdapterPosition());

            // Both getters feed setText directly; a null string shows as an empty field.
            vh.tvSuperVisorName.setText(model.getTeacherName());
            vh.tvSuperVisorEvaluation.setText(model.getRecommendation());

        }
    }

    @Override
    public int getItemCount() {
        // recommendations must be non-null, since this count and binding read it without a check.
        return recommendations.size();
    }

    /**
     * Inner holder that caches the two row TextViews for reuse across binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSuperVisorName, tvSuperVisorEvaluation  ;


        public MyViewHolder(View view) {
            super(view);
            tvSuperVisorName = view.findViewById(R.id.tvSuperVisorName);
            tvSuperVisorEvaluation = view.findViewById(R.id.tvSuperVisorEvaluation);

        }

    }
}
