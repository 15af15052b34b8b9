package com.norvaro.lms.student.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;

import com.norvaro.lms.schoolCommunity.postBaseModels.classRoom.PostTabClassRoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A classroom picker drawn as a text field: it shows the chosen classroom's name and opens a
 * drop-down list of the classrooms when tapped. The first classroom is chosen when the data is
 * attached. Classrooms are told apart by their id.
 */
public class NiceSpinnerClassRoom extends AppCompatTextView {

    public List<PostTabClassRoomModel> items = new ArrayList<>();
    public int selectedIndex = -1;
    public ListPopupWindow popup;

    public NiceSpinnerClassRoom(Context context) {
        super(context);
        init();
    }

    public NiceSpinnerClassRoom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NiceSpinnerClassRoom(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Shows classrooms (null shows none) and chooses the first one.
     */
    public void attachDataSource(List<PostTabClassRoomModel> classRooms) {
        items = classRooms == null ? new ArrayList<PostTabClassRoomModel>() : new ArrayList<>(classRooms);
        select(items.isEmpty() ? -1 : 0);
    }

    /**
     * Chooses the classroom whose id is id; with none such the choice stays.
     */
    public void setSelectedItemId(int id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().intValue() == id) {
                select(i);
                return;
            }
        }
    }

    public PostTabClassRoomModel getSelectedItem() {
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    private void select(int index) {
        selectedIndex = index;
        PostTabClassRoomModel selected = getSelectedItem();
        setText(selected == null ? "" : selected.getClassroomName());
    }

    private void showDropDown() {
        if (items.isEmpty()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        for (PostTabClassRoomModel classRoom : items) {
            labels.add(classRoom.getClassroomName());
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
