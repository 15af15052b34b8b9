/*
 * One row of the school picker. bindViews keeps the ChildModel for its position and shows its
 * school name. root(), which SchoolListRow_ wires to a click, opens the compose screen with that
 * child's school id under the extra "SchoolId". Both constructors take an AttributeSet, so rows
 * come from inflating row_school_list.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.student.notification.sendNewMsg.viewcontrollers.SendMsgActivity_;
import com.norvaro.lms.student.recyclerview.ViewBinder;


public class SchoolListRow extends LinearLayout implements ViewBinder<Object> {
    public Context context;
    public LayoutInflater layoutInflater;
    public ChildModel child;
    public TextView title;
    public UserData userData;

    public SchoolListRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        Init();
    }

    public SchoolListRow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        Init();
    }

    private void Init() {
        this.userData = new UserData(this.context);
    }

    @Override
    public void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
        // Both overrides defer to the ViewBinder default methods.
        ViewBinder.super.DeleteFromAdapter(deleteFromAdapter);
    }

    @Override
    public void FragmentInstance(BaseFragment baseFragment) {
        ViewBinder.super.FragmentInstance(baseFragment);
    }

    @Override
    public void bindViews(Object item, int position) {
        // A null item is stored but leaves the previous title in place.
        this.child = (ChildModel) item;
        ChildModel childModel = this.child;
        if (childModel == null) {
            return;
        }
        this.title.setText(childModel.getSchoolName());
    }

    public void root() {
        // Uses the child bound last by bindViews, so a recycled row sends the school it currently
        // shows.
        SendMsgActivity_.intent(getContext()).extra("SchoolId", this.child.getSchoolId()).start();
    }
}
