/*
 * Question record that Jackson fills from JSON and Realm can store, so one type serves as both
 * network model and database row. Public getters and setters go through the realmGet$/realmSet$
 * methods rather than the fields. Here those methods only touch the fields, and a Realm proxy
 * subclass overrides them to reach the database, so code working with managed objects must use the
 * accessors. Both constructors set up the proxy context first when the instance is a proxy.
 * Equality and hash depend only on teacherId.
 */
package com.norvaro.lms.student.teacherRoom.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.TQuestionRealmProxyInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TQuestion extends RealmObject implements TQuestionRealmProxyInterface {
    /**
     * Java date pattern: the date, a literal T, the time to the second, then a dot and a time-zone
     * name.
     */
    public static final String DATE_FORMAT =  "yyyy-MM-dd'T'HH:mm:ss.zzz";

    @JsonProperty("classRoomId")
    public long classRoomId;
    /**
     * No format annotation is attached to this field, so its parsing follows the ObjectMapper's
     * date settings.
     */
    @JsonProperty("date")
    public Date date;
    @JsonProperty("id")
    public long id;
    @JsonProperty("parentId")
    public long parentId;
    @JsonProperty("parentQuestion")
    public String parentQuestion;
    @JsonProperty("questionText")
    public String questionText;
    @JsonProperty("questionTitle")
    public String questionTitle;
    @JsonProperty("schoolId")
    public long schoolId;
    @JsonProperty("studentId")
    public long studentId;
    @JsonProperty("studentName")
    public String studentName;
    @JsonProperty("subjectId")
    public long subjectId;
    @JsonProperty("subjectName")
    public String subjectName;
    @JsonProperty("subjectPath")
    public String subjectPath;
    @JsonProperty("teacherId")
    public long teacherId;
    @JsonProperty("teacherName")
    public String teacherName;

    /**
     * Values go through realmSet$ so a proxy instance writes to its backing row. The int id widens
     * to the long field, so 42 is stored as 42L.
     */
    public TQuestion(int id, String questionText, Date date){
        // A Realm proxy instance needs its object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$questionText(questionText);
        this.realmSet$date(date);
    }

    /**
     * Public no-arg constructor, through which both Jackson and Realm create instances.
     */
    public TQuestion() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter delegates to its realmGet$ counterpart, so on a managed proxy it returns the
     * stored value rather than the plain field.
     */
    public long getClassRoomId () {
        return realmGet$classRoomId();
    }
    public Date getDate () {
        return realmGet$date();
    }
    public long getId () {
        return realmGet$id();
    }
    public long getParentId () {
        return realmGet$parentId();
    }
    public String getParentQuestion () {
        return realmGet$parentQuestion();
    }
    public String getQuestionText () {
        return realmGet$questionText();
    }
    public String getQuestionTitle () {
        return realmGet$questionTitle();
    }
    public long getSchoolId () {
        return realmGet$schoolId();
    }
    public long getStudentId () {
        return realmGet$studentId();
    }
    public String getStudentName () {
        return realmGet$studentName();
    }
    public long getSubjectId () {
        return realmGet$subjectId();
    }
    public String getSubjectName () {
        return realmGet$subjectName();
    }
    public String getSubjectPath () {
        return realmGet$subjectPath();
    }
    public long getTeacherId () {
        return realmGet$teacherId();
    }
    public String getTeacherName () {
        return realmGet$teacherName();
    }
    /**
     * Setters likewise route through realmSet$, and on a managed object Realm allows such writes
     * only inside a write transaction.
     */
    public void setClassRoomId (long value) {
        this.realmSet$classRoomId(value);
    }
    public void setDate (Date value) {
        this.realmSet$date(value);
    }
    public void setId (long value) {
        this.realmSet$id(value);
    }
    public void setParentId (long value) {
        this.realmSet$parentId(value);
    }
    public void setParentQuestion (String value) {
        this.realmSet$parentQuestion(value);
    }
    public void setQuestionText (String value) {
        this.realmSet$questionText(value);
    }
    public void setQuestionTitle (String value) {
        this.realmSet$questionTitle(value);
    }
    public void setSchoolId (long value) {
        this.realmSet$schoolId(value);
    }
    public void setStudentId (long value) {
        this.realmSet$studentId(value);
    }
    public void setStudentName (String value) {
        this.realmSet$studentName(value);
    }
    public void setSubjectId (long value) {
        this.realmSet$subjectId(value);
    }
    public void setSubjectName (String value) {
        this.realmSet$subjectName(value);
    }
    public void setSubjectPath (String value) {
        this.realmSet$subjectPath(value);
    }
    public void setTeacherId (long value) {
        this.realmSet$teacherId(value);
    }
    public void setTeacherName (String value) {
        this.realmSet$teacherName(value);
    }

    /**
     * Storage for an unmanaged object: these read the public fields directly and are the methods a
     * Realm proxy replaces.
     */
    @Override
    public long realmGet$classRoomId() {
        return classRoomId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public long realmGet$parentId() {
        return parentId;
    }

    @Override
    public String realmGet$parentQuestion() {
        return parentQuestion;
    }

    @Override
    public String realmGet$questionText() {
        return questionText;
    }

    @Override
    public String realmGet$questionTitle() {
        return questionTitle;
    }

    @Override
    public long realmGet$schoolId() {
        return schoolId;
    }

    @Override
    public long realmGet$studentId() {
        return studentId;
    }

    @Override
    public String realmGet$studentName() {
        return studentName;
    }

    @Override
    public long realmGet$subjectId() {
        return subjectId;
    }

    @Override
    public String realmGet$subjectName() {
        return subjectName;
    }

    @Override
    public String realmGet$subjectPath() {
        return subjectPath;
    }

    @Override
    public long realmGet$teacherId() {
        return teacherId;
    }

    @Override
    public String realmGet$teacherName() {
        return teacherName;
    }

    /**
     * Plain field writes for an unmanaged instance with no checks, so null strings and dates are
     * stored as given.
     */
    @Override
    public void realmSet$classRoomId(long classRoomId) {
        this.classRoomId = classRoomId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$parentId(long parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$parentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    @Override
    public void realmSet$questionText(String questionText) {
        this.questionText = questionText;
    }

    @Override
    public void realmSet$questionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    @Override
    public void realmSet$schoolId(long schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public void realmSet$studentId(long studentId) {
        this.studentId = studentId;
    }

    @Override
    public void realmSet$studentName(String studentName) {
        this.studentName = studentName;
    }

    @Override
    public void realmSet$subjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    @Override
    public void realmSet$subjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public void realmSet$subjectPath(String subjectPath) {
        this.subjectPath = subjectPath;
    }

    @Override
    public void realmSet$teacherId(long teacherId) {
        this.teacherId = teacherId;
    }

    @Override
    public void realmSet$teacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TQuestion, including a Realm proxy subclass, can be compared.
        if (!(o instanceof TQuestion)) return false;

        TQuestion question = (TQuestion) o;
        // Only teacherId is compared, so questions 5 and 6 that share teacherId 12 are equal, and
        // a HashSet or List.contains treats them as one.
        return getTeacherId() == question.getTeacherId();
    }

    @Override
    public int hashCode() {
        // Folds the long into an int the same way Long.hashCode does: for teacherId 0x100000002
        // the upper word 1 XOR the lower word 2 gives 3. It uses only teacherId, which keeps it
        // consistent with equals.
        return (int) (getTeacherId() ^ (getTeacherId() >>> 32));
    }
}
