/*
 * Callback contract whose success method receives the list of IenQuestion entries produced by a
 * questions request.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.selfassement.model.QuestionsAnswerModel;

import java.util.List;

public interface GetQuestionsListener extends BaseApiListener {

    void getQuestionsListSuccess(List<QuestionsAnswerModel.IenQuestion> questionList);

}
