package com.norvaro.lms.teacher.socialteacher.models;

/**
 * One friend of the user on the school page, filled by Gson by field name.
 */
public class PostsOfSchoolPageUserFriend {

    private Integer id;
    private String fullName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
