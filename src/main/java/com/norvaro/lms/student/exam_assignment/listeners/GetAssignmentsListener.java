/*
 * Callback contract for loading assignments: one method receives a list, and two same-named info
 * methods are chosen at compile time by whether an Assignment or a TeacherAssignment is passed.
 */
package com.norvaro.lms.student.exam_assignment.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignment;

import java.util.List;

public interface GetAssignmentsListener extends BaseApiListener {
    void getAssignmentsListSuccess(List<Assignment> assignmentsList);
    void getAssigmentInfoSuccess(Assignment assignment);
    void getAssigmentInfoSuccess(TeacherAssignment teacherAssignment);
}
