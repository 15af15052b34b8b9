/*
 * Callback contract for loading an assignment's questions: on success the caller gets the server
 * response together with the Assignment object it asked about.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.Assignment;
import com.norvaro.lms.student.exam_assignment.model.GetAssignmentQuestionsRes;

public interface GetAssignmentByIdListener extends BaseApiListener {

    void geAssignmentQuestionsSuccess(GetAssignmentQuestionsRes response, Assignment assignment);

}
