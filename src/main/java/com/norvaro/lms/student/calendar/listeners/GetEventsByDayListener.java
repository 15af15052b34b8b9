/*
 * Callback for a request for one day's calendar events, extending BaseApiListener with a success
 * method that delivers the event list.
 */
package com.norvaro.lms.student.calendar.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.calendar.model.GetUserCalendarForDayRes;

import java.util.List;

public interface GetEventsByDayListener extends BaseApiListener {

    void getEventsListByDaySuccess(List<GetUserCalendarForDayRes.Event> data);

}
