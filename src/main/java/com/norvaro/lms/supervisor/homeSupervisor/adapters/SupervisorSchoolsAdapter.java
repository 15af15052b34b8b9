/*
 * Lists the supervisor's schools and lets the user narrow them by name. Each row shows the
 * school's name, principals, stages, its teacher count and the count of teachers the supervisor
 * oversees. Tapping a row opens a TeachersFragment through HomeSupervisorActivity and passes the
 * chosen school as a Parcelable argument. filter rebuilds the displayed list in place from a
 * snapshot taken when the adapter was built.
 */
package com.norvaro.lms.supervisor.homeSupervisor.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;
import com.norvaro.lms.supervisor.teachers.controllers.TeachersFragment;

import java.util.ArrayList;
import java.util.List;

public class SupervisorSchoolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SupervisorSchoolsSchoolList> schoolList;
    /**
     * Snapshot of the schools at construction time; filter always starts from it, so rows added to
     * the caller's list later are not filtered.
     */
    private List<SupervisorSchoolsSchoolList> itemsCopy;
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSchoolName,tvPrinspalsName;
        public TextView tvClassName;
        public TextView tvSchoolTeachersSupervised;
        public TextView tvSchoolTeachers;
        public RelativeLayout childLayout;

        public MyViewHolder(View view) {
            super(view);
            tvPrinspalsName = view.findViewById(R.id.tvPrinspalsName);
            tvClassName = view.findViewById(R.id.tvClassName);
            tvSchoolName = view.findViewById(R.id.tvSchoolName);
            tvSchoolTeachersSupervised = view.findViewById(R.id.tvSchoolTeachersSupervised);
            tvSchoolTeachers = view.findViewById(R.id.tvSchoolTeachers);
            childLayout=view.findViewById(R.id.childLayout);
        }
    }

    public SupervisorSchoolsAdapter(List<SupervisorSchoolsSchoolList> schoolList, Context context, RecyclerView recyclerView) {
        this.schoolList = schoolList;
        this.context = context;
        itemsCopy = new ArrayList<>();

        // Copies the elements, so later clearing of schoolList by filter leaves this snapshot
        // intact.
        itemsCopy.addAll(schoolList);
    }
    private final int VIEW_TYPE_ITEM = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType always returns VIEW_TYPE_ITEM, so this branch is the one taken and a
        // holder is always created.
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.schools_list_row, parent, false);
            viewHolder = new SupervisorSchoolsAdapter.MyViewHolder(itemView);

        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SupervisorSchoolsAdapter.MyViewHolder) {
            SupervisorSchoolsAdapter.MyViewHolder myViewHolder = (SupervisorSchoolsAdapter.MyViewHolder) holder;
            // The row's current adapter position selects the school to bind.
            final SupervisorSchoolsSchoolList supervisorSchoolsSchoolList = schoolList.get(myViewHolder.getAdapterPosition());
            myViewHolder.tvSchoolName.setText(supervisorSchoolsSchoolList.getSchoolName());
            myViewHolder.tvPrinspalsName.setText(supervisorSchoolsSchoolList.getPrinspals());
            myViewHolder.tvClassName.setText(supervisorSchoolsSchoolList.getStages());
            myViewHolder.tvSchoolTeachers.setText(String.valueOf(supervisorSchoolsSchoolList.getTeacherCount()));
            myViewHolder.tvSchoolTeachersSupervised.setText(String.valueOf(supervisorSchoolsSchoolList.getMyTeacherCount()));
            // The listener captures the school bound at this moment, so the click opens that
            // school.
            myViewHolder.childLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // TeachersFragment receives the school under this key.
                    bundle.putParcelable("supervisorSchoolsSchoolList",supervisorSchoolsSchoolList);


                    // context must be a HomeSupervisorActivity for the cast that opens the
                    // fragment.
                    Fragment schl = new TeachersFragment();
                    schl.setArguments(bundle);
                    ((HomeSupervisorActivity) context).addFragement(schl, "CalendarFragment");


                }
            });


        }

    }

    // Filters the schools by name
    public void filter(String charText) {

        // Clears the caller's list in place, because this adapter shares it rather than owning a
        // copy.
        schoolList.clear();
        if (charText.isEmpty()) {
            // An empty query restores every school from the snapshot.
            schoolList.addAll(itemsCopy);
        } else {
            // Matching is a case-insensitive substring test, so "nor" matches "North School" and
            // "Norvaro"; lower-casing uses the device's default locale.
            charText = charText.toLowerCase();
            for (SupervisorSchoolsSchoolList box : itemsCopy) {
                if (box.getSchoolName().toLowerCase().contains(charText)) {
                    schoolList.add(box);
                }
            }
        }

        // The whole list is refreshed, because any number of rows may appear or disappear.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;

    }


}
