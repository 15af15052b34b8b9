package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * Unknown JSON keys are ignored, so extra fields in the server response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Assignment  {

    /**
     * No annotation in this class refers to this pattern.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";
    /**
     * The JSON key "id" fills this field. "assignmentId" is a separate key and may hold a
     * different value.
     */
    @JsonProperty("id")
    public  long mPk_i_id;

    @JsonProperty("endTime")
    public Date endTime;

    @JsonProperty("assignmentId")
    public long assignmentId;

    @JsonProperty("name")
    public String name;

    @JsonProperty("startTime")
    public Date startTime;

    /**
     * This is a primitive, so a missing key leaves 0, as it does for every primitive long below.
     */
    @JsonProperty("assignmentType")
    public long assignmentType;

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
     * The key is spelled "totalGrad" here but "totalGrade" in Exam. Renaming the key in either
     * class breaks its mapping.
     */
    @JsonProperty("totalGrad")
    public long totalGrad;

    /**
     * This is a boxed Long, so a null or missing grade stays null instead of falling back to 0
     * like the primitive fields.
     */
    @JsonProperty("userAssignmentGrade")
    public Long userAssignmentGrade;


    /**
     * Gets the date format.
     *
     * @return the date format
     */
    public static String getDateFormat() {
        return DATE_FORMAT;
    }

    /**
     * Gets answer text.
     *
     * @return the answer text
     */
    public String getAnswerText() {
        return answerText;
    }

    /**
     * Gets assignment id.
     *
     * @return the assignment id
     */
    public long getAssignmentId() {
        return assignmentId;
    }

    /**
     * Gets assignment type.
     *
     * @return the assignment type
     */
    public long getAssignmentType() {
        return assignmentType;
    }

    /**
     * Gets end time.
     *
     * @return the end time
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Gets feedback.
     *
     * @return the feedback
     */
    public String getFeedback() {
        return feedback;
    }

    /**
     * Gets file path.
     *
     * @return the file path
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * Gets lecture path.
     *
     * @return the lecture path
     */
    public String getLecturePath() {
        return lecturePath;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets solving type.
     *
     * @return the solving type
     */
    public long getSolvingType() {
        return solvingType;
    }

    /**
     * Gets start time.
     *
     * @return the start time
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Gets total grad.
     *
     * @return the total grad
     */
    public long getTotalGrad() {
        return totalGrad;
    }

    /**
     * Gets user assignment grade.
     *
     * @return the user assignment grade
     */
    public Long getUserAssignmentGrade() {
        // Can return null, so unboxing the result without a check throws NullPointerException.
        return userAssignmentGrade;
    }

    /**
     * Gets m pk i id.
     *
     * @return the m pk i id
     */
    public long getmPk_i_id() {
        return mPk_i_id;
    }

    /**
     * Sets answer text.
     *
     * @param answerText the answer text
     */
    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    /**
     * Sets assignment id.
     *
     * @param assignmentId the assignment id
     */
    public void setAssignmentId(long assignmentId) {
        this.assignmentId = assignmentId;
    }

    /**
     * Sets assignment type.
     *
     * @param assignmentType the assignment type
     */
    public void setAssignmentType(long assignmentType) {
        this.assignmentType = assignmentType;
    }

    /**
     * Sets end time.
     *
     * @param endTime the end time
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Sets feedback.
     *
     * @param feedback the feedback
     */
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * Sets file path.
     *
     * @param filePath the file path
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Sets lecture path.
     *
     * @param lecturePath the lecture path
     */
    public void setLecturePath(String lecturePath) {
        this.lecturePath = lecturePath;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets solving type.
     *
     * @param solvingType the solving type
     */
    public void setSolvingType(long solvingType) {
        this.solvingType = solvingType;
    }

    /**
     * Sets start time.
     *
     * @param startTime the start time
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Sets total grad.
     *
     * @param totalGrad the total grad
     */
    public void setTotalGrad(long totalGrad) {
        this.totalGrad = totalGrad;
    }

    /**
     * Sets user assignment grade.
     *
     * @param userAssignmentGrade the user assignment grade
     */
    public void setUserAssignmentGrade(Long userAssignmentGrade) {
        this.userAssignmentGrade = userAssignmentGrade;
    }

    /**
     * Sets m pk i id.
     *
     * @param m_Pk_i_id the m pk i id
     */
    public void setmPk_i_id(long m_Pk_i_id) {
        // The parameter name differs from the field, but the JSON still maps through the key "id".
        this.mPk_i_id = m_Pk_i_id;
    }
}
