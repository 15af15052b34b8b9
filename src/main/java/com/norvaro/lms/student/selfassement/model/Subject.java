/*
 * Serializable data record for one subject. It holds the subject's identity and display fields, an
 * extra-subject flag, a list of SubjectBook entries, and counts of exams, lessons, resources and
 * tasks. Everything is a public field and also has a getter and setter. When the object is
 * serialized with a non-null book list, each SubjectBook in it must itself be serializable, or
 * serialization throws NotSerializableException.
 */
package com.norvaro.lms.student.selfassement.model;

import java.io.Serializable;
import java.util.List;

public class Subject implements Serializable
{
    public int examCount;
    public boolean extraSubject;
    public int lessonsCount;
    public int resourcesCount;
    public List<SubjectBook> subjectBook;
    public String subjectBreadcrumb;
    public int subjectId;
    public String subjectImage;
    public String subjectName;
    public int tasksCount;

    /**
     * Leaves the counts at zero, extraSubject false, and the id at zero. The name, image,
     * breadcrumb and book list start as null.
     */
    public Subject()
    {}

    /**
     * Sets only the id and name. Every other field keeps its default, so getSubjectBooks returns
     * null until setSubjectBooks is called.
     */
    public Subject(int subjectId, String subjectName )
    {
        this.subjectId = subjectId;
        this.subjectName = subjectName;
    }

    public int getExamCount() {
        return examCount;
    }

    public int getLessonsCount() {
        return lessonsCount;
    }

    public int getResourcesCount() {
        return resourcesCount;
    }

    /**
     * The field is named subjectBook while its accessors are plural. The getter returns the stored
     * list itself, so changes made through it change this subject.
     */
    public List<SubjectBook> getSubjectBooks() {
        return subjectBook;
    }

    public String getSubjectBreadcrumb() {
        return subjectBreadcrumb;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectImage() {
        return subjectImage;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTasksCount() {
        return tasksCount;
    }

    public boolean isExtraSubject() {
        return extraSubject;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public void setExtraSubject(boolean extraSubject) {
        this.extraSubject = extraSubject;
    }

    public void setLessonsCount(int lessonsCount) {
        this.lessonsCount = lessonsCount;
    }

    public void setResourcesCount(int resourcesCount) {
        this.resourcesCount = resourcesCount;
    }

    /**
     * Stores the caller's list by reference. Null is accepted and is what getSubjectBooks then
     * returns.
     */
    public void setSubjectBooks(List<SubjectBook> subjectBooks) {
        this.subjectBook = subjectBooks;
    }

    public void setSubjectBreadcrumb(String subjectBreadcrumb) {
        this.subjectBreadcrumb = subjectBreadcrumb;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectImage(String subjectImage) {
        this.subjectImage = subjectImage;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTasksCount(int tasksCount) {
        this.tasksCount = tasksCount;
    }

    /**
     * Returns only the name, so any text built from toString shows the subject name. It returns
     * null when no name has been set.
     */
    @Override
    public String toString() {
        return getSubjectName();
    }
}
