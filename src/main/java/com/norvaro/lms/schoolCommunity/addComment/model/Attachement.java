/*
 * Attachment entry for a comment request: a display name, a path or link, and two integer codes
 * for file type and item type. Its fields are public and capitalised, and each setter assigns the
 * field that the matching getter reads.
 */
package com.norvaro.lms.schoolCommunity.addComment.model;

public class Attachement {
    public int FileType;
    public int ItemTypeCode;
    public String Name;
    public String PathOrUrl;

    public int getFileType() {
        return FileType;
    }

    public int getItemTypeCode() {
        return ItemTypeCode;
    }

    public String getName() {
        return Name;
    }

    public String getPathOrUrl() {
        return PathOrUrl;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public void setItemTypeCode(int itemTypeCode) {
        ItemTypeCode = itemTypeCode;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPathOrUrl(String pathOrUrl) {
        PathOrUrl = pathOrUrl;
    }
}
