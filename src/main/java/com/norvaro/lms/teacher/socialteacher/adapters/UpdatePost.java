/*
 * Callback asking its implementer to update a post given an int.
 */
package com.norvaro.lms.teacher.socialteacher.adapters;

public interface UpdatePost {
    void updatePost(int i);
}
