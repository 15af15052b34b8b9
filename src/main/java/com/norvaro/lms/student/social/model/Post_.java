package com.norvaro.lms.student.social.model;

/**
 * A post as the school block (School.posts) lists it; nothing reads more than its id.
 */
public class Post_ {

    private Integer id;

    public Integer getId() {
        return id;
    }
}
