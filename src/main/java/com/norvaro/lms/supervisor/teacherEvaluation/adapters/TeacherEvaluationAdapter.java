/*
 * Displays teacher evaluations with endless scrolling. A null entry in the list is shown as an
 * indeterminate loading row, and every other entry is bound to an evaluation row. The scroll
 * listener added in the constructor calls the OnLoadMoreListener once the last item is completely
 * visible. It then sets isLoading, which blocks further calls until the owner calls setLoaded
 * after appending the next page. The UpdatablePosition callbacks are implemented as empty methods.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.norvaro.lms.R;
import com.norvaro.lms.common.Common;
import com.norvaro.lms.common.helpers.OnLoadMoreListener;
import com.norvaro.lms.common.helpers.volley.UpdatablePosition;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.supervisor.teacherEvaluation.model.TeacherEvaluationList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TeacherEvaluationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements UpdatablePosition {
    private List<TeacherEvaluationList> teacherEvaluationLists;
    private Context context;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * Values read in the scroll listener on each scroll event.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a load-more is triggered until setLoaded is called.
     */
    private boolean isLoading;
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;

    public TeacherEvaluationAdapter(List<TeacherEvaluationList> teacherEvaluationLists, Context context, RecyclerView recyclerView) {
        this.teacherEvaluationLists = teacherEvaluationLists;
        this.context = context;
        // The RecyclerView must already have a LinearLayoutManager set before this adapter is
        // built, or the cast fails.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // For example, with 10 items and item 9 the last completely visible, 9 <= 9
                // triggers loading.
                if (!isLoading && totalItemCount - 1 <= lastVisibleItem) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // isLoading is set even when no listener is registered, so nothing more
                    // triggers until setLoaded.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.mOnLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * Call this after a page, or a failure, has been handled so that the next scroll to the end
     * can trigger again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.teachers_evaluation_list_row, parent, false);
            viewHolder = new TeacherEvaluationAdapter.MyViewHolder(itemView);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loading_item, parent, false);
            viewHolder = new TeacherEvaluationAdapter.LoadingViewHolder(itemView);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TeacherEvaluationAdapter.MyViewHolder) {
            TeacherEvaluationAdapter.MyViewHolder myViewHolder = (TeacherEvaluationAdapter.MyViewHolder) holder;
            // Looks up the evaluation by the holder's current adapter position.
            final TeacherEvaluationList teacherEvaluationList = teacherEvaluationLists.get(holder.getAdapterPosition());

            // The date is parsed without a time zone, so the device's default zone applies. If
            // parsing fails, evaluationDate stays null and is still passed to printDifference.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date evaluationDate = null;
            try {
                evaluationDate = sdf.parse(teacherEvaluationList.getEvaluationDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            myViewHolder.fromTime.setText(Common.printDifference(evaluationDate, new Date()));

            // The donut fills according to the survey's average degree.
            myViewHolder.pbEvaluationDegree.setProgress(teacherEvaluationList.getSurveyAvgDegree());
            myViewHolder.tvEvaluationName.setText(teacherEvaluationList.getSurveyName());
            myViewHolder.tvTeacherName.setText(teacherEvaluationList.getTeacherName());
            myViewHolder.tvSchoolName.setText(teacherEvaluationList.getSchoolName());


        } else if (holder instanceof TeacherEvaluationAdapter.LoadingViewHolder) {
            TeacherEvaluationAdapter.LoadingViewHolder loadingViewHolder = (TeacherEvaluationAdapter.LoadingViewHolder) holder;
            // Loading rows only show an indeterminate spinner and carry no data.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder the owner adds while a page loads; every other entry is
        // an evaluation row.
        return teacherEvaluationLists.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;

    }

    @Override
    public int getItemCount() {
        // The count includes any null placeholder row.
        return teacherEvaluationLists.size();
    }


    /**
     * Empty; this adapter takes no action on positional updates.
     */
    @Override
    public void updateWithPosion(WebServices webServices, int pos) {

    }

    /**
     * Empty; errors are not handled here.
     */
    @Override
    public void error(WebServices webServices) {

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);

            // Looks up the spinner in layout_loading_item by the id progressBar1.
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar1);
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvEvaluationName, tvSchoolName, tvTeacherName;
        public TextView fromTime;
        public DonutProgress pbEvaluationDegree;

        public MyViewHolder(View view) {
            super(view);
            tvEvaluationName = view.findViewById(R.id.tvEvaluationName);
            tvSchoolName = view.findViewById(R.id.tvSchoolName);
            tvTeacherName = view.findViewById(R.id.tvTeacherName);
            fromTime = view.findViewById(R.id.fromTime);
            pbEvaluationDegree = view.findViewById(R.id.pbEvaluationDegree);

        }
    }

}
