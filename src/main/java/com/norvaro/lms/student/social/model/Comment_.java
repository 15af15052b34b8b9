package com.norvaro.lms.student.social.model;

/**
 * A comment, as Gson fills it from the "comment" block of a comment entry (or of the add-comment
 * reply). post is the commented post, of which the screens read the school id.
 */
public class Comment_ {

    private Integer id;
    private String contentText;
    private Integer createdBy;
    private String createdDate;
    private User user;
    private Post post;
    private Integer likeCount;
    private Integer disLikeCount;
    private Integer flagCounts;
    private Integer shareCounts;

    public Integer getId() {
        return id;
    }

    public String getContentText() {
        return contentText;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public User getUser() {
        return user;
    }

    public Post getPost() {
        return post;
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
