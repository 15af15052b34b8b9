/*
 * Holds one flag reason with its id, name, flag type id and notes, plus a local selected switch;
 * AddFlagModel.addFlag reads getId, getFlagTypeId and getNotes from it to build the AddFlag
 * request.
 */
package com.norvaro.lms.student.social.model;

import java.util.List;

public class FlagReasonsResult {

    private Object flagType;
    private List<Object> userFlags = null;
    /**
     * Read by AddFlagModel.addFlag as the SelectedFlagReason parameter, with flagTypeId sent
     * alongside it as FlagType.
     */
    private Integer id;
    private String flagReasonName;
    private Integer flagTypeId;
    private String notes;
    /**
     * A primitive that defaults to false and is never null, unlike the boxed fields; addFlag does
     * not read it.
     */
    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getFlagType() {
        return flagType;
    }

    public void setFlagType(Object flagType) {
        this.flagType = flagType;
    }

    public List<Object> getUserFlags() {
        return userFlags;
    }

    public void setUserFlags(List<Object> userFlags) {
        this.userFlags = userFlags;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFlagReasonName() {
        return flagReasonName;
    }

    public void setFlagReasonName(String flagReasonName) {
        this.flagReasonName = flagReasonName;
    }

    public Integer getFlagTypeId() {
        return flagTypeId;
    }

    public void setFlagTypeId(Integer flagTypeId) {
        this.flagTypeId = flagTypeId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
