package com.norvaro.lms.student.exam_assignment.model;

import java.io.Serializable;

/**
 * What an Exam and an Assignment share, read with Gson under these field names. id is the
 * published entry's id; lecturePath names the lesson it belongs to; start and end times are server
 * date-time text.
 */
public class ParentExamAssign implements Serializable {

    public long id;
    public String name;
    public String description;
    public String feedback;
    public String lecturePath;
    public String startTime;
    public String endTime;
    public double totalGrade;
    public int counts;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getLecturePath() {
        return lecturePath;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public Double getTotalGrade() {
        return totalGrade;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setTotalGrade(double totalGrade) {
        this.totalGrade = totalGrade;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }
}
