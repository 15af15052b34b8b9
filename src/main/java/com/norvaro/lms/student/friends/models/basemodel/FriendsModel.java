/*
 * Pairs a status object with a FriendsResults payload, so one object carries both the outcome and
 * the page of friends; both fields stay null until set.
 */
package com.norvaro.lms.student.friends.models.basemodel;

import com.norvaro.lms.student.friends.models.FriendsResults;
import com.norvaro.lms.student.friends.models.FriendsStatus;

public class FriendsModel {

    public FriendsStatus status;
    public FriendsResults results;

    public FriendsResults getResults() {
        return results;
    }

    public FriendsStatus getStatus() {
        return status;
    }

    public void setResults(FriendsResults results) {
        this.results = results;
    }

    public void setStatus(FriendsStatus status) {
        this.status = status;
    }

}
