package com.norvaro.lms.student.selfassement.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/Tree/GetLessons, read with Gson: the lessons of a tree node under "results". A
 * Lesson travels in fragment arguments, so it is Serializable.
 */
public class EvalutionLessonModel {

    public List<Lesson> results;

    public List<Lesson> getResults() {
        return results;
    }

    public static class Lesson implements Serializable {
        public int id;
        public String title;
        public int classesCount;
        /**
         * The lesson's PDF: a full URL, or a path like "~/files/a.pdf" on the server.
         */
        public String pdfPath;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getClassesCount() {
            return classesCount;
        }

        public String getPdfPath() {
            return pdfPath;
        }
    }
}
