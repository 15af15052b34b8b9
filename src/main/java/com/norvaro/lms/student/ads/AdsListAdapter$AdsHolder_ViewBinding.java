/*
 * Connects the five views of an ad row to an AdsListAdapter.AdsHolder and later releases them. The
 * constructor finds each view by id and casts it to the type of its field. unbind sets those
 * fields back to null and can succeed only once.
 */
package com.norvaro.lms.student.ads;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.norvaro.lms.R;

// Generated code from Butter Knife. Do not modify!
public class AdsListAdapter$AdsHolder_ViewBinding implements Unbinder {
  private AdsListAdapter.AdsHolder target;

  @UiThread
  public AdsListAdapter$AdsHolder_ViewBinding(AdsListAdapter.AdsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.type, "field 'descTextView'", TextView.class);
    target.ads_type = Utils.findRequiredViewAsType(source, R.id.ads_type, "field 'ads_type'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.ad_date, "field 'dateTextView'", TextView.class);
    target.img_url = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'img_url'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsListAdapter.AdsHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descTextView = null;
    target.ads_type = null;
    target.dateTextView = null;
    target.img_url = null;
  }
}
