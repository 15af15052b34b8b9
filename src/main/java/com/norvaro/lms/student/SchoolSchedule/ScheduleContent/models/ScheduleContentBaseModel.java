/*
 * Holds the server's JSON reply for one lesson's contents: the lesson's HTML and PDF paths, id,
 * title and tree id, its list of content items, and a status. Unknown JSON properties are ignored,
 * so extra server fields do not break parsing. ScheduleContentListActivity checks the status
 * first, then builds a leading entry from the HTML path, title and id and inserts it at the front
 * of the list.
 */
package com.norvaro.lms.student.SchoolSchedule.ScheduleContent.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
public class ScheduleContentBaseModel implements Serializable {

  @JsonProperty ("lessonHtmlpath")
  public String lessonHtmlpath;
  @JsonProperty ("lessonId")
  public int lessonId;
  @JsonProperty ("lessonPdfPath")
  public String lessonPdfPath;
  @JsonProperty ("lessonTitle")
  public String lessonTitle;
  @JsonProperty ("lessonTreeId")
  public int lessonTreeId;

  // Null when the reply has no list; the caller then shows no items, not even the lesson entry,
  // and otherwise inserts into this list in place.
  @JsonProperty ("list")
  public List<ScheduleContent> list;

  public String getLessonHtmlpath() {
    return lessonHtmlpath;
  }

  public void setLessonHtmlpath(String lessonHtmlpath) {
    this.lessonHtmlpath = lessonHtmlpath;
  }

  public int getLessonId() {
    return lessonId;
  }

  public void setLessonId(int lessonId) {
    this.lessonId = lessonId;
  }

  public String getLessonPdfPath() {
    return lessonPdfPath;
  }

  public void setLessonPdfPath(String lessonPdfPath) {
    this.lessonPdfPath = lessonPdfPath;
  }

  public String getLessonTitle() {
    return lessonTitle;
  }

  public void setLessonTitle(String lessonTitle) {
    this.lessonTitle = lessonTitle;
  }

  public int getLessonTreeId() {
    return lessonTreeId;
  }

  public void setLessonTreeId(int lessonTreeId) {
    this.lessonTreeId = lessonTreeId;
  }

  public List<ScheduleContent> getList() {
    return list;
  }

  public void setList(List<ScheduleContent> list) {
    this.list = list;
  }

  // Read through isSuccess and getMessage to decide between showing items and showing an error
  // toast.
  @JsonProperty ("status")
  public Status status;

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }
}
