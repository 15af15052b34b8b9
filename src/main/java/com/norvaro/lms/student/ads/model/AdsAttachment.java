package com.norvaro.lms.student.ads.model;

import java.io.Serializable;

/**
 * One attachment of an ad, read and written with Gson under these field names. attachType 0 is an
 * image, 1 a file (both with a filePath on the portal) and 2 a link (link). An id of 0 marks an
 * attachment not yet stored on the server.
 */
public class AdsAttachment implements Serializable {

    public long id;
    public int attachType;
    public String attachName;
    public String filePath;
    public String link;
    public String createdDate;

    public long getId() {
        return id;
    }

    public int getAttachType() {
        return attachType;
    }

    public String getAttachName() {
        return attachName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getLink() {
        return link;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setAttachType(int attachType) {
        this.attachType = attachType;
    }

    public void setAttachName(String attachName) {
        this.attachName = attachName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
