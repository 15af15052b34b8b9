/*
 * Holds one page of the play room response: a list of playroom entries plus paging info. The play
 * room fragment reads only the list from it.
 */
package com.norvaro.lms.student.playroom.model.basemodel;

import com.norvaro.lms.student.playroom.model.PlayRoomPagingInfo;
import com.norvaro.lms.student.playroom.model.PlayroomList;

import java.util.List;

public class PlayRoomModel {
    /**
     * Starts null and stays null when the response has no list; the fragment then uses an empty
     * list instead.
     */
    public List<PlayroomList> playroomList = null;
    public PlayRoomPagingInfo pagingInfo;

    public List<PlayroomList> getPlayroomList() {
        return playroomList;
    }

    public void setPlayroomList(List<PlayroomList> playroomList) {
        this.playroomList = playroomList;
    }

    public PlayRoomPagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PlayRoomPagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }
}
