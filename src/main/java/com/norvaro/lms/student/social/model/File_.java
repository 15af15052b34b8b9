package com.norvaro.lms.student.social.model;

/**
 * A file attached to a post (or echoed by the add-comment and add-post replies), as Gson fills it
 * from "files". fileType 0 is a picture, 1 a document, 2 a link; pathOrUrl is a server path (or
 * the URL of a link).
 */
public class File_ {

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

    public String getName() {
        return name;
    }

    public String getPathOrUrl() {
        return pathOrUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemTypeCode() {
        return itemTypeCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
