/*
 * Value object for one community tab: its display text, its key, the type of posts it shows and
 * its classroom id. It implements Serializable, so it can travel in a Bundle or an Intent.
 * SchoolCommunityActivity creates these objects and hands one to each page fragment.
 */
package com.norvaro.lms.schoolCommunity.postsList.model;

import java.io.Serializable;

/**
 * i_classRoom can equal to classRoom Id or -1 means not class room for public or  School
 * i_type => 0  public, 1  from it's classroom, 2  School
 */
public class tabClassRoomItem implements Serializable {

    /**
     * Text shown on the tab by SchoolCommunityActivity.setTabs.
     */
    public String s_value;
    public int i_type;
    public int i_classRoom;
    /**
     * Set by SchoolCommunityActivity to "PublicPage", "School" or "ClassRoom".
     */
    public String s_key;

    /**
     * The parameter order is value, key, type, classroom, which is not the order the fields are
     * declared in.
     */
    public tabClassRoomItem(String s_value, String s_key, int i_type, int i_classRoom) {
        this.s_value = s_value;
        this.s_key = s_key;
        this.i_type = i_type;
        this.i_classRoom=i_classRoom;

    }

    public int getI_classRoom() {
        return i_classRoom;
    }

    public int getI_type() {
        return i_type;
    }

    public String getS_key() {
        return s_key;
    }

    public String getS_value() {
        return s_value;
    }

    public void setI_classRoom(int i_classRoom) {
        this.i_classRoom = i_classRoom;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public void setS_key(String s_key) {
        this.s_key = s_key;
    }

    public void setS_value(String s_value) {
        this.s_value = s_value;
    }
}
