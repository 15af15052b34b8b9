/* Stand-in server (see LmsServer): student subjects, curriculum tree, lessons, tracks, lesson items, self assessment (issue 13). Seed data: seed-learning.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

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
