/*
 * Callback through which a list adapter asks its owner to delete the item at a given position.
 */
package com.norvaro.lms.teacher.socialteacher;

public interface DeleteFromAdapter {
     void delete(int position);
}
