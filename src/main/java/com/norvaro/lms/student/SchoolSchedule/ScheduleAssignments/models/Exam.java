package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Unknown JSON keys are ignored, so extra fields in the server response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

public class Exam  {

    /**
     * No annotation in this class refers to this pattern.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";

    /**
     * "examId" and "id" are separate keys. mPk_i_id holds "id", not this value.
     */
    @JsonProperty("examId")
    public long examId;
    @JsonProperty("id")
    public long mPk_i_id;

    @JsonProperty("name")
    public String name;

    @JsonProperty("startTime")
    public Date startTime;

    @JsonProperty("endTime")
    public Date endTime;

    /**
     * This is a primitive, so a missing key leaves 0.
     */
    @JsonProperty("duration")
    public long  duration;

    @JsonProperty("examType")
    public long examType;

    @JsonProperty("solvingType")
    public long solvingType;

    @JsonProperty("lecturePath")
    public String lecturePath;

    @JsonProperty("answerText")
    public String answerText;

    @JsonProperty("filePath")
    public String filePath;

    @JsonProperty("feedback")
    public String feedback;

    /**
     * The key is "totalGrade" here but "totalGrad" in Assignment. Renaming the key in either class
     * breaks its mapping.
     */
    @JsonProperty("totalGrade")
    public long totalGrade;

    /**
     * This is a primitive long, unlike Assignment's boxed grade. A missing grade reads as 0, so
     * "no grade" and "grade of zero" look the same.
     */
    @JsonProperty("userExamGrade")
    public long userExamGrade;


    /**
     * Gets the date format.
     *
     * @return the date format
     */
    public static String getDateFormat() {
        return DATE_FORMAT;
    }

    /**
     * Getter of answerText

     * @return the answerText of this Exam
     */
    public String getAnswerText() {
        return answerText;
    }

    /**
     * Getter of duration

     * @return the duration of this Exam
     */
    public long getDuration() {
        return duration;
    }

    /**
     * Getter of endTime

     * @return the endTime of this Exam
     */
    public  Date getEndTime() {
        return endTime;
    }

    /**
     * Getter of examId

     * @return the examId of this Exam
     */
    public long getExamId() {
        return examId;
    }

    /**
     * Getter of examType

     * @return the examType of this Exam
     */
    public long getExamType() {
        return examType;
    }

    /**
     * Getter of feedback

     * @return the feedback of this Exam
     */
    public String getFeedback() {
        return feedback;
    }

    /**
     * Getter of filePath

     * @return the filePath of this Exam
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Getter of lecturePath

     * @return the lecturePath of this Exam
     */
    public String getLecturePath() {
        return lecturePath;
    }

    /**
     * Getter of name

     * @return the name of this Exam
     */
    public String getName() {
        return name;
    }

    /**
     * Getter of solvingType

     * @return the solvingType of this Exam
     */
    public long getSolvingType() {
        return solvingType;
    }

    /**
     * Getter of startTime

     * @return the startTime of this Exam
     */
    public  Date getStartTime() {
        return startTime;
    }

    /**
     * Getter of totalGrade

     * @return the totalGrade of this Exam
     */
    public long getTotalGrade() {
        return totalGrade;
    }

    /**
     * Getter of userExamGrade

     * @return the userExamGrade of this Exam
     */
    public long getUserExamGrade() {
        // Returns 0 when the response carried no grade.
        return userExamGrade;
    }

    /**
     * Getter of mPk_i_id

     * @return the mPk_i_id of this Exam
     */
    public long getmPk_i_id() {
        return mPk_i_id;
    }

    /**
     * Setter of mPk_i_id

     * @param mPk_i_id the mPk_i_id to set
     */
    public void setmPk_i_id(long mPk_i_id) {
        // JSON fills this field through the key "id", not through this setter's name.
        this.mPk_i_id = mPk_i_id;
    }

    /**
     * Setter of answerText

     * @param answerText the answerText to set
     */
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    /**
     * Setter of duration

     * @param duration the duration to set
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Setter of endTime

     * @param endTime the endTime to set
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Setter of examId

     * @param examId the examId to set
     */
    public void setExamId(long examId) {
        this.examId = examId;
    }

    /**
     * Setter of examType

     * @param examType the examType to set
     */
    public void setExamType(long examType) {
        this.examType = examType;
    }

    /**
     * Setter of feedback

     * @param feedback the feedback to set
     */
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Setter of filePath

     * @param filePath the filePath to set
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Setter of lecturePath

     * @param lecturePath the lecturePath to set
     */
    public void setLecturePath(String lecturePath) {
        this.lecturePath = lecturePath;
    }

    /**
     * Setter of name

     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter of solvingType

     * @param solvingType the solvingType to set
     */
    public void setSolvingType(long solvingType) {
        this.solvingType = solvingType;
    }

    /**
     * Setter of startTime

     * @param startTime the startTime to set
     */
    public void setStartTime(  Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Setter of totalGrade

     * @param totalGrade the totalGrade to set
     */
    public void setTotalGrade(long totalGrade) {
        this.totalGrade = totalGrade;
    }

    /**
     * Setter of userExamGrade

     * @param userExamGrade the userExamGrade to set
     */
    public void setUserExamGrade(long userExamGrade) {
        this.userExamGrade = userExamGrade;
    }
}
