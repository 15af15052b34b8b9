/*
 * Models one student's grade row for a classroom, bound from JSON by Jackson. It holds int parts
 * (assignment, exams, attendance, lessons, degree, totalDegree, degreePercentage, counts) and
 * String fields for names and degreeText. Unknown keys are ignored; missing ones leave ints at 0
 * and Strings at null. Equality and hashing both use only id, so sets and maps treat each instance
 * as that one value. StudentsDegreeList holds these rows in its grades list.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "WeakerAccess"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentsDegree implements Serializable {

    	// classRoomId and classroomName differ only in letter case, and each binds only to the
    	// exact JSON key in its annotation.
    	@JsonProperty("classRoomId")
    public int classRoomId;

	@JsonProperty("counts")
    public int counts;

	@JsonProperty("assignment")
    public int assignment;

	// degreeText is null when the JSON omits it, and toString then prints it as 'null'.
	@JsonProperty("degreeText")
    public String degreeText;

	@JsonProperty("totalDegree")
    public int totalDegree;

	@JsonProperty("degree")
    public int degree;

	@JsonProperty("studentId")
    public int studentId;

	@JsonProperty("exams")
    public int exams;

	@JsonProperty("studentName")
    public String studentName;

	@JsonProperty("classroomName")
    public String classroomName;

	@JsonProperty("degreePercentage")
    public int degreePercentage;

	// id is the only field that equals and hashCode read, so changing it after the instance is put
	// in a HashSet or HashMap leaves it filed under its old hash.
	@JsonProperty("id")
    public int id;

	@JsonProperty("attendance")
    public int attendance;

	@JsonProperty("lessons")
    public int lessons;

	public int getAssignment(){
		return assignment;
	}

	public int getAttendance(){
		return attendance;
	}

	public int getClassRoomId(){
		return classRoomId;
	}

	public String getClassroomName(){
		return classroomName;
	}

	public int getCounts(){
		return counts;
	}

	public int getDegree(){
		return degree;
	}

	public int getDegreePercentage(){
		return degreePercentage;
	}

	public String getDegreeText(){
		return degreeText;
	}

	public int getExams(){
		return exams;
	}

	public int getId(){
		return id;
	}

	public int getLessons(){
		return lessons;
	}

	public int getStudentId(){
		return studentId;
	}

	public String getStudentName(){
		return studentName;
	}

	public int getTotalDegree(){
		return totalDegree;
	}

	public void setAssignment(int assignment){
		this.assignment = assignment;
	}

	public void setAttendance(int attendance){
		this.attendance = attendance;
	}

	public void setClassRoomId(int classRoomId){
		this.classRoomId = classRoomId;
	}

	public void setClassroomName(String classroomName){
		this.classroomName = classroomName;
	}

	public void setCounts(int counts){
		this.counts = counts;
	}

	public void setDegree(int degree){
		this.degree = degree;
	}

	public void setDegreePercentage(int degreePercentage){
		this.degreePercentage = degreePercentage;
	}

	public void setDegreeText(String degreeText){
		this.degreeText = degreeText;
	}

	public void setExams(int exams){
		this.exams = exams;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setLessons(int lessons){
		this.lessons = lessons;
	}

	public void setStudentId(int studentId){
		this.studentId = studentId;
	}

	public void setStudentName(String studentName){
		this.studentName = studentName;
	}

	public void setTotalDegree(int totalDegree){
		this.totalDegree = totalDegree;
	}

	@Override
 	public String toString(){
		return 
			"StudentsDegree{" + 
			"classRoomId = '" + classRoomId + '\'' + 
			",counts = '" + counts + '\'' + 
			",assignment = '" + assignment + '\'' + 
			",degreeText = '" + degreeText + '\'' + 
			",totalDegree = '" + totalDegree + '\'' + 
			",degree = '" + degree + '\'' + 
			",studentId = '" + studentId + '\'' + 
			",exams = '" + exams + '\'' + 
			",studentName = '" + studentName + '\'' + 
			",classroomName = '" + classroomName + '\'' + 
			",degreePercentage = '" + degreePercentage + '\'' + 
			",id = '" + id + '\'' + 
			",attendance = '" + attendance + '\'' + 
			",lessons = '" + lessons + '\'' + 
			"}";
		}

    // Two records are equal when they are of exactly this class and share an id, whatever their
    // other fields hold. For example, two records with id 7 and different student names are equal.
    // Because getClass is compared rather than instanceof, a subclass instance never equals a
    // StudentsDegree.
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || object.getClass()!= StudentsDegree.class) return false;

        StudentsDegree that = (StudentsDegree) object;

        return this.id == that.id;
    }

    // Returning id keeps hashCode consistent with equals, since equal ids give equal hashes. All
    // records parsed without an id get 0, so they share one hash and compare equal.
    @Override
    public int hashCode() {
        // custom hash code, primary object's id
        return id;

    }
}
