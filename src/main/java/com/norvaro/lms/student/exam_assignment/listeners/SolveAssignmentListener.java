/*
 * Callback contract whose single success method receives the VerifyAssignmentResponse produced
 * when solving an assignment succeeds.
 */
package com.norvaro.lms.student.exam_assignment.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.VerifyAssignmentResponse;

public interface SolveAssignmentListener extends BaseApiListener {
    void solveAssignmentSuccess(VerifyAssignmentResponse verifyAssignmentResponse);
}
