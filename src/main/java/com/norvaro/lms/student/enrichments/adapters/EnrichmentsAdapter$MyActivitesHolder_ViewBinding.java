/*
 * Connects each view field of an enrichments row holder to its view in the row layout, and later
 * clears those fields. The constructor looks up every view by id and assigns it to the holder.
 * unbind drops the holder reference before nulling the same fields, so it can run only once per
 * binding.
 */
package com.norvaro.lms.student.enrichments.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvaro.lms.R;

public class EnrichmentsAdapter$MyActivitesHolder_ViewBinding implements Unbinder {
    private EnrichmentsAdapter.MyActivitesHolder target;

    @UiThread
    public EnrichmentsAdapter$MyActivitesHolder_ViewBinding(EnrichmentsAdapter.MyActivitesHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the row or the view has another type. The
        // quoted text names the field in that error.
        target.lessonName = Utils.findRequiredViewAsType(source, R.id.name, "field 'lessonName'", TextView.class);
        target.lessonType = Utils.findRequiredViewAsType(source, R.id.type, "field 'lessonType'", TextView.class);
        target.learningPath = Utils.findRequiredViewAsType(source, R.id.learningPath, "field 'learningPath'", TextView.class);
        target.creatorFullname = Utils.findRequiredViewAsType(source, R.id.creatorFullname, "field 'creatorFullname'", TextView.class);
        target.ActivityImage = Utils.findRequiredViewAsType(source, R.id.img_url, "field 'ActivityImage'", ImageView.class);
        target.ActivityImageType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'ActivityImageType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnrichmentsAdapter.MyActivitesHolder target = this.target;
        // A second call finds the target already null and throws, instead of quietly doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lessonName = null;
        target.lessonType = null;
        target.learningPath = null;
        target.creatorFullname = null;
        target.ActivityImage = null;
        target.ActivityImageType = null;
    }
}
