/*
 * Top-level payload for a school page: its main info, a list of the user's friends and a page type
 * number, each left null when the JSON lacks it.
 */
package com.norvaro.lms.teacher.socialteacher.models;

import java.util.List;

public class PostsOfSchoolPageData {

    private PostsOfSchoolPagePageMainInfo pageMainInfo;
    /**
     * Starts as null, not an empty list, so check for null before iterating.
     */
    private List<PostsOfSchoolPageUserFriend> userFriends = null;

    private Integer pageType;
    /**
     * No args constructor for use in serialization
     * 
     */
    public PostsOfSchoolPageData() {
    }

    public PostsOfSchoolPagePageMainInfo getPageMainInfo() {
        return pageMainInfo;
    }

    public void setPageMainInfo(PostsOfSchoolPagePageMainInfo pageMainInfo) {
        this.pageMainInfo = pageMainInfo;
    }

    public List<PostsOfSchoolPageUserFriend> getUserFriends() {
        return userFriends;
    }

    public void setUserFriends(List<PostsOfSchoolPageUserFriend> userFriends) {
        this.userFriends = userFriends;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

}
