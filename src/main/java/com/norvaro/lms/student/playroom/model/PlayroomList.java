package com.norvaro.lms.student.playroom.model;

/**
 * One game of the play room, read with Gson from the fields of the same names. Two entries are
 * equal when their ids are, which is how the list drops rows a later page repeats.
 */
public class PlayroomList {

    public long id;
    public String name;
    public String description;
    /**
     * Where the game's page lies on the server, e.g. "/Games/puzzle/index.html"; the game screen
     * opens it in a WebView.
     */
    public String filePath;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlayroomList)) return false;
        return id == ((PlayroomList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
