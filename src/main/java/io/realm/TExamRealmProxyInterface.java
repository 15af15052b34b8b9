/*
 * Declares a getter and setter pair for each field of a Realm exam model, implemented by Realm
 * proxy classes so reads and writes reach the stored object. The fields mix identifiers, counts,
 * flags, time values and grades. Several share names and types with the assignment model, such as
 * counts, lecturePath and the published time range, but nothing here links the two models.
 */
package io.realm;

import java.util.Date;

public interface TExamRealmProxyInterface {
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
    public int realmGet$examId();
    public void realmSet$examId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * startTime and endTime are strings, while publishedStartTime and publishedEndTime further
     * down are Date values; each pair is set on its own.
     */
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public String realmGet$levelBreadcrumb();
    public void realmSet$levelBreadcrumb(String value);
    public String realmGet$assignmentTypeTitle();
    public void realmSet$assignmentTypeTitle(String value);
    public int realmGet$questionsCount();
    public void realmSet$questionsCount(int value);
    public int realmGet$targetStudentCount();
    public void realmSet$targetStudentCount(int value);
    public int realmGet$viewdStudentCount();
    public void realmSet$viewdStudentCount(int value);
    /**
     * These flags are primitive booleans, so they read as true or false and never null.
     */
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public boolean realmGet$hasAnswer();
    public void realmSet$hasAnswer(boolean value);
    public boolean realmGet$hasQuestions();
    public void realmSet$hasQuestions(boolean value);
    public int realmGet$subjectId();
    public void realmSet$subjectId(int value);
    public int realmGet$examType();
    public void realmSet$examType(int value);
    public int realmGet$schoolId();
    public void realmSet$schoolId(int value);
    public boolean realmGet$accessType();
    public void realmSet$accessType(boolean value);
    public String realmGet$accessTypeTitle();
    public void realmSet$accessTypeTitle(String value);
    public String realmGet$lecturePath();
    public void realmSet$lecturePath(String value);
    public Date realmGet$publishedStartTime();
    public void realmSet$publishedStartTime(Date value);
    public Date realmGet$publishedEndTime();
    public void realmSet$publishedEndTime(Date value);
    public int realmGet$lecturesCount();
    public void realmSet$lecturesCount(int value);
    public int realmGet$counts();
    public void realmSet$counts(int value);
    public int realmGet$publishedAssignmentsCount();
    public void realmSet$publishedAssignmentsCount(int value);
    public int realmGet$studentExamTypes();
    public void realmSet$studentExamTypes(int value);
    /**
     * publishedExamId is an int, whereas the assignment model's publishedId is a long, so copying
     * between them needs a cast.
     */
    public int realmGet$publishedExamId();
    public void realmSet$publishedExamId(int value);
    public String realmGet$examStatus();
    public void realmSet$examStatus(String value);
    /**
     * totalGrade and userExamGrade are boxed Double, so they can carry null; unboxing a null into
     * a double, for example in grade arithmetic, throws NullPointerException, so check before use.
     */
    public Double realmGet$totalGrade();
    public void realmSet$totalGrade(Double value);
    public Double realmGet$userExamGrade();
    public void realmSet$userExamGrade(Double value);
    public String realmGet$creatorFullname();
    public void realmSet$creatorFullname(String value);
    public String realmGet$feedback();
    public void realmSet$feedback(String value);
}
