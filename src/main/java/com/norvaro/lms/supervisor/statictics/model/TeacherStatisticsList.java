/*
 * Holds one teacher's statistics for a single subject: ids, names, the subject image name and many
 * activity counts. Gson fills the fields by their @SerializedName keys, and the object moves
 * between screens as a Parcelable. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order, and CREATOR rebuilds instances through that constructor. equals and
 * hashCode look only at SubjectId, so two entries for the same subject compare equal even when
 * their teachers differ.
 */
package com.norvaro.lms.supervisor.statictics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TeacherStatisticsList implements Parcelable {

    /**
     * Gson accepts both "Counts" and "counts". When the JSON holds both, the one read last wins. A
     * missing key leaves the default of 0, or null for strings.
     */
    @SerializedName(value = "Counts", alternate = {"counts"})
    public int Counts;
    @SerializedName(value = "FullName", alternate = {"fullName"})
    public String FullName;
    @SerializedName(value = "TeacherId", alternate = {"teacherId"})
    public long TeacherId;
    @SerializedName(value = "SubjectId", alternate = {"subjectId"})
    public long SubjectId;
    @SerializedName(value = "SubjectTitle", alternate = {"subjectTitle"})
    public String SubjectTitle;
    @SerializedName(value = "SubjectImage", alternate = {"subjectImage"})
    public String SubjectImage;
    @SerializedName(value = "TracksCount", alternate = {"tracksCount"})
    public int TracksCount;
    @SerializedName(value = "LessonContentCount", alternate = {"lessonContentCount"})
    public int LessonContentCount;
    @SerializedName(value = "ApprovedLessonContentCount", alternate = {"approvedLessonContentCount"})
    public int ApprovedLessonContentCount;
    @SerializedName(value = "StudentsCount", alternate = {"studentsCount"})
    public int StudentsCount;
    @SerializedName(value = "AssignmentCount", alternate = {"assignmentCount"})
    public int AssignmentCount;
    @SerializedName(value = "PublishedAssignmentCount", alternate = {"publishedAssignmentCount"})
    public int PublishedAssignmentCount;
    @SerializedName(value = "CorrectedAssignmentCount", alternate = {"correctedAssignmentCount"})
    public int CorrectedAssignmentCount;
    @SerializedName(value = "ExamCount", alternate = {"examCount"})
    public int ExamCount;
    @SerializedName(value = "PublishedExamCount", alternate = {"publishedExamCount"})
    public int PublishedExamCount;
    @SerializedName(value = "ConcurrentLessonCount", alternate = {"concurrentLessonCount"})
    public int ConcurrentLessonCount;
    @SerializedName(value = "PresentedConcurrentLessonCount", alternate = {"presentedConcurrentLessonCount"})
    public int PresentedConcurrentLessonCount;
    @SerializedName(value = "ActivityCount", alternate = {"activityCount"})
    public int ActivityCount;
    @SerializedName(value = "NotRelatedActivityCount", alternate = {"notRelatedActivityCount"})
    public int NotRelatedActivityCount;
    @SerializedName(value = "ClassroomCount", alternate = {"classroomCount"})
    public int ClassroomCount;
    @SerializedName(value = "QuestionsCount", alternate = {"questionsCount"})
    public int QuestionsCount;
    @SerializedName(value = "SocialCount", alternate = {"socialCount"})
    public int SocialCount;
    @SerializedName(value = "MeetingsCount", alternate = {"meetingsCount"})
    public int MeetingsCount;
    /**
     * This field and the three after it accept only their lowercase key; "SchoolName" would leave
     * schoolName null.
     */
    @SerializedName(value = "schoolName")
    public String schoolName;
    /**
     * When the key is absent this stays 0.0, which looks the same as a real average of zero.
     */
    @SerializedName(value = "studentAvgEvaluation")
    public double studentAvgEvaluation;
    @SerializedName(value = "publishedProjectsCount")
    public int publishedProjectsCount;
    @SerializedName(value = "notConcurrentLessonCount")
    public int notConcurrentLessonCount;

    /**
     * Gives every count 0, both ids 0, every string null and the average 0.0 until the fields are
     * set.
     */
    public TeacherStatisticsList() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. Swapping two readInt calls
     * would swap two counts without any error. Reading a string where an int was written shifts
     * every later value.
     */
    public TeacherStatisticsList(Parcel in) {
        Counts = in.readInt();
        // readString gives back null for a null that writeString wrote, so a missing name stays
        // null after the round trip.
        FullName = in.readString();
        TeacherId = in.readLong();
        SubjectId = in.readLong();
        SubjectTitle = in.readString();
        SubjectImage = in.readString();
        TracksCount = in.readInt();
        LessonContentCount = in.readInt();
        ApprovedLessonContentCount = in.readInt();
        StudentsCount = in.readInt();
        AssignmentCount = in.readInt();
        PublishedAssignmentCount = in.readInt();
        CorrectedAssignmentCount = in.readInt();
        ExamCount = in.readInt();
        PublishedExamCount = in.readInt();
        ConcurrentLessonCount = in.readInt();
        PresentedConcurrentLessonCount = in.readInt();
        ActivityCount = in.readInt();
        NotRelatedActivityCount = in.readInt();
        ClassroomCount = in.readInt();
        QuestionsCount = in.readInt();
        SocialCount = in.readInt();
        MeetingsCount = in.readInt();
        // schoolName, studentAvgEvaluation and the last two counts end the sequence. A new field
        // must be added here and in writeToParcel at the same position.
        schoolName = in.readString();
        studentAvgEvaluation = in.readDouble();
        publishedProjectsCount = in.readInt();
        notConcurrentLessonCount = in.readInt();
    }

    /**
     * Parcelable requires this static field; Bundle.getParcelable uses it to rebuild the entry
     * handed over by the row's onClick.
     */
    public static final Creator<TeacherStatisticsList> CREATOR = new Creator<TeacherStatisticsList>() {
        @Override
        public TeacherStatisticsList createFromParcel(Parcel in) {
            return new TeacherStatisticsList(in);
        }

        @Override
        public TeacherStatisticsList[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new TeacherStatisticsList[size];
        }
    };

    /**
     * The accessors return and store the fields unchanged, with no checks, so negative or
     * inconsistent counts pass straight through.
     */
    public int getActivityCount() {
        return ActivityCount;
    }

    public int getApprovedLessonContentCount() {
        return ApprovedLessonContentCount;
    }

    public int getAssignmentCount() {
        return AssignmentCount;
    }

    public int getClassroomCount() {
        return ClassroomCount;
    }

    public int getConcurrentLessonCount() {
        return ConcurrentLessonCount;
    }

    public int getCorrectedAssignmentCount() {
        return CorrectedAssignmentCount;
    }

    public int getCounts() {
        return Counts;
    }

    public int getExamCount() {
        return ExamCount;
    }

    public String getFullName() {
        return FullName;
    }

    public int getLessonContentCount() {
        return LessonContentCount;
    }

    public int getMeetingsCount() {
        return MeetingsCount;
    }

    public int getNotRelatedActivityCount() {
        return NotRelatedActivityCount;
    }

    public int getPresentedConcurrentLessonCount() {
        return PresentedConcurrentLessonCount;
    }

    public int getPublishedAssignmentCount() {
        return PublishedAssignmentCount;
    }

    public int getPublishedExamCount() {
        return PublishedExamCount;
    }

    public int getQuestionsCount() {
        return QuestionsCount;
    }

    public int getSocialCount() {
        return SocialCount;
    }

    public int getStudentsCount() {
        return StudentsCount;
    }

    public long getSubjectId() {
        return SubjectId;
    }

    /**
     * A null value makes StaticticsListRow cancel any pending load and show the default thumbnail.
     */
    public String getSubjectImage() {
        return SubjectImage;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public long getTeacherId() {
        return TeacherId;
    }

    public int getTracksCount() {
        return TracksCount;
    }

    public void setActivityCount(int activityCount) {
        ActivityCount = activityCount;
    }

    public void setApprovedLessonContentCount(int approvedLessonContentCount) {
        ApprovedLessonContentCount = approvedLessonContentCount;
    }

    public void setAssignmentCount(int assignmentCount) {
        AssignmentCount = assignmentCount;
    }

    public void setClassroomCount(int classroomCount) {
        ClassroomCount = classroomCount;
    }

    public void setConcurrentLessonCount(int concurrentLessonCount) {
        ConcurrentLessonCount = concurrentLessonCount;
    }

    public void setCorrectedAssignmentCount(int correctedAssignmentCount) {
        CorrectedAssignmentCount = correctedAssignmentCount;
    }

    public void setCounts(int counts) {
        Counts = counts;
    }

    public void setExamCount(int examCount) {
        ExamCount = examCount;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setLessonContentCount(int lessonContentCount) {
        LessonContentCount = lessonContentCount;
    }

    public void setMeetingsCount(int meetingsCount) {
        MeetingsCount = meetingsCount;
    }

    public void setNotRelatedActivityCount(int notRelatedActivityCount) {
        NotRelatedActivityCount = notRelatedActivityCount;
    }

    public void setPresentedConcurrentLessonCount(int presentedConcurrentLessonCount) {
        PresentedConcurrentLessonCount = presentedConcurrentLessonCount;
    }

    public void setPublishedAssignmentCount(int publishedAssignmentCount) {
        PublishedAssignmentCount = publishedAssignmentCount;
    }

    public void setPublishedExamCount(int publishedExamCount) {
        PublishedExamCount = publishedExamCount;
    }

    public void setQuestionsCount(int questionsCount) {
        QuestionsCount = questionsCount;
    }

    public void setSocialCount(int socialCount) {
        SocialCount = socialCount;
    }

    public void setStudentsCount(int studentsCount) {
        StudentsCount = studentsCount;
    }

    public void setSubjectId(long subjectId) {
        SubjectId = subjectId;
    }

    public void setSubjectImage(String subjectImage) {
        SubjectImage = subjectImage;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    public void setTeacherId(long teacherId) {
        TeacherId = teacherId;
    }

    public void setTracksCount(int tracksCount) {
        TracksCount = tracksCount;
    }

    /**
     * StaticticsListRow shows this value in tvSchoolName.
     */
    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }


    /**
     * This field and notConcurrentLessonCount have no setter; they are filled from JSON, from a
     * Parcel, or by writing the public field.
     */
    public int getPublishedProjectsCount() {
        return publishedProjectsCount;
    }

    public int getNotConcurrentLessonCount() {
        return notConcurrentLessonCount;
    }

    public double getStudentAvgEvaluation() {
        return studentAvgEvaluation;
    }

    public void setStudentAvgEvaluation(double studentAvgEvaluation) {
        this.studentAvgEvaluation = studentAvgEvaluation;
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so an instance of a subclass never equals a
        // TeacherStatisticsList.
        if (o == null || TeacherStatisticsList.class != o.getClass()) return false;

        TeacherStatisticsList that = (TeacherStatisticsList) o;

        // Only SubjectId is compared. Two entries with SubjectId 7 but different teachers or
        // counts are equal, so List.contains or indexOf would match either one.
        return SubjectId == that.SubjectId;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because it hashes only SubjectId. ObjectsCompat.hash of one value
        // gives 31 plus that value's hash, so SubjectId 7 hashes to 31 + 7 = 38.
        return androidx.core.util.ObjectsCompat.hash(Long.valueOf(SubjectId));
    }

    /**
     * flags is not used. Every write here must match a read in the Parcel constructor by position
     * and type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Counts);
        dest.writeString(FullName);
        dest.writeLong(TeacherId);
        dest.writeLong(SubjectId);
        dest.writeString(SubjectTitle);
        dest.writeString(SubjectImage);
        dest.writeInt(TracksCount);
        dest.writeInt(LessonContentCount);
        dest.writeInt(ApprovedLessonContentCount);
        dest.writeInt(StudentsCount);
        dest.writeInt(AssignmentCount);
        dest.writeInt(PublishedAssignmentCount);
        dest.writeInt(CorrectedAssignmentCount);
        dest.writeInt(ExamCount);
        dest.writeInt(PublishedExamCount);
        dest.writeInt(ConcurrentLessonCount);
        dest.writeInt(PresentedConcurrentLessonCount);
        dest.writeInt(ActivityCount);
        dest.writeInt(NotRelatedActivityCount);
        dest.writeInt(ClassroomCount);
        dest.writeInt(QuestionsCount);
        dest.writeInt(SocialCount);
        dest.writeInt(MeetingsCount);
        // schoolName may be null; writeString records the null so that readString returns null.
        dest.writeString(schoolName);
        // Written with writeDouble so the Parcel constructor's readDouble reads back the same
        // eight bytes; an int write here would misalign the last two counts.
        dest.writeDouble(studentAvgEvaluation);
        dest.writeInt(publishedProjectsCount);
        dest.writeInt(notConcurrentLessonCount);
    }
}
