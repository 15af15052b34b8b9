package com.norvaro.lms.student.social.model;

import java.util.List;

/**
 * The "status" block of the feed reply (and of the like reply), as Gson fills it: success, and
 * the feed entries under "data".
 */
public class Status {

    private Boolean success;
    private List<Datum> data;

    public Boolean getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }
}
