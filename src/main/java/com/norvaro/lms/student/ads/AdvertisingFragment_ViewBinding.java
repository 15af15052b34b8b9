/*
 * Binds AdvertisingFragment's list and empty view from its root view, throwing if either id is
 * missing; unbind clears both.
 */
package com.norvaro.lms.student.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

public class AdvertisingFragment_ViewBinding implements Unbinder {
  public AdvertisingFragment target;

  public AdvertisingFragment_ViewBinding(AdvertisingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ads_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredView(source, R.id.no_items_view, "field 'noDataView'");
  }

  @Override
  public void unbind() {
    AdvertisingFragment target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null)throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataView = null;
  }
}
