/*
 * Jackson model for the user search reply: the JSON "status" object maps to mMsgStatus, and
 * unknown properties are ignored.
 */
package com.norvaro.lms.student.notification.sendNewMsg.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgResponse {

    @JsonProperty("status")
    public MsgStatus mMsgStatus;

    public MsgStatus getmMsgStatus() {
        return mMsgStatus;
    }

    public void setmMsgStatus(MsgStatus mMsgStatus) {
        this.mMsgStatus = mMsgStatus;
    }

}
