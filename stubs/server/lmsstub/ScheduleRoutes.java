/* Stand-in server (see LmsServer): timetable and lesson slots. Seed data: seed-schedule.json (its "_about_schedule" describes the tables). */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class ScheduleRoutes {

    /** Role codes as the app sends them in RoleId (the roles' codeType). */
    static final String R_PRINCIPAL = "R0002", R_TEACHER = "R0003", R_STUDENT = "R0004", R_PARENT = "R0005";
    /** Class types of a lecture: virtual with the students attending. */
    static final int VIRTUAL_ATTENDED = 2;
    /** attendSttatus of a student's period: attended, absent. */
    static final int ATTENDED = 1, ABSENT = 2;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final String[] DAY_NAMES = {"الأحد", "الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت"};

    static void register(LmsServer s) {
        // The periods of one day (body SchoolId, RoleId, ClassRoomId, ChildId for a parent,
        // SchedulDateTime dd-MM-yyyy) for the signed-in user: a student's classrooms, a parent's
        // child's, the classroom a principal (or teacher) picked, else a teacher's own periods.
        // Jackson, DayScheduleBaseModel.daySchedule.
        s.route("POST", "api/Schedule/DaySchedule", req -> {
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(req.param("SchedulDateTime")), DAY);
            } catch (DateTimeParseException e) {
                return fail("daySchedule", "التاريخ غير صحيح");
            }
            String role = req.param("RoleId");
            String schoolId = req.param("SchoolId");
            long roomId = req.num("ClassRoomId", -1);
            int day = dayNumber(date);
            JsonObject student = null;
            List<JsonObject> entries = new ArrayList<>();
            if (R_PARENT.equals(role)) {
                student = req.param("ChildId") == null ? null : ParentRoutes.child(s, req.user, req.param("ChildId"));
                if (student == null) return fail("daySchedule", "الطالب غير مرتبط بولي الأمر");
                for (JsonElement room : LearningRoutes.classroomsOf(s, student.get("id").getAsLong())) {
                    entries.addAll(periods(s, room.getAsJsonObject().get("id").getAsLong(), day));
                }
            } else if (R_STUDENT.equals(role)) {
                if (!LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, schoolId)) {
                    return fail("daySchedule", "الطالب غير مسجل في هذه المدرسة");
                }
                student = req.user;
                for (JsonElement room : LearningRoutes.classroomsOf(s, req.userId())) {
                    entries.addAll(periods(s, room.getAsJsonObject().get("id").getAsLong(), day));
                }
            } else if (roomId > 0 && (R_PRINCIPAL.equals(role) || R_TEACHER.equals(role))) {
                JsonObject room = s.find("classrooms", "id", roomId);
                if (room == null || !room.get("schoolId").getAsString().equals(schoolId) || !mayView(s, req.user, roomId)) {
                    return fail("daySchedule", "الفصل غير موجود");
                }
                entries.addAll(periods(s, roomId, day));
            } else if (R_TEACHER.equals(role)) {
                if (!LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                    return fail("daySchedule", "المعلم غير مسجل في هذه المدرسة");
                }
                for (JsonElement e : s.where("daySchedule", "teacherId", req.userId())) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("schoolId").getAsString().equals(schoolId) && p.get("dayNumber").getAsInt() == day) entries.add(p);
                }
            } else {
                return fail("daySchedule", "اختر الفصل لعرض جدوله");
            }
            JsonArray out = new JsonArray();
            for (JsonObject p : entries) out.add(periodJson(s, p, date, student));
            return LmsServer.obj("status", LmsServer.status(true, ""), "daySchedule", out);
        });

        // The classrooms of a school (body SchoolId, TreeId = a stage or semester id or -1/0 for all,
        // PageNumber) for its principal. Jackson, DayScheduleBaseModel.list.classroomlList.
        s.route("POST", "api/ClassRooms/GetList", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId)) {
                return fail("list", "المستخدم ليس قائد هذه المدرسة");
            }
            Long stage = PrincipalRoutes.stageOfNode(s, req.num("TreeId", -1));
            JsonArray rooms = new JsonArray();
            for (JsonElement e : s.where("classrooms", "schoolId", schoolId)) {
                JsonObject room = e.getAsJsonObject();
                if (stage != null && room.get("stageId").getAsLong() != stage) continue;
                rooms.add(classroomJson(s, room));
            }
            JsonArray page = LmsServer.page(rooms, Math.max(1, req.num("PageNumber", 1)), 10);
            return LmsServer.obj("status", LmsServer.status(true, ""), "list", LmsServer.obj("classroomlList", page));
        });

        // The lesson of a lecture with its items (path: lessonContentId). Jackson, ScheduleContentBaseModel.
        s.route("GET", "api/Schedule/GetContent/{id}", req -> {
            JsonObject content = s.find("lectureContents", "id", req.param("id"));
            JsonObject lecture = content == null ? null : s.find("lectures", "lessonContentId", content.get("id").getAsLong());
            if (lecture == null || !mayViewLecture(s, req.user, lecture)) {
                return LmsServer.obj("status", LmsServer.status(false, "لا يوجد محتويات للدرس"), "list", null);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "lessonId", content.get("id"),
                    "lessonTitle", content.get("lessonTitle"), "lessonHtmlpath", content.get("lessonHtmlpath"),
                    "lessonPdfPath", content.get("lessonPdfPath"), "lessonTreeId", content.get("lessonTreeId"),
                    "list", content.getAsJsonArray("items").deepCopy());
        });

        // The school activities of a lecture. Jackson, ScheduleActivityBaseModel.resourceList.
        s.route("GET", "api/Schedule/GetActivities/{id}", req -> {
            JsonObject lecture = s.find("lectures", "id", req.param("id"));
            if (lecture == null || !mayViewLecture(s, req.user, lecture)) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "resourceList", null);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : s.where("lectureActivities", "lectureId", lecture.get("id").getAsLong())) {
                JsonObject a = e.getAsJsonObject();
                list.add(LmsServer.obj("id", a.get("id"), "name", a.get("name"), "activityType", a.get("activityType"),
                        "activityPath", a.get("activityPath")));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "resourceList", list);
        });

        // The teacher's note of a lecture. Jackson, ScheduleActivityBaseModel.teacherNote.
        s.route("GET", "api/Schedule/GetTeacherNote/{id}", req -> {
            JsonObject lecture = s.find("lectures", "id", req.param("id"));
            if (lecture == null || !mayViewLecture(s, req.user, lecture)) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "teacherNote", null);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "teacherNote", lecture.get("teacherNote"));
        });

        // The projects of a lecture, with the student's own submission when StudentId is the
        // signed-in student or a child of the parent (-1: none). Jackson, ScheduleProjectsBaseModel.list.
        s.route("GET", "api/Schedule/GetProjects/{id}/{studentId}", req -> {
            JsonObject lecture = s.find("lectures", "id", req.param("id"));
            if (lecture == null || !mayViewLecture(s, req.user, lecture)) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "list", null);
            }
            long studentId = ownStudent(s, req, req.param("studentId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : s.where("lectureProjects", "lectureId", lecture.get("id").getAsLong())) {
                JsonObject p = e.getAsJsonObject();
                JsonObject sub = null;
                for (JsonElement x : s.where("projectSubmissions", "projectId", p.get("id").getAsLong())) {
                    if (x.getAsJsonObject().get("studentId").getAsLong() == studentId) sub = x.getAsJsonObject();
                }
                list.add(LmsServer.obj("id", p.get("id"), "assignmentId", p.get("id"), "name", p.get("name"),
                        "lecturePath", lecturePath(s, lecture), "startTime", p.get("startTime"), "endTime", p.get("endTime"),
                        "totalGrad", p.get("totalGrad"), "solvingType", p.get("solvingType"),
                        "answerText", sub == null ? null : sub.get("answerText"), "filePath", sub == null ? null : sub.get("filePath"),
                        "feedback", sub == null ? null : sub.get("feedback"),
                        "userAssignmentGrade", sub == null ? null : sub.get("grade")));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "list", list);
        });

        // The absent students of a virtual lecture on a day (body SchoolId, SubjectId, ClassRoomId,
        // LectureId, AttendDate dd-MM-yyyy): the classroom's students who did not join it, for the
        // teacher of the classroom or the school's principal. Jackson, AttendStudentsScheduleBaseModel.
        s.route("POST", "api/Schedule/AttendStudents", req -> {
            JsonObject lecture = s.find("lectures", "id", req.param("LectureId"));
            long roomId = req.num("ClassRoomId", -1);
            JsonObject room = s.find("classrooms", "id", roomId);
            String date = req.param("AttendDate");
            boolean staff = room != null && (LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, room.get("schoolId").getAsString())
                    || teaches(s, req.userId(), roomId));
            if (lecture == null || room == null || !staff || !periodsOf(s, lecture).contains(roomId)) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "attendStudent", null);
            }
            try {
                LocalDate.parse(String.valueOf(date), DAY);
            } catch (DateTimeParseException e) {
                return LmsServer.obj("status", LmsServer.status(false, "التاريخ غير صحيح"), "attendStudent", null);
            }
            JsonArray out = new JsonArray();
            for (JsonElement id : room.getAsJsonArray("students")) {
                long studentId = id.getAsLong();
                if (joined(s, lecture.get("id").getAsLong(), studentId, date)) continue;
                JsonObject st = s.find("users", "id", studentId);
                out.add(LmsServer.obj("studentId", studentId, "studentName", st == null ? null : st.get("fullName"),
                        "classRoomId", roomId, "classRoomName", room.get("name"), "attendDate", date,
                        "attendStatusId", "1", "attendStatusName", "غائب", "teacherId", String.valueOf(req.userId()),
                        "note", null, "sendAlert", "false"));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "attendStudent", out);
        });
    }

    /** {"status": failed with message, key: null} */
    static JsonObject fail(String key, String message) {
        return LmsServer.obj("status", LmsServer.status(false, message), key, null);
    }

    /** 1 = Sunday ... 7 = Saturday. */
    static int dayNumber(LocalDate date) {
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    /** The timetable entries of a classroom on a weekday. */
    static List<JsonObject> periods(LmsServer s, long roomId, int day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("daySchedule", "classroomId", roomId)) {
            if (e.getAsJsonObject().get("dayNumber").getAsInt() == day) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A timetable entry on a date, in the keys of DaySchedule; student: whose attendance to show (may be null). */
    static JsonObject periodJson(LmsServer s, JsonObject p, LocalDate date, JsonObject student) {
        long schoolId = p.get("schoolId").getAsLong();
        int slotNumber = p.get("slotNumber").getAsInt();
        JsonObject slot = null;
        for (JsonElement e : s.where("lessonSlots", "schoolId", schoolId)) {
            if (e.getAsJsonObject().get("slotNumber").getAsInt() == slotNumber) slot = e.getAsJsonObject();
        }
        String start = slot == null ? "00:00" : slot.get("startTime").getAsString();
        String end = slot == null ? "00:00" : slot.get("endTime").getAsString();
        LocalDateTime now = LocalDateTime.now();
        boolean started = !now.isBefore(date.atTime(LocalTime.parse(start)));
        boolean ended = now.isAfter(date.atTime(LocalTime.parse(end)));
        long lectureId = p.get("lectureId").getAsLong();
        JsonObject lecture = lectureId > 0 ? s.find("lectures", "id", lectureId) : null;
        JsonObject room = s.find("classrooms", "id", p.get("classroomId").getAsLong());
        JsonObject school = s.find("schools", "id", schoolId);
        long subjectId = p.get("subjectId").getAsLong();
        JsonObject subject = subjectId > 0 ? s.find("subjects", "id", subjectId) : null;
        JsonObject teacher = p.get("teacherId").getAsLong() > 0 ? s.find("users", "id", p.get("teacherId").getAsLong()) : null;
        int classType = lecture == null ? 0 : lecture.get("classType").getAsInt();
        int attend = 0;
        if (student != null && lecture != null && classType == VIRTUAL_ATTENDED && ended) {
            attend = joined(s, lectureId, student.get("id").getAsLong(), date.format(DAY)) ? ATTENDED : ABSENT;
        }
        return LmsServer.obj("id", p.get("id"), "schoolId", schoolId, "schoolName", school == null ? null : school.get("name"),
                "classRoomId", p.get("classroomId"), "classRoomName", room == null ? null : room.get("name"),
                "dayNumber", p.get("dayNumber"), "dayName", DAY_NAMES[p.get("dayNumber").getAsInt() - 1],
                "slotNumber", slotNumber, "slotName", slot == null ? null : slot.get("slotName"), "startTime", start, "endTime", end,
                "slotStart", started, "slotEnd", ended, "semesterId", 1,
                "subjectId", subjectId, "subjectName", subject == null ? "نشاط حر" : subject.get("name"),
                "teacherId", p.get("teacherId"), "teacherName", teacher == null ? null : teacher.get("fullName"),
                "lectureId", lectureId, "title", lecture == null ? null : lecture.get("title"), "classType", classType,
                "lessonContentId", lecture == null ? 0 : lecture.get("lessonContentId"),
                "isTreeLevel", lecture != null && lecture.get("isTreeLevel").getAsBoolean(),
                "presenterUrl", lecture == null ? null : lecture.get("presenterUrl"),
                "studentUrl", lecture == null ? null : lecture.get("studentUrl"),
                "recordingUrl", lecture == null ? null : lecture.get("recordingUrl"),
                "recordingValid", lecture != null && !lecture.get("recordingUrl").isJsonNull(),
                "studentId", student == null ? 0 : student.get("id"), "studentName", student == null ? null : student.get("fullName"),
                "attendSttatus", attend);
    }

    /** A classroom in the keys of ClassRoomList. */
    private static JsonObject classroomJson(LmsServer s, JsonObject room) {
        long id = room.get("id").getAsLong();
        Set<Long> subjects = new LinkedHashSet<>(), teachers = new LinkedHashSet<>();
        for (JsonElement e : s.where("courses", "classroomId", id)) {
            subjects.add(e.getAsJsonObject().get("subjectId").getAsLong());
            teachers.add(e.getAsJsonObject().get("teacherId").getAsLong());
        }
        JsonObject school = s.find("schools", "id", room.get("schoolId").getAsLong());
        JsonObject stage = s.find("stages", "id", room.get("stageId").getAsLong());
        int students = room.getAsJsonArray("students").size();
        return LmsServer.obj("id", id, "classroomName", room.get("name"),
                "breadcrumb", LearningRoutes.text(school, "name") + " / " + (stage == null ? "" : LearningRoutes.text(stage, "title")),
                "classRoomAdminId", null, "classRoomAdminName", null, "classimgPath", null, "counts", students,
                "hasAssignments", !s.where("assignments", "classroomId", id).isEmpty(), "hasStudents", students > 0,
                "hasTeachers", !teachers.isEmpty(), "hasTimeTables", !s.where("daySchedule", "classroomId", id).isEmpty(),
                "hasVCRClasses", false, "isCBE", false, "isTrack", false, "studentsCount", students,
                "subjectsCount", subjects.size(), "teachersCount", teachers.size(), "totalAvailabeSeats", 30 - students);
    }

    /** The classrooms whose timetable holds the lecture. */
    static Set<Long> periodsOf(LmsServer s, JsonObject lecture) {
        Set<Long> rooms = new LinkedHashSet<>();
        for (JsonElement e : s.where("daySchedule", "lectureId", lecture.get("id").getAsLong())) {
            rooms.add(e.getAsJsonObject().get("classroomId").getAsLong());
        }
        return rooms;
    }

    /** "subject / classroom / lecture title" of a lecture. */
    static String lecturePath(LmsServer s, JsonObject lecture) {
        for (JsonElement e : s.where("daySchedule", "lectureId", lecture.get("id").getAsLong())) {
            JsonObject p = e.getAsJsonObject();
            JsonObject subject = s.find("subjects", "id", p.get("subjectId").getAsLong());
            JsonObject room = s.find("classrooms", "id", p.get("classroomId").getAsLong());
            return LearningRoutes.text(subject, "name") + " / " + LearningRoutes.text(room, "name") + " / " + LearningRoutes.text(lecture, "title");
        }
        return LearningRoutes.text(lecture, "title");
    }

    static boolean mayViewLecture(LmsServer s, JsonObject user, JsonObject lecture) {
        for (long room : periodsOf(s, lecture)) {
            if (mayView(s, user, room)) return true;
        }
        return false;
    }

    /** A student of the classroom, a parent of one, one of its teachers, or its school's principal. */
    static boolean mayView(LmsServer s, JsonObject user, long roomId) {
        JsonObject room = s.find("classrooms", "id", roomId);
        if (room == null) return false;
        long userId = user.get("id").getAsLong();
        JsonArray students = room.getAsJsonArray("students");
        if (LearningRoutes.contains(students, userId)) return true;
        JsonArray children = user.getAsJsonArray("children");
        if (children != null) {
            for (JsonElement c : children) {
                if (LearningRoutes.contains(students, c.getAsLong())) return true;
            }
        }
        return teaches(s, userId, roomId) || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, room.get("schoolId").getAsString());
    }

    /** True when the user teaches a course or a period of the classroom. */
    static boolean teaches(LmsServer s, long userId, long roomId) {
        for (String table : new String[]{"courses", "daySchedule"}) {
            for (JsonElement e : s.where(table, "classroomId", roomId)) {
                if (e.getAsJsonObject().get("teacherId").getAsLong() == userId) return true;
            }
        }
        return false;
    }

    /** The student id of the path when it is the signed-in user or a child of theirs; -1 otherwise. */
    static long ownStudent(LmsServer s, LmsServer.Req req, String studentId) {
        try {
            long id = Long.parseLong(String.valueOf(studentId).trim());
            if (id == req.userId() || ParentRoutes.child(s, req.user, String.valueOf(id)) != null) return id;
        } catch (NumberFormatException e) {
            // not a number: no student
        }
        return -1;
    }

    /** True when the virtual classroom recorded the student joining the lecture on that date. */
    static boolean joined(LmsServer s, long lectureId, long studentId, String date) {
        for (JsonElement e : s.where("lectureJoins", "lectureId", lectureId)) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("studentId").getAsLong() == studentId && j.get("date").getAsString().equals(date)) return true;
        }
        return false;
    }
}
