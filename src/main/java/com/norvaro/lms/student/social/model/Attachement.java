/*
 * One file attached to a new comment, and the element type of AddCommentReq's file list: name,
 * path or link, item type code and file type. The two codes are primitive ints, so an unset one
 * reads 0, and the strings start null.
 */
package com.norvaro.lms.student.social.model;

public class Attachement {

    private String Name;
    private String PathOrUrl;
    private int ItemTypeCode;
    private int FileType;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPathOrUrl() {
        return PathOrUrl;
    }

    public void setPathOrUrl(String pathOrUrl) {
        PathOrUrl = pathOrUrl;
    }

    public int getItemTypeCode() {
        return ItemTypeCode;
    }

    public void setItemTypeCode(int itemTypeCode) {
        ItemTypeCode = itemTypeCode;
    }

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

}
