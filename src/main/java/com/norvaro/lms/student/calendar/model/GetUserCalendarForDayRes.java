package com.norvaro.lms.student.calendar.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/Calendar/GetUserCalendarForDay, read with Gson: the day's calendar items under
 * "results".
 */
public class GetUserCalendarForDayRes {

    public List<Event> results;

    public List<Event> getResults() {
        return results;
    }

    /**
     * One calendar item. itemType says what it is (1, 10, 11, 12 events; 2 ad; 3, 6 homework; 4, 5
     * exams; 9 meeting) and itemId which one; start and end are server date-time text;
     * backgroundColor is "#rrggbb"; createdBy is the creator's user id.
     */
    public static class Event implements Serializable {
        public String itemId;
        public int itemType;
        public int eventType;
        public String title;
        public String classroomName;
        public String start;
        public String end;
        public String backgroundColor;
        public int createdBy;

        public String getItemId() {
            return itemId;
        }

        public int getItemType() {
            return itemType;
        }

        public int getEventType() {
            return eventType;
        }

        public String getTitle() {
            return title;
        }

        public String getClassroomName() {
            return classroomName;
        }

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public int getCreatedBy() {
            return createdBy;
        }
    }
}
