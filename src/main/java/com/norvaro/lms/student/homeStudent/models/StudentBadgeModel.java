/*
 * Holds a badge result string together with its StudentBadgeStatus, as public fields that can also
 * be read and written through the paired getters and setters.
 */
package com.norvaro.lms.student.homeStudent.models;

public class StudentBadgeModel {

    public String results;

    public StudentBadgeStatus status;

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public StudentBadgeStatus getStatus() {
        return status;
    }

    public void setStatus(StudentBadgeStatus status) {
        this.status = status;
    }
}
