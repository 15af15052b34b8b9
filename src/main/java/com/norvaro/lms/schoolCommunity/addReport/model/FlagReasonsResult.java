/*
 * Describes one reason a post or comment can be flagged, with its id, name, flag type id, notes
 * and extra untyped data.
 */
package com.norvaro.lms.schoolCommunity.addReport.model;

import java.util.List;

public class FlagReasonsResult {
    public Integer id;
    public String flagReasonName;
    public Integer flagTypeId;
    /**
     * AddReportActivity stores the trimmed report text here before sending it as the Comment
     * value.
     */
    public String notes;
    public Object flagType;
    public List<Object> userFlags = null;

    /**
     * Local selection state, false by default. SingleChoiceAdapter sets it on exactly one reason
     * per tap, and AddReportActivity sends the first reason it finds with it set.
     */
    public boolean selected=false;

    public String getFlagReasonName() {
        return flagReasonName;
    }

    public Object getFlagType() {
        return flagType;
    }

    public Integer getFlagTypeId() {
        return flagTypeId;
    }

    public Integer getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public List<Object> getUserFlags() {
        return userFlags;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFlagReasonName(String flagReasonName) {
        this.flagReasonName = flagReasonName;
    }

    public void setFlagType(Object flagType) {
        this.flagType = flagType;
    }

    public void setFlagTypeId(Integer flagTypeId) {
        this.flagTypeId = flagTypeId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserFlags(List<Object> userFlags) {
        this.userFlags = userFlags;
    }
}
