/*
 * Holds one page of teacher evaluations: the entry list and its paging info. list is explicitly
 * null until set, so getList can return null rather than an empty list.
 */
package com.norvaro.lms.supervisor.teacherEvaluation.model;

import java.util.List;

public class TeacherEvaluationResult {
    public List<TeacherEvaluationList> list = null;
    public TeacherEvaluationPagingInfo pagingInfo;


    public List<TeacherEvaluationList> getList() {
        return list;
    }

    public TeacherEvaluationPagingInfo getPagingInfo() {
        return pagingInfo;
    }



    public void setList(List<TeacherEvaluationList> list) {
        this.list = list;
    }

    public void setPagingInfo(TeacherEvaluationPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
