/*
 * One file or link attached to a new post, and the element type of AddPostReq's list.
 * getItemTypeCode and setItemTypeCode read and write the field named ItemType, which starts at 0.
 */
package com.norvaro.lms.student.social.model;

public class AttachementPost {
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    private String Name;

    public String getPathOrUrl() {
        return PathOrUrl;
    }

    public void setPathOrUrl(String pathOrUrl) {
        PathOrUrl = pathOrUrl;
    }

    public long getItemTypeCode() {
        return ItemType;
    }

    public void setItemTypeCode(long itemTypeCode) {
        ItemType = itemTypeCode;
    }

    private String PathOrUrl;
    private long ItemType;

}
