/*
 * Jackson maps a single relativePath value from a JSON reply into this holder. Other fields in the
 * reply are skipped rather than failing the read.
 */
package com.norvaro.lms.principle.schoolAds.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddFileResponse {
    @JsonProperty("relativePath")
    public String relativePath;

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
}
