package com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.controllers;

import C.Call;
import C.b.d_2;
import C.b.e_2;
import C.b.f_2;
import C.b.n_2;
import C.b.r_2;
import C.b.s_2;

import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.AssignmentResponse;
import com.norvaro.lms.student.SchoolSchedule.ScheduleAssignments.models.ExamResponse;
import com.norvaro.lms.teacher.exam_assignment.model.CommentsResponse;
import com.norvaro.lms.teacher.exam_assignment.model.StudentsResponse;

import java.util.Map;

public interface ScheduleExamAssignmentInterface {

    /**
     * Both path placeholders are filled from the string arguments. For example, id "12" and
     * StudentId "345" request api/Schedule/GetAssignments/12/345.
     */
    @f_2("api/Schedule/GetAssignments/{Id}/{StudentId}")
    Call<AssignmentResponse>

    GetAssignments(@r_2("Id") String id, @r_2("StudentId") String StudentId);

    @f_2("api/Schedule/GetExams/{Id}/{StudentId}")
    Call<ExamResponse>

    GetExams(@r_2("Id") String id, @r_2("StudentId") String StudentId);

    /**
     * The id goes in its own annotated parameter, and every other field travels in Body.
     */
    @e_2
    @n_2("api/Assignment/GetStudentsInAssignmentForLectureClass")
    Call<StudentsResponse>
    GetStudentsInAssignment(@s_2("assignmentId") long assignmentId,@d_2 Map<String, String> Body);

    /**
     * Same split as above: examId is passed on its own and the remaining fields go in Body.
     */
    @e_2
    @n_2("api/Exam/GetExamStudentsForLectureClass")
    Call<StudentsResponse>
    GetExamStudents(@s_2("examId") long examId, @d_2 Map<String, String> Body);

    /**
     * All fields go in Body, so any id the server needs must be put into the map by the caller.
     */
    @e_2
    @n_2("api/Exam/FeedBack/Update")
    Call<CommentsResponse>
    PostExamComment(@d_2 Map<String, String> Body);
    @e_2
    @n_2("api/Assignment/FeedBack/UpdateForLectureClass")
    Call<CommentsResponse>
    PostAssignmentComment(@d_2 Map<String, String> Body);
}
