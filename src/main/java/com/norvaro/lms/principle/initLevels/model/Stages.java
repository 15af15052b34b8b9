/*
 * A stage record that Jackson fills from JSON, skipping unknown keys, and that Realm can store;
 * stages sort by id in ascending order.
 */
package com.norvaro.lms.principle.initLevels.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Stages extends RealmObject implements Serializable,Comparable<Stages>{
    @JsonProperty("id")
    public int id;

    @JsonProperty("title")
    public String title;
    @JsonProperty("codeId")
    public String codeId;
    @JsonProperty("codeType")
    public String codeType;

    /**
     * Kept without arguments because Realm and Jackson both create instances through a no-arg
     * constructor before setting fields.
     */
    public Stages() {

    }

    /**
     * Used in this package to build the prompt entry placed first in each spinner list, with id 0
     * and no code fields.
     */
    public Stages(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(Stages stages) {
        // Comparing with > and < instead of returning the id difference keeps the sign right where
        // the difference would overflow int, e.g. 2000000000 against -2000000000.
        if (this.getId() > stages.getId()) {
            return 1;
        } else if (this.getId() < stages.getId()) {
            return -1;
        } else {
            return 0;
        }
    }
}
