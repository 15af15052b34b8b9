package com.norvaro.lms.supervisor.teacherProfile.model;

/**
 * One entry of the profile's "habits" list; the screen joins the names with commas.
 */
public class Habit {

    public String name;

    public String getName() {
        return name;
    }
}
