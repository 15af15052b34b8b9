/*
 * Jackson model for the status part of the search reply: JSON "success" maps to the status flag
 * and "list" to the found TSerchUser entries; unknown properties are ignored.
 */
package com.norvaro.lms.student.notification.sendNewMsg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgStatus {


    @JsonProperty("success")
    public boolean status;


    @JsonProperty("list")
    public List<TSerchUser> tSerchUserList;

    public List<TSerchUser> gettSerchUserList() {
        return tSerchUserList;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void settSerchUserList(List<TSerchUser> tSerchUserList) {
        this.tSerchUserList = tSerchUserList;
    }
}
