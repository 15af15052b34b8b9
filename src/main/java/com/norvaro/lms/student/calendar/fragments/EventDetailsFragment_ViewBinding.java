/*
 * Binds the fields of EventDetailsFragment to views of its layout and clears them again. The
 * constructor looks up each of the fourteen views by id in the given root and assigns it to the
 * matching field. unbind sets the same fields back to null and drops the target.
 */
package com.norvaro.lms.student.calendar.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norvaro.lms.R;

import butterknife.internal.Utils;

public class EventDetailsFragment_ViewBinding implements Unbinder {
  public EventDetailsFragment target;

  public EventDetailsFragment_ViewBinding(EventDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // field in its message, so the layout must contain all fourteen ids.
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.titleEventTxtView = Utils.findRequiredViewAsType(source, R.id.title_edittext, "field 'titleEventTxtView'", TextView.class);
    target.descEventTxtView = Utils.findRequiredViewAsType(source, R.id.desc_edittext, "field 'descEventTxtView'", TextView.class);
    target.startDateTxtView = Utils.findRequiredViewAsType(source, R.id.start_date_edittext, "field 'startDateTxtView'", TextView.class);
    target.endDateTxtView = Utils.findRequiredViewAsType(source, R.id.end_date_edittext, "field 'endDateTxtView'", TextView.class);
    target.images_lbl = Utils.findRequiredViewAsType(source, R.id.images_lbl, "field 'images_lbl'", TextView.class);
    target.startTimeTxtView = Utils.findRequiredViewAsType(source, R.id.start_time_textview, "field 'startTimeTxtView'", TextView.class);
    target.endTimeTxtView = Utils.findRequiredViewAsType(source, R.id.end_time_textview, "field 'endTimeTxtView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Field names and ids do not match one to one: the grid uses ivPictures and titleEventTxtView
    // uses title_edittext.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ivPictures, "field 'recyclerView'", RecyclerView.class);
    target.eventtype_layout = Utils.findRequiredViewAsType(source, R.id.eventtype_layout, "field 'eventtype_layout'", LinearLayout.class);
    target.class_room_layout = Utils.findRequiredViewAsType(source, R.id.class_room_layout, "field 'class_room_layout'", LinearLayout.class);
    target.spn_event_type = Utils.findRequiredViewAsType(source, R.id.spn_event_type, "field 'spn_event_type'", TextView.class);
    target.spn_class_room = Utils.findRequiredViewAsType(source, R.id.spn_class_room, "field 'spn_class_room'", TextView.class);
  }

  @Override
  public void unbind() {
    EventDetailsFragment target = this.target;
    // A second call throws instead of clearing fields of a target no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the destroyed views while the
    // fragment itself lives on.
    target.ll_edit = null;
    target.titleEventTxtView = null;
    target.descEventTxtView = null;
    target.startDateTxtView = null;
    target.endDateTxtView = null;
    target.images_lbl = null;
    target.startTimeTxtView = null;
    target.endTimeTxtView = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.eventtype_layout = null;
    target.class_room_layout = null;
    target.spn_event_type = null;
    target.spn_class_room = null;
  }
}
