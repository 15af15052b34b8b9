package com.norvaro.lms.student.calendar.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;
import com.norvaro.lms.student.utils.CustomSpinner;

/**
 * Binds the layout's views to the fields of AddEventFragment. Every view is required: if an id is
 * missing from the layout, or a view has the wrong type, the constructor throws, and the quoted
 * field name appears in the error.
 */
public class AddEventFragment_ViewBinding
  implements Unbinder
{
    public AddEventFragment target;
    
    public AddEventFragment_ViewBinding(AddEventFragment paramAddEventFragment, View paramView)
    {
        this.target = paramAddEventFragment;
        // This lookup and the ones for class_room_view and event_type_view check only that the
        // view exists, not its type, because these fields hold plain views.
        paramAddEventFragment.addEventTxtView = Utils.findRequiredView(paramView, R.id.add_txtview, "field 'addEventTxtView'");
        paramAddEventFragment.ll_edit = Utils.findRequiredViewAsType(paramView, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        paramAddEventFragment.titleEventTxtView = Utils.findRequiredViewAsType(paramView, R.id.title_edittext, "field 'titleEventTxtView'", TextView.class);
        paramAddEventFragment.descEventTxtView = Utils.findRequiredViewAsType(paramView, R.id.desc_edittext, "field 'descEventTxtView'", TextView.class);
        paramAddEventFragment.startDateTxtView = Utils.findRequiredViewAsType(paramView, R.id.start_date_edittext, "field 'startDateTxtView'", TextView.class);
        paramAddEventFragment.endDateTxtView = Utils.findRequiredViewAsType(paramView, R.id.end_date_edittext, "field 'endDateTxtView'", TextView.class);
        paramAddEventFragment.startTimeTxtView = Utils.findRequiredViewAsType(paramView, R.id.start_time_textview, "field 'startTimeTxtView'", TextView.class);
        paramAddEventFragment.endTimeTxtView = Utils.findRequiredViewAsType(paramView, R.id.end_time_textview, "field 'endTimeTxtView'", TextView.class);
        paramAddEventFragment.scrollView = Utils.findRequiredViewAsType(paramView, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        paramAddEventFragment.btnAttachFile = Utils.findRequiredViewAsType(paramView, R.id.btnAttachFile, "field 'btnAttachFile'", ImageButton.class);
        paramAddEventFragment.btnAttachPhoto = Utils.findRequiredViewAsType(paramView, R.id.btnAttachPhoto, "field 'btnAttachPhoto'", ImageButton.class);
        // The field name and the view id differ here. The view with id ivPictures is bound to
        // recyclerView.
        paramAddEventFragment.recyclerView = Utils.findRequiredViewAsType(paramView, R.id.ivPictures, "field 'recyclerView'", RecyclerView.class);
        paramAddEventFragment.eventtype_layout = Utils.findRequiredViewAsType(paramView, R.id.eventtype_layout, "field 'eventtype_layout'", LinearLayout.class);
        paramAddEventFragment.class_room_layout = Utils.findRequiredViewAsType(paramView, R.id.class_room_layout, "field 'class_room_layout'", LinearLayout.class);
        paramAddEventFragment.spn_event_type = Utils.findRequiredViewAsType(paramView, R.id.spn_event_type, "field 'spn_event_type'", CustomSpinner.class);
        paramAddEventFragment.spn_class_room = Utils.findRequiredViewAsType(paramView, R.id.spn_class_room, "field 'spn_class_room'", CustomSpinner.class);
        paramAddEventFragment.class_room_view = Utils.findRequiredView(paramView, R.id.class_room_view, "field 'class_room_view'");
        paramAddEventFragment.event_type_view = Utils.findRequiredView(paramView, R.id.event_type_view, "field 'event_type_view'");
    }
    
    @Override
    public void unbind()
    {
        // unbind can run only once. target is cleared first, so a second call throws instead of
        // silently doing nothing.
        AddEventFragment localAddEventFragment = this.target;
        if (localAddEventFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Clears each view field so the fragment holds no views once it is unbound. Any field
        // added to the constructor needs a matching line here.
        localAddEventFragment.addEventTxtView = null;
        localAddEventFragment.ll_edit = null;
        localAddEventFragment.titleEventTxtView = null;
        localAddEventFragment.descEventTxtView = null;
        localAddEventFragment.startDateTxtView = null;
        localAddEventFragment.endDateTxtView = null;
        localAddEventFragment.startTimeTxtView = null;
        localAddEventFragment.endTimeTxtView = null;
        localAddEventFragment.scrollView = null;
        localAddEventFragment.btnAttachFile = null;
        localAddEventFragment.btnAttachPhoto = null;
        localAddEventFragment.recyclerView = null;
        localAddEventFragment.eventtype_layout = null;
        localAddEventFragment.class_room_layout = null;
        localAddEventFragment.spn_event_type = null;
        localAddEventFragment.spn_class_room = null;
        localAddEventFragment.class_room_view = null;
        localAddEventFragment.event_type_view = null;
    }
}
