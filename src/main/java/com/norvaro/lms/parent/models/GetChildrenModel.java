package com.norvaro.lms.parent.models;

import java.util.List;

/**
 * Reply of MyChildren (read with Gson): the parent's children. Null when absent.
 */
public class GetChildrenModel {

    public List<ChildModel> children;

    public List<ChildModel> getChildren() {
        return children;
    }
}
