/*
 * Carries the core data of one comment: its text, author ids, timestamps, counts, deleted and
 * shared flags, and a User___ object. Comment holds it through its comment field. Some accessor
 * pairs reach the same field: getDeleted/getIsDeleted and setDeleted/setIsDeleted all use
 * isDeleted, and getShared/getIsShared with setShared/setIsShared all use isShared.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

public class Comment_ implements Serializable {
    public String contentText;
    public Integer createdBy;
    /**
     * Dates are kept as raw Strings, and nothing here parses or checks their format. Sorting or
     * comparing them by time needs parsing by the caller.
     */
    public String createdDate;
    public Boolean isDeleted;
    public Integer disLikeCount;
    public Integer flagCounts;
    /**
     * The Integer ids and counts may be null, and == on two Integer objects compares references.
     * Values from -128 to 127 are cached and compare equal with ==, but two Integer objects
     * holding 128 need not be ==, so compare with equals.
     */
    public Integer id;
    public Integer likeCount;
    public Integer modifiedBy;
    public String modifiedDate;
    public Integer postId;
    public Integer shareCounts;
    public Boolean isShared;
    public User___ user;

    public String getContentText() {
        return this.contentText;
    }

    public Integer getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    /**
     * Returns the same field as getIsDeleted(). A write through setDeleted or setIsDeleted is seen
     * by both getters.
     */
    public Boolean getDeleted() {
        return this.isDeleted;
    }

    public Integer getDisLikeCount() {
        return this.disLikeCount;
    }

    public Integer getFlagCounts() {
        return this.flagCounts;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsDeleted() {
        return this.isDeleted;
    }

    public Boolean getIsShared() {
        return this.isShared;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public Integer getModifiedBy() {
        return this.modifiedBy;
    }

    public String getModifiedDate() {
        return this.modifiedDate;
    }

    public Integer getPostId() {
        return this.postId;
    }

    public Integer getShareCounts() {
        return this.shareCounts;
    }

    /**
     * Reads the same field as getIsShared(), and returns null rather than false when never set.
     */
    public Boolean getShared() {
        return this.isShared;
    }

    public User___ getUser() {
        return this.user;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setDisLikeCount(Integer disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setFlagCounts(Integer flagCounts) {
        this.flagCounts = flagCounts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setShareCounts(Integer shareCounts) {
        this.shareCounts = shareCounts;
    }

    public void setShared(Boolean isShared) {
        this.isShared = isShared;
    }

    public void setUser(User___ user) {
        this.user = user;
    }
}
