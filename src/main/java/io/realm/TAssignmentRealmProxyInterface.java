/*
 * Declares a getter and setter pair for each field of a Realm assignment model, implemented by
 * Realm proxy classes so field reads and writes go to the stored object. Each setter takes the
 * same type its getter returns, so a value read can be written back unchanged. No validation or
 * call order is imposed here.
 */
package io.realm;

import java.util.Date;

public interface TAssignmentRealmProxyInterface {
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
    public String realmGet$creatorFullname();
    public void realmSet$creatorFullname(String value);
    /**
     * Start and end times are plain strings, while publishedStartTime and publishedEndTime below
     * are Date values; this interface converts between neither pair.
     */
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Primitive boolean and int getters cannot return null, so callers need no null check on them,
     * unlike the String and Date accessors.
     */
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public int realmGet$counts();
    public void realmSet$counts(int value);
    public int realmGet$viewdStudentCount();
    public void realmSet$viewdStudentCount(int value);
    public int realmGet$targetStudentCount();
    public void realmSet$targetStudentCount(int value);
    public int realmGet$AssignmentType();
    public void realmSet$AssignmentType(int value);
    public boolean realmGet$accessType();
    public void realmSet$accessType(boolean value);
    public String realmGet$published();
    public void realmSet$published(String value);
    public String realmGet$accessTypeTitle();
    public void realmSet$accessTypeTitle(String value);
    public String realmGet$assignmentTypeTitle();
    public void realmSet$assignmentTypeTitle(String value);
    public String realmGet$levelBreadcrumb();
    public void realmSet$levelBreadcrumb(String value);
    public String realmGet$lessonBreadcrumb();
    public void realmSet$lessonBreadcrumb(String value);
    public String realmGet$lecturePath();
    public void realmSet$lecturePath(String value);
    /**
     * publishedId is a long, while the exam model's publishedExamId is an int, so moving a value
     * between them needs a narrowing cast.
     */
    public long realmGet$publishedId();
    public void realmSet$publishedId(long value);
    public Date realmGet$publishedStartTime();
    public void realmSet$publishedStartTime(Date value);
    public Date realmGet$publishedEndTime();
    public void realmSet$publishedEndTime(Date value);
    public int realmGet$publishedAssignmentsCount();
    public void realmSet$publishedAssignmentsCount(int value);
    public int realmGet$questionsCount();
    public void realmSet$questionsCount(int value);
    public int realmGet$lecturesCount();
    public void realmSet$lecturesCount(int value);
}
