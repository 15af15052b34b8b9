package com.norvaro.lms.common.api.Response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The paging block of a list response. Unknown JSON fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pagination {

    /**
     * A primitive, so a missing "totalPages" key reads as 0.
     */
    @JsonProperty("totalPages")
    public int i_total_pages;

    public int getI_total_pages() {
        return i_total_pages;
    }

    public void setI_total_pages(int i_total_pages) {
        this.i_total_pages = i_total_pages;
    }
}
