/*
 * Shows Course entries in a RecyclerView, one row each with title, center name, duration and start
 * date. Only one view type exists, so onCreateViewHolder always inflates the same row layout, and
 * onBindViewHolder fills it from the course at the holder's adapter position. The from-date string
 * is parsed as a full timestamp and shown as date only.
 */
package com.norvaro.lms.supervisor.teacherProfile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.teacherProfile.model.Course;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EduCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Course> courses;
    public Context context;
    public final int VIEW_TYPE_ITEM = 0;


    /**
     * The list is kept by reference, not copied, so edits to it appear once the adapter is
     * notified; the RecyclerView argument is not stored.
     */
    public EduCoursesAdapter(List<Course> courses, Context context, RecyclerView mRecyclerView) {
        this.courses = courses;
        this.context = context;

    }

    @Override
    public int getItemViewType(int position) {

        return VIEW_TYPE_ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edu_courses_list_row, parent, false);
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
            final Course model = courses.get(vh.getAdapterPosition());
            // The title is written into the field named tvCourseAddress; the layout ids decide
            // where each value appears.
            vh.tvCourseAddress.setText(model.getTitle());
            vh.tvCourseCenterName.setText(model.getCenterName());
            // If getDuration returns a number, String.valueOf is what stops setText from treating
            // it as a string resource id.
            vh.tvCourseDuration.setText(String.valueOf(model.getDuration()));
            // The input must be year-month-day, a literal T, then hour:minute:second; any parse
            // exception is caught and leaves date null.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = null;
            try {
                date = simpleDateFormat.parse(model.getFromDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The second pattern keeps only year-month-day, dropping the time part of the parsed
            // timestamp.
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // An unparsable date leaves the field empty
            String output = date != null ? simpleDateFormat.format(date) : "";
            vh.tvCourseDate.setText(output);
        }
    }

    @Override
    public int getItemCount() {
        // courses must be non-null, since both this count and binding read it directly.
        return courses.size();
    }

    /**
     * Inner holder that caches the four row TextViews so binding does not repeat findViewById.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvCourseDuration, tvCourseDate, tvCourseCenterName, tvCourseAddress;


        public MyViewHolder(View view) {
            super(view);
            tvCourseDuration = view.findViewById(R.id.tvCourseDuration);
            tvCourseDate = view.findViewById(R.id.tvCourseDate);
            tvCourseCenterName = view.findViewById(R.id.tvCourseCenterName);
            tvCourseAddress = view.findViewById(R.id.tvCourseAddress);
        }

    }
}
