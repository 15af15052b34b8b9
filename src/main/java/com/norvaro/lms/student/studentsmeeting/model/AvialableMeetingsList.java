package com.norvaro.lms.student.studentsmeeting.model;

/**
 * One meeting the student can still register for, read with Gson from the fields of the same
 * names. Two entries are equal when their ids are.
 */
public class AvialableMeetingsList {

    public long id;
    public String title;
    public String description;
    public String presenterName;
    /**
     * e.g. "2020-09-01T08:30:00".
     */
    public String startDate;
    /**
     * In minutes.
     */
    public int duration;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AvialableMeetingsList)) return false;
        return id == ((AvialableMeetingsList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
