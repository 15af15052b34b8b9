package com.norvaro.lms.student.exam_assignment.model;

import java.util.List;

/**
 * Reply of api/Assignment/StudentList, read with Gson: the student's assignments under "list".
 */
public class GetAssignmentsRes {

    public List<Assignment> list;

    public List<Assignment> getList() {
        return list;
    }
}
