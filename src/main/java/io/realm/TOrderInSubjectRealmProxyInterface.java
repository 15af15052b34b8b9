/*
 * Declares getter and setter pairs for a Realm model of a subject's order statistics, holding
 * counts as int and percentages and progress as double, implemented by Realm proxy classes.
 */
package io.realm;

public interface TOrderInSubjectRealmProxyInterface {
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
    /**
     * Percentage and progress values are double; this interface stores whatever scale a caller
     * writes, with no rounding or range check.
     */
    public double realmGet$concurrentLessonPercentage();
    public void realmSet$concurrentLessonPercentage(double value);
    public int realmGet$orderNumber();
    public void realmSet$orderNumber(int value);
    public int realmGet$assignmentCount();
    public void realmSet$assignmentCount(int value);
    public int realmGet$examCount();
    public void realmSet$examCount(int value);
    public int realmGet$concurrentLessonCount();
    public void realmSet$concurrentLessonCount(int value);
    public double realmGet$assignmentDegreePercentage();
    public void realmSet$assignmentDegreePercentage(double value);
    public double realmGet$examDegreePercentage();
    public void realmSet$examDegreePercentage(double value);
    public int realmGet$rownumber();
    public void realmSet$rownumber(int value);
    public double realmGet$defaultTracksGoalProgress();
    public void realmSet$defaultTracksGoalProgress(double value);
    public int realmGet$counterRow();
    public void realmSet$counterRow(int value);
    public double realmGet$downloadSubjectPercentage();
    public void realmSet$downloadSubjectPercentage(double value);
}
