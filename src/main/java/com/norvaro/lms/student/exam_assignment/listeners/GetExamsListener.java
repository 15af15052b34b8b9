/*
 * Callback contract for loading exams, shaped like the assignment one: a list callback plus two
 * overloaded info callbacks taking either an Exam or a TeacherExam.
 */
package com.norvaro.lms.student.exam_assignment.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.Exam;
import com.norvaro.lms.teacher.teacherexam.model.TeacherExam;

import java.util.List;

public interface GetExamsListener extends BaseApiListener {
    void getExamsListSuccess(List<Exam> examsList);
    void getExamInfoSuccess(Exam exam);
    void getExamInfoSuccess(TeacherExam teacherExam);
}
