/*
 * Wires the five views of an event row into an EventsAdapter.EventHolder and later releases them.
 * The constructor looks up each view by id under the inflated row and stores it in the matching
 * holder field. unbind nulls those same fields and drops the holder reference.
 */
package com.norvaro.lms.student.calendar.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

public class EventsAdapter$EventHolder_ViewBinding implements Unbinder {
  private EventsAdapter.EventHolder target;

  @UiThread
  public EventsAdapter$EventHolder_ViewBinding(EventsAdapter.EventHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the named type under source; the quoted text names the field
    // in the error raised otherwise.
    target.txtEventTitle = Utils.findRequiredViewAsType(source, R.id.txteventtitle, "field 'txtEventTitle'", TextView.class);
    target.txteventtime_start = Utils.findRequiredViewAsType(source, R.id.txteventtime_start, "field 'txteventtime_start'", TextView.class);
    target.txteventtime_end = Utils.findRequiredViewAsType(source, R.id.txteventtime_end, "field 'txteventtime_end'", TextView.class);
    target.txteventtype = Utils.findRequiredViewAsType(source, R.id.txteventtype, "field 'txteventtype'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventsAdapter.EventHolder target = this.target;
    // Because target is cleared right after this check, unbind works once, and a second call
    // throws instead of touching an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEventTitle = null;
    target.txteventtime_start = null;
    target.txteventtime_end = null;
    target.txteventtype = null;
    target.ll_time = null;
  }
}
