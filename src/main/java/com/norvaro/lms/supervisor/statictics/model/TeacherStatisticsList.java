package com.norvaro.lms.supervisor.statictics.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.p.c.a.c_2;

/**
 * Statistics for one teacher and subject. It is Parcelable so a row click can pass it to the
 * details screen inside a Bundle.
 */
public class TeacherStatisticsList implements Parcelable {

    @c_2(value = "Counts", alternate = {"counts"})
    public int Counts;
    @c_2(value = "FullName", alternate = {"fullName"})
    public String FullName;
    @c_2(value = "TeacherId", alternate = {"teacherId"})
    public long TeacherId;
    @c_2(value = "SubjectId", alternate = {"subjectId"})
    public long SubjectId;
    @c_2(value = "SubjectTitle", alternate = {"subjectTitle"})
    public String SubjectTitle;
    @c_2(value = "SubjectImage", alternate = {"subjectImage"})
    public String SubjectImage;
    @c_2(value = "TracksCount", alternate = {"tracksCount"})
    public int TracksCount;
    @c_2(value = "LessonContentCount", alternate = {"lessonContentCount"})
    public int LessonContentCount;
    @c_2(value = "ApprovedLessonContentCount", alternate = {"approvedLessonContentCount"})
    public int ApprovedLessonContentCount;
    @c_2(value = "StudentsCount", alternate = {"studentsCount"})
    public int StudentsCount;
    @c_2(value = "AssignmentCount", alternate = {"assignmentCount"})
    public int AssignmentCount;
    @c_2(value = "PublishedAssignmentCount", alternate = {"publishedAssignmentCount"})
    public int PublishedAssignmentCount;
    @c_2(value = "CorrectedAssignmentCount", alternate = {"correctedAssignmentCount"})
    public int CorrectedAssignmentCount;
    @c_2(value = "ExamCount", alternate = {"examCount"})
    public int ExamCount;
    @c_2(value = "PublishedExamCount", alternate = {"publishedExamCount"})
    public int PublishedExamCount;
    @c_2(value = "ConcurrentLessonCount", alternate = {"concurrentLessonCount"})
    public int ConcurrentLessonCount;
    @c_2(value = "PresentedConcurrentLessonCount", alternate = {"presentedConcurrentLessonCount"})
    public int PresentedConcurrentLessonCount;
    @c_2(value = "ActivityCount", alternate = {"activityCount"})
    public int ActivityCount;
    @c_2(value = "NotRelatedActivityCount", alternate = {"notRelatedActivityCount"})
    public int NotRelatedActivityCount;
    @c_2(value = "ClassroomCount", alternate = {"classroomCount"})
    public int ClassroomCount;
    @c_2(value = "QuestionsCount", alternate = {"questionsCount"})
    public int QuestionsCount;
    @c_2(value = "SocialCount", alternate = {"socialCount"})
    public int SocialCount;
    @c_2(value = "MeetingsCount", alternate = {"meetingsCount"})
    public int MeetingsCount;
    @c_2(value = "schoolName")
    public String schoolName;
    @c_2(value = "studentAvgEvaluation")
    public double studentAvgEvaluation;
    @c_2(value = "publishedProjectsCount")
    public int publishedProjectsCount;
    @c_2(value = "notConcurrentLessonCount")
    public int notConcurrentLessonCount;

    /**
     * All counts start at 0 and all strings at null.
     */
    public TeacherStatisticsList() {
    }

    /**
     * The reads must mirror writeToParcel exactly, both in order and in type, or every later field
     * is misread. For example, reading TeacherId before Counts would take Counts' 4 bytes plus 4
     * bytes of the next field as one long.
     */
    public TeacherStatisticsList(Parcel in) {
        Counts = in.readInt();
        // A string written as null is read back as null.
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
        // schoolName and studentAvgEvaluation end the sequence. A new field must be added here and
        // in writeToParcel at the same position.
        schoolName = in.readString();
        studentAvgEvaluation = in.readDouble();
    }

    /**
     * Parcelable requires a public static final field named CREATOR. Renaming it breaks rebuilding
     * the object from a Bundle.
     */
    public static final Creator<TeacherStatisticsList> CREATOR = new Creator<TeacherStatisticsList>() {
        @Override
        public TeacherStatisticsList createFromParcel(Parcel in) {
            return new TeacherStatisticsList(in);
        }

        @Override
        public TeacherStatisticsList[] newArray(int size) {
            // The array elements start as null.
            return new TeacherStatisticsList[size];
        }
    };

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

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }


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

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared, so an instance of a subclass never equals an instance of
        // this class.
        if (o == null || TeacherStatisticsList.class != o.getClass()) return false;

        TeacherStatisticsList that = (TeacherStatisticsList) o;

        return SubjectId == that.SubjectId;
    }

    @Override
    public int hashCode() {
        // The hash comes only from SubjectId, which keeps it consistent with equals. A field added
        // to equals must be added here too.
        return b.i.j.c_2.a(Long.valueOf(SubjectId));
    }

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
        dest.writeString(schoolName);
        dest.writeDouble(studentAvgEvaluation);
    }
}
