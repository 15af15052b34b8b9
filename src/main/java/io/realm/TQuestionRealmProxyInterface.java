/*
 * Declares getter and setter pairs for a Realm question model, linking question text and date to
 * school, subject, classroom, student, teacher and parent ids with matching display names. Realm
 * proxy classes implement them.
 */
package io.realm;

import java.util.Date;

public interface TQuestionRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$questionTitle();
    public void realmSet$questionTitle(String value);
    public String realmGet$questionText();
    public void realmSet$questionText(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public long realmGet$schoolId();
    public void realmSet$schoolId(long value);
    public String realmGet$subjectName();
    public void realmSet$subjectName(String value);
    public String realmGet$subjectPath();
    public void realmSet$subjectPath(String value);
    public long realmGet$subjectId();
    public void realmSet$subjectId(long value);
    public long realmGet$classRoomId();
    public void realmSet$classRoomId(long value);
    public String realmGet$studentName();
    public void realmSet$studentName(String value);
    /**
     * parentQuestion is a String and parentId a long, each with its own setter, so keeping them
     * consistent is up to callers.
     */
    public String realmGet$parentQuestion();
    public void realmSet$parentQuestion(String value);
    public long realmGet$parentId();
    public void realmSet$parentId(long value);
    public String realmGet$teacherName();
    public void realmSet$teacherName(String value);
    public long realmGet$teacherId();
    public void realmSet$teacherId(long value);
    public long realmGet$studentId();
    public void realmSet$studentId(long value);
}
