package com.norvaro.lms.student.ads.model;

import java.io.Serializable;
import java.util.List;

/**
 * One school or classroom ad, read with Gson under these field names and passed between screens
 * as Serializable. The counts and the like flags are kept as text, which Gson also fills from JSON
 * numbers and booleans: the counts go straight into TextViews, and the flags read true only for
 * "true". A classRoomId of 0 or less marks a school-wide ad.
 */
public class Adevertisment implements Serializable {

    public String id;
    public String idEnc;
    public String title;
    public String description;
    public int classRoomId;
    public String classroomName;
    public String fullName;
    public String publishStartDate;
    public String publishEndDate;
    public String likeCount;
    public String disLikeCount;
    public String isUserLiked;
    public String isUserDisLiked;
    public List<AdsAttachment> adsAttachments;
    /** The Constants.TargetGroup values the ad is addressed to (sent with a principal's ads). */
    public List<Integer> targetGroup;

    public String getId() {
        return id;
    }

    public String getIdEnc() {
        return idEnc;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getClassRoomId() {
        return classRoomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPublishStartDate() {
        return publishStartDate;
    }

    public String getPublishEndDate() {
        return publishEndDate;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getDisLikeCount() {
        return disLikeCount;
    }

    public boolean getIsUserLiked() {
        return Boolean.parseBoolean(isUserLiked);
    }

    public boolean getIsUserDisLiked() {
        return Boolean.parseBoolean(isUserDisLiked);
    }

    public List<AdsAttachment> getAdsAttachments() {
        return adsAttachments;
    }

    public List<Integer> getTargetGroup() {
        return targetGroup;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setDisLikeCount(String disLikeCount) {
        this.disLikeCount = disLikeCount;
    }

    public void setIsUserLiked(String isUserLiked) {
        this.isUserLiked = isUserLiked;
    }

    public void setIsUserDisLiked(String isUserDisLiked) {
        this.isUserDisLiked = isUserDisLiked;
    }
}
