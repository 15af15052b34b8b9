/*
 * Holds a flag-reasons response: a status and the reason list, which stays null until set.
 * AddReportActivity keeps its current list when results is null.
 */
package com.norvaro.lms.schoolCommunity.addReport.model;

import java.util.List;

public class FlagReasonsModel {
    public FlagReasonsStatus status;
    public List<FlagReasonsResult> results = null;

    public List<FlagReasonsResult> getResults() {
        return results;
    }

    public FlagReasonsStatus getStatus() {
        return status;
    }

    public void setResults(List<FlagReasonsResult> results) {
        this.results = results;
    }

    public void setStatus(FlagReasonsStatus status) {
        this.status = status;
    }
}
