/*
 * Holds one teacher-statistics response: a TeacherStatisticsResult with the data and a
 * TeacherStatisticsStatus, reachable through the public fields or the plain accessors.
 */
package com.norvaro.lms.supervisor.statictics.model;

public class GetTeacherStatistics {
    public TeacherStatisticsResult result;
    public TeacherStatisticsStatus status;

    public TeacherStatisticsResult getResult() {
        return result;
    }

    public void setResult(TeacherStatisticsResult result) {
        this.result = result;
    }

    public TeacherStatisticsStatus getStatus() {
        return status;
    }

    public void setStatus(TeacherStatisticsStatus status) {
        this.status = status;
    }
}
