/*
 * Jackson model of one student's entry in the teacher's student list, with like, dislike and star
 * counts, name, school, gender and classroom. Unknown JSON keys are ignored during parsing.
 * Identity rests on studId alone, because equals and hashCode ignore every other field. Two
 * entries for the same student with different counts therefore compare equal and collapse into one
 * in a HashSet.
 */
package com.norvaro.lms.teacher.mystudents.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentReward implements Serializable {

    @JsonProperty("likesCount")
    public int likesCount;
    @JsonProperty("starsCount")
    public int starsCount;
    @JsonProperty("counts")
    public int counts;
    @JsonProperty("schoolId")
    public int schoolId;
    @JsonProperty("dislikesCount")
    public int dislikesCount;
    @JsonProperty("fullName")
    public String fullName;
    /**
     * The JSON key is genderId while the field is genderID, and with no setter Jackson fills this
     * public field through the annotation.
     */
    @JsonProperty("genderId")
    public int genderID;
    @JsonProperty("studId")
    public int studId;
    @JsonProperty("classroomName")
    public String classroomName;





    /**
     * Returns an empty string instead of null, so callers can display or compare it without a null
     * check.
     */
    public String getClassroomName() {
        return classroomName == null ? "" : classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public int getStarsCount() {
        return starsCount;
    }

    public void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getDislikesCount() {
        return dislikesCount;
    }

    public void setDislikesCount(int dislikesCount) {
        this.dislikesCount = dislikesCount;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getGenderID() {
        return genderID;
    }

    public int getStudId() {
        return studId;
    }

    public void setStudId(int studId) {
        this.studId = studId;
    }

    @Override
    public String toString() {
        return "StudentReward{" +
                "likesCount = '" + likesCount + '\'' +
                ",starsCount = '" + starsCount + '\'' +
                ",counts = '" + counts + '\'' +
                ",schoolId = '" + schoolId + '\'' +
                ",dislikesCount = '" + dislikesCount + '\'' +
                ",fullName = '" + fullName + '\'' +
                ",studId = '" + studId + '\'' +
                "}";
    }


    /**
     * Requires the exact same class, so an instance of a subclass never equals a StudentReward.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || StudentReward.class != o.getClass())
            return false;


        StudentReward payloadTable = (StudentReward) o;


        // Only studId is compared, so an entry with studId 7 and likesCount 2 equals one with
        // studId 7 and likesCount 9.
        if (studId != payloadTable.studId) return false;

        return true;
    }

    /**
     * The id itself serves as the hash, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return studId;
    }

}
