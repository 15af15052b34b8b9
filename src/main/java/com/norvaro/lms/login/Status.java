package com.norvaro.lms.login;

/**
 * The "status" block shared by the exam, assignment and question replies (read with Gson):
 * whether the call succeeded and the server's message.
 */
public class Status {

    public boolean success;
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
