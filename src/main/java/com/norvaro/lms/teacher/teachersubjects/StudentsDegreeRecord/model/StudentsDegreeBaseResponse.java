/*
 * Wraps a grades reply made of a Status object, an isApproved flag and the StudentsDegreeList
 * payload under the JSON key model. Unknown keys are ignored.
 */
package com.norvaro.lms.teacher.teachersubjects.StudentsDegreeRecord.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.teacher.mystudents.model.Status;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentsDegreeBaseResponse implements Serializable {

	/**
	 * A missing isApproved key leaves the flag false.
	 */
	@JsonProperty("isApproved")
	public boolean isApproved;

	@JsonProperty("status")
	public Status status;

	/**
	 * A missing model key leaves this null, and getModel then returns null.
	 */
	@JsonProperty("model")
	public StudentsDegreeList model;

	public StudentsDegreeList getModel(){
		return model;
	}

	public Status getStatus(){
		return status;
	}

	public boolean isApproved(){
		return isApproved;
	}

	public void setApproved(boolean isApproved){
		this.isApproved = isApproved;
	}

	public void setModel(StudentsDegreeList model){
		this.model = model;
	}

	public void setStatus(Status status){
		this.status = status;
	}
}
