/*
 * Shows the teachers of one school as a scrolling list. Each row has the school name, the
 * teacher's full name, a photo and three buttons that open further screens. The constructor keeps
 * the caller's teacher list and school. onBindViewHolder fills a row and attaches click handlers.
 * Each handler puts the relevant ids into a Bundle and passes a new fragment to the hosting
 * HomeSupervisorActivity through addFragement. Because every click casts the stored context to
 * that activity, the context passed in must be a HomeSupervisorActivity.
 */
package com.norvaro.lms.supervisor.teachers.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.supervisor.homeSupervisor.HomeSupervisorActivity;
import com.norvaro.lms.supervisor.homeSupervisor.model.SupervisorSchoolsSchoolList;
import com.norvaro.lms.supervisor.statictics.controllers.StaticticsFragmentViewController;
import com.norvaro.lms.supervisor.teacherEvaluation.controllers.TeacherEvaluationFragmentViewController;
import com.norvaro.lms.supervisor.teacherProfile.controllers.TeacherProfileFragmentViewController;
import com.norvaro.lms.supervisor.teachers.model.Teacher;
import com.norvaro.lms.common.Constants;

import java.util.List;

public class MyTeachersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private List<Teacher> teachers;
    private Context context;
    /**
     * This is the only view type getItemViewType returns, so onCreateViewHolder always takes the
     * branch that inflates teachers_list_row.
     */
    private final int VIEW_TYPE_ITEM =0;
    /**
     * The same school applies to every row: its name labels each row, and its id goes into the
     * statistics and profile bundles.
     */
    SupervisorSchoolsSchoolList supervisorSchoolsSchoolList;

    /**
     * The recyclerView argument is not stored. The list is kept by reference, so later changes to
     * it are shown only after the adapter is notified.
     */
    public MyTeachersAdapter(List<Teacher> moviesList, SupervisorSchoolsSchoolList supervisorSchoolsSchoolList, final Context context, RecyclerView recyclerView) {
        this.teachers=moviesList;
        this.context=context;
        this.supervisorSchoolsSchoolList=supervisorSchoolsSchoolList;
    }


    /**
     * Looks up each row's views once, when the holder is created, so binding does not repeat the
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvSchoolName,tvTeacherName;
        public ImageView ivTeacherImage;
        public Button btnTeacherEvaluation,btnStatics,btnEWallet;
        public RelativeLayout childLayout;

        public MyViewHolder(View view) {
            super(view);
            tvSchoolName = (TextView) view.findViewById(R.id.tvSchoolName);
            tvTeacherName = (TextView) view.findViewById(R.id.tvTeacherName);
            ivTeacherImage = (ImageView) view.findViewById(R.id.image);
            btnTeacherEvaluation=(Button)view.findViewById(R.id.btnTeacherEvaluation);
            btnStatics=(Button)view.findViewById(R.id.btnStatics);
            btnEWallet=(Button)view.findViewById(R.id.btnEWallet);
            childLayout=(RelativeLayout)view.findViewById(R.id.childLayout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // attachToRoot is false because RecyclerView attaches the row to its parent itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.teachers_list_row, parent, false);

            return new MyViewHolder(itemView);
        }

        // Reached only for a view type other than VIEW_TYPE_ITEM, which this adapter never
        // reports.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder ViewHolder = (MyViewHolder)holder;
            // The teacher is read at the holder's current adapter position rather than at the
            // position parameter.
            final Teacher teacher = teachers.get(ViewHolder.getAdapterPosition());
            ViewHolder.tvSchoolName.setText(supervisorSchoolsSchoolList.getSchoolName());
            ViewHolder.tvTeacherName.setText(teacher.getFirstName()
                    +" "+teacher.getSecondName()
                    +" "+teacher.getThirdName()
                    +" "+teacher.getFamilyName());

            // A gender id of 2 selects girl_icon and any other value selects boy_icon; for
            // example, a genderId of 1 shows boy_icon.
            if (teacher.getImagePath() == null) {
                ViewHolder.ivTeacherImage.setImageResource(teacher.getGenderId() == 2
                        ? R.drawable.girl_icon
                        : R.drawable.boy_icon
                );
            } else {
                // The image path is appended to Constants.SERVER. The same gender icon is shown
                // while the image loads and again if the download fails.
                Picasso.with(context).load(Constants.SERVER + teacher.getImagePath())
                        .placeholder(context.getResources().getDrawable(teacher.getGenderId() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon))
                        .error(context.getResources().getDrawable(teacher.getGenderId() == 2 ? R.drawable.girl_icon : R.drawable.boy_icon))
                        .into(ViewHolder.ivTeacherImage);
            }
            // Handlers are set again on every bind, replacing those left by the previous row when
            // a holder is recycled. Each handler captures this row's teacher.
            ViewHolder.btnTeacherEvaluation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The evaluation screen receives only the teacher id.
                    bundle.putInt("teacherId", teacher.getId());
                    Fragment fragment = new TeacherEvaluationFragmentViewController();
                    fragment.setArguments(bundle);
                    ((HomeSupervisorActivity) context).addFragement(fragment, "TeacherEvaluationFragmentViewController");

                }
            });
            ViewHolder.btnStatics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("teacherId", teacher.getId());
                    // The statistics screen also receives the school id, taken from the shared
                    // school.
                    bundle.putInt("schoolId", supervisorSchoolsSchoolList.getId());
                    Fragment fragment = new StaticticsFragmentViewController();
                    fragment.setArguments(bundle);
                    ((HomeSupervisorActivity) context).addFragement(fragment, "StaticticsFragmentViewController");

                }
            });
            ViewHolder.btnEWallet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("teacherId", teacher.getId());
                    bundle.putInt("schoolId", supervisorSchoolsSchoolList.getId());
                    // The button named EWallet opens the profile screen, which additionally
                    // receives the teacher's gender id.
                    bundle.putInt("genderId", teacher.getGenderId());
                    Fragment fragment = new TeacherProfileFragmentViewController();
                    fragment.setArguments(bundle);
                    ((HomeSupervisorActivity) context).addFragement(fragment, "TeacherProfileFragmentViewController");

                }
            });

        }

    }
    @Override
    public int getItemCount() {
        // The row count follows the size of the list held by reference.
        return teachers.size();
    }
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }
}
