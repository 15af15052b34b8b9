/*
 * Maps the ads endpoint's JSON in two levels of the same type: the outer object carries the
 * status, while its results object carries the classroom list and paging info. Unknown JSON keys
 * are skipped, and any key that is absent leaves its field null.
 */
package com.norvaro.lms.teacher.adsTeacher.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.common.api.Response.Pagination;
import com.norvaro.lms.common.api.Response.StatusResponse;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdsResponse {

    @JsonProperty("status")
    public StatusResponse statusResponse;

    /**
     * The fragment reads the classroom list from this nested instance, not from the outer object's
     * own list field.
     */
    @JsonProperty("results")
    public AdsResponse adsResponse;

    @JsonProperty("pagingInfo")
    public Pagination pagination;

    @JsonProperty("list")
    public List<Tads> tadsList;

    public AdsResponse getAdsResponse() {
        return adsResponse;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public StatusResponse getStatusResponse() {
        return statusResponse;
    }

    public List<Tads> getTadsList() {
        return tadsList;
    }

    public void setAdsResponse(AdsResponse adsResponse) {
        this.adsResponse = adsResponse;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }

    public void setTadsList(List<Tads> tadsList) {
        this.tadsList = tadsList;
    }
}
