/*
 * Holds the status part of an add-post response: a success flag and message, the post's text,
 * school and author name, created and modified dates kept as plain strings, its id and files, and
 * a nested AddPostResult. Accessors read and assign the fields directly without checks.
 */
package com.norvaro.lms.schoolCommunity.addPost.model;

import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;

import java.util.List;

public class AddPostStatus {

    /**
     * Boxed, so it is null until set; callers must check for null before treating it as true or
     * false.
     */
    public Boolean success;
    public String message;
    public String contentText;
    public String schoolName;
    public String userFullName;
    /**
     * Dates are stored as the text received; nothing here parses or checks their format.
     */
    public String createdDate;
    public String modifiedDate;
    public Integer id;
    public List<File> files = null;
    public AddPostResult result;


    /**
     * The accessor pair for result is named AddPostResponseResult rather than after the field, so
     * the bean property name differs from the field name.
     */
    public AddPostResult getAddPostResponseResult() {
        return result;
    }

    public String getContentText() {
        return contentText;
    }

    public String getCreatedDate() {
        return createdDate;
    }



    public List<File> getFiles() {
        return files;
    }

    public Integer getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setAddPostResponseResult(AddPostResult result) {
        this.result = result;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

}
