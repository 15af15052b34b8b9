/*
 * Request data for creating a post: the text, school id, classroom id, post type and attached
 * files or links. Field names start with a capital letter, while the accessors use ordinary names
 * such as getContentText. ClassroomId and PostType are primitive longs, so they read 0 until set.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class AddPostReq {
    public String getContentText() {
        return ContentText;
    }

    public void setContentText(String contentText) {
        ContentText = contentText;
    }

    private String ContentText;
    private String SchoolId;

    public long getClassroomId() {
        return ClassroomId;
    }

    public void setClassroomId(long classroomId) {
        ClassroomId = classroomId;
    }

    private long ClassroomId;

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public long getPostType() {
        return PostType;
    }

    public void setPostType(long postType) {
        PostType = postType;
    }

    public List<AttachementPost> getAttachedFilesAndUrls() {
        return AttachedFilesAndUrls;
    }

    public void setAttachedFilesAndUrls(List<AttachementPost> attachedFilesAndUrls) {
        AttachedFilesAndUrls = attachedFilesAndUrls;
    }

    private long PostType;
    /**
     * Each element is an AttachementPost; the list stays null until set.
     */
    private List<AttachementPost> AttachedFilesAndUrls;

}
