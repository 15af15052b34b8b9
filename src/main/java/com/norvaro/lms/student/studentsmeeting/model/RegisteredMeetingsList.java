package com.norvaro.lms.student.studentsmeeting.model;

/**
 * One meeting the student is registered for (or, for teachers and principals, one of their own
 * meetings), read with Gson from the fields of the same names. Two entries are equal when their
 * ids are, which is how the list drops rows a later page repeats.
 */
public class RegisteredMeetingsList {

    public long id;
    public String title;
    public String description;
    public long presenterId;
    public String presenterName;
    /**
     * e.g. "2020-09-01T08:30:00".
     */
    public String startDate;
    /**
     * In minutes.
     */
    public int duration;
    /**
     * The link the presenter opens to run the meeting.
     */
    public String presenterUrl;
    /**
     * The link everyone else opens to join it.
     */
    public String team_JoinUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getPresenterId() {
        return presenterId;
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

    public String getPresenterUrl() {
        return presenterUrl;
    }

    public String getTeam_JoinUrl() {
        return team_JoinUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegisteredMeetingsList)) return false;
        return id == ((RegisteredMeetingsList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
