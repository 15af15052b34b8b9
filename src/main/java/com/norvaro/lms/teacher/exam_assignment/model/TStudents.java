/*
 * Holds one record of student data (names, classroom, answer text, file path, feedback and
 * grades), read from JSON by Jackson and kept as a Realm object. Each public getter and setter
 * goes through the matching realmGet$/realmSet$ method, so a subclass that overrides those
 * supplies or receives the values; on a plain instance they touch the field directly. Identity
 * rests on the id alone, but equality also requires the exact TStudents class.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.TStudentsRealmProxyInterface;

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TStudents extends RealmObject implements TStudentsRealmProxyInterface {

    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";
    /**
     * Sole input to equals and hashCode. Changing it while the object sits in a hash-based
     * collection leaves it filed under its old hash.
     */
    @JsonProperty(value = "id")
    public long mPk_i_id;
    @JsonProperty(value = "answerText")
    public String answerText;
    @JsonProperty(value = "classroomName")
    public String classroomName;
    @JsonProperty(value = "counts")
    public int counts;
    /**
     * Parsed into a Date by Jackson; a missing or null key leaves null.
     */
    @JsonProperty(value = "createdDate")
    public Date createdDate;
    @JsonProperty(value = "feedBack")
    public String feedBack;
    @JsonProperty(value = "filePath")
    public String filePath;
    @JsonProperty(value = "fullName")
    public String fullName;
    /**
     * The JSON key is genderId, while the field and accessors use genderID. The explicit
     * annotation is what links them, so the field can be renamed without breaking parsing, but the
     * key string must match the payload.
     */
    @JsonProperty(value = "genderId")
    public int genderID;
    @JsonProperty(value = "grade")
    public int grade;
    /**
     * Held as an int, not a boolean: it stores whatever integer the JSON sends, and a missing key
     * leaves 0.
     */
    @JsonProperty(value = "isAnswered")
    public int isAnswered;
    @JsonProperty(value = "name")
    public String name;
    @JsonProperty(value = "solvedByfullName")
    public String solvedByfullName;
    @JsonProperty(value = "solvingType")
    public int solvingType;
    @JsonProperty(value = "studentExamTypes")
    public int studentExamTypes;
    @JsonProperty(value = "studentId")
    public int studentId;
    /**
     * Unlike TExam's Double totalGrade, this is a primitive int, so it can never be null, and a
     * missing key reads as 0.
     */
    @JsonProperty(value = "totalGrade")
    public int totalGrade;

    /**
     * For a plain new TStudents() the check fails and fields keep their defaults until set.
     */
    public TStudents() {
        // A generated proxy subclass sets up its own state on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /*--------  Getters & Setters  --------*/
    @Override
    public String realmGet$answerText() {
        // Direct field read on a plain instance. A subclass override of this method replaces it,
        // and the public getter below calls through here.
        return answerText;
    }

    @Override
    public void realmSet$answerText(String answerText) {
        this.answerText = answerText;
    }

    public void setAnswerText(String answerText) {
        realmSet$answerText(answerText);
    }

    public String getAnswerText() {
        return realmGet$answerText();
    }

    @Override
    public String realmGet$classroomName() {
        return classroomName;
    }

    @Override
    public void realmSet$classroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public void setClassroomName(String classroomName) {
        realmSet$classroomName(classroomName);
    }

    public String getClassroomName() {
        return realmGet$classroomName();
    }

    @Override
    public int realmGet$counts() {
        return counts;
    }

    @Override
    public void realmSet$counts(int counts) {
        this.counts = counts;
    }

    public void setCounts(int counts) {
        realmSet$counts(counts);
    }

    public int getCounts() {
        return realmGet$counts();
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    @Override
    public String realmGet$feedBack() {
        return feedBack;
    }

    @Override
    public void realmSet$feedBack(String feedBack) {
        this.feedBack = feedBack;
    }

    public void setFeedBack(String feedBack) {
        realmSet$feedBack(feedBack);
    }

    public String getFeedBack() {
        return realmGet$feedBack();
    }

    @Override
    public String realmGet$filePath() {
        return filePath;
    }

    @Override
    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFilePath(String filePath) {
        realmSet$filePath(filePath);
    }

    public String getFilePath() {
        return realmGet$filePath();
    }

    @Override
    public String realmGet$fullName() {
        return fullName;
    }

    @Override
    public void realmSet$fullName(String fullName) {
        this.fullName = fullName;
    }

    public void setFullName(String fullName) {
        realmSet$fullName(fullName);
    }

    public String getFullName() {
        return realmGet$fullName();
    }

    @Override
    public int realmGet$genderID() {
        return genderID;
    }

    @Override
    public void realmSet$genderID(int genderID) {
        this.genderID = genderID;
    }

    public int getGenderID() {
        return realmGet$genderID();
    }

    @Override
    public int realmGet$grade() {
        return grade;
    }

    @Override
    public void realmSet$grade(int grade) {
        this.grade = grade;
    }

    public void setGrade(int grade) {
        realmSet$grade(grade);
    }

    public int getGrade() {
        return realmGet$grade();
    }

    @Override
    public int realmGet$isAnswered() {
        return isAnswered;
    }

    @Override
    public void realmSet$isAnswered(int isAnswered) {
        this.isAnswered = isAnswered;
    }

    public void setIsAnswered(int isAnswered) {
        realmSet$isAnswered(isAnswered);
    }

    public int getIsAnswered() {
        return realmGet$isAnswered();
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    @Override
    public String realmGet$solvedByfullName() {
        return solvedByfullName;
    }

    @Override
    public void realmSet$solvedByfullName(String solvedByfullName) {
        this.solvedByfullName = solvedByfullName;
    }

    public void setSolvedByfullName(String solvedByfullName) {
        realmSet$solvedByfullName(solvedByfullName);
    }

    public String getSolvedByfullName() {
        return realmGet$solvedByfullName();
    }

    @Override
    public int realmGet$solvingType() {
        return solvingType;
    }

    @Override
    public void realmSet$solvingType(int solvingType) {
        this.solvingType = solvingType;
    }

    public void setSolvingType(int solvingType) {
        realmSet$solvingType(solvingType);
    }

    public int getSolvingType() {
        return realmGet$solvingType();
    }

    @Override
    public int realmGet$studentExamTypes() {
        return studentExamTypes;
    }

    @Override
    public void realmSet$studentExamTypes(int studentExamTypes) {
        this.studentExamTypes = studentExamTypes;
    }

    public void setStudentExamTypes(int studentExamTypes) {
        realmSet$studentExamTypes(studentExamTypes);
    }

    public int getStudentExamTypes() {
        return realmGet$studentExamTypes();
    }

    @Override
    public int realmGet$studentId() {
        return studentId;
    }

    @Override
    public void realmSet$studentId(int studentId) {
        this.studentId = studentId;
    }

    public void setStudentId(int studentId) {
        realmSet$studentId(studentId);
    }

    public int getStudentId() {
        return realmGet$studentId();
    }

    @Override
    public int realmGet$totalGrade() {
        return totalGrade;
    }

    @Override
    public void realmSet$totalGrade(int totalGrade) {
        this.totalGrade = totalGrade;
    }

    public void setTotalGrade(int totalGrade) {
        realmSet$totalGrade(totalGrade);
    }

    public int getTotalGrade() {
        return realmGet$totalGrade();
    }


    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    @Override
    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    @Override
    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }

    public void setmPk_i_id(long mPk_i_id) {
        realmSet$mPk_i_id(mPk_i_id);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact-class test: a subclass instance and a plain TStudents with the same id are not
        // equal. A null argument returns false before getClass() is reached.
        if (o == null || TStudents.class != o.getClass()) return false;
        TStudents that = (TStudents) o;
        // Only the ids are compared; all other fields may differ.
        return realmGet$mPk_i_id() == that.realmGet$mPk_i_id();
    }

    @Override
    public int hashCode() {
        // Same fold as Long.hashCode: for id 3 the high half is 0, so the hash is 3. The hash
        // ignores class while equals checks it; that still holds the contract, because equal
        // objects always share an id.
        return (int) (realmGet$mPk_i_id() ^ (realmGet$mPk_i_id() >>> 32));
    }
}
