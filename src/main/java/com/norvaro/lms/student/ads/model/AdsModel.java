package com.norvaro.lms.student.ads.model;

import java.util.List;

/**
 * Reply of the ads lists (api/Ads, api/TeacherAds and the principal's list), read with Gson: the
 * ads sit under "results" then "list". A missing level stays null.
 */
public class AdsModel {

    public Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public static class Results {
        public List<Adevertisment> list;

        public List<Adevertisment> getList() {
            return list;
        }

        public void setList(List<Adevertisment> list) {
            this.list = list;
        }
    }
}
