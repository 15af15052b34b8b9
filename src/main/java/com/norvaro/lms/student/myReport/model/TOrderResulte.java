/*
 * Groups the report's ranking results into three orderInSchool records under different JSON keys
 * and one TOrderInSubject, all bound by Jackson with unknown keys ignored.
 */
package com.norvaro.lms.student.myReport.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TOrderResulte {

    /**
     * One type serves three keys. Each key present in the JSON yields its own instance, and a
     * missing key leaves its field null.
     */
    @JsonProperty("orderInSchools")
    public orderInSchool orderInSchools;

    @JsonProperty("orderInClassroom")
    public orderInSchool orderInClassroom;

    @JsonProperty("orderInSchool")
    public orderInSchool orderInSchool;

    /**
     * The JSON key orderInSubject fills the field tOrderInSubject, which is exposed as
     * gettOrderInSubject and settOrderInSubject.
     */
    @JsonProperty("orderInSubject")
    public TOrderInSubject tOrderInSubject;

    public orderInSchool getOrderInSchools() {
        return orderInSchools;
    }

    public void setOrderInSchools(orderInSchool orderInSchools) {
        this.orderInSchools = orderInSchools;
    }

    public orderInSchool getOrderInClassroom() {
        return orderInClassroom;
    }

    public void setOrderInClassroom(orderInSchool orderInClassroom) {
        this.orderInClassroom = orderInClassroom;
    }

    public orderInSchool getOrderInSchool() {
        return orderInSchool;
    }

    public void setOrderInSchool(orderInSchool orderInSchool) {
        this.orderInSchool = orderInSchool;
    }

    public TOrderInSubject gettOrderInSubject() {
        return tOrderInSubject;
    }

    public void settOrderInSubject(TOrderInSubject tOrderInSubject) {
        this.tOrderInSubject = tOrderInSubject;
    }
}
