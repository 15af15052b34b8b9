package com.norvaro.lms.supervisor.teacherProfile.model;

/**
 * One entry of the profile's "skills" list; the screen joins the names with commas.
 */
public class Skill {

    public String name;

    public String getName() {
        return name;
    }
}
