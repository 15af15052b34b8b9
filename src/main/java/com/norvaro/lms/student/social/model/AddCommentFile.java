/*
 * Describes one file attached to a comment: its name, stored path, item type code and file type.
 * The comment photo adapter prefixes getPathOrUrl with the server address when it loads the image.
 * The Integer fields are null until set.
 */
package com.norvaro.lms.student.social.model;

public class AddCommentFile {
    private String name;
    private String pathOrUrl;
    private Integer itemTypeCode;
    private Integer fileType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathOrUrl() {
        return pathOrUrl;
    }

    public void setPathOrUrl(String pathOrUrl) {
        this.pathOrUrl = pathOrUrl;
    }

    public Integer getItemTypeCode() {
        return itemTypeCode;
    }

    public void setItemTypeCode(Integer itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

}
