/*
 * Holds one schedule project as Jackson decodes it from the JSON keys named in each @JsonProperty,
 * with public fields plus getters and setters over them. Unknown JSON keys are skipped, so they do
 * not fail decoding. Equality and hashing rest on id alone, so two instances with the same id but
 * different other fields compare equal. The list activity relies on this when it removes fetched
 * items that are already shown. It implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleProjects.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleProject implements Serializable {
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";

    @JsonProperty("answerText")
    public String answerText;
    @JsonProperty("assignmentId")
    public int assignmentId;
    @JsonProperty("endTime")
    public Date endTime;
    @JsonProperty("feedback")
    public String feedback;
    @JsonProperty("filePath")
    public String filePath;
    @JsonProperty("id")
    public int id;
    @JsonProperty("lecturePath")
    public String lecturePath;
    @JsonProperty("name")
    public String name;
    @JsonProperty("solvingType")
    public int solvingType;
    @JsonProperty("startTime")
    public Date startTime;
    @JsonProperty("totalGrad")
    public int totalGrad;
    @JsonProperty("userAssignmentGrade")
    public String userAssignmentGrade;

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // getClass() is used instead of instanceof, so an instance of a subclass is never equal to
        // a plain ScheduleProject.
        if ((obj == null) || (obj.getClass() != ScheduleProject.class))
            return false;
        ScheduleProject test = (ScheduleProject) obj;
        // Only id is compared. Example: two projects with id 7 and different names are equal.
        return id == test.id;
    }


    public String getAnswerText() {
        return answerText;
    }


    public int getAssignmentId() {
        return assignmentId;
    }


    public Date getEndTime() {
        return endTime;
    }


    public String getFeedback() {
        return feedback;
    }


    public String getFilePath() {
        return filePath;
    }


    public int getId() {
        return id;
    }


    public String getLecturePath() {
        return lecturePath;
    }


    public String getName() {
        return name;
    }


    public int getSolvingType() {
        return solvingType;
    }


    public Date getStartTime() {
        return startTime;
    }


    public int getTotalGrad() {
        return totalGrad;
    }


    public String getUserAssignmentGrade() {
        return userAssignmentGrade;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashing consistent with equals: equal ids always give equal hashes.
        return id;
    }


    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }


    public void setAssignmentId(int assignmentId) {
        this.assignmentId = assignmentId;
    }


    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }


    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }


    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setLecturePath(String lecturePath) {
        this.lecturePath = lecturePath;
    }


    public void setName(String name) {
        this.name = name;
    }


    public void setSolvingType(int solvingType) {
        this.solvingType = solvingType;
    }


    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }


    public void setTotalGrad(int totalGrad) {
        this.totalGrad = totalGrad;
    }


    public void setUserAssignmentGrade(String userAssignmentGrade) {
        this.userAssignmentGrade = userAssignmentGrade;
    }


    @Override
    public String toString() {
        // Prints every field, with each value in single quotes; the Date fields appear in
        // Date.toString() form.
        return "ScheduleProject{" +
                "feedback = '" + feedback + '\'' +
                ",solvingType = '" + solvingType + '\'' +
                ",totalGrad = '" + totalGrad + '\'' +
                ",answerText = '" + answerText + '\'' +
                ",userAssignmentGrade = '" + userAssignmentGrade + '\'' +
                ",filePath = '" + filePath + '\'' +
                ",name = '" + name + '\'' +
                ",lecturePath = '" + lecturePath + '\'' +
                ",startTime = '" + startTime + '\'' +
                ",id = '" + id + '\'' +
                ",endTime = '" + endTime + '\'' +
                ",assignmentId = '" + assignmentId + '\'' +
                "}";
    }
}
