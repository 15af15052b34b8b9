/*
 * Top level of the meetings list response. MeetingListFragmentViewController reads status first: a
 * non-null status whose getSuccess is false shows its message. Otherwise results, if present,
 * supply the list.
 */
package com.norvaro.lms.student.studentsmeeting.model.basemodel;

import com.norvaro.lms.student.studentsmeeting.model.RegisteredMeetingsResults;
import com.norvaro.lms.student.studentsmeeting.model.RegisteredMeetingsStatus;

public class RegisteredMeetingsModel {

    public RegisteredMeetingsStatus status;
    public RegisteredMeetingsResults results;

    public RegisteredMeetingsResults getResults() {
        return results;
    }

    public RegisteredMeetingsStatus getStatus() {
        return status;
    }

    public void setResults(RegisteredMeetingsResults results) {
        this.results = results;
    }

    public void setStatus(RegisteredMeetingsStatus status) {
        this.status = status;
    }
}
