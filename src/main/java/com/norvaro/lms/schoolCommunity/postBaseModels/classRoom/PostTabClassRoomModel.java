/*
 * Describes one classroom as a mutable bean of public fields with matching getters and setters.
 * Only classroomName is a String; id and the three counts are boxed Integers, and every other
 * field is typed Object.
 */
package com.norvaro.lms.schoolCommunity.postBaseModels.classRoom;

public class PostTabClassRoomModel {

/**
 * Object-typed fields take any value, so readers must check the runtime type before casting and
 * must allow for null.
 */
public Object breadcrumb;
public Object classRoomAdminId;
public Object classRoomAdminName;
public Object classimgPath;
public String classroomName;
/**
 * Boxed Integer fields stay null until set. Unboxing one that is null, for example assigning
 * getCounts() to an int, throws a NullPointerException.
 */
public Integer counts;
public Object hasAssignments;
public Object hasStudents;
public Object hasTeachers;
public Object hasTimeTables;
public Object hasVCRClasses;
public Integer id;
public Object isCBE;
public Object isTrack;
public Integer studentsCount;
public Object subjectsCount;
public Integer teachersCount;
public Object totalAvailabeSeats;

  /**
   * Leaves every field null.
   */
  public PostTabClassRoomModel() {
  }

  /**
   * Sets only id and classroomName: new PostTabClassRoomModel(3, "Grade 5") gives getId() 3 and
   * getClassroomName() "Grade 5", while getStudentsCount() and the other getters return null.
   */
  public PostTabClassRoomModel(Integer id, String classroomName) {
      this.id = id;
      this.classroomName = classroomName;
  }

  public Object getBreadcrumb() {
return breadcrumb;
}

public void setBreadcrumb(Object breadcrumb) {
this.breadcrumb = breadcrumb;
}

public Object getClassRoomAdminId() {
return classRoomAdminId;
}

public void setClassRoomAdminId(Object classRoomAdminId) {
this.classRoomAdminId = classRoomAdminId;
}

public Object getClassRoomAdminName() {
return classRoomAdminName;
}

public void setClassRoomAdminName(Object classRoomAdminName) {
this.classRoomAdminName = classRoomAdminName;
}

public Object getClassimgPath() {
return classimgPath;
}

public void setClassimgPath(Object classimgPath) {
this.classimgPath = classimgPath;
}

public String getClassroomName() {
return classroomName;
}

public void setClassroomName(String classroomName) {
this.classroomName = classroomName;
}

public Integer getCounts() {
return counts;
}

public void setCounts(Integer counts) {
this.counts = counts;
}

public Object getHasAssignments() {
return hasAssignments;
}

public void setHasAssignments(Object hasAssignments) {
this.hasAssignments = hasAssignments;
}

public Object getHasStudents() {
return hasStudents;
}

public void setHasStudents(Object hasStudents) {
this.hasStudents = hasStudents;
}

public Object getHasTeachers() {
return hasTeachers;
}

public void setHasTeachers(Object hasTeachers) {
this.hasTeachers = hasTeachers;
}

public Object getHasTimeTables() {
return hasTimeTables;
}

public void setHasTimeTables(Object hasTimeTables) {
this.hasTimeTables = hasTimeTables;
}

public Object getHasVCRClasses() {
return hasVCRClasses;
}

public void setHasVCRClasses(Object hasVCRClasses) {
this.hasVCRClasses = hasVCRClasses;
}

/**
 * With no equals override, two instances sharing an id compare unequal by equals, so match them by
 * comparing getId() values.
 */
public Integer getId() {
return id;
}

public void setId(Integer id) {
this.id = id;
}

public Object getIsCBE() {
return isCBE;
}

public void setIsCBE(Object isCBE) {
this.isCBE = isCBE;
}

public Object getIsTrack() {
return isTrack;
}

public void setIsTrack(Object isTrack) {
this.isTrack = isTrack;
}

public Integer getStudentsCount() {
return studentsCount;
}

public void setStudentsCount(Integer studentsCount) {
this.studentsCount = studentsCount;
}

/**
 * Returns Object even though the students and teachers counts are Integer, so any numeric use
 * needs a cast.
 */
public Object getSubjectsCount() {
return subjectsCount;
}

public void setSubjectsCount(Object subjectsCount) {
this.subjectsCount = subjectsCount;
}

public Integer getTeachersCount() {
return teachersCount;
}

public void setTeachersCount(Integer teachersCount) {
this.teachersCount = teachersCount;
}

public Object getTotalAvailabeSeats() {
return totalAvailabeSeats;
}

/**
 * Setters store the argument as given, null included, with no validation.
 */
public void setTotalAvailabeSeats(Object totalAvailabeSeats) {
this.totalAvailabeSeats = totalAvailabeSeats;
}

}
