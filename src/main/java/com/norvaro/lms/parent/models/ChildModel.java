/*
 * Holds one child's profile, school and badge data for the parent's list of children. Fields are
 * public and can also be read and written through getters and setters.
 */
package com.norvaro.lms.parent.models;

import java.util.Objects;

public class ChildModel {

    public Integer schoolId;
    public Integer id;
    public String fullName;
    /**
     * Typed as Object. The row view turns it into text by string concatenation, where null becomes
     * "null".
     */
    public Object imagePath;
    /**
     * The row view picks the girl icon only for 2 and unboxes this value, so it must not be null
     * there.
     */
    public Integer genderId;
    public String schoolName;
    public String nationalId;
    public String classroomName;
    public Integer userAlertsCount;
    public String studentBadgeCssClass;
    /**
     * Matched against SB001 to SB005 when the row picks a badge drawable. A null code is treated
     * like an unknown one.
     */
    public String studentBadgeCode;
    public Integer educationalLevelEvalution;

    /**
     * Equality uses only id, so two models with the same id are equal whatever their names or
     * scores, and two models with null ids are equal too. The exact-class check means a subclass
     * instance never equals a ChildModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || ChildModel.class != o.getClass())
            return false;
        ChildModel that = (ChildModel) o;
        return Objects.equals(this.id, that.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id so that it stays consistent with equals: id 5 gives 31 + 5 = 36, and a
        // null id gives 31.
        return Objects.hash(id);
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


    public Integer getGenderId() {
        return genderId;
    }

    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public String getNationalId() {
        return nationalId;
    }

    public void setNationalId(String nationalId) {
        this.nationalId = nationalId;
    }

    public Integer getUserAlertsCount() {
        return userAlertsCount;
    }

    public void setUserAlertsCount(Integer userAlertsCount) {
        this.userAlertsCount = userAlertsCount;
    }

    public String getStudentBadgeCssClass() {
        return studentBadgeCssClass;
    }

    public void setStudentBadgeCssClass(String studentBadgeCssClass) {
        this.studentBadgeCssClass = studentBadgeCssClass;
    }

    public String getStudentBadgeCode() {
        return studentBadgeCode;
    }

    public void setStudentBadgeCode(String studentBadgeCode) {
        this.studentBadgeCode = studentBadgeCode;
    }

    public Integer getEducationalLevelEvalution() {
        return educationalLevelEvalution;
    }

    public void setEducationalLevelEvalution(Integer educationalLevelEvalution) {
        this.educationalLevelEvalution = educationalLevelEvalution;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
