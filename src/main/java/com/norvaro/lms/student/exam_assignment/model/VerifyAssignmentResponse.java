/*
 * Pairs a Status with a Results holder of student grade, total grade and file path; both solve
 * listeners receive this same type.
 */
package com.norvaro.lms.student.exam_assignment.model;

import com.norvaro.lms.login.Status;

public class VerifyAssignmentResponse {
   // The same response in Exam and assignment so keep the same name

    public Status status ;
    /**
     * Null until setResults is called.
     */
    public Results results;

    public Results getResults() {
        return results;
    }

    public Status getStatus() {
        return status;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so each Results needs an enclosing VerifyAssignmentResponse to
     * create it; it has getters but no setters, so its fields can only be filled by direct field
     * assignment.
     */
    public class Results{
        public  double studentGrade ;
        public  double examTotalGrade ;
        public String filePath;

        public double getExamTotalGrade() {
            return examTotalGrade;
        }

        public String getFilePath() {
            return filePath;
        }

        public double getStudentGrade() {
            return studentGrade;
        }
    }

}
