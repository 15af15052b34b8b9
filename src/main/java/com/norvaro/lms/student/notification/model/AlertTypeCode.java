/*
 * Alert kinds with fixed integer codes, where each constant's code equals its declaration
 * position, 0 through 63; getItem turns a received code back into a constant.
 */
package com.norvaro.lms.student.notification.model;

public enum AlertTypeCode {
    DEFULTE(0),
    LIKEPOST(1),
    DISLIKEPOST(2),
    ADDCOMMENT(3),
    ADDPUBLISHEDEXAM(4),
    UPDATEPUBLISHEDEXAM(5),
    DELETEPUBLISHEDEXAM(6),
    ADDASSIGNMENT(7),
    UPDATEASSIGNMENT(8),
    DELETEASSIGNMENT(9),
    ADDAD(10),
    SAVESTUDENTFEEDBACK(11),
    SOLVELECTUREEXAM(12),
    SOLVEPUBLISHEDEXAM(13),
    ADDASSIGNMENTFEEDBACK(14),
    SOLVELECTUREASSIGNMENT(15),
    SOLVEPUBLISHEDASSIGNMENT(16),
    ADDFRIENDREQUEST(17),
    PUBLISHPOST(18),
    SHAREPOST(19),
    SHARECOMMENT(20),
    LIKECOMMENT(21),
    DISLIKECOMMENT(22),
    FLAGPOST(23),
    FLAGCOMMENT(24),
    ADDCONCURRENTLESSON(25),
    EDITCONCURRENTLESSON(26),
    DELETECONCURRENTLESSON(27),
    SENDTOARBITRATION(28),
    ALLLESSONINTRACK(29),
    TEACHERROOM(30),
    ASSIGNMENTCORRECTION(31),
    ADDMEETING(32),
    UPDATEMEETING(33),
    DELETEMEETING(34),
    ADADD(35),
    ADEDIT(36),
    ADDELETE(37),
    EVENTADD(38),
    EVENTEDIT(39),
    EVENTDELETE(40),
    ADDLEARNINGRESOURCE(41),
    EDITLEARNINGRESOURCE(42),
    DELETELEARNINGRESOURCE(43),
    TrackAssignedStudent(44),
    AddBehavior(45),
    UpdateBehavior(46),
    DeleteBehavior(47),
    PublishLearningResource(48),
    RefusalLearningResource(49),
    AddLesson(50),
    EditLesson(51),
    SchoolSubscriptions(52),
    LatestVersion(53),
    FlagAd(54),
    AddProject(55),
    UpdateProject(56),
    DeleteProject(57),
    AddProjectFeedback(58),
    SolveLectureProject(59),
    SolvePublishedProject(60),
    ProjectCorrection(61),
    PageFeedBack(62),
    SchoolRegistrationRequest(63);



    /**
     * Code carried by the constant; getValue returns it and getItem compares against it.
     */
    public int mIntValue;

    AlertTypeCode(int intValue) {
        mIntValue = intValue;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches; a
     * code with no match falls back to DEFULTE, so getItem(7) gives ADDASSIGNMENT while
     * getItem(64) or getItem(-1) give DEFULTE, and it never returns null.
     */
    public static AlertTypeCode getItem(int intValue) {
        for (AlertTypeCode object : values()) {
            if (intValue == object.getValue()) {
                return object;
            }
        }
        return DEFULTE;
    }

    public int getValue() {
        return mIntValue;
    }
}
