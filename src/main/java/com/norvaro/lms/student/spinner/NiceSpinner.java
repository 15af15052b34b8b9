package com.norvaro.lms.student.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.norvaro.lms.teacher.exam_assignment.model.TCourses;

import java.util.ArrayList;
import java.util.List;

/**
 * A course picker drawn as a text field: it shows the chosen course's name and opens a drop-down
 * list of the courses when tapped. The first course is chosen when the data is attached. Courses
 * are told apart by their subject id.
 */
public class NiceSpinner extends AppCompatTextView {

    public List<TCourses> items = new ArrayList<>();
    public int selectedIndex = -1;
    public ListPopupWindow popup;

    public NiceSpinner(Context context) {
        super(context);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, android.R.drawable.arrow_down_float, 0);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /**
     * Shows courses (null shows none) and chooses the first one.
     */
    public void attachDataSource(List<TCourses> courses) {
        items = courses == null ? new ArrayList<TCourses>() : new ArrayList<>(courses);
        select(items.isEmpty() ? -1 : 0);
    }

    /**
     * Chooses the course whose subject id is subjectId; with none such the choice stays.
     */
    public void setSelectedItemId(int subjectId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getSubjectId() == subjectId) {
                select(i);
                return;
            }
        }
    }

    /**
     * The subject id of the chosen course as text, "-1" while none is chosen.
     */
    public String getSelectedItemId() {
        TCourses selected = getSelectedItem();
        return String.valueOf(selected == null ? -1 : selected.getSubjectId());
    }

    public TCourses getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    private void select(int index) {
        selectedIndex = index;
        TCourses selected = getSelectedItem();
        setText(selected == null ? "" : selected.getCourseFullName());
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (TCourses course : items) {
            labels.add(course.getCourseFullName());
        }
        popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            select(position);
            popup.dismiss();
        });
        popup.show();
    }
}
