/*
 * Query for listing exams: user, school, subject, page number and two search filters, held as
 * public fields with plain accessors.
 */
package com.norvaro.lms.student.exam_assignment.model;

public class ExamsReq {

    /**
     * A long here, while both solve requests carry UId as a String.
     */
    public long UId;
    public int SchoolId;
    /**
     * Primitive int, so an unset page is sent as 0.
     */
    public int pageNumber;
    public int SubjectId;
    /**
     * Starts as an empty string, while searchByStatus starts null, so the two filters differ when
     * left unset.
     */
    public String searchInput ="";
    public String searchByStatus;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getSchoolId() {
        return SchoolId;
    }

    public String getSearchByStatus() {
        return searchByStatus;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public int getSubjectId() {
        return SubjectId;
    }

    public long getUId() {
        return UId;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }

    public void setSearchByStatus(String searchByStatus) {
        this.searchByStatus = searchByStatus;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }

    public void setSubjectId(int subjectId) {
        SubjectId = subjectId;
    }

    public void setUId(long UId) {
        this.UId = UId;
    }
}
