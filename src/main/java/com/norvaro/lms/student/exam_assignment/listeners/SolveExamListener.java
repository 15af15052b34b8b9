/*
 * Callback contract reporting a successful exam solve with the same VerifyAssignmentResponse type
 * that assignment solving uses.
 */
package com.norvaro.lms.student.exam_assignment.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.VerifyAssignmentResponse;

public interface SolveExamListener extends BaseApiListener {
    void solveExamSuccess(VerifyAssignmentResponse verifyAssignmentResponse);
}
