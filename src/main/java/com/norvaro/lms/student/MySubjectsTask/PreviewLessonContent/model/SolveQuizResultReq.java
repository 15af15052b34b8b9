package com.norvaro.lms.student.MySubjectsTask.PreviewLessonContent.model;

import com.norvaro.lms.student.exam_assignment.model.ExamAnswer;

import java.util.List;

/**
 * Body of api/Player/QuizResult, written with Gson under the field names below. The ids are set
 * as text, as the answer screen holds them; the content, content item and track ids are read back
 * as numbers for the reply, and read 0 when their text is not a number (e.g. "null").
 */
public class SolveQuizResultReq {

    public String ItemId;
    /**
     * "1" for a quiz, "2" for a single question.
     */
    public String Type;
    public String LessonContentId;
    public String LessonContentItemId;
    public String SchoolId;
    public String TrackId;
    public List<ExamAnswer> StudentAnswer;

    public String getItemId() {
        return ItemId;
    }

    public String getType() {
        return Type;
    }

    public int getLessonContentId() {
        return toInt(LessonContentId);
    }

    public int getLessonContentItemId() {
        return toInt(LessonContentItemId);
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public int getTrackId() {
        return toInt(TrackId);
    }

    public List<ExamAnswer> getStudentAnswer() {
        return StudentAnswer;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public void setType(String type) {
        Type = type;
    }

    public void setLessonContentId(String lessonContentId) {
        LessonContentId = lessonContentId;
    }

    public void setLessonContentItemId(String lessonContentItemId) {
        LessonContentItemId = lessonContentItemId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setTrackId(String trackId) {
        TrackId = trackId;
    }

    public void setStudentAnswer(List<ExamAnswer> studentAnswer) {
        StudentAnswer = studentAnswer;
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
