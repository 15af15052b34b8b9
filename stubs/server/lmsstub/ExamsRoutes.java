/* Stand-in server (see LmsServer): student exams and homework, and the exams and homework of a lecture. Seed data: seed-exams.json (its "_about_exams" describes the tables). */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ExamsRoutes {

    static final String SCHEDULED = "Scheduled", CURRENT = "Current", FINISHED = "Finished";
    /** Question types (Constants.QuestionCodeType). */
    static final int ONE_CHOICE = 0, MULTI_CHOICE = 1, TRUE_FALSE = 2, MATCH = 3, SHORT_ANSWER = 4, ARRANGE = 6;
    /** assignmentType of a homework solved in the app; solvingType of one solved from its questions. */
    static final int ELECTRONIC = 1, AUTOMATIC = 1;
    /** studentExamTypes: an exam opened from a lecture, from the student's exam list. */
    static final int FROM_LECTURE = 1, FROM_LIST = 2;

    static void register(LmsServer s) {
        // ---- the student's lists (Gson) ----

        // The exams of a student (body UId: the student, or a parent's child; SchoolId, SubjectId
        // (-1: all), searchByStatus Scheduled / Current / Finished, searchInput, pageNumber), read
        // into ExamsRes.results.list.
        s.route("POST", "api/Student/Exams", req -> {
            JsonObject student = student(s, req);
            JsonArray list = new JsonArray();
            if (student != null) {
                for (JsonObject exam : itemsOf(s, "exams", student, req)) {
                    JsonObject sol = solution(s, "examSolutions", "examId", exam, student);
                    if (status(exam, sol).equals(req.param("searchByStatus"))) list.add(examJson(s, exam, sol));
                }
            }
            JsonArray page = LmsServer.page(list, Math.max(1, req.num("pageNumber", 1)), 20);
            return LmsServer.obj("status", LmsServer.status(student != null, student != null ? "" : "الطالب غير موجود"),
                    "results", LmsServer.obj("list", page, "examQuestions", null,
                            "totalPages", LmsServer.totalPages(list, 20)));
        });

        // The homework of a student (same body), read into GetAssignmentsRes.list.
        s.route("POST", "api/Assignment/StudentList", req -> {
            JsonObject student = student(s, req);
            JsonArray list = new JsonArray();
            if (student != null) {
                for (JsonObject a : itemsOf(s, "assignments", student, req)) {
                    JsonObject sol = solution(s, "assignmentSolutions", "assignmentId", a, student);
                    if (status(a, sol).equals(req.param("searchByStatus"))) list.add(assignmentJson(s, a, sol));
                }
            }
            return LmsServer.obj("status", LmsServer.status(student != null, student != null ? "" : "الطالب غير موجود"),
                    "list", LmsServer.page(list, Math.max(1, req.num("pageNumber", 1)), 20));
        });

        // ---- details (Gson) ----

        // An exam's details: {"status", "results": {"examData": Exam}}.
        s.route("GET", "api/Exam/{id}", req -> {
            JsonObject exam = s.find("exams", "id", req.param("id"));
            if (exam == null || !mayView(s, req.user, exam)) {
                return LmsServer.obj("status", LmsServer.status(false, "الاختبار غير موجود"), "results", null);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("examData", examJson(s, exam, null)));
        });

        // A homework's details, the Assignment itself; an unknown id answers 404.
        s.route("GET", "api/Assignment/{id}", req -> {
            JsonObject a = s.find("assignments", "id", req.param("id"));
            if (a == null || !mayView(s, req.user, a)) {
                return new LmsServer.Reply(404, LmsServer.obj("Message", "الواجب غير موجود"));
            }
            return assignmentJson(s, a, null);
        });

        // ---- questions (Gson, without the right answers) ----

        // An exam's questions (path: exam id, item id, studentExamTypes), read into
        // ExamsRes.results.examQuestions; a student gets them only inside the exam's window and
        // before solving it (else an empty list and a failed status).
        s.route("GET", "api/Exam/{examId}/{id}/{type}", req -> {
            JsonObject exam = s.find("exams", "id", req.param("examId"));
            String refused = exam == null || !mayView(s, req.user, exam) ? "الاختبار غير موجود"
                    : refusal(s, req.user, exam, "examSolutions", "examId", "الاختبار");
            return LmsServer.obj("status", LmsServer.status(refused == null, refused == null ? "" : refused),
                    "results", LmsServer.obj("list", null, "examQuestions", refused == null ? publicQuestions(exam) : new JsonArray()));
        });

        // A homework's questions: {"status", "questions"} (GetAssignmentQuestionsRes).
        s.route("GET", "api/Assignment/GetElectronicAssignemnt/{id}/{schoolId}/{userId}/{published}", req -> {
            JsonObject a = s.find("assignments", "id", req.param("id"));
            String refused = a == null || !mayView(s, req.user, a) ? "الواجب غير موجود"
                    : a.get("assignmentType").getAsInt() != ELECTRONIC ? "لا يمكن حل الواجب من خلال التطبيق"
                    : refusal(s, req.user, a, "assignmentSolutions", "assignmentId", "الواجب");
            return LmsServer.obj("status", LmsServer.status(refused == null, refused == null ? "" : refused),
                    "questions", refused == null ? publicQuestions(a) : null);
        });

        // ---- solving (Gson VerifyAssignmentResponse) ----

        // Solves an exam (body ItemId, StudentAnswer, StudentExamItemType, SchoolId; UId only from
        // a parent, who may not solve): scores the answers against the right ones and keeps them.
        s.route("POST", "api/Exam/SolveExam", req -> solve(s, req, "exams", "examSolutions", "examId", "الاختبار"));

        // Solves an electronic homework the same way (body ItemId, StudentAnswer, published, SchoolId).
        s.route("POST", "api/Assignment/SolveElectronicAssignemnt", req -> solve(s, req, "assignments", "assignmentSolutions", "assignmentId", "الواجب"));

        // The answer sheet of a solved exam / homework (opened by a viewer outside the app).
        s.route("GET", "answers/exams/{id}", false, req -> sheet(s, "examSolutions", "exams", "examId", req.param("id")));
        s.route("GET", "answers/assignments/{id}", false, req -> sheet(s, "assignmentSolutions", "assignments", "assignmentId", req.param("id")));

        // ---- a lecture's exams and homework (Jackson) ----

        // The exams of a lecture, with the student's solution when StudentId is the signed-in
        // student or a parent's child (-1 for staff). ExamResponse {"status", "list"}.
        s.route("GET", "api/Schedule/GetExams/{id}/{studentId}", req -> lectureItems(s, req, "exams", "examSolutions", "examId"));
        s.route("GET", "api/Schedule/GetAssignments/{id}/{studentId}", req -> lectureItems(s, req, "assignments", "assignmentSolutions", "assignmentId"));

        // The students of an exam's / homework's classroom with their solutions, for its teachers
        // and the principal (query examId / assignmentId). StudentsResponse {"status": {"success", "result": [...]}}.
        s.route("POST", "api/Exam/GetExamStudentsForLectureClass", req -> itemStudents(s, req, "exams", req.param("examId"), "examSolutions", "examId"));
        s.route("POST", "api/Assignment/GetStudentsInAssignmentForLectureClass", req -> itemStudents(s, req, "assignments", req.param("assignmentId"), "assignmentSolutions", "assignmentId"));
    }

    // ---- reading the tables ----

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** The student of the request's UId: the signed-in student, or a child of the signed-in parent. */
    static JsonObject student(LmsServer s, LmsServer.Req req) {
        String uid = req.param("UId");
        if (uid == null || uid.equals(String.valueOf(req.userId()))) {
            return LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, null) ? req.user : null;
        }
        return ParentRoutes.child(s, req.user, uid);
    }

    /** The published exams / homework of the student's classrooms at the school, by subject and search text. */
    static List<JsonObject> itemsOf(LmsServer s, String table, JsonObject student, LmsServer.Req req) {
        Set<Long> rooms = new HashSet<>();
        for (JsonElement r : LearningRoutes.classroomsOf(s, student.get("id").getAsLong())) rooms.add(r.getAsJsonObject().get("id").getAsLong());
        long subject = req.num("SubjectId", -1);
        String search = req.param("searchInput") == null ? "" : req.param("searchInput").trim();
        String school = req.param("SchoolId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (!rooms.contains(o.get("classroomId").getAsLong()) || !o.get("published").getAsBoolean()) continue;
            if (school != null && !school.equals("-1") && !o.get("schoolId").getAsString().equals(school)) continue;
            if (subject > 0 && o.get("subjectId").getAsLong() != subject) continue;
            if (!search.isEmpty() && !o.get("name").getAsString().contains(search)) continue;
            out.add(o);
        }
        return out;
    }

    /** The student's solution of the item; null if none. */
    static JsonObject solution(LmsServer s, String solutions, String key, JsonObject item, JsonObject student) {
        for (JsonElement e : s.where(solutions, key, item.get("id").getAsLong())) {
            if (e.getAsJsonObject().get("studentId").getAsLong() == student.get("id").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    /** Scheduled before the window, Finished after it or once solved, else Current. */
    static String status(JsonObject item, JsonObject solution) {
        String now = now();
        if (solution != null || now.compareTo(item.get("endTime").getAsString()) > 0) return FINISHED;
        return now.compareTo(item.get("startTime").getAsString()) < 0 ? SCHEDULED : CURRENT;
    }

    /** The sum of the grades of the item's questions (solving type 2/3 homework: its totalGrade). */
    static double total(JsonObject item) {
        JsonArray qs = item.getAsJsonArray("questions");
        if (item.has("solvingType") && item.get("solvingType").getAsInt() != AUTOMATIC) return item.get("totalGrade").getAsDouble();
        double sum = 0;
        for (JsonElement q : qs) sum += q.getAsJsonObject().get("grade").getAsDouble();
        return sum;
    }

    /** "subject / classroom" (and the lecture's title) of an exam or homework. */
    static String path(LmsServer s, JsonObject item) {
        JsonObject subject = s.find("subjects", "id", item.get("subjectId").getAsLong());
        JsonObject room = s.find("classrooms", "id", item.get("classroomId").getAsLong());
        JsonObject lecture = item.get("lectureId").getAsLong() > 0 ? s.find("lectures", "id", item.get("lectureId").getAsLong()) : null;
        return LearningRoutes.text(subject, "name") + " / " + LearningRoutes.text(room, "name")
                + (lecture == null ? "" : " / " + LearningRoutes.text(lecture, "title"));
    }

    static JsonElement teacherName(LmsServer s, JsonObject item) {
        JsonObject t = s.find("users", "id", item.get("teacherId").getAsLong());
        return t == null ? null : t.get("fullName");
    }

    /** An exam in the keys of exam_assignment.model.Exam (Gson), with the student's solution if any. */
    static JsonObject examJson(LmsServer s, JsonObject exam, JsonObject sol) {
        int count = exam.getAsJsonArray("questions").size();
        return LmsServer.obj("id", exam.get("id"), "examId", exam.get("id"), "name", exam.get("name"),
                "description", exam.get("description"), "feedback", sol == null ? null : sol.get("feedback"),
                "lecturePath", path(s, exam), "startTime", exam.get("startTime"), "endTime", exam.get("endTime"),
                "totalGrade", total(exam), "counts", count, "duration", exam.get("duration"),
                "examAccessTypeTitle", exam.get("examAccessTypeTitle"), "examQuestionSource", exam.get("examQuestionSource"),
                "examStatus", status(exam, sol), "schoolId", exam.get("schoolId"), "isSameCreator", false,
                "teacherFullName", teacherName(s, exam), "subjectId", exam.get("subjectId"), "questionsCount", count,
                "filePath", sol == null ? null : sol.get("filePath"), "studentExamTypes", FROM_LIST,
                "userExamGrade", sol == null ? null : sol.get("grade"), "hasQuestions", count > 0, "hasAnswer", sol != null);
    }

    /** A homework in the keys of exam_assignment.model.Assignment (Gson). */
    static JsonObject assignmentJson(LmsServer s, JsonObject a, JsonObject sol) {
        boolean auto = a.get("solvingType").getAsInt() == AUTOMATIC;
        return LmsServer.obj("id", a.get("id"), "assignmentId", a.get("id"), "name", a.get("name"),
                "description", a.get("description"), "feedback", sol == null ? null : sol.get("feedback"),
                "lecturePath", path(s, a), "startTime", a.get("startTime"), "endTime", a.get("endTime"),
                "totalGrade", total(a), "counts", a.getAsJsonArray("questions").size(),
                "assignmentType", a.get("assignmentType"), "assignmentTypeTitle", a.get("assignmentTypeTitle"),
                "solvingType", a.get("solvingType"), "solvingTypeTitle", a.get("solvingTypeTitle"),
                "questionsNumber", a.get("questionsNumber"), "pageNumber", a.get("pageNumber"),
                "autoGrade", auto ? total(a) : null, "published", String.valueOf(a.get("published").getAsBoolean()),
                "assignmentStatus", status(a, sol), "lectureClassId", a.get("lectureId"), "assPath", null,
                "userAssignmentGrade", sol == null ? null : sol.get("grade"),
                "answerText", sol == null ? null : sol.get("answerText"), "filePath", sol == null ? null : sol.get("filePath"));
    }

    /** The questions as the students get them (LmsQuestion keys, no right answers). */
    static JsonArray publicQuestions(JsonObject item) {
        JsonArray out = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonArray answers = new JsonArray();
            for (JsonElement x : q.getAsJsonArray("answers")) {
                JsonObject a = x.getAsJsonObject();
                answers.add(LmsServer.obj("id", a.get("id"), "title", a.get("title"), "imagePath", a.get("imagePath"),
                        "left", a.has("left") ? a.get("left") : null));
            }
            out.add(LmsServer.obj("id", q.get("id"), "title", q.get("title"), "questionTypeCode", q.get("questionTypeCode"),
                    "gradeInAssignment", q.get("grade").getAsString(), "imagePath", q.get("imagePath"), "hint", q.get("hint"),
                    "questionAnswers", answers));
        }
        return out;
    }

    /** A student, a parent of one, a teacher of the classroom or the principal; students see published items only. */
    static boolean mayView(LmsServer s, JsonObject user, JsonObject item) {
        long room = item.get("classroomId").getAsLong();
        boolean staff = ScheduleRoutes.teaches(s, user.get("id").getAsLong(), room)
                || LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, item.get("schoolId").getAsString());
        return staff || item.get("published").getAsBoolean() && ScheduleRoutes.mayView(s, user, room);
    }

    /** Why a student may not open the item's questions now (null: they may); staff and parents only look. */
    static String refusal(LmsServer s, JsonObject user, JsonObject item, String solutions, String key, String what) {
        JsonObject room = s.find("classrooms", "id", item.get("classroomId").getAsLong());
        if (room == null || !LearningRoutes.contains(room.getAsJsonArray("students"), user.get("id").getAsLong())) return null;
        if (solution(s, solutions, key, item, user) != null) return "تم حل هذا " + what + " من قبل";
        return status(item, null).equals(CURRENT) ? null : "هذا " + what + " غير متاح الان.";
    }

    /** Scores and keeps a student's answers of an exam / homework. */
    static JsonObject solve(LmsServer s, LmsServer.Req req, String table, String solutions, String key, String what) {
        JsonObject item = s.find(table, "id", req.param("ItemId"));
        String uid = req.param("UId");
        String refused = null;
        if (item == null || !item.get("published").getAsBoolean()) refused = what + " غير موجود";
        else if (uid != null && !uid.equals(String.valueOf(req.userId()))) refused = "لا يمكن حل " + what + " من خلال ولي الامر.";
        else if (!LearningRoutes.contains(s.find("classrooms", "id", item.get("classroomId").getAsLong()).getAsJsonArray("students"), req.userId())) {
            refused = "الطالب غير مسجل في فصل هذا " + what;
        } else if (table.equals("assignments") && item.get("assignmentType").getAsInt() != ELECTRONIC) {
            refused = "لا يمكن حل الواجب من خلال التطبيق";
        } else refused = refusal(s, req.user, item, solutions, key, what);
        if (refused != null) return LmsServer.obj("status", LmsServer.status(false, refused), "results", null);

        JsonArray answers = req.body != null && req.body.isJsonObject() && req.body.getAsJsonObject().has("StudentAnswer")
                && req.body.getAsJsonObject().get("StudentAnswer").isJsonArray()
                ? req.body.getAsJsonObject().getAsJsonArray("StudentAnswer") : new JsonArray();
        double grade = 0;
        for (JsonElement q : item.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (correct(question, answerOf(answers, question.get("id").getAsLong()))) grade += question.get("grade").getAsDouble();
        }
        long id = s.nextId(solutions);
        String filePath = "answers/" + (table.equals("exams") ? "exams/" : "assignments/") + id;
        s.table(solutions).add(LmsServer.obj("id", id, key, item.get("id"), "studentId", req.userId(), "answers", answers,
                "answerText", null, "grade", grade, "totalGrade", total(item), "solvedDate", now(), "filePath", filePath, "feedback", null));
        return LmsServer.obj("status", LmsServer.status(true, "تم حل " + what),
                "results", LmsServer.obj("studentGrade", grade, "examTotalGrade", total(item), "filePath", filePath));
    }

    /** The StudentAnswer entry of a question; null if the student sent none. */
    static JsonObject answerOf(JsonArray answers, long questionId) {
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("Id") && a.get("Id").getAsLong() == questionId) return a;
        }
        return null;
    }

    /** The AnswerIds of an answer, in order. */
    static List<String> chosen(JsonObject answer) {
        List<String> ids = new ArrayList<>();
        if (answer != null && answer.has("UserAnswers") && answer.get("UserAnswers").isJsonArray()) {
            for (JsonElement e : answer.getAsJsonArray("UserAnswers")) {
                JsonObject u = e.getAsJsonObject();
                if (u.has("AnswerId") && !u.get("AnswerId").isJsonNull()) ids.add(u.get("AnswerId").getAsString());
            }
        }
        return ids;
    }

    /** True when the answer is the right one for the question's type. */
    static boolean correct(JsonObject question, JsonObject answer) {
        if (answer == null) return false;
        JsonArray options = question.getAsJsonArray("answers");
        List<String> ids = chosen(answer);
        switch (question.get("questionTypeCode").getAsInt()) {
            case ONE_CHOICE:
            case MULTI_CHOICE:
            case TRUE_FALSE: {
                Set<String> right = new HashSet<>();
                for (JsonElement o : options) {
                    if (o.getAsJsonObject().has("correct") && o.getAsJsonObject().get("correct").getAsBoolean()) {
                        right.add(o.getAsJsonObject().get("id").getAsString());
                    }
                }
                return !right.isEmpty() && new HashSet<>(ids).equals(right) && ids.size() == right.size();
            }
            case SHORT_ANSWER: {
                JsonArray users = answer.has("UserAnswers") ? answer.getAsJsonArray("UserAnswers") : new JsonArray();
                if (users.size() == 0 || !users.get(0).getAsJsonObject().has("ShortAnswer")) return false;
                String text = users.get(0).getAsJsonObject().get("ShortAnswer").getAsString();
                return normal(text).equals(normal(question.get("rightText").getAsString()));
            }
            case ARRANGE: {
                List<JsonObject> ordered = new ArrayList<>();
                for (JsonElement o : options) ordered.add(o.getAsJsonObject());
                ordered.sort((a, b) -> a.get("order").getAsInt() - b.get("order").getAsInt());
                List<String> right = new ArrayList<>();
                for (JsonObject o : ordered) right.add(o.get("id").getAsString());
                return ids.equals(right);
            }
            case MATCH: {
                JsonArray items = answer.has("MatchingQuestion") ? answer.getAsJsonArray("MatchingQuestion") : new JsonArray();
                int lefts = 0;
                for (JsonElement o : options) {
                    if (o.getAsJsonObject().has("left") && o.getAsJsonObject().get("left").getAsBoolean()) lefts++;
                }
                if (items.size() != lefts || ids.size() != lefts) return false;
                for (int i = 0; i < lefts; i++) {
                    String left = items.get(i).getAsJsonObject().get("QuestionId").getAsString();
                    boolean ok = false;
                    for (JsonElement o : options) {
                        JsonObject a = o.getAsJsonObject();
                        if (a.get("id").getAsString().equals(ids.get(i)) && a.has("matches") && a.get("matches").getAsString().equals(left)) ok = true;
                    }
                    if (!ok) return false;
                }
                return lefts > 0;
            }
            default:
                return false;
        }
    }

    /** Compares short answers without spaces, case, or the Arabic-Indic form of digits. */
    static String normal(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.trim().toLowerCase().toCharArray()) {
            if (Character.isWhitespace(c)) continue;
            b.append(c >= '\u0660' && c <= '\u0669' ? (char) ('0' + c - '\u0660') : c);
        }
        return b.toString();
    }

    /** The answer sheet of a solution as text. */
    static Object sheet(LmsServer s, String solutions, String table, String key, String id) {
        JsonObject sol = s.find(solutions, "id", id);
        JsonObject item = sol == null ? null : s.find(table, "id", sol.get(key).getAsLong());
        if (item == null) return new LmsServer.Reply(404, LmsServer.obj("Message", "الملف غير موجود"));
        JsonObject student = s.find("users", "id", sol.get("studentId").getAsLong());
        StringBuilder b = new StringBuilder();
        b.append(item.get("name").getAsString()).append('\n').append(LearningRoutes.text(student, "fullName")).append('\n')
                .append("الدرجة: ").append(sol.get("grade").getAsDouble()).append(" من ").append(sol.get("totalGrade").getAsDouble()).append('\n');
        JsonArray answers = sol.getAsJsonArray("answers");
        for (JsonElement q : item.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonObject answer = answerOf(answers, question.get("id").getAsLong());
            b.append(question.get("title").getAsString()).append(": ").append(correct(question, answer) ? "صحيحة" : "خاطئة").append('\n');
        }
        return b.toString().getBytes(StandardCharsets.UTF_8);
    }

    // ---- a lecture's items (Jackson) ----

    /** A lecture's exams / homework: ExamResponse / AssignmentResponse. */
    static JsonObject lectureItems(LmsServer s, LmsServer.Req req, String table, String solutions, String key) {
        JsonObject lecture = s.find("lectures", "id", req.param("id"));
        if (lecture == null || !ScheduleRoutes.mayViewLecture(s, req.user, lecture)) {
            return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "list", null);
        }
        long studentId = ScheduleRoutes.ownStudent(s, req, req.param("studentId"));
        JsonObject student = studentId > 0 ? s.find("users", "id", studentId) : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : s.where(table, "lectureId", lecture.get("id").getAsLong())) {
            JsonObject item = e.getAsJsonObject();
            if (!mayView(s, req.user, item)) continue;
            JsonObject sol = student == null ? null : solution(s, solutions, key, item, student);
            JsonObject o = LmsServer.obj("id", item.get("id"), "name", item.get("name"), "lecturePath", path(s, item),
                    "startTime", item.get("startTime"), "endTime", item.get("endTime"),
                    "answerText", sol == null ? null : sol.get("answerText"), "filePath", sol == null ? null : sol.get("filePath"),
                    "feedback", sol == null ? null : sol.get("feedback"));
            if (table.equals("exams")) {
                o.add("examId", item.get("id"));
                o.add("duration", item.get("duration"));
                o.addProperty("examType", FROM_LECTURE);
                o.addProperty("solvingType", AUTOMATIC);
                o.addProperty("totalGrade", Math.round(total(item)));
                if (sol != null) o.addProperty("userExamGrade", Math.round(sol.get("grade").getAsDouble()));
            } else {
                o.add("assignmentId", item.get("id"));
                o.add("assignmentType", item.get("assignmentType"));
                o.add("solvingType", item.get("solvingType"));
                o.addProperty("totalGrad", Math.round(total(item)));
                o.add("userAssignmentGrade", sol == null ? null : LmsServer.GSON.toJsonTree(Math.round(sol.get("grade").getAsDouble())));
            }
            list.add(o);
        }
        return LmsServer.obj("status", LmsServer.status(true, ""), "list", list);
    }

    /** The classroom's students of an exam / homework with their solutions (TStudents keys). */
    static JsonObject itemStudents(LmsServer s, LmsServer.Req req, String table, String id, String solutions, String key) {
        JsonObject item = s.find(table, "id", id);
        boolean staff = item != null && (ScheduleRoutes.teaches(s, req.userId(), item.get("classroomId").getAsLong())
                || LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, item.get("schoolId").getAsString()));
        if (!staff) {
            JsonObject st = LmsServer.status(false, "غير موجود");
            st.add("result", null);
            return LmsServer.obj("status", st);
        }
        JsonObject room = s.find("classrooms", "id", item.get("classroomId").getAsLong());
        JsonArray out = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("students")) {
            JsonObject student = s.find("users", "id", e.getAsLong());
            if (student == null) continue;
            JsonObject sol = solution(s, solutions, key, item, student);
            out.add(LmsServer.obj("id", sol == null ? 0 : sol.get("id"), "studentId", student.get("id"),
                    "fullName", student.get("fullName"), "genderId", student.get("genderID"), "classroomName", room.get("name"),
                    "name", item.get("name"), "isAnswered", sol == null ? 0 : 1,
                    "grade", sol == null ? 0 : Math.round(sol.get("grade").getAsDouble()), "totalGrade", Math.round(total(item)),
                    "createdDate", sol == null ? null : sol.get("solvedDate"), "feedBack", sol == null ? null : sol.get("feedback"),
                    "filePath", sol == null ? null : sol.get("filePath"), "answerText", sol == null ? null : sol.get("answerText"),
                    "solvingType", item.has("solvingType") ? item.get("solvingType") : LmsServer.GSON.toJsonTree(AUTOMATIC),
                    "studentExamTypes", FROM_LECTURE, "solvedByfullName", student.get("fullName"), "counts", 0));
        }
        JsonObject st = LmsServer.status(true, "");
        st.add("result", out);
        return LmsServer.obj("status", st);
    }
}
