package com.norvaro.lms.student.friends.models;

import java.util.List;

/**
 * The "results" block of the school-members and friend-requests replies. The list is null when
 * the reply has none; the screens then show an empty page.
 */
public class UsersInSchoolResults {

    public List<UsersInSchoolList> list;

    public List<UsersInSchoolList> getList() {
        return list;
    }
}
