/*
 * Carries one school row, including its name, flags, counts and image path, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the thirteen fields in a fixed
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Boxed fields go through writeValue and readValue, so a null survives the trip. The no-argument
 * constructor and the setters build a row field by field instead.
 */
package com.norvaro.lms.supervisor.homeSupervisor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SupervisorSchoolsSchoolList implements Parcelable {

    public Integer id;
    public String schoolName;
    public Boolean isNoor;
    public Integer schoolGenderTypeId;
    public Boolean isActive;
    public String createdDate;
    public String stages;
    public String prinspals;
    public Integer counts;
    public Integer studentsCount;
    public Integer teacherCount;
    public Integer myTeacherCount;
    public String schoolimgPath;


    /**
     * Rebuilds a row from a Parcel. Each read must match writeToParcel in position and kind.
     * Swapping two reads, or changing readValue to readString, would shift every later field or
     * fail on the type tag.
     */
    public SupervisorSchoolsSchoolList(Parcel in) {
        // readValue returns null when null was written, and the cast keeps the boxed Integer. A
        // primitive read would lose the null case.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString also round-trips null strings.
        schoolName = in.readString();
        isNoor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        schoolGenderTypeId = (Integer) in.readValue(Integer.class.getClassLoader());
        isActive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createdDate = in.readString();
        stages = in.readString();
        prinspals = in.readString();
        counts = (Integer) in.readValue(Integer.class.getClassLoader());
        studentsCount = (Integer) in.readValue(Integer.class.getClassLoader());
        teacherCount = (Integer) in.readValue(Integer.class.getClassLoader());
        myTeacherCount = (Integer) in.readValue(Integer.class.getClassLoader());
        schoolimgPath = in.readString();
    }

    /**
     * Leaves every field null, ready for the setters or for field-by-field population.
     */
    public SupervisorSchoolsSchoolList() {
    }

    public Integer getCounts() {
        return counts;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsNoor() {
        return isNoor;
    }

    public Integer getMyTeacherCount() {
        return myTeacherCount;
    }

    public String getPrinspals() {
        return prinspals;
    }

    public Integer getSchoolGenderTypeId() {
        return schoolGenderTypeId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolimgPath() {
        return schoolimgPath;
    }

    public String getStages() {
        return stages;
    }

    public Integer getStudentsCount() {
        return studentsCount;
    }

    public Integer getTeacherCount() {
        return teacherCount;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsNoor(Boolean isNoor) {
        this.isNoor = isNoor;
    }

    public void setMyTeacherCount(Integer myTeacherCount) {
        this.myTeacherCount = myTeacherCount;
    }

    public void setPrinspals(String prinspals) {
        this.prinspals = prinspals;
    }

    public void setSchoolGenderTypeId(Integer schoolGenderTypeId) {
        this.schoolGenderTypeId = schoolGenderTypeId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setSchoolimgPath(String schoolimgPath) {
        this.schoolimgPath = schoolimgPath;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    public void setStudentsCount(Integer studentsCount) {
        this.studentsCount = studentsCount;
    }

    public void setTeacherCount(Integer teacherCount) {
        this.teacherCount = teacherCount;
    }

    /**
     * Returning 0 tells the framework that the parcel holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag ahead of the value, which lets a null Integer or Boolean
        // be written and read back.
        dest.writeValue(id);
        dest.writeString(schoolName);
        dest.writeValue(isNoor);
        dest.writeValue(schoolGenderTypeId);
        dest.writeValue(isActive);
        dest.writeString(createdDate);
        dest.writeString(stages);
        dest.writeString(prinspals);
        dest.writeValue(counts);
        dest.writeValue(studentsCount);
        dest.writeValue(teacherCount);
        dest.writeValue(myTeacherCount);
        dest.writeString(schoolimgPath);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SupervisorSchoolsSchoolList> CREATOR = new Parcelable.Creator<SupervisorSchoolsSchoolList>() {
        @Override
        public SupervisorSchoolsSchoolList createFromParcel(Parcel in) {
            return new SupervisorSchoolsSchoolList(in);
        }

        @Override
        public SupervisorSchoolsSchoolList[] newArray(int size) {
            return new SupervisorSchoolsSchoolList[size];
        }
    };
}
