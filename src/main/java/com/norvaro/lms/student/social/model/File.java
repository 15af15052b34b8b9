package com.norvaro.lms.student.social.model;

/**
 * A file attached to a comment, as Gson fills it from a comment entry's "files"; the add-comment
 * screen also copies the reply's File_ records into it. fileType 0 is a picture, 1 a document, 2
 * a link; pathOrUrl is a server path (or the URL of a link).
 */
public class File {

    private int id;
    private String name;
    private String pathOrUrl;
    private int fileType;
    private int itemId;
    private int itemTypeCode;
    private String createdDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemTypeCode(int itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
}
