package com.norvaro.lms.teacher.teacherassignment.controller;

import C.b.a_2;
import C.b.j_2;
import C.b.n_2;
import C.b.r_2;
import C.b.s_2;
import C.b_2;

import com.norvaro.lms.teacher.teacherassignment.model.StudentForClassRoomBaseResponse;
import com.norvaro.lms.teacher.teacherassignment.model.TeacherAssignmentBaseResponse;

import z.Q;

/**
 * Assignment endpoints. Every call except the student lookup parses into
 * TeacherAssignmentBaseResponse.
 */
public interface TeacherAssignmentInterface {

    /**
     * The page number is a separate argument from the payload body.
     */
    @n_2("api/Assignment/PrincipalList")
    b_2<TeacherAssignmentBaseResponse> MainPrincipleAssignmentList(@s_2("PageNumber") int pageNumber, @a_2 Q payload);

    @j_2({"Content-Type: application/json",
            "Accept: application/json"})
    @n_2("api/Assignment/MainTeacherList")
    b_2<TeacherAssignmentBaseResponse> MainTeacherAssignmentList(@s_2("PageNumber") int pageNumber, @a_2 Q payload);

    //Publish assignment
    @j_2({"Content-Type: application/json",
            "Accept: application/json"})
    @n_2("/api/Assignment/PublishAssignment")
    b_2<TeacherAssignmentBaseResponse> PublishAssignment(@a_2 Q payload);

    //get classrooms
    @n_2("/api/TeacherClassRoom/{schoolId}")
    b_2<TeacherAssignmentBaseResponse> TeacherClassRoom(@r_2("schoolId") String schoolId);

    //get students for a subject
    @n_2("api/Assignment/TeacherClassRoomStudentSubject/{schoolId}/{subjectId}")
    b_2<StudentForClassRoomBaseResponse> TeacherClassRoomStudentSubject(@r_2("schoolId") String schoolId, @r_2("subjectId") String subjectId);
}
