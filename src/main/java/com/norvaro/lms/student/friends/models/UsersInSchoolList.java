package com.norvaro.lms.student.friends.models;

/**
 * One school member, read with Gson from the fields of the same names: a user to send a friend
 * request to, or the sender of a request to me. Two entries are equal when their ids are.
 */
public class UsersInSchoolList {

    public Long id;
    public String fullName;
    public String roleName;
    public String imagePath;
    /**
     * When the request was made, e.g. "2020-09-01T08:30:00.000" (Common.getDate reads this form).
     */
    public String date;
    /**
     * 2 is a girl; any other value is shown as a boy.
     */
    public int genderId;
    /**
     * The friend request between me and this user: null when there is none, "0" while it waits.
     */
    public String requestStatus;
    /**
     * Id of the user who sent that request.
     */
    public String requesterId;

    public Long getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDate() {
        return date;
    }

    public int getGenderId() {
        return genderId;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public void setRequesterId(String requesterId) {
        this.requesterId = requesterId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UsersInSchoolList)) return false;
        Long other = ((UsersInSchoolList) o).id;
        return id == null ? other == null : id.equals(other);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
