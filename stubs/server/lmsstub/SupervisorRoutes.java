/* Stand-in server (see LmsServer): supervisor jobs: schools, a school's teachers, a teacher's
 * evaluations, the survey and sending an evaluation, statistics, profiles (also a student's profile
 * from the teacher side) and recommendations. Seed data: seed-supervisor.json. All replies are read
 * with Gson (field names). */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class SupervisorRoutes {

    /** Rows per page of the evaluations and statistics lists. */
    static final int PAGE_SIZE = 5;

    static void register(LmsServer s) {
        // The schools the signed-in supervisor supervises ("supervisedSchools" of the user), with
        // their stages, principals and head counts (Gson, GetSupervisorSchools).
        s.route("GET", "api/Supervisor/GetSchools", req -> {
            JsonArray ids = req.user.getAsJsonArray("supervisedSchools");
            JsonArray list = new JsonArray();
            if (ids != null) {
                for (JsonElement id : ids) {
                    JsonObject school = s.find("schools", "id", id.getAsLong());
                    if (school != null) list.add(schoolJson(s, school, req.user));
                }
            }
            JsonObject schools = LmsServer.obj("pagingInfo", LmsServer.obj("totalPages", list.size() == 0 ? 0 : 1),
                    "sons", null, "schoolList", list);
            return LmsServer.obj("status", LmsServer.status(ids != null, ids != null ? "" : "المستخدم ليس مشرفاً"), "schools", schools);
        });

        // The supervised teachers ("supervisedTeachers" of the user) who teach at the school of the
        // "schoolId" query, one of the supervisor's schools (GetMyTeachersModel.teachers).
        s.route("GET", "api/Supervisor/MyTeachers", req -> {
            String schoolId = req.param("schoolId");
            JsonArray teachers = new JsonArray();
            boolean mine = schoolId != null && LearningRoutes.contains(req.user.getAsJsonArray("supervisedSchools"), num(schoolId));
            if (mine) {
                for (JsonElement e : s.table("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (LearningRoutes.hasRole(u, LearningRoutes.TEACHER, schoolId)
                            && LearningRoutes.contains(req.user.getAsJsonArray("supervisedTeachers"), u.get("id").getAsLong())) {
                        String[] n = nameParts(u);
                        teachers.add(LmsServer.obj("id", u.get("id").getAsLong(), "firstName", n[0], "secondName", n[1],
                                "thirdName", n[2], "familyName", n[3], "imagePath", u.get("imagePath"), "genderId", u.get("genderID")));
                    }
                }
            }
            return LmsServer.obj("status", LmsServer.status(mine, mine ? "" : "المدرسة ليست ضمن مدارس المشرف"), "teachers", teachers);
        });

        // A supervised teacher's evaluations, newest first, a page of PAGE_SIZE (body TeacherId,
        // PageNumber); each with its survey's average degree worked out from the stored answers
        // (GetTeacherEvaluationModel).
        s.route("POST", "api/Supervisor/GetUserEvaluation", req -> {
            JsonObject teacher = supervisedTeacher(s, req.user, req.num("TeacherId", 0));
            if (teacher == null) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم ليس ضمن معلمي المشرف"), "result", null);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.where("teacherEvaluations", "teacherId", teacher.get("id").getAsLong())) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> b.get("evaluationDate").getAsString().compareTo(a.get("evaluationDate").getAsString()));
            JsonArray all = new JsonArray();
            for (JsonObject ev : rows) {
                JsonObject survey = s.find("surveys", "id", ev.get("surveyId").getAsLong());
                JsonObject school = s.find("schools", "id", ev.get("schoolId").getAsLong());
                all.add(LmsServer.obj("id", ev.get("id").getAsLong(), "evaluationDate", ev.get("evaluationDate"),
                        "surveyAvgDegree", average(survey, ev.getAsJsonArray("answers")),
                        "surveyName", survey == null ? null : survey.get("name"), "teacherName", teacher.get("fullName"),
                        "schoolName", school == null ? null : school.get("name")));
            }
            JsonObject result = LmsServer.obj("list", LmsServer.page(all, req.num("PageNumber", 1), PAGE_SIZE),
                    "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, PAGE_SIZE)));
            return LmsServer.obj("status", LmsServer.status(true, ""), "result", result);
        });

        // The active evaluation survey: its categories with their questions and answer options
        // (GetTeacherServey.result.surveyCategories); the options' degrees stay on the server.
        s.route("GET", "api/Supervisor/GetSurvey", req -> {
            JsonObject survey = activeSurvey(s);
            if (survey == null || req.user.getAsJsonArray("supervisedSchools") == null) {
                return LmsServer.obj("status", LmsServer.status(false, "لا يوجد نموذج تقييم"), "result", null);
            }
            JsonArray categories = new JsonArray();
            for (JsonElement c : survey.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray questions = new JsonArray();
                for (JsonElement q : cat.getAsJsonArray("questions")) {
                    questions.add(LmsServer.obj("id", q.getAsJsonObject().get("id").getAsLong(), "categoryId", cat.get("id").getAsLong(),
                            "questionName", q.getAsJsonObject().get("questionName")));
                }
                JsonArray answers = new JsonArray();
                for (JsonElement a : cat.getAsJsonArray("answers")) {
                    answers.add(LmsServer.obj("id", a.getAsJsonObject().get("id").getAsLong(), "answerName", a.getAsJsonObject().get("answerName")));
                }
                categories.add(LmsServer.obj("id", cat.get("id").getAsLong(), "surveyId", survey.get("id").getAsLong(),
                        "categoryName", cat.get("categoryName"), "questionType", cat.get("questionType").getAsInt(),
                        "surveyQuestions", questions, "surveyAnswers", answers));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "result", LmsServer.obj("surveyCategories", categories));
        });

        // Saves an evaluation (JSON AddEvaluationReq: SurveyId, TeacherId, visitDate "yyyy-MM-dd
        // hh:mm:ss a", ArrAns[{AnswerText, QuestionId, CategoryId, AnswerId}]) of a supervised
        // teacher. Every question of the survey must be answered once: an option question with one
        // of its category's options, a text question with text (EvaluateTeacherModel).
        s.route("POST", "api/Supervisor/EvaluateTeacher", req -> {
            JsonObject teacher = supervisedTeacher(s, req.user, req.num("TeacherId", 0));
            JsonObject survey = s.find("surveys", "id", req.num("SurveyId", 0));
            String error = null;
            if (teacher == null) error = "المعلم ليس ضمن معلمي المشرف";
            else if (survey == null) error = "نموذج التقييم غير موجود";
            else if (parseVisitDate(req.param("visitDate")) == null) error = "تاريخ الزيارة غير صحيح";
            JsonArray sent = req.body != null && req.body.isJsonObject() ? arrayMember(req.body.getAsJsonObject(), "ArrAns") : null;
            JsonArray answers = new JsonArray();
            if (error == null) error = checkAnswers(survey, sent, answers);
            if (error != null) return LmsServer.obj("status", LmsServer.status(false, error), "result", false);
            JsonObject ev = LmsServer.obj("id", s.nextId("teacherEvaluations"), "surveyId", survey.get("id").getAsLong(),
                    "teacherId", teacher.get("id").getAsLong(), "supervisorId", req.userId(),
                    "schoolId", num(supervisedSchoolOf(req.user, teacher)),
                    "evaluationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date()),
                    "visitDate", req.param("visitDate"), "answers", answers);
            s.table("teacherEvaluations").add(ev);
            return LmsServer.obj("status", LmsServer.status(true, "تم حفظ التقييم"), "result", true);
        });

        // A supervised teacher's statistics at one school (body SchoolId, TeacherId, PageNumber): a
        // row per subject the teacher teaches there, with the classes and students of those courses,
        // the students' average level, and the teacher's stored counts for the subject
        // (GetTeacherStatistics.result.list, keys of TeacherStatisticsList).
        s.route("POST", "api/Supervisor/TeacherStatistics", req -> {
            String schoolId = req.param("SchoolId");
            JsonObject teacher = supervisedTeacher(s, req.user, req.num("TeacherId", 0));
            if (teacher == null || schoolId == null || !LearningRoutes.hasRole(teacher, LearningRoutes.TEACHER, schoolId)
                    || !LearningRoutes.contains(req.user.getAsJsonArray("supervisedSchools"), num(schoolId))) {
                return LmsServer.obj("status", LmsServer.status(false, "المعلم ليس ضمن معلمي المشرف في هذه المدرسة"), "result", null);
            }
            long teacherId = teacher.get("id").getAsLong();
            JsonObject school = s.find("schools", "id", schoolId);
            List<Long> subjects = new ArrayList<>();
            for (JsonElement e : s.where("courses", "teacherId", teacherId)) {
                JsonObject c = e.getAsJsonObject();
                long subjectId = c.get("subjectId").getAsLong();
                if (c.get("schoolId").getAsString().equals(schoolId) && !subjects.contains(subjectId)) subjects.add(subjectId);
            }
            JsonArray all = new JsonArray();
            for (long subjectId : subjects) {
                all.add(statisticsRow(s, teacher, school, schoolId, subjectId));
            }
            JsonObject result = LmsServer.obj("list", LmsServer.page(all, req.num("PageNumber", 1), PAGE_SIZE),
                    "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, PAGE_SIZE)));
            return LmsServer.obj("status", LmsServer.status(true, ""), "result", result);
        });

        // A supervised teacher's profile (body SchoolId, TeacherId) (TeacherProfileModel).
        s.route("POST", "api/Supervisor/TeacherProfile", req -> {
            JsonObject teacher = supervisedTeacher(s, req.user, req.num("TeacherId", 0));
            if (teacher == null) return LmsServer.obj("status", LmsServer.status(false, "المعلم ليس ضمن معلمي المشرف"), "profile", null);
            return LmsServer.obj("status", LmsServer.status(true, ""), "profile", profileJson(s, teacher, req.userId()));
        });

        // The profile of a student of the signed-in teacher (body SchoolId, UserId): the teacher
        // teaches a class of the student at that school, or is its principal (TeacherProfileModel).
        s.route("POST", "api/Teacher/StudentProfile", req -> {
            JsonObject student = teachersStudent(s, req.user, req.param("SchoolId"), req.num("UserId", 0));
            if (student == null) return LmsServer.obj("status", LmsServer.status(false, "الطالب ليس من طلاب المعلم"), "profile", null);
            return LmsServer.obj("status", LmsServer.status(true, ""), "profile", profileJson(s, student, req.userId()));
        });

        // The supervisor's recommendation of a supervised teacher (body SchoolId, Recommendation,
        // TeacherId): one per writer and teacher, a new text replaces the writer's earlier one
        // (RecomendTeacherModel).
        s.route("POST", "api/Supervisor/RecommendTeacher", req -> {
            JsonObject teacher = supervisedTeacher(s, req.user, req.num("TeacherId", 0));
            if (teacher == null) return LmsServer.obj("status", LmsServer.status(false, "المعلم ليس ضمن معلمي المشرف"));
            return recommend(s, req, teacher);
        });

        // The signed-in teacher's recommendation of one of their students (body SchoolId,
        // Recommendation, StudentId) (RecomendTeacherModel).
        s.route("POST", "api/Teacher/RecommendStudent", req -> {
            JsonObject student = teachersStudent(s, req.user, req.param("SchoolId"), req.num("StudentId", 0));
            if (student == null) return LmsServer.obj("status", LmsServer.status(false, "الطالب ليس من طلاب المعلم"));
            return recommend(s, req, student);
        });
    }

    private static JsonObject schoolJson(LmsServer s, JsonObject school, JsonObject supervisor) {
        String id = school.get("id").getAsString();
        StringBuilder stages = new StringBuilder();
        for (JsonElement e : s.where("stages", "schoolId", id)) {
            if (stages.length() > 0) stages.append("، ");
            stages.append(e.getAsJsonObject().get("title").getAsString());
        }
        StringBuilder principals = new StringBuilder();
        int students = 0, teachers = 0, mine = 0;
        for (JsonElement e : s.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (LearningRoutes.hasRole(u, LearningRoutes.PRINCIPAL, id)) {
                if (principals.length() > 0) principals.append("، ");
                principals.append(u.get("fullName").getAsString());
            }
            if (LearningRoutes.hasRole(u, LearningRoutes.STUDENT, id)) students++;
            if (LearningRoutes.hasRole(u, LearningRoutes.TEACHER, id)) {
                teachers++;
                if (LearningRoutes.contains(supervisor.getAsJsonArray("supervisedTeachers"), u.get("id").getAsLong())) mine++;
            }
        }
        return LmsServer.obj("id", school.get("id").getAsInt(), "schoolName", school.get("name"), "isNoor", school.get("isNoor"),
                "schoolGenderTypeId", school.get("genderTypeId"), "isActive", school.get("isActive"),
                "createdDate", school.get("createdDate"), "stages", stages.toString(), "prinspals", principals.toString(),
                "counts", s.where("classrooms", "schoolId", id).size(), "studentsCount", students,
                "teacherCount", teachers, "myTeacherCount", mine, "schoolimgPath", school.get("imagePath"));
    }

    /** The teacher when the supervisor supervises them and they teach at one of the supervisor's schools; else null. */
    private static JsonObject supervisedTeacher(LmsServer s, JsonObject supervisor, long teacherId) {
        if (!LearningRoutes.contains(supervisor.getAsJsonArray("supervisedTeachers"), teacherId)) return null;
        JsonObject teacher = s.find("users", "id", teacherId);
        return teacher != null && supervisedSchoolOf(supervisor, teacher) != null ? teacher : null;
    }

    /** The first of the supervisor's schools where the teacher teaches; null if none. */
    private static String supervisedSchoolOf(JsonObject supervisor, JsonObject teacher) {
        JsonArray schools = supervisor.getAsJsonArray("supervisedSchools");
        if (schools == null) return null;
        for (JsonElement id : schools) {
            if (LearningRoutes.hasRole(teacher, LearningRoutes.TEACHER, id.getAsString())) return id.getAsString();
        }
        return null;
    }

    /** The student when the user teaches a class of theirs at the school (or leads the school); else null. */
    private static JsonObject teachersStudent(LmsServer s, JsonObject user, String schoolId, long studentId) {
        JsonObject student = s.find("users", "id", studentId);
        if (schoolId == null || student == null || !LearningRoutes.hasRole(student, LearningRoutes.STUDENT, schoolId)) return null;
        if (LearningRoutes.hasRole(user, LearningRoutes.PRINCIPAL, schoolId)) return student;
        if (!LearningRoutes.hasRole(user, LearningRoutes.TEACHER, schoolId)) return null;
        for (JsonElement room : LearningRoutes.classroomsOf(s, studentId)) {
            for (JsonElement c : s.where("courses", "classroomId", room.getAsJsonObject().get("id").getAsLong())) {
                if (c.getAsJsonObject().get("teacherId").getAsLong() == user.get("id").getAsLong()) return student;
            }
        }
        return null;
    }

    /** The profile block of a user: stored about, skills, hobbies, courses; recommendations, the viewer's own first. */
    private static JsonObject profileJson(LmsServer s, JsonObject user, long viewerId) {
        long id = user.get("id").getAsLong();
        JsonObject p = s.find("profiles", "userId", id);
        JsonArray skills = new JsonArray(), habits = new JsonArray(), courses = new JsonArray();
        if (p != null) {
            for (JsonElement e : p.getAsJsonArray("skills")) skills.add(LmsServer.obj("name", e.getAsString()));
            for (JsonElement e : p.getAsJsonArray("habits")) habits.add(LmsServer.obj("name", e.getAsString()));
            courses = p.getAsJsonArray("courses");
        }
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : s.where("recommendations", "toUserId", id)) recs.add(e.getAsJsonObject());
        recs.sort((a, b) -> {
            boolean mineA = a.get("fromUserId").getAsLong() == viewerId, mineB = b.get("fromUserId").getAsLong() == viewerId;
            return mineA != mineB ? (mineA ? -1 : 1) : b.get("date").getAsString().compareTo(a.get("date").getAsString());
        });
        JsonArray recommendations = new JsonArray();
        for (JsonObject r : recs) {
            JsonObject writer = s.find("users", "id", r.get("fromUserId").getAsLong());
            recommendations.add(LmsServer.obj("teacherName", writer == null ? null : writer.get("fullName"),
                    "recommendation", r.get("recommendation")));
        }
        String[] n = nameParts(user);
        return LmsServer.obj("aboutMe", p == null ? null : p.get("aboutMe"), "firstName", n[0], "familyName", n[3],
                "imagePath", user.get("imagePath"), "skills", skills, "habits", habits, "courses", courses,
                "recommendations", recommendations);
    }

    /** Stores the signed-in user's recommendation of the target (replacing their earlier one). */
    private static Object recommend(LmsServer s, LmsServer.Req req, JsonObject target) {
        String text = req.param("Recommendation");
        if (text == null || text.trim().isEmpty()) return LmsServer.obj("status", LmsServer.status(false, "نص التوصية فارغ"));
        long targetId = target.get("id").getAsLong();
        JsonObject rec = null;
        for (JsonElement e : s.where("recommendations", "toUserId", targetId)) {
            if (e.getAsJsonObject().get("fromUserId").getAsLong() == req.userId()) rec = e.getAsJsonObject();
        }
        if (rec == null) {
            rec = LmsServer.obj("id", s.nextId("recommendations"), "fromUserId", req.userId(), "toUserId", targetId);
            s.table("recommendations").add(rec);
        }
        rec.addProperty("schoolId", num(req.param("SchoolId")));
        rec.addProperty("recommendation", text);
        rec.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date()));
        return LmsServer.obj("status", LmsServer.status(true, "تم حفظ التوصية"));
    }

    /** One statistics row of a teacher's subject at a school. */
    private static JsonObject statisticsRow(LmsServer s, JsonObject teacher, JsonObject school, String schoolId, long subjectId) {
        long teacherId = teacher.get("id").getAsLong();
        JsonObject subject = s.find("subjects", "id", subjectId);
        int rooms = 0, students = 0;
        double levels = 0;
        for (JsonElement e : s.where("courses", "teacherId", teacherId)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("subjectId").getAsLong() != subjectId || !c.get("schoolId").getAsString().equals(schoolId)) continue;
            JsonObject room = s.find("classrooms", "id", c.get("classroomId").getAsLong());
            if (room == null) continue;
            rooms++;
            for (JsonElement st : room.getAsJsonArray("students")) {
                JsonObject student = s.find("users", "id", st.getAsLong());
                students++;
                if (student != null && student.has("educationalLevel")) levels += student.get("educationalLevel").getAsDouble();
            }
        }
        JsonObject row = LmsServer.obj("counts", 0, "fullName", teacher.get("fullName"), "teacherId", teacherId, "subjectId", subjectId,
                "subjectTitle", subject == null ? null : subject.get("name"), "subjectImage", subject == null ? null : subject.get("image"),
                "schoolName", school == null ? null : school.get("name"), "classroomCount", rooms, "studentsCount", students,
                "studentAvgEvaluation", students == 0 ? 0 : levels / students);
        String[] counts = {"tracksCount", "lessonContentCount", "approvedLessonContentCount", "assignmentCount",
                "publishedAssignmentCount", "correctedAssignmentCount", "examCount", "publishedExamCount", "concurrentLessonCount",
                "presentedConcurrentLessonCount", "notConcurrentLessonCount", "activityCount", "notRelatedActivityCount",
                "questionsCount", "socialCount", "meetingsCount", "publishedProjectsCount"};
        JsonObject stored = null;
        for (JsonElement e : s.where("teacherSubjectStats", "teacherId", teacherId)) {
            if (e.getAsJsonObject().get("subjectId").getAsLong() == subjectId) stored = e.getAsJsonObject();
        }
        for (String key : counts) {
            row.addProperty(key, stored != null && stored.has(key) ? stored.get(key).getAsInt() : 0);
        }
        return row;
    }

    /**
     * Checks the sent answers against the survey: each question answered once, an option question by
     * an option of its category, a text question by text. Fills "answers" with the stored form;
     * returns the error message, or null when all is well.
     */
    private static String checkAnswers(JsonObject survey, JsonArray sent, JsonArray answers) {
        if (sent == null) return "لم تُرسل الإجابات";
        for (JsonElement c : survey.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            boolean options = cat.get("questionType").getAsInt() == 1;
            for (JsonElement q : cat.getAsJsonArray("questions")) {
                long questionId = q.getAsJsonObject().get("id").getAsLong();
                JsonObject answer = null;
                int times = 0;
                for (JsonElement a : sent) {
                    JsonElement qid = member(a.getAsJsonObject(), "QuestionId");
                    if (qid != null && qid.getAsLong() == questionId) {
                        answer = a.getAsJsonObject();
                        times++;
                    }
                }
                String name = q.getAsJsonObject().get("questionName").getAsString();
                if (times != 1) return "يرجى الإجابة على السؤال: " + name;
                JsonElement answerId = member(answer, "AnswerId");
                JsonElement text = member(answer, "AnswerText");
                if (options) {
                    boolean known = false;
                    for (JsonElement o : cat.getAsJsonArray("answers")) {
                        known |= answerId != null && o.getAsJsonObject().get("id").getAsLong() == answerId.getAsLong();
                    }
                    if (!known) return "إجابة غير صحيحة للسؤال: " + name;
                    answers.add(LmsServer.obj("questionId", questionId, "categoryId", cat.get("id").getAsLong(), "answerId", answerId.getAsLong()));
                } else {
                    if (text == null || text.isJsonNull() || text.getAsString().trim().isEmpty()) return "يرجى الإجابة على السؤال: " + name;
                    answers.add(LmsServer.obj("questionId", questionId, "categoryId", cat.get("id").getAsLong(), "answerId", -1,
                            "answerText", text.getAsString()));
                }
            }
        }
        return null;
    }

    /** The average degree (percent) of the chosen options of an evaluation's option questions. */
    static double average(JsonObject survey, JsonArray answers) {
        if (survey == null || answers == null) return 0;
        double sum = 0;
        int n = 0;
        for (JsonElement a : answers) {
            long answerId = a.getAsJsonObject().get("answerId").getAsLong();
            for (JsonElement c : survey.getAsJsonArray("categories")) {
                for (JsonElement o : c.getAsJsonObject().getAsJsonArray("answers")) {
                    if (o.getAsJsonObject().get("id").getAsLong() == answerId) {
                        sum += o.getAsJsonObject().get("degree").getAsDouble();
                        n++;
                    }
                }
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    private static JsonObject activeSurvey(LmsServer s) {
        for (JsonElement e : s.table("surveys")) {
            if (e.getAsJsonObject().get("isActive").getAsBoolean()) return e.getAsJsonObject();
        }
        return null;
    }

    /** The visit date as the app writes it ("yyyy-MM-dd hh:mm:ss a", Western digits, AM/PM); null if unreadable. */
    private static Date parseVisitDate(String text) {
        if (text == null) return null;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH);
        f.setLenient(false);
        try {
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** First, second, third and family name from the full name ("" for a missing middle part). */
    private static String[] nameParts(JsonObject user) {
        String[] p = user.get("fullName").getAsString().trim().split("\\s+");
        String first = p[0], family = p.length > 1 ? p[p.length - 1] : "";
        String second = p.length > 2 ? p[1] : "";
        StringBuilder third = new StringBuilder();
        for (int i = 2; i < p.length - 1; i++) third.append(third.length() > 0 ? " " : "").append(p[i]);
        return new String[]{first, second, third.toString(), family};
    }

    /** An array member of the object matched ignoring case; null when absent. */
    private static JsonArray arrayMember(JsonObject o, String name) {
        JsonElement e = member(o, name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    /** A member of the object matched ignoring case; null when absent. */
    private static JsonElement member(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        }
        return null;
    }

    private static long num(String text) {
        try {
            return text == null ? 0 : (long) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
