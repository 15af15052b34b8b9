/*
 * Stand-in server (see LmsServer): student subjects, curriculum tree, lessons, tracks, lesson items,
 * item tracking, single questions and quizzes, self assessment, textbooks. Seed data:
 * seed-learning.json: tree (units and chapters; top units have parentId 0), lessons (by subjectId
 * and treeId), lessonActivities (of a tree lesson), tracks, trackLessons, lessonItems (of a track
 * lesson), quizzes, questions (with their right answers: "correct", "order", "matchId", accepted
 * short-answer titles) and subjectBooks. Records kept: itemTracking, quizResults,
 * selfAssessmentResults.
 */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class LearningRoutes {

    /** Role ids as the users' roles carry them. */
    static final String PRINCIPAL = "2", TEACHER = "3", STUDENT = "4", PARENT = "5";

    static void register(LmsServer s) {
        // The subjects a student learns (a parent sends the child's "uid"), read with Gson into
        // BaseResponse.studentSubjects; for a teacher, the courses taught at the school of the
        // "schoolId" query, read with Jackson into MySubjectsResponse.teacherCourses.
        s.route("GET", "api/MySubjects", req -> {
            JsonObject student = null;
            if (req.param("uid") != null) {
                student = ParentRoutes.child(s, req.user, req.param("uid"));
                if (student == null) {
                    return LmsServer.obj("status", LmsServer.status(false, "الطالب غير مرتبط بولي الأمر"),
                            "studentSubjects", new JsonArray());
                }
            } else if (hasRole(req.user, STUDENT, null)) {
                student = req.user;
            } else if (hasRole(req.user, TEACHER, null)) {
                return teacherCourses(s, req);
            }
            if (student == null) {
                return LmsServer.obj("status", LmsServer.status(false, "لا توجد مواد لهذا المستخدم"),
                        "studentSubjects", new JsonArray());
            }
            JsonArray subjects = new JsonArray();
            for (JsonElement room : classroomsOf(s, student.get("id").getAsLong())) {
                for (JsonElement c : s.where("courses", "classroomId", room.getAsJsonObject().get("id").getAsLong())) {
                    JsonObject subject = s.find("subjects", "id", c.getAsJsonObject().get("subjectId").getAsLong());
                    if (subject == null) continue;
                    long id = subject.get("id").getAsLong();
                    subjects.add(LmsServer.obj("subjectId", id, "subjectName", subject.get("name"),
                            "subjectImage", subject.get("image"), "subjectBreadcrumb", stageTitle(s, subject) + " / " + text(subject, "name"),
                            "extraSubject", subject.get("extraSubject"),
                            "lessonsCount", count(s, "lessons", id), "examCount", count(s, "exams", id),
                            "tasksCount", count(s, "assignments", id), "resourcesCount", count(s, "learningResources", id),
                            "subjectBook", books(s, id)));
                }
            }
            return LmsServer.obj("status", LmsServer.status(!subjects.isEmpty(),
                    subjects.isEmpty() ? "لم يتم إسناد الطالب الى فصل مدرسي" : ""), "studentSubjects", subjects);
        });

        // ---- curriculum tree (Gson: GetTreeByParentResponse, EvalutionLessonModel) ----

        // The children of a tree node (JSON body treeId, schoolId); a subject id asks for the
        // subject's top units. The user must belong to the school of the request.
        s.route("POST", "api/Tree/GetTreeByParentId", req -> {
            long treeId = req.num("treeId", -1);
            if (!atSchool(req.user, req.param("schoolId"))) {
                return LmsServer.obj("status", LmsServer.status(false, "المستخدم لا ينتمي لهذه المدرسة"), "results", new JsonArray());
            }
            JsonArray nodes;
            if (s.find("tree", "id", treeId) != null) {
                nodes = s.where("tree", "parentId", treeId);
            } else if (s.find("subjects", "id", treeId) != null) {
                nodes = where(s.where("tree", "subjectId", treeId), "parentId", 0);
            } else {
                return LmsServer.obj("status", LmsServer.status(false, "العنصر غير موجود"), "results", new JsonArray());
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted(nodes, "orderNo")) {
                JsonObject n = e.getAsJsonObject();
                out.add(LmsServer.obj("id", n.get("id"), "title", n.get("title"), "parentId", n.get("parentId")));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        // The lessons directly under a tree node (query treeId).
        s.route("POST", "api/Tree/GetLessons", req -> {
            if (s.find("tree", "id", req.num("treeId", -1)) == null) {
                return LmsServer.obj("status", LmsServer.status(false, "العنصر غير موجود"), "results", new JsonArray());
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("lessons", "treeId", req.num("treeId", -1))) {
                JsonObject l = e.getAsJsonObject();
                out.add(LmsServer.obj("id", l.get("id"), "title", l.get("title"), "classesCount", l.get("classesCount"),
                        "pdfPath", l.get("pdfPath")));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        // The activities of a tree lesson (query lessonId), read with Jackson into
        // PreviewLessonBaseResponse.results.activities; isViewd from the user's tracking records.
        s.route("POST", "api/Tree/LessonViewDetails", req -> {
            JsonObject lesson = s.find("lessons", "id", req.num("lessonId", -1));
            if (lesson == null) {
                return LmsServer.obj("status", LmsServer.status(false, "الدرس غير موجود"), "results", null);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted(s.where("lessonActivities", "lessonId", lesson.get("id").getAsLong()), "orderNo")) {
                JsonObject a = e.getAsJsonObject();
                out.add(item(s, a, lesson.get("id").getAsLong(), ACTIVITY_FROM_IEN, req.userId()));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("activities", out));
        });

        // ---- tracks (Jackson: TrackBaseResponse, TrackLessonBaseResponse, PreviewLessonBaseResponse) ----

        // The tracks of a subject at a school, for the student of "userId" (the user, a parent's
        // child, or a student the school's staff look at), a page at a time.
        s.route("GET", "api/Tracks/MyTracks", req -> {
            String schoolId = studentSchool(s, req);
            long subjectId = req.num("subjectId", -1);
            String refused = refuseStudent(s, req, schoolId, subjectId);
            if (refused != null) return paged(false, refused, new JsonArray(), 1);
            long student = req.num("userId", -1);
            JsonArray tracks = new JsonArray();
            for (JsonElement e : where(s.where("tracks", "subjectId", subjectId), "schoolId", schoolId)) {
                JsonObject t = e.getAsJsonObject();
                JsonObject subject = s.find("subjects", "id", subjectId);
                JsonArray lessons = published(s, t.get("id").getAsLong());
                int items = 0, viewed = 0;
                for (JsonElement l : lessons) {
                    for (JsonElement i : s.where("lessonItems", "lessonContentId", l.getAsJsonObject().get("id").getAsLong())) {
                        items++;
                        if (viewed(s, student, i.getAsJsonObject().get("id").getAsLong(), l.getAsJsonObject().get("id").getAsLong())) viewed++;
                    }
                }
                tracks.add(LmsServer.obj("id", t.get("id"), "isDefault", t.get("isDefault"), "isDeleted", false,
                        "subjectId", subjectId, "schoolId", t.get("schoolId"), "subjectName", subject.get("name"),
                        "title", t.get("title"), "counts", lessons.size(), "description", t.get("description"),
                        "createdDate", t.get("createdDate"), "createdBy", t.get("createdBy"), "createdByName", t.get("createdByName"),
                        "trackProgressPercentage", items == 0 ? 0f : 100f * viewed / items));
            }
            return paged(true, "", tracks, req.num("pageNumber", 1));
        });

        // The published lessons of a track (query schoolId, trackId, userId, pageNumber).
        s.route("POST", "api/Tracks/GetTrackLessonContent", req -> {
            JsonObject track = s.find("tracks", "id", req.num("trackId", -1));
            String schoolId = studentSchool(s, req);
            if (track == null || !track.get("schoolId").getAsString().equals(schoolId)) {
                return paged(false, "المسار غير موجود", new JsonArray(), 1);
            }
            String refused = refuseStudent(s, req, schoolId, track.get("subjectId").getAsLong());
            if (refused != null) return paged(false, refused, new JsonArray(), 1);
            JsonObject school = s.find("schools", "id", track.get("schoolId").getAsLong());
            JsonArray out = new JsonArray();
            for (JsonElement e : published(s, track.get("id").getAsLong())) {
                JsonObject l = e.getAsJsonObject();
                out.add(LmsServer.obj("id", l.get("id"), "name", l.get("name"), "description", l.get("description"),
                        "lessonId", l.get("lessonId"), "isPublished", true, "status", 1, "statusStr", "منشور",
                        "itemCount", s.where("lessonItems", "lessonContentId", l.get("id").getAsLong()).size(),
                        "schoolId", track.get("schoolId"), "schoolName", school == null ? null : school.get("name"),
                        "subjectId", track.get("subjectId"), "teacherName", track.get("createdByName"),
                        "createdBy", track.get("createdBy"), "createdDate", track.get("createdDate")));
            }
            return paged(true, "", out, req.num("pageNumber", 1));
        });

        // The items of a track lesson (query lessonContentId = the track lesson), for userId.
        s.route("POST", "api/Tracks/PreviewLessonContent", req -> {
            JsonObject lesson = s.find("trackLessons", "id", req.num("lessonContentId", -1));
            JsonObject track = lesson == null ? null : s.find("tracks", "id", lesson.get("trackId").getAsLong());
            String schoolId = studentSchool(s, req);
            if (track == null || !lesson.get("isPublished").getAsBoolean()
                    || !track.get("schoolId").getAsString().equals(schoolId)) {
                return paged(false, "الدرس غير موجود", new JsonArray(), 1);
            }
            String refused = refuseStudent(s, req, schoolId, track.get("subjectId").getAsLong());
            if (refused != null) return paged(false, refused, new JsonArray(), 1);
            long student = req.num("userId", -1);
            JsonArray out = new JsonArray();
            for (JsonElement e : sorted(s.where("lessonItems", "lessonContentId", lesson.get("id").getAsLong()), "orderNo")) {
                JsonObject i = e.getAsJsonObject();
                out.add(item(s, i, lesson.get("id").getAsLong(), i.get("itemType").getAsInt(), student));
            }
            return paged(true, "", out, req.num("pageNumber", 1));
        });

        // ---- player: item tracking, single questions and quizzes (Gson) ----

        // Records that the signed-in student opened an item (form studentId, schoolId, grade,
        // lessonContentItemId, lessonContentId, trackId): a track lesson's item in its track, or a
        // tree lesson's activity (track 0, or a track holding that lesson). The best grade is kept.
        s.route("POST", "api/Player/LessonContentItemTracking", req -> {
            long student = req.num("studentId", -1);
            if (student != req.userId() || !hasRole(req.user, STUDENT, req.param("schoolId"))) {
                return LmsServer.obj("status", LmsServer.status(false, "التتبع للطالب نفسه فقط"));
            }
            long itemId = req.num("lessonContentItemId", -1), contentId = req.num("lessonContentId", -1);
            long trackId = req.num("trackId", -1);
            JsonObject item = s.find("lessonItems", "id", itemId);
            JsonObject activity = s.find("lessonActivities", "id", itemId);
            boolean known;
            if (item != null && item.get("lessonContentId").getAsLong() == contentId) {
                JsonObject lesson = s.find("trackLessons", "id", contentId);
                known = lesson != null && lesson.get("trackId").getAsLong() == trackId;
            } else if (activity != null && activity.get("lessonId").getAsLong() == contentId) {
                known = trackId == 0 || !where(s.where("trackLessons", "trackId", trackId), "lessonId", contentId).isEmpty();
            } else {
                known = false;
            }
            if (!known) {
                return LmsServer.obj("status", LmsServer.status(false, "العنصر غير موجود في هذا المسار"));
            }
            JsonObject record = null;
            for (JsonElement e : where(s.where("itemTracking", "studentId", student), "lessonContentItemId", itemId)) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("lessonContentId").getAsLong() == contentId && r.get("trackId").getAsLong() == trackId) record = r;
            }
            long grade = req.num("grade", 0);
            if (record == null) {
                record = LmsServer.obj("id", newId(s, "itemTracking"), "studentId", student, "lessonContentItemId", itemId,
                        "lessonContentId", contentId, "trackId", trackId, "schoolId", req.param("schoolId"), "grade", grade);
                s.table("itemTracking").add(record);
            } else if (grade > record.get("grade").getAsLong()) {
                record.addProperty("grade", grade);
            }
            return LmsServer.obj("status", LmsServer.status(true, ""));
        });

        // One question of a track item (form questionId, schoolId), in the keys of LmsQuestion.
        s.route("POST", "api/Player/SolveQuestion", req -> {
            JsonObject q = s.find("questions", "id", req.num("questionId", -1));
            if (q == null) return LmsServer.obj("status", LmsServer.status(false, "السؤال غير موجود"), "results", null);
            JsonArray out = new JsonArray();
            out.add(question(q, false));
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        // The questions of a quiz (query quizId ...).
        s.route("POST", "api/Player/SolveQuiz", req -> {
            JsonObject quiz = s.find("quizzes", "id", req.num("quizId", -1));
            if (quiz == null) return LmsServer.obj("status", LmsServer.status(false, "الاختبار غير موجود"), "results", null);
            JsonArray out = new JsonArray();
            for (JsonElement id : quiz.getAsJsonArray("questionIds")) {
                JsonObject q = s.find("questions", "id", id.getAsLong());
                if (q != null) out.add(question(q, false));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        // A student's answers to a quiz (Type "1", ItemId = the quiz) or to one question (Type
        // "2"), scored against the stored right answers and kept (Gson, SolveQuestionResponse).
        // A question scores studentDegree 1 when right; a quiz the grades of its right answers.
        s.route("POST", "api/Player/QuizResult", req -> {
            if (!hasRole(req.user, STUDENT, req.param("SchoolId"))) {
                return LmsServer.obj("status", LmsServer.status(false, "حل الاختبارات للطالب فقط"));
            }
            boolean single = "2".equals(req.param("Type"));
            List<Long> ids = new ArrayList<>();
            if (single) {
                ids.add(req.num("ItemId", -1));
            } else {
                JsonObject quiz = s.find("quizzes", "id", req.num("ItemId", -1));
                if (quiz != null) for (JsonElement id : quiz.getAsJsonArray("questionIds")) ids.add(id.getAsLong());
            }
            Map<Long, JsonObject> answers = new HashMap<>();
            JsonElement sent = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject().get("StudentAnswer") : null;
            if (sent != null && sent.isJsonArray()) {
                for (JsonElement a : sent.getAsJsonArray()) answers.put(a.getAsJsonObject().get("Id").getAsLong(), a.getAsJsonObject());
            }
            double total = 0, earned = 0;
            for (long id : ids) {
                JsonObject q = s.find("questions", "id", id);
                if (q == null) continue;
                double grade = single ? 1 : q.get("gradeInAssignment").getAsDouble();
                total += grade;
                JsonObject a = answers.get(id);
                if (a != null && right(q, examIds(a, "UserAnswers", "AnswerId"), examIds(a, "MatchingQuestion", "QuestionId"),
                        examText(a))) earned += grade;
            }
            if (total == 0) {
                return LmsServer.obj("status", LmsServer.status(false, single ? "السؤال غير موجود" : "الاختبار غير موجود"));
            }
            double percentage = Math.round(10000.0 * earned / total) / 100.0;
            s.table("quizResults").add(LmsServer.obj("id", newId(s, "quizResults"), "studentId", req.userId(),
                    "type", single ? 2 : 1, "itemId", req.num("ItemId", -1), "lessonContentId", req.num("LessonContentId", 0),
                    "lessonContentItemId", req.num("LessonContentItemId", 0), "trackId", req.num("TrackId", 0),
                    "studentDegree", earned, "percentage", percentage));
            return LmsServer.obj("status", LmsServer.status(true, ""), "studentDegree", earned, "percentage", percentage,
                    "lessonContentId", req.num("LessonContentId", 0), "lessonItemContentId", req.num("LessonContentItemId", 0),
                    "trackId", req.num("TrackId", 0));
        });

        // ---- self assessment (Gson: QuestionsAnswerModel, VerifyAnswerModel, VerifyExamResponse) ----

        // The self-assessment questions of a lesson (type "lessonId"), or of every lesson under a
        // tree node or subject (type "unit"), without their right answers.
        s.route("GET", "api/SelfAssessment/GetAllQuestions/{id}/{type}", req -> {
            long id = req.num("id", -1);
            List<Long> lessons = new ArrayList<>();
            if ("lessonId".equalsIgnoreCase(req.param("type"))) {
                if (s.find("lessons", "id", id) != null) lessons.add(id);
            } else {
                lessonsUnder(s, id, lessons);
            }
            JsonArray out = new JsonArray();
            for (long lesson : lessons) {
                for (JsonElement q : s.where("questions", "lessonId", lesson)) out.add(question(q.getAsJsonObject(), true));
            }
            return LmsServer.obj("status", LmsServer.status(!lessons.isEmpty(), lessons.isEmpty() ? "الدرس غير موجود" : ""),
                    "results", LmsServer.obj("list", out));
        });

        // Checks one answer (JSON SelfAssesmentAnswer: Answers, AnswersTitles, questionId).
        s.route("POST", "api/SelfAssessment/VerifyAnswers", req -> {
            JsonObject q = s.find("questions", "id", req.num("questionId", -1));
            if (q == null) return LmsServer.obj("status", LmsServer.status(false, "السؤال غير موجود"), "results", false);
            JsonObject a = req.body != null && req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", selfRight(q, a));
        });

        // Scores a finished self assessment (a JSON array of every answer sent, one entry an
        // attempt, so a retried question comes more than once): the questions answered right out
        // of the attempts made, as a percentage, kept for the user.
        s.route("POST", "api/SelfAssessment/verifyExam", req -> {
            Set<Long> right = new HashSet<>();
            int attempts = 0;
            if (req.body != null && req.body.isJsonArray()) {
                for (JsonElement e : req.body.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    JsonObject q = s.find("questions", "id", a.get("questionId").getAsLong());
                    if (q == null) continue;
                    attempts++;
                    if (selfRight(q, a)) right.add(q.get("id").getAsLong());
                }
            }
            if (attempts == 0) {
                return LmsServer.obj("status", LmsServer.status(false, "لا توجد إجابات"), "results", null);
            }
            double percent = Math.round(10000.0 * right.size() / attempts) / 100.0;
            s.table("selfAssessmentResults").add(LmsServer.obj("id", newId(s, "selfAssessmentResults"), "userId", req.userId(),
                    "questionIds", new ArrayList<>(right), "attempts", attempts, "percent", percent));
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj("percent", percent));
        });

        // ---- files: a subject's textbook as the download manager fetches it (no token) ----

        s.route("GET", "books/{name}", false, req -> {
            JsonObject book = s.find("subjectBooks", "path", req.param("name"));
            if (book == null || !book.get("isActive").getAsBoolean()) return missing();
            return pdf("Book " + book.get("id").getAsString() + ": " + book.get("fileName").getAsString());
        });

        // ---- a lesson's files, as the lesson screens and players fetch them (no token): a small
        // generated file of its kind for each path the lessons and their items name ----

        s.route("GET", "ibs/files/lessons/{name}", false, req -> {
            JsonObject lesson = s.find("lessons", "pdfPath", "~/files/lessons/" + req.param("name"));
            return lesson == null ? missing() : pdf("Lesson " + lesson.get("id").getAsString());
        });
        s.route("GET", "content/lessons/{id}/index.html", false, req -> {
            JsonObject lesson = s.find("lessons", "id", req.param("id"));
            if (lesson == null || !named(s, "/content/lessons/" + req.param("id") + "/index.html")) return missing();
            return ("<html><body><h1>" + lesson.get("title").getAsString() + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        });
        s.route("GET", "files/worksheets/{name}", false, req ->
                named(s, "files/worksheets/" + req.param("name")) ? pdf("Worksheet " + req.param("name")) : missing());
        s.route("GET", "media/audio/{name}", false, req -> named(s, "media/audio/" + req.param("name")) ? mp3() : missing());
        s.route("GET", "img/lessons/{name}", false, req -> named(s, "img/lessons/" + req.param("name")) ? png() : missing());
    }

    private static LmsServer.Reply missing() {
        return new LmsServer.Reply(404, LmsServer.obj("Message", "الملف غير موجود"));
    }

    /** A lesson activity or track item names this path. */
    private static boolean named(LmsServer s, String path) {
        return s.find("lessonActivities", "linkOrPath", path) != null || s.find("lessonItems", "linkOrPath", path) != null;
    }

    /**
     * An item's link as the app hands it on: audio and images go unchanged to the player and the
     * image viewer, so a path on this server becomes its full address.
     */
    static JsonElement link(LmsServer s, JsonObject i) {
        JsonElement path = i.get("linkOrPath");
        int type = i.get("activityTypeCode").getAsInt();
        if ((type == MP3 || type == IMAGE) && path != null && path.isJsonPrimitive() && !path.getAsString().startsWith("http")) {
            return new JsonPrimitive(s.baseUrl() + path.getAsString());
        }
        return path;
    }

    /** itemType of a tree lesson's activity (Constants.ItemCodeType.ActivityFromIen). */
    static final int ACTIVITY_FROM_IEN = 2;
    /** activityTypeCode of audio and of an image (Constants.ActivityTypeCodeFromIEN). */
    static final int MP3 = 1, IMAGE = 3;

    /** The school id of the request names one of the user's schools. */
    private static boolean atSchool(JsonObject user, String schoolId) {
        if (schoolId == null) return false;
        for (JsonElement e : user.getAsJsonArray("roles")) {
            if (e.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) return true;
        }
        return false;
    }

    /**
     * The school a request about the student of "userId" is judged at: for the student's parent the
     * child's own (the app sends the parent's role school with the child's id), else the one sent.
     */
    private static String studentSchool(LmsServer s, LmsServer.Req req) {
        JsonObject child = req.param("userId") == null ? null : ParentRoutes.child(s, req.user, req.param("userId"));
        return child == null ? req.param("schoolId") : roleSchool(child, STUDENT);
    }

    /**
     * Why the user may not see the subject's tracks for the student of "userId" (null when allowed):
     * the student learns the subject at the school, and is the user, the user's child, or a student
     * of the school where the user teaches or leads.
     */
    private static String refuseStudent(LmsServer s, LmsServer.Req req, String schoolId, long subjectId) {
        JsonObject student = s.find("users", "id", req.num("userId", -1));
        if (student == null || !hasRole(student, STUDENT, schoolId) || !learns(s, student.get("id").getAsLong(), subjectId)) {
            return "الطالب لا يدرس هذا المقرر";
        }
        long id = student.get("id").getAsLong();
        boolean allowed = req.userId() == id || contains(req.user.getAsJsonArray("children"), id)
                || hasRole(req.user, TEACHER, schoolId) || hasRole(req.user, PRINCIPAL, schoolId);
        return allowed ? null : "لا تملك صلاحية عرض مسارات هذا الطالب";
    }

    /** The student is in a classroom that has a course of the subject. */
    static boolean learns(LmsServer s, long studentId, long subjectId) {
        for (JsonElement room : classroomsOf(s, studentId)) {
            for (JsonElement c : s.where("courses", "classroomId", room.getAsJsonObject().get("id").getAsLong())) {
                if (c.getAsJsonObject().get("subjectId").getAsLong() == subjectId) return true;
            }
        }
        return false;
    }

    /** The published lessons of a track, in order. */
    private static JsonArray published(LmsServer s, long trackId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(s.where("trackLessons", "trackId", trackId), "orderNo")) {
            if (e.getAsJsonObject().get("isPublished").getAsBoolean()) out.add(e);
        }
        return out;
    }

    /** The student has a tracking record of the item in that lesson content. */
    private static boolean viewed(LmsServer s, long studentId, long itemId, long contentId) {
        for (JsonElement e : where(s.where("itemTracking", "studentId", studentId), "lessonContentItemId", itemId)) {
            if (e.getAsJsonObject().get("lessonContentId").getAsLong() == contentId) return true;
        }
        return false;
    }

    /** A lesson item or activity in the keys of TPreviewLesson. */
    private static JsonObject item(LmsServer s, JsonObject i, long contentId, int itemType, long studentId) {
        long id = i.get("id").getAsLong();
        return LmsServer.obj("id", id, "lessonContentId", contentId, "orderNo", i.get("orderNo"), "title", i.get("title"),
                "description", i.get("description"), "itemType", itemType, "activityTypeCode", i.get("activityTypeCode"),
                "linkOrPath", link(s, i), "referenceId", i.has("referenceId") ? i.get("referenceId") : null,
                "isViewd", viewed(s, studentId, id, contentId), "weight", 1, "counts", 0);
    }

    /** The results block of a paged list: {list, pagingInfo} under "results". */
    private static JsonObject paged(boolean ok, String message, JsonArray all, long pageNumber) {
        return LmsServer.obj("status", LmsServer.status(ok, message), "results", LmsServer.obj(
                "list", LmsServer.page(all, pageNumber, PAGE_SIZE),
                "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, PAGE_SIZE), "pageNumber", pageNumber)));
    }

    static final int PAGE_SIZE = 10;

    /** The lessons under a tree node (at any depth), or of a subject. */
    private static void lessonsUnder(LmsServer s, long nodeId, List<Long> into) {
        JsonArray children;
        if (s.find("tree", "id", nodeId) != null) {
            for (JsonElement l : s.where("lessons", "treeId", nodeId)) into.add(l.getAsJsonObject().get("id").getAsLong());
            children = s.where("tree", "parentId", nodeId);
        } else if (s.find("subjects", "id", nodeId) != null) {
            children = where(s.where("tree", "subjectId", nodeId), "parentId", 0);
        } else {
            return;
        }
        for (JsonElement c : sorted(children, "orderNo")) lessonsUnder(s, c.getAsJsonObject().get("id").getAsLong(), into);
    }

    /**
     * A question as the app reads it, without its right answers: a self-assessment question in the
     * keys of IenQuestion (answer image "path", side "isleft"), else of LmsQuestion ("imagePath",
     * "left"). A short-answer question shows no answers.
     */
    private static JsonObject question(JsonObject q, boolean ien) {
        JsonArray answers = new JsonArray();
        if (q.get("questionTypeCode").getAsInt() != SHORT_ANSWER) {
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                boolean left = a.has("isleft") && a.get("isleft").getAsBoolean();
                answers.add(ien ? LmsServer.obj("id", a.get("id"), "title", a.get("title"), "path", null, "isleft", left)
                        : LmsServer.obj("id", a.get("id"), "title", a.get("title"), "imagePath", null, "left", left));
            }
        }
        return LmsServer.obj("id", q.get("id"), "title", q.get("title"), "questionTypeCode", q.get("questionTypeCode"),
                "gradeInAssignment", q.get("gradeInAssignment"), "imagePath", q.get("imagePath"), "hint", q.get("hint"),
                "questionAnswers", answers);
    }

    static final int ONE_CHOICE = 0, MULTI_CHOICE = 1, TRUE_FALSE = 2, MATCH = 3, SHORT_ANSWER = 4, ARRANGE = 6;

    /** A self-assessment answer (Answers: ids, or id pairs for matching; AnswersTitles: text) is right. */
    private static boolean selfRight(JsonObject q, JsonObject a) {
        List<Long> ids = longs(a.get("Answers"));
        List<Long> questions = new ArrayList<>(), chosen = new ArrayList<>();
        if (q.get("questionTypeCode").getAsInt() == MATCH) {
            for (int i = 0; i + 1 < ids.size(); i += 2) {
                questions.add(ids.get(i));
                chosen.add(ids.get(i + 1));
            }
        }
        JsonElement titles = a.get("AnswersTitles");
        String text = titles != null && titles.isJsonArray() && titles.getAsJsonArray().size() > 0
                && !titles.getAsJsonArray().get(0).isJsonNull() ? titles.getAsJsonArray().get(0).getAsString() : null;
        return q.get("questionTypeCode").getAsInt() == MATCH ? right(q, chosen, questions, null) : right(q, ids, null, text);
    }

    /**
     * The stored right answer of the question: the right choice(s) of a choice question, the
     * answers in their order for arranging, each left-column item's partner for matching (pairs
     * of chosen ids and row ids), an accepted text for a short answer (spaces and case aside).
     */
    private static boolean right(JsonObject q, List<Long> chosen, List<Long> rows, String text) {
        JsonArray answers = q.getAsJsonArray("answers");
        switch (q.get("questionTypeCode").getAsInt()) {
            case ONE_CHOICE:
            case TRUE_FALSE:
            case MULTI_CHOICE: {
                Set<Long> right = new HashSet<>();
                for (JsonElement e : answers) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.has("correct") && a.get("correct").getAsBoolean()) right.add(a.get("id").getAsLong());
                }
                return chosen.size() == new HashSet<>(chosen).size() && right.equals(new HashSet<>(chosen));
            }
            case ARRANGE: {
                List<JsonElement> order = new ArrayList<>();
                answers.forEach(order::add);
                order.sort((x, y) -> Integer.compare(x.getAsJsonObject().get("order").getAsInt(), y.getAsJsonObject().get("order").getAsInt()));
                List<Long> right = new ArrayList<>();
                for (JsonElement e : order) right.add(e.getAsJsonObject().get("id").getAsLong());
                return right.equals(chosen);
            }
            case MATCH: {
                Map<Long, Long> right = new HashMap<>();
                for (JsonElement e : answers) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.has("matchId")) right.put(a.get("id").getAsLong(), a.get("matchId").getAsLong());
                }
                if (rows == null || rows.size() != right.size() || chosen.size() != rows.size()) return false;
                for (int i = 0; i < rows.size(); i++) {
                    if (!chosen.get(i).equals(right.get(rows.get(i)))) return false;
                }
                return new HashSet<>(rows).size() == right.size();
            }
            case SHORT_ANSWER: {
                if (text == null) return false;
                for (JsonElement e : answers) {
                    if (e.getAsJsonObject().get("title").getAsString().trim().equalsIgnoreCase(text.trim())) return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /** The ids under key (a list of objects) of an exam answer, e.g. UserAnswers' AnswerId. */
    private static List<Long> examIds(JsonObject answer, String list, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = answer.get(list);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement x : e.getAsJsonArray()) {
            JsonElement id = x.getAsJsonObject().get(key);
            try {
                if (id != null && !id.isJsonNull() && Long.parseLong(id.getAsString()) > 0) out.add(Long.parseLong(id.getAsString()));
            } catch (NumberFormatException ignored) {
                // a short answer carries no id
            }
        }
        return out;
    }

    /** The short answer text of an exam answer (first UserAnswers' ShortAnswer). */
    private static String examText(JsonObject answer) {
        JsonElement e = answer.get("UserAnswers");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) return null;
        JsonElement t = e.getAsJsonArray().get(0).getAsJsonObject().get("ShortAnswer");
        return t == null || t.isJsonNull() ? null : t.getAsString();
    }

    private static List<Long> longs(JsonElement e) {
        List<Long> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsLong());
        return out;
    }

    /** The objects of the array whose field equals value (compared as text). */
    private static JsonArray where(JsonArray all, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) out.add(o);
        }
        return out;
    }

    /** The array sorted by a numeric field. */
    private static JsonArray sorted(JsonArray all, String field) {
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        list.sort((x, y) -> Long.compare(x.getAsJsonObject().get(field).getAsLong(), y.getAsJsonObject().get(field).getAsLong()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** A new id of one of this area's record tables, in its id range (2000-2999). */
    private static long newId(LmsServer s, String table) {
        return Math.max(s.nextId(table), 2000);
    }

    /** A second of silent MP3 (MPEG-1 layer III frames, 128 kbit/s, 44.1 kHz, mono, all-zero side info). */
    static byte[] mp3() {
        byte[] out = new byte[38 * 417];
        for (int f = 0; f < 38; f++) {
            out[f * 417] = (byte) 0xFF;
            out[f * 417 + 1] = (byte) 0xFB;
            out[f * 417 + 2] = (byte) 0x90;
            out[f * 417 + 3] = (byte) 0xC0;
        }
        return out;
    }

    /** A small solid PNG image. */
    static byte[] png() throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, 0x3F7FBF);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF showing the text (ASCII). */
    static byte[] pdf(String text) {
        String content = "BT /F1 14 Tf 20 100 Td (" + text.replaceAll("[^ -~]", "?").replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }


    /** The signed-in teacher's courses at the school of the request (or of their first teacher role). */
    private static Object teacherCourses(LmsServer s, LmsServer.Req req) {
        String schoolId = req.param("schoolId");
        if (schoolId == null) schoolId = roleSchool(req.user, TEACHER);
        if (!hasRole(req.user, TEACHER, schoolId)) {
            return LmsServer.obj("status", LmsServer.status(false, "المعلم غير مسجل في هذه المدرسة"), "teacherCourses", null);
        }
        JsonArray courses = new JsonArray();
        JsonArray guides = new JsonArray();
        for (JsonElement e : s.where("courses", "teacherId", req.userId())) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("schoolId").getAsString().equals(schoolId)) continue;
            JsonObject subject = s.find("subjects", "id", c.get("subjectId").getAsLong());
            JsonObject room = s.find("classrooms", "id", c.get("classroomId").getAsLong());
            if (subject == null || room == null) continue;
            long subjectId = subject.get("id").getAsLong();
            courses.add(LmsServer.obj("courseId", c.get("id"), "counts", count(s, "lessons", subjectId),
                    "courseName", text(subject, "name") + " - " + text(room, "name"),
                    "subjectId", subjectId, "subjectImage", subject.get("image"), "subjectName", subject.get("name"),
                    "fullPath", text(room, "name") + " / " + text(subject, "name"),
                    "imageName", subject.get("image"), "extraSubject", subject.get("extraSubject"),
                    "subjectBook", books(s, subjectId)));
            for (JsonElement g : s.where("teacherGuides", "subjectId", subjectId)) {
                if (!guides.contains(g)) guides.add(g);
            }
        }
        JsonObject school = s.find("schools", "id", schoolId);
        JsonObject block = LmsServer.obj("schoolId", Long.parseLong(schoolId), "schoolName", school == null ? null : school.get("name"),
                "semesterIsFounded", true, "teacherId", req.userId(), "teacherName", req.user.get("fullName"),
                "courses", courses);
        return LmsServer.obj("status", LmsServer.status(true, ""), "teacherCourses", block, "teacherGuide", guides);
    }

    /** The active books of a subject, in the keys of SubjectBook / TSubjectBook. */
    private static JsonArray books(LmsServer s, long subjectId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("subjectBooks", "subjectId", subjectId)) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("isActive").getAsBoolean()) continue;
            out.add(LmsServer.obj("id", b.get("id"), "title", b.get("title"), "fileName", b.get("fileName"),
                    "path", b.get("path"), "gender", b.get("gender"), "treeId", b.get("treeId"),
                    "isActive", true, "downloadCount", b.get("downloadCount")));
        }
        return out;
    }

    private static int count(LmsServer s, String table, long subjectId) {
        return s.where(table, "subjectId", subjectId).size();
    }

    private static String stageTitle(LmsServer s, JsonObject subject) {
        JsonObject stage = s.find("stages", "id", subject.get("stageId").getAsLong());
        return stage == null ? "" : text(stage, "title");
    }

    // ---- readers of the shared tables (users' roles, classrooms), used by the other areas too ----

    /** True when the user has the role (roleId) at the school; schoolId null means at any school. */
    static boolean hasRole(JsonObject user, String roleId, String schoolId) {
        if (user == null || !user.has("roles")) return false;
        for (JsonElement e : user.getAsJsonArray("roles")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roleId").getAsString().equals(roleId)
                    && (schoolId == null || r.get("schoolId").getAsString().equals(schoolId))) return true;
        }
        return false;
    }

    /** The school id of the user's first role of that kind; null if none. */
    static String roleSchool(JsonObject user, String roleId) {
        for (JsonElement e : user.getAsJsonArray("roles")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("roleId").getAsString().equals(roleId)) return r.get("schoolId").getAsString();
        }
        return null;
    }

    /** The classrooms whose students include the user. */
    static JsonArray classroomsOf(LmsServer s, long studentId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("classrooms")) {
            if (contains(e.getAsJsonObject().getAsJsonArray("students"), studentId)) out.add(e);
        }
        return out;
    }

    /** True when the array of ids holds the id. */
    static boolean contains(JsonArray ids, long id) {
        if (ids == null) return false;
        for (JsonElement e : ids) {
            if (!e.isJsonNull() && e.getAsLong() == id) return true;
        }
        return false;
    }

    /** A string field, or null when absent or null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }
}
