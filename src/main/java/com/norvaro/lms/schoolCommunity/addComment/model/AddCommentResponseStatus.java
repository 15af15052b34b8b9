/*
 * Status object of an add-comment reply. It holds the success flag and message, the nested result,
 * and the comment's details: text, author name, school name, id and files. Dates are kept as the
 * strings received and are never parsed here. Each field is public and has a getter and a setter
 * that read and write that same field.
 */
package com.norvaro.lms.schoolCommunity.addComment.model;

import com.norvaro.lms.schoolCommunity.postBaseModels.posts.File;

import java.util.List;

public class AddCommentResponseStatus {

    public String contentText;
    public String createdDate;
    public List<File> files;
    public Integer id;
    public String message;
    public String modifiedDate;
    /**
     * Nested result with the comment and the user flags; it stays null unless the reply provides
     * it or setResult is called.
     */
    public AddCommentResponseResult result;
    public String schoolName;
    /**
     * Wrapper type, so it is null when absent; check it for null before using it directly as a
     * condition.
     */
    public Boolean success;
    public String userFullName;

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public AddCommentResponseResult getResult() {
        return result;
    }

    public void setResult(AddCommentResponseResult result) {
        this.result = result;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }
}
