/*
 * Callback with a single method that is handed the int position of the item to delete.
 */
package com.norvaro.lms.common.controller;

public interface DeleteFromAdapter {
    public void delete(int position);
}
