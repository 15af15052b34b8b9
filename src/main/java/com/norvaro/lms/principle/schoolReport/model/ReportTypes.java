package com.norvaro.lms.principle.schoolReport.model;

/**
 * One tab of the leader report: the report kind (its eReportType value) and the tab title.
 */
public class ReportTypes {

    /**
     * The report kinds; the value is passed to ReportListFragment as mid, whose default -1 means
     * none.
     */
    public enum eReportType {
        BADGE(1), ARRANGING(2);

        private final int value;

        eReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public int id;
    public String name;

    public ReportTypes(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
