package com.norvaro.lms.supervisor.teachers.model;

import java.util.List;

/**
 * Reply of Supervisor/MyTeachers: the teachers of the asked school. Null when absent.
 */
public class GetMyTeachersModel {

    public List<Teacher> teachers;

    public List<Teacher> getTeachers() {
        return teachers;
    }
}
