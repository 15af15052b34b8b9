/* Stand-in server (see LmsServer): our values, play room, reading club, self development, meetings, teachers room. Seed data: seed-activities.json. */
package lmsstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ActivitiesRoutes {

    /** Page sizes of the lists whose requests carry no PageSize. */
    static final int VALUES_PAGE = 10, BOOKS_PAGE = 10, GAMES_PAGE = 10, SELF_DEV_PAGE = 10;
    /** itemTypeCode of a teachers-room alert (AlertTypeCode.TEACHERROOM). */
    static final int TEACHER_ROOM_ALERT = 30;
    /** Ids this area gives to rows it adds to the shared tables. */
    static final long MESSAGE_IDS = 7700, ALERT_IDS = 7800;

    static void register(LmsServer s) {
        // ---- our values (Jackson BaseResponse.ourvalueList), form PageNumber, SearchInput ----
        s.route("POST", "api/OurValue/GetAll", req -> {
            String search = req.param("SearchInput");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.table("ourValues")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("isActive").getAsBoolean() && matches(search, v, "name", "description", "tagWords")) {
                    found.add(LmsServer.obj("id", v.get("id"), "name", v.get("name"), "description", v.get("description"),
                            "link", v.get("link"), "linkType", v.get("linkType"), "tagWords", v.get("tagWords"),
                            "isActive", true, "counts", v.get("counts"), "createdDate", v.get("createdDate")));
                }
            }
            long page = req.num("PageNumber", 1);
            JsonObject reply = LmsServer.obj("pagination", LmsServer.obj("totalPages", LmsServer.totalPages(found, VALUES_PAGE)),
                    "ourvalueList", LmsServer.page(found, page, VALUES_PAGE));
            // The screen shows the status message whenever one comes: only an empty first page has one.
            if (found.size() == 0 && page <= 1) reply.add("status", LmsServer.status(true, "لا توجد قيم مطابقة للبحث"));
            return reply;
        });

        // The player config of a Vimeo video, as the AndroidVimeoExtractor stand-in reads it.
        s.route("GET", "vimeo/video/{id}/config", false, req -> {
            JsonObject video = s.find("vimeoVideos", "id", req.param("id"));
            if (video == null) return new LmsServer.Reply(404, LmsServer.obj("message", "الفيديو غير موجود"));
            JsonArray progressive = new JsonArray();
            for (JsonElement e : video.getAsJsonArray("streams")) {
                JsonObject st = e.getAsJsonObject();
                progressive.add(LmsServer.obj("quality", st.get("quality"),
                        "url", s.baseUrl() + "media/vimeo/" + st.get("file").getAsString()));
            }
            return LmsServer.obj("video", LmsServer.obj("id", video.get("id"), "title", video.get("title")),
                    "request", LmsServer.obj("files", LmsServer.obj("progressive", progressive)));
        });

        // A video as Vimeo's API answers it (the phone routes api.vimeo.com here): its downloadable
        // files, when the owner allows downloads, else none (the app then asks the player config).
        s.route("GET", "vimeo/api/videos/{id}", false, req -> {
            JsonObject video = s.find("vimeoVideos", "id", req.param("id"));
            if (video == null) return new LmsServer.Reply(404, LmsServer.obj("error", "The requested video could not be found"));
            JsonArray download = new JsonArray();
            if (video.has("downloadable") && video.get("downloadable").getAsBoolean()) {
                for (JsonElement e : video.getAsJsonArray("streams")) {
                    download.add(LmsServer.obj("link", s.baseUrl() + "media/vimeo/" + e.getAsJsonObject().get("file").getAsString()));
                }
            }
            return LmsServer.obj("uri", "/videos/" + video.get("id").getAsString(), "name", video.get("title"),
                    "link", "https://vimeo.com/" + video.get("id").getAsString(), "download", download);
        });

        // A video file of those streams (no token): a small generated MP4 (its file type box).
        s.route("GET", "media/vimeo/{file}", false, req -> {
            for (JsonElement v : s.table("vimeoVideos")) {
                for (JsonElement st : v.getAsJsonObject().getAsJsonArray("streams")) {
                    if (st.getAsJsonObject().get("file").getAsString().equals(req.param("file"))) {
                        // Every stream file that is found gets these same 20 bytes, whichever file
                        // is named, unlike Vimeo, which serves each stream's own video data.
                        return new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
                    }
                }
            }
            return new LmsServer.Reply(404, LmsServer.obj("message", "الفيديو غير موجود"));
        });

        // ---- play room (Gson PlayRoomModel), JSON body PageNumber, SearchInput ----
        s.route("POST", "api/PlayRoom/GetAll", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : s.table("playRoomGames")) {
                JsonObject g = e.getAsJsonObject();
                if (matches(req.param("SearchInput"), g, "name", "description")) {
                    found.add(LmsServer.obj("id", g.get("id"), "name", g.get("name"), "description", g.get("description"),
                            "filePath", g.get("filePath")));
                }
            }
            return LmsServer.obj("playroomList", LmsServer.page(found, req.num("PageNumber", 1), GAMES_PAGE),
                    "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(found, GAMES_PAGE)));
        });

        // A game's page, opened by the game screen's WebView (no token).
        s.route("GET", "Games/{id}/index.html", false, req -> {
            JsonObject g = s.find("playRoomGames", "id", req.param("id"));
            if (g == null) return new LmsServer.Reply(404, LmsServer.obj("message", "اللعبة غير موجودة"));
            return g.get("page").getAsString().getBytes(StandardCharsets.UTF_8);
        });

        // ---- reading club (Jackson BaseResponse.readingClubList), form PageNumber, SearchInput:
        // the active books of the viewer's stages ----
        s.route("POST", "api/ReadingClub/GetAll", req -> {
            Set<String> stages = stagesOf(s, req.user);
            JsonArray found = new JsonArray();
            for (JsonElement e : s.table("readingClubBooks")) {
                JsonObject b = e.getAsJsonObject();
                if (!b.get("isActive").getAsBoolean() || !matches(req.param("SearchInput"), b, "name", "description", "tagWords")) continue;
                boolean forViewer = stages == null;
                for (String st : LearningRoutes.text(b, "selectedStages").split(",")) forViewer |= stages != null && stages.contains(st.trim());
                if (forViewer) {
                    found.add(LmsServer.obj("id", b.get("id"), "name", b.get("name"), "description", b.get("description"),
                            "tagWords", b.get("tagWords"), "filePath", b.get("filePath"), "selectedStages", b.get("selectedStages"),
                            "isActive", true, "counts", b.get("counts"), "createdDate", b.get("createdDate")));
                }
            }
            return LmsServer.obj("status", LmsServer.status(true, ""),
                    "pagination", LmsServer.obj("totalPages", LmsServer.totalPages(found, BOOKS_PAGE)),
                    "readingClubList", LmsServer.page(found, req.num("PageNumber", 1), BOOKS_PAGE));
        });

        // A reading club book's file (opened outside the app, no token).
        s.route("GET", "Uploads/ReadingClub/{file}", false, req -> {
            JsonObject b = s.find("readingClubBooks", "filePath", "/Uploads/ReadingClub/" + req.param("file"));
            if (b == null || !b.get("isActive").getAsBoolean() || LearningRoutes.text(b, "content") == null) {
                return new LmsServer.Reply(404, LmsServer.obj("message", "الملف غير موجود"));
            }
            return b.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        });

        // ---- self development (Gson SelfDevelopmentModel), JSON body UserId (a parent sends the
        // child's), PageNumber, SearchInput: the items meant for that user's role ----
        s.route("POST", "api/SelfDevelopment/GetByUser", req -> {
            String uid = req.param("UserId");
            JsonObject who = uid != null && uid.equals(String.valueOf(req.userId())) ? req.user : ParentRoutes.child(s, req.user, uid == null ? "" : uid);
            if (who == null) return new LmsServer.Reply(403, LmsServer.obj("message", "لا تملك صلاحية عرض محتوى هذا المستخدم"));
            Set<String> roles = new HashSet<>();
            for (JsonElement r : who.getAsJsonArray("roles")) roles.add(r.getAsJsonObject().get("roleId").getAsString());
            JsonArray found = new JsonArray();
            for (JsonElement e : s.table("selfDevelopmentItems")) {
                JsonObject item = e.getAsJsonObject();
                boolean forRole = false;
                for (JsonElement r : item.getAsJsonArray("roles")) forRole |= roles.contains(r.getAsString());
                if (forRole && matches(req.param("SearchInput"), item, "name", "presenter")) {
                    found.add(LmsServer.obj("id", item.get("id"), "name", item.get("name"), "presenter", item.get("presenter"),
                            "position", item.get("position"), "url_type", item.get("url_type"), "link", item.get("link")));
                }
            }
            return LmsServer.obj("pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(found, SELF_DEV_PAGE)),
                    "selfDevelopmentList", LmsServer.page(found, req.num("PageNumber", 1), SELF_DEV_PAGE));
        });

        // ---- meetings (Gson RegisteredMeetingsModel), JSON body PageNumber, PageSize, SchoolId,
        // UId (parent: the child), StudentId, Status ----
        s.route("POST", "api/Meeting/RegisteredList", req -> {
            JsonObject who;
            if (req.param("UId") != null) who = ParentRoutes.child(s, req.user, req.param("UId"));
            else who = String.valueOf(req.userId()).equals(req.param("StudentId")) ? req.user : null;
            if (who == null) return meetingsReply(false, "لا تملك صلاحية عرض لقاءات هذا المستخدم", null, req);
            long whoId = who.get("id").getAsLong();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.where("meetingRegistrations", "userId", whoId)) {
                JsonObject reg = e.getAsJsonObject();
                if (req.param("Status") != null && !reg.get("status").getAsString().equals(req.param("Status"))) continue;
                JsonObject m = s.find("meetings", "id", reg.get("meetingId").getAsLong());
                if (m != null && (req.param("SchoolId") == null || m.get("schoolId").getAsString().equals(req.param("SchoolId")))) list.add(m);
            }
            return meetingsReply(true, "", meetingsJson(s, list, whoId), req);
        });

        // The meetings the signed-in teacher or principal presents at the school.
        s.route("POST", "api/Meeting/MyMeetingList", req -> {
            String schoolId = req.param("SchoolId");
            if (!LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, schoolId) && !LearningRoutes.hasRole(req.user, LearningRoutes.PRINCIPAL, schoolId)) {
                return meetingsReply(false, "اللقاءات متاحة للمعلمين وقادة المدارس فقط", null, req);
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.where("meetings", "presenterId", req.userId())) {
                if (e.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) list.add(e.getAsJsonObject());
            }
            return meetingsReply(true, "", meetingsJson(s, list, req.userId()), req);
        });

        // ---- teachers room (Jackson), form fields ----
        // The teachers of the student's courses at the school (UId: a parent's child).
        s.route("POST", "api/TeacherRoom/GetAll", req -> {
            JsonObject student = studentOf(s, req);
            if (student == null) return LmsServer.obj("status", LmsServer.status(false, "الطالب غير موجود"), "results", null);
            JsonArray teachers = new JsonArray();
            for (JsonObject c : coursesOf(s, student.get("id").getAsLong(), req.param("SchoolId"))) {
                JsonObject teacher = s.find("users", "id", c.get("teacherId").getAsLong());
                JsonObject subject = s.find("subjects", "id", c.get("subjectId").getAsLong());
                if (teacher == null || subject == null) continue;
                teachers.add(LmsServer.obj("teacherId", teacher.get("id"), "teacherName",
                        LearningRoutes.text(teacher, "fullName") + "-" + LearningRoutes.text(subject, "name"),
                        "subjectId", subject.get("id"), "classRoomId", c.get("classroomId"), "imagePath", teacher.get("imagePath")));
            }
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", teachers);
        });

        // A student asks a teacher of one of the student's courses; the thread starts with it.
        s.route("POST", "api/TeacherRoom/AskQuestion", req -> {
            if (!String.valueOf(req.userId()).equals(req.param("StudentId")) || !LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, req.param("SchoolId"))) {
                return baseReply(false, "السؤال متاح للطالب فقط");
            }
            JsonObject course = courseFor(s, req, req.userId());
            if (course == null) return baseReply(false, "المعلم لا يدرّس هذه المادة في فصلك");
            if (blank(req.param("Title")) || blank(req.param("Text"))) return baseReply(false, "العنوان ونص السؤال مطلوبان");
            long id = s.nextId("teacherRoomQuestions");
            s.table("teacherRoomQuestions").add(LmsServer.obj("id", id, "parentId", 0, "schoolId", course.get("schoolId"),
                    "studentId", req.userId(), "teacherId", course.get("teacherId"), "classRoomId", course.get("classroomId"),
                    "subjectId", course.get("subjectId"), "authorId", req.userId(), "title", req.param("Title").trim(),
                    "text", req.param("Text").trim(), "date", now()));
            alert(s, course.get("teacherId").getAsLong(), req.user, course.get("schoolId").getAsString(),
                    "سؤال جديد في غرفة المعلمين من " + LearningRoutes.text(req.user, "fullName"));
            return baseReply(true, "تم إرسال السؤال");
        });

        // A student, or a parent of one, writes to a teacher of the student's courses; the message
        // lands in the teacher's inbox (the "messages" table).
        s.route("POST", "api/TeacherRoom/SendMessage", req -> {
            JsonObject course = null;
            if (LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, null)) course = courseFor(s, req, req.userId());
            JsonArray children = req.user.getAsJsonArray("children");
            for (int i = 0; course == null && children != null && i < children.size(); i++) course = courseFor(s, req, children.get(i).getAsLong());
            if (course == null) return baseReply(false, "المعلم لا يدرّس هذه المادة");
            if (blank(req.param("Title")) || blank(req.param("Text"))) return baseReply(false, "عنوان الرسالة ونصها مطلوبان");
            JsonArray to = new JsonArray();
            to.add(course.get("teacherId"));
            s.table("messages").add(LmsServer.obj("id", idFrom(s, "messages", MESSAGE_IDS), "schoolId", course.get("schoolId"),
                    "senderId", req.userId(), "toUsers", to, "subject", req.param("Title").trim(), "body", req.param("Text").trim(),
                    "byEmail", false, "date", now() + ".000", "readBy", new JsonArray(), "replies", new JsonArray()));
            return baseReply(true, "تم إرسال الرسالة");
        });

        // The student's threads (UId: a parent's child), newest first.
        s.route("POST", "api/TeacherRoom/GetAllStudentQuestions", req -> {
            JsonObject student = studentOf(s, req);
            if (student == null) return questionsPage(s, null, req);
            return questionsPage(s, threads(s, "studentId", student.get("id").getAsLong(), req.param("SchoolId")), req);
        });

        // The threads addressed to the signed-in teacher, newest first.
        s.route("POST", "api/TeacherRoom/GetAllTeacherQuestions", req -> {
            if (!String.valueOf(req.userId()).equals(req.param("TeacherId")) || !LearningRoutes.hasRole(req.user, LearningRoutes.TEACHER, req.param("SchoolId"))) {
                return questionsPage(s, null, req);
            }
            return questionsPage(s, threads(s, "teacherId", req.userId(), req.param("SchoolId")), req);
        });

        // One thread: the question, then the replies in turn (teacher, student, teacher ...).
        s.route("POST", "api/TeacherRoom/ViewQuestionHistory", req -> {
            JsonObject root = s.find("teacherRoomQuestions", "id", req.param("QuestionId"));
            if (root == null || root.get("parentId").getAsLong() != 0 || !mayRead(req.user, root)) {
                return LmsServer.obj("status", LmsServer.status(false, "السؤال غير موجود"), "results", null);
            }
            JsonArray out = new JsonArray();
            for (JsonObject q : thread(s, root)) out.add(questionJson(s, q, root));
            return LmsServer.obj("status", LmsServer.status(true, ""), "results", out);
        });

        s.route("POST", "api/TeacherRoom/StudentReply", req -> reply(s, req, false));
        s.route("POST", "api/TeacherRoom/TeacherReply", req -> reply(s, req, true));
    }

    // ---- meetings ----

    private static JsonArray meetingsJson(LmsServer s, List<JsonObject> list, long viewerId) {
        list.sort(Comparator.comparing((JsonObject m) -> m.get("startDate").getAsString()));
        JsonArray all = new JsonArray();
        for (JsonObject m : list) {
            JsonObject presenter = s.find("users", "id", m.get("presenterId").getAsLong());
            boolean presents = m.get("presenterId").getAsLong() == viewerId;
            all.add(LmsServer.obj("id", m.get("id"), "title", m.get("title"), "description", m.get("description"),
                    "presenterId", m.get("presenterId"), "presenterName", presenter == null ? null : presenter.get("fullName"),
                    "startDate", m.get("startDate"), "duration", m.get("duration"),
                    // The host link goes to the presenter only.
                    "presenterUrl", presents ? m.get("presenterUrl") : null, "team_JoinUrl", m.get("joinUrl")));
        }
        return all;
    }

    private static JsonObject meetingsReply(boolean ok, String message, JsonArray all, LmsServer.Req req) {
        if (all == null) return LmsServer.obj("status", LmsServer.status(ok, message), "results", null);
        long size = Math.max(1, req.num("PageSize", 30));
        return LmsServer.obj("status", LmsServer.status(ok, message), "results", LmsServer.obj(
                "list", LmsServer.page(all, req.num("PageNumber", 1), size),
                "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, size))));
    }

    // ---- teachers room ----

    /** The student of a teachers-room request: the parent's child named by UId, else StudentId if it is the user. */
    private static JsonObject studentOf(LmsServer s, LmsServer.Req req) {
        if (req.param("UId") != null) return ParentRoutes.child(s, req.user, req.param("UId"));
        return String.valueOf(req.userId()).equals(req.param("StudentId")) && LearningRoutes.hasRole(req.user, LearningRoutes.STUDENT, null) ? req.user : null;
    }

    /** The courses of the student's classrooms at the school (any school when null). */
    private static List<JsonObject> coursesOf(LmsServer s, long studentId, String schoolId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement room : LearningRoutes.classroomsOf(s, studentId)) {
            for (JsonElement c : s.where("courses", "classroomId", room.getAsJsonObject().get("id").getAsLong())) {
                if (schoolId == null || c.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)) out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** The student's course named by the request's TeacherId, SubjectId and ClassRoomId; null if none. */
    private static JsonObject courseFor(LmsServer s, LmsServer.Req req, long studentId) {
        for (JsonObject c : coursesOf(s, studentId, null)) {
            if (c.get("teacherId").getAsString().equals(req.param("TeacherId")) && c.get("subjectId").getAsString().equals(req.param("SubjectId"))
                    && c.get("classroomId").getAsString().equals(req.param("ClassRoomId"))) return c;
        }
        return null;
    }

    /** The thread starts of one student or teacher (field = id) at the school, newest first. */
    private static List<JsonObject> threads(LmsServer s, String field, long id, String schoolId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.where("teacherRoomQuestions", field, id)) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("parentId").getAsLong() == 0 && (schoolId == null || q.get("schoolId").getAsString().equals(schoolId))) out.add(q);
        }
        out.sort(Comparator.comparing((JsonObject q) -> q.get("date").getAsString()).reversed());
        return out;
    }

    private static JsonObject questionsPage(LmsServer s, List<JsonObject> threads, LmsServer.Req req) {
        if (threads == null) return LmsServer.obj("status", LmsServer.status(false, "لا تملك صلاحية عرض هذه الأسئلة"), "results", null);
        JsonArray all = new JsonArray();
        for (JsonObject q : threads) all.add(questionJson(s, q, q));
        long size = Math.max(1, req.num("PageSize", 21));
        return LmsServer.obj("status", LmsServer.status(true, ""), "results", LmsServer.obj(
                "pagingInfo", LmsServer.obj("totalPages", LmsServer.totalPages(all, size)),
                "list", LmsServer.page(all, req.num("PageNumber", 1), size)));
    }

    /** The question and its replies, oldest first. */
    private static List<JsonObject> thread(LmsServer s, JsonObject root) {
        List<JsonObject> out = new ArrayList<>();
        out.add(root);
        for (JsonElement e : s.where("teacherRoomQuestions", "parentId", root.get("id").getAsLong())) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject q) -> q.get("date").getAsString()).thenComparing(q -> q.get("id").getAsLong()));
        return out;
    }

    private static boolean mayRead(JsonObject user, JsonObject root) {
        long id = user.get("id").getAsLong();
        return root.get("studentId").getAsLong() == id || root.get("teacherId").getAsLong() == id
                || LearningRoutes.contains(user.getAsJsonArray("children"), root.get("studentId").getAsLong());
    }

    /** A reply in the thread ParentId by its student (asTeacher false) or teacher, in turn. */
    private static Object reply(LmsServer s, LmsServer.Req req, boolean asTeacher) {
        JsonObject root = s.find("teacherRoomQuestions", "id", req.param("ParentId"));
        if (root == null || root.get("parentId").getAsLong() != 0) return baseReply(false, "السؤال غير موجود");
        long me = req.userId();
        boolean mine = asTeacher ? root.get("teacherId").getAsLong() == me && String.valueOf(me).equals(req.param("TeacherId"))
                : root.get("studentId").getAsLong() == me && String.valueOf(me).equals(req.param("StudentId"));
        if (!mine) return baseReply(false, "لا تملك صلاحية الرد على هذا السؤال");
        if (blank(req.param("Reply"))) return baseReply(false, "نص الرد مطلوب");
        // The thread alternates: the question (student), then teacher, student ... so the teacher
        // replies when the count is odd and the student when it is even.
        int count = thread(s, root).size();
        if (asTeacher != (count % 2 == 1)) return baseReply(false, asTeacher ? "بانتظار رد الطالب" : "بانتظار رد المعلم");
        s.table("teacherRoomQuestions").add(LmsServer.obj("id", s.nextId("teacherRoomQuestions"), "parentId", root.get("id"),
                "schoolId", root.get("schoolId"), "studentId", root.get("studentId"), "teacherId", root.get("teacherId"),
                "classRoomId", root.get("classRoomId"), "subjectId", root.get("subjectId"), "authorId", me,
                "title", null, "text", req.param("Reply").trim(), "date", now()));
        // The other side is told; a teacher's reply is told to the student's parents too.
        List<Long> told = new ArrayList<>();
        told.add(root.get(asTeacher ? "studentId" : "teacherId").getAsLong());
        if (asTeacher) for (JsonElement u : s.table("users")) {
            if (LearningRoutes.contains(u.getAsJsonObject().getAsJsonArray("children"), root.get("studentId").getAsLong())) told.add(u.getAsJsonObject().get("id").getAsLong());
        }
        for (long userId : told) alert(s, userId, req.user, root.get("schoolId").getAsString(),
                "رد جديد على سؤال \"" + LearningRoutes.text(root, "title") + "\" في غرفة المعلمين");
        return baseReply(true, "تم إرسال الرد");
    }

    /** A thread entry in the keys of TQuestion; parentQuestion is the thread's title. */
    private static JsonObject questionJson(LmsServer s, JsonObject q, JsonObject root) {
        JsonObject student = s.find("users", "id", q.get("studentId").getAsLong());
        JsonObject teacher = s.find("users", "id", q.get("teacherId").getAsLong());
        JsonObject subject = s.find("subjects", "id", q.get("subjectId").getAsLong());
        JsonObject room = s.find("classrooms", "id", q.get("classRoomId").getAsLong());
        String subjectName = subject == null ? null : LearningRoutes.text(subject, "name");
        return LmsServer.obj("id", q.get("id"), "parentId", q.get("parentId"), "parentQuestion", root.get("title"),
                "questionTitle", q.get("title"), "questionText", q.get("text"), "date", q.get("date"),
                "schoolId", q.get("schoolId"), "classRoomId", q.get("classRoomId"),
                "studentId", q.get("studentId"), "studentName", student == null ? null : student.get("fullName"),
                "teacherId", q.get("teacherId"), "teacherName", teacher == null ? null : teacher.get("fullName"),
                "subjectId", q.get("subjectId"), "subjectName", subjectName,
                "subjectPath", room == null ? subjectName : LearningRoutes.text(room, "name") + " / " + subjectName);
    }

    /** An alert for the user (read by the notifications screen). */
    private static void alert(LmsServer s, long userId, JsonObject sender, String schoolId, String message) {
        s.table("userAlerts").add(LmsServer.obj("id", idFrom(s, "userAlerts", ALERT_IDS), "userId", userId,
                "schoolId", Long.parseLong(schoolId), "senderId", sender.get("id"), "itemTypeCode", TEACHER_ROOM_ALERT,
                "alertMessage", message, "date", now() + ".000"));
    }

    // ---- helpers ----

    /** {"status": {...}} in the keys of BaseResponse. */
    private static JsonObject baseReply(boolean ok, String message) {
        return LmsServer.obj("status", LmsServer.status(ok, message));
    }

    /** True when search is empty or one of the fields holds it (ignoring case). */
    private static boolean matches(String search, JsonObject o, String... fields) {
        if (blank(search)) return true;
        String needle = search.trim().toLowerCase();
        for (String f : fields) {
            String v = LearningRoutes.text(o, f);
            if (v != null && v.toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    /** The stage ids of the user's roles (a parent: of the children); null means every stage (supervisor). */
    private static Set<String> stagesOf(LmsServer s, JsonObject user) {
        if (LearningRoutes.hasRole(user, "45", null)) return null;
        Set<String> out = new HashSet<>();
        List<JsonObject> people = new ArrayList<>();
        people.add(user);
        JsonArray children = user.getAsJsonArray("children");
        if (children != null) for (JsonElement c : children) {
            JsonObject child = s.find("users", "id", c.getAsLong());
            if (child != null) people.add(child);
        }
        for (JsonObject p : people) {
            for (JsonElement r : p.getAsJsonArray("roles")) {
                JsonArray st = r.getAsJsonObject().getAsJsonArray("schoolStages");
                if (st != null) for (JsonElement e : st) out.add(e.getAsJsonObject().get("id").getAsString());
            }
        }
        return out;
    }

    /** The next id of a shared table within this area's block of 100 ids from base. */
    private static long idFrom(LmsServer s, String table, long base) {
        long max = base;
        for (JsonElement e : s.table(table)) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            if (id > max && id < base + 100) max = id;
        }
        return max + 1;
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
