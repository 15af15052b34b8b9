/*
 * Carries a subject's degree settings as seven int values that Jackson binds to the same-named
 * JSON keys. Unknown keys are skipped, and any key absent from the JSON leaves its field at 0. The
 * fields are public and are also exposed through getters and setters, so both paths read and write
 * the same state.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DegreeSettings implements Serializable {


    	/**
    	 * Each field takes the JSON key named in its annotation; a missing key leaves the int at
    	 * 0, so a stored 0 cannot be told apart from an absent value.
    	 */
    	@JsonProperty("assignments")
    public int assignments;

	@JsonProperty("exams")
    public int exams;

	@JsonProperty("totalDegree")
    public int totalDegree;

	/**
	 * subjectId is only data here: the class keeps Object's identity-based equals, so two
	 * instances with the same subjectId are still unequal.
	 */
	@JsonProperty("subjectId")
    public int subjectId;

	@JsonProperty("attendance")
    public int attendance;

	@JsonProperty("lessons")
    public int lessons;

	@JsonProperty("project")
    public int project;

	public int getAssignments(){
		return assignments;
	}

	public int getAttendance(){
		return attendance;
	}

	public int getExams(){
		return exams;
	}

	public int getLessons(){
		return lessons;
	}

	public int getProject(){
		return project;
	}

	public int getSubjectId(){
		return subjectId;
	}

	public int getTotalDegree(){
		return totalDegree;
	}

	public void setAssignments(int assignments){
		this.assignments = assignments;
	}

	public void setAttendance(int attendance){
		this.attendance = attendance;
	}

	public void setExams(int exams){
		this.exams = exams;
	}

	public void setLessons(int lessons){
		this.lessons = lessons;
	}

	public void setProject(int project){
		this.project = project;
	}

	public void setSubjectId(int subjectId){
		this.subjectId = subjectId;
	}

	public void setTotalDegree(int totalDegree){
		this.totalDegree = totalDegree;
	}

	/**
	 * Builds a debug string of the field values, each wrapped in single quotes, for example
	 * assignments = '10'.
	 */
	@Override
 	public String toString(){
		return 
			"DegreeSettings{" + 
			"assignments = '" + assignments + '\'' + 
			",exams = '" + exams + '\'' + 
			",totalDegree = '" + totalDegree + '\'' + 
			",subjectId = '" + subjectId + '\'' + 
			",attendance = '" + attendance + '\'' + 
			",lessons = '" + lessons + '\'' + 
			"}";
		}
}
