/*
 * Content of the school picker dialog: a title above a list of the parent's children, each row
 * showing a school name. SetSchoolData is the entry point. recycler and title must already be
 * bound, which ParentSchoolView_ does when it is inflated.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.lms.R;
import com.norvaro.lms.parent.models.ChildModel;
import com.norvaro.lms.student.recyclerview.DataAdapter;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class ParentSchoolView extends LinearLayout {
    public DataAdapter adapter;
    public RecyclerView recycler;
    public AutofitTextView title;

    public ParentSchoolView(Context context) {
        super(context);
    }

    public ParentSchoolView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ParentSchoolView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void SetData(List<ChildModel> list) {
        this.title.setText("اختر المدرسة");
        this.recycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.recycler.setItemAnimator(null);
        this.recycler.setLayoutManager(linearLayoutManager);
        // Each row is built from row_school_list, whose root is SchoolListRow_.
        this.adapter = new DataAdapter(R.layout.row_school_list, list, this.recycler);
        this.recycler.setAdapter(this.adapter);
    }

    public void SetSchoolData(List<ChildModel> list) {
        // A null list is replaced by an empty one, so the dialog still opens, just with no rows.
        if (list != null) {
            SetData(list);
        } else {
            SetData(new ArrayList());
        }
    }
}
