/*
 * Callback contract for loading an exam's questions. On success it hands back the list of
 * LmsQuestion entries together with the ParentExamAssign the request belongs to.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.exam_assignment.model.ParentExamAssign;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.List;

public interface GetExamByIdListener extends BaseApiListener {

    void getExamQuestionsSuccess(List<QuestionsAnswerModel.LmsQuestion> questionList, ParentExamAssign assignment);

}
