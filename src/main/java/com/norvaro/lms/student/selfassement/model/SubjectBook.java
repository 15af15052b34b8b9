package com.norvaro.lms.student.selfassement.model;

import java.io.Serializable;

/**
 * A textbook of a student's subject (Subject.subjectBook), filled by field name with the keys of
 * the teacher's TSubjectBook, by Jackson or Gson as the subject list is read. The book lists also
 * copy teacher books and guides into it; ISTeacherGuides is set only then, and tells the row that
 * path is a full or "~/" URL rather than a file under the server's books folder.
 */
public class SubjectBook implements Serializable {

    public int downloadCount;
    public String fileName;
    public String gender;
    public int id;
    public boolean isActive;
    public String path;
    public String title;
    public int treeId;
    private boolean ISTeacherGuides;

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public boolean isISTeacherGuides() {
        return ISTeacherGuides;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public void setISTeacherGuides(boolean ISTeacherGuides) {
        this.ISTeacherGuides = ISTeacherGuides;
    }
}
