/*
 * Declares a get and set accessor pair for each persisted field of a Realm model. The model
 * combines student details (full name, classroom, gender, id) with answer details (text, file
 * path, feedback, grades, solving type).
 */
package io.realm;

import java.util.Date;

/**
 * genderID keeps its capital ID and solvedByfullName its lower-case f, because the accessor name
 * must match the field exactly. createdDate is a Date reference and may be null.
 */
public interface TStudentsRealmProxyInterface {
    public String realmGet$answerText();
    public void realmSet$answerText(String value);
    public String realmGet$classroomName();
    public void realmSet$classroomName(String value);
    /**
     * The int and long accessors cannot carry null, unlike the String and Date ones.
     */
    public int realmGet$counts();
    public void realmSet$counts(int value);
    public Date realmGet$createdDate();
    public void realmSet$createdDate(Date value);
    public String realmGet$feedBack();
    public void realmSet$feedBack(String value);
    public String realmGet$filePath();
    public void realmSet$filePath(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public int realmGet$genderID();
    public void realmSet$genderID(int value);
    public int realmGet$grade();
    public void realmSet$grade(int value);
    /**
     * isAnswered is typed int, not boolean, so callers compare it as a number.
     */
    public int realmGet$isAnswered();
    public void realmSet$isAnswered(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$solvedByfullName();
    public void realmSet$solvedByfullName(String value);
    public int realmGet$solvingType();
    public void realmSet$solvingType(int value);
    public int realmGet$studentExamTypes();
    public void realmSet$studentExamTypes(int value);
    public int realmGet$studentId();
    public void realmSet$studentId(int value);
    public int realmGet$totalGrade();
    public void realmSet$totalGrade(int value);
    /**
     * mPk_i_id is the only long field. All other numeric fields are int.
     */
    public long realmGet$mPk_i_id();
    public void realmSet$mPk_i_id(long value);
}
