package com.norvaro.lms.supervisor.teacherProfile.model;

/**
 * One recommendation on the profile: who wrote it and its text.
 */
public class Recommendation {

    public String teacherName;
    public String recommendation;

    public String getTeacherName() {
        return teacherName;
    }

    public String getRecommendation() {
        return recommendation;
    }
}
