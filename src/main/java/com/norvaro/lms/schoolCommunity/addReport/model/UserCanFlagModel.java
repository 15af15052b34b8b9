/*
 * Holds a status plus a canflag answer; canflag is a boxed Boolean, so it is null until set.
 */
package com.norvaro.lms.schoolCommunity.addReport.model;

public class UserCanFlagModel {

    public UserCanFlagStatus status;
    public Boolean canflag;

    public Boolean getCanflag() {
        return canflag;
    }

    public UserCanFlagStatus getStatus() {
        return status;
    }

    public void setCanflag(Boolean canflag) {
        this.canflag = canflag;
    }

    public void setStatus(UserCanFlagStatus status) {
        this.status = status;
    }

}
