/* Stand-in server (see LmsServer): teacher jobs: class ads, the teacher's main exams and
   homework with their publications, publishing homework, the students' answers with the average and
   the teacher's feedback, the teacher's students with stars / likes / dislikes, tracks with their
   lesson contents, students and related lessons, the subject's student report. Seed data:
   seed-teacher.json (its "_about_teacher" tells how main exams / homework and their publications
   are kept in the shared exams and assignments tables). */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TeacherRoutes {

    /** The id range of the records this area creates. */
    static final long FIRST_ID = 8000, LAST_ID = 8999;
    /** TargetGroup of a publication: all the students of the subject, chosen students, chosen classrooms. */
    static final int ALL_STUDENTS = 1, CHOSEN_STUDENTS = 2, CHOSEN_CLASSROOMS = 3;
    static final int ADS_PAGE = 10, STUDENTS_PAGE = 10, LIST_PAGE = 20;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** One kind of item: its table, the solutions table, the solution's item key and the publication's main key. */
    static final class Kind {
        final String table, solutions, key, mainKey, what;

        Kind(String table, String solutions, String key, String mainKey, String what) {
            this.table = table;
            this.solutions = solutions;
            this.key = key;
            this.mainKey = mainKey;
            this.what = what;
        }
    }

    static final Kind EXAM = new Kind("exams", "examSolutions", "examId", "mainExamId", "الاختبار");
    static final Kind HOMEWORK = new Kind("assignments", "assignmentSolutions", "assignmentId", "mainAssignmentId", "الواجب");

    static void register(LmsServer s) {
        registerAds(s);
        registerLists(s);
        registerAnswers(s);
        registerStudents(s);
        registerTracks(s);
    }

    // ---- class ads ----

    private static void registerAds(LmsServer s) {
        // One page (10) of the ads in force of one of the teacher's classrooms (body SchoolId,
        // TeacherId, pageNumber, classRoomId; -1: every ad the teacher sees at the school: the
        // school-wide ones and those of the teacher's classrooms), newest first (Gson AdsModel).
        s.route("POST", "api/TeacherAds", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم غير مسجل في هذه المدرسة"), "results", null);
            }
            Set<Long> rooms = StudentHomeRoutes.viewerRooms(s, req.user, schoolId);
            long room = req.num("classRoomId", StudentHomeRoutes.ALL_CLASSES);
            if (room != StudentHomeRoutes.ALL_CLASSES) {
                if (!taughtRooms(s, req.userId(), schoolId).contains(room)) {
                    return LmsServer.obj("status", LmsServer.status(false, "الفصل ليس من فصول المعلم"), "results", null);
                }
                rooms = new LinkedHashSet<>();
                rooms.add(room);
            }
            JsonObject reply = StudentHomeRoutes.adsReply(s, schoolId, rooms, req.userId());
            JsonObject results = reply.getAsJsonObject("results");
            results.add("list", LmsServer.page(results.getAsJsonArray("list"), Math.max(1, req.num("pageNumber", 1)), ADS_PAGE));
            return reply;
        });
    }

    // ---- main exams / homework and their publications ----

    private static void registerLists(LmsServer s) {
        // The teacher's main exams at the school (JSON body SchoolId, subjectId -1 for all,
        // PageNumber): {"status", "results": {"list": [TeacherExam]}}. The principal's list holds
        // the school's main exams, subjectId naming a stage.
        s.route("POST", "api/Exam/MainTeacherList", req -> mainList(s, req, EXAM, false));
        s.route("POST", "api/Exam/PrincipalList", req -> mainList(s, req, EXAM, true));
        // The same for homework (page number in the query too): {"status", "list": [TeacherAssignment]}.
        s.route("POST", "api/Assignment/MainTeacherList", req -> mainList(s, req, HOMEWORK, false));
        s.route("POST", "api/Assignment/PrincipalList", req -> mainList(s, req, HOMEWORK, true));

        // The publications of a main exam (form ExamId, -1 for all the main exams; searchByStatus
        // Current / Scheduled / Finished by the publication's window; SearchInput; subjectId, a
        // stage for the principal; PageNumber): {"status", "results": {"list": [TExam], "pagingInfo"}}.
        s.route("POST", "api/Exams", req -> publications(s, req, EXAM, false));
        s.route("POST", "api/PrincipalExams", req -> publications(s, req, EXAM, true));
        // The same for homework (form AssignmentId ...): {"status", "list": [TAssignment]}.
        s.route("POST", "api/Assignment/TeacherList", req -> publications(s, req, HOMEWORK, false));
        s.route("POST", "api/Assignment/PrincipalList2", req -> publications(s, req, HOMEWORK, true));

        // Turns all the publications of a main exam / homework (query id) off when one of them is
        // on, else on; the students see only those on (Jackson BaseResponse.status).
        s.route("POST", "api/Exam/ChangeActivatity", req -> toggle(s, req, EXAM));
        s.route("POST", "api/Assignment/ChangeActivatity", req -> toggle(s, req, HOMEWORK));

        // The students of the teacher's classrooms who learn the subject (path schoolId,
        // subjectId): {"results": [{"key": student id, "value": name}]}.
        s.route("POST", "api/Assignment/TeacherClassRoomStudentSubject/{schoolId}/{subjectId}", req -> {
            JsonArray out = new JsonArray();
            for (long roomId : subjectRooms(s, req.userId(), req.param("schoolId"), req.num("subjectId", -1))) {
                for (JsonElement id : s.find("classrooms", "id", roomId).getAsJsonArray("students")) {
                    JsonObject student = s.find("users", "id", id.getAsLong());
                    if (student != null) out.add(LmsServer.obj("key", id.getAsLong(), "value", student.get("fullName")));
                }
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        // The subjects taught at the principal's school (form SchoolId, TreeId: a stage, -1 for
        // all; PageNumber), 10 a page: {"status", "results": {"list": [TCourses]}}.
        s.route("POST", "api/PrincipalMySubjects", req -> {
            String schoolId = req.param("SchoolId");
            String refused = refuseStaff(req.user, schoolId, true);
            if (refused != null) return LmsServer.obj("status", LmsServer.status(false, refused), "results", null);
            long stage = req.num("TreeId", -1);
            Set<Long> seen = new LinkedHashSet<>();
            JsonArray all = new JsonArray();
            for (JsonElement e : s.where("courses", "schoolId", schoolId)) {
                JsonObject subject = s.find("subjects", "id", e.getAsJsonObject().get("subjectId").getAsLong());
                if (subject == null || (stage > 0 && subject.get("stageId").getAsLong() != stage) || !seen.add(subject.get("id").getAsLong())) continue;
                all.add(LmsServer.obj("courseId", e.getAsJsonObject().get("id"), "subjectId", subject.get("id"),
                        "subjectName", subject.get("name"), "subjectImage", subject.get("image"), "imageName", subject.get("image"),
                        "courseName", subject.get("name"), "fullPath", breadcrumb(s, e.getAsJsonObject()),
                        "extraSubject", subject.get("extraSubject"), "counts", 0));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "results", LmsServer.obj("list", LmsServer.page(all, Math.max(1, req.num("PageNumber", 1)), LearningRoutes.PAGE_SIZE)));
        });

        // Publishes a main homework (JSON AssignmentId, Grade for homework not solved in the app,
        // StartDateTime / EndDateTime yyyy-MM-dd, StartTime / EndTime "h:mm AM", SchoolId,
        // isGradeBook, GradeBookValue, TargetGroup 1 all the subject's students / 2 the
        // TargetSpecificStudents / 3 the Classrooms): one new publication a classroom, which its
        // students then see. {"status"} (Jackson TeacherAssignmentBaseResponse).
        s.route("POST", "api/Assignment/PublishAssignment", req -> publish(s, req));
    }

    /** A main exam / homework list. */
    private static Object mainList(LmsServer s, LmsServer.Req req, Kind kind, boolean principal) {
        String schoolId = req.param("SchoolId");
        String refused = refuseStaff(req.user, schoolId, principal);
        if (refused != null) return kind == EXAM ? LmsServer.obj("status", LmsServer.status(false, refused), "results", null)
                : LmsServer.obj("status", LmsServer.status(false, refused), "list", null);
        long filter = req.num("subjectId", -1);
        // a principal's picker sends its deepest level: a semester stands for its stage
        if (principal && filter > 0) filter = PrincipalRoutes.stageOfNode(s, filter);
        JsonArray all = new JsonArray();
        for (JsonElement e : s.table(kind.table)) {
            JsonObject row = e.getAsJsonObject();
            if (mainOf(row, kind) != row.get("id").getAsLong() || !row.get("schoolId").getAsString().equals(schoolId)) continue;
            if (!principal && row.get("teacherId").getAsLong() != req.userId()) continue;
            if (filter > 0 && (principal ? stageOf(s, row) : row.get("subjectId").getAsLong()) != filter) continue;
            all.add(kind == EXAM ? mainExamJson(s, row) : mainHomeworkJson(s, row));
        }
        JsonArray page = LmsServer.page(all, Math.max(1, req.num("PageNumber", 1)), LIST_PAGE);
        return kind == EXAM ? LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("list", page))
                : LmsServer.obj("status", LmsServer.status(true, ""), "list", page);
    }

    /** The publications of a main item (or of all), by their window's status. */
    private static Object publications(LmsServer s, LmsServer.Req req, Kind kind, boolean principal) {
        String schoolId = req.param("SchoolId");
        String refused = refuseStaff(req.user, schoolId, principal);
        long mainId = req.num(kind == EXAM ? "ExamId" : "AssignmentId", -1);
        JsonObject main = mainId > 0 ? s.find(kind.table, "id", mainId) : null;
        if (refused == null && mainId > 0 && (main == null || !mayManage(s, req.user, main, principal))) {
            refused = kind.what + " غير موجود";
        }
        if (refused != null) return kind == EXAM ? LmsServer.obj("status", LmsServer.status(false, refused), "results", null)
                : LmsServer.obj("status", LmsServer.status(false, refused), "list", null);
        String status = req.param("searchByStatus");
        String search = req.param("SearchInput") == null ? "" : req.param("SearchInput").trim();
        long subject = req.num("subjectId", -1);
        if (principal && subject > 0) subject = PrincipalRoutes.stageOfNode(s, subject);
        JsonArray all = new JsonArray();
        for (JsonElement e : s.table(kind.table)) {
            JsonObject row = e.getAsJsonObject();
            if (!row.get("schoolId").getAsString().equals(schoolId) || !mayManage(s, req.user, row, principal)) continue;
            if (mainId > 0 && mainOf(row, kind) != mainId) continue;
            if (subject > 0 && (principal ? stageOf(s, row) : row.get("subjectId").getAsLong()) != subject) continue;
            if (status != null && !ExamsRoutes.status(row, null).equalsIgnoreCase(status)) continue;
            if (!search.isEmpty() && !row.get("name").getAsString().contains(search)) continue;
            all.add(publicationJson(s, row, kind));
        }
        JsonArray page = LmsServer.page(all, Math.max(1, req.num("PageNumber", 1)), LIST_PAGE);
        JsonObject paging = LmsServer.obj("totalPages", LmsServer.totalPages(all, LIST_PAGE));
        return kind == EXAM
                ? LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("list", page, "pagingInfo", paging))
                : LmsServer.obj("status", LmsServer.status(true, ""), "list", page, "pagingInfo", paging);
    }

    private static Object toggle(LmsServer s, LmsServer.Req req, Kind kind) {
        JsonObject main = s.find(kind.table, "id", req.num("id", -1));
        if (main == null) return LmsServer.obj("status", LmsServer.status(false, kind.what + " غير موجود"));
        if (main.get("teacherId").getAsLong() != req.userId()) {
            return LmsServer.obj("status", LmsServer.status(false, "يغير حالة " + kind.what + " معلمه فقط"));
        }
        List<JsonObject> group = group(s, kind, mainOf(main, kind));
        boolean on = !active(group);
        for (JsonObject row : group) row.addProperty("published", on);
        return LmsServer.obj("status", LmsServer.status(true, on ? "تم تفعيل " + kind.what : "تم تعطيل " + kind.what));
    }

    private static Object publish(LmsServer s, LmsServer.Req req) {
        JsonObject body = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
        JsonObject main = s.find("assignments", "id", req.num("AssignmentId", -1));
        String schoolId = req.param("SchoolId");
        if (main == null || main.get("teacherId").getAsLong() != req.userId() || !main.get("schoolId").getAsString().equals(schoolId)) {
            return fail("الواجب غير موجود");
        }
        LocalDateTime start, end;
        try {
            start = LocalDate.parse(req.param("StartDateTime").substring(0, 10)).atTime(StudentHomeRoutes.time(req.param("StartTime")));
            end = LocalDate.parse(req.param("EndDateTime").substring(0, 10)).atTime(StudentHomeRoutes.time(req.param("EndTime")));
        } catch (Exception e) {
            return fail("الرجاء ادخال تاريخ ووقت البداية والنهاية");
        }
        if (!end.isAfter(start)) return fail("يجب أن يكون وقت النهاية بعد وقت البداية");
        boolean automatic = main.get("solvingType").getAsInt() == ExamsRoutes.AUTOMATIC;
        double grade = 0;
        if (!automatic) {
            try {
                grade = Double.parseDouble(req.param("Grade").trim());
            } catch (Exception e) {
                grade = -1;
            }
            if (grade <= 0) return fail("الرجاء ادخال درجة الواجب");
        }
        long subjectId = main.get("subjectId").getAsLong();
        Set<Long> taught = subjectRooms(s, req.userId(), schoolId, subjectId);
        int target = (int) req.num("TargetGroup", ALL_STUDENTS);
        // classroom -> the chosen students in it (null: all its students)
        Map<Long, JsonArray> rooms = new LinkedHashMap<>();
        if (target == ALL_STUDENTS) {
            for (long room : taught) rooms.put(room, null);
        } else if (target == CHOSEN_CLASSROOMS) {
            for (long room : longs(body.get("Classrooms"))) {
                if (!taught.contains(room)) return fail("الفصل ليس من فصول المعلم في هذا المقرر");
                rooms.put(room, null);
            }
        } else if (target == CHOSEN_STUDENTS) {
            for (long student : longs(body.get("TargetSpecificStudents"))) {
                Long room = null;
                for (long r : taught) {
                    if (LearningRoutes.contains(s.find("classrooms", "id", r).getAsJsonArray("students"), student)) room = r;
                }
                if (room == null) return fail("الطالب ليس من طلاب المعلم في هذا المقرر");
                rooms.computeIfAbsent(room, k -> new JsonArray()).add(student);
            }
        } else {
            return fail("الفئة المستهدفة غير صحيحة");
        }
        if (rooms.isEmpty()) return fail(target == CHOSEN_STUDENTS ? "يرجى اضافة الطلاب المستهدفين" : "يرجى اضافة الفصول المستهدفين");
        for (Map.Entry<Long, JsonArray> r : rooms.entrySet()) {
            JsonObject row = main.deepCopy();
            row.addProperty("id", newId(s, "assignments"));
            row.addProperty("mainAssignmentId", main.get("id").getAsLong());
            row.addProperty("classroomId", r.getKey());
            row.addProperty("lectureId", 0);
            row.addProperty("startTime", start.format(STAMP));
            row.addProperty("endTime", end.format(STAMP));
            row.addProperty("published", true);
            if (!automatic) row.addProperty("totalGrade", grade);
            row.addProperty("isGradeBook", "true".equalsIgnoreCase(req.param("isGradeBook")));
            row.addProperty("gradeBookValue", req.param("GradeBookValue"));
            row.add("studentIds", r.getValue());
            s.table("assignments").add(row);
        }
        return LmsServer.obj("status", LmsServer.status(true, "تم نشر الواجب"), "list", null, "results", null);
    }

    private static JsonObject fail(String message) {
        return LmsServer.obj("status", LmsServer.status(false, message), "list", null, "results", null);
    }

    /** A main exam in the keys of TeacherExam. */
    private static JsonObject mainExamJson(LmsServer s, JsonObject exam) {
        List<JsonObject> group = group(s, EXAM, exam.get("id").getAsLong());
        int count = exam.getAsJsonArray("questions").size();
        return LmsServer.obj("id", exam.get("id"), "name", exam.get("name"), "description", exam.get("description"),
                "examTypeTitle", exam.get("duration").getAsInt() <= 20 ? "اختبار قصير" : "اختبار فترة",
                "examAccessTypeTitle", exam.get("examAccessTypeTitle"), "examQuestionSource", exam.get("examQuestionSource"),
                "levelBreadcrumb", breadcrumb(s, exam), "isActive", active(group),
                "creatorFullname", ExamsRoutes.teacherName(s, exam), "teacherFullName", ExamsRoutes.teacherName(s, exam),
                "counts", group.size(), "questionsCount", count, "hasQuestions", count > 0,
                "totalGrade", ExamsRoutes.total(exam), "duration", exam.get("duration"),
                "subjectId", exam.get("subjectId"), "schoolId", exam.get("schoolId"),
                "startTime", exam.get("startTime"), "endTime", exam.get("endTime"),
                "targetStudentCount", targets(s, group), "viewdStudentCount", solved(s, EXAM, group));
    }

    /** A main homework in the keys of TeacherAssignment. */
    private static JsonObject mainHomeworkJson(LmsServer s, JsonObject a) {
        List<JsonObject> group = group(s, HOMEWORK, a.get("id").getAsLong());
        JsonObject room = s.find("classrooms", "id", a.get("classroomId").getAsLong());
        return LmsServer.obj("id", a.get("id"), "name", a.get("name"), "assignmentType", a.get("assignmentType"),
                "assignmentTypeTitle", a.get("assignmentTypeTitle"), "accessTypeTitle", accessTitle(a),
                "accessType", false, "subjectId", a.get("subjectId"),
                "publishedStartTime", a.get("startTime"), "publishedEndTime", a.get("endTime"),
                "counts", group.size(), "questionsCount", a.getAsJsonArray("questions").size(),
                "classroomName", LearningRoutes.text(room, "name"), "isActive", active(group),
                "creatorFullname", ExamsRoutes.teacherName(s, a), "viewdStudentCount", solved(s, HOMEWORK, group),
                "publishedAssignmentsCount", group.size(), "lessonBreadcrumb", breadcrumb(s, a),
                "targetStudentCount", targets(s, group), "lecturesCount", 0);
    }

    /** A publication in the keys of TExam / TAssignment: id is the main item's, the publication's own id beside it. */
    private static JsonObject publicationJson(LmsServer s, JsonObject row, Kind kind) {
        List<JsonObject> one = new ArrayList<>();
        one.add(row);
        int solved = solved(s, kind, one), targets = targets(s, one), count = row.getAsJsonArray("questions").size();
        JsonObject o = LmsServer.obj("id", mainOf(row, kind), "name", row.get("name"), "levelBreadcrumb", ExamsRoutes.path(s, row),
                "lessonBreadcrumb", ExamsRoutes.path(s, row), "lecturePath", ExamsRoutes.path(s, row),
                "creatorFullname", ExamsRoutes.teacherName(s, row), "accessTypeTitle", accessTitle(row), "accessType", false,
                "publishedStartTime", row.get("startTime"), "publishedEndTime", row.get("endTime"),
                "startTime", row.get("startTime"), "endTime", row.get("endTime"),
                "counts", count, "questionsCount", count, "isActive", row.get("published").getAsBoolean(),
                "targetStudentCount", targets, "viewdStudentCount", solved, "publishedAssignmentsCount", solved,
                "lecturesCount", 0, "schoolId", row.get("schoolId"), "subjectId", row.get("subjectId"));
        if (kind == EXAM) {
            o.addProperty("examId", mainOf(row, kind));
            o.add("publishedExamId", row.get("id"));
            o.add("duration", row.get("duration"));
            o.addProperty("totalGrade", ExamsRoutes.total(row));
            o.addProperty("examStatus", ExamsRoutes.status(row, null));
            o.addProperty("hasQuestions", count > 0);
            o.addProperty("studentExamTypes", ExamsRoutes.FROM_LIST);
        } else {
            o.add("publishedId", row.get("id"));
            o.add("assignmentType", row.get("assignmentType"));
            o.add("assignmentTypeTitle", row.get("assignmentTypeTitle"));
            o.addProperty("published", String.valueOf(row.get("published").getAsBoolean()));
        }
        return o;
    }

    // ---- the students of a publication: answers, average, feedback ----

    private static void registerAnswers(LmsServer s) {
        // The students of a publication with their answers (query examId / assignmentId: the
        // publication's id): StudentsResponse {"status": {"success", "result": [TStudents]}}.
        s.route("POST", "api/Exam/GetExamStudents", req -> students(s, req, EXAM, req.param("examId")));
        s.route("POST", "api/Assignment/GetStudentsInAssignment", req -> students(s, req, HOMEWORK, req.param("assignmentId")));

        // The average mark of the answers of a publication in percent (query examId /
        // assignmentId, schoolId): {"status": {"success", "result": 0..100}}.
        s.route("POST", "api/Exam/GetStudentsAvg", req -> average(s, req, EXAM, req.param("examId")));
        s.route("POST", "api/Assignment/GetStudentsAvg", req -> average(s, req, HOMEWORK, req.param("assignmentId")));

        // The teacher's feedback on an exam answer (form StudentAnswerId = the answer, ItemId = the
        // publication, SchoolId, FeedBack): kept on the answer. CommentsResponse {"status"}.
        s.route("POST", "api/Exam/FeedBack/Update", req -> {
            JsonObject sol = s.find("examSolutions", "id", req.num("StudentAnswerId", -1));
            JsonObject exam = sol == null ? null : s.find("exams", "id", sol.get("examId").getAsLong());
            if (exam == null || exam.get("id").getAsLong() != req.num("ItemId", -1)) return commentReply(false, "الإجابة غير موجودة");
            return feedback(s, req, exam, sol);
        });
        // The same for homework, the answer named by StudentId and AssignmentId (the publication);
        // the timetable's lecture mode posts to .../UpdateForLectureClass.
        LmsServer.Handler homework = req -> {
            JsonObject a = s.find("assignments", "id", req.num("AssignmentId", -1));
            JsonObject student = s.find("users", "id", req.num("StudentId", -1));
            JsonObject sol = a == null || student == null ? null : ExamsRoutes.solution(s, "assignmentSolutions", "assignmentId", a, student);
            if (sol == null) return commentReply(false, "الطالب لم يحل هذا الواجب");
            return feedback(s, req, a, sol);
        };
        s.route("POST", "api/Assignment/FeedBack/Update", homework);
        s.route("POST", "api/Assignment/FeedBack/UpdateForLectureClass", homework);
    }

    private static JsonObject students(LmsServer s, LmsServer.Req req, Kind kind, String id) {
        JsonObject reply = ExamsRoutes.itemStudents(s, req, kind.table, id, kind.solutions, kind.key);
        JsonObject row = s.find(kind.table, "id", id);
        JsonObject status = reply.getAsJsonObject("status");
        if (row != null && row.has("studentIds") && row.get("studentIds").isJsonArray() && status.get("result").isJsonArray()) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : status.getAsJsonArray("result")) {
                JsonObject st = e.getAsJsonObject();
                if (LearningRoutes.contains(row.getAsJsonArray("studentIds"), st.get("studentId").getAsLong())) kept.add(st);
            }
            status.add("result", kept);
        }
        return reply;
    }

    private static JsonObject average(LmsServer s, LmsServer.Req req, Kind kind, String id) {
        JsonObject row = s.find(kind.table, "id", id);
        if (row == null || !mayManage(s, req.user, row, LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, row.get("schoolId").getAsString()))) {
            JsonObject st = LmsServer.status(false, kind.what + " غير موجود");
            st.addProperty("result", 0);
            return LmsServer.obj("status", st);
        }
        double sum = 0;
        int n = 0;
        for (JsonElement e : s.where(kind.solutions, kind.key, row.get("id").getAsLong())) {
            JsonObject sol = e.getAsJsonObject();
            double total = sol.has("totalGrade") && !sol.get("totalGrade").isJsonNull() ? sol.get("totalGrade").getAsDouble() : ExamsRoutes.total(row);
            if (total <= 0 || sol.get("grade").isJsonNull()) continue;
            sum += 100 * sol.get("grade").getAsDouble() / total;
            n++;
        }
        JsonObject st = LmsServer.status(true, "");
        st.addProperty("result", n == 0 ? 0 : Math.round(sum / n));
        return LmsServer.obj("status", st);
    }

    private static JsonObject feedback(LmsServer s, LmsServer.Req req, JsonObject item, JsonObject sol) {
        if (!ScheduleRoutes.teaches(s, req.userId(), item.get("classroomId").getAsLong())) {
            return commentReply(false, "لا تملك صلاحية التعليق على هذه الإجابة");
        }
        String text = req.param("FeedBack");
        if (text == null || text.trim().isEmpty()) return commentReply(false, "الرجاء كتابة التغذية الراجعة");
        sol.addProperty("feedback", text.trim());
        return commentReply(true, "تم حفظ التغذية الراجعة");
    }

    private static JsonObject commentReply(boolean ok, String message) {
        return LmsServer.obj("status", LmsServer.status(ok, message));
    }

    // ---- the teacher's students and their rewards ----

    private static void registerStudents(LmsServer s) {
        // One page (10) of the students of the teacher's classrooms at the school (JSON SchoolId,
        // PageNumber, SubjectId and ClassRoomId to narrow, SearchName in the name), with their
        // stars, likes and dislikes: {"status", "studentlist": {"list": [StudentReward]}}.
        s.route("POST", "api/Teacher/MyStudents", req -> {
            String schoolId = req.param("SchoolId");
            if (schoolId == null || !LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId)) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم غير مسجل في هذه المدرسة"), "studentlist", null);
            }
            long subject = req.num("SubjectId", -1), roomFilter = req.num("ClassRoomId", -1);
            String search = req.param("SearchName") == null ? "" : req.param("SearchName").trim();
            Set<Long> rooms = subject > 0 ? subjectRooms(s, req.userId(), schoolId, subject) : taughtRooms(s, req.userId(), schoolId);
            JsonArray all = new JsonArray();
            for (long roomId : rooms) {
                if (roomFilter > 0 && roomId != roomFilter) continue;
                JsonObject room = s.find("classrooms", "id", roomId);
                for (JsonElement id : room.getAsJsonArray("students")) {
                    JsonObject st = s.find("users", "id", id.getAsLong());
                    if (st == null || !st.get("fullName").getAsString().contains(search)) continue;
                    long sid = st.get("id").getAsLong();
                    all.add(LmsServer.obj("studId", sid, "fullName", st.get("fullName"), "genderId", st.get("genderID"),
                            "classroomName", room.get("name"), "schoolId", Long.parseLong(schoolId), "counts", 0,
                            "starsCount", actions(s, sid, schoolId, StudentHomeRoutes.STAR),
                            "likesCount", actions(s, sid, schoolId, StudentHomeRoutes.LIKE),
                            "dislikesCount", actions(s, sid, schoolId, StudentHomeRoutes.DISLIKE)));
                }
            }
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "studentlist", LmsServer.obj("list", LmsServer.page(all, Math.max(1, req.num("PageNumber", 1)), STUDENTS_PAGE)));
        });

        // Gives one of the teacher's students a star, a like or a dislike (JSON SchoolId, Id = the
        // student, ItemType 1 / 2 / 3): {"status", "total": the student's new count of that kind}.
        s.route("POST", "api/Teacher/AddTeacherActionsForStudent", req -> {
            String schoolId = req.param("SchoolId");
            long studentId = req.num("Id", -1);
            int kind = (int) req.num("ItemType", -1);
            boolean mine = false;
            if (schoolId != null) {
                for (long room : taughtRooms(s, req.userId(), schoolId)) {
                    mine |= LearningRoutes.contains(s.find("classrooms", "id", room).getAsJsonArray("students"), studentId);
                }
            }
            if (!mine) return LmsServer.obj("status", LmsServer.status(false, "الطالب ليس من طلاب المعلم"), "total", 0);
            if (kind < StudentHomeRoutes.STAR || kind > StudentHomeRoutes.DISLIKE) {
                return LmsServer.obj("status", LmsServer.status(false, "نوع التقييم غير صحيح"), "total", 0);
            }
            s.table("teacherActions").add(LmsServer.obj("id", newId(s, "teacherActions"), "studentId", studentId,
                    "teacherId", req.userId(), "schoolId", Long.parseLong(schoolId), "itemType", kind,
                    "createdDate", LocalDateTime.now().withNano(0).format(STAMP)));
            return LmsServer.obj("status", LmsServer.status(true, ""), "total", actions(s, studentId, schoolId, kind));
        });

        // The report of the students who learn a subject in the teacher's classrooms (form
        // SchoolId, SubjectId, pageNumber): their marks in percent from their answers and the
        // grade book, and their progress in the subject's default track (Jackson
        // StudentReportBaseResponse.results.list).
        s.route("POST", "api/TeacherReports/GetStudentReport", req -> {
            String schoolId = req.param("SchoolId");
            long subjectId = req.num("SubjectId", -1);
            Set<Long> rooms = schoolId == null ? new LinkedHashSet<>() : subjectRooms(s, req.userId(), schoolId, subjectId);
            if (rooms.isEmpty()) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم لا يدرس هذا المقرر"), "results", null);
            }
            JsonArray all = new JsonArray();
            for (long roomId : rooms) {
                for (JsonElement id : s.find("classrooms", "id", roomId).getAsJsonArray("students")) {
                    JsonObject st = s.find("users", "id", id.getAsLong());
                    if (st != null) all.add(reportRow(s, st, roomId, subjectId, schoolId));
                }
            }
            int n = 1;
            for (JsonElement e : all) {
                e.getAsJsonObject().addProperty("rownumber", n);
                e.getAsJsonObject().addProperty("counterRow", all.size());
                e.getAsJsonObject().addProperty("orderNumber", n++);
            }
            long page = Math.max(1, req.num("pageNumber", 1));
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("list", LmsServer.page(all, page, STUDENTS_PAGE),
                    "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, STUDENTS_PAGE), "pageNumber", page)));
        });
    }

    private static JsonObject reportRow(LmsServer s, JsonObject st, long roomId, long subjectId, String schoolId) {
        double[] exams = marks(s, EXAM, st, roomId, subjectId), homework = marks(s, HOMEWORK, st, roomId, subjectId);
        double lessons = 0;
        for (JsonElement e : s.where("gradeBook", "studentId", st.get("id").getAsLong())) {
            JsonObject g = e.getAsJsonObject();
            JsonObject d = s.find("degreeSettings", "subjectId", subjectId);
            if (g.get("subjectId").getAsLong() == subjectId && d != null && d.get("lessons").getAsDouble() > 0) {
                lessons = percent(g.get("lessons").getAsDouble(), d.get("lessons").getAsDouble());
            }
        }
        double track = 0;
        for (JsonElement e : s.where("tracks", "subjectId", subjectId)) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("isDefault").getAsBoolean() && t.get("schoolId").getAsString().equals(schoolId)) {
                track = progress(s, st.get("id").getAsLong(), t.get("id").getAsLong(), null);
            }
        }
        return LmsServer.obj("studentId", st.get("id"), "fullName", st.get("fullName"), "genderId", st.get("genderID"),
                "examCount", (int) exams[2], "assignmentCount", (int) homework[2], "counts", 0,
                "examDegreePercentage", percent(exams[0], exams[1]), "assignmentDegreePercentage", percent(homework[0], homework[1]),
                "concurrentLessonPercentage", lessons, "concurrentLessonCount", 0,
                "downloadSubjectPercentage", 0, "defaultTracksGoalProgress", track);
    }

    /** {marks got, full marks, count} of the student's answers of the published items of the subject in the classroom. */
    private static double[] marks(LmsServer s, Kind kind, JsonObject student, long roomId, long subjectId) {
        double[] out = new double[3];
        for (JsonElement e : s.where(kind.table, "classroomId", roomId)) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("subjectId").getAsLong() != subjectId || !row.get("published").getAsBoolean()) continue;
            out[2]++;
            JsonObject sol = ExamsRoutes.solution(s, kind.solutions, kind.key, row, student);
            if (sol == null || sol.get("grade").isJsonNull()) continue;
            out[0] += sol.get("grade").getAsDouble();
            out[1] += ExamsRoutes.total(row);
        }
        return out;
    }

    // ---- tracks ----

    private static void registerTracks(LmsServer s) {
        // The tracks of a subject at the school for a teacher of it (query schoolId, subjectId,
        // pageNumber), each with its students' average progress (Jackson TrackBaseResponse).
        s.route("GET", "api/Tracks/TeacherTracks", req -> {
            String schoolId = req.param("schoolId");
            long subjectId = req.num("subjectId", -1);
            if (schoolId == null || subjectRooms(s, req.userId(), schoolId, subjectId).isEmpty()) {
                return paged(false, "المعلم لا يدرس هذا المقرر", new JsonArray(), 1);
            }
            JsonObject subject = s.find("subjects", "id", subjectId);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("tracks", "subjectId", subjectId)) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("schoolId").getAsString().equals(schoolId)) continue;
                List<JsonObject> students = trackStudents(s, t);
                double sum = 0;
                for (JsonObject st : students) sum += progress(s, st.get("id").getAsLong(), t.get("id").getAsLong(), null);
                out.add(LmsServer.obj("id", t.get("id"), "isDefault", t.get("isDefault"), "isDeleted", false,
                        "subjectId", subjectId, "schoolId", t.get("schoolId"), "subjectName", subject.get("name"),
                        "title", t.get("title"), "counts", s.where("trackLessons", "trackId", t.get("id").getAsLong()).size(),
                        "description", t.get("description"), "createdDate", t.get("createdDate"), "createdBy", t.get("createdBy"),
                        "createdByName", t.get("createdByName"),
                        "trackProgressPercentage", students.isEmpty() ? 0 : Math.round(10 * sum / students.size()) / 10.0));
            }
            return paged(true, "", out, req.num("pageNumber", 1));
        });

        // The lessons of a track, published or not, each with its students' average progress
        // (JSON PageNumber, TrackId, SchoolId; Jackson TrackLessonContentsBaseResponse).
        s.route("POST", "api/Tracks/TeacherTrackLessonContents", req -> {
            JsonObject track = teacherTrack(s, req, "TrackId", "SchoolId");
            if (track == null) return paged(false, "المسار غير موجود", new JsonArray(), 1);
            List<JsonObject> students = trackStudents(s, track);
            JsonArray out = new JsonArray();
            for (JsonObject l : sortedLessons(s, track.get("id").getAsLong())) {
                double sum = 0;
                for (JsonObject st : students) sum += progress(s, st.get("id").getAsLong(), track.get("id").getAsLong(), l);
                out.add(LmsServer.obj("id", l.get("id"), "lessonContentId", l.get("id"), "lessonContentName", l.get("name"),
                        "counts", s.where("lessonItems", "lessonContentId", l.get("id").getAsLong()).size(),
                        "totalGoalProgress", students.isEmpty() ? 0 : Math.round(10 * sum / students.size()) / 10.0));
            }
            return paged(true, "", out, req.num("PageNumber", 1));
        });

        // The items of a track lesson as the teacher previews them (form lessonContentId,
        // schoolId): {"status", "results": {"contentItems": {"list": [TPreviewLesson]}}}.
        s.route("POST", "api/Tracks/TeacherPreviewLessonContent", req -> {
            JsonObject lesson = s.find("trackLessons", "id", req.num("lessonContentId", -1));
            JsonObject track = lesson == null ? null : s.find("tracks", "id", lesson.get("trackId").getAsLong());
            if (track == null || !track.get("schoolId").getAsString().equals(req.param("schoolId"))
                    || subjectRooms(s, req.userId(), req.param("schoolId"), track.get("subjectId").getAsLong()).isEmpty()) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "results", null);
            }
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : s.where("lessonItems", "lessonContentId", lesson.get("id").getAsLong())) items.add(e.getAsJsonObject());
            items.sort((a, b) -> a.get("orderNo").getAsInt() - b.get("orderNo").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonObject i : items) {
                out.add(LmsServer.obj("id", i.get("id"), "lessonContentId", lesson.get("id"), "orderNo", i.get("orderNo"),
                        "title", i.get("title"), "description", i.get("description"), "itemType", i.get("itemType"),
                        "activityTypeCode", i.get("activityTypeCode"), "linkOrPath", LearningRoutes.link(s, i),
                        "referenceId", i.get("referenceId"), "isViewd", false, "weight", 1, "counts", 0));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("contentItems", LmsServer.obj("list", out)));
        });

        // The students who learn a track's subject at its school, with their progress through the
        // track's published lessons (query schoolId, trackId, pageNumber; Jackson TrackStudentsBaseResponse).
        s.route("GET", "api/Tracks/TrackStudents", req -> {
            JsonObject track = teacherTrack(s, req, "trackId", "schoolId");
            if (track == null) return paged(false, "المسار غير موجود", new JsonArray(), 1);
            JsonArray out = new JsonArray();
            for (JsonObject st : trackStudents(s, track)) {
                JsonObject room = null;
                for (JsonElement r : LearningRoutes.classroomsOf(s, st.get("id").getAsLong())) room = r.getAsJsonObject();
                out.add(LmsServer.obj("id", st.get("id"), "fullName", st.get("fullName"), "classroomName", LearningRoutes.text(room, "name"),
                        "trackProgressPercentage", progress(s, st.get("id").getAsLong(), track.get("id").getAsLong(), null)));
            }
            return paged(true, "", out, req.num("pageNumber", 1));
        });

        // The tree lessons related to a track lesson (form LessonContentId): its own lesson first,
        // then the other lessons of the same chapter, each with its goals (Jackson
        // RelatedLessonsandGoalsBaseResponse.results).
        s.route("POST", "api/Tracks/RelatedLessonsandGoals", req -> {
            JsonObject content = s.find("trackLessons", "id", req.num("LessonContentId", -1));
            JsonObject lesson = content == null ? null : s.find("lessons", "id", content.get("lessonId").getAsLong());
            if (lesson == null) return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "results", null);
            List<JsonObject> related = new ArrayList<>();
            related.add(lesson);
            for (JsonElement e : s.where("lessons", "treeId", lesson.get("treeId").getAsLong())) {
                if (!e.getAsJsonObject().get("id").equals(lesson.get("id"))) related.add(e.getAsJsonObject());
            }
            JsonArray out = new JsonArray();
            for (JsonObject l : related) {
                JsonArray goals = new JsonArray();
                for (JsonElement g : s.where("lessonGoals", "lessonId", l.get("id").getAsLong())) goals.add(g.getAsJsonObject().get("title"));
                out.add(LmsServer.obj("id", l.get("id"), "title", l.get("title"), "goals", goals));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });
    }

    /** The track of the request's ids when the user teaches its subject at its school; else null. */
    private static JsonObject teacherTrack(LmsServer s, LmsServer.Req req, String trackKey, String schoolKey) {
        JsonObject track = s.find("tracks", "id", req.num(trackKey, -1));
        String schoolId = req.param(schoolKey);
        if (track == null || !track.get("schoolId").getAsString().equals(schoolId)) return null;
        return subjectRooms(s, req.userId(), schoolId, track.get("subjectId").getAsLong()).isEmpty() ? null : track;
    }

    /** The students of the classrooms of the track's school that have a course of its subject. */
    private static List<JsonObject> trackStudents(LmsServer s, JsonObject track) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("courses", "subjectId", track.get("subjectId").getAsLong())) {
            JsonObject room = s.find("classrooms", "id", e.getAsJsonObject().get("classroomId").getAsLong());
            if (room == null || !room.get("schoolId").getAsString().equals(track.get("schoolId").getAsString())) continue;
            for (JsonElement id : room.getAsJsonArray("students")) {
                JsonObject st = s.find("users", "id", id.getAsLong());
                if (st != null && !out.contains(st)) out.add(st);
            }
        }
        return out;
    }

    /** The track's lessons in order. */
    private static List<JsonObject> sortedLessons(LmsServer s, long trackId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("trackLessons", "trackId", trackId)) out.add(e.getAsJsonObject());
        out.sort((a, b) -> a.get("orderNo").getAsInt() - b.get("orderNo").getAsInt());
        return out;
    }

    /** The percent of the items the student viewed in the track's published lessons (or in one lesson). */
    private static double progress(LmsServer s, long studentId, long trackId, JsonObject onlyLesson) {
        int items = 0, viewed = 0;
        for (JsonObject l : sortedLessons(s, trackId)) {
            if (onlyLesson != null ? !l.equals(onlyLesson) : !l.get("isPublished").getAsBoolean()) continue;
            for (JsonElement i : s.where("lessonItems", "lessonContentId", l.get("id").getAsLong())) {
                items++;
                for (JsonElement r : s.where("itemTracking", "studentId", studentId)) {
                    JsonObject t = r.getAsJsonObject();
                    if (t.get("lessonContentItemId").getAsLong() == i.getAsJsonObject().get("id").getAsLong()
                            && t.get("lessonContentId").getAsLong() == l.get("id").getAsLong()) {
                        viewed++;
                        break;
                    }
                }
            }
        }
        return items == 0 ? 0 : Math.round(1000.0 * viewed / items) / 10.0;
    }

    private static JsonObject paged(boolean ok, String message, JsonArray all, long pageNumber) {
        long page = Math.max(1, pageNumber);
        return LmsServer.obj("status", LmsServer.status(ok, message), "results", LmsServer.obj(
                "list", LmsServer.page(all, page, LearningRoutes.PAGE_SIZE),
                "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, LearningRoutes.PAGE_SIZE), "pageNumber", page)));
    }

    // ---- readers ----

    /** Why the user may not see the school's lists (null: may): a teacher of it, or for principal lists its principal. */
    private static String refuseStaff(JsonObject user, String schoolId, boolean principal) {
        if (schoolId == null) return "المدرسة غير موجودة";
        if (principal) return LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId) ? null : "المستخدم ليس قائد هذه المدرسة";
        return LearningRoutes.hasRole(user, LearningRoutes.TEACHER, schoolId) ? null : "المعلم غير مسجل في هذه المدرسة";
    }

    /** The teacher's own item, or any of the school's for its principal. */
    private static boolean mayManage(LmsServer s, JsonObject user, JsonObject row, boolean principal) {
        return principal ? LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, row.get("schoolId").getAsString())
                : row.get("teacherId").getAsLong() == user.get("id").getAsLong();
    }

    /** The main item of a publication. */
    static long mainOf(JsonObject row, Kind kind) {
        return row.has(kind.mainKey) ? row.get(kind.mainKey).getAsLong() : row.get("id").getAsLong();
    }

    /** The publications of a main item (the main row first). */
    static List<JsonObject> group(LmsServer s, Kind kind, long mainId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(kind.table)) {
            if (mainOf(e.getAsJsonObject(), kind) == mainId) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean active(List<JsonObject> group) {
        for (JsonObject row : group) {
            if (row.get("published").getAsBoolean()) return true;
        }
        return false;
    }

    /** How many students the publications are for. */
    private static int targets(LmsServer s, List<JsonObject> group) {
        int n = 0;
        for (JsonObject row : group) {
            if (row.has("studentIds") && row.get("studentIds").isJsonArray()) {
                n += row.getAsJsonArray("studentIds").size();
            } else {
                JsonObject room = s.find("classrooms", "id", row.get("classroomId").getAsLong());
                n += room == null ? 0 : room.getAsJsonArray("students").size();
            }
        }
        return n;
    }

    /** How many answers the publications have. */
    private static int solved(LmsServer s, Kind kind, List<JsonObject> group) {
        int n = 0;
        for (JsonObject row : group) n += s.where(kind.solutions, kind.key, row.get("id").getAsLong()).size();
        return n;
    }

    private static String accessTitle(JsonObject row) {
        if (row.has("studentIds") && row.get("studentIds").isJsonArray()) return "لطلاب محددين";
        return row.has("examAccessTypeTitle") ? row.get("examAccessTypeTitle").getAsString() : "لجميع طلاب الفصل";
    }

    /** "stage / subject" of an item. */
    private static String breadcrumb(LmsServer s, JsonObject row) {
        JsonObject subject = s.find("subjects", "id", row.get("subjectId").getAsLong());
        JsonObject stage = subject == null ? null : s.find("stages", "id", subject.get("stageId").getAsLong());
        return LearningRoutes.text(stage, "title") + " / " + LearningRoutes.text(subject, "name");
    }

    private static long stageOf(LmsServer s, JsonObject row) {
        JsonObject subject = s.find("subjects", "id", row.get("subjectId").getAsLong());
        return subject == null ? -1 : subject.get("stageId").getAsLong();
    }

    /** The classrooms of the school where the user teaches a course. */
    static Set<Long> taughtRooms(LmsServer s, long teacherId, String schoolId) {
        Set<Long> out = new LinkedHashSet<>();
        for (JsonElement e : s.where("courses", "teacherId", teacherId)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("schoolId").getAsString().equals(schoolId)) out.add(c.get("classroomId").getAsLong());
        }
        return out;
    }

    /** The classrooms of the school where the user teaches the subject. */
    static Set<Long> subjectRooms(LmsServer s, long teacherId, String schoolId, long subjectId) {
        Set<Long> out = new LinkedHashSet<>();
        for (JsonElement e : s.where("courses", "teacherId", teacherId)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("schoolId").getAsString().equals(schoolId) && c.get("subjectId").getAsLong() == subjectId) {
                out.add(c.get("classroomId").getAsLong());
            }
        }
        return out;
    }

    /** The student's count of one kind of teacher action at the school. */
    private static int actions(LmsServer s, long studentId, String schoolId, int kind) {
        int n = 0;
        for (JsonElement e : s.where("teacherActions", "studentId", studentId)) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("schoolId").getAsString().equals(schoolId) && a.get("itemType").getAsInt() == kind) n++;
        }
        return n;
    }

    private static List<Long> longs(JsonElement e) {
        List<Long> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
        }
        return out;
    }

    private static double percent(double got, double full) {
        return full <= 0 ? 0 : Math.round(got * 1000 / full) / 10.0;
    }

    /** The next free id of this area's range in a shared table. */
    static long newId(LmsServer s, String table) {
        long max = FIRST_ID - 1;
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                long id = o.get("id").getAsLong();
                if (id >= FIRST_ID && id <= LAST_ID) max = Math.max(max, id);
            }
        }
        return max + 1;
    }
}
