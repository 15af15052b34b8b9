/*
 * Describes one attached file: its id, the item it belongs to with a type code, a name, a path or
 * URL, a file type and a creation date, each stored exactly as given.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.posts;

import java.io.Serializable;

/**
 * Declared in this package, so File in these classes means this type, not java.io.File. An
 * explicit import of java.io.File in a file of this package would shadow it.
 */
public class File implements Serializable {
    public String createdDate;
    public Integer fileType;
    public Integer id;
    public Integer itemId;
    public Integer itemTypeCode;
    public String name;
    public String pathOrUrl;

    public String getCreatedDate() {
        return this.createdDate;
    }

    public Integer getFileType() {
        return this.fileType;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getItemId() {
        return this.itemId;
    }

    public Integer getItemTypeCode() {
        return this.itemTypeCode;
    }

    public String getName() {
        return this.name;
    }

    public String getPathOrUrl() {
        return this.pathOrUrl;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setItemTypeCode(Integer itemTypeCode) {
        this.itemTypeCode = itemTypeCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathOrUrl(String pathOrUrl) {
        this.pathOrUrl = pathOrUrl;
    }
}
