package com.norvaro.lms.teacher.teachersubjects.RelatedLessonsandGoals.model;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One lesson related to a lesson content: its title, shown as an expandable row, and its goals,
 * shown as the row's children. Unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TRelatedLessonsandGoals implements ParentListItem {

    @JsonProperty("id")
    public int id;

    @JsonProperty("title")
    public String title;

    /**
     * The goal texts; null when the key is absent.
     */
    @JsonProperty("goals")
    public List<String> goals;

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

    public List<String> getGoals() {
        return goals;
    }

    public void setGoals(List<String> goals) {
        this.goals = goals;
    }

    /**
     * The goals, or an empty list when there are none, so expanding the row never meets null.
     */
    @JsonIgnore
    @Override
    public List<?> getChildItemList() {
        return goals == null ? new ArrayList<String>() : goals;
    }

    @JsonIgnore
    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
