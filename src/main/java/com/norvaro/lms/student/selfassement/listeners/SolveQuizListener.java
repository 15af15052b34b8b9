/*
 * Callback contract whose single added method receives the SolveQuestionResponse of a solve-quiz
 * call.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.SolveQuestionResponse;

public interface SolveQuizListener extends BaseApiListener {

    void solveQuizSuccess(SolveQuestionResponse response);
}
