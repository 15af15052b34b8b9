/*
 * Connects the views of an AddEventFragment layout to the fragment's fields and disconnects them
 * again. The constructor finds each of 18 views by id in the given root view and stores it in the
 * matching field of the target. unbind sets the same 18 fields to null and forgets the target, so
 * it can succeed only once per binding.
 */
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

public class AddEventFragment_ViewBinding
  implements Unbinder
{
    /**
     * Fragment whose fields are filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    public AddEventFragment target;
    
    /**
     * Each lookup is required: if an id is missing from source, or a typed view is of the wrong
     * class, ButterKnife throws with the quoted field name in its message, and fields assigned
     * before that point stay set.
     */
    public AddEventFragment_ViewBinding(AddEventFragment target, View source)
    {
        this.target = target;
        // Bound as a plain View with no type check; the same holds for class_room_view and
        // event_type_view below.
        target.addEventTxtView = Utils.findRequiredView(source, R.id.add_txtview, "field 'addEventTxtView'");
        target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
        // Checked only as TextView, so any TextView subclass at this id is accepted.
        target.titleEventTxtView = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEventTxtView'", TextView.class);
        target.descEventTxtView = Utils.findRequiredViewAsType(source, R.id.desc_edittext, "field 'descEventTxtView'", TextView.class);
        target.startDateTxtView = Utils.findRequiredViewAsType(source, R.id.start_date_edittext, "field 'startDateTxtView'", TextView.class);
        target.endDateTxtView = Utils.findRequiredViewAsType(source, R.id.end_date_edittext, "field 'endDateTxtView'", TextView.class);
        target.startTimeTxtView = Utils.findRequiredViewAsType(source, R.id.start_time_textview, "field 'startTimeTxtView'", TextView.class);
        target.endTimeTxtView = Utils.findRequiredViewAsType(source, R.id.end_time_textview, "field 'endTimeTxtView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.btnAttachFile = Utils.findRequiredViewAsType(source, R.id.btnAttachFile, "field 'btnAttachFile'", ImageButton.class);
        target.btnAttachPhoto = Utils.findRequiredViewAsType(source, R.id.btnAttachPhoto, "field 'btnAttachPhoto'", ImageButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ivPictures, "field 'recyclerView'", RecyclerView.class);
        target.eventtype_layout = Utils.findRequiredViewAsType(source, R.id.eventtype_layout, "field 'eventtype_layout'", LinearLayout.class);
        target.class_room_layout = Utils.findRequiredViewAsType(source, R.id.class_room_layout, "field 'class_room_layout'", LinearLayout.class);
        // Both spinners must be CustomSpinner instances, not just any spinner view.
        target.spn_event_type = Utils.findRequiredViewAsType(source, R.id.spn_event_type, "field 'spn_event_type'", CustomSpinner.class);
        target.spn_class_room = Utils.findRequiredViewAsType(source, R.id.spn_class_room, "field 'spn_class_room'", CustomSpinner.class);
        target.class_room_view = Utils.findRequiredView(source, R.id.class_room_view, "field 'class_room_view'");
        target.event_type_view = Utils.findRequiredView(source, R.id.event_type_view, "field 'event_type_view'");
    }
    
    @Override
    public void unbind()
    {
        // Read into a local so the binding's own reference can be cleared before the fragment's
        // fields are.
        AddEventFragment target = this.target;
        if (target == null) {
            // A second call fails here instead of touching a fragment this binding no longer
            // holds.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every bound field drops the fragment's references to the old views, so they can
        // be released after the view is destroyed while the fragment itself lives on.
        target.addEventTxtView = null;
        target.ll_edit = null;
        target.titleEventTxtView = null;
        target.descEventTxtView = null;
        target.startDateTxtView = null;
        target.endDateTxtView = null;
        target.startTimeTxtView = null;
        target.endTimeTxtView = null;
        target.scrollView = null;
        target.btnAttachFile = null;
        target.btnAttachPhoto = null;
        target.recyclerView = null;
        target.eventtype_layout = null;
        target.class_room_layout = null;
        target.spn_event_type = null;
        target.spn_class_room = null;
        target.class_room_view = null;
        target.event_type_view = null;
    }
}
