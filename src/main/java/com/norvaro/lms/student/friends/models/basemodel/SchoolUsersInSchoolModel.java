/*
 * Wraps a UsersInSchoolStatus and a UsersInSchoolResults with the same fields and accessors as
 * UsersInSchoolModel; both start null, so each must be checked before use.
 */
package com.norvaro.lms.student.friends.models.basemodel;

import com.norvaro.lms.student.friends.models.UsersInSchoolResults;
import com.norvaro.lms.student.friends.models.UsersInSchoolStatus;

public class SchoolUsersInSchoolModel {

    public UsersInSchoolStatus status;
    public UsersInSchoolResults results;

    public UsersInSchoolResults getResults() {
        return results;
    }

    public UsersInSchoolStatus getStatus() {
        return status;
    }

    public void setResults(UsersInSchoolResults results) {
        this.results = results;
    }

    public void setStatus(UsersInSchoolStatus status) {
        this.status = status;
    }

}
