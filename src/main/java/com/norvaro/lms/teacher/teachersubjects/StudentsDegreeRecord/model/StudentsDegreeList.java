/*
 * Groups the payload of a grades reply into per-student StudentsDegree rows, per-subject
 * SubjectGrades rows and one shared DegreeSettings, each filled by Jackson from its own key.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("WeakerAccess")
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentsDegreeList implements Serializable{

	/**
	 * A list is null, not empty, when its key is absent from the JSON. The getters hand back the
	 * stored list itself, so changes made through them affect this object.
	 */
	@JsonProperty("grades")
	public List<StudentsDegree> grades;

	@JsonProperty("subjectGrades")
	public List<SubjectGrades> subjectGrades;
	@JsonProperty("degreeSettings")
	public DegreeSettings degreeSettings;

	public DegreeSettings getDegreeSettings() {
		return degreeSettings;
	}

	public void setDegreeSettings(DegreeSettings degreeSettings) {
		this.degreeSettings = degreeSettings;
	}

	public List<StudentsDegree> getGrades(){
		return grades;
	}

	public List<SubjectGrades> getSubjectGrades() {
		return subjectGrades;
	}

	public void setSubjectGrades(List<SubjectGrades> subjectGrades) {
		this.subjectGrades = subjectGrades;
	}

	public void setGrades(List<StudentsDegree> grades){
		this.grades = grades;
	}


}
