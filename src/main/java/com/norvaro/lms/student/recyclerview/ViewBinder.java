/*
 * Contract for filling views from one item of type T at a position, with optional no-op hooks for
 * a deleter and a fragment.
 */
package com.norvaro.lms.student.recyclerview;

import com.norvaro.lms.common.base.BaseFragment;
import com.norvaro.lms.common.controller.DeleteFromAdapter;

public interface ViewBinder <T> {
    void bindViews(T data, int position);
    default void DeleteFromAdapter(DeleteFromAdapter deleteFromAdapter) {
    }

    default void FragmentInstance(BaseFragment fragment) {
    }
}
