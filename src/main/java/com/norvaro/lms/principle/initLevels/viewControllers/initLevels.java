/*
 * Keeps a column of spinner rows in ll_root for drilling down through school stages. AfterView
 * seeds the first row from the stages in UserData. A row whose choice returns children calls
 * DeleteSpinner and then AddNewSpinner here, and each new row goes in at index 0, so the oldest
 * row sits last. calcolatItems passes every row's current choice to the listener from setLisener,
 * which has to be set before any row reports.
 */
package com.norvaro.lms.principle.initLevels.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.principle.initLevels.model.Stages;
import com.norvaro.lms.student.notification.sendNewMsg.controller.onStagesChange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class initLevels extends LinearLayout {
    public LinearLayout ll_root;

    public RelativeLayout rv_select_level;

    public LayoutInflater mLayoutInflater;

    /**
     * Rebuilt by each calcolatItems call with the non-null choices in child order, newest row
     * first.
     */
    public List<Stages> SelectedLevelList = new ArrayList<>();

    public List<Stages> stagesList = new ArrayList<>();
    public onStagesChange stagesChange;

    public UserData userData;
    /**
     * Each row reads this to pick its endpoint: tree id with school id when true, id alone when
     * false.
     */
    public Boolean isFullStages = true;


    public initLevels initLevels;


    /**
     * Called after ll_root and rv_select_level are bound; mLayoutInflater must already be set,
     * because AddNewSpinner uses it.
     */
    public void AfterView() {
        userData = new UserData(App.scontext);
        initLevels=this;
        rv_select_level.setVisibility(VISIBLE);
        intiSpnLevels();
    }


    public void AddNewSpinner(List<Stages> stagesListInside) {
        row_spn_level row_spn_level = (row_spn_level) mLayoutInflater.inflate(R.layout.row_spn_level, null);
        // The prompt added at index 0 depends on how many rows already exist, so each depth gets
        // its own; the caller's list is changed in place.
        if (ll_root.getChildCount() == 0) {
            stagesListInside.add(0, new Stages(0, "اختر المرحلة الدراسية"));
        }

        if (ll_root.getChildCount() == 1) {
            stagesListInside.add(0, new Stages(0, "اختر البيانات الدراسية"));
        }

        if (ll_root.getChildCount() == 2) {
            stagesListInside.add(0, new Stages(0, "اختر الفصل الدراسي"));
        }

        if (ll_root.getChildCount() > 2) {
            stagesListInside.add(0, new Stages(0, "اختار الوحدة الدراسية"));
        }

        row_spn_level.AfterView(stagesListInside, row_spn_level,initLevels);
        // Index 0 places the new, deeper row above the rows it was chosen from.
        ll_root.addView(row_spn_level, 0);

    }

    private void intiSpnLevels() {
        stagesList.clear();
        stagesList = userData.GetSchoolStages();
        AddNewSpinner(stagesList);
    }


    public void DeleteSpinner(row_spn_level view) {
        if (ll_root.getChildCount() == 1)///no delete for child
            return;
        else if (ll_root.indexOfChild(view) == 0)///no delete for parent
            return;
        else {
            ///delete b3dha
            List<row_spn_level> vl_delete = new ArrayList<>();
            // Children before view are the rows added after it; e.g. children [C, B, A] with view
            // B removes only C.
            for (int i = 0; i < ll_root.getChildCount(); i++) {
                if ((row_spn_level) ll_root.getChildAt(i) != view)
                    vl_delete.add((row_spn_level) ll_root.getChildAt(i));
                else ////stop at the selected row
                    break;
            }
            for (row_spn_level element : vl_delete
                    ) {
                ll_root.removeView(element);
            }
        }
    }


    public void calcolatItems() {
        SelectedLevelList.clear();
        for (int i = 0; i < ll_root.getChildCount(); i++) {
            SelectedLevelList.add(((row_spn_level) ll_root.getChildAt(i)).SelectedLevel);
        }
        // removeAll returns true when it removed any null, so the loop ends on the next pass,
        // which finds none.
        while (SelectedLevelList.removeAll(Collections.singleton(null))) {
        }
        stagesChange.onSelectedStagesChanged(SelectedLevelList);
    }

    public void setLisener(onStagesChange stagesChange) {

        this.stagesChange = stagesChange;

    }

    public void setFullStages(boolean isFullStages) {
        this.isFullStages = isFullStages;
    }

    public initLevels(Context context) {
        super(context);
    }

    public initLevels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public initLevels(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
