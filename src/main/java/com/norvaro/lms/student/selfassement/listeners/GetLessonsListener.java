/*
 * Callback contract through which a lessons request delivers its result as a list of
 * EvalutionLessonModel.Lesson entries.
 */
package com.norvaro.lms.student.selfassement.listeners;

import com.norvaro.lms.common.controller.BaseApiListener;
import com.norvaro.lms.student.selfassement.model.EvalutionLessonModel;

import java.util.List;

public interface GetLessonsListener extends BaseApiListener
{
    void getLessonsListSuccess(List<EvalutionLessonModel.Lesson> lessonList);
}
