package com.norvaro.lms.supervisor.teacherProfile.model;

/**
 * Reply of Supervisor/TeacherProfile and Teacher/StudentProfile (read with Gson): the profile, or
 * a status saying why there is none.
 */
public class TeacherProfileModel {

    public Profile profile;
    public Status status;

    public Profile getProfile() {
        return profile;
    }

    public Status getStatus() {
        return status;
    }

    /**
     * The "status" block: whether the call succeeded and the server's message.
     */
    public static class Status {

        public boolean success;
        public String message;

        public boolean getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }
}
