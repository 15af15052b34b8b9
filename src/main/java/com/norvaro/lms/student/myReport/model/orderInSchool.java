/*
 * Maps a rank record from JSON with Jackson and stores it as a Realm object, holding three integer
 * order numbers and a long id. Public getters and setters go through the realmGet$/realmSet$
 * accessors. Equals and hashCode use only the id, following the same scheme as TOrderInSubject.
 */
package com.norvaro.lms.student.myReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

//entity for save to database.
@JsonIgnoreProperties(ignoreUnknown = true)
public class orderInSchool extends RealmObject {

    /**
     * Static, so Realm does not store it and Jackson does not bind it.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.zzz";

    @JsonProperty("orderNumberInSchools")
    public int orderNumberInSchools;
    @JsonProperty("orderNumberInClassroom")
    public int orderNumberInClassroom;
    @JsonProperty("orderNumberInSchool")
    public int orderNumberInSchool;
    /**
     * The JSON key id lands here, and identity in equals and hashCode depends on it alone.
     */
    @JsonProperty("id")
    public long mPk_i_id;

    public orderInSchool() {
    }

    public int getOrderNumberInSchools() {
        return realmGet$orderNumberInSchools();
    }

    public void setOrderNumberInSchools(int orderNumberInSchools) {
        realmSet$orderNumberInSchools(orderNumberInSchools);
    }

    public int getOrderNumberInClassroom() {
        return realmGet$orderNumberInClassroom();
    }

    public void setOrderNumberInClassroom(int orderNumberInClassroom) {
        realmSet$orderNumberInClassroom(orderNumberInClassroom);
    }

    public int getOrderNumberInSchool() {
        return realmGet$orderNumberInSchool();
    }

    public void setOrderNumberInSchool(int orderNumberInSchool) {
        realmSet$orderNumberInSchool(orderNumberInSchool);
    }

    /**
     * The id has this getter but no setX partner. It is written by Jackson through the public
     * field or by realmSet$mPk_i_id.
     */
    public long getmPk_i_id() {
        return realmGet$mPk_i_id();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Equality needs the exact runtime class and a matching id, so an instance of a subclass
        // with the same id compares unequal.
        if (obj != null && orderInSchool.class == obj.getClass()) {
            return this.realmGet$mPk_i_id() == ((orderInSchool) obj).realmGet$mPk_i_id();
        }

        return false;

    }

    /**
     * Uses the same folding as TOrderInSubject, id ^ (id >>> 32) truncated to int. Ids that differ
     * only above bit 31 can therefore collide, for example ids 1 and 0x1_00000000 both hash to 1.
     */
    @Override
    public int hashCode() {
        return (int) (this.realmGet$mPk_i_id() ^ realmGet$mPk_i_id() >>> 32);
    }

    public int realmGet$orderNumberInSchools() {
        return orderNumberInSchools;
    }

    public void realmSet$orderNumberInSchools(int orderNumberInSchools) {
        this.orderNumberInSchools = orderNumberInSchools;
    }

    public int realmGet$orderNumberInClassroom() {
        return orderNumberInClassroom;
    }

    public void realmSet$orderNumberInClassroom(int orderNumberInClassroom) {
        this.orderNumberInClassroom = orderNumberInClassroom;
    }

    public int realmGet$orderNumberInSchool() {
        return orderNumberInSchool;
    }

    public void realmSet$orderNumberInSchool(int orderNumberInSchool) {
        this.orderNumberInSchool = orderNumberInSchool;
    }

    public long realmGet$mPk_i_id() {
        return mPk_i_id;
    }

    public void realmSet$mPk_i_id(long mPk_i_id) {
        this.mPk_i_id = mPk_i_id;
    }
}
