package com.norvaro.lms.student.selfassement.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/Tree/GetTreeByParentId, read with Gson: the child nodes (units, chapters) of a
 * subject tree node under "results". A TreeItem travels in fragment arguments, so it is
 * Serializable; its toString is the title, which the spinners show.
 */
public class GetTreeByParentResponse {

    public List<TreeItem> results;

    public List<TreeItem> getResults() {
        return results;
    }

    public static class TreeItem implements Serializable {
        public int id;
        public String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
