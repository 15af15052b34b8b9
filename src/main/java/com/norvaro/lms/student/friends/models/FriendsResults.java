/*
 * Holds one page of friend entries with its paging details and a result message of unspecified
 * type; all three fields are public and also reachable through plain getters and setters.
 */
package com.norvaro.lms.student.friends.models;

import java.util.List;

public class FriendsResults {

    /**
     * Starts as null, so a reader must check it before iterating when nothing has set it.
     */
    public List<FriendsList> list = null;
    public FriendsPagingInfo pagingInfo;
    public Object resultMsg;

    public List<FriendsList> getList() {
        return list;
    }

    public FriendsPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public Object getResultMsg() {
        return resultMsg;
    }

    public void setList(List<FriendsList> list) {
        this.list = list;
    }

    public void setPagingInfo(FriendsPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public void setResultMsg(Object resultMsg) {
        this.resultMsg = resultMsg;
    }

}
