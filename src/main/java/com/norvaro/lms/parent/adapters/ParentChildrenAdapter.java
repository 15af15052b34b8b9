/*
 * Shows a parent's children as rows of a RecyclerView, one ChildModel per row, all built from one
 * row layout. onCreateViewHolder inflates the row and MyViewHolder finds its views once.
 * onBindViewHolder then fills the name, school, class, photo, learning-degree ring and badge from
 * the child at that position. Tapping a row writes that child's details into UserData and opens
 * HomeActivity, so the home screen acts for the chosen child. The adapter reads the list it was
 * given directly, so callers that change that list must notify the adapter.
 */
package com.norvaro.lms.parent.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.Picasso;
import com.norvaro.lms.R;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.common.Constants;

import java.util.List;

public class ParentChildrenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference rather than copied; binding, clicks and getItemCount all read this same
     * list.
     */
    private List<ChildModel> children;
    /**
     * This is the only view type the adapter reports, and onCreateViewHolder inflates a row only
     * for this value.
     */
    private final int VIEW_TYPE_ITEM = 0;

    /**
     * Finds each row view by id once per inflated row, so binding sets fields directly instead of
     * searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStudentName, tvClassName, tvSchoolName;
        public ImageView ivStudentImage, ivStudentBadge;
        public DonutProgress pbStageDegree, pbLearningDegree, pbClassDegree, pbShareAverage;
        public RelativeLayout childLayout;

        public MyViewHolder(View view) {
            super(view);
            tvStudentName = (TextView) view.findViewById(R.id.tvStudentName);
            tvClassName = (TextView) view.findViewById(R.id.tvClassName);
            tvSchoolName = (TextView) view.findViewById(R.id.tvSchoolName);
            ivStudentBadge = (ImageView) view.findViewById(R.id.studentBadge);
            ivStudentImage = (ImageView) view.findViewById(R.id.image);
            pbLearningDegree = (DonutProgress) view.findViewById(R.id.pbLearningDegree);
            pbShareAverage = (DonutProgress) view.findViewById(R.id.pbShareAverage);
            pbStageDegree = (DonutProgress) view.findViewById(R.id.pbStageDegree);
            pbClassDegree = (DonutProgress) view.findViewById(R.id.pbClassDegree);
            childLayout = (RelativeLayout) view.findViewById(R.id.childLayout);

        }
    }

    /**
     * The context is kept for Picasso, drawable lookups, UserData and starting activities.
     */
    public ParentChildrenAdapter(List<ChildModel> children, Context context, RecyclerView pb) {
        this.children = children;
        this.context = context;

    }

    /**
     * Every position reports the same type, so all rows share children_list_row.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.children_list_row, parent, false);

            return new MyViewHolder(itemView);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // Uses the holder's current adapter position rather than the position argument to pick
            // the child.
            int pos = myViewHolder.getAdapterPosition();
            final ChildModel child = children.get(pos);
            myViewHolder.tvStudentName.setText(child.getFullName());
            myViewHolder.tvSchoolName.setText(child.getSchoolName());
            myViewHolder.tvClassName.setText(child.getClassroomName());

            // A non-null path is appended to Constants.SERVER to form the image URL, and boy_icon
            // shows both while loading and if the load fails.
            if (child.getImagePath() != null) {
                Picasso.with(context)
                        .load(Constants.SERVER + child.getImagePath())
                        .placeholder(context.getResources().getDrawable(R.drawable.boy_icon))
                        .error(context.getResources().getDrawable(R.drawable.boy_icon)).into(myViewHolder.ivStudentImage);
            } else {
                // A pending load for this recycled ImageView is cancelled so that an earlier
                // child's photo cannot arrive later and replace the default icon.
                Picasso.with(context).cancelRequest(myViewHolder.ivStudentImage);
                myViewHolder.ivStudentImage.setImageResource(R.drawable.boy_icon);
            }

            // The ring takes the child's evaluation value as it is, with no scaling here.
            myViewHolder.pbLearningDegree.setProgress(child.getEducationalLevelEvalution());

            // Codes SB001 to SB005 map to 0 to 4. Any other code gives -1, and the next switch
            // then clears the badge background.
            int finalBage;
            switch ((child.getStudentBadgeCode() == null) ? "" : child.getStudentBadgeCode()) {
                case "SB001":
                    finalBage = 0;
                    break;
                case "SB002":
                    finalBage = 1;
                    break;
                case "SB003":
                    finalBage = 2;
                    break;
                case "SB004":
                    finalBage = 3;
                    break;
                case "SB005":
                    finalBage = 4;
                    break;
                default:
                    finalBage = -1;
            }
            // Each index picks one badge drawable: 0 is dimond, 1 gold, 2 silver, 3 bronze and 4
            // white, so SB003 gives 2 and a silver background. From LOLLIPOP on, the two-argument
            // getDrawable is called with a null theme, and older versions use the one-argument
            // form.
            switch (finalBage) {
                case 0:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.dimond, null));
                    else
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.dimond));
                    break;
                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.gold, null));
                    else
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.gold));

                    break;
                case 2:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.silver, null));
                    else
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.silver));
                    break;
                case 3:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.bronze, null));
                    else
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.bronze));
                    break;
                case 4:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white, null));
                    else
                        myViewHolder.ivStudentBadge.setBackground(context.getResources().getDrawable(R.drawable.white));
                    break;
                default:
                    // The background is cleared because rows are reused; otherwise a child with an
                    // unknown code would keep the previous child's badge.
                    myViewHolder.ivStudentBadge.setBackground(null);
                    break;
            }
            // A new listener that captures this child is set on every bind, so a recycled row
            // opens the child it now shows.
            myViewHolder.childLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The child's id, name, image path, school id and school name are saved with
                    // both the parent and student flags set, all before HomeActivity starts, so
                    // the new screen finds them in UserData.
                    UserData user = new UserData(context);
                    user.saveChildUserId(child.getId().intValue());
                    user.setIsParent(true);
                    user.setIsStudent(true);
                    user.SaveChildFullName(child.getFullName());
                    user.SaveChildImagePass(child.getImagePath() + "");
                    user.SaveChildSchoolId(String.valueOf(child.getSchoolId()));
                    user.SaveChildSchoolName(String.valueOf(child.getSchoolName()));
                    Intent homeIntent = new Intent(context, HomeActivity.class);

                    context.startActivity(homeIntent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the current size of the stored list.
        return children.size();
    }

}
