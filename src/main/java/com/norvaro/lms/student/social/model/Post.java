package com.norvaro.lms.student.social.model;

/**
 * A post of the feed, as Gson fills it from the "post" block of a feed entry. postType 2 is a post
 * of the school (the header names school), 1 of a class room (it names classRoom). The counters
 * are boxed like the siblings' and stay null when the key is absent.
 */
public class Post {

    private Integer id;
    private Integer schoolId;
    private Integer postType;
    private School school;
    private ClassRoom classRoom;
    private User user;
    private String createdDate;
    private String contentText;
    private Integer likeCount;
    private Integer disLikeCount;
    private Integer commentCount;
    private Integer flagCounts;
    private Integer shareCounts;

    public Integer getId() {
        return id;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public Integer getPostType() {
        return postType;
    }

    public School getSchool() {
        return school;
    }

    public ClassRoom getClassRoom() {
        return classRoom;
    }

    public User getUser() {
        return user;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getContentText() {
        return contentText;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getDisLikeCount() {
        return disLikeCount;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getFlagCounts() {
        return flagCounts;
    }

    public void setFlagCounts(Integer flagCounts) {
        this.flagCounts = flagCounts;
    }

    public Integer getShareCounts() {
        return shareCounts;
    }
}
