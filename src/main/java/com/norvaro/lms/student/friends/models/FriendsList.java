package com.norvaro.lms.student.friends.models;

/**
 * One friend of the friends list, read with Gson from the fields of the same names. Two entries
 * are equal when their ids are, which is how the list drops rows a later page repeats.
 */
public class FriendsList {

    public long id;
    public String fullName;
    public String roleName;
    /**
     * 2 is a girl; any other value, and a missing one (0), is shown as a boy.
     */
    public int genderId;
    /**
     * A path on the server, e.g. "/Uploads/Users/5.png"; null when the user has no picture.
     */
    public String imagePath;

    public long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getGenderId() {
        return genderId;
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FriendsList)) return false;
        return id == ((FriendsList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
