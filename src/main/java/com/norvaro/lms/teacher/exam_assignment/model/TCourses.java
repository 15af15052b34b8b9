/*
 * Describes a course and its subject in two ways: as a JSON record for Jackson, and as a Realm
 * object that is also declared Serializable. Most getters and setters route through
 * realmGet$/realmSet$ methods that, in this class, read or write the field, so a RealmObjectProxy
 * subclass can supply values instead. The two list fields, subjectBook and tTeacherGuides, are
 * read and written directly. Identity is courseId alone, used by both equals and hashCode, and
 * getCourseFullName picks the display name from fullPath or courseName.
 */
package com.norvaro.lms.teacher.exam_assignment.model;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

import io.realm.RealmObject;
import io.realm.TCoursesRealmProxyInterface;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TCourses extends RealmObject implements Serializable, TCoursesRealmProxyInterface {

    @JsonProperty("courseId")
    public int courseId;

    @JsonProperty("counts")
    public int counts;

    @JsonProperty("courseName")
    public String courseName;

    @JsonProperty("subjectId")
    public int subjectId;

    @JsonProperty("subjectImage")
    public String subjectImage;

    @JsonProperty("subjectName")
    public String subjectName;

    @JsonProperty("fullPath")
    public String fullPath;

    @JsonProperty("imageName")
    public String imageName;

    @JsonProperty("extraSubject")
    public boolean extraSubject;

    @JsonIgnore
    public List<TTeacherGuide> tTeacherGuides;

    /**
     * Unlike the scalar fields, this list is read and written directly, not through
     * realmGet$/realmSet$ methods.
     */
    @JsonProperty("subjectBook")
    public List<TSubjectBook> subjectBook;

    /**
     * A subclass implementing RealmObjectProxy gets realm$injectObjectContext() called before its own constructor body runs. The same
     * holds for the other constructors.
     */
    public TCourses() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills only courseName and subjectId; courseId stays 0, which is the value equals and
     * hashCode then compare.
     */
    public TCourses(String courseName, int subjectId) {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$courseName(courseName);
        realmSet$subjectId(subjectId);
    }

    /**
     * Sets six fields through the realmSet$ methods. subjectImage, subjectName and extraSubject
     * keep their defaults (null, null, false).
     */
    public TCourses(String courseName, String fullPath, int courseId, int counts, String imageName, int subjectId, List<TSubjectBook> subjectBook) {
        if (this instanceof io.realm.internal.RealmObjectProxy) ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();

        realmSet$courseName(courseName);
        realmSet$fullPath(fullPath);
        realmSet$courseId(courseId);
        realmSet$counts(counts);
        realmSet$imageName(imageName);
        realmSet$subjectId(subjectId);

        // The list reference is stored as passed, not copied, so later changes the caller makes to
        // it show through getSubjectBook.
        this.subjectBook = subjectBook;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires o to be exactly TCourses, so a subclass instance passed in returns false even
        // with an equal courseId; null also returns false here.
        if (o == null || TCourses.class != o.getClass()) return false;
        TCourses tCourses = (TCourses) o;
        // Only courseId counts: two courses with id 7 but different names are equal.
        return this.realmGet$courseId() == tCourses.realmGet$courseId();
    }


    public int getCounts() {
        return realmGet$counts();
    }


    /**
     * TextUtils.isEmpty is true for null and for zero length, so fullPath wins only when it has
     * text. Otherwise courseName is returned, which may itself be null. For example, fullPath null
     * and courseName "Math" give "Math".
     */
    public String getCourseFullName() {
        return !TextUtils.isEmpty(realmGet$fullPath()) ? realmGet$fullPath() : realmGet$courseName();

    }

    public int getCourseId() {
        return realmGet$courseId();
    }

    public String getCourseName() {
        return realmGet$courseName();
    }

    public String getFullPath() {
        return realmGet$fullPath();
    }


    public String getImageName() {
        return realmGet$imageName();
    }

    public List<TSubjectBook> getSubjectBook() {
        return subjectBook;
    }

    public int getSubjectId() {
        return realmGet$subjectId();
    }

    public String getSubjectImage() {
        return realmGet$subjectImage();
    }

    public String getSubjectName() {
        return realmGet$subjectName();
    }

    public List<TTeacherGuide> gettTeacherGuides() {
        return tTeacherGuides;
    }

    /**
     * ObjectsCompat.hash over one value gives 31 plus the value's hash, so courseId 7 hashes to
     * 38. Equal courseIds always hash alike, which matches equals.
     */
    @Override
    public int hashCode() {
        return ObjectsCompat.hash(Integer.valueOf(realmGet$courseId()));
    }


    public boolean isExtraSubject() {
        return realmGet$extraSubject();
    }

    /**
     * In this class each realmGet$ returns its field unchanged, and each realmSet$ below stores
     * its argument with no check.
     */
    @Override
    public int realmGet$counts() {
        return counts;
    }

    @Override
    public int realmGet$courseId() {
        return courseId;
    }

    @Override
    public String realmGet$courseName() {
        return courseName;
    }

    @Override
    public boolean realmGet$extraSubject() {
        return extraSubject;
    }

    @Override
    public String realmGet$fullPath() {
        return fullPath;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public int realmGet$subjectId() {
        return subjectId;
    }

    @Override
    public String realmGet$subjectImage() {
        return subjectImage;
    }

    @Override
    public String realmGet$subjectName() {
        return subjectName;
    }

    @Override
    public void realmSet$counts(int value) {
        counts = value;
    }

    @Override
    public void realmSet$courseId(int value) {
        courseId = value;
    }

    @Override
    public void realmSet$courseName(String value) {
        courseName = value;
    }

    @Override
    public void realmSet$extraSubject(boolean value) {
        extraSubject = value;
    }

    @Override
    public void realmSet$fullPath(String value) {
        fullPath = value;
    }

    @Override
    public void realmSet$imageName(String value) {
        imageName = value;
    }

    @Override
    public void realmSet$subjectId(int value) {
        subjectId = value;
    }

    @Override
    public void realmSet$subjectImage(String value) {
        subjectImage = value;
    }

    @Override
    public void realmSet$subjectName(String value) {
        subjectName = value;
    }

    /**
     * Public setters forward to realmSet$, so an overriding subclass receives the value.
     */
    public void setCounts(int counts) {
        realmSet$counts(counts);
    }

    public void setCourseId(int courseId) {
        realmSet$courseId(courseId);
    }

    public void setCourseName(String courseName) {
        realmSet$courseName(courseName);
    }

    public void setExtraSubject(boolean extraSubject) {
        realmSet$extraSubject(extraSubject);
    }

    public void setFullPath(String fullPath) {
        realmSet$fullPath(fullPath);
    }

    public void setImageName(String imageName) {
        realmSet$imageName(imageName);
    }

    /**
     * Stores the reference directly, bypassing the realmSet$ path that the scalar setters use.
     */
    public void setSubjectBook(List<TSubjectBook> subjectBook) {
        this.subjectBook = subjectBook;
    }

    public void setSubjectId(int subjectId) {
        realmSet$subjectId(subjectId);
    }

    public void setSubjectImage(String subjectImage) {
        realmSet$subjectImage(subjectImage);
    }

    public void setSubjectName(String subjectName) {
        realmSet$subjectName(subjectName);
    }

    /**
     * The only way this list gets filled, since JSON ignores the field.
     */
    public void settTeacherGuides(List<TTeacherGuide> tTeacherGuides) {
        this.tTeacherGuides = tTeacherGuides;
    }
}
