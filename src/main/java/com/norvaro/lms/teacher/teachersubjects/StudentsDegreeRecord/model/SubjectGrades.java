/*
 * Describes one subject's grade summary for a classroom, bound from JSON by Jackson. Plain values
 * such as assignment, exams, attendance, lessons and degree sit beside their total-prefixed
 * counterparts, along with degreePercentage and several text fields. Unknown keys are ignored,
 * missing ints become 0 and missing Strings become null. project and totalProject are untyped, so
 * their runtime type follows the JSON. As in StudentsDegree, equals and hashCode go only by id.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubjectGrades implements Serializable {

    	/**
    	 * classRoomId and classroomName differ only in letter case, and each binds only to the
    	 * exact JSON key in its annotation.
    	 */
    	@JsonProperty("classRoomId")
    public int classRoomId;

	@JsonProperty("degreeText")
    public String degreeText;

	@JsonProperty("assignment")
    public int assignment;

	/**
	 * totalDegree and degree are ints while subjectDegree and degreeText are Strings. Each is
	 * filled from its own key, and nothing here derives one from another.
	 */
	@JsonProperty("totalDegree")
    public int totalDegree;

	@JsonProperty("totalAttendance")
    public int totalAttendance;

	@JsonProperty("degree")
    public int degree;

	/**
	 * Because it is declared as Object, project holds whatever Jackson builds for the JSON value.
	 * A number becomes an Integer, Long or Double, text becomes a String, an object becomes a
	 * LinkedHashMap, an array becomes an ArrayList, and null stays null. Callers must check the
	 * type before casting.
	 */
	@JsonProperty("project")
    public Object project;

	@JsonProperty("subjectDegree")
    public String subjectDegree;

	@JsonProperty("totalAssignment")
    public int totalAssignment;

	@JsonProperty("totalLessons")
    public int totalLessons;

	@JsonProperty("subjectId")
    public int subjectId;

	/**
	 * totalProject follows the same untyped rule as project, so the two may hold different runtime
	 * types, for example the Integer 5 and the String "5".
	 */
	@JsonProperty("totalProject")
    public Object totalProject;

	@JsonProperty("exams")
    public int exams;

	@JsonProperty("classroomName")
    public String classroomName;

	@JsonProperty("degreePercentage")
    public int degreePercentage;

	@JsonProperty("totalExams")
    public int totalExams;

	/**
	 * id is the only field that equals and hashCode read, so changing it while the instance sits
	 * in a hashed collection leaves it under its old hash.
	 */
	@JsonProperty("id")
    public int id;

	@JsonProperty("attendance")
    public int attendance;

	@JsonProperty("subjectName")
    public String subjectName;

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

	public Object getProject(){
		return project;
	}

	public String getSubjectDegree(){
		return subjectDegree;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public int getTotalAssignment(){
		return totalAssignment;
	}

	public int getTotalAttendance(){
		return totalAttendance;
	}

	public int getTotalDegree(){
		return totalDegree;
	}

	public int getTotalExams(){
		return totalExams;
	}

	public int getTotalLessons(){
		return totalLessons;
	}

	public Object getTotalProject(){
		return totalProject;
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

	public void setProject(Object project){
		this.project = project;
	}

	public void setSubjectDegree(String subjectDegree){
		this.subjectDegree = subjectDegree;
	}

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public void setSubjectName(String subjectName){
		this.subjectName = subjectName;
	}

	public void setTotalAssignment(int totalAssignment){
		this.totalAssignment = totalAssignment;
	}

	public void setTotalAttendance(int totalAttendance){
		this.totalAttendance = totalAttendance;
	}

	public void setTotalDegree(int totalDegree){
		this.totalDegree = totalDegree;
	}

	public void setTotalExams(int totalExams){
		this.totalExams = totalExams;
	}

	public void setTotalLessons(int totalLessons){
		this.totalLessons = totalLessons;
	}

	public void setTotalProject(Object totalProject){
		this.totalProject = totalProject;
	}

	/**
	 * The Object fields print through their own toString, so a map-valued project shows as
	 * {key=value} and a null shows as null.
	 */
	@Override
 	public String toString(){
		return 
			"SubjectGrades{" + 
			"classRoomId = '" + classRoomId + '\'' + 
			",degreeText = '" + degreeText + '\'' + 
			",assignment = '" + assignment + '\'' + 
			",totalDegree = '" + totalDegree + '\'' + 
			",totalAttendance = '" + totalAttendance + '\'' + 
			",degree = '" + degree + '\'' + 
			",project = '" + project + '\'' + 
			",subjectDegree = '" + subjectDegree + '\'' + 
			",totalAssignment = '" + totalAssignment + '\'' + 
			",totalLessons = '" + totalLessons + '\'' + 
			",subjectId = '" + subjectId + '\'' + 
			",totalProject = '" + totalProject + '\'' + 
			",exams = '" + exams + '\'' + 
			",classroomName = '" + classroomName + '\'' + 
			",degreePercentage = '" + degreePercentage + '\'' + 
			",totalExams = '" + totalExams + '\'' + 
			",id = '" + id + '\'' + 
			",attendance = '" + attendance + '\'' + 
			",subjectName = '" + subjectName + '\'' + 
			",lessons = '" + lessons + '\'' + 
			"}";
		}

    /**
     * Two instances are equal when they are of exactly this class and share an id, whatever their
     * other fields hold. For example, two rows with id 3 and different subjectName values are
     * equal, while a subclass instance never equals one of these.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || object.getClass()!= SubjectGrades.class) return false;

        SubjectGrades that = (SubjectGrades) object;

        return this.id == that.id;
    }

    /**
     * Returning id keeps hashCode consistent with equals. Rows parsed without an id all hash to 0
     * and compare equal.
     */
    @Override
    public int hashCode() {
        // custom hash code, primary object's id
        return id;

    }
}
