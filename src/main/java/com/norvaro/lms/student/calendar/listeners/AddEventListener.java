/*
 * Callback contract for adding, deleting and opening events and deleting event images, with one
 * success method per operation on top of BaseApiListener.
 */
package com.norvaro.lms.student.calendar.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.calendar.model.AddEventReq;

public interface AddEventListener extends BaseApiListener {

    void addEventSuccess(AddEventReq request, long insertedId);

    void deleteEventSuccess(AddEventReq request, long deletedId);

    void OpenEventSuccess(AddEventReq request);

    void DeleteImageEventSuccess(boolean isSuccess, String message);


}
