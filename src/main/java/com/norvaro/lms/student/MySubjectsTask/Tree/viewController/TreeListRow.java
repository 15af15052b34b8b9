/*
 * One row of the tree list. bindViews keeps the row's TreeItem and shows its title, and the click
 * handlers act on that kept item. root() fetches the item's children behind a non-cancelable
 * progress dialog. If children exist it opens a deeper TreeListFragment_ for the item; if none it
 * opens a LessonsListFragment_. Self_assessment_layout opens QuestionsAnswerFragment with the
 * item's id and title. Every screen change goes through addFragement on HomeActivity or
 * TeacherSubjectActivity, whichever the row's context is; any other context leaves the screen
 * unchanged.
 */
package com.norvaro.lms.student.MySubjectsTask.Tree.viewController;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norvaro.lms.common.App;
import com.norvaro.lms.common.Services;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.student.MySubjectsTask.Lessons.viewController.LessonsListFragment_;
import com.norvaro.lms.student.homeStudent.HomeActivity;
import com.norvaro.lms.student.recyclerview.ViewBinder;
import com.norvaro.lms.student.selfassement.fragments.QuestionsAnswerFragment;
import com.norvaro.lms.student.selfassement.listeners.GetSubTreeByParentIdListener;
import com.norvaro.lms.student.selfassement.model.GetTreeByParentResponse;
import com.norvaro.lms.teacher.teachersubjects.TeacherSubjects.viewControllers.TeacherSubjectActivity;

import java.util.List;

public class TreeListRow extends LinearLayout implements ViewBinder<Object>

 {

    /**
     * Assigned by TreeListRow_ once the layout is inflated; null before that.
     */
    public TextView title;

    public Context context;

    /**
     * Item of the latest bindViews call; because rows are reused, clicks always act on the item
     * currently shown.
     */
    public GetTreeByParentResponse.TreeItem treeItem;

    public ProgressDialog pd;

    public TreeListRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        Init();

    }

    public TreeListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Init();

    }

    private void Init() {

    }




    @Override
    public void bindViews(Object itm, int position) {

            // Any item type other than TreeItem throws ClassCastException here. A null item keeps
            // the previous title text on screen.
            treeItem = (GetTreeByParentResponse.TreeItem) itm;

            if(treeItem == null)
                return;

            title.setText(treeItem.getTitle());

    }


    public void root() {

        if(getContext() == null)
            return;

        // Non-cancelable, so the user cannot act again while the request runs; both callbacks hide
        // it.
        pd = ProgressDialog.getInstance(getContext());
        pd.setCancelable(false);
        pd.show();

        // The fetched list is used only to choose the next screen; the new fragment requests the
        // same children again from treeItem.
        Services.getInstance().GetTreeByParentId(new GetSubTreeByParentIdListener() {
            @Override
            public void getSubTreeByParentSuccess(List<GetTreeByParentResponse.TreeItem> treeItemList) {

                Utils.HideProgressDialog(pd , getContext());

                if(treeItemList!=null && !treeItemList.isEmpty()){
                    // The tag carries the item id, for example id 12 gives "TreeListFragment12",
                    // so each tree level has its own tag.
                    BaseFragment baseFragment = TreeListFragment_.builder().treeItem(treeItem).build();

                    if(context instanceof HomeActivity){
                        HomeActivity activity = (HomeActivity)context;
                        activity.addFragement(baseFragment, "TreeListFragment" + treeItem.getId());
                    }else if(context instanceof TeacherSubjectActivity){
                        TeacherSubjectActivity activity = (TeacherSubjectActivity)context;
                        activity.addFragement(baseFragment, "TreeListFragment" + treeItem.getId());
                    }

                }else {

                    BaseFragment baseFragment = LessonsListFragment_.builder().treeItem(treeItem).build();

                    if(context instanceof HomeActivity){
                        HomeActivity activity = (HomeActivity)context;
                        activity.addFragement(baseFragment, "LessonsListFragment");
                    }else if(context instanceof TeacherSubjectActivity){
                        TeacherSubjectActivity activity = (TeacherSubjectActivity)context;
                        activity.addFragement(baseFragment, "TreeListFragment" + treeItem.getId());
                    }
                }

            }

            @Override
            public void failed(Throwable error) {
                Utils.HideProgressDialog(pd , getContext());
                // The user stays on the current level and only sees the toast.
                App.Toast("حدث خطأ .. تأكد من اتصالك بالشبكة");
            }
        } , treeItem.getId());
    }

    public void Self_assessment_layout() {


        // The id travels as a string, for example 7 becomes "7", together with the title under the
        // keys "Id" and "Title".
        String id = String.valueOf(treeItem.getId());
        Bundle bundle = new Bundle();
        bundle.putString("Id", id);
        bundle.putString("Title", treeItem.getTitle());

        Fragment baseFragment = new QuestionsAnswerFragment();
        baseFragment.setArguments(bundle);

        if(context instanceof HomeActivity){

            HomeActivity activity = (HomeActivity)context;
            activity.addFragement(baseFragment, "QuestionsAnswerFragment");
        }else if(context instanceof TeacherSubjectActivity){

            TeacherSubjectActivity activity = (TeacherSubjectActivity)context;
            activity.addFragement(baseFragment, "QuestionsAnswerFragment");

        }
    }

    public void tracks_layout() {
    }



}
