package com.norvaro.lms.supervisor.teacherEvaluation.model;

/**
 * The "pagingInfo" block of the evaluations page. The screen pages on its own (an empty page ends
 * the list), so only the page count is kept.
 */
public class TeacherEvaluationPagingInfo {

    public int totalPages;
}
