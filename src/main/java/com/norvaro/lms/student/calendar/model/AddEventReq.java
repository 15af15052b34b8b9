package com.norvaro.lms.student.calendar.model;

import java.io.Serializable;
import java.util.List;

/**
 * A calendar event as sent to api/Events/AddEvent and UpdateEvent (written with Gson under these
 * field names) and as read back from api/Events/Details. Dates are server date-time text; files are
 * the attachments to send, eventsAttachments those already stored.
 */
public class AddEventReq implements Serializable {

    public int id;
    public int schoolId;
    public int roleId;
    public String UId;
    public String title;
    public String description;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    public int classRoomId;
    public int eventType;
    public List<File> files;
    public List<File> eventsAttachments;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getClassRoomId() {
        return classRoomId;
    }

    public int getEventType() {
        return eventType;
    }

    public List<File> getFiles() {
        return files;
    }

    public List<File> getEventsAttachments() {
        return eventsAttachments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setClassRoomId(int classRoomId) {
        this.classRoomId = classRoomId;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    /**
     * One attachment: attachType 0 is an image, 1 a file; filePath is the server's relative path
     * (a "Temp" path until the event is saved); id is 0 for one not yet stored.
     */
    public static class File implements Serializable {
        public int attachType;
        public String attachName;
        public String filePath;
        public long id;

        public long getId() {
            return id;
        }

        public int getAttachType() {
            return attachType;
        }

        public String getAttachName() {
            return attachName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setAttachType(int attachType) {
            this.attachType = attachType;
        }

        public void setAttachName(String attachName) {
            this.attachName = attachName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }
    }
}
